/*
 * Shows one landscape video work inside PlayerLandActivity: it plays the video, shows the work's
 * counts and flags, and opens slide-in panels for comments, sharing, speed, coins, interests and
 * work permissions. The Opus comes in through the arguments, is changed in place by each action,
 * and is reposted as a sticky EventBus event so other screens see the new counts. Setup is spread
 * over onCreate (bars hidden), onViewCreated (player listener, touch handling, view models) and
 * onResume (URL, data, resume position, play or pause). onPause, onStop and onDestroyView stop
 * playback and the progress timer. The activity-scoped PlayerViewModel carries speed, auto-play,
 * bar visibility and the current work's id and rights between this page and its host.
 */
package com.gallafen.first.ui.player;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.liulishuo.filedownloader.FileDownloader;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentPlayerItemLandBinding;
import com.gallafen.first.listener.InsertCoinsCallbackListener;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.animate.dialog.LoadingDialog;
import com.gallafen.first.ui.dialog.AppSettingsDialog;
import com.gallafen.first.ui.dialog.CollectionCatalogueDialog;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.player.cache.PreloadManager;
import com.gallafen.first.utils.DensityUtils;
import com.gallafen.first.utils.FileDownLoad;
import com.gallafen.first.utils.FileUtils;
import com.gallafen.first.utils.NetworkUtils;
import com.gallafen.first.utils.StringUtil;
import com.gallafen.first.utils.TimeChange;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.Util;
import com.gallafen.first.utils.permissions.PermissionExecutor;
import com.gallafen.first.utils.permissions.PermissionRequest;
import com.gallafen.first.viewmodel.OpusLikeViewModel;
import com.gallafen.first.viewmodel.PlayerViewModel;
import com.gallafen.first.viewmodel.ShareViewModel;
import com.gallafen.first.viewmodel.WorksClickViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * Fragment inflated with data binding; setF(this) hands the fragment to the layout as its "f"
 * variable. Many methods cast requireActivity() to PlayerLandActivity without a check, so the
 * fragment must be hosted by that activity.
 */
public class PlayerItemLandFragment extends BaseFragment {
    //应用设置的请求码
    private static final int REQUEST_MEDIA_SETTINGS_CODE = 20;
    private FragmentPlayerItemLandBinding binding;
    /**
     * The work on screen, read from the "opus" argument; every action (like, follow, collect,
     * coin, comment, share) writes its result back into this object before it is reposted.
     */
    private Opus opus;
    //记录播放进度
    private int playLastPosition;
    //管控计时器
    private Timer playerTimer;
    //评论数
    private String commentsNum;
    //横屏下二级界面
    private VideoShareLandFragment videoShareLandFragment;
    /**
     * Each panel field stays null until its show method first creates it and adds it to the
     * R.id.comment container; after that the instance is reused and only shown or hidden.
     */
    private VideoSpeedLandFragment videoLandSpeedFragment;
    private VideoCommentLandFragment videoCommentLandFragment;
    private VideoAuthorityLandFragment videoAuthorityLandFragment;
    private InsertCoinsFragment insertCoinsFragment;
    private SelectInterestLandFragment selectInterestLandFragment;
    //弹窗
    private TipDialog deleteDialog;
    //请求权限的执行器
    private PermissionExecutor mPermissionExecutor;

    //viewModel相关
    private PlayerViewModel pvm;
    /**
     * mvmLike, svm and wvm are scoped to this fragment, while pvm is scoped to the activity, so
     * its speed, auto-play and bar-visibility values outlive this page and are shared with the
     * host.
     */
    private OpusLikeViewModel mvmLike;
    private ShareViewModel svm;
    private WorksClickViewModel wvm;

    /**
     * Holds the follow, follow-state and collect subscriptions so onDestroy can dispose of them in
     * one call.
     */
    private final CompositeDisposable cd = new CompositeDisposable();
    private double before_press_Y;//  刚开始按下时候的Y坐标
    /**
     * Milliseconds a finger must stay down before LongPressSpeedThread treats the press as long
     * and switches to 2x speed; it is compared against System.currentTimeMillis() - time.
     */
    private int LONG_CLICK_TIME = 1500;  //  设置长按时间
    private long time = 0; // 刚开始按下的时间
    private boolean isLongClick = false; //  判断是否是长按，默认不是
    /**
     * Set by the touch listener on the UI thread and polled by LongPressSpeedThread to end its
     * wait as soon as the finger lifts.
     */
    private boolean stoped = false;//  是否松手
    private String mType;//页面类型：我的作品 my_opus、喜欢 user_like、收藏 collection 等

    /**
     * Assigned only on API 30 and above in onCreate, and used only behind the same version check
     * in showSystemUI and hideSystemUI.
     */
    private WindowInsetsControllerCompat controller;

