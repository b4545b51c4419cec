/*
 * Lists the works of one topic, chosen by the topic_id and topic_name extras, in a list whose
 * alternate items get mirrored side spacing, fed by TopicViewModel's moreTopic LiveData. onCreate
 * runs initView before initViewModel, because the observer uses the adapter and skeleton built
 * there. onResume requests the data for the stored user and topic on every resume. A loading
 * dialog and skeleton rows cover the list until a result arrives, and tapping a work opens a
 * video, comic or column screen according to its data type.
 */
package com.gallafen.first.ui.main.square;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityTopicOpusBinding;
import com.gallafen.first.databinding.ContentEmptyBinding;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.animate.dialog.LoadingDialog;
import com.gallafen.first.ui.comic.ComicReadActivity;
import com.gallafen.first.ui.main.square.adapter.CuTopicMoreOpusAdapter;
import com.gallafen.first.ui.main.square.vmodel.TopicViewModel;

import java.util.ArrayList;
import java.util.Locale;

public class TopicOpusActivity extends BaseActivity {

    private ActivityTopicOpusBinding binding;

    private TopicViewModel viewModel;

    private UserInfoBean userInfoBean;

    private LoadingDialog mLoadingDialog;

    private CuTopicMoreOpusAdapter mAdapter;

    /**
     * Defaults to -1 when the intent has no topic_id; it is sent with every fetch and placed in
     * the video link.
     */
    private int topicId;

    private RecyclerViewSkeletonScreen skeletonScreenT;

    /**
     * Running sum of the vertical scroll deltas this activity's listener receives; the go-top
     * button resets it to 0.
     */
    private int listScrollY = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userInfoBean = new UserInfoBean(this);
        topicId = getIntent().getIntExtra("topic_id", -1);
        initView();
        initViewModel();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_opus);

        binding.title.setText(getIntent().getStringExtra("topic_name"));

        mAdapter = new CuTopicMoreOpusAdapter(R.layout.item_cu_topic_more_opus);


        // Six placeholder cells stand in until moreTopic delivers a non-null result.
        skeletonScreenT = Skeleton.bind(binding.list)
                .adapter(mAdapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(1500)
                .count(6)
                .color(R.color.color_F5F5F5)
                .load(R.layout.item_cu_topic_opus_skeleton)
                .show();


        int dp3 = getResources().getDimensionPixelOffset(R.dimen.dp_3);
        int dp8 = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int childLayoutPosition = parent.getChildLayoutPosition(view);
                // Even positions get 8dp on the left and 3dp on the right, odd positions the
                // mirror, so a pair at positions 4 and 5 meets with 3dp on each side; e.g.
                // position 5 gives 5 % 2 = 1, left dp3, right dp8.
                switch (childLayoutPosition % 2) {

                    case 0:
                        outRect.left = dp8;
                        outRect.right = dp3;
                        break;
                    case 1:
                        outRect.left = dp3;
                        outRect.right = dp8;
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Opus item = mAdapter.getItem(position);
                int dataType = item.getDataType();
                // Data types other than 1, 2 and 3 do nothing.
                switch (dataType) {
                    case 1:
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        // The video link always starts at position 0 of page 1 for this topic, and
                        // the list passed as data holds only the tapped work.
                        String videoLink = String.format(Locale.getDefault(), "aup://inner/video?type=%s&pos=%d&page=%d&topicId=%d", "topic", 0, 1, topicId);
                        intent.setData(Uri.parse(videoLink));
                        ArrayList<Opus> data = new ArrayList<>();
                        data.add(item);
                        intent.putParcelableArrayListExtra("data", data);
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent2 = new Intent(TopicOpusActivity.this, ComicReadActivity.class);
                        intent2.putExtra("comicId", item.getComicId());
                        // Unlike the banner path in TopicFragment, the read record comes from the
                        // item itself, so no request is made before opening the reader.
                        intent2.putExtra("readRecordNum", item.getUserReadRecord());
                        startActivity(intent2);
                        break;
                    case 3:
                        // The column page URL carries the user id, system 0, and the item's
                        // special column id and author user id, which are also passed as separate
                        // arguments.
                        startActivity(ColumnWebActivity.newsInstance(TopicOpusActivity.this, "https://mobile.comic-app.example/api/h5/specDetails.html?userId=" + userInfoBean.getUserId() + "&system=0&specialId=" + item.getSpecialColumnId() + "&authorId=" + item.getUserId(), item.getUserId(), item.getSpecialColumnId()));

                        break;
                }
            }
        });

        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                listScrollY = listScrollY + dy;

                // Shows the go-top button once the summed offset exceeds the list's own height.
                binding.goTopBtn.setVisibility(listScrollY > binding.list.getHeight() ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void initViewModel() {


        viewModel = new ViewModelProvider(this).get(TopicViewModel.class);

        // Observed with the activity as owner; every emission dismisses the loading dialog,
        // whether or not the result is null.
        viewModel.moreTopic.observe(this, result -> {
            if (result != null) {
                skeletonScreenT.hide();
                mAdapter.setNewInstance(result.getTopicList());
                mAdapter.setFooterView(getFootView());
            }
            // The empty view is replaced on every emission, including a null result.
            ContentEmptyBinding emptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.content_empty, null, false);
            mAdapter.setEmptyView(emptyBinding.getRoot());
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        });

        // Shown from onCreate, so it covers the first fetch started in onResume until the observer
        // dismisses it.
        mLoadingDialog = new LoadingDialog().setMsg("加载中...", LoadingDialog.LOADING);
        mLoadingDialog.show(getSupportFragmentManager(), "loading");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetched on every resume, so returning from a work refreshes the list; the loading dialog
        // is shown only once, in onCreate.
        viewModel.getCuMoreTopic(userInfoBean.getUserId(), topicId);
    }

    @Override
    public void onSlowClick(View v) {

        int id = v.getId();
        if (id == R.id.back_btn) {
            onBackPressed();
        } else if (id == R.id.go_top_btn) {

            // Resets the summed offset along with the jump to the first item, so the go-top
            // visibility check starts again from 0.
            listScrollY = 0;
            binding.list.scrollToPosition(0);
        }
    }

    /**
     * Same centered 48dp footer as TopicFragment's, but on a white background.
     */
    private View getFootView() {
        TextView footView = new TextView(this);
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48)));
        footView.setGravity(Gravity.CENTER);
        footView.setTextSize(10);
        footView.setTextColor(0xFF999999);
        footView.setBackgroundColor(0xFFFFFFFF);
        footView.setText("已经到底啦~");
        return footView;
    }
}
