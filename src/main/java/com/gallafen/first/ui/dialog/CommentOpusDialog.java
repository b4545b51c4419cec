/*
 * Shows the comment list for one work in a fragment, lets the user sort, like, reply to, open and
 * long-press comments, and posts new ones through a separate input dialog. The work and author ids
 * come from the arguments built by newInstance. onResume asks the activity-scoped
 * WorksCommentViewModel for comments, and the LiveData observers set up in initViewModel push
 * results into CommentAdapter, the title and the optional PlayerItemFragment counter. Successful
 * posts, image uploads and sort changes each reload the list through getComments with the current
 * sort type.
 */
package com.gallafen.first.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.adapter.CommentAdapter;
import com.gallafen.first.adapter.CommentTwoAdapter;
import com.gallafen.first.databinding.DialogCommentOpusBinding;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemChildClickListener;
import com.gallafen.first.ui.CommentPictureSelectActivity;
import com.gallafen.first.ui.main.square.CommentShowActivity;
import com.gallafen.first.ui.main.square.model.CommentBean;
import com.gallafen.first.ui.player.PlayerItemFragment;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.WorksCommentViewModel;

import java.util.List;
import java.util.Locale;

public class CommentOpusDialog extends BaseFragment {
    private CommentAdapter mCommentAdapter;
    private UserInfoBean userInfoBean;
    private DialogCommentOpusBinding binding;
    /**
     * Taken from the activity's ViewModelProvider, so fragments of the same activity that ask for
     * WorksCommentViewModel share this instance and its LiveData.
     */
    private WorksCommentViewModel mvm;
    //视频ID和用户ID
    private int worksId, authorId, type = 1;
    private String commentNum;
    /**
     * Optional; when set, its comment counter is updated whenever the list or a post result
     * reports a new count.
     */
    private PlayerItemFragment backView;

    public void setBackView(PlayerItemFragment backView) {
        this.backView = backView;
    }

    /**
     * The keys "wid", "uid" and "commentNum" are the ones onCreateView and onResume read back, so
     * they must stay in step with those reads.
     */
    public static CommentOpusDialog newInstance(int worksId, int authorId, String commentNum) {
        Bundle args = new Bundle();
        args.putInt("wid", worksId);
        args.putInt("uid", authorId);
        args.putString("commentNum",commentNum);
        CommentOpusDialog fragment = new CommentOpusDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These hold the last arguments given to showInputTextMsgDialog; the send callback uses its
     * own captured parameters, not these fields.
     */
    private boolean reply = false;
    private int toPid, toTargetUserId;

    private CommentInputTextMsg2Dialog inputTextMsgDialog;
    /**
     * Launcher for CommentPictureSelectActivity. It is registered in onViewCreated, before the
     * fragment starts, as the Activity Result API requires.
     */
    private ActivityResultLauncher<Intent> selectImg;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        userInfoBean = new UserInfoBean(requireContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_comment_opus, container, false);
        mvm = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(WorksCommentViewModel.class);
        View root = binding.getRoot();
        // The cast and setStackFromEnd need the inflated layout to supply a LinearLayoutManager;
        // stackFromEnd makes rows fill from the bottom.
        linearLayoutManager = (LinearLayoutManager) binding.recyclerview.getLayoutManager();
        linearLayoutManager.setStackFromEnd(true);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        worksId = requireArguments().getInt("wid");
        authorId = requireArguments().getInt("uid");
        mCommentAdapter = new CommentAdapter(R.layout.item_square_comment, false);
        binding.recyclerview.setAdapter(mCommentAdapter);
        return root;
    }

