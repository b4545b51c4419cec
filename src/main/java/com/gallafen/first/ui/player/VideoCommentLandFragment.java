/*
 * Shows and edits the comment list for one work in a landscape player panel, backed by a
 * WorksCommentViewModel shared across the host activity. onCreateView inflates the layout and
 * attaches the adapter, onViewCreated wires the click handlers, the image-picker launcher and the
 * LiveData observers, and onResume loads the list. Every reload goes through mvm.getComments with
 * the current user, work, author and sort type. The results come back through the comments
 * LiveData, which refills the list, title, empty view and count listener. New comments and replies
 * are written in an input dialog built fresh on each open, and the status LiveData then triggers
 * another reload.
 */
package com.gallafen.first.ui.player;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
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
import com.gallafen.first.databinding.FragmentVideoCommentLandBinding;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemChildClickListener;
import com.gallafen.first.ui.CommentPictureSelectActivity;
import com.gallafen.first.ui.dialog.CommentInputTextMsg2Dialog;
import com.gallafen.first.ui.dialog.CommentLandInputTextMsg2Dialog;
import com.gallafen.first.ui.dialog.LandCommentClickDialog;
import com.gallafen.first.ui.main.square.CommentShowActivity;
import com.gallafen.first.ui.main.square.model.CommentBean;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.WorksCommentViewModel;

import java.util.List;
import java.util.Locale;

/**
 * Fragment that lists comments beside the video in landscape and lets the user reply, like, sort,
 * shield and open media or profiles.
 */
public class VideoCommentLandFragment extends BaseFragment {
    /**
     * Reply state copied from the latest showInputTextMsgDialog call and written into the dialog's
     * bundle.
     */
    private boolean reply = false;
    private int toPid;
    private int toTargetUserId;
    private FragmentVideoCommentLandBinding binding;
    /**
     * Null whenever no dialog has been built since the last dismissInputDialog, which always
     * clears it.
     */
    private CommentLandInputTextMsg2Dialog inputTextMsgDialog;
    private CommentAdapter mCommentAdapter;
    private LinearLayoutManager linearLayoutManager;
    private UserInfoBean userInfoBean;
    /**
     * Read from the arguments in onCreateView and again in each onResume.
     */
    private int worksId;
    private int authorId;
    private WorksCommentViewModel mvm;
    /**
     * Count passed in at creation, shown in the title on resume until a fresh list or status
     * result overwrites it.
     */
    private String commentNum;
    /**
     * Sort mode sent with every getComments call; the sort button flips it between 1 and 2 and
     * swaps the labels to match.
     */
    private int type = 1;
    /**
     * Optional; it is null-checked before each count change is reported.
     */
    private CommentCountChangeListener listener;
    /**
     * Registered in onViewCreated, which runs before the fragment is started as the Activity
     * Result API requires.
     */
    private ActivityResultLauncher<Intent> selectImg;

    /**
     * Keys "wid", "uid" and "commentNum" must match the ones read back in onCreateView and
     * onResume.
     */
    public static VideoCommentLandFragment newInstance(int id,int uId,String commentNum) {
        Bundle args = new Bundle();
        args.putInt("wid",id);
        args.putInt("uid",uId);
        args.putString("commentNum",commentNum);
        VideoCommentLandFragment fragment = new VideoCommentLandFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        userInfoBean = new UserInfoBean(requireContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_comment_land, container, false);
        // Scoped to the activity, so the LiveData outlives this fragment's view.
        // NewInstanceFactory builds the view model through its no-argument constructor.
        mvm = new ViewModelProvider(requireActivity(),new ViewModelProvider.NewInstanceFactory()).get(WorksCommentViewModel.class);
        View view = binding.getRoot();
        // Reuses the layout manager declared in the layout and casts it, so the layout must
        // declare a LinearLayoutManager. Stacking from the end keeps a short list against the
        // bottom edge.
        linearLayoutManager = (LinearLayoutManager) binding.recyclerview.getLayoutManager();
        linearLayoutManager.setStackFromEnd(true);
        binding.recyclerview.setLayoutManager(linearLayoutManager);

        worksId = requireArguments().getInt("wid");
        authorId = requireArguments().getInt("uid");
        mCommentAdapter = new CommentAdapter(R.layout.item_square_comment,false);
        binding.recyclerview.setAdapter(mCommentAdapter);
        return view;
    }

