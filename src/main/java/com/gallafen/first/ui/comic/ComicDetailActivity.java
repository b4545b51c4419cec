/*
 * Shows one comic's detail page and sends the user into the reader. The comic id comes from the
 * "comicId" intent extra, and ComicViewModel is asked for the detail on every resume and on every
 * new intent. Each detail emission fills the header, genre labels and horizontal chapter strip,
 * then requests a two-column "hot" list by genre ids. Chapter taps, hot-item taps, the continue
 * button and the catalogue footer all open ComicReadActivity with "comicId" and "readRecordNum"
 * extras. A successful collect call flips the local flag and copies it into ComicReadActivity's
 * static isNotCollect.
 */
package com.gallafen.first.ui.comic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.adapter.ComicDetailHotAdapter;
import com.gallafen.first.adapter.ComicDetailLabelAdapter;
import com.gallafen.first.adapter.ComicPartChapterAdapter;
import com.gallafen.first.databinding.ActivityComicDetailBinding;
import com.gallafen.first.model.Chapter;
import com.gallafen.first.model.Comic;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.animate.decoration.SpacingItemDecoration;
import com.gallafen.first.ui.dialog.ShareComicDialog;
import com.gallafen.first.utils.DensityUtils;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.ComicViewModel;

import java.util.Arrays;
import java.util.List;

public class ComicDetailActivity extends BaseActivity {

	private ComicViewModel mComicViewModel;
	private ActivityComicDetailBinding binding;
	private UserInfoBean userInfoBean;
	private Context mContext;
	/**
	 * Latest detail from the ViewModel; null until the first emission, so the share and continue
	 * handlers check it before use.
	 */
	private Comic mComicDetail;
	/**
	 * Overwritten in onCreate; a missing extra yields 0, not this initial 2.
	 */
	private int mComicId = 2;

