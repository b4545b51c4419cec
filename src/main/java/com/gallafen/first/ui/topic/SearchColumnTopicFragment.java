/*
 * Shows the column results of a topic search. It reads topicId from its arguments, observes
 * columnTopic on the TopicSearchViewModel held by the activity, and requests the list once when
 * the view is created. Every tapped item opens as a column web page. Unlike the all-results tab,
 * it shows no loading dialog and does not refresh on resume.
 */
package com.gallafen.first.ui.topic;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentTopicSearchBinding;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.main.square.ColumnWebActivity;

/**
 * 专栏tab
 */
public class SearchColumnTopicFragment extends BaseFragment {

    private FragmentTopicSearchBinding binding;
    private TopicSearchViewModel viewModel;

    /**
     * Topic being searched, read from the arguments; it is 0 when no arguments were given.
     */
    private int topicId;

    /**
     * Stores topicId in the arguments so that onCreate can read it back after the fragment is
     * recreated.
     */
    public static SearchColumnTopicFragment newInstance(int topicId) {
        Bundle args = new Bundle();
        args.putInt("topicId", topicId);
        SearchColumnTopicFragment fragment = new SearchColumnTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topicId = getArguments() != null ? getArguments().getInt("topicId") : 0;
        userInfoBean = new UserInfoBean(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topic_search, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Held by the activity, so this tab shares its TopicSearchViewModel with the sibling tabs.
        viewModel = new ViewModelProvider(requireActivity()).get(TopicSearchViewModel.class);
        final int dp_5 = getResources().getDimensionPixelSize(R.dimen.dp_5);
        // Adds the spacing only when none is present, so offsets do not stack; each item gets 5dp
        // above it and to its right.
        if (binding.rlList.getItemDecorationCount() == 0) {
            binding.rlList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.set(0, dp_5, dp_5, 0);
                }
            });
        }
        TopicSearchAdapter mAdapter = new TopicSearchAdapter(R.layout.item_topic_search);
        binding.rlList.setAdapter(mAdapter);
        // Footer that marks the end of the list; it is attached when results arrive.
        TextView footView = new TextView(getContext());
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48)));
        footView.setGravity(Gravity.CENTER);
        footView.setTextSize(10);
        footView.setTextColor(0xFF999999);
        footView.setBackgroundColor(0xFFFFFFFF);
        footView.setText("已经到底啦~");
        mAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Opus model = mAdapter.getItem(position);
                // Builds the column page URL from the viewer id, with system=0, the column id and
                // the author id; the author and column ids are also passed as separate arguments.
                requireContext().startActivity(ColumnWebActivity.newsInstance(getContext(), "https://mobile.app.example/api/h5/specDetails.html?userId=" + userInfoBean.getUserId() + "&system=0&specialId=" + model.getSpecialColumnId() + "&authorId=" + model.getUserId(), model.getUserId(), model.getSpecialColumnId()));
            }
        });
        viewModel.columnTopic.observe(getViewLifecycleOwner(), new Observer<GetTopicSearchResult>() {
            @Override
            public void onChanged(GetTopicSearchResult result) {
                // Each new result replaces the whole list after the empty layout and footer are
                // set, so an empty result shows the empty view.
                mAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_search_empty_view, null, false).getRoot());
                mAdapter.setFooterView(footView);
                mAdapter.setNewInstance(result.getTopicDataList());
            }
        });
        // Requests the column results, passing 4 as the last argument; the list arrives through
        // the columnTopic observer above.
        viewModel.getTopicColumnList(userInfoBean.getUserId(), topicId, 4);
    }
}
