/*
 * Shows one moment passed in through the launching Intent: the author header, the text, either a
 * strip of images or a video player, the like, share and comment counters, and a comment list with
 * a popup input for top-level comments and replies. onCreate needs the extra, builds the views
 * from it, and only then wires the view model. The view model's moments LiveData replaces
 * mMoments, refreshes the follow and counter widgets, and posts the updated bean on the "moments"
 * bus channel. Clicks dispatched to onSlowClick are handled by view id, and comment rows use the
 * adapter's child listener. A single ExoPlayer is created in initView, paused and resumed with the
 * lifecycle, and released in onDestroy.
 */
package com.gallafen.first.ui.main.square;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.adapter.CommentAdapter;
import com.gallafen.first.adapter.CommentTwoAdapter;
import com.gallafen.first.adapter.MomentsImgAdapter;
import com.gallafen.first.databinding.ActivityMomentsBinding;
import com.gallafen.first.databinding.InputMomentsBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowClickListener;
import com.gallafen.first.slowclick.OnSlowItemChildClickListener;
import com.gallafen.first.ui.main.create.CreateShareDialog;
import com.gallafen.first.ui.main.square.model.CommendBean;
import com.gallafen.first.ui.main.square.model.CommentBean;
import com.gallafen.first.ui.main.square.vmodel.MomentsViewModel;
import com.gallafen.first.ui.report.ReportActivity;
import com.gallafen.first.ui.user.UserPageActivity;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.widget.InputWindow;

import java.util.HashMap;
import java.util.List;

public class MomentsActivity extends BaseActivity {

    private ActivityMomentsBinding binding;
    private InputMomentsBinding inputBinding;
    private InputWindow mInputWindow;
    private MomentsViewModel viewModel;
    private UserInfoBean userInfoBean;
    private CommentAdapter mCommentAdapter;

    /**
     * The moment on screen. It is set from the Intent, then replaced by each moments LiveData
     * value, so click handlers read the latest ids and counters.
     */
    private CommendBean mMoments;

    private ExoPlayer player;
    /**
     * Remembers whether playback was requested at pause time, so onResume restarts only a video
     * that was playing or about to play.
     */
    private boolean resumePlayback;

    /**
     * The bean travels as a Serializable extra under "moments", the same key onCreate reads back.
     */
    public static void launch(Context context, CommendBean item) {
        Intent intent = new Intent(context, MomentsActivity.class);
        intent.putExtra("moments", item);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the extra there is nothing to show, so the activity finishes before initView.
        // Player and binding then stay null, and onDestroy's null check skips the release block.
        mMoments = (CommendBean) getIntent().getSerializableExtra("moments");
        if (mMoments == null) {
            finish();
            return;
        }

        userInfoBean = new UserInfoBean(this);
        initView();
        initViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null && resumePlayback) {
            resumePlayback = false;
            player.play();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            // getPlayWhenReady stays true while buffering after play(), so a video paused
            // mid-buffer also resumes later.
            resumePlayback = player.getPlayWhenReady();
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            // Detaches the view before releasing the player, so the view does not keep a released
            // player.
            binding.player.setPlayer(null);
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_moments);

