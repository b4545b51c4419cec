package com.gallafen.first.ui.main.square;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentSquareResultItemBinding;
import com.gallafen.first.model.CuTopic;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.main.square.adapter.SearchTopicAdapter;
import com.gallafen.first.ui.main.square.vmodel.SquareSearchViewModel;

import java.util.Locale;

public class SquareResultTopicFragment extends BaseFragment {

    private String mKeyWord;
    private FragmentSquareResultItemBinding binding;
    private SquareSearchViewModel mSearchViewModel;
    private SearchTopicAdapter mAdapter;

    /**
     * The keyword is stored under "searchKeyWord", the key onCreate reads back, so both places
     * must change together.
     */
    public static SquareResultTopicFragment newInstance(@NonNull String keyWord) {
        SquareResultTopicFragment fragment = new SquareResultTopicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchKeyWord", keyWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key falls back to ""; with no arguments at all, mKeyWord stays null.
            mKeyWord = getArguments().getString("searchKeyWord", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_square_result_item, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViewModel();

        binding.rvSquareSearchResult.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapter = new SearchTopicAdapter(R.layout.item_square_search_user);
        View root = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_search_empty_view, null, false).getRoot();
        mAdapter.setEmptyView(root);
        binding.rvSquareSearchResult.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            CuTopic data = mAdapter.getData().get(position);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.setData(Uri.parse(String.format(Locale.getDefault(), "aup://inner/topic?topicId=%d&topicName=%s",
                                  data.getTopicId(), Uri.encode(data.getTopicName()))));
            startActivity(intent);
        });

        mSearchViewModel.getPlazaFuzzyQuery(userInfoBean.getUserId(), mKeyWord, SquareResultFragment.SEARCH_TYPE_TOPIC);

    }

    private void initViewModel() {
        userInfoBean = new UserInfoBean(requireContext());

        // The view model is scoped to this fragment through NewInstanceFactory, so each result tab
        // gets its own instance and sees only its own query's result.
        mSearchViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SquareSearchViewModel.class);

        // The observer is tied to the view lifecycle, so updates arrive only once the view is
        // started, which comes after onViewCreated has created mAdapter. A null bean leaves the
        // current rows in place.
        mSearchViewModel.resultBean.observe(getViewLifecycleOwner(), bean -> {
            if (bean != null) {
                mAdapter.setNewInstance(bean.getTopicList());
            }
        });

    }
}