	private ComicDetailLabelAdapter labelAdapter;
	private ComicPartChapterAdapter chapterAdapter;
	private ComicDetailHotAdapter hotAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		mComicId = getIntent().getIntExtra("comicId", 0);
		// Order matters: initListeners uses the binding and adapters created here, and onResume,
		// which runs right after onCreate, needs the mComicViewModel and userInfoBean that
		// initViewModel sets.
		initView();
		initListeners();
		initViewModel();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Log.e("sss", "onNewIntent");
		// Replacing the stored intent makes later getIntent calls see the new extras instead of
		// the ones the activity was first started with.
		setIntent(intent);
		mComicId = getIntent().getIntExtra("comicId", 0);
		// Loads the new comic into this same instance; the comicDetail observer then rebuilds the
		// whole page.
		mComicViewModel.getComicInfo(userInfoBean.getUserId(), mComicId);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Requested on every resume, so coming back from another screen rebuilds the page from a
		// fresh response through the observer.
		mComicViewModel.getComicInfo(userInfoBean.getUserId(), mComicId);
	}

	private void initView() {
		binding = DataBindingUtil.setContentView(this,R.layout.activity_comic_detail);
		// The scroll view itself takes focus before its descendants, so the nested RecyclerViews
		// do not claim focus first.
		binding.bgScrollview.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
		binding.bgScrollview.setFocusable(true);
		binding.bgScrollview.setFocusableInTouchMode(true);
		binding.rvComicLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		labelAdapter = new ComicDetailLabelAdapter(R.layout.item_comic_detail_label);
		binding.rvComicLabel.setAdapter(labelAdapter);
		binding.rvComicChapterList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		// The 8dp gap between chapter cells is converted to pixels for the current screen density.
		binding.rvComicChapterList.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp2px(mContext, 8.0F)));
		chapterAdapter = new ComicPartChapterAdapter();
		binding.rvComicChapterList.setAdapter(chapterAdapter);
		binding.rvComicHot.setLayoutManager(new GridLayoutManager(this, 2));

		int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_4);
		// Every hot grid cell gets dp_4 on all four sides, so a gap between two neighbours is
		// twice the inset at the outer edge.
		binding.rvComicHot.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				outRect.set(spacingInPixels, spacingInPixels, spacingInPixels, spacingInPixels);
			}
		});
		hotAdapter = new ComicDetailHotAdapter();
		binding.rvComicHot.setAdapter(hotAdapter);
	}

	/**
	 * Builds a 52dp-wide, full-height tail cell for the chapter strip. Tapping it opens the
	 * catalogue dialog at the user's read record. It is only attached once chapters exist, so
	 * mComicDetail is already set when it is clicked.
	 */
	private View getFooterView() {
		View footerView = View.inflate(mContext, R.layout.item_comic_detail_chapter_footer, null);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dp_52), ViewGroup.LayoutParams.MATCH_PARENT);
		footerView.setLayoutParams(layoutParams);
		footerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new ComicCatalogueDialog(mComicId, mComicDetail.getUserReadRecord(), new ComicCatalogueDialog.OnClickListener() {
							@Override
							public void onClick(Chapter chapter) {
								//立即跳转到当前点击的章节
								Intent intent = new Intent(ComicDetailActivity.this, ComicReadActivity.class);
								intent.putExtra("comicId", chapter.getComicId());
								// The picked chapter's own comicId and comicNum are used, not
								// mComicId.
								intent.putExtra("readRecordNum", chapter.getComicNum());
								startActivity(intent);
							}
						})
						.showStyle(ComicCatalogueDialog.STYLE_1)
						.show(getSupportFragmentManager(), "chapter");
			}
		});
		return footerView;
	}

	private void initListeners() {
		// Fades the toolbar from transparent to opaque white while the back, download and share
		// icons shift from white to dark grey. Before the toolbar is measured its height reads 0,
		// so 500 is used instead.
		binding.bgScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
			int height = binding.toolbar.getMeasuredHeight();
			if (height == 0) {
				height = 500;
			}
			int alpha;
			// A scroll of at most 50px keeps the toolbar fully transparent. Because the middle
			// branch needs 50 < scrollY <= height, height - 50 is always positive there and the
			// division cannot divide by zero.
			if (view.getScrollY() <= 50) {
				alpha = 0;
			} else if (view.getScrollY() > height) {
				alpha = 255;
			} else {
				// Integer math. With height 550 and scrollY 300, alpha = 255 * 250 / 500 = 127.
				alpha = 255 * (view.getScrollY() - 50) / (height - 50);
			}
			if (alpha <= 0) {
				//背景完全透明颜色变白色
				iconColorFilter(Color.parseColor("#ffffff"));
				binding.toolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
			} else if (alpha >= 255) {
				//背景完全不透明颜色变深色
				iconColorFilter(Color.parseColor("#333333"));
				binding.toolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
			} else {
				//背景半透明颜色反向渐变
				iconColorFilter(Color.rgb(255 - alpha, 255 - alpha, 255 - alpha));
				binding.toolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
			}
		});

		chapterAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
			@Override
			public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
				Chapter chapter = chapterAdapter.getItem(position);
				// A strip chapter opens the current comic at that chapter's number.
				gotoComicReaderPage(mComicId, chapter.getComicNum());
			}
		});

		hotAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
			@Override
			public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
				Comic comic = hotAdapter.getItem(position);
				// A hot item opens that other comic at its own read record.
				gotoComicReaderPage(comic.getComicId(), comic.getUserReadRecord());
			}
		});
	}

	private void iconColorFilter(int color) {
		// SRC_IN keeps each icon's shape and alpha and replaces only its colour.
		PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
		binding.ivBack.setColorFilter(porterDuffColorFilter);
		binding.ivComicDownload.setColorFilter(porterDuffColorFilter);
		binding.ivComicShare.setColorFilter(porterDuffColorFilter);
	}

	private void initViewModel() {
		// ViewModelProvider scopes the ViewModel to this activity, so it outlives configuration
		// changes.
		mComicViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ComicViewModel.class);
		// Supplies the user id passed with every ViewModel request on this page.
		userInfoBean = new UserInfoBean(this);
		mComicViewModel.comicDetail.observe(this, new Observer<Comic>() {
			@Override
			public void onChanged(Comic comic) {
				mComicDetail = comic;
				setPageData();
			}
		});
		mComicViewModel.hotComicList.observe(this, new Observer<List<Comic>>() {
			@Override
			public void onChanged(List<Comic> comics) {
				hotAdapter.setList(comics);
			}
		});
		mComicViewModel.collectStatus.observe(this, new Observer<Response>() {
			@Override
			public void onChanged(Response response) {
				// isNotCollect 1 means not collected. On success, 1 becomes 0 with the selected
				// icon, and 0 becomes 1 with the normal icon. The new value is copied into the
				// reader's static field so both screens agree.
				if (response.isOk()) {
					if (mComicDetail != null) {
						if (mComicDetail.getIsNotCollect() == 1) {
							mComicDetail.setIsNotCollect(0);
							binding.ivComicCollect.setImageResource(R.mipmap.ic_comic_collect_s);
						} else {
							mComicDetail.setIsNotCollect(1);
							binding.ivComicCollect.setImageResource(R.mipmap.ic_comic_collect_n);
						}
						ComicReadActivity.isNotCollect = mComicDetail.getIsNotCollect();
					}
				}
			}
		});
	}

	private void setPageData() {
		if (mComicDetail == null) return;
		Glide.with(this).load(mComicDetail.getHCoverUrl()).centerCrop().into(binding.ivComicBanner);
		Glide.with(this).load(mComicDetail.getHeadPhotoUrl()).centerCrop().into(binding.ivComicAuthor);
		// Same encoding: 0 shows the collected icon.
		binding.ivComicCollect.setImageResource((mComicDetail.getIsNotCollect() == 0) ? R.mipmap.ic_comic_collect_s : R.mipmap.ic_comic_collect_n);
		ComicReadActivity.isNotCollect = mComicDetail.getIsNotCollect();
		binding.tvComicName.setText(mComicDetail.getComicName());
		binding.tvComicPopularity.setText(mComicDetail.getClickNum() + "人气值");
		binding.tvComicCollect.setText(mComicDetail.getCollectNum() + "人收藏");
		binding.tvComicAuthor.setText(mComicDetail.getUserName());
		binding.tvComicIntro.setText(mComicDetail.getProfile());
		// Renew status 0 means serialising and shows the update rule before the chapter text. Any
		// other value means finished and shows the chapter text alone.
		if (mComicDetail.getRenewStatus() == 0) {
			binding.tvComicChapterStatus.setText("连载中");
			binding.tvComicChapterUpdate.setText(String.format("%s  %s", mComicDetail.getUpdateRule(), mComicDetail.getChapterNumText(1)));
		} else {
			binding.tvComicChapterStatus.setText("已完结");
			binding.tvComicChapterUpdate.setText(mComicDetail.getChapterNumText(1));
		}
		binding.tvComicCurName.setText(mComicDetail.getReadChapterName());
		binding.btnComic.setText(String.format("续看第%s话", mComicDetail.getUserReadRecord()));

		labelAdapter.setList(Arrays.asList(mComicDetail.getGenre()));
		// The read record is handed to the adapter before the list is set.
		chapterAdapter.setUserRecordNum(mComicDetail.getUserReadRecord());
		chapterAdapter.setList(mComicDetail.getChapterList());
		if (mComicDetail.getChapterList() != null && mComicDetail.getChapterList().size() > 0) {
			// Index 0 makes each refresh put the footer into the same slot instead of stacking a
			// new one on every emission.
			chapterAdapter.setFooterView(getFooterView(), 0, LinearLayout.HORIZONTAL);
			// Finds the chapter whose number equals the read record and scrolls one cell earlier,
			// so the previous chapter stays visible. A match at index 5 scrolls to 4, and a match
			// at index 0 stays at 0. With no match the strip is not scrolled.
			for (int i = 0; i < mComicDetail.getChapterList().size(); i++) {
				if (mComicDetail.getChapterList().get(i).getComicNum() == mComicDetail.getUserReadRecord()) {
					if (i > 0) {
						binding.rvComicChapterList.scrollToPosition(i - 1);
					} else {
						binding.rvComicChapterList.scrollToPosition(i);
					}
					break;
				}
			}
		} else {
			chapterAdapter.removeAllFooterView();
		}
		// Requested after every detail emission; the result reaches hotAdapter through the
		// hotComicList observer.
		mComicViewModel.getHotComicList(userInfoBean.getUserId(), mComicId, mComicDetail.getGenreIds());
	}

	/**
	 * Handles the page's taps, picked by view id.
	 */
	@Override
	public void onSlowClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back: {
				onBackPressed();
				break;
			}
			case R.id.iv_comic_download: {
				ToastUtils.showShortToast(this, "功能正在开发中，敬请期待");
				break;
			}
			case R.id.iv_comic_share: {
				showShareDialog();
				break;
			}
			case R.id.iv_comic_collect: {
				//收藏/取消收藏当前书籍，成功后修改icon状态即可
				mComicViewModel.setCollectStatus(userInfoBean.getUserId(), mComicId);
				break;
			}
			case R.id.iv_comic_intro: {
				// Expands the intro and hides its expand arrow; nothing here collapses it again.
				binding.tvComicIntro.setVisibility(View.VISIBLE);
				binding.ivComicIntro.setVisibility(View.GONE);
				break;
			}
			case R.id.btn_comic: {
				if (mComicDetail != null) {
					gotoComicReaderPage(mComicId, mComicDetail.getUserReadRecord());
				}
				break;
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Reports RESULT_OK to the caller on every back press.
		setResult(RESULT_OK);
		finish();
	}

	private void showShareDialog() {
		if (mComicDetail != null) {
			// The share dialog only opens once the detail has loaded, since title, profile and
			// cover come from it. The chosen share type is reported back through the ViewModel.
			ShareComicDialog.newInstance(mComicId, 1, mComicDetail.getComicName(), mComicDetail.getProfile(), mComicDetail.getHCoverUrl())
					.addListener(new ShareComicDialog.ShareListener() {
						@Override
						public void addOPusShareCallBack(String shareType) {
							//分享后上报服务器
							mComicViewModel.shareComic(userInfoBean.getUserId(), mComicId, shareType);
						}
					})
					.show(getSupportFragmentManager(), "share");
		}
	}

	/**
	 * Uses the same extra keys as the catalogue footer, so the reader receives identical inputs
	 * from every entry point.
	 */
	private void gotoComicReaderPage(int comicId, int recordNum) {
		Intent intent = new Intent(this, ComicReadActivity.class);
		intent.putExtra("comicId", comicId);
		intent.putExtra("readRecordNum", recordNum);
		startActivity(intent);
	}
}