        // The player is built for every media type. For non-video moments it gets no media item
        // but is still paused and released with the lifecycle.
        player = new ExoPlayer.Builder(this).build();
        binding.player.setPlayer(player);
        // Clips the player view to a rectangle with dp_12 rounded corners, built from the view's
        // current size. setClipToOutline below is what makes the outline actually clip.
        binding.player.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
                outline.setRoundRect(rect, getResources().getDimensionPixelOffset(R.dimen.dp_12));
            }
        });
        binding.player.setClipToOutline(true);

        Glide.with(this).load(mMoments.getHeadPhotoUrl()).centerCrop().into(binding.aHead);
        binding.aName.setText(mMoments.getUserName());
        binding.mDate.setText(mMoments.getCreatedAt());

        // The follow button is hidden on the user's own moment. Otherwise an isFollow of 1 shows
        // it in the selected state.
        if (mMoments.getAuthorId() == userInfoBean.getUserId()) {
            binding.followBtn.setVisibility(View.GONE);
        } else {
            binding.followBtn.setVisibility(View.VISIBLE);
            binding.followBtn.setSelected(mMoments.getIsFollow() == 1);
        }

        binding.mText.setText(mMoments.getTitle());

        final int margin = getResources().getDimensionPixelOffset(R.dimen.dp_2);
        // Each image cell gets dp_2 on its left and right, so two neighbouring images end up 2 ×
        // dp_2 apart.
        binding.mImg.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(margin, 0, margin, 0);
            }
        });

        // Media type 1: describes holds a JSON array of objects, each parsed into a string map for
        // MomentsImgAdapter. A parse error is only printed, and an empty list leaves the strip at
        // its layout visibility.
        if (mMoments.getMediaType() == 1) {
            try {
                List<HashMap<String, String>> sImgList = JSON.parseObject(mMoments.getDescribes(), new TypeReference<List<HashMap<String, String>>>() {
                });
                if (sImgList != null && sImgList.size() > 0) {
                    binding.mImg.setVisibility(View.VISIBLE);
                    binding.mImg.setAdapter(new MomentsImgAdapter(sImgList));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mMoments.getMediaType() == 2) {
            binding.playerForeground.setVisibility(View.VISIBLE);
            binding.player.setVisibility(View.VISIBLE);
            Glide.with(this).load(mMoments.getCoverUrl()).centerCrop().into(binding.playerForeground);
            player.setMediaItem(MediaItem.fromUri(mMoments.getVideoUrl()));
            player.prepare();
        }


        // The same counters appear twice, in the c* row and in the bottom bar buttons. The moments
        // observer repeats these eight assignments.
        binding.cComment.setText(mMoments.getCommentCount());
        binding.cShare.setText(mMoments.getShare());
        binding.cLike.setText(mMoments.getPraiseCount());
        binding.cLike.setSelected(mMoments.getIsPraise() == 1);

        binding.commentBtn.setText(mMoments.getCommentCount());
        binding.shareBtn.setText(mMoments.getShare());
        binding.likeBtn.setText(mMoments.getPraiseCount());
        binding.likeBtn.setSelected(mMoments.getIsPraise() == 1);

        mCommentAdapter = new CommentAdapter(R.layout.item_square_comment, false);
        binding.commentList.setAdapter(mCommentAdapter);

        // A 48dp centred grey footer that marks the end of the comment list.
        TextView tv = new TextView(this);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48)));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(10);
        tv.setTextColor(0xFF999999);
        tv.setBackgroundColor(0xFFFFFFFF);
        tv.setText("没有更多了~");

        mCommentAdapter.setFooterView(tv);
        // A comment's like control (like_count) reports here: type 1 for a comment, 2 for a reply.
        mCommentAdapter.setOnPraiseClickListener((type, commentId) -> viewModel.lickComment(commentId, userInfoBean.getUserId(), mMoments.getAuthorId(), mMoments.getDynamicId(), type));
        mCommentAdapter.setOnItemChildClickListener(new OnSlowItemChildClickListener() {
            @Override
            public void onSlowItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Both CommentAdapter and CommentTwoAdapter (the reply list) report through this
                // listener with CommentBean items. That is why the branches below check the
                // adapter's class.
                CommentBean bean = (CommentBean) adapter.getItem(position);

                int viewId = view.getId();
                // unfold_btn and nfold_btn call unfoldComment on the same row with mode 1 or mode
                // 2.
                if (viewId == R.id.unfold_btn) {
                    mCommentAdapter.unfoldComment(position, 1);
                } else if (viewId == R.id.nfold_btn) {
                    mCommentAdapter.unfoldComment(position, 2);
                } else if (viewId == R.id.profile_picture || viewId == R.id.nickname) {
                    Intent intent = new Intent(MomentsActivity.this, UserPageActivity.class);
                    intent.putExtra("userId", bean.getUserId());
                    startActivity(intent);
                } else if (viewId == R.id.reply_btn) {
                    // Replying to a top-level comment uses that comment's id as pid and -1 as the
                    // target, meaning no addressee. Replying inside a reply list uses the list's
                    // parent id from getPid() and targets the author of the tapped reply.
                    if (adapter instanceof CommentAdapter) {
                        prepareL2Input(bean.getCommentId(), -1);
                    } else if (adapter instanceof CommentTwoAdapter) {

                        prepareL2Input(((CommentTwoAdapter) adapter).getPid(), bean.getUserId());
                    }
                } else if (viewId == R.id.like_btn) {
                    // The like type is 1 for a top-level comment and 2 for a reply, matching the
                    // praise listener above.
                    if (adapter instanceof CommentAdapter) {
                        viewModel.lickComment(bean.getCommentId(), userInfoBean.getUserId(), mMoments.getAuthorId(), mMoments.getDynamicId(), 1);
                    } else if (adapter instanceof CommentTwoAdapter) {
                        viewModel.lickComment(bean.getCommentId(), userInfoBean.getUserId(), mMoments.getAuthorId(), mMoments.getDynamicId(), 2);
                    }
                }
            }
        });

        initInputWindow();
    }

    /**
     * The input layout is inflated once and reused by both prepare methods. Tapping its background
     * reaches onSlowClick, which dismisses the window.
     */
    private void initInputWindow() {
        inputBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.input_moments, null, false);
        mInputWindow = new InputWindow(this, inputBinding.getRoot(), binding.getRoot());
        inputBinding.bg.setOnClickListener(this);
    }

    /**
     * Each call clears the box and replaces the send listener, so the shared send button always
     * posts to the target chosen last.
     */
    private void prepareL1Input() {
        inputBinding.edit.setText("");

        inputBinding.send.setOnClickListener(new OnSlowClickListener() {
            @Override
            public void onSlowClick(View view) {
                String content = inputBinding.edit.getText().toString();
                // Rejects empty input and input made only of spaces; for example "   " becomes ""
                // after replaceAll. Only the space character is stripped. On rejection the window
                // stays open with the text kept.
                if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.replaceAll(" ", ""))) {
                    ToastUtils.make(MomentsActivity.this, "您还没有输入任何评论哦~", Toast.LENGTH_SHORT).show();
                    return;
                }
                viewModel.addComment(userInfoBean.getUserId(), mMoments.getAuthorId(), mMoments.getDynamicId(), content);
                mInputWindow.dismiss();
            }
        });

        mInputWindow.show(inputBinding.edit);
    }

    /**
     * Here only fully empty text is refused, so a spaces-only reply is sent.
     */
    private void prepareL2Input(int pid, int targetUserId) {
        inputBinding.edit.setText("");

        inputBinding.send.setOnClickListener(new OnSlowClickListener() {
            @Override
            public void onSlowClick(View view) {
                String content = inputBinding.edit.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.make(MomentsActivity.this, "您还没有输入任何评论哦~", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A negative target picks the overload with no addressee. Replies to top-level
                // comments pass -1.
                if (targetUserId < 0) {
                    viewModel.addSonComment(mMoments.getDynamicId(), pid, userInfoBean.getUserId(), mMoments.getAuthorId(), content);
                } else {
                    viewModel.addSonComment(mMoments.getDynamicId(), pid, userInfoBean.getUserId(), mMoments.getAuthorId(), targetUserId, content);
                }
                mInputWindow.dismiss();
            }
        });

        mInputWindow.show(inputBinding.edit);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MomentsViewModel.class);

        viewModel.click(mMoments.getDynamicId());

        // A sort type of 2 shows the moments_sort2 label, and any other value shows moments_sort1.
        viewModel.sortType.observe(this, integer -> {
            binding.sortBtn.setText(integer == 2 ? getString(R.string.moments_sort2) : getString(R.string.moments_sort1));
        });
        // Each comments emission replaces the adapter's whole list.
        viewModel.comments.observe(this, mCommentAdapter::setNewInstance);
        viewModel.getComments(userInfoBean.getUserId(), mMoments.getAuthorId(), mMoments.getDynamicId());

        // Refreshes only the follow state and the counters. Title and media keep their initView
        // values. Replacing mMoments means later follow, like and share calls use the refreshed
        // bean.
        viewModel.moments.observe(this, commendBean -> {
            mMoments = commendBean;

            if (mMoments.getAuthorId() == userInfoBean.getUserId()) {
                binding.followBtn.setVisibility(View.GONE);
            } else {
                binding.followBtn.setVisibility(View.VISIBLE);
                binding.followBtn.setSelected(mMoments.getIsFollow() == 1);
            }

            binding.cComment.setText(mMoments.getCommentCount());
            binding.cShare.setText(mMoments.getShare());
            binding.cLike.setText(mMoments.getPraiseCount());
            binding.cLike.setSelected(mMoments.getIsPraise() == 1);

            binding.commentBtn.setText(mMoments.getCommentCount());
            binding.shareBtn.setText(mMoments.getShare());
            binding.likeBtn.setText(mMoments.getPraiseCount());
            binding.likeBtn.setSelected(mMoments.getIsPraise() == 1);

            // Publishes the refreshed bean with code 312 on the "moments" channel, for observers
            // outside this screen.
            LiveDataBus.get().with("moments").setValue(new CallEventBus(312, mMoments));
        });
        viewModel.getMoments(userInfoBean.getUserId(), mMoments.getDynamicId());
    }

    @Override
    public void onSlowClick(View view) {

        // Handles clicks by view id. Ids not listed here are ignored.
        int id = view.getId();
        if (id == R.id.back_btn) {
            onBackPressed();
        } else if (id == R.id.a_head || id == R.id.a_name) {
            Intent intent = new Intent(this, UserPageActivity.class);
            intent.putExtra("userId", mMoments.getAuthorId());
            startActivity(intent);
        } else if (id == R.id.follow_btn) {
            viewModel.follow(userInfoBean.getUserId(), mMoments.getAuthorId(), mMoments.getDynamicId());
        } else if (id == R.id.sort_btn) {
            viewModel.changeSort(userInfoBean.getUserId(), mMoments.getAuthorId(), mMoments.getDynamicId());
        } else if (id == R.id.bg) {
            mInputWindow.dismiss();
        } else if (id == R.id.player_foreground) {
            // Tapping the cover hides it for good and starts the video that initView prepared.
            binding.playerForeground.setVisibility(View.GONE);
            player.play();
        } else if (id == R.id.comment_btn) {
            // smoothScrollBy takes a distance, so the current scroll is subtracted to bring cTitle
            // to the top. For example, with the title at 900 and scrollY at 300, it scrolls by 600
            // and ends at 900.
            binding.scrollView.smoothScrollBy(0, binding.cTitle.getTop() - binding.scrollView.getScrollY());
        } else if (id == R.id.input_btn) {
            prepareL1Input();
        } else if (id == R.id.like_btn) {
            viewModel.like(userInfoBean.getUserId(), mMoments.getAuthorId(), mMoments.getDynamicId());
        } else if (id == R.id.share_btn) {
            CreateShareDialog.newInstance(mMoments.getDynamicId(), "", userInfoBean.getName(), mMoments.getTitle(), "")
                    .addListener(sharePlatform -> {
                        // A share is recorded through the view model only for these four platform
                        // names. Any other name passed to the listener is not recorded.
                        if (sharePlatform.equals("QQ") ||
                                sharePlatform.equals("微信") ||
                                sharePlatform.equals("朋友圈") ||
                                sharePlatform.equals("空间")) {
                            viewModel.setAddOPusShare(userInfoBean.getUserId(), sharePlatform, mMoments.getDynamicId());
                        }
                    })
                    .show(getSupportFragmentManager(), "share");
        } else if (id == R.id.more_btn) {
            // A moment is content type 2 (动态), as the moderation messages number it.
            ReportActivity.start(this, mMoments.getAuthorId(), 2, mMoments.getDynamicId());
        }
    }


}
