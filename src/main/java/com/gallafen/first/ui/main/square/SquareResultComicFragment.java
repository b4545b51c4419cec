/*
 * Shows comic search results for one keyword in a two-column grid and opens the comic reader on
 * tap. The keyword comes from the arguments, and the observer is set up before the adapter exists.
 * A query with SEARCH_TYPE_COMIC ends onViewCreated, and the reply's comic list replaces the
 * adapter data.
 */
package com.gallafen.first.ui.main.square;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentSquareResultItemBinding;
import com.gallafen.first.model.Comic;
import com.gallafen.first.model.SquareSearchResultBean;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.comic.ComicReadActivity;
import com.gallafen.first.ui.main.square.adapter.SearchComicAdapter;
import com.gallafen.first.ui.main.square.vmodel.SquareSearchViewModel;

public class SquareResultComicFragment extends BaseFragment {

    private String mKeyWord;
    private FragmentSquareResultItemBinding binding;
    private SearchComicAdapter mAdapter;
    private SquareSearchViewModel mSearchViewModel;

    public static SquareResultComicFragment newInstance(String keyWord) {
        SquareResultComicFragment square = new SquareResultComicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchKeyWord", keyWord);
        square.setArguments(bundle);
        return square;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key and a null value both give ""; with no arguments at all, mKeyWord
            // stays null.
            mKeyWord = getArguments().getString("searchKeyWord", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_square_result_item, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViewModel();

        binding.rvSquareSearchResult.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        final int margin = getResources().getDimensionPixelSize(R.dimen.dp_5);
        final int margin2 = getResources().getDimensionPixelSize(R.dimen.dp_8);
        // Added only once per RecyclerView. Even positions (left column) get margin2 outside and
        // margin toward the gap, odd ones get 0 and margin2, so the column gap is margin and both
        // outer edges are margin2.
        if (binding.rvSquareSearchResult.getItemDecorationCount() == 0) {
            binding.rvSquareSearchResult.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int pos = parent.getChildAdapterPosition(view);
                    outRect.top = margin;
                    if (pos % 2 == 0) {
                        outRect.left = margin2;
                        outRect.right = margin;
                    } else {
                        outRect.left = 0;
                        outRect.right = margin2;
                    }
                }
            });
        }

        // Comic cells reuse the video item layout.
        mAdapter = new SearchComicAdapter(R.layout.item_square_search_video);
        mAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_search_empty_view, null, false).getRoot());
        binding.rvSquareSearchResult.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Opens ComicReadActivity with the comic's id and a readRecordNum extra of 1.
            Comic comic = mAdapter.getData().get(position);
            Intent intent = new Intent(requireContext(), ComicReadActivity.class);
            intent.putExtra("comicId", comic.getComicId());
            intent.putExtra("readRecordNum", 1);
            startActivity(intent);
        });

        // Fires on each view creation; the reply reaches the grid through the observer from
        // initViewModel.
        mSearchViewModel.getPlazaFuzzyQuery(userInfoBean.getUserId(), mKeyWord, SquareResultFragment.SEARCH_TYPE_COMIC);
    }

    private void initViewModel() {
        userInfoBean = new UserInfoBean(requireContext());
        // The view model is scoped to this fragment, so this tab's resultBean is separate from the
        // other result tabs'. Only getComicList is read, and a null result leaves the grid
        // unchanged.
        mSearchViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SquareSearchViewModel.class);
        mSearchViewModel.resultBean.observe(getViewLifecycleOwner(), new Observer<SquareSearchResultBean>() {
            @Override
            public void onChanged(SquareSearchResultBean squareSearchResultBean) {
                if (squareSearchResultBean != null) {
                    mAdapter.setNewInstance(squareSearchResultBean.getComicList());
                }
            }
        });
    }
}