    /**
     * Packs the work, its list position and the page type into the arguments; onViewCreated reads
     * "opus" and "type" back from them.
     */
    public static PlayerItemLandFragment newInstance(Opus opus, int position, String type) {
        Bundle args = new Bundle();
        args.putParcelable("opus", opus);
        args.putInt("p", position);
        args.putString("type", type);
        PlayerItemLandFragment fragment = new PlayerItemLandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 隐藏导航栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30+ only the navigation bars are hidden here, and the status bar is handled
            // later by hideSystemUI/showSystemUI; the older branch's legacy flags hide both bars
            // together in immersive full-screen mode.
            controller = ViewCompat.getWindowInsetsController(requireActivity().getWindow().getDecorView());
            controller.hide(WindowInsetsCompat.Type.navigationBars());
        } else {
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        // Built before any click can happen, because the share panel's download entry checks and
        // requests storage permissions through this executor.
        mPermissionExecutor = new PermissionExecutor(this);
        //初始化文件下载组件
        FileDownloader.setup(requireActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, as the fragment contract requires; the
        // fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player_item_land, container, false);
        binding.setF(this);
        // Rebuilt each time the view is created; every login check and current-user id in this
        // class reads this object.
        userInfoBean = new UserInfoBean(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without the bundle that newInstance
        // builds.
        opus = requireArguments().getParcelable("opus");
        mType = requireArguments().getString("type");
        // Only the "my_opus" page shows the button, where onClick routes it to the work-permission
        // panel.
        if (TextUtils.equals("my_opus", mType)) {
            binding.personalizeBtn.setImageResource(R.mipmap.template_details_setting_icon);
            binding.personalizeBtn.setVisibility(View.VISIBLE);
        } else {
            binding.personalizeBtn.setVisibility(View.GONE);
        }
        // the button's word (beside it in the layout) shows and hides with it
        binding.getRoot().findViewById(R.id.personalize_word).setVisibility(binding.personalizeBtn.getVisibility());
        // The loading GIF is always bound here; whether it is visible is decided later by
        // setPlayerInfo and the STATE_PLAYING/STATE_PREPARED callbacks.
        Glide.with(this).asGif().load(R.drawable.ic_video_loading).into(binding.ivVideoLoading);
        // initPlayer runs before initViewModel, yet its listener reads pvm; this holds up because
        // the player gets a URL and starts only in onResume, after pvm has been assigned.
        initPlayer();
        initListener();
        initViewModel();
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        binding.playerView.setScreenScaleType(BaseVideoView.SCREEN_SCALE_DEFAULT);
        binding.playerView.setVolume(1.0f, 1.0f);
        binding.playerView.addOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    case BaseVideoView.STATE_PLAYBACK_COMPLETED://播放完成状态
                        // Published on the activity-scoped model so the host can react when this
                        // work finishes playing.
                        pvm.isPlayComplete.setValue(true);
                        break;
                    case BaseVideoView.STATE_PLAYING://播放中
                        // The first frame is playing, so the loading GIF and the still cover frame
                        // are removed and the button switches to its pause icon.
                        binding.ivVideoLoading.setVisibility(View.GONE);
                        binding.cover.setVisibility(View.GONE);
                        binding.ivLandVideoPlay.setImageResource(R.mipmap.music_pause_img);
                        break;
                    case BaseVideoView.STATE_ERROR://播放错误
                        ToastUtils.showShortToast(getContext(), "视频加载失败", DensityUtils.dp2px(getContext(), 70));
                        break;
                    case BaseVideoView.STATE_PAUSED://播放暂停
                        binding.ivLandVideoPlay.setImageResource(R.mipmap.music_play_img);
                        break;
                    case BaseVideoView.STATE_PREPARED://播放器准备好状态
                        binding.ivVideoLoading.setVisibility(View.GONE);
                        binding.tvCurTime.setText("00:00");
                        // Duration is in milliseconds; for a 95,000 ms video the seek bar's max
                        // becomes 95000, so one progress unit is one millisecond and the timer's
                        // setProgress(getCurrentPosition()) lines up with it.
                        binding.tvTotalTime.setText(" / " + TimeChange.getTime(binding.playerView.getDuration()));
                        binding.sbVideoProgress.setMax((int) binding.playerView.getDuration());
                        break;
                    case BaseVideoView.STATE_BUFFERING://缓冲中
                        // Checked on every buffering state, so the mobile-data warning can show
                        // more than once during one video.
                        if (NetworkUtils.isMobileData()) {
                            ToastUtils.showShortToast(getContext(), "当前为非wifi环境，注意流量消耗", DensityUtils.dp2px(getContext(), 70));
                        }
                        break;
                }
            }
        });
    }

    /**
     * 设置播放数据
     */
    private void setPlayerInfo() {
        // If the preload manager hands back the unchanged URL, the GIF is shown while the stream
        // loads; any different play URL hides it.
        if (TextUtils.equals(opus.getVideoUrl(), PreloadManager.getInstance(requireContext()).getPlayUrl(opus.getVideoUrl()))) {
            binding.ivVideoLoading.setVisibility(View.VISIBLE);
        } else {
            binding.ivVideoLoading.setVisibility(View.GONE);
        }
        binding.playerView.setUrl(PreloadManager.getInstance(requireContext()).getPlayUrl(opus.getVideoUrl()));
        // Looping is the inverse of auto-play, so with auto-play on the video runs to its end and
        // the completion state reaches pvm.isPlayComplete.
        binding.playerView.setLooping(!pvm.isAutoPlay.getValue());
    }

    private void initListener() {
        binding.sbVideoProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            /**
             * 拖动进度中
             */
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only user drags are recorded: progress 0, a max of 0 (before the video is
                // prepared) and the timer's own setProgress calls (fromUser false) are all
                // ignored.
                if (i != 0 && seekBar.getMax() != 0 && b) {
                    //播放进度
                    playLastPosition = i;
                    binding.tvCurTime.setText(TimeChange.getTime(i));
                }
            }

            /**
             * 开始滑动进度条
             */
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The progress drawable is swapped while dragging and swapped back on release, so
                // the bar looks different during a drag.
                binding.sbVideoProgress.setProgressDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.seekbar_video_progress_slide));
            }

            /**
             * 停止滑动进度条
             */
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The player seeks once, on release, rather than on every drag step; during the
                // drag only the time text follows the finger.
                binding.playerView.seekTo(playLastPosition);
                binding.sbVideoProgress.setProgressDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.seekbar_video_progress_pause));
            }
        });
        // 长按倍速播放
        binding.clContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A press starts a timing thread; on release, a long press restores the normal
                // speed, and a tap without vertical movement closes the open panel or toggles the
                // bars.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:   //按下
                        // Cleared before the new thread starts so the previous release does not
                        // end the new wait at once.
                        stoped = false;
                        //记录按下时候的坐标、
                        before_press_Y = motionEvent.getY();
                        //记录此刻的时间
                        time = System.currentTimeMillis();
                        //开启子线程判断当前时间或是否是长按
                        LongPressSpeedThread mLongPressThread = new LongPressSpeedThread();
                        mLongPressThread.start();
                        break;
                    case MotionEvent.ACTION_UP:   //松手
                    case MotionEvent.ACTION_CANCEL: //取消事件
                        stoped = true;
                        // The release after a long press puts back the speed saved in pvm, the one
                        // chosen in the speed panel, instead of the temporary 2x.
                        if (isLongClick) {
                            isLongClick = false;
                            if (binding.playerView.isPlaying()) {
                                binding.playerView.setSpeed(pvm.currentSpeedValue.getValue());
                                binding.tvSpeedTip.setVisibility(View.GONE);
                            }
                        } else {
                            // Only an exact match counts as a tap: down at y = 300.0 and up at
                            // 300.0 gives 0 and toggles the UI, while up at 301.0 gives 1 and does
                            // nothing.
                            double after_press_Y = motionEvent.getY();
                            //判断抬起时候是否再一个地方
                            if ((after_press_Y - before_press_Y) == 0) {
                                hideFragment();
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Returning true for every event, ACTION_DOWN included, keeps the view receiving
                // the ACTION_UP or ACTION_CANCEL that ends the gesture.
                return true;
            }
        });
    }

    private void initViewModel() {
        // NewInstanceFactory builds each view model with its no-argument constructor.
        mvmLike = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(OpusLikeViewModel.class);
        svm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ShareViewModel.class);
        pvm = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(PlayerViewModel.class);
        wvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(WorksClickViewModel.class);
        // On success the server returns the new share count, which is written to the label and the
        // work; on failure its message is shown as a toast.
        svm.addOPusShare.observe(getViewLifecycleOwner(), response -> {
            if (response.isOk()) {
                binding.tvLandShareCount.setText(response.getResultString());
                opus.setShare(response.getResultString());
                // Sticky posting keeps the latest copy of the work for subscribers that register
                // later.
                EventBus.getDefault().postSticky(opus);
            } else {
                ToastUtils.showShortToast(getContext(), response.getMessage(), DensityUtils.dp2px(getContext(), 70));
            }
        });
        // The click request is sent from onResume; only the returned count is stored, and nothing
        // on screen shows it here.
        wvm.addWorksClick.observe(getViewLifecycleOwner(), response -> opus.setClick(response.getResultString()));
        mvmLike.setOpusLike.observe(getViewLifecycleOwner(), response -> {
            if (response.isOk()) {
                // Like and unlike share one endpoint, so the exact server message decides which
                // happened and how the icon and isPraise are set.
                if (TextUtils.equals(response.getMessage(), "取消点赞成功！")) {
                    binding.ivLandLike.setSelected(false);
                    opus.setIsPraise(0);
                } else {
                    binding.ivLandLike.setSelected(true);
                    opus.setIsPraise(1);
                }
                binding.tvLandLikeCount.setText(response.getResultString());
                opus.setPraiseCount(response.getResultString());
                EventBus.getDefault().postSticky(opus);
            } else {
                ToastUtils.showShortToast(getContext(), response.getMessage(), DensityUtils.dp2px(getContext(), 70));
            }
        });
        // The loading dialog is closed on every emission, while the success toast appears only for
        // a non-null result.
        pvm.downloadVideo.observe(getViewLifecycleOwner(), o -> {
            if (o != null) {
                ToastUtils.showShortToast(getContext(), "保存本地成功", DensityUtils.dp2px(getContext(), 70));
            }
            cancelLoading();
        });
        // The page hides only when deleteDialog exists, that is, when the delete was confirmed
        // from the work-permission panel's dialog.
        pvm.deleteOpusState.observe(getViewLifecycleOwner(), o -> {
            if (o != null) {
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                    hideFragment();
                }
            }
        });
        // Posting waits until the view has been laid out, so the header and footer heights used by
        // the slide animations are already measured.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if (pvm.isHideUI.getValue()) {
                    hideSystemUI();
                } else {
                    showSystemUI();
                }
            }
        });
        // Later changes to the flag, from this page or the host, slide the bars in or out.
        pvm.isHideUI.observe(getViewLifecycleOwner(), isHideUI -> {
            //隐藏状态栏
            if (isHideUI) {
                hideSystemUI();
            } else {
                showSystemUI();
            }
        });
    }

    private void loadData() {
        // For video sources Glide's frame option picks the frame at 1,000,000 microseconds, one
        // second in; fitCenter keeps the whole frame visible.
        Glide.with(this).setDefaultRequestOptions(new RequestOptions().frame(1000000).fitCenter()).load(opus.getCoverUrl()).into(binding.cover);
        Glide.with(this).setDefaultRequestOptions(new RequestOptions().frame(1000000).fitCenter()).load(opus.getUserHeadUrl()).into(binding.ivProfile);
        binding.tvUsername.setText(opus.getUserName());
        binding.summary.setText(opus.getTitle());
        // Any nonzero server flag counts as set; only 0 clears the selected state.
        binding.ivLandVideoCollect.setSelected(opus.getIsNotCollect() == 0 ? false : true);
        binding.ivLandVideoCoin.setSelected(opus.getIsReward() == 0 ? false : true);
        binding.tvLandLikeCount.setText(opus.getPraiseCount());
        // Appending "" turns the integer comment count into text.
        binding.tvLandCommentCount.setText(opus.getWorksCommentCount() + "");
        binding.tvLandShareCount.setText(opus.getShare());
        binding.ivLandLike.setSelected(opus.getIsPraise() == 0 ? false : true);
        commentsNum = String.valueOf(opus.getWorksCommentCount());
        if (!TextUtils.isEmpty(opus.getTeamName())) {
            binding.tvVideoTeam.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the team label's space, so the layout does not move
            // when a work has no team.
            binding.tvVideoTeam.setText(StringUtil.formatText(opus.getTeamName(), 5));
        } else {
            binding.tvVideoTeam.setVisibility(View.INVISIBLE);
        }
        // The collection strip shows only for works in a collection; for a name "A" with
        // collectNum 12 the label reads "A · 更新到12集".
        if (opus.getCollectId() > 0) {
            binding.clCollectionLand.setVisibility(View.VISIBLE);
            binding.tvCollectionName.setText(String.format(Locale.getDefault(), "%s · 更新到%d集", opus.getCollectName(), opus.getCollectNum()));
            // The arrow icon depends on whether the host was opened from a collection.
            if (((PlayerLandActivity) requireActivity()).getFromCollect()) {
                binding.ivCollection.setImageResource(R.mipmap.ic_arrow_up_white);
            } else {
                binding.ivCollection.setImageResource(R.mipmap.ic_arrow_right_white);
            }
        } else {
            binding.clCollectionLand.setVisibility(View.GONE);
        }
        // Auto-play is offered only on the pages listed here or when the host was opened from a
        // collection; everywhere else the control is hidden and the stored setting stays
        // unchanged.
        if (TextUtils.equals("my_opus", mType) || TextUtils.equals("user_like", mType) || TextUtils.equals("collection", mType) || ((PlayerLandActivity) requireActivity()).getFromCollect()) {
            binding.tvAutoPlay.setVisibility(View.VISIBLE);
            binding.cbAutoPlay.setVisibility(View.VISIBLE);
            binding.cbAutoPlay.setChecked(pvm.isAutoPlay.getValue());
            binding.cbAutoPlay.setOnCheckedChangeListener((compoundButton, b) -> {
                // postValue updates pvm on a later main-thread pass, while setLooping is applied
                // at once so the current video follows the new choice.
                pvm.isAutoPlay.postValue(b);
                binding.playerView.setLooping(!b);
            });
        } else {
            binding.tvAutoPlay.setVisibility(View.GONE);
            binding.cbAutoPlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches the layout's clicks by view id; most actions need a login, and those that
        // open a panel first hide the bars and set pvm.isHideUI to true.
        int id = v.getId();
        // Handing the current position to the host lets it continue the video from the same point.
        if (id == R.id.tv_back) {
            ((PlayerLandActivity) requireActivity()).finishPage(opus, binding.playerView.getCurrentPosition());
        } else if (id == R.id.personalize_btn) {
            // My own works open the permission panel; on other pages the button opens the interest
            // panel once the user is logged in.
            if (TextUtils.equals(mType, "my_opus")) {
                //作品权限设置
                showAuthorityFragment();
            } else {
                //个性化
                if (userInfoBean.getLoginToken()) {
                    hideSystemUI();
                    pvm.isHideUI.setValue(true);
                    showTopicFragment();
                } else {
                    startActivity(new Intent(requireContext(), NewLoginActivity.class));
                }
            }
        } else if (id == R.id.cl_content) {
            hideFragment();
        } else if (id == R.id.iv_profile || id == R.id.tv_username) {
            gotoUserPage();
        } else if (id == R.id.follow_btn) {
            followBtnClick();
        } else if (id == R.id.iv_land_share || id == R.id.tv_land_share_count) {
            shareBtnClick();
        } else if (id == R.id.iv_land_comment || id == R.id.tv_land_comment_count) {
            commentBtnClick();
        } else if (id == R.id.iv_land_like || id == R.id.tv_land_like_count) {
            likeBtnClick();
        } else if (id == R.id.iv_land_video_coin) {
            //投币
            coinBtnClick();
        } else if (id == R.id.iv_land_video_collect) {
            //收藏
            collectBtnClick();
        } else if (id == R.id.tv_speed) {
            hideSystemUI();
            pvm.isHideUI.setValue(true);
            showSpeedFragment();
        } else if (id == R.id.iv_land_video_play) {
            //暂停/播放
            if (binding.playerView.isPlaying()) {
                // The pause flag is saved into the work so onResume restores the same paused or
                // playing state.
                binding.playerView.pause();
                opus.setVideoPause(1);
            } else {
                binding.playerView.start();
                opus.setVideoPause(0);
            }
        } else if (id == R.id.cl_collection_land || id == R.id.tv_collection_name) {
            //作品集合
            hideSystemUI();
            pvm.isHideUI.setValue(true);
            showCollectionFragment();
        }
    }

    private void gotoUserPage() {
        if (userInfoBean.getLoginToken()) {
            // An ACTION_VIEW intent with the browsable category opens the author's page through
            // the app's own URI scheme, with the author's user id filled in.
            Intent browsableIntent = new Intent(Intent.ACTION_VIEW);
            browsableIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            browsableIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            browsableIntent.setData(Uri.parse(String.format(Locale.getDefault(), "aup://inner/user?userId=%d", opus.getUserId())));
            startActivity(browsableIntent);
        } else {
            gotoLoginFragment();
        }
    }

    private void followBtnClick() {
        if (userInfoBean.getLoginToken()) {
            // The request runs on the IO scheduler and its result is delivered on the main thread,
            // where the views are changed.
            cd.add(pvm.follow(userInfoBean.getUserId(), opus.getUserId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                        if (response.isOk()) {
                            // The same endpoint follows or unfollows, and the message text tells
                            // which; an ok response with any other message still reposts the work
                            // unchanged.
                            switch (response.getMessage()) {
                                case "关注成功！":
                                    binding.followBtn.setChecked(true);
                                    opus.setIsFollow(1);
                                    break;
                                case "已取消关注！":
                                    binding.followBtn.setChecked(false);
                                    opus.setIsFollow(0);
                                    break;
                            }
                            EventBus.getDefault().postSticky(opus);
                        } else {
                            ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }, throwable -> {
                        ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }));
        } else {
            // A checkable button has already toggled itself on tap, so without a login it is reset
            // to the work's stored follow state before the login screen opens.
            if (opus.getIsFollow() == 1) {
                binding.followBtn.setChecked(true);
            } else {
                binding.followBtn.setChecked(false);
            }
            gotoLoginFragment();
        }
    }

    private void shareBtnClick() {
        if (userInfoBean.getLoginToken()) {
            hideSystemUI();
            pvm.isHideUI.setValue(true);
            showShareFragment();
        } else {
            gotoLoginFragment();
        }
    }

    private void commentBtnClick() {
        if (userInfoBean.getLoginToken()) {
            hideSystemUI();
            pvm.isHideUI.setValue(true);
            showCommentFragment();
        } else {
            gotoLoginFragment();
        }
    }

    private void likeBtnClick() {
        if (userInfoBean.getLoginToken()) {
            // The one-shot GIF plays only when liking; unliking sends the request without
            // animation, and the response observer sets the final icon either way.
            if (!binding.ivLandLike.isSelected()) {
                binding.likeAnim.setVisibility(View.VISIBLE);
                binding.ivLandLike.setVisibility(View.INVISIBLE);
                Glide
                        .with(binding.likeAnim)
                        .asGif()
                        .load(R.mipmap.dianzan)
                        .listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Plays once; when it ends the GIF view hides and the selected
                                // heart icon returns in its place.
                                resource.setLoopCount(1);
                                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                    @Override
                                    public void onAnimationEnd(Drawable drawable) {
                                        binding.likeAnim.setVisibility(View.GONE);
                                        binding.ivLandLike.setSelected(true);
                                        binding.ivLandLike.setVisibility(View.VISIBLE);
                                    }
                                });
                                return false;
                            }
                        }).into(binding.likeAnim);
            }
            // Sent for both like and unlike; the setOpusLike observer in initViewModel applies the
            // result.
            mvmLike.setLikeOpus(userInfoBean.getUserId(), opus.getWid(), userInfoBean.getToken());
        } else {
            gotoLoginFragment();
        }
    }

    private void isFollow(int uid, int otherId) {
        // Asks whether the current user follows the author and stores the answer in the work
        // before updating the button.
        cd.add(AUSRepository.getInstance().getApi()
                .isFollow(uid, otherId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    if (response.isOk()) {
                        // The result string is parsed as an integer, 1 meaning followed.
                        opus.setIsFollow(Integer.parseInt(response.getResultString()));
                        // The follow button is hidden on the user's own works.
                        if (opus.getUserId() != userInfoBean.getUserId()) {
                            binding.followBtn.setVisibility(View.VISIBLE);
                            if (opus.getIsFollow() == 1) {
                                binding.followBtn.setChecked(true);
                            } else {
                                binding.followBtn.setChecked(false);
                            }
                        } else {
                            binding.followBtn.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.i("net_error", throwable.getMessage());
                }));
    }

    /**
     * 横屏收藏点击
     */
    private void collectBtnClick() {
        if (userInfoBean.getLoginToken()) {
            // The same endpoint collects or uncollects; getResultInt() == 1 means the work is now
            // collected.
            cd.add(AUSRepository.getInstance().getApi().worksCollect(userInfoBean.getUserId(), opus.getWid())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.isOk()) {
                            // The scale pulse plays only when the icon is not yet selected, that
                            // is, when collecting rather than uncollecting.
                            if (!binding.ivLandVideoCollect.isSelected()) {
                                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, .5f, ScaleAnimation.RELATIVE_TO_SELF, .5f);
                                scaleAnimation.setDuration(300);
                                binding.ivLandVideoCollect.startAnimation(scaleAnimation);
                            }
                            if (response.getResultInt() == 1) {
                                ToastUtils.showShortToast(getActivity(), "收藏成功", DensityUtils.dp2px(getContext(), 70));
                                opus.setIsNotCollect(1);
                                binding.ivLandVideoCollect.setSelected(true);
                            } else {
                                ToastUtils.showShortToast(getActivity(), "已取消收藏", DensityUtils.dp2px(getContext(), 70));
                                opus.setIsNotCollect(0);
                                binding.ivLandVideoCollect.setSelected(false);
                            }
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        Log.i("net_error", throwable.getMessage());
                    }));
        } else {
            gotoLoginFragment();
        }
    }

    private void coinBtnClick() {
        if (userInfoBean.getLoginToken()) {
            hideSystemUI();
            pvm.isHideUI.setValue(true);
            showCoinFragment();
        } else {
            gotoLoginFragment();
        }
    }

    private void gotoLoginFragment() {
        // Saving the position into the work lets onResume skip back to it when the user returns
        // from the login screen.
        opus.setCurDuration(binding.playerView.getCurrentPosition());
        startActivity(new Intent(requireContext(), NewLoginActivity.class));
    }

    /**
     * 下载视频
     */
    private void downLoadVideo(String downUrl, String address) {
        // Reached only from the permission request's granted callback; when permission is already
        // held, the share panel calls pvm.downloadVideo instead.
        showLoading("下载中...", LoadingDialog.DOWN);
        //下载公共目录
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
        // The file name is cut from downUrl at the last position Util reports for "/", and the
        // file goes into the public DCIM directory.
        List<Integer> lastIndex = Util.getChildIndexFromString(downUrl, "/");
        String fileName = downUrl.substring(lastIndex.get(lastIndex.size() - 1));
        File file = new File(path + "/" + fileName);
        // An existing file with the same name is not downloaded again; the confirmation dialog
        // opens straight away.
        if (file.exists()) {
            cancelLoading();
            showDialog(address);
        } else {
            FileDownLoad downLoad = new FileDownLoad();
            downLoad.setOnStateChangeListener(new FileDownLoad.OnStateChangeListener() {
                @Override
                public void onDownloadSuccess() {
                    cancelLoading();
                    showDialog(address);
                    FileUtils.updateMedia(getActivity(), path + "/" + fileName);
                }

                @Override
                public void onDownloading(int progress) {
                }

                @Override
                public void onDownloadFailed() {
                    // getActivity() is checked first because the fragment may already be detached
                    // when the download fails.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            cancelLoading();
                            ToastUtils.showShortToast(getContext(), "下载失败", DensityUtils.dp2px(getContext(), 70));
                        });
                    }
                }
            });
            // The listener is set first: a fast answer would otherwise find none.
            downLoad.downLoadFile(downUrl, path, fileName);
        }
    }

    /**
     * 跳转到微信首页
     */
    private void openWechat() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // An explicit component starts one specific external app's launcher activity directly.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Thrown by startActivity when that app is not installed; the user gets a toast
            // instead of a crash.
            ToastUtils.showShortToast(getActivity(), "检查到您手机没有安装微信，请安装后使用该功能", DensityUtils.dp2px(getContext(), 70));
        }
    }

    /**
     * 设置分享数
     */
    private void addShareNum(String address) {
        // An empty address records no share.
        if (TextUtils.isEmpty(address)) {
            return;
        }
        // The request body carries the work id, the user id and the share target; the new count
        // comes back through the svm.addOPusShare observer.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("worksId", opus.getWid());
        hashMap.put("userId", userInfoBean.getUserId());
        hashMap.put("address", address);
        svm.setAddOPusShare(hashMap);
    }

    /**
     * 显示兴趣选择
     */
    public void showTopicFragment() {
        ((PlayerLandActivity) requireActivity()).setNestEnable(false);
        // Each show method follows the same pattern: create, add and show on first use, later only
        // show the instance if it is hidden; setNestEnable(false) on the host is undone by
        // hideFragment.
        if (selectInterestLandFragment == null) {
            selectInterestLandFragment = SelectInterestLandFragment.newInstance().addInterestListener(new SelectInterestLandFragment.InterestListener() {
                @Override
                public void onDismiss() {
                    hideFragment();
                }
            });
            // The four animations cover enter and exit both when committing and when popping.
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.re_menu_enter, R.anim.re_menu_exit, R.anim.re_menu_enter, R.anim.re_menu_exit)
                    .add(R.id.comment, selectInterestLandFragment)
                    .show(selectInterestLandFragment)
                    .commit();
        } else if (selectInterestLandFragment.isHidden()) {
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.re_menu_enter, R.anim.re_menu_exit, R.anim.re_menu_enter, R.anim.re_menu_exit)
                    .show(selectInterestLandFragment)
                    .commit();
        }
    }

    /**
     * 作品权限设置
     */
    public void showAuthorityFragment() {
        ((PlayerLandActivity) requireActivity()).setNestEnable(false);
        if (videoAuthorityLandFragment == null) {
            // These values are set in onResume; if any is still null the panel is not created and
            // nothing opens.
            Integer coId = pvm.currentOpusId.getValue();
            Integer per = pvm.currentOpusBrowsingRight.getValue();
            Integer isDown = pvm.currentOpusIsDown.getValue();
            if (coId == null || per == null || isDown == null) {
                return;
            }
            videoAuthorityLandFragment = VideoAuthorityLandFragment.newInstance(coId, per, isDown).addVideoAuthorityLandListener(new VideoAuthorityLandFragment.VideoAuthorityLandListener() {
                @Override
                public void onDelClick() {
                    // Choice 1 confirms and asks pvm to delete the work, whose result reaches the
                    // deleteOpusState observer; choice 2 only closes the dialog.
                    deleteDialog = new TipDialog(requireActivity())
                            .setCanceledOnTouch(false)
                            .addTitle()
                            .setMessageStr(getString(R.string.design_museum_del_msg))
                            .setClickListener((dialog, which) -> {
                                switch (which) {
                                    case 1://确定
                                        pvm.deleteOpus(userInfoBean.getUserId(), coId);
                                        break;
                                    case 2://取消
                                        dialog.dismiss();
                                        break;
                                }
                            });
                    deleteDialog.show();
                }

                @Override
                public void onDismiss() {
                    hideFragment();
                }
            });
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.re_menu_enter, R.anim.re_menu_exit, R.anim.re_menu_enter, R.anim.re_menu_exit)
                    .add(R.id.comment, videoAuthorityLandFragment)
                    .show(videoAuthorityLandFragment)
                    .commit();
        } else if (videoAuthorityLandFragment.isHidden()) {
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.re_menu_enter, R.anim.re_menu_exit, R.anim.re_menu_enter, R.anim.re_menu_exit)
                    .show(videoAuthorityLandFragment)
                    .commit();
        }
    }

    /**
     * 显示速度选择
     */
    public void showSpeedFragment() {
        ((PlayerLandActivity) requireActivity()).setNestEnable(false);
        if (videoLandSpeedFragment == null) {
            // The panel starts from the speed stored in pvm, so the same speed stays selected
            // across works.
            videoLandSpeedFragment = VideoSpeedLandFragment.newInstance(pvm.currentSpeedValue.getValue()).addSpeedListener(new VideoSpeedLandFragment.SpeedListener() {
                @Override
                public void onSpeedChange(float speed) {
                    // Stored in pvm so that a long-press release and the next panel both use this
                    // speed.
                    pvm.currentSpeedValue.postValue(speed);
                    binding.playerView.setSpeed(speed);
                    hideFragment();
                }
            });
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.re_menu_enter, R.anim.re_menu_exit, R.anim.re_menu_enter, R.anim.re_menu_exit)
                    .add(R.id.comment, videoLandSpeedFragment)
                    .show(videoLandSpeedFragment)
                    .commit();
        } else if (videoLandSpeedFragment.isHidden()) {
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.re_menu_enter, R.anim.re_menu_exit, R.anim.re_menu_enter, R.anim.re_menu_exit)
                    .show(videoLandSpeedFragment)
                    .commit();
        }
    }

    /**
     * 显示评论
     */
    public void showCommentFragment() {
        ((PlayerLandActivity) requireActivity()).setNestEnable(false);
        if (videoCommentLandFragment == null) {
            // The panel gets the work id, the author id and the current count text, and reports
            // later count changes through the callback.
            videoCommentLandFragment = VideoCommentLandFragment.newInstance(opus.getWid(), opus.getUserId(), commentsNum)
                    .addCommentCountChangeListener(new VideoCommentLandFragment.CommentCountChangeListener() {
                        @Override
                        public void onCommentCountChange(String num) {
                            commentsNum = num;
                            binding.tvLandCommentCount.setText(commentsNum);
                            // The count text is parsed as an integer to store it in the work.
                            opus.setWorksCommentCount(Integer.parseInt(commentsNum));
                            EventBus.getDefault().postSticky(opus);
                        }
                    });
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.re_menu_enter, R.anim.re_menu_exit, R.anim.re_menu_enter, R.anim.re_menu_exit)
                    .add(R.id.comment, videoCommentLandFragment)
                    .show(videoCommentLandFragment)
                    .commit();
        } else if (videoCommentLandFragment.isHidden()) {
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.re_menu_enter, R.anim.re_menu_exit, R.anim.re_menu_enter, R.anim.re_menu_exit)
                    .show(videoCommentLandFragment)
                    .commit();
        }
    }

    /**
     * 分享
     */
    public void showShareFragment() {
        ((PlayerLandActivity) requireActivity()).setNestEnable(false);
        if (videoShareLandFragment == null) {
            // The share subtitle combines the author name, play count and like count into two
            // lines of text.
            videoShareLandFragment = VideoShareLandFragment.newInstance(opus.getUserId(), opus.getWid(), opus.getIsDown(), opus.getCoverUrl(), opus.getTitle(), "发布者：" + opus.getUserName() + "\n播放：" + opus.getClick() + "   点赞：" + opus.getPraiseCount(), opus.getVideoUrl()).addListener(new VideoShareLandFragment.ShareListener() {
                @Override
                public void addOPusShareCallBack(String title) {
                    switch (title) {
                        case "下载":
                            // With storage permission already held the download runs through pvm;
                            // otherwise the permission request's granted callback runs
                            // downLoadVideo, passing the entry title as the address.
                            if (mPermissionExecutor.hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                //成功拥有了权限，执行我们想要的操作
                                showLoading("下载中...", LoadingDialog.DOWN);
                                pvm.downloadVideo(opus.getWid(), requireContext().getContentResolver(), opus.getVideoUrl());
                            } else {
                                //未拥有所需权限
                                PermissionRequest permissionRequest = new PermissionRequest.Builder(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .setGrantedFunction(permissions -> downLoadVideo(opus.getVideoUrl(), title))
                                        .setPermanentDeniedFunction(permissions -> showSettingsDialog(
                                                getString(R.string.total_denied_title),
                                                getString(R.string.request_media_rationale2))
                                        )
                                        .create();
                                mPermissionExecutor.request(permissionRequest);
                            }
                            break;
                        // The four share targets record one share each, through addShareNum, and
                        // close the panel.
                        case "微信":
                        case "空间":
                        case "朋友圈":
                        case "QQ":
                            addShareNum(title);
                            hideFragment();
                            break;
                    }
                }

                @Override
                public void shieldClick() {
                    // instanceof guards these calls because getActivity() can be null or another
                    // activity here.
                    if (getActivity() instanceof PlayerLandActivity) {
                        ((PlayerLandActivity) getActivity()).shieldAction();
                    }
                }

                @Override
                public void blockClick() {
                    if (getActivity() instanceof PlayerLandActivity) {
                        ((PlayerLandActivity) getActivity()).blockAction();
                    }
                }

                @Override
                public void onDismiss() {
                    hideFragment();
                }
            });
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.re_menu_enter, R.anim.re_menu_exit, R.anim.re_menu_enter, R.anim.re_menu_exit)
                    .add(R.id.comment, videoShareLandFragment)
                    .show(videoShareLandFragment)
                    .commit();
        } else if (videoShareLandFragment.isHidden()) {
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.re_menu_enter, R.anim.re_menu_exit, R.anim.re_menu_enter, R.anim.re_menu_exit)
                    .show(videoShareLandFragment)
                    .commit();
        }
    }

    private void showCollectionFragment() {
        // A new dialog is built on every call and is not kept in a field.
        new CollectionCatalogueDialog(opus.getCollectId(), opus.getCollectSort(), mType, new CollectionCatalogueDialog.OnCollectionItemListener() {
            @Override
            public void onItemClick(Opus opus, int position) {
                if (getActivity() instanceof PlayerLandActivity) {
                    ((PlayerLandActivity) getActivity()).onCollectCatalogueItemClick(opus, position);
                    // After the host switches to the picked item, loadData refreshes the labels
                    // from this fragment's work.
                    loadData();
                }
            }

            @Override
            public void onDelCollectClick() {

            }

            @Override
            public void onRefreshData() {

            }
        }).showStyle(3).show(getChildFragmentManager(), "collection");
    }

    /**
     * 投币
     */
    private void showCoinFragment() {
        // Coins cannot be given to one's own work or given twice; either case shows a toast and
        // opens nothing.
        if (opus.getUserId() == userInfoBean.getUserId()) {
            ToastUtils.showShortToast(requireContext(), "无法给自己投币");
            return;
        }
        if (opus.getIsReward() == 1) {
            ToastUtils.showShortToast(requireContext(), "已投币");
            return;
        }
        ((PlayerLandActivity) requireActivity()).setNestEnable(false);
        if (insertCoinsFragment == null) {
            // Giving coins can also like the work, so the callback passes the resulting like
            // state.
            insertCoinsFragment = InsertCoinsFragment.newInstance(opus.getWid()).addListener(new InsertCoinsCallbackListener() {
                @Override
                public void callBack(int praise) {
                    opus.setIsReward(1);
                    binding.ivLandVideoCoin.setSelected(true);
                    if (praise != opus.getIsPraise()) {
                        opus.setIsPraise(praise);
                        if (praise == 1) {
                            // The count rises only when the coin also liked the work: a count of
                            // "7" with isPraise 0 and praise 1 becomes "8".
                            opus.setPraiseCount(String.valueOf(Integer.parseInt(opus.getPraiseCount()) + 1));
                        }
                        binding.ivLandLike.setSelected(opus.getIsPraise() == 0 ? false : true);
                        // A count of "0" is shown as an empty label.
                        binding.tvLandLikeCount.setText("0".equals(opus.getPraiseCount()) ? "" : opus.getPraiseCount());
                    }
                    hideFragment();
                }

                @Override
                public void onDismiss() {

                }
            });
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.re_menu_enter, R.anim.re_menu_exit, R.anim.re_menu_enter, R.anim.re_menu_exit)
                    .add(R.id.comment, insertCoinsFragment)
                    .show(insertCoinsFragment)
                    .commit();
        } else if (insertCoinsFragment.isHidden()) {
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.re_menu_enter, R.anim.re_menu_exit, R.anim.re_menu_enter, R.anim.re_menu_exit)
                    .show(insertCoinsFragment)
                    .commit();
            // The panel is reset each time it is shown again, matching the clear() done when it
            // was last hidden.
            insertCoinsFragment.reset();
        }
    }

    /**
     * 隐藏当前显示的二级界面，没有时切换上下栏的显示
     */
    private void hideFragment() {
        // Only the first visible panel, checked in this fixed order, is hidden per call; with none
        // visible the call toggles the header and footer bars instead.
        if (selectInterestLandFragment != null && !selectInterestLandFragment.isHidden()) {
            ((PlayerLandActivity) requireActivity()).setNestEnable(true);
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.re_menu_exit, 0)
                    .hide(selectInterestLandFragment)
                    .commit();
        } else if (videoCommentLandFragment != null && !videoCommentLandFragment.isHidden()) {
            ((PlayerLandActivity) requireActivity()).setNestEnable(true);
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.re_menu_exit, R.anim.re_menu_enter)
                    .hide(videoCommentLandFragment)
                    .commit();
        } else if (videoLandSpeedFragment != null && !videoLandSpeedFragment.isHidden()) {
            ((PlayerLandActivity) requireActivity()).setNestEnable(true);
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.re_menu_exit, 0)
                    .hide(videoLandSpeedFragment)
                    .commit();
        } else if (videoShareLandFragment != null && !videoShareLandFragment.isHidden()) {
            ((PlayerLandActivity) requireActivity()).setNestEnable(true);
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.re_menu_exit, 0)
                    .hide(videoShareLandFragment)
                    .commit();
        } else if (videoAuthorityLandFragment != null && !videoAuthorityLandFragment.isHidden()) {
            ((PlayerLandActivity) requireActivity()).setNestEnable(true);
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.re_menu_exit, 0)
                    .hide(videoAuthorityLandFragment)
                    .commit();
        } else if (insertCoinsFragment != null && !insertCoinsFragment.isHidden()) {
            ((PlayerLandActivity) requireActivity()).setNestEnable(true);
            // The coin panel is cleared before hiding so it holds no leftover input when reopened.
            insertCoinsFragment.clear();
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.re_menu_exit, 0)
                    .hide(insertCoinsFragment)
                    .commit();
        } else {
            // A header translation of 0 means the bars are showing, so they are hidden; any other
            // value means they are off screen and are brought back.
            if (binding.clHeaderLayout.getTranslationY() == 0) {
                hideSystemUI();
                pvm.isHideUI.setValue(true);
            } else {
                showSystemUI();
                pvm.isHideUI.setValue(false);
            }
        }
    }

    private void startPlaying() {
        // The timer starts together with playback so the time text and seek bar follow the
        // position.
        setTimer();
        binding.playerView.start();
    }

    private void stopPlaying() {
        stopTimer();
        binding.playerView.pause();
    }

    /**
     * 设置定时器
     */
    private void setTimer() {
        // Cancelling first ensures only one timer ever posts progress updates.
        stopTimer();
        playerTimer = new Timer();
        // Runs on the Timer's own thread every 500 ms, starting after 500 ms.
        playerTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Views may be touched only on the main thread, so each update is posted through
                // tvCurTime.
                binding.tvCurTime.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvCurTime.setText(TimeChange.getTime(binding.playerView.getCurrentPosition()));
                        binding.sbVideoProgress.setProgress((int) binding.playerView.getCurrentPosition());
                    }
                });
            }
        }, 500, 500);
    }

    /**
     * 销毁定时器
     */
    private void stopTimer() {
        // Safe to call repeatedly: after the first call playerTimer is null and later calls do
        // nothing.
        if (playerTimer != null) {
            playerTimer.cancel();
            playerTimer.purge();
            playerTimer = null;
        }
    }

    /**
     * 设置页面的对话框
     */
    private void showSettingsDialog(String title, String rationale) {
        // Opens the app-settings prompt with the given title and rationale, used when storage
        // permission has been permanently denied.
        new AppSettingsDialog.Builder(this)
                .setTitle(title)
                .setRationale(rationale)
                .setRequestCode(REQUEST_MEDIA_SETTINGS_CODE)
                .build()
                .show(getChildFragmentManager(), "settings");
    }

    /**
     * 弹出下载完成提示，确定后记分享数并打开微信
     */
    private void showDialog(String address) {
        // Posting to the root view shows the dialog on the main thread, whichever thread reports
        // the finished download.
        binding.getRoot().post(() -> new TipDialog(getContext())
                .setCanceledOnTouch(false)
                .setMessageStr(getString(R.string.dialog_download_msg), Gravity.CENTER)
                .setClickListener(new TipDialog.ButtonClickListener() {
                    @Override
                    public void onClick(TipDialog dialog, int which) {
                        switch (which) {
                            // Confirming records a share for the address and then opens the
                            // external app.
                            case 1://确定
                                addShareNum(address);
                                openWechat();
                                dialog.dismiss();
                                break;
                            case 2://取消
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .show());
    }

    @Override
    public void onResume() {
        super.onResume();
        //当前视频如果不是横屏，关闭横屏页面
        if (opus.getVertical() == 0) {
            // A work whose vertical flag is 0 closes this landscape page at once, handing position
            // 0 to the host, and skips all setup below.
            if (getActivity() instanceof PlayerLandActivity) {
                ((PlayerLandActivity) getActivity()).finishPage(opus, 0L);
            }
            return;
        }
        // The URL is set before the resume position and play or pause are applied, so both act on
        // this work's stream.
        setPlayerInfo();
        loadData();
        isFollow(userInfoBean.getUserId(), opus.getUserId());
        wvm.setAddWorksClick(opus.getWid());
        // Resumes from the position saved in the work, for example after returning from the login
        // screen.
        binding.playerView.skipPositionWhenPlay((int) opus.getCurDuration());
        if (opus.getVideoPause() == 0) {
            startPlaying();
        } else {
            stopPlaying();
        }
        // Published for showAuthorityFragment, which will not build its panel while any of these
        // is null.
        pvm.currentOpusId.setValue(opus.getWid());
        pvm.currentOpusBrowsingRight.setValue(opus.getBrowsingRights());
        pvm.currentOpusIsDown.setValue(opus.getIsDown());
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause, onStop and onDestroyView each stop playback; repeated calls are harmless
        // because stopTimer is idempotent.
        stopPlaying();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlaying();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopPlaying();
    }

    private void translationYAnim(View view, int l, int r) {
        // Slides the view's translationY from l to r over 300 ms; the start and end values are in
        // pixels.
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(view, "translationY", l, r);
        animator3.setDuration(300);
        animator3.start();
    }

    private void showSystemUI() {
        // The bars may start INVISIBLE; they are made visible first so the slide-in can be seen.
        if (binding.clHeaderLayout.getVisibility() == View.INVISIBLE) {
            binding.clHeaderLayout.setVisibility(View.VISIBLE);
            binding.clFooterLayout.setVisibility(View.VISIBLE);
        }
        float y = binding.clHeaderLayout.getTranslationY();
        // A translation of 0 means the bars are already in place, so nothing is animated.
        if (y == 0) {
            return;
        }
        //显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            controller.show(WindowInsetsCompat.Type.statusBars());
        } else {
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        // For a 120 px header the header slides from -120 to 0 and the footer from its own height
        // to 0, so both come in from outside the screen.
        translationYAnim(binding.clHeaderLayout, -binding.clHeaderLayout.getHeight(), 0);
        int height = binding.clFooterLayout.getBottom() - binding.clFooterLayout.getTop();
        translationYAnim(binding.clFooterLayout, height, 0);
    }

    private void hideSystemUI() {
        float y = binding.clHeaderLayout.getTranslationY();
        // Only bars sitting at 0 are hidden; while a slide is still running the header is off zero
        // and the call does nothing.
        if (y != 0) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            controller.hide(WindowInsetsCompat.Type.statusBars());
            controller.hide(WindowInsetsCompat.Type.navigationBars());
        } else {
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        // The header moves up by its height and the footer down by its height, both leaving the
        // screen.
        translationYAnim(binding.clHeaderLayout, 0, -binding.clHeaderLayout.getHeight());
        int height = binding.clFooterLayout.getBottom() - binding.clFooterLayout.getTop();
        translationYAnim(binding.clFooterLayout, 0, height);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player after the view has been destroyed. cd.clear disposes only the
        // subscriptions added to cd, here the follow and collect requests.
        binding.playerView.release();
        cd.clear();
    }

    /**
     * 长按计时线程
     */
    class LongPressSpeedThread extends Thread {
        @Override
        public void run() {
            // Started on every ACTION_DOWN; the loop below spins until LONG_CLICK_TIME has passed
            // or the finger lifts.
            System.out.println("---------------开始计时-------------------");
            // 未到长按时间且未松手时一直等待，到时仍未松手则判定为长按
            while (System.currentTimeMillis() - time < LONG_CLICK_TIME && !stoped) {

            }
            // A release before 1500 ms, for example at 800 ms, sets stoped, and the thread ends
            // without changing the speed.
            if (stoped) {
                return;
            }

            System.out.println("-----------------长按事件发生-----------------");
            // Read by the ACTION_UP branch, which then restores the saved speed instead of
            // treating the release as a tap.
            isLongClick = true;
            // The player and views can be changed only on the main thread, so the speed change is
            // posted there.
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (binding.playerView.isPlaying()) {
                        // Speed becomes 2x only while the video is playing, and the hint label
                        // shows during the press.
                        binding.playerView.setSpeed(2);
                        binding.tvSpeedTip.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
}
