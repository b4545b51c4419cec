/*
 * Shows the video results for one topic in a list and hands a tapped item to a video screen
 * through an implicit URI intent. It follows the same setup as the comic tab, but it reads
 * videoTopic with dataType 2 and hides the loading indicator when results arrive. It asks for data
 * both in onViewCreated and again in every onResume, so returning to this tab refreshes the list.
 */
package com.gallafen.first.ui.topic;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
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

import java.util.ArrayList;
import java.util.Locale;

public class SearchVideoTopicFragment extends BaseFragment {

    private FragmentTopicSearchBinding binding;
    private TopicSearchViewModel viewModel;
    private int topicId;

    public static SearchVideoTopicFragment newInstance(int topicId) {
        Bundle args = new Bundle();
        args.putInt("topicId", topicId);
        SearchVideoTopicFragment fragment = new SearchVideoTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 0 when no arguments were passed.
        topicId = getArguments() != null ? getArguments().getInt("topicId") : 0;
        userInfoBean = new UserInfoBean(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_topic_search,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Shared with the other tabs of the activity; this fragment listens to videoTopic.
        viewModel =new ViewModelProvider(requireActivity()).get(TopicSearchViewModel.class);

        int dp_5 = getResources().getDimensionPixelSize(R.dimen.dp_5);
        // Prevents a second offset decoration from stacking on the same list.
        if(binding.rlList.getItemDecorationCount()==0){
            binding.rlList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.set(0,dp_5,dp_5, 0);
                }
            });
        }
        TopicSearchAdapter mAdapter = new TopicSearchAdapter(R.layout.item_topic_search);
        binding.rlList.setAdapter(mAdapter);

        // The footer is attached only once a result is delivered.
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
                Opus item = mAdapter.getItem(position);
                // This is an implicit VIEW intent, so the system picks the target activity from
                // the URI rather than from a class. REORDER_TO_FRONT brings an existing instance
                // of that activity forward instead of starting another.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                Uri data = Uri.parse(String.format(
                        Locale.getDefault(),
                        "aup://inner/video?type=%s&pos=%d&page=%d&topicId=%d",
                        "topic_search",
                        0,
                        1,
                        topicId
                ));
                intent.setData(data);
                // Only the tapped Opus is passed, as a one-element list under "data".
                ArrayList<Opus> datas = new ArrayList<>();
                datas.add(item);
                intent.putParcelableArrayListExtra("data", datas);
                startActivity(intent);
            }
        });

        viewModel.videoTopic.observe(getViewLifecycleOwner(), new Observer<GetTopicSearchResult>() {
            @Override
            public void onChanged(GetTopicSearchResult result) {
                // Runs on failures too, since a failed request also arrives here as null.
                cancelLoading();
                mAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(),R.layout.layout_search_empty_view,null,false).getRoot());
                mAdapter.setFooterView(footView);
                // A failed request delivers null
                mAdapter.setNewInstance(result != null ? result.getTopicDataList() : null);
            }
        });

        // dataType 2 selects this tab's content; results land in videoTopic.
        viewModel.getTopicVideoList(userInfoBean.getUserId(), topicId,2);

    }

    /**
     * Requests again on each resume, so the first display of the tab sends two requests: one from
     * onViewCreated and one here.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.getTopicVideoList(userInfoBean.getUserId(), topicId,2);
    }
}
