/*
 * Shows and manages the comment list for one comic, opened with the author, comic and comic-number
 * values from its launching Intent. It loads comments through ComicViewModel into a
 * CommentAdapter, re-sorts by popularity or time, and reloads the list after a post, a picture
 * send or any successful comment operation. Taps and long presses on comment items open user
 * pages, media previews, a reply dialog or a shield menu. A single input dialog is rebuilt on
 * every open so it always carries the current reply target.
 */
package com.gallafen.first.ui.comic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.adapter.CommentAdapter;
import com.gallafen.first.adapter.CommentTwoAdapter;
import com.gallafen.first.databinding.ActivityComicCommentBinding;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemChildClickListener;
import com.gallafen.first.ui.CommentPictureSelectActivity;
import com.gallafen.first.ui.dialog.CommentClickDialog;
import com.gallafen.first.ui.dialog.CommentInputTextMsg2Dialog;
import com.gallafen.first.ui.main.square.CommentShowActivity;
import com.gallafen.first.ui.main.square.model.CommentBean;
import com.gallafen.first.viewmodel.ComicViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ComicCommentActivity extends BaseActivity {

    private ActivityComicCommentBinding binding;
    private Context mContext;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Also sent with every list reload, so after a toggle later reloads keep the chosen order.
     */
    private int type = 1;//排序類型	1:熱度，2:最新
    /**
     * These three come from Intent extras in initView and default to 0 when absent; they are sent
     * with every load and post.
     */
    private int mAuthorId;
    private int mComicId, mComicNum;
    private ComicViewModel mComicViewModel;
    private CommentInputTextMsg2Dialog inputTextMsgDialog;

    /**
     * Receives the clicks of nested reply items as well, which is why its listeners check the
     * adapter type.
     */
    private CommentAdapter mCommentAdapter;
    private UserInfoBean userInfoBean;

    private ActivityResultLauncher<Intent> selectImg;

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        mContext = this;
        initView();
        initListener();
        initViewModel();

    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comic_comment);
        mAuthorId = getIntent().getIntExtra("authorId", 0);
        mComicId = getIntent().getIntExtra("comicId", 0);
        mComicNum = getIntent().getIntExtra("comicNum", 0);

        // Reuses the layout manager declared for the RecyclerView in the layout; the same instance
        // is kept so initViewModel can scroll it to the top.
        linearLayoutManager = (LinearLayoutManager) binding.recyclerview.getLayoutManager();
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        mCommentAdapter = new CommentAdapter(R.layout.item_square_comment, true);
        binding.recyclerview.setAdapter(mCommentAdapter);
        mCommentAdapter.setEmptyView(getEmptyView());


        // Must be registered here during onCreate, before the activity starts. An OK result from
        // the picture screen closes the input dialog and reloads the list in the current sort
        // order.
        selectImg=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),result -> {
            if (result.getResultCode()==RESULT_OK){
                dismissInputDialog();
                mComicViewModel.getComicComment(userInfoBean.getUserId(), mComicId, mAuthorId, type);
            }
        });
    }


    private void initListener() {
        mCommentAdapter.setOnItemChildClickListener(new OnSlowItemChildClickListener() {
            @Override
            public void onSlowItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter passed in may be the top-level CommentAdapter or a nested
                // CommentTwoAdapter, so the item is read from whichever adapter raised the click.
                CommentBean item = (CommentBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.nfold_btn:    //收起
                        mCommentAdapter.unfoldComment(position, 2);
                        break;
                    case R.id.unfold_btn:   //展开
                        mCommentAdapter.unfoldComment(position, 1);
                        break;
                    case R.id.cl_comment:   //评论图片或视频点击
                        gotoPreviewPage(item);
                        break;
                    case R.id.uname:        //回复TA 目标对象的id
                        gotoUserPage(item.getTargetUserId());
                        break;
                    case R.id.reply_btn:    //回复按钮
                        if (adapter instanceof CommentAdapter) {
                            // A top-level reply targets the tapped comment itself and passes -1 as
                            // the target user. A nested reply keeps the parent id from the nested
                            // adapter and targets that reply's author.
                            showInputTextMsgDialog(true, item.getCommentId(), -1);
                        } else if (adapter instanceof CommentTwoAdapter) {
                            showInputTextMsgDialog(true, ((CommentTwoAdapter) adapter).getPid(), item.getUserId());
                        }
                        break;
                    case R.id.profile_picture:
                    case R.id.nickname:
                        gotoUserPage(item.getUserId());
                        break;
                }
            }
        });

        mCommentAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int i) {
                CommentBean comment = (CommentBean) adapter.getItem(i);
                switch (view.getId()) {
                    case R.id.cl_comment:   //评论图片或视频
                    case R.id.comment:      //评论正文
                        boolean showMenu = false;
                        // The menu appears for any comment of type 1, and for comments of other
                        // types only when they belong to someone else. For example, the user's own
                        // picture comment gets no menu.
                        if (comment.getCommentType() == 1 || comment.getUserId() != userInfoBean.getUserId()) {
                            showMenu = true;
                        }
                        if (showMenu) {
                            if (adapter instanceof CommentAdapter) {
                                // The code is 10 for top-level comments and 11 for nested ones.
                                // The same code goes to both the dialog and aloneShield, so the
                                // two must stay in step.
                                CommentClickDialog.newInstance(comment, 10)
                                        .setClickListener(new CommentClickDialog.ButtonClickListener() {
                                            @Override
                                            public void onClick(CommentClickDialog dialog) {
                                                mComicViewModel.aloneShield(comment.getCommentId(), userInfoBean.getUserId()
                                                        , mAuthorId, mComicId, 10, type);
                                            }
                                        })
                                        .show(getSupportFragmentManager(), "data");
                            } else if (adapter instanceof CommentTwoAdapter) {
                                CommentClickDialog.newInstance(comment, 11)
                                        .setClickListener(new CommentClickDialog.ButtonClickListener() {
                                            @Override
                                            public void onClick(CommentClickDialog dialog) {
                                                mComicViewModel.aloneShield(comment.getCommentId(), userInfoBean.getUserId()
                                                        , mAuthorId, mComicId, 11, type);
                                            }
                                        })
                                        .show(getSupportFragmentManager(), "data");
                            }
                        }
                        break;
                }
                // Returns false, so the long press is reported as unhandled.
                return false;
            }
        });

        // The adapter supplies the comment id and its list position. The position is passed on so
        // the ViewModel can update that row.
        mCommentAdapter.setOnPraiseClickListener((pid, pos) -> mComicViewModel.commentPraise(userInfoBean.getUserId(),
                pos, pid, mComicId));
    }

    private void initViewModel() {
        // userInfoBean is created right after the ViewModel and before the first load. The click
        // and result callbacks set up earlier read both fields, but they only run after onCreate
        // has finished.
        mComicViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ComicViewModel.class);
        userInfoBean = new UserInfoBean(this);

        mComicViewModel.comicCommentList.observe(this, new Observer<List<CommentBean>>() {
            @Override
            public void onChanged(List<CommentBean> list) {
                // Replaces the whole list on every update. The header count is the size of the
                // delivered list; a list of 5 shows "5条评论". The footer is set again each time.
                mCommentAdapter.setNewInstance(list);
                binding.tvComicCommentNum.setText(list.size() + "条评论");
                mCommentAdapter.setFooterView(getFootView("已经到底啦~"));
            }
        });

        mComicViewModel.getComicComment(userInfoBean.getUserId(), mComicId, mAuthorId, type);

        // Any ViewModel operation that posts an OK Response to this LiveData causes a reload and a
        // scroll back to the first row.
        mComicViewModel.commentStatus.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if (response.isOk()) {
                    mComicViewModel.getComicComment(userInfoBean.getUserId(), mComicId, mAuthorId, type);
                    //置顶
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                }
            }
        });

    }

    @Override
    public void onSlowClick(View view) {
        super.onSlowClick(view);
        switch (view.getId()) {
            case R.id.iv_comic_comment_back:
                finish();
                break;
            case R.id.cl_send:
            case R.id.btn_send:
            case R.id.input:
            case R.id.iv_comment_camera:
            case R.id.iv_comment_at:
            case R.id.iv_comment_emoji:
                // Each of these views opens the dialog as a top-level comment, with -1 for both
                // the parent and the target user.
                showInputTextMsgDialog(false, -1, -1);
                break;
            case R.id.sort_btn:
                // Toggles between the two sort types and updates the labels to match. With type 1
                // a tap sets 2 and shows the time labels; another tap restores 1. Then it reloads
                // and jumps to the top.
                if (type == 1) {
                    type = 2;
                    binding.sortBody.setText("最新评论");
                    binding.sortBtn.setText("按时间");
                } else if (type == 2) {
                    type = 1;
                    binding.sortBody.setText("热门评论");
                    binding.sortBtn.setText("按热度");
                }
                mComicViewModel.getComicComment(userInfoBean.getUserId(), mComicId, mAuthorId, type);
                binding.recyclerview.scrollToPosition(0);
                break;
        }
    }

    /**
     * Fills the whole list area, so the prompt is centred when there are no comments.
     */
    private View getEmptyView() {
        TextView view = new TextView(mContext);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(12);
        view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        view.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        view.setText("还没有评论，快去说点什么吧~");
        return view;
    }

    private View getFootView(String msg) {
        TextView view = new TextView(mContext);
        // Unlike the empty view, the footer has a fixed height of the dp_48 dimension.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48)));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(10);
        view.setTextColor(0xff999999);
        view.setBackgroundColor(0xffffffff);
        view.setText(msg);
        return view;
    }

    private void gotoUserPage(int userId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The user id is formatted into a custom-scheme URI and handled as a browsable VIEW
        // intent. REORDER_TO_FRONT brings an existing instance of the target activity forward
        // instead of stacking a new one.
        intent.setData(Uri.parse(String.format(Locale.getDefault(), "aup://inner/user?userId=%d", userId)));
        startActivity(intent);
    }

    private void gotoPreviewPage(CommentBean comment) {
        Intent intent = new Intent(mContext, CommentShowActivity.class);
        // This local variable hides the sort-type field. Comment type 2 maps to "png" and 3 to
        // "mp4"; any other type leaves it empty, and the comment text is sent as the media uri.
        String type = "";
        if (comment.getCommentType() == 2) {
            type = "png";
        } else if (comment.getCommentType() == 3) {
            type = "mp4";
        }
        intent.putExtra("uri", comment.getComment());
        intent.putExtra("type", type);
        startActivity(intent);
    }

    private void showInputTextMsgDialog(boolean reply, int toPid, int toTargetUserId) {
        // dismissInputDialog always clears the field, so the null check below always passes. A new
        // dialog is then built on every call, carrying the current reply flag, parent and target.
        dismissInputDialog();
        if (inputTextMsgDialog == null) {
            Bundle bundle = new Bundle();
            // The same bundle configures the dialog and, on a camera tap, is forwarded as extras
            // to the picture selector.
            bundle.putInt("commentFrom", 4);
            bundle.putInt("authorId", mAuthorId);
            bundle.putInt("worksId", mComicId);
            bundle.putBoolean("reply", reply);
            bundle.putInt("toPid", toPid);
            bundle.putInt("toTargetUserId", toTargetUserId);
            bundle.putInt("comicNum", mComicNum);

            inputTextMsgDialog = new CommentInputTextMsg2Dialog(mContext, bundle);
            inputTextMsgDialog.setOnTextSendListener(new CommentInputTextMsg2Dialog.OnTextSendListener() {
                @Override
                public void onCameraClick() {
                    Intent intent = new Intent(mContext, CommentPictureSelectActivity.class);
                    intent.putExtras(bundle);
                    selectImg.launch(intent);
                }

                @Override
                public void onTextSend(Editable editable, String content, String friendId) {
                    HashMap<String, Object> comment = new HashMap<>();
                    comment.put("userId", userInfoBean.getUserId());
                    comment.put("token", userInfoBean.getToken());
                    comment.put("comicNum", mComicNum);
                    // The posted text comes from the editable. The content string is stored only
                    // as backupCommentFriend, and both friend fields are added only when
                    // non-empty.
                    comment.put("comment", editable.toString());
                    comment.put("commentType", 1);
                    if (!TextUtils.isEmpty(friendId)) {
                        comment.put("friendId", friendId);
                    }
                    if (!TextUtils.isEmpty(content)) {
                        comment.put("backupCommentFriend", content);
                    }

                    // A reply goes to addComicSonComment with the parent id, target user and comic
                    // id as itemId. A top-level post sends comicId instead and goes to
                    // addComicComment.
                    if (reply) {
                        comment.put("targetUserId", toTargetUserId);
                        comment.put("itemId", mComicId);
                        comment.put("pid", toPid);
                        mComicViewModel.addComicSonComment(comment);
                    } else {
                        comment.put("comicId", mComicId);
                        mComicViewModel.addComicComment(comment);
                    }
                }

                @Override
                public void onImgIsSend() {
                    // Called once an image comment is sent: it closes the dialog and reloads the
                    // list in the current sort order.
                    dismissInputDialog();
                    mComicViewModel.getComicComment(userInfoBean.getUserId(), mComicId, mAuthorId, type);
                }
            });
        }
        inputTextMsgDialog.show();
    }

    private void dismissInputDialog() {
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            // cancel runs even when the dialog is not showing. Clearing the field then forces the
            // next showInputTextMsgDialog call to build a new dialog.
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

}
