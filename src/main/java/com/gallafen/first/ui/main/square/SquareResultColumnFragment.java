/*
 * Shows column search results for one keyword in a two-column grid. The keyword is read from the
 * arguments in onCreate. onViewCreated then sets up the view model observer, the grid spacing and
 * the adapter with its empty view and click handler, and last fires the query with
 * SEARCH_TYPE_COLUMN. The reply reaches the grid through the view model's resultBean LiveData,
 * whose special list replaces the adapter data. A tap opens a web page for the item, carrying the
 * user id only when logged in.
 */
package com.gallafen.first.ui.main.square;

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
import com.gallafen.first.model.SquareSearchResultBean;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.main.create.CreateWebActivity;
import com.gallafen.first.ui.main.square.adapter.SearchColumnAdapter;
import com.gallafen.first.ui.main.square.model.SquareColumnBean;
import com.gallafen.first.ui.main.square.vmodel.SquareSearchViewModel;
import com.gallafen.first.utils.ButtonUtils;

public class SquareResultColumnFragment extends BaseFragment {

    private String mKeyWord;
    private FragmentSquareResultItemBinding binding;
    private SearchColumnAdapter mAdapter;
    private SquareSearchViewModel mSearchViewModel;

    public static SquareResultColumnFragment newInstance(String keyWord) {
        SquareResultColumnFragment square = new SquareResultColumnFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchKeyWord", keyWord);
        square.setArguments(bundle);
        return square;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getString with a default gives "" both when the key is missing and when it maps to
            // null; with no arguments at all, mKeyWord stays null.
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

        // The observer registered here uses mAdapter, which is only created further down; this
        // holds because LiveData delivers to the view lifecycle owner only once it is started,
        // after onViewCreated returns.
        initViewModel();

        binding.rvSquareSearchResult.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        final int margin = getResources().getDimensionPixelSize(R.dimen.dp_5);
        final int margin2 = getResources().getDimensionPixelSize(R.dimen.dp_8);
        // The guard keeps a second decoration from doubling the offsets if this runs again on the
        // same RecyclerView.
        if (binding.rvSquareSearchResult.getItemDecorationCount() == 0) {
            binding.rvSquareSearchResult.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Even positions form the left column and get margin2 outside and margin
                    // toward the gap; odd positions get 0 toward the gap and margin2 outside. So
                    // the gap between columns is margin, and both outer edges are margin2. A view
                    // being removed can report -1, which Java's remainder keeps at -1, so it takes
                    // the right-column branch.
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

        mAdapter = new SearchColumnAdapter(R.layout.item_square_search_video);
        mAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_search_empty_view, null, false).getRoot());
        binding.rvSquareSearchResult.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The click is handled only when ButtonUtils.isClickAllowed() returns true.
            if (!ButtonUtils.isClickAllowed()) {
                return;
            }
            // specialType 0 opens ColumnWebActivity and 1 opens CreateWebActivity; any other type
            // does nothing. The two factories take the author id and the column id in opposite
            // orders.
            SquareColumnBean squareColumnBean = mAdapter.getData().get(position);
            if (userInfoBean.getLoginToken()) {
                if (squareColumnBean.getSpecialType() == 0) {
                    getContext().startActivity(ColumnWebActivity.newsInstance(getContext(), "https://mobile.host.example/api/h5/specDetails.html?userId=" + userInfoBean.getUserId() + "&system=0&specialId=" + squareColumnBean.getSpecialColumnId() +"&authorId="+squareColumnBean.getAuthorId(),squareColumnBean.getAuthorId(),squareColumnBean.getSpecialColumnId()));
                } else if (squareColumnBean.getSpecialType() == 1) {
                    getContext().startActivity(CreateWebActivity.newsInstance(getContext(), "https://mobile.host.example/api/h5/creationDetails.html?userId=" + userInfoBean.getUserId() + "&system=0&creationId=" + squareColumnBean.getSpecialColumnId()+"&authorId="+squareColumnBean.getAuthorId(),squareColumnBean.getSpecialColumnId(),squareColumnBean.getAuthorId()));
                }
            } else {
                // Logged out, the same ids are sent but the userId parameter is left empty.
                if (squareColumnBean.getSpecialType() == 0) {
                    getContext().startActivity(ColumnWebActivity.newsInstance(getContext(), "https://mobile.host.example/api/h5/specDetails.html?userId=" + "&system=0&specialId=" + squareColumnBean.getSpecialColumnId()+"&authorId="+squareColumnBean.getAuthorId(),squareColumnBean.getAuthorId(),squareColumnBean.getSpecialColumnId()));
                } else if (squareColumnBean.getSpecialType() == 1) {
                    getContext().startActivity(CreateWebActivity.newsInstance(getContext(), "https://mobile.host.example/api/h5/creationDetails.html?userId=" + "&system=0&creationId=" + squareColumnBean.getSpecialColumnId()+"&authorId="+squareColumnBean.getAuthorId(),squareColumnBean.getSpecialColumnId(),squareColumnBean.getAuthorId()));
                }
            }
        });

        // The query runs each time the view is created; its result arrives later through the
        // observer set in initViewModel.
        mSearchViewModel.getPlazaFuzzyQuery(userInfoBean.getUserId(), mKeyWord, SquareResultFragment.SEARCH_TYPE_COLUMN);
    }

    private void initViewModel() {
        userInfoBean = new UserInfoBean(requireContext());
        // NewInstanceFactory builds the view model with its no-argument constructor, scoped to
        // this fragment, so each result tab has its own resultBean; this one reads only the
        // special list. A null result is ignored and leaves the previous list in place.
        mSearchViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SquareSearchViewModel.class);
        mSearchViewModel.resultBean.observe(getViewLifecycleOwner(), new Observer<SquareSearchResultBean>() {
            @Override
            public void onChanged(SquareSearchResultBean squareSearchResultBean) {
                if (squareSearchResultBean != null) {
                    mAdapter.setNewInstance(squareSearchResultBean.getSpecialList());
                }
            }
        });
    }
}
