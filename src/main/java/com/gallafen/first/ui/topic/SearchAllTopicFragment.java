/*
 * Shows every result type of a topic search in one list. It reads topicId from its arguments and
 * shares the TopicSearchViewModel held by the activity. It observes allTopic and asks for results
 * when the view is created and again on each resume. A tapped item opens by its dataType: a video
 * deep link that carries only that item, the comic reader, or a column web page.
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
import com.gallafen.first.ui.animate.dialog.LoadingDialog;
import com.gallafen.first.ui.comic.ComicReadActivity;
import com.gallafen.first.ui.main.square.ColumnWebActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 全部tab
 */
public class SearchAllTopicFragment extends BaseFragment {

    private FragmentTopicSearchBinding binding;
    private TopicSearchViewModel viewModel;

    /**
     * Topic being searched, read from the arguments; it is 0 when no arguments were given.
     */
    private int topicId;

    /**
     * Stores topicId in the arguments so that onCreate can read it back, including after the
     * fragment is recreated.
     */
    public static SearchAllTopicFragment newInstance(int topicId) {
        Bundle args = new Bundle();
        args.putInt("topicId", topicId);
        SearchAllTopicFragment fragment = new SearchAllTopicFragment();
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
        // Shown before the first request and dismissed inside the allTopic observer.
        showLoading("加载中...", LoadingDialog.LOADING);
        // Held by the activity, so the sibling tabs share one TopicSearchViewModel.
        viewModel = new ViewModelProvider(requireActivity()).get(TopicSearchViewModel.class);
        final int dp_5 = getResources().getDimensionPixelSize(R.dimen.dp_5);
        // Adds the spacing only when none is present, so running this setup again does not stack
        // offsets; each item gets 5dp above it and to its right.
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
        // Footer that marks the end of the list; it is attached once results arrive.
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

                if (model.getDataType() == 1) { //type：1短视频类型，2漫画类型，3专栏类型
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setData(Uri.parse(String.format(Locale.getDefault(), "aup://inner/video?type=%s&pos=%d&page=%d&topicId=%d", "topic_search", 0, 1, topicId)));
                    ArrayList<Opus> models = new ArrayList<>();
                    models.add(model);
                    intent.putParcelableArrayListExtra("data", models);
                    startActivity(intent);
                } else if (model.getDataType() == 2) {
                    // Opens the comic reader with the item's comic id and its reading record.
                    Intent intent1 = new Intent(requireContext(), ComicReadActivity.class);
                    intent1.putExtra("comicId",model.getComicId());
                    intent1.putExtra("readRecordNum",model.getUserReadRecord());//阅读历史
                    startActivity(intent1);
                } else if (model.getDataType() == 3) {
                    // Opens the column page with the viewer, column and author ids in the query
                    // string, and passes the author and column ids as separate arguments; any
                    // other dataType does nothing.
                    requireContext().startActivity(ColumnWebActivity.newsInstance(getContext(), "https://mobile.app.example/api/h5/specDetails.html?userId=" + userInfoBean.getUserId() + "&system=0&specialId=" + model.getSpecialColumnId() + "&authorId=" + model.getUserId(), model.getUserId(), model.getSpecialColumnId()));
                }
            }
        });
        viewModel.allTopic.observe(getViewLifecycleOwner(), new Observer<GetTopicSearchResult>() {
            @Override
            public void onChanged(GetTopicSearchResult result) {
                // Each new result replaces the whole list; the empty layout and footer are set
                // first, so an empty result shows the empty view.
                cancelLoading();
                mAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_search_empty_view, null, false).getRoot());
                mAdapter.setFooterView(footView);
                mAdapter.setNewInstance(result.getTopicDataList());
            }
        });
        // Starts the load; the result arrives through the allTopic observer above.
        viewModel.getTopicAllList(userInfoBean.getUserId(), topicId, 1);
    }

    /**
     * Repeats the request on each resume, so the list refreshes whenever the fragment returns to
     * the foreground; on first display this follows the request made in onViewCreated.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.getTopicAllList(userInfoBean.getUserId(), topicId, 1);
    }
}