    /**
     * Builds the footer added under the list on each refresh: a full-width centred grey label on
     * white, dp_48 high.
     */
    private View getFootView(String text) {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48)));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(10);
        textView.setTextColor(0xFF999999);
        textView.setBackgroundColor(0xFFFFFFFF);
        textView.setText(text);
        return textView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // All of these controls route to onClick below.
        binding.sortBtn.setOnClickListener(this);
        binding.clSend.setOnClickListener(this);
        binding.input.setOnClickListener(this);
        binding.ivCommentCamera.setOnClickListener(this);
        binding.ivCommentAt.setOnClickListener(this);
        binding.ivCommentEmoji.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);
        mCommentAdapter.setOnItemChildClickListener(new OnSlowItemChildClickListener() {
            @Override
            public void onSlowItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter type tells the branches below apart: CommentAdapter means a
                // top-level comment, CommentTwoAdapter a second-level one.
                CommentBean comment = (CommentBean) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.unfold_btn) {
                    // The second argument of unfoldComment is 1 for the unfold button and 2 for
                    // nfold_btn.
                    mCommentAdapter.unfoldComment(position,1);
                }else if (id == R.id.nfold_btn) {
                    mCommentAdapter.unfoldComment(position,2);
                } else if (id == R.id.profile_picture || id == R.id.nickname) {
                    // Opens the commenter's profile through an in-app URI carrying the numeric
                    // user id, bringing an existing screen to the front if there is one.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setData(Uri.parse(String.format(Locale.getDefault(),
                            "aup://inner/user?userId=%d",
                            comment.getUserId())));
                    startActivity(intent);
                }else if (id == R.id.reply_btn) {
                    if (adapter instanceof CommentAdapter) {
                        // A top-level reply uses the comment's own id as parent and -1 as target
                        // user.
                        showInputTextMsgDialog(true, comment.getCommentId(),-1);
                    }else if (adapter instanceof CommentTwoAdapter) {
                        CommentTwoAdapter mCommentTwo = (CommentTwoAdapter) adapter;
                        // A second-level reply keeps the parent id held by that adapter and
                        // targets the author of the tapped reply.
                        showInputTextMsgDialog(true, mCommentTwo.getPid(),comment.getUserId());
                    }
                } else if (id == R.id.like_btn) {
                    if (adapter instanceof CommentAdapter) {
                        // The fifth argument is 1 for top-level and 2 for second-level likes, and
                        // the current sort type is passed along.
                        mvm.lickComment(comment.getCommentId(),userInfoBean.getUserId(),authorId,worksId,1,type);
                    }else if (adapter instanceof CommentTwoAdapter) {
                        mvm.lickComment(comment.getCommentId(),userInfoBean.getUserId(),authorId,worksId,2,type);
                    }
                    // The animation plays only when not yet liked. The view stays disabled until
                    // the GIF ends, so repeated taps cannot restart it.
                    if (!view.isSelected()) {
                        view.setEnabled(false);
                        Glide.with(view).asGif().load(R.mipmap.dianzan)
                                .listener(new RequestListener<GifDrawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                                Target<GifDrawable> target, boolean isFirstResource) {
                                        // Returning false lets Glide handle the failure itself.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(final GifDrawable resource, Object model,
                                                                   Target<GifDrawable> target,
                                                                   DataSource dataSource,
                                                                   boolean isFirstResource) {
                                        // A single loop makes the GIF stop, so onAnimationEnd
                                        // fires.
                                        resource.setLoopCount(1);
                                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                            @Override
                                            public void onAnimationEnd(Drawable drawable) {
                                                // The callback removes itself so it runs once, then
                                                // swaps in the static liked icon and marks the view
                                                // selected.
                                                resource.unregisterAnimationCallback(this);
                                                ((ImageView) view).setImageResource(R.drawable.moments_comment_like);
                                                view.setSelected(true);
                                                view.setEnabled(true);
                                            }
                                        });
                                        // Returning false lets Glide put the GIF into the
                                        // ImageView itself.
                                        return false;
                                    }
                                }).into((ImageView) view);
                    }

                } else if (id == R.id.uname) {
                    // Opens the profile of the user being replied to, not the commenter.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setData(Uri.parse(String.format(Locale.getDefault(), "aup://inner/user?userId=%d",
                            comment.getTargetUserId())));
                    startActivity(intent);
                }else if (id == R.id.iv_comment || id == R.id.iv_play) {
                    Intent shareI = new Intent(getContext(), CommentShowActivity.class);
                    // Comment type 2 is opened as "png" and 3 as "mp4". Any other type sends an
                    // empty string, and the comment text itself is passed as the media URI.
                    String mType = "";
                    if (comment.getCommentType() == 2) {
                        mType = "png";
                    }else if (comment.getCommentType() == 3) {
                        mType = "mp4";
                    }
                    shareI.putExtra("uri", comment.getComment());
                    shareI.putExtra("type", mType);
                    startActivity(shareI);
                }

            }
        });
        // A praise click sends the comment id and its list position to setLike.
        mCommentAdapter.setOnPraiseClickListener((position, commentId) -> mvm.setLike(commentId, userInfoBean.getUserId(), worksId, position));
        mCommentAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CommentBean comment = (CommentBean) adapter.getItem(position);
                int id = view.getId();

                // Long presses on the text, image or play icon may open the shield dialog.
                if (id == R.id.iv_comment || id == R.id.comment || id == R.id.iv_play) {
                    // The dialog opens for any text comment (type 1) and for media from other
                    // users. The user's own image or video comment (type 2 or 3 with a matching
                    // user id) gets no dialog.
                    if (comment.getCommentType() == 1 || comment.getUserId() != userInfoBean.getUserId()) {

                        if (adapter instanceof CommentAdapter) {
                            // Code 5 marks a top-level comment and 6 a second-level one; the same
                            // code is passed to aloneShield on confirm.
                            LandCommentClickDialog newInstance = LandCommentClickDialog.newInstance(comment, 5);
                            newInstance.setClickListener(new LandCommentClickDialog.ButtonClickListener() {
                                @Override
                                public void onClick(LandCommentClickDialog dialog) {
                                    mvm.aloneShield(comment.getCommentId(), userInfoBean.getUserId(), authorId,worksId,5,type);
                                }
                            }).show(getChildFragmentManager(), "data");
                        }else if (adapter instanceof CommentTwoAdapter) {
                            LandCommentClickDialog newInstance = LandCommentClickDialog.newInstance(comment, 6);
                            newInstance.setClickListener(new LandCommentClickDialog.ButtonClickListener() {
                                @Override
                                public void onClick(LandCommentClickDialog dialog) {
                                    mvm.aloneShield(comment.getCommentId(), userInfoBean.getUserId(), authorId,worksId,6,type);
                                }
                            }).show(getChildFragmentManager(), "data");
                        }


                    }
                }
                // Returns false, so the long press is not reported as consumed.
                return false;
            }
        });

        // When the picker returns RESULT_OK, the input dialog closes and the list reloads with the
        // current sort.
        selectImg = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                dismissInputDialog();
                mvm.getComments(userInfoBean.getUserId(),worksId,authorId,type);
            }
        });
        initViewModel();
    }

    private void initViewModel() {
        mvm.comments.observe(getViewLifecycleOwner(), new Observer<List<CommentBean>>() {
            @Override
            public void onChanged(List<CommentBean> commentBeans) {
                // Replaces the whole list and sets the footer again on every emission.
                mCommentAdapter.setNewInstance(commentBeans);
                mCommentAdapter.setFooterView(getFootView("已经到底啦~"));
                // On a null list the title and listener stay unchanged, while the empty view below
                // still follows the adapter's data.
                if (commentBeans!=null) {
                    binding.title.setText(commentBeans.size() + "条评论");
                    if (listener!=null) {
                        // Reports the size as text, so 12 items give "12".
                        listener.onCommentCountChange(""+commentBeans.size());
                    }
                }
                binding.tvNullcomment.setVisibility(!mCommentAdapter.getData().isEmpty() ? View.GONE :View.VISIBLE);
            }
        });
        mvm.isStatus.observe(getViewLifecycleOwner(), new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                // After a successful top-level post the list reloads, the title takes the count
                // string from the response, and the view scrolls to the first item.
                if (response.isOk()) {
                    mvm.getComments(userInfoBean.getUserId(), worksId, authorId,type);
                    binding.title.setText(response.getResultString() + "条评论");
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                }
            }
        });

        mvm.isSonStatus.observe(getViewLifecycleOwner(), new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if (response.isOk()) {
                    // A successful reply reloads the list; a failed one shows the server message
                    // in a short toast.
                    mvm.getComments(userInfoBean.getUserId(), worksId, authorId,type);
                }else {
                    ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        switch (id){
            case R.id.sort_btn:
                // Type 1 switches to 2 with the time labels and 2 switches back to 1 with the
                // popularity labels. Each switch reloads and scrolls to the first item.
                if (type==1) {
                    type = 2;
                    binding.sortBody.setText("最新评论");
                    binding.sortBtn.setText("按时间");

                    mvm.getComments(userInfoBean.getUserId(),worksId,authorId,type);
                    binding.recyclerview.scrollToPosition(0);

                }else if (type==2) {
                    type = 1;
                    binding.sortBody.setText("热门评论");
                    binding.sortBtn.setText("按热度");

                    mvm.getComments(userInfoBean.getUserId(),worksId,authorId,type);
                    binding.recyclerview.scrollToPosition(0);
                }
                break;
            case R.id.cl_send:
            case R.id.input:
            case R.id.iv_comment_camera:
            case R.id.iv_comment_at:
            case R.id.iv_comment_emoji:
            case R.id.btn_send:
                //弹出评论框
                showInputTextMsgDialog(false,-1,-1);
                break;
        }
    }

    private void showInputTextMsgDialog(boolean isReply,int pid,int targetUserId) {
        // dismissInputDialog always leaves the field null, so each call builds a new dialog whose
        // bundle and listener match this call's arguments.
        dismissInputDialog();
        reply = isReply;
        toPid = pid;
        toTargetUserId = targetUserId;
        if (null == inputTextMsgDialog) {
            Bundle bundle = new Bundle();
            // The same source value 1 is passed as the first argument of addComment and
            // addSonComment below.
            bundle.putInt("commentFrom",1);
            bundle.putInt("authorId",authorId);
            bundle.putInt("worksId",worksId);
            bundle.putBoolean("reply", reply);
            bundle.putInt("toPid", toPid);
            bundle.putInt("toTargetUserId", toTargetUserId);
            inputTextMsgDialog = new CommentLandInputTextMsg2Dialog(requireContext(), bundle);
            inputTextMsgDialog.setOnTextSendListener(new CommentInputTextMsg2Dialog.OnTextSendListener() {
                @Override
                public void onCameraClick() {
                    // The camera button opens the picture picker through selectImg, whose result
                    // handler closes this dialog and reloads.
                    Intent changeHead = new Intent(requireContext(), CommentPictureSelectActivity.class);
                    selectImg.launch(changeHead);
                }

                @Override
                public void onTextSend(Editable text,String fileType,String sourceName) {
                    // isReply, pid and targetUserId are captured from this call, so the send goes
                    // to the comment that opened the dialog.
                    if (isReply) {
                        // A reply goes through addSonComment with parent and target user, and its
                        // result arrives on isSonStatus. A plain comment goes through addComment,
                        // whose result arrives on isStatus.
                        mvm.addSonComment(1,sourceName,pid,worksId,userInfoBean.getUserId(),targetUserId,
                                text.toString(),fileType,userInfoBean.getToken());
                    }else {
                        mvm.addComment(1,sourceName,userInfoBean.getUserId(),worksId,text.toString(),
                                fileType,userInfoBean.getToken());
                    }
                }

                @Override
                public void onImgIsSend() {
                    // Once an image comment has been sent, the dialog closes and the list reloads.
                    dismissInputDialog();
                    mvm.getComments(userInfoBean.getUserId(),worksId,authorId,type);
                }
            });
        }
        inputTextMsgDialog.show();
    }

    /**
     * Dismisses only a showing dialog, always cancels it, then drops the reference so the next
     * open creates a new one.
     */
    private void dismissInputDialog() {
        if (inputTextMsgDialog !=null) {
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
        // Reloads ids and count from the arguments, resets the title to the passed count, then
        // fetches the list and scrolls to the first item on every resume.
        worksId = requireArguments().getInt("wid");
        authorId = requireArguments().getInt("uid");
        commentNum = requireArguments().getString("commentNum");
        binding.title.setText(commentNum + "条评论");
        //获取评论
        mvm.getComments(userInfoBean.getUserId(), worksId, authorId,type);
        binding.recyclerview.scrollToPosition(0);
    }

    /**
     * Holds a single listener that replaces any earlier one, and returns this so the call can be
     * chained after newInstance.
     */
    public VideoCommentLandFragment addCommentCountChangeListener(CommentCountChangeListener listener){
        this.listener = listener;
        return this;
    }

    /**
     * Gets the new comment count as a decimal string each time a non-null list arrives.
     */
    public interface CommentCountChangeListener{
        void onCommentCountChange(String countStr);
    }
}
