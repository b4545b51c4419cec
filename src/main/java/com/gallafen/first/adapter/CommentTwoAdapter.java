/*
 * Binds second-level comments into list rows, picking text, image, GIF or video-cover display from
 * the comment type and putting a tappable "回复@name" link before replies. Each bind sets the views
 * it toggles, because holders are recycled, and then wires the like counter. That click handler
 * flips the item's praise flag and count in place and reports the comment id through
 * OnPraiseClickListener. Link text goes through stripUnderlines after each setText so the anchors
 * lose their underline. stringPP does the arithmetic on the string counts, and setData stores a
 * pid next to the new list for callers to read back.
 */
package com.gallafen.first.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemSquareCommentTwoBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.main.square.model.CommentBean;
import com.gallafen.first.utils.ButtonUtils;
import com.gallafen.first.utils.URLSpanNoUnderline;

import java.util.List;

/**
 * 二级评论
 */
public class CommentTwoAdapter extends BaseQuickAdapter<CommentBean, BaseDataBindingHolder<ItemSquareCommentTwoBinding>> {

    /**
     * Set only by setData and read back through getPid; convert does not use it.
     */
    private int pid;

    /**
     * The caller chooses the row layout, which must contain every view id that
     * ItemSquareCommentTwoBinding and the child-click registrations refer to.
     */
    public CommentTwoAdapter(int layoutResId) {
        super(layoutResId);
        // Registers child view ids so BaseQuickAdapter sends their clicks to the adapter's
        // item-child click listener; the like counter is not among them and gets its own listener
        // in convert.
        addChildClickViewIds(R.id.profile_picture, R.id.nickname, R.id.uname, R.id.like_btn, R.id.reply_btn
                , R.id.cl_comment);
        // Long presses on the comment text or on the whole comment block go to the item-child
        // long-click listener.
        addChildLongClickViewIds(R.id.comment,R.id.cl_comment);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemSquareCommentTwoBinding> holder, final CommentBean item) {
        // 获取数据绑定对象
        final ItemSquareCommentTwoBinding binding = holder.getDataBinding();
        if (binding != null) {
            Glide.with(binding.profilePicture)
                    .load(item.getHeadPhotoUrl())
                    .centerCrop()
                    .into(binding.profilePicture);
            binding.nickname.setText(item.getUserName());

            // A comment counts as a reply only when it has a positive target user id and a
            // non-null target name. In that case the text view stays visible to carry the
            // "回复@name" link, and the GIF view stays hidden even for image replies.
            if (item.getTargetUserId() > 0 && item.getTargetUserName() != null){
                binding.comment.setVisibility(View.VISIBLE);
                binding.ivCommentGif.setVisibility(View.GONE);
                if (item.getCommentType() == 1) {
                    String html = String.format("回复<a href='aup://inner/user?userId=%d'>%s</a>%s",
                            item.getTargetUserId(),"@" + TextUtils.htmlEncode(item.getTargetUserName()), item.getComment());
                    binding.comment.setText(Html.fromHtml(html));
                    // LinkMovementMethod is needed for taps on the anchor to reach its span.
                    // stripUnderlines must run after setText, because it rebuilds from the text
                    // already in the view.
                    binding.comment.setMovementMethod(LinkMovementMethod.getInstance());
                    stripUnderlines(binding.comment);
                    binding.ivComment.setVisibility(View.GONE);
                    binding.ivPlay.setVisibility(View.GONE);
                }else if (item.getCommentType() == 2){
                    // Type 2 replies carry an image URL in the comment field, so only the reply
                    // prefix goes into the text and the URL is loaded into ivComment.
                    String html = String.format("回复<a href='aup://inner/user?userId=%d'>%s</a>",
                            item.getTargetUserId(),"@" + TextUtils.htmlEncode(item.getTargetUserName()));
                    binding.comment.setText(Html.fromHtml(html));
                    binding.comment.setMovementMethod(LinkMovementMethod.getInstance());
                    stripUnderlines(binding.comment);
                    binding.ivComment.setVisibility(View.VISIBLE);
                    binding.ivPlay.setVisibility(View.GONE);
                    Glide.with(binding.ivComment)
                            .load(item.getComment())
                            .centerCrop()
                            .into(binding.ivComment);
                }else if (item.getCommentType() == 3){
                    // Type 3 replies show the video cover with the play icon over it; the comment
                    // field is not used here.
                    String html = String.format("回复<a href='aup://inner/user?userId=%d'>%s</a>",
                            item.getTargetUserId(),"@" + TextUtils.htmlEncode(item.getTargetUserName()));
                    binding.comment.setText(Html.fromHtml(html));
                    binding.comment.setMovementMethod(LinkMovementMethod.getInstance());
                    stripUnderlines(binding.comment);
                    binding.ivComment.setVisibility(View.VISIBLE);
                    binding.ivPlay.setVisibility(View.VISIBLE);
                    Glide.with(binding.ivComment)
                            .load(item.getVideoCover())
                            .centerCrop()
                            .into(binding.ivComment);
                }

                // Level 2 shows the creator icon and label; any other level hides the label with
                // INVISIBLE, so it keeps its layout space.
                if (item.getCommunityLevel() == 2){
                    //认证博主2
                    binding.ivIcon.setImageResource(R.mipmap.iv_play_comment_creator_icon);
                    binding.isUser.setText("认证创作者");
                    binding.isUser.setVisibility(View.VISIBLE);
                }else{
                    //普通博主
                    binding.ivIcon.setImageResource(R.mipmap.iv_play_comment_ordinary_icon);
                    binding.isUser.setVisibility(View.INVISIBLE);
                }
            }else{
                // 评论
                if (item.getCommentType() == 1) {
                    binding.comment.setVisibility(View.VISIBLE);
                    binding.ivComment.setVisibility(View.GONE);
                    binding.ivCommentGif.setVisibility(View.GONE);
                    binding.ivPlay.setVisibility(View.GONE);
                    // Plain comments pass the whole body through Html.fromHtml, so any links it
                    // holds become clickable and lose their underline.
                    binding.comment.setText(Html.fromHtml(item.getComment()));
                    binding.comment.setMovementMethod(LinkMovementMethod.getInstance());
                    stripUnderlines(binding.comment);
                }else if(item.getCommentType() == 2){
                    binding.comment.setVisibility(View.GONE);
                    binding.ivPlay.setVisibility(View.GONE);
                    // The GIF check ignores case and surrounding spaces. " photo.GIF " trims and
                    // lowercases to "photo.gif" and goes to ivCommentGif with fitCenter; other
                    // URLs are center-cropped into ivComment.
                    if (item.getComment().trim().toLowerCase().endsWith(".gif")) {
                        binding.ivCommentGif.setVisibility(View.VISIBLE);
                        binding.ivComment.setVisibility(View.GONE);
                        Glide.with(binding.ivCommentGif)
                                .load(item.getComment())
                                .fitCenter()
                                .into(binding.ivCommentGif);
                    }else{
                        binding.ivComment.setVisibility(View.VISIBLE);
                        binding.ivCommentGif.setVisibility(View.GONE);
                        Glide.with(binding.ivComment)
                                .load(item.getComment())
                                .centerCrop()
                                .into(binding.ivComment);
                    }
                }else if(item.getCommentType() == 3){
                    binding.comment.setVisibility(View.GONE);
                    binding.ivComment.setVisibility(View.VISIBLE);
                    binding.ivCommentGif.setVisibility(View.GONE);
                    binding.ivPlay.setVisibility(View.VISIBLE);
                    Glide.with(binding.ivComment)
                            .load(item.getVideoCover())
                            .centerCrop()
                            .into(binding.ivComment);
                }

                if (item.getCommunityLevel() == 2){
                    //认证博主2
                    binding.ivIcon.setImageResource(R.mipmap.iv_play_comment_creator_icon);
                    binding.isUser.setText("认证创作者");
                    binding.isUser.setVisibility(View.VISIBLE);
                }else{
                    //普通博主
                    binding.ivIcon.setImageResource(R.mipmap.iv_play_comment_ordinary_icon);
                    binding.isUser.setVisibility(View.INVISIBLE);
                }
            }

            // With an address the row reads createdAt·address; a null address shows the creation
            // time alone.
            if (item.getAddress() != null){
                binding.date.setText(item.getCreatedAt() + "·" + item.getAddress());
            }else {
                binding.date.setText(item.getCreatedAt());
            }

            /**
             * 点赞数UI
             */
            AnimationDrawable likeAnim = (AnimationDrawable) binding.likeCount.getCompoundDrawablesRelative()[0];
            // The like counter's first relative compound drawable must be an AnimationDrawable or
            // the cast fails. One-shot makes start() run the frames once instead of looping.
            likeAnim.setOneShot(true);
            /** 判断视频是否点赞 **/
            if (item.isPraise()) {
                // Praised comments show frame 14 and others frame 0, without animating, so a
                // recycled row reflects the current flag.
                likeAnim.selectDrawable(14);
            } else {
                likeAnim.selectDrawable(0);
            }

            /** 判断是否登录 **/
            final UserInfoBean infoBean = new UserInfoBean(getContext());
            // A new listener replaces the old one on each bind and captures this item and its
            // animation, so a recycled row never toggles a previous item.
            binding.likeCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks rejected by ButtonUtils.isClickAllowed are dropped without changing
                    // state, and so are clicks while getLoginToken reports false.
                    if (!ButtonUtils.isClickAllowed()) {
                        return;
                    }

                    if (!infoBean.getLoginToken()) {
                        return;
                    }

                    // Liking plays the animation and adds one. Unliking jumps back to frame 0,
                    // stops, and subtracts one, with stringPP keeping the count at zero or above.
                    if (!item.isPraise()) {
                        likeAnim.start();
                        item.setPraise(true);
                        item.setPraiseNum(stringPP(item.getPraiseNum(),1));
                    } else {
                        likeAnim.selectDrawable(0);
                        likeAnim.stop();
                        item.setPraise(false);
                        item.setPraiseNum(stringPP(item.getPraiseNum(),-1));
                    }

                    // A zero count shows a single space rather than "0", both here and in the
                    // initial bind below.
                    if (item.getPraiseNum().equals("0")) {
                        binding.likeCount.setText(" ");
                    } else {
                        binding.likeCount.setText(item.getPraiseNum());
                    }

                    // 评论点赞ID commentId
                    if (onPraiseClickListener != null) // type -- 类型 type 1 视频 2 评论
                        onPraiseClickListener.onPraiseClick(2, item.getCommentId());
                }
            });

            /**以下是点赞数UI**/
            if (item.getPraiseNum().equals("0")) {
                binding.likeCount.setText(" ");
            } else {
                binding.likeCount.setText(item.getPraiseNum());
            }

            // The author badge shows only when isAuthor is true and is removed from layout
            // otherwise.
            binding.isAuthor.setVisibility(item.isAuthor() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Rebuilds the view's text as a SpannableString and swaps each URLSpan for a
     * URLSpanNoUnderline with the same URL over the same start and end, then sets the result back.
     * Text without links is set back unchanged.
     */
    private void stripUnderlines(TextView textView) {
        Spannable s = new SpannableString(textView.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span: spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            s.setSpan(span, start, end, 0);
        }
        textView.setText(s);
    }

    /**
     * Replaces the list through setNewInstance and records pid for getPid.
     */
    public void setData(List<CommentBean> list,int pid) {
        this.pid = pid;
        setNewInstance(list);
    }

    public int getPid(){
        return pid;
    }

    /**
     * Adds step to a numeric count string and clamps the result at zero: "5" with -1 gives "4",
     * and "0" with -1 stays "0". Null or empty input comes back unchanged, and so does text that
     * Integer.parseInt rejects.
     */
    private String stringPP(String strCount, int step) {
        if(TextUtils.isEmpty(strCount)) {
            return strCount;
        }
        try {
            int count = Math.max(Integer.parseInt(strCount) + step, 0);
            strCount = String.valueOf(count);
        } catch (Exception e) {
            //ignore
        }
        return strCount;
    }
    /**
     * Receives like taps; convert passes type 2 and the comment id as pId.
     */
    public interface OnPraiseClickListener {
        /**
         * 回调方法
         */
        void onPraiseClick(int type, int pId);
    }
    /**
     * Optional; when null, like taps still update the row but report nothing.
     */
    private CommentTwoAdapter.OnPraiseClickListener onPraiseClickListener;

    public void setOnPraiseClickListener(
            CommentTwoAdapter.OnPraiseClickListener listener) {
        this.onPraiseClickListener = listener;
    }
}