    /**
     * Builds the end-of-list footer: a full-width row 48dp tall with centred 10sp grey text on
     * white.
     */
    private View getFootView(String text) {
        TextView footView = new TextView(getContext());
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48)));
        footView.setGravity(Gravity.CENTER);
        footView.setTextSize(10);
        footView.setTextColor(0xff999999);
        footView.setBackgroundColor(0xffffffff);
        footView.setText(text);
        return footView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.sortBtn.setOnClickListener(this);
        binding.clSend.setOnClickListener(this);
        binding.input.setOnClickListener(this);
        binding.ivCommentCamera.setOnClickListener(this);
        binding.ivCommentAt.setOnClickListener(this);
        binding.ivCommentEmoji.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);
        mCommentAdapter.setOnItemChildClickListener(new OnSlowItemChildClickListener() {
            @Override
            public void onSlowItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The same listener branches on the adapter class below, so the item is read as a
                // CommentBean whichever adapter fired the click.
                CommentBean comment = (CommentBean) baseQuickAdapter.getItem(position);
                int id = view.getId();
                if (id == R.id.unfold_btn) {//展开回复
                    // The second argument is 1 to unfold replies and 2 to fold them, matching the
                    // two buttons.
                    mCommentAdapter.unfoldComment(position, 1);
                } else if (id == R.id.nfold_btn) {//收起回复
                    mCommentAdapter.unfoldComment(position, 2);
                } else if (id == R.id.profile_picture || id == R.id.nickname) {//评论者主页
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setData(Uri.parse(String.format(Locale.getDefault(), "aup://inner/user?userId=%d", comment.getUserId())));
                    startActivity(intent);
                } else if (id == R.id.reply_btn) {//显示回复框
                    // For a top-level comment, its own id is the parent and -1 means no specific
                    // target user. For a reply row, CommentTwoAdapter's parent id and the replied
                    // user's id are used instead.
                    if (baseQuickAdapter instanceof CommentAdapter) {
                        showInputTextMsgDialog(true, comment.getCommentId(), -1);
                    } else if (baseQuickAdapter instanceof CommentTwoAdapter) {
                        showInputTextMsgDialog(true, ((CommentTwoAdapter) baseQuickAdapter).getPid(), comment.getUserId());
                    }
                } else if (id == R.id.like_btn) {//点赞
                    if (baseQuickAdapter instanceof CommentAdapter) {
                        // Level 1 marks a like on a top-level comment and 2 a like on a reply; the
                        // current sort type is passed along.
                        mvm.lickComment(comment.getCommentId(), userInfoBean.getUserId(), authorId, worksId, 1, type);
                    } else if (baseQuickAdapter instanceof CommentTwoAdapter) {
                        mvm.lickComment(comment.getCommentId(), userInfoBean.getUserId(), authorId, worksId, 2, type);
                    }
                    //点赞动画，点赞状态改变
                    if (!view.isSelected()) {
                        // The animation only runs for an unselected button. Disabling the button
                        // keeps repeated taps from restarting the GIF until it ends.
                        view.setEnabled(false);
                        Glide.with(view)
                                .asGif()
                                .load(R.mipmap.dianzan)
                                .listener(new RequestListener<GifDrawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                        // Returning false leaves failure handling to Glide's
                                        // default behaviour.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // The like GIF plays once. When it ends, the callback
                                        // removes itself, swaps in the static liked icon and marks
                                        // the button selected and enabled, so later taps skip the
                                        // animation.
                                        resource.setLoopCount(1);
                                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                            @Override
                                            public void onAnimationEnd(Drawable drawable) {
                                                resource.unregisterAnimationCallback(this);
                                                ((ImageView) view).setImageResource(R.drawable.moments_comment_like);
                                                view.setSelected(true);
                                                view.setEnabled(true);
                                            }
                                        });
                                        // Returning false lets Glide still place the GIF into the
                                        // ImageView.
                                        return false;
                                    }
                                })
                                .into((ImageView) view);
                    }
                }else if(id == R.id.uname){
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        // Unlike the avatar and nickname, uname opens the profile of the user
                        // being replied to.
                        intent.setData(Uri.parse(String.format(Locale.getDefault(), "aup://inner/user?userId=%d", comment.getTargetUserId())));
                        startActivity(intent);
                }else if(id == R.id.cl_comment) {
                    Intent intent;
                    intent = new Intent(getContext(), CommentShowActivity.class);
                    // Comment type 2 opens as an image and type 3 as a video; for other types the
                    // value is empty. The comment text itself is sent as the uri. This local type
                    // shadows the sort field.
                    String type = comment.getCommentType() == 2 ? "png" : comment.getCommentType() == 3 ? "mp4" : "";
                    intent.putExtra("uri",comment.getComment());
                    intent.putExtra("type",type);
                    startActivity(intent);
                }

            }
        });
        /**
         * 评论点赞
         */
        mCommentAdapter.setOnPraiseClickListener((position, commentId) -> {
            // The adapter reports the row position along with the comment id, and both go to
            // setLike.
            mvm.setLike(commentId, userInfoBean.getUserId(), worksId, position);
        });
        /*
            长按评论弹出操作框
            评论类型 1.文本评论 2.图片评论 3.视频评论
         */
        mCommentAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                CommentBean comment = (CommentBean) adapter.getItem(position);
                int id = view.getId();
                // The action sheet opens only for text comments or for comments written by someone
                // else, so the user's own image and video comments get none. The if has no braces,
                // so the adapter branches below are its body.
                if ((id == R.id.cl_comment || id == R.id.comment) && (comment.getCommentType() == 1 || comment.getUserId() != userInfoBean.getUserId()))
                    if (adapter instanceof CommentAdapter) {
                        // Code 5 shields a top-level comment and code 6 a reply; each sheet calls
                        // aloneShield with its own code.
                        CommentClickDialog.newInstance(comment, 5)
                                .setClickListener(new CommentClickDialog.ButtonClickListener() {
                                    @Override
                                    public void onClick(CommentClickDialog dialog) {
                                        mvm.aloneShield(comment.getCommentId(), userInfoBean.getUserId(), authorId, worksId, 5, type);
                                    }
                                })
                                .show(getChildFragmentManager(), "data");
                    } else if (adapter instanceof CommentTwoAdapter) {
                        CommentClickDialog.newInstance(comment, 6)
                                .setClickListener(new CommentClickDialog.ButtonClickListener() {
                                    @Override
                                    public void onClick(CommentClickDialog dialog) {
                                        mvm.aloneShield(comment.getCommentId(), userInfoBean.getUserId(), authorId, worksId, 6, type);
                                    }
                                })
                                .show(getChildFragmentManager(), "data");
                    }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        // On RESULT_OK from the picture picker, the input dialog is closed and the list is
        // reloaded; other results change nothing.
        selectImg = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                dismissInputDialog();
                mvm.getComments(userInfoBean.getUserId(), worksId, authorId, type);
            }
        });
        initViewModel();
    }

    private LinearLayoutManager linearLayoutManager;

    private void initViewModel() {
        // The observers are tied to the view lifecycle, so they stop with the view and are added
        // again each time the view is created.
        mvm.comments.observe(getViewLifecycleOwner(), new Observer<List<CommentBean>>() {
            @Override
            public void onChanged(List<CommentBean> commentBeans) {
                // Replaces the whole list and re-adds the footer. The title and player counter use
                // the list size, and a null list leaves the title unchanged. The empty notice
                // follows the adapter's data.
                mCommentAdapter.setNewInstance(commentBeans);
                mCommentAdapter.setFooterView(getFootView("已经到底啦~"));
                if (commentBeans != null){
                    binding.title.setText(commentBeans.size() + "条评论");
                    if (backView != null){
                        backView.setCommentNum(commentBeans.size());
                    }
                }
                binding.tvNullcomment.setVisibility(mCommentAdapter.getData().isEmpty()?View.VISIBLE:View.GONE);
            }
        });

        //添加父评论回调
        mvm.isStatus.observe(getViewLifecycleOwner(), new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                //回调，重新获取评论列表
                if (response.isOk()) {
                    // A new top-level comment triggers a reload. The result string is the new
                    // total, e.g. "12" gives the title "12条评论" and 12 on the player, so it must
                    // parse as an integer.
                    mvm.getComments(userInfoBean.getUserId(), worksId, authorId, type);
                    Log.i("net_error", "           response=>" + response.getResultString());
                    binding.title.setText(response.getResultString() + "条评论");
                    if (backView != null) {
                        backView.setCommentNum(Integer.parseInt(response.getResultString()));
                    }
                    // Jumps to the first row so the list is shown from the top after posting.
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                }
            }
        });
        //添加子评论回调
        mvm.isSonStatus.observe(getViewLifecycleOwner(), new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if (response.isOk()) {
                    mvm.getComments(userInfoBean.getUserId(), worksId, authorId, type);
                } else {
                    // A failed reply shows the server message as a toast; a failed top-level post
                    // in the observer above shows nothing.
                    ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Every input-related control opens the composer for a new top-level comment, with -1 as
        // parent and -1 as target.
        switch (view.getId()) {
            case R.id.cl_send:
            case R.id.input:
            case R.id.btn_send:
            case R.id.iv_comment_camera:
            case R.id.iv_comment_at:
            case R.id.iv_comment_emoji:

                showInputTextMsgDialog(false, -1, -1);
                break;
            case R.id.sort_btn:
                // Toggles between hot (1) and newest (2): it updates both labels, reloads in the
                // new order and jumps to the first row. Any other type value leaves everything
                // unchanged.
                if (type == 1) {
                    type = 2;
                    binding.sortBody.setText("最新评论");
                    binding.sortBtn.setText("按时间");
                    mvm.getComments(userInfoBean.getUserId(), worksId, authorId, type);
                    binding.recyclerview.scrollToPosition(0);
                } else if (type == 2) {
                    type = 1;
                    binding.sortBody.setText("热门评论");
                    binding.sortBtn.setText("按热度");
                    mvm.getComments(userInfoBean.getUserId(), worksId, authorId, type);
                    binding.recyclerview.scrollToPosition(0);
                }
                break;
        }
    }

    private void showInputTextMsgDialog(boolean reply, int toPid, int toTargetUserId) {
        // The previous dialog is closed and cleared first, so the null check below always passes.
        // Each call therefore builds a new dialog whose bundle carries the current reply target.
        dismissInputDialog();
        this.reply = reply;
        this.toPid = toPid;
        this.toTargetUserId = toTargetUserId;
        if (inputTextMsgDialog == null) {
            Bundle bundle = new Bundle();
            // The same bundle is also handed to CommentPictureSelectActivity, so image comments
            // get the same work, author and reply data.
            bundle.putInt("commentFrom", 1);
            bundle.putInt("authorId", authorId);
            bundle.putInt("worksId", worksId);
            bundle.putBoolean("reply", this.reply);
            bundle.putInt("toPid", this.toPid);
            bundle.putInt("toTargetUserId", this.toTargetUserId);
            inputTextMsgDialog = new CommentInputTextMsg2Dialog(requireContext(), bundle);
            inputTextMsgDialog.setOnTextSendListener(new CommentInputTextMsg2Dialog.OnTextSendListener() {
                @Override
                public void onCameraClick() {
                    Intent intent = new Intent(requireContext(), CommentPictureSelectActivity.class);
                    intent.putExtras(bundle);
                    selectImg.launch(intent);
                }

                @Override
                public void onTextSend(Editable msg, String content, String atUserIds) {
                    // reply, toPid and toTargetUserId here are this method's parameters, captured
                    // when the dialog is built. Replies go to addSonComment with the parent and
                    // target, and top-level posts go to addComment. Results come back through
                    // isSonStatus and isStatus.
                    if (reply) {
                        mvm.addSonComment(1, atUserIds, toPid, worksId, userInfoBean.getUserId(), toTargetUserId, msg.toString(), content, userInfoBean.getToken());
                    } else {
                        mvm.addComment(1, atUserIds, userInfoBean.getUserId(), worksId, msg.toString(), content, userInfoBean.getToken());
                    }
                }

                @Override
                public void onImgIsSend() {
                    // Handles an image sent from inside the dialog: it closes the dialog and
                    // reloads the list.
                    dismissInputDialog();
                    mvm.getComments(userInfoBean.getUserId(), worksId, authorId, type);
                }
            });
        }
        inputTextMsgDialog.show();
    }

    /**
     * Dismisses the dialog if it is showing, cancels it and drops the reference; when the field is
     * null this does nothing.
     */
    private void dismissInputDialog() {
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reads the arguments and shows the passed-in count until the fetch returns, then
        // reloads in the current sort order on every resume.
        worksId = requireArguments().getInt("wid");
        authorId = requireArguments().getInt("uid");
        commentNum = requireArguments().getString("commentNum");
        binding.title.setText(commentNum+"条评论");
        mvm.getComments(userInfoBean.getUserId(), worksId, authorId, type);
        binding.recyclerview.scrollToPosition(0);
    }
}
