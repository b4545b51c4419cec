/*
 * Shows the comic results for a single topic as a list and opens the comic reader when an item is
 * tapped. onCreate reads the topic id from the arguments and creates userInfoBean. onViewCreated
 * then builds the list and subscribes to comicTopic on the activity-scoped TopicSearchViewModel.
 * Only after that does it ask the view model to load the data, so the observer is in place before
 * the request is sent. Each delivered result replaces the whole list.
 */
package com.gallafen.first.ui.topic;

import android.content.Intent;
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
import com.gallafen.first.ui.comic.ComicReadActivity;

public class SearchComicTopicFragment extends BaseFragment {

    private FragmentTopicSearchBinding binding;
    private TopicSearchViewModel viewModel;
    private int topicId;

    /**
     * Stores the topic id in the arguments bundle, which Android restores when it re-creates the
     * fragment, so onCreate can read it back.
     */
    public static SearchComicTopicFragment newInstance(int topicId) {
        Bundle args = new Bundle();
        args.putInt("topicId", topicId);
        SearchComicTopicFragment fragment = new SearchComicTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, or without the key in them, the id is 0.
        topicId = getArguments() != null ? getArguments().getInt("topicId") : 0;
        // Created here because onViewCreated reads the user id from it for the request.
        userInfoBean = new UserInfoBean(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_topic_search,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Scoped to the activity, so the sibling tab fragments get the same view model instance;
        // this fragment listens only to comicTopic.
        viewModel =new ViewModelProvider(requireActivity()).get(TopicSearchViewModel.class);
        int dp_5 = getResources().getDimensionPixelSize(R.dimen.dp_5);
        // Keeps the offset from being added twice if this runs again on the same list.
        if(binding.rlList.getItemDecorationCount()==0){
            binding.rlList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Each item gets dp_5 pixels above it and to its right, and none on the left
                    // or below.
                    outRect.set(0,dp_5,dp_5, 0);
                }
            });
        }
        TopicSearchAdapter mAdapter = new TopicSearchAdapter(R.layout.item_topic_search);
        binding.rlList.setAdapter(mAdapter);

        // Built once per view but attached only in the observer, so it appears only after a result
        // arrives.
        TextView footView = new TextView(getContext());
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48)));
        footView.setGravity(Gravity.CENTER);
        footView.setTextSize(10);
        footView.setTextColor(0xff999999);
        footView.setBackgroundColor(0xffffffff);
        footView.setText("已经到底啦~");



        mAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped item's comic id and read record go to the reader as extras.
                Opus item = mAdapter.getItem(position);
                Intent intent=new Intent(requireContext(), ComicReadActivity.class);
                intent.putExtra("comicId",item.getComicId());
                intent.putExtra("readRecordNum",item.getUserReadRecord());
                startActivity(intent);

            }
        });

        viewModel.comicTopic.observe(getViewLifecycleOwner(), new Observer<GetTopicSearchResult>() {
            @Override
            public void onChanged(GetTopicSearchResult result) {
                // The empty view and footer are set on every delivery; with a null list the
                // adapter holds no items and the empty view shows.
                mAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(),R.layout.layout_search_empty_view,null,false).getRoot());
                mAdapter.setFooterView(footView);
                // A failed request delivers null
                mAdapter.setNewInstance(result != null ? result.getTopicDataList() : null);
            }
        });

        // Requests dataType 3; the answer reaches the observer above through comicTopic.
        viewModel.getTopicComicList(userInfoBean.getUserId(), topicId,3);
    }
}
