/*
 * Renders first-level comments in a list. Each row shows the author, like state, a text, image or
 * video body, badges, and a foldable list of replies drawn by a nested CommentTwoAdapter. Full
 * binds go through the two-argument convert. unfoldComment records in unfoldId how many replies of
 * a comment are shown, then requests a payload refresh, which the three-argument convert handles
 * by redrawing only the fold controls and the reply list. Click, child-click, long-click and
 * praise events from the nested adapter are passed on to this adapter's own listeners, so one set
 * of handlers serves both levels.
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemSquareCommentBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.main.square.model.CommentBean;
import com.gallafen.first.utils.ButtonUtils;
import com.gallafen.first.utils.URLSpanNoUnderline;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 一级评论adapter
 */
public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseDataBindingHolder<ItemSquareCommentBinding>> {

	/**
	 * Maps a comment id to the number of its replies currently shown; an absent key means the
	 * replies are collapsed. Entries survive rebinding and are changed only by unfoldComment.
	 */
	private final HashMap<Integer, Integer> unfoldId = new HashMap<>();
	private OnPraiseClickListener onPraiseClickListener;
	private boolean isComic;


	public interface OnPraiseClickListener {
		/**
		 * type is 1 for a first-level comment here; nested replies pass on whatever type
		 * CommentTwoAdapter reports, along with the id of the comment that was liked or unliked.
		 */
		void onPraiseClick(int type, int id);
	}

	public CommentAdapter(int layoutResId, boolean isComic) {
		super(layoutResId);
		this.isComic = isComic;
		// Registers these views so taps on them reach the child-click listener with this adapter
		// and the row position.
		addChildClickViewIds(R.id.profile_picture, R.id.nickname, R.id.like_btn, R.id.unfold_btn, R.id.nfold_btn,
				R.id.reply_btn, R.id.cl_comment);

		addChildLongClickViewIds(R.id.comment, R.id.cl_comment);

	}

	@Override
	protected void convert(BaseDataBindingHolder<ItemSquareCommentBinding> holder, CommentBean item, List<?> payloads) {

		// A non-empty payload comes from unfoldComment's notifyItemChanged, so only the fold state
		// is redrawn and the avatar, text and images stay as bound. If the comment has no replies,
		// this branch changes nothing.
		if (payloads.size() > 0) {
			// 局部刷新
			ItemSquareCommentBinding binding = holder.getDataBinding();
			if (binding != null) {
				List<CommentBean> item_data = item.getSonComment();
				if (item_data != null && item_data.size() > 0) {
					CommentTwoAdapter adapter = (CommentTwoAdapter) binding.sCommentList.getAdapter();
					Integer unfoldCount = unfoldId.get(item.getCommentId());
					binding.unfoldBtn.setVisibility(View.VISIBLE);
					binding.vv.setVisibility(View.VISIBLE);
					if (unfoldCount == null) {
						binding.sCommentList.setVisibility(View.GONE);
						binding.nfoldBtn.setVisibility(View.GONE);
						adapter.setData(null, item.getCommentId());
						binding.unfoldBtn.setText(getContext().getResources()
								.getString(R.string.moments_unfold, item_data.size()));
						binding.unfoldBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_moments_comment_open, 0);
					} else {
						binding.sCommentList.setVisibility(View.VISIBLE);
						binding.nfoldBtn.setVisibility(View.VISIBLE);
						adapter.setData(item_data.subList(0, Math.min(item_data.size(), unfoldCount)), item.getCommentId());
						if (unfoldCount < item_data.size()) {
							binding.unfoldBtn.setText(R.string.moments_unfold_more);
							binding.unfoldBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_moments_comment_open, 0);
						} else {
							binding.unfoldBtn.setText(R.string.moments_fold_end);
							binding.unfoldBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
						}
					}
				}
			}
		} else {
			super.convert(holder, item, payloads);
		}
	}
	@Override
	protected void convert(BaseDataBindingHolder<ItemSquareCommentBinding> holder, CommentBean item) {
		// 初始化绑定
		ItemSquareCommentBinding binding = holder.getDataBinding();
		if (binding != null){
			//头像
			Glide.with(binding.profilePicture).load(item.getHeadPhotoUrl()).centerCrop().into(binding.profilePicture);
			//昵称
			binding.nickname.setText(item.getUserName());
			//点赞数量
			AnimationDrawable drawable = (AnimationDrawable) binding.likeCount.getCompoundDrawablesRelative()[0];
			drawable.setOneShot(true);
			// Without animating, a liked comment shows frame 14 and an unliked one frame 0, so a
			// recycled row never keeps the previous item's frame.
			if (item.isPraise()) {
				drawable.selectDrawable(14);
			}else {
				drawable.selectDrawable(0);
			}
			UserInfoBean userInfo = new UserInfoBean(getContext());
			// The listener is set on every bind and captures this item and drawable, so a recycled
			// row acts on its current comment. Liking plays the animation and adds one to the
			// count; unliking jumps back to frame 0 and subtracts one; then the praise listener is
			// told. Nothing happens when not logged in or when ButtonUtils rejects a fast repeat
			// tap.
			binding.likeCount.setOnClickListener(v -> {
				if (!ButtonUtils.isClickAllowed()){
					return;
				}
				if (userInfo.getLoginToken()){
					if (!item.isPraise()){
						drawable.start();
						item.setPraise(true);
						item.setPraiseNum(stringPP(item.getPraiseNum(), 1));
					}else {
						drawable.selectDrawable(0);
						drawable.stop();
						item.setPraise(false);
						item.setPraiseNum(stringPP(item.getPraiseNum(), -1));
					}
					// A count of "0" is shown as a single space instead of a number.
					if (item.getPraiseNum().equals("0")){
						binding.likeCount.setText(" ");
					}else {
						binding.likeCount.setText(item.getPraiseNum());
					}
					if (onPraiseClickListener != null){
						onPraiseClickListener.onPraiseClick(1,item.getCommentId());
					}
				}
			});

			if (item.getPraiseNum().equals("0")){
				binding.likeCount.setText(" ");
			}else {
				binding.likeCount.setText(item.getPraiseNum());
			}
			//日期
			if (item.getAddress() != null){
				// Creation time and address are joined by a middle dot when an address exists.
				binding.date.setText(item.getCreatedAt() + "·" + item.getAddress());
			}else {
				binding.date.setText(item.getCreatedAt());
			}
			// commentType picks the body: 1 is HTML text with links, 2 an image URL held in
			// comment, 3 a video shown by its cover with a play icon. Each branch sets the
			// visibility of all four views so recycled rows show nothing stale; other types leave
			// them as they were.
			if (item.getCommentType() == 1){
				binding.comment.setVisibility(View.VISIBLE);
				binding.ivComment.setVisibility(View.GONE);
				binding.ivCommentGif.setVisibility(View.GONE);
				binding.ivPlay.setVisibility(View.GONE);
				binding.comment.setText(Html.fromHtml(item.getComment()));
				binding.comment.setMovementMethod(LinkMovementMethod.getInstance());//【重要】让文字的超链接效果生效
				stripUnderlines(binding.comment);//去掉超链接下划线
			}else if (item.getCommentType() == 2){
				binding.comment.setVisibility(View.GONE);
				binding.ivPlay.setVisibility(View.GONE);
				// 判断是否为gif，是的换一个组件
				if (item.getComment().trim().toLowerCase().endsWith(".gif")){
					binding.ivCommentGif.setVisibility(View.VISIBLE);
					binding.ivComment.setVisibility(View.GONE);
					Glide.with(binding.ivCommentGif).load(item.getComment()).fitCenter().into(binding.ivCommentGif);
				} else {
					binding.ivComment.setVisibility(View.VISIBLE);
					binding.ivCommentGif.setVisibility(View.GONE);
					Glide.with(binding.ivComment).load(item.getComment()).centerCrop().into(binding.ivComment);
				}
			}else if (item.getCommentType() == 3) {
				binding.comment.setVisibility(View.GONE);
				binding.ivComment.setVisibility(View.VISIBLE);
				binding.ivCommentGif.setVisibility(View.GONE);
				binding.ivPlay.setVisibility(View.VISIBLE);
				Glide.with(binding.ivComment).load(item.getVideoCover()).centerCrop().into(binding.ivComment);
			}
			//认证创作者标识
			if (item.getCommunityLevel() == 2){
				binding.ivIcon.setImageResource(R.mipmap.iv_play_comment_creator_icon);
				binding.isUser.setText("认证创作者");
				binding.isUser.setVisibility(View.VISIBLE);
			} else {
				binding.ivIcon.setImageResource(R.mipmap.iv_play_comment_ordinary_icon);
				binding.isUser.setVisibility(View.GONE);
			}
			binding.isAuthor.setVisibility(item.isAuthor() ? View.VISIBLE : View.GONE);
			if (isComic){
				binding.isComic.setVisibility(View.VISIBLE);
				// Shows the comic number in the "第%s话" pattern only when the adapter was built for
				// comics.
				binding.isComic.setText(String.format(Locale.getDefault(),"第%s话", item.getComicNum()));
			} else {
				binding.isComic.setVisibility(View.GONE);
			}
			//二级评论列表
			if (binding.sCommentList.getAdapter() == null){
				CommentTwoAdapter adapter = new CommentTwoAdapter(R.layout.item_square_comment_two);
				binding.sCommentList.setAdapter(adapter);
				adapter.setOnItemClickListener((adapter1, view, position) -> {
					OnItemClickListener listener = getOnItemClickListener();
					if(listener != null){
						listener.onItemClick(adapter1, view, position);
					}
				});
				adapter.setOnItemChildClickListener((adapter1, view, position) -> {
					OnItemChildClickListener listener = getOnItemChildClickListener();
					if(listener != null){
						listener.onItemChildClick(adapter1, view, position);
					}
				});
				adapter.setOnItemChildLongClickListener((adapter1, view, position) -> {
					OnItemChildLongClickListener listener = getOnItemChildLongClickListener();
					if(listener != null){
						listener.onItemChildLongClick(adapter1, view, position);
					}
					// Returning false reports the long click as not consumed, whatever the
					// forwarded listener did.
					return false;
				});
				adapter.setOnPraiseClickListener((type, id) -> {
					if (onPraiseClickListener != null){
						onPraiseClickListener.onPraiseClick(type, id);
					}
				});
			}
			List<CommentBean> item_data = item.getSonComment();
			if (item_data != null) {
				CommentTwoAdapter adapter = (CommentTwoAdapter) binding.sCommentList.getAdapter();
				// An empty or null reply list hides both fold buttons and the divider view vv and
				// clears the nested list.
				if (item_data.size() <= 0) {
					binding.unfoldBtn.setVisibility(View.GONE);
					binding.nfoldBtn.setVisibility(View.GONE);
					binding.vv.setVisibility(View.GONE);
					adapter.setData(null, item.getCommentId());
				} else {
					Integer unfoldCount = unfoldId.get(item.getCommentId());
					binding.unfoldBtn.setVisibility(View.VISIBLE);
					binding.vv.setVisibility(View.VISIBLE);
					// With no unfoldId entry the replies are collapsed and the button shows the
					// total count through moments_unfold; for example, 15 replies fill that string
					// with 15.
					if (unfoldCount == null) {
						binding.sCommentList.setVisibility(View.GONE);
						binding.nfoldBtn.setVisibility(View.GONE);
						adapter.setData(null, item.getCommentId());
						binding.unfoldBtn.setText(getContext().getResources().getString(R.string.moments_unfold, item_data.size()));
						binding.unfoldBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_moments_comment_open, 0);
					} else {
						binding.sCommentList.setVisibility(View.VISIBLE);
						binding.nfoldBtn.setVisibility(View.VISIBLE);
						adapter.setData(item_data.subList(0, Math.min(item_data.size(), unfoldCount)), item.getCommentId());
						// While fewer than all replies are shown, the button offers more; once all
						// are shown it reads moments_fold_end and drops its arrow icon.
						if (unfoldCount < item_data.size()) {
							binding.unfoldBtn.setText(R.string.moments_unfold_more);
							binding.unfoldBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_moments_comment_open, 0);
						} else {
							binding.unfoldBtn.setText(R.string.moments_fold_end);
							binding.unfoldBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
						}
					}
				}
			} else {
				binding.unfoldBtn.setVisibility(View.GONE);
				binding.nfoldBtn.setVisibility(View.GONE);
				binding.vv.setVisibility(View.GONE);
				((CommentTwoAdapter) binding.sCommentList.getAdapter()).setData(null, item.getCommentId());
			}
		}
	}


	/**
	 * type 1 unfolds one more step for the row at position; any other type collapses it by
	 * removing the entry. With more than three replies the first step shows 3, then each step adds
	 * 10 when there are over ten replies, else shows all: 15 replies go 3, 13, 15, and 8 go 3, 8.
	 * With three or fewer, the first tap shows all. Positions past the end are ignored.
	 */
	public void unfoldComment(int position, int type) {
		if (position < getItemCount()) {
			CommentBean item = getItem(position);
			Integer unfoldCount = unfoldId.get(item.getCommentId());
			List<CommentBean> item_data = item.getSonComment();
			if (type == 1) {
				if (item_data != null && item_data.size() > 3) {
					if (unfoldCount == null) {
						unfoldId.put(item.getCommentId(), Math.min(item_data.size(), 3));
					} else if (unfoldCount < item_data.size() && item_data.size() > 10) {
						unfoldId.put(item.getCommentId(), Math.min(item_data.size(), unfoldCount + 10));
					} else if (unfoldCount < item_data.size() && item_data.size() <= 10) {
						unfoldId.put(item.getCommentId(), Math.min(item_data.size(), unfoldCount + item_data.size()));
					}
				} else {
					if (unfoldCount == null) {
						unfoldId.put(item.getCommentId(), item_data.size());
					} else if (unfoldCount < item_data.size() && item_data.size() <= 3) {
						unfoldId.put(item.getCommentId(), Math.min(item_data.size(), unfoldCount + item_data.size()));
					}
				}
			} else {
				unfoldId.remove(item.getCommentId());
			}
			notifyItemChanged(position, 0);//这个是局部刷新，只会触发 List<> payloads 不为空的回调
		}
	}

	/**
	 * Rebuilds the text as a Spannable and swaps each URLSpan for a URLSpanNoUnderline with the
	 * same URL and range. It must run after the HTML is set, so that the spans exist.
	 */
	private void stripUnderlines(TextView textView) {
		Spannable s = new SpannableString(textView.getText());
		URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
		for (URLSpan span : spans) {
			int start = s.getSpanStart(span);
			int end = s.getSpanEnd(span);
			s.removeSpan(span);
			span = new URLSpanNoUnderline(span.getURL());
			s.setSpan(span, start, end, 0);
		}
		textView.setText(s);
	}

	/**
	 * Adds num to a numeric count string and clamps at zero: "5" with 1 gives "6", and "0" with -1
	 * gives "0". Empty or null strings, and text that does not parse such as "1.2k", come back
	 * unchanged.
	 */
	private String stringPP(String string, int num){
		if (TextUtils.isEmpty(string)){
			return string;
		}
		try {
			int intNum = Integer.parseInt(string);
			intNum += num;
			return String.valueOf(Math.max(intNum, 0));
		}catch (Exception e){
			// 非数字的点赞数保持原样
		}
		return string;
	}

	public void setOnPraiseClickListener(OnPraiseClickListener onPraiseClickListener) {
		this.onPraiseClickListener = onPraiseClickListener;
	}
}
