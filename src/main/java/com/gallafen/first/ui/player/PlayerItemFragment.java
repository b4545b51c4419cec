/*
 * Shows one work as a full-screen video page with its counters and action buttons, and keeps the
 * shared work object and the views in step with the server. onViewCreated reads the work from the
 * arguments, then wires the view models, the comment sheet, the static data, the player, the live
 * bus and a connectivity receiver, in that order. onResume starts playback and reports a view, and
 * onPause records history and pauses. Each action changes the work object and re-posts it as a
 * sticky EventBus event, so other pages showing the same work (matched by wid) copy its counters
 * in onEvent. While playing, a timer refreshes the time label and seek bar every 500 ms.
 */
package com.gallafen.first.ui.player;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.liulishuo.filedownloader.FileDownloader;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentPlayerItemBinding;
import com.gallafen.first.listener.InsertCoinsCallbackListener;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.sqlite.history.HistoryDao;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.animate.dialog.LoadingDialog;
import com.gallafen.first.ui.dialog.AppSettingsDialog;
import com.gallafen.first.ui.dialog.CommentOpusDialog;
import com.gallafen.first.ui.dialog.InsertCoinsDialog;
import com.gallafen.first.ui.dialog.ShareVideoDialog;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.dialog.VideoMoreSettingDialog;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.UnityShowActivity;
import com.gallafen.first.ui.main.WebViewActivity;
import com.gallafen.first.ui.main.square.ActivityWebActivity;
import com.gallafen.first.ui.player.cache.PreloadManager;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.FileDownLoad;
import com.gallafen.first.utils.FileUtils;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.NetworkUtils;
import com.gallafen.first.utils.StringUtil;
import com.gallafen.first.utils.TimeChange;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UMUtil;
import com.gallafen.first.utils.UpdateLikeEven;
import com.gallafen.first.utils.Util;
import com.gallafen.first.utils.permissions.PermissionExecutor;
import com.gallafen.first.utils.permissions.PermissionRequest;
import com.gallafen.first.viewmodel.OpusLikeViewModel;
import com.gallafen.first.viewmodel.PlayerViewModel;
import com.gallafen.first.viewmodel.ShareViewModel;
import com.gallafen.first.viewmodel.WorksClickViewModel;
import com.umeng.analytics.MobclickAgent;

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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * A page for one work, hosted either under a PlayerList parent fragment or in
 * CollectionListActivity (fromCollection chooses which). Both hosts are cast to at the call sites,
 * so a third host would break full screen, shield and block.
 */
public class PlayerItemFragment extends BaseFragment {
    /**
     * Source-type values passed to newInstance and kept in mType; only TYPE_MY_OPUS, TYPE_SQUARE,
     * TYPE_DISCOVER, TYPE_FOLLOW and TYPE_TOPIC change behaviour in this class.
     */
    public static final String TYPE_HOME = "home";
    public static final String TYPE_MY_OPUS = "my_opus";
    public static final String TYPE_COLLECTION = "collection";
    public static final String TYPE_USER_OPUS = "user_opus";
    public static final String TYPE_USER_COLLECT = "user_collect";
    public static final String TYPE_USER_LIKE = "user_like";
    public static final String TYPE_DISCOVER = "discover";
    public static final String TYPE_SQUARE = "square";
    public static final String TYPE_FOLLOW = "follow";
    public static final String TYPE_SEARCH_VIDEO = "search_video";
    public static final String TYPE_TOPIC_SEARCH = "topic_search";
    public static final String TYPE_TOPIC = "topic";
    public static final String TYPE_SHARE = "share";
    public static final String TYPE_SINGLE = "single";
    public static final String TYPE_SAME_TEMPLATE_AI = "same_template_ai";
    public static final String TYPE_SAME_TEMPLATE_Engine = "same_template_engine";
    private FragmentPlayerItemBinding binding;
    private OpusLikeViewModel mvmLike;
    private WorksClickViewModel wvm;
    private ShareViewModel svm;
    /**
     * Scoped to the activity, not this fragment, so speed, auto-play and the current work id are
     * shared by every page in the same activity.
     */
    private PlayerViewModel pvm;
    /**
     * Stays null when the comment container's behaviour is not a BottomSheetBehavior, yet onClick
     * and commentBtnClick use it without a check.
     */
    private BottomSheetBehavior<?> bsb;
    private PermissionExecutor mPermissionExecutor;
    private String mType;
    private Opus opus;
    /**
     * Kept from the arguments; nothing in this class reads it after onViewCreated.
     */
    private int curPos;
    /**
     * Last position in milliseconds picked by dragging the seek bar; onStopTrackingTouch seeks to
     * it.
     */
    private int playLastPosition;
    /**
     * Comment count as text, handed to the comment dialog; setCommentNum and onEvent keep it equal
     * to the work's count.
     */
    private String commentsNum;
    /**
     * Non-null only while progress updates are scheduled; setTimer and stopTimer are the only
     * places that change it.
     */
    private Timer playerTimer;
    private static final int REQUEST_MEDIA_SETTINGS_CODE = 0x14;
    private boolean fromCollection = false;
    /**
     * Holds every network subscription started here, so onDestroy can drop them all with one
     * clear().
     */
    private final CompositeDisposable cd = new CompositeDisposable();
    /**
     * Set once playback first completes and not reset afterwards, so onPause then records the work
     * as fully watched.
     */
    private boolean isComplete = false;

    /**
     * Reacts to connectivity broadcasts only while the page is resumed and the device is offline:
     * playback pauses, the play button shows and a network toast appears. Online broadcasts do
     * nothing, so playback is not resumed automatically.
     */
    private final BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && !NetworkUtils.isOnline()) {
                binding.playerView.pause();
                binding.playBtn.setVisibility(View.VISIBLE);
                ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * The argument keys written here ("opus", "p", "type", "fromCollection") must match the ones
     * onViewCreated reads back.
     */
    public static PlayerItemFragment newInstance(Opus opus, int curPos, String type, boolean fromCollection) {
        Bundle args = new Bundle();
        PlayerItemFragment fragment = new PlayerItemFragment();
        args.putParcelable("opus", opus);
        args.putInt("p", curPos);
        args.putString("type", type);
        args.putBoolean("fromCollection", fromCollection);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The PermissionExecutor is built here, while the fragment is still being created, so download
     * permission requests later in the lifecycle can use it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPermissionExecutor = new PermissionExecutor(this);
        FileDownloader.setup(requireActivity());
    }

    /**
     * Inflates the layout and registers for EventBus. On first creation the work field is still
     * null at registration, so sticky events delivered at that moment stop at the null guards in
     * both onEvent methods.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player_item, container, false);
        // Under MainActivity the content overlay, progress bar and player are raised by the bottom
        // navigation height (the dp_54 dimension), so the bar does not cover them.
        if (requireActivity() instanceof MainActivity) {
            int bottomNavHeight = getResources().getDimensionPixelOffset(R.dimen.dp_54);
            ViewGroup.MarginLayoutParams lp = ((ViewGroup.MarginLayoutParams) binding.content.getLayoutParams());
            lp.bottomMargin = bottomNavHeight;
            lp = ((ViewGroup.MarginLayoutParams) binding.clProgress.getLayoutParams());
            lp.bottomMargin = bottomNavHeight;
            lp = ((ViewGroup.MarginLayoutParams) binding.playerView.getLayoutParams());
            lp.bottomMargin = bottomNavHeight;
        }
        // Hands this fragment to the layout's data binding; the layout's click handlers are
        // expected to reach onClick through it.
        binding.setF(this);
        userInfoBean = new UserInfoBean(requireContext());
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    /**
     * The order matters: the work must be read before loadData and initPlayer use it,
     * initViewModel must run before the player listener reads pvm, and initCommentLayout sets bsb
     * before any click can use it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        opus = requireArguments().getParcelable("opus");
        curPos = requireArguments().getInt("p");
        mType = requireArguments().getString("type");
        fromCollection = requireArguments().getBoolean("fromCollection", false);
        initViewModel();
        initCommentLayout();
        loadData();
        initPlayer();
        initLiveBus();
        // Unregistered only in onDestroy, so the receiver outlives a destroyed view if the
        // fragment instance is kept.
        requireContext().registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Sets up the loading GIF, the scale and volume, one state listener that drives the overlay
     * views, and the seek bar's drag handling.
     */
    private void initPlayer() {
        Glide.with(this)
                .asGif()
                .load(R.drawable.ic_video_loading)
                .into(binding.ivVideoLoading);
        binding.playerView.setScreenScaleType(BaseVideoView.SCREEN_SCALE_DEFAULT);
        binding.playerView.setVolume(1, 1);

        binding.playerView.addOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {

            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    // With auto-play on, completion only sets isPlayComplete on the shared view
                    // model for its observers to act on; with it off, the same video replays.
                    // Either way isComplete is set for history.
                    case BaseVideoView.STATE_PLAYBACK_COMPLETED:
                        if (pvm.isAutoPlay.getValue()) {
                            pvm.isPlayComplete.setValue(true);
                        } else {
                            binding.playerView.replay(true);
                        }
                        isComplete = true;
                        break;
                    case BaseVideoView.STATE_ERROR:
                        ToastUtils.make("视频加载失败", Toast.LENGTH_SHORT).show();
                        break;
                    // A distinct progress drawable marks the paused state; STATE_PLAYING restores
                    // the default one.
                    case BaseVideoView.STATE_PAUSED:
                        binding.sbVideoProgress.setProgressDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.seekbar_video_progress_pause));
                        break;
                    // Once prepared, the seek bar's max becomes the duration in milliseconds, so
                    // the 500 ms timer ticks map straight onto it; a 90 000 ms video gives a max
                    // of 90000.
                    case BaseVideoView.STATE_PREPARED:
                        binding.ivVideoLoading.setVisibility(View.GONE);
                        binding.tvCurTime.setText("00:00");
                        binding.tvTotalTime.setText(" / " + TimeChange.getTime(binding.playerView.getDuration()));
                        binding.sbVideoProgress.setMax((int) binding.playerView.getDuration());
                        // A page prepared while not resumed, such as a neighbour in the pager, is
                        // paused at once so only the visible page plays.
                        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            stopPlaying();
                        }
                        break;
                    case BaseVideoView.STATE_PLAYING:
                        binding.ivVideoLoading.setVisibility(View.GONE);
                        // The cover image stays until the first frame plays, which hides the black
                        // surface shown before that.
                        binding.cover.setVisibility(View.GONE);
                        binding.sbVideoProgress.setProgressDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.seekbar_video_progress_default));
                        break;
                    case BaseVideoView.STATE_BUFFERING:
                        // Warns on every buffering state while on mobile data, not just once per
                        // video.
                        if (NetworkUtils.isMobileData()) {
                            ToastUtils.make("当前为非wifi环境，注意流量消耗", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        });

        binding.sbVideoProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are recorded. Progress 0 and a max of 0 (before STATE_PREPARED)
                // are ignored, so releasing the thumb at 0 seeks to the last recorded drag
                // position instead.
                if (progress != 0 && seekBar.getMax() != 0 && fromUser) {
                    playLastPosition = progress;
                    binding.tvCurTime.setText(TimeChange.getTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.tvCurTime.setVisibility(View.VISIBLE);
                binding.tvTotalTime.setVisibility(View.VISIBLE);
                binding.sbVideoProgress.setProgressDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.seekbar_video_progress_slide));
                binding.content.setVisibility(View.GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek happens only on release, not on each progress change, so the player is
                // not flooded with seeks while the thumb moves.
                binding.playerView.seekTo(playLastPosition);
                binding.tvCurTime.setVisibility(View.INVISIBLE);
                binding.tvTotalTime.setVisibility(View.INVISIBLE);
                binding.sbVideoProgress.setProgressDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.seekbar_video_progress_default));
                binding.content.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Like, share and click view models are scoped to this fragment; the player view model comes
     * from the activity so its state survives paging. Each observer uses the view lifecycle, so
     * none of them fires after onDestroyView.
     */
    private void initViewModel() {
        mvmLike = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(OpusLikeViewModel.class);
        svm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ShareViewModel.class);
        pvm = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(PlayerViewModel.class);
        wvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(WorksClickViewModel.class);
        // A good share response carries the new share count as text; it goes to the button and the
        // work and is re-posted so other pages match.
        svm.addOPusShare.observe(getViewLifecycleOwner(), resp -> {
            if (resp.isOk()) {
                binding.shareBtn.setText(resp.getResultString());
                opus.setShare(resp.getResultString());
                EventBus.getDefault().postSticky(opus);
            } else {
                ToastUtils.showShortToast(requireContext(), resp.getMessage());
            }
        });
        // The click response's string result becomes the work's click count with no success check,
        // then is broadcast like the other counters.
        wvm.addWorksClick.observe(getViewLifecycleOwner(), resp -> {
            opus.setClick(resp.getResultString());
            EventBus.getDefault().postSticky(opus);
        });
        // A result of 1 means the activity is still online and its page opens; any other result
        // shows the offline toast, and failed responses are ignored.
        wvm.activityValue.observe(getViewLifecycleOwner(), resp -> {
            if (resp.isOk()) {
                if (resp.getResultInt() == 1) {
                    gotoActionPage();
                } else {
                    ToastUtils.showShortToast(requireContext(), "活动已下线");
                }
            }
        });
        mvmLike.setOpusLike.observe(getViewLifecycleOwner(), createOpusLike -> {
            // A null response restores the selection from the work's stored like state.
            if (createOpusLike == null) {
                binding.likeCheckbox.setSelected(opus.getIsPraise() != 0);
            } else if (createOpusLike.isOk()) {
                // The server's message text, not a field, tells an unlike from a like, so a
                // changed message would be handled as a like. The string result is the new praise
                // count, and "0" shows as empty.
                if (TextUtils.equals(createOpusLike.getMessage(), "取消点赞成功！")) { //取消点赞
                    binding.likeCheckbox.setSelected(false);
                    opus.setIsPraise(0);
                } else {//点赞
                    binding.likeCheckbox.setSelected(true);
                    opus.setIsPraise(1);
                }
                binding.tvLikeNum.setText(createOpusLike.getResultString().equals("0") ? "" : createOpusLike.getResultString());
                opus.setPraiseCount(createOpusLike.getResultString());
                EventBus.getDefault().postSticky(opus);
            } else {
                binding.likeCheckbox.setSelected(opus.getIsPraise() != 0);
                ToastUtils.makeNet(createOpusLike.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // Any non-null value counts as a finished download and brings a toast; the loading dialog
        // closes whether or not one came.
        pvm.downloadVideo.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null) {
                ToastUtils.make("保存本地成功", Toast.LENGTH_SHORT).show();
            }
            cancelLoading();
        });
    }

    /**
     * Fetches whether the current user follows the work's author, on the IO scheduler, with the
     * result handled on the main thread. A result string that is not a number makes parseInt throw
     * inside the subscriber, and RxJava routes that to the error consumer.
     */
    private void isFollow(int userId, int isUserId) {
        cd.add(AUSRepository.getInstance().getApi().isFollow(userId, isUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(request -> {
                    if (request.isOk()) {
                        opus.setIsFollow(Integer.parseInt(request.getResultString()));
                        // For the user's own work all follow controls hide, because following
                        // oneself is not offered.
                        if (opus.getUserId() != userInfoBean.getUserId()) {
                            if (opus.getIsFollow() == 1) {
                                binding.followState.setVisibility(View.VISIBLE);
                                binding.followBtn.setSelected(true);
                            } else {
                                binding.followState.setVisibility(View.GONE);
                                binding.followBtn.setSelected(false);
                            }
                        } else {
                            binding.followBtn.setVisibility(View.GONE);
                            binding.getRoot().findViewById(R.id.follow_word).setVisibility(View.GONE);
                            binding.followState.setVisibility(View.GONE);
                        }
                    }
                }, (throwable) -> {
                    throwable.printStackTrace();
                    Log.i("net_error", throwable.getMessage());
                }));
    }

    /**
     * Sizes the comment bottom sheet to two thirds of the display height; a display 2400 px tall
     * gives 1600 px. The peek height equals the sheet height, so the collapsed state already shows
     * the whole sheet. It starts hidden and hideable.
     */
    private void initCommentLayout() {
        CoordinatorLayout.LayoutParams clp = (CoordinatorLayout.LayoutParams) binding.comment.getLayoutParams();
        if (clp.getBehavior() instanceof BottomSheetBehavior) {
            bsb = (BottomSheetBehavior<?>) clp.getBehavior();
            Rect outSize = new Rect();
            requireActivity().getWindow().getWindowManager().getDefaultDisplay().getRectSize(outSize);
            clp.height = outSize.bottom * 2 / 3;
            ViewGroup.LayoutParams clp1 = binding.comment.getLayoutParams();
            clp1.height = outSize.bottom * 2 / 3;
            bsb.setPeekHeight(clp1.height);
            bsb.setHideable(true);
            bsb.setState(BottomSheetBehavior.STATE_HIDDEN);
            Fragment parent = getParentFragment();
            // Only a PlayerList parent gets the callback, since it is the one that can switch its
            // swipe nesting on and off.
            if (parent instanceof PlayerList) {
                bsb.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    boolean isNest = true;

                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        Log.i("onStateChanged", "" + newState);
                    }

                    // For a hideable sheet, slideOffset runs from -1 when hidden to 0 when
                    // collapsed. Below -0.99, for example -0.995, the sheet counts as closed and
                    // the parent's nesting is turned back on; at -0.5 it is off so the sheet gets
                    // the gestures. The parent is called only when that flag flips, not on every
                    // slide frame.
                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                        Log.i("onSlide", "" + slideOffset);
                        final boolean isNest1 = slideOffset < -0.99f;
                        if (isNest1 != this.isNest) {
                            this.isNest = isNest1;
                            ((PlayerList) parent).setNestEnable(this.isNest);
                            // While the sheet is closed the play button shows only if the video is
                            // paused; while it is open the button hides.
                            binding.playBtn.setVisibility(this.isNest & !binding.playerView.isPlaying() ? View.VISIBLE : View.GONE);
                        }
                    }
                });
            }
        }
    }

    /**
     * Binds the work's static data. The cover uses frame 0 and skips the disk cache. Counters
     * equal to "0" or 0 show as empty text, and the selected states mirror the work's praise,
     * follow, collect and reward flags.
     */
    private void loadData() {
        Glide.with(this).setDefaultRequestOptions(new RequestOptions().frame(0).fitCenter()).load(opus.getCoverUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.cover);
        Glide.with(this).setDefaultRequestOptions(new RequestOptions().frame(1000 * 1000).fitCenter()).load(opus.getUserHeadUrl()).into(binding.profile);
        binding.nickname.setText(opus.getUserName());
        if (opus.getDescribe() != null) {
            binding.summary.setText(opus.getTitle(), opus.getDescribe());
        }
        binding.tvVideoFullScreen.setVisibility(opus.getVertical() == 1 ? View.VISIBLE : View.GONE);
        binding.tvLikeNum.setText("0".equals(opus.getPraiseCount()) ? "" : opus.getPraiseCount());
        binding.commentBtn.setText(opus.getWorksCommentCount() == 0 ? "" : String.valueOf(opus.getWorksCommentCount()));
        binding.shareBtn.setText("0".equals(opus.getShare()) ? "" : opus.getShare());
        binding.likeCheckbox.setSelected(opus.getIsPraise() != 0);
        commentsNum = String.valueOf(opus.getWorksCommentCount());
        binding.followBtn.setSelected(opus.getIsFollow() == 1);
        binding.followState.setVisibility(opus.getIsFollow() == 1 ? View.VISIBLE : View.GONE);
        binding.ivVideoCollect.setSelected(opus.getIsNotCollect() != 0);
        binding.ivVideoCoin.setSelected(opus.getIsReward() != 0);
        // The same-style button shows if any of the three same-style sources is set: a positive
        // template id, a non-empty AI task id, or a positive helper same-style value.
        if (opus.getTemplateId() > 0 || !TextUtils.isEmpty(opus.getAiTaskId()) || opus.getHelperSameStyle() > 0) {
            binding.ivVideoSame.setVisibility(View.VISIBLE);
        } else {
            binding.ivVideoSame.setVisibility(View.GONE);
        }
        // the button's word (under it in the layout) shows and hides with it
        binding.getRoot().findViewById(R.id.tv_video_same).setVisibility(binding.ivVideoSame.getVisibility());
        // An empty team name makes the view INVISIBLE, not GONE, so its space in the layout is
        // kept.
        if (!TextUtils.isEmpty(opus.getTeamName())) {
            binding.tvVideoTeam.setVisibility(View.VISIBLE);
            binding.tvVideoTeam.setText(StringUtil.formatText(opus.getTeamName(), 5));
        } else {
            binding.tvVideoTeam.setVisibility(View.INVISIBLE);
        }
        if (opus.getActivityLabelId() > 0) {
            binding.tvAction.setVisibility(View.VISIBLE);
            binding.tvAction.setText(opus.getActivityLabelName());
        } else {
            binding.tvAction.setVisibility(View.GONE);
        }
        // A work in a collection gets a bar with the collection name (through
        // StringUtil.formatText with 10) and its episode count. Inside the collection activity the
        // bar always shows with an up arrow; elsewhere it has a right arrow and hides only for
        // TYPE_MY_OPUS.
        if (opus.getCollectId() > 0) {
            binding.tvCollectionName.setText(String.format(Locale.getDefault(), "%s · 更新到%d集", StringUtil.formatText(opus.getCollectName(), 10), opus.getCollectNum()));
            if (fromCollection) {
                binding.clCollection.setVisibility(View.VISIBLE);
                binding.ivCollection.setImageResource(R.mipmap.ic_arrow_up_white);
            } else {
                binding.ivCollection.setImageResource(R.mipmap.ic_arrow_right_white);
                if (TextUtils.equals(TYPE_MY_OPUS, mType)) {
                    binding.clCollection.setVisibility(View.GONE);
                } else {
                    binding.clCollection.setVisibility(View.VISIBLE);
                }
            }
        } else {
            binding.clCollection.setVisibility(View.GONE);
        }
    }

    /**
     * Sticky, main-thread update of the like state for any page showing the same work id; a
     * praiseCount of "0" clears the label.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateLikeEven likeEven) {
        if (opus == null) return;
        if (opus.getWid() == likeEven.id) {
            binding.likeCheckbox.setSelected(likeEven.isLike != 0);
            if (likeEven.praiseCount.equals("0")) {
                binding.tvLikeNum.setText("");
            } else {
                binding.tvLikeNum.setText(likeEven.praiseCount);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Opus opus) {
        if (this.opus == null) return;
        if (this.opus.getWid() == opus.getWid()) {
            // Follow controls are refreshed from the posted work before its flags are copied; for
            // the user's own work they hide.
            if (opus.getUserId() != userInfoBean.getUserId()) {
                if (opus.getIsFollow() == 1) {
                    binding.followState.setVisibility(View.VISIBLE);
                    binding.followBtn.setSelected(true);
                } else {
                    binding.followState.setVisibility(View.GONE);
                    binding.followBtn.setSelected(false);
                }
            } else {
                binding.followBtn.setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.follow_word).setVisibility(View.GONE);
                binding.followState.setVisibility(View.GONE);
            }
            this.opus.setShare(opus.getShare());
            this.opus.setPraiseCount(opus.getPraiseCount());
            this.opus.setIsPraise(opus.getIsPraise());
            this.opus.setWorksCommentCount(opus.getWorksCommentCount());
            this.opus.setIsFollow(opus.getIsFollow());
            this.opus.setIsNotCollect(opus.getIsNotCollect());
            this.opus.setIsReward(opus.getIsReward());
            binding.likeCheckbox.setSelected(this.opus.getIsPraise() != 0);
            binding.tvLikeNum.setText("0".equals(this.opus.getPraiseCount()) ? "" : this.opus.getPraiseCount());
            binding.commentBtn.setText(this.opus.getWorksCommentCount() == 0 ? "" : String.valueOf(this.opus.getWorksCommentCount()));
            commentsNum = String.valueOf(this.opus.getWorksCommentCount());
            binding.shareBtn.setText("0".equals(this.opus.getShare()) ? "" : this.opus.getShare());
            binding.ivVideoCollect.setSelected(this.opus.getIsNotCollect() != 0);
            binding.ivVideoCoin.setSelected(this.opus.getIsReward() != 0);
        }
    }

    /**
     * Listens on the "live" channel of LiveDataBus for the view's lifetime; events with other ids
     * or a null value are ignored.
     */
    private void initLiveBus() {
        LiveDataBus.get().with("live", CallEventBus.class).observe(getViewLifecycleOwner(), new Observer<CallEventBus>() {
            @Override
            public void onChanged(CallEventBus callEventBus) {
                if (callEventBus != null) {
                    // Only event id 344 refreshes the page, and only under a PlayerList parent;
                    // a page of the collection activity has none.
                    if (callEventBus.getId() == 344 && getParentFragment() instanceof PlayerList) {
                        ((PlayerList) getParentFragment()).refreshPage();
                    }
                }
            }
        });
    }

    /**
     * Replaces the shown work with a new state from outside, seeks to its stored position, then
     * calls this fragment's own onPause or onResume, so the history writing and playback start in
     * those methods run here as well.
     */
    public void updateDuration(Opus opus) {
        this.opus = opus;
        if (opus != null && binding.playerView != null) {
            binding.playerView.seekTo(opus.getCurDuration());
            if (opus.getVideoPause() == 1) {
                onPause();
            } else {
                onResume();
            }
        }
    }

    /**
     * Dispatches every clickable view of the layout by id.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_btn) {
            requireActivity().onBackPressed();
        } else if (id == R.id.profile || id == R.id.nickname) {
            gotoUserPage();
        } else if (id == R.id.follow_btn) {
            followBtnClick();
        } else if (id == R.id.iv_comment) {
            commentBtnClick();
        } else if (id == R.id.like_checkbox) {
            likeBtnClick();
        } else if (id == R.id.iv_video_collect) {
            collectBtnClick();
        } else if (id == R.id.iv_video_coin) {
            coinBtnClick();
        } else if (id == R.id.iv_share) {
            shareBtnClick();
        } else if (id == R.id.more_btn) {
            moreBtnClick();
        } else if (id == R.id.iv_video_same) {
            // For the same-style button, a helper same-style value comes first, then template type
            // 1, then type 2; with none of these the click does nothing.
            if (opus.getHelperSameStyle() > 0) {
                gotoIpHelperPage();
            } else if (opus.getTemplateType() == 1) {
                gotoSameTemplateUnityPage();
            } else if (opus.getTemplateType() == 2) {
                gotoSameTemplateAIPage();
            }
        } else if (id == R.id.tv_video_full_screen) {
            fullScreenBtnClick();
        } else if (id == R.id.cl_collection) {
            collectionClick();
        } else if (id == R.id.tv_action) {
            wvm.getOnlineActivityById(opus.getActivityLabelId());
        } else if (id == R.id.content) { //控制播放/暂停
            // A tap on the content first closes an open comment sheet. Only with the sheet hidden
            // does it toggle playback, and only while online. The videoPause flag records the
            // user's pause, so onResume keeps the video paused.
            if (bsb.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                bsb.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else {
                if (NetworkUtils.isOnline()) {
                    if (binding.playerView.isPlaying()) {
                        binding.playerView.pause();
                        opus.setVideoPause(1);
                        binding.playBtn.setVisibility(View.VISIBLE);
                    } else {
                        binding.playerView.start();
                        opus.setVideoPause(0);
                        binding.playBtn.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Saves the current position in the work before opening login, so startPlaying resumes from
     * there when the page returns.
     */
    private void gotoLoginFragment() {
        opus.setCurDuration(binding.playerView.getCurrentPosition());
        startActivity(new Intent(requireContext(), NewLoginActivity.class));
    }

    /**
     * An empty H5 URL, or one without the index1109.html page, opens in ActivityWebActivity. That
     * page instead becomes a deep link: "inner" is prefixed to the URL and the user id and token
     * are added as query parameters.
     */
    private void gotoActionPage() {
        if (TextUtils.isEmpty(opus.getH5Url()) || !opus.getH5Url().contains("index1109.html")) {
            startActivity(ActivityWebActivity.newsInstance(requireContext(), opus.getH5Url()));
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.setData(Uri.parse("inner" + opus.getH5Url() + String.format(Locale.getDefault(), "?userId=%d&token=%s", userInfoBean.getUserId(), userInfoBean.getToken())));
            intent.putExtra("has_share", false);
            startActivity(intent);
        }
    }

    /**
     * Saves the position and hands the work and current speed to the host's landscape page; the
     * last argument tells that host whether the call came from the collection activity.
     */
    private void fullScreenBtnClick() {
        opus.setCurDuration(binding.playerView.getCurrentPosition());
        if (fromCollection) {
            if (getActivity() instanceof CollectionListActivity) {
                ((CollectionListActivity) getActivity()).gotoLandVideoPage(opus, pvm.currentSpeedValue.getValue(), true);
            }
        } else {
            ((PlayerList) getParentFragment()).gotoLandVideoPage(opus, pvm.currentSpeedValue.getValue(), false);
        }
    }

    /**
     * The author page opens through an implicit deep-link intent carrying the author's user id,
     * and only for a logged-in user.
     */
    private void gotoUserPage() {
        if (userInfoBean.getLoginToken()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.setData(Uri.parse(String.format(Locale.getDefault(), "aup://inner/user?userId=%d", opus.getUserId())));
            startActivity(intent);
        } else {
            gotoLoginFragment();
        }
    }

    /**
     * A 300 ms scale-in of the follow button runs on every tap, logged in or not. The server
     * toggles the follow, and its message text decides the new state; any other success message
     * leaves the views unchanged.
     */
    private void followBtnClick() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            binding.followBtn.setScaleX(animator.getAnimatedFraction());
            binding.followBtn.setScaleY(animator.getAnimatedFraction());
        });
        animator.start();

        if (userInfoBean.getLoginToken()) {
            cd.add(pvm.follow(userInfoBean.getUserId(), opus.getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(request -> {
                        if (request.isOk()) {
                            switch (request.getMessage()) {
                                case "关注成功！":
                                    binding.followState.setVisibility(View.VISIBLE);
                                    binding.followBtn.setSelected(true);
                                    opus.setIsFollow(1);
                                    break;
                                case "已取消关注！":
                                    binding.followState.setVisibility(View.GONE);
                                    binding.followBtn.setSelected(false);
                                    opus.setIsFollow(0);
                                    break;
                            }
                        } else {
                            // On a failed response or an error, the button's selection is
                            // restored from the work's stored follow state.
                            binding.followBtn.setSelected(opus.getIsFollow() == 1);
                            ToastUtils.makeNet(request.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }, (error) -> {
                        binding.followBtn.setSelected(opus.getIsFollow() == 1);
                        ToastUtils.makeNet(error.getMessage(), Toast.LENGTH_SHORT).show();
                    }));
        } else {
            gotoLoginFragment();
        }
    }

    /**
     * If the heart is not yet selected, a one-shot GIF plays in place of the checkbox and, when it
     * ends, the checkbox returns selected. The like request is sent in both cases; the server
     * toggles it, and the setOpusLike observer sets the final state and count.
     */
    private void likeBtnClick() {
        if (userInfoBean.getLoginToken()) {
            if (!binding.likeCheckbox.isSelected()) {
                binding.likeAnim.setVisibility(View.VISIBLE);
                binding.likeCheckbox.setVisibility(View.INVISIBLE);
                Glide.with(binding.likeAnim)
                        .asGif()
                        .load(R.mipmap.dianzan)
                        .listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                // A loop count of 1 makes the GIF end, which is what fires
                                // onAnimationEnd and restores the checkbox.
                                resource.setLoopCount(1);
                                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                    @Override
                                    public void onAnimationEnd(Drawable drawable) {
                                        binding.likeAnim.setVisibility(View.GONE);
                                        binding.likeCheckbox.setSelected(true);
                                        binding.likeCheckbox.setVisibility(View.VISIBLE);
                                    }
                                });
                                return false;
                            }
                        })
                        .into(binding.likeAnim);
            }
            mvmLike.setLikeOpus(userInfoBean.getUserId(), opus.getWid(), userInfoBean.getToken());
        } else {
            gotoLoginFragment();
        }
    }

    /**
     * Puts a fresh comment dialog into the sheet container, replacing any earlier one under the
     * tag "comment". Collapsing the sheet then shows it at the full peek height.
     */
    private void commentBtnClick() {
        if (userInfoBean.getLoginToken()) {
            final CommentOpusDialog dialog = CommentOpusDialog.newInstance(opus.getWid(), opus.getUserId(), commentsNum);
            dialog.setBackView(this);
            getChildFragmentManager().beginTransaction().replace(R.id.comment, dialog, "comment").commit();
            bsb.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            gotoLoginFragment();
        }
    }

    /**
     * Public so code outside this class can push a new comment count. A count of 0 shows as empty;
     * the button text, commentsNum and the work are kept in step.
     */
    public void setCommentNum(int commentNum) {
        if (commentNum == 0) {
            binding.commentBtn.setText("");
        } else {
            binding.commentBtn.setText(String.valueOf(commentNum));
        }
        commentsNum = "" + commentNum;
        opus.setWorksCommentCount(commentNum);
    }

    /**
     * The server toggles the collect state and returns 1 when the work is now collected. The 300
     * ms scale to 1.1 plays only when the icon was not yet selected, that is when collecting.
     * Failed responses change nothing and errors are only logged.
     */
    private void collectBtnClick() {
        if (userInfoBean.getLoginToken()) {
            cd.add(AUSRepository.getInstance().getApi().worksCollect(userInfoBean.getUserId(), opus.getWid())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result.isOk()) {
                            if (!binding.ivVideoCollect.isSelected()) {
                                ScaleAnimation animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                animation.setDuration(300);
                                binding.ivVideoCollect.startAnimation(animation);
                            }
                            if (result.getResultInt() == 1) {
                                ToastUtils.showShortToast(getActivity(), "收藏成功");
                                opus.setIsNotCollect(1);
                                binding.ivVideoCollect.setSelected(true);
                            } else {
                                ToastUtils.showShortToast(getActivity(), "已取消收藏");
                                opus.setIsNotCollect(0);
                                binding.ivVideoCollect.setSelected(false);
                            }
                            EventBus.getDefault().postSticky(opus);
                        }
                    }, (error) -> {
                        error.printStackTrace();
                        Log.i("net_error", error.getMessage());
                    }));
        } else {
            gotoLoginFragment();
        }
    }

    private void gotoSameTemplateAIPage() {

    }

    /**
     * Coins can't be given to one's own work or twice. While the coin dialog is open, playback
     * pauses with videoPause set so a resume in between keeps it paused. Both dialog outcomes
     * clear that flag and restart playback.
     */
    private void coinBtnClick() {
        if (userInfoBean.getLoginToken()) {
            if (opus.getUserId() == userInfoBean.getUserId()) {
                ToastUtils.showShortToast(requireContext(), "无法给自己投币");
                return;
            }
            if (opus.getIsReward() == 1) {
                ToastUtils.showShortToast(requireContext(), "已投币");
                return;
            }
            opus.setVideoPause(1);
            stopPlaying();
            new InsertCoinsDialog(requireContext(), opus.getWid(), new InsertCoinsCallbackListener() {
                @Override
                public void callBack(int status) {
                    opus.setIsReward(1);
                    binding.ivVideoCoin.setSelected(true);
                    if (status != opus.getIsPraise()) {
                        opus.setIsPraise(status);
                        if (status == 1) {
                            opus.setPraiseCount(String.valueOf(Integer.parseInt(opus.getPraiseCount()) + 1));
                        }
                        binding.likeCheckbox.setSelected(opus.getIsPraise() != 0);
                        binding.tvLikeNum.setText("0".equals(opus.getPraiseCount()) ? "" : opus.getPraiseCount());
                    }
                    opus.setVideoPause(0);
                    EventBus.getDefault().postSticky(opus);
                    startPlaying();
                }

                @Override
                public void onDismiss() {
                    opus.setVideoPause(0);
                    startPlaying();
                }
            }).show();
        } else {
            gotoLoginFragment();
        }
    }

    /**
     * Requires login. The dialog gets the shared speed and auto-play values, the work's ids,
     * download flag, cover, title, a publisher, plays and likes summary line, and the video URL.
     */
    private void shareBtnClick() {
        if (userInfoBean.getLoginToken()) {
            final ShareVideoDialog dialog = ShareVideoDialog.newInstance(
                    pvm.currentSpeedValue.getValue(),
                    pvm.isAutoPlay.getValue(),
                    opus.getUserId(),
                    opus.getWid(),
                    opus.getIsDown(),
                    opus.getCoverUrl(),
                    opus.getTitle(),
                    "发布者：" + opus.getUserName() + "\n播放：" + opus.getClick() + "   点赞：" + opus.getPraiseCount(),
                    opus.getVideoUrl()
            );
            dialog.addListener(new ShareVideoDialog.ShareListener() {
                @Override
                public void addOPusShareCallBack(String address) {
                    // The address string names what the user picked. The four share targets only
                    // report a share; download goes through the permission check instead.
                    switch (address) {
                        case "微信":
                            addShareNum(address);
                            break;
                        case "QQ":
                            addShareNum(address);
                            break;
                        case "下载":
                            // With storage permissions already granted, the view model saves the
                            // video through the content resolver. Otherwise a request is made: a
                            // grant downloads into DCIM through downLoadVideo2, and a permanent
                            // denial points the user to the app settings.
                            if (mPermissionExecutor.hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                showLoading("下载中...", LoadingDialog.DOWN);
                                pvm.downloadVideo(opus.getWid(), requireContext().getContentResolver(), opus.getVideoUrl());
                            } else {
                                PermissionRequest request = new PermissionRequest.Builder(
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                                        .setGrantedFunction(it -> downLoadVideo2(opus.getVideoUrl(), address))
                                        .setPermanentDeniedFunction(it -> showSettingsDialog(getString(R.string.total_denied_title), getString(R.string.request_media_rationale2)))
                                        .create();
                                mPermissionExecutor.request(request);
                            }
                            break;
                        case "朋友圈":
                            addShareNum(address);
                            break;
                        case "空间":
                            addShareNum(address);
                            break;
                    }
                }

                @Override
                public void shieldClick() {
                    // Inside the collection activity shield and block go to that activity; under a
                    // PlayerList parent both just refresh the list.
                    if (fromCollection) {
                        if (getActivity() instanceof CollectionListActivity) {
                            ((CollectionListActivity) getActivity()).shieldAction();
                        }
                    } else {
                        ((PlayerList) getParentFragment()).refreshPage();
                    }
                }

                @Override
                public void blockClick() {
                    if (fromCollection) {
                        if (getActivity() instanceof CollectionListActivity) {
                            ((CollectionListActivity) getActivity()).blockAction();
                        }
                    } else {
                        ((PlayerList) getParentFragment()).refreshPage();
                    }
                }

                @Override
                public void onSpeedChange(float speed) {
                    pvm.currentSpeedValue.postValue(speed);
                    binding.playerView.setSpeed(speed);
                }

                @Override
                public void onAutoPlay(boolean autoPlay) {
                    pvm.isAutoPlay.postValue(autoPlay);
                }
            });
            dialog.show(getChildFragmentManager(), "share");
        } else {
            gotoLoginFragment();
        }
    }

    /**
     * Unlike sharing, the settings dialog needs no login and changes only speed and auto-play.
     */
    private void moreBtnClick() {
        final VideoMoreSettingDialog dialog = new VideoMoreSettingDialog(pvm.currentSpeedValue.getValue(), pvm.isAutoPlay.getValue(), new VideoMoreSettingDialog.OnMoreSettingListener() {
            @Override
            public void onSpeedChange(float speed) {
                pvm.currentSpeedValue.postValue(speed);
                binding.playerView.setSpeed(speed);
            }

            @Override
            public void onAutoPlay(boolean autoPlay) {
                pvm.isAutoPlay.postValue(autoPlay);
            }
        });
        dialog.show(getChildFragmentManager(), "setting");
    }

    /**
     * Inside the collection activity the catalogue dialog opens: the user's own works pass -1 as
     * the position, others their collection sort. From any other host the collection activity
     * starts at speed 1 with auto-play; a sort of 3 becomes pos 2, so sort is taken as 1-based.
     */
    private void collectionClick() {
        if (fromCollection) {
            if (getActivity() instanceof CollectionListActivity) {
                boolean isMine = TextUtils.equals(TYPE_MY_OPUS, mType);
                ((CollectionListActivity) getActivity()).showCollectionCatalogueDialog(isMine ? -1 : opus.getCollectSort(), isMine);
            }
        } else {
            Intent intent = new Intent(requireContext(), CollectionListActivity.class);
            intent.putExtra("speedValue", 1F);
            intent.putExtra("isAuto", true);
            intent.putExtra("collectId", opus.getCollectId());
            intent.putExtra("pos", opus.getCollectSort() - 1);
            intent.putExtra("type", mType);
            startActivity(intent);
        }
    }

    /**
     * The network check comes before the login check. The position is saved so the page resumes
     * there, and the template id is passed with type 5.
     */
    private void gotoSameTemplateUnityPage() {
        if (!NetworkUtils.isOnline()) {
            ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
            return;
        }
        opus.setCurDuration(binding.playerView.getCurrentPosition());
        if (userInfoBean.getLoginToken()) {
            Intent intent = new Intent(requireActivity(), UnityShowActivity.class);
            intent.putExtra("type", 5);
            intent.putExtra("param", opus.getTemplateId());
            startActivity(intent);
        } else {
            gotoLoginFragment();
        }
    }

    /**
     * Asks the server whether the user has a helper. The JSON attribute is read on the main
     * thread, and a missing key makes getInt throw, which RxJava sends to the error consumer as a
     * toast.
     */
    private void gotoIpHelperPage() {
        cd.add(AUSRepository.getInstance().getApi().getIpHelperList(userInfoBean.getUserId(), "全部")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        JSONObject object = new JSONObject(response.getAttribute().toString());
                        showNotIpHelperDialog(object.getInt("isNotIphelper"));
                    } else {
                        ToastUtils.showShortToast(requireContext(), response.getMessage());
                    }
                }, (error) -> ToastUtils.makeNet(error.getMessage(), Toast.LENGTH_SHORT).show()));
    }

    /**
     * A value of 0 offers, in a tip dialog, a page for users without a helper: button 1 opens it
     * and button 2 dismisses. Any other value opens the helper page directly with hasHelper=1.
     */
    private void showNotIpHelperDialog(int isNotIphelper) {
        if (isNotIphelper == 0) {
            new TipDialog(requireContext())
                    .setCanceledOnTouch(false)
                    .addTitle()
                    .setMessageStr("系统检测到你的账号下并无智能AI助手，是否跳转到体验页面？")
                    .setClickListener((dialog, flag) -> {
                        switch (flag) {
                            case 2:
                                dialog.dismiss();
                                break;
                            case 1:
                                Intent intent2 = new Intent(requireContext(), WebViewActivity.class);
                                intent2.putExtra("urlStr", "https://h5.app.example/#/pages/ip-assistant/ip-assistant-no?userId=" + userInfoBean.getUserId());
                                startActivity(intent2);
                                break;
                        }
                    })
                    .show();
        } else {
            Intent intent = new Intent(requireContext(), WebViewActivity.class);
            intent.putExtra("urlStr", "https://h5.app.example/#/pages/ip-assistant/ip-assistant?userId=" + userInfoBean.getUserId() + "&hasHelper=1");
            startActivity(intent);
        }
    }

    /**
     * Downloads into the public DCIM folder under a name cut from the URL, starting at the last
     * index Util.getChildIndexFromString returns for "/". If that file already exists nothing is
     * fetched and the follow-up dialog opens at once.
     */
    private void downLoadVideo2(String url, String address) {
        showLoading("下载中...", LoadingDialog.DOWN);
        final String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
        List<Integer> integers = Util.getChildIndexFromString(url, "/");
        final String name = url.substring(integers.get(integers.size() - 1));
        if (new File(path + "/" + name).exists()) {
            cancelLoading();
            showDialog(address);
        } else {
            final FileDownLoad fileDownLoad = new FileDownLoad();
            fileDownLoad.setOnStateChangeListener(new FileDownLoad.OnStateChangeListener() {
                @Override
                public void onDownloadSuccess() {
                    cancelLoading();
                    showDialog(address);
                    // The media update makes the new file visible to other apps once the download
                    // has finished.
                    FileUtils.updateMedia(getActivity(), path + "/" + name);
                }

                @Override
                public void onDownloadFailed() {
                    // The failure callback may arrive off the main thread, so it returns to the UI
                    // thread, and is skipped when the fragment is no longer attached.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            cancelLoading();
                            ToastUtils.showShortToast(getActivity(), "下载失败");
                        });
                    }
                }

                @Override
                public void onDownloading(int progress) {
                }
            });
            // The listener is set first: a fast answer would otherwise find none.
            fileDownLoad.downLoadFile(url, path, name);
        }
    }

    /**
     * Starts the launcher activity of the app named in the ComponentName in a new task; if it is
     * not installed, ActivityNotFoundException is caught and a toast asks the user to install it.
     */
    private void openWechat() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortToast(getActivity(), "检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    /**
     * An empty address reports nothing. The map's worksId, userId and address keys go to the share
     * view model, whose response updates the counter through the addOPusShare observer.
     */
    private void addShareNum(String address) {
        if (TextUtils.isEmpty(address)) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("worksId", opus.getWid());
        map.put("userId", userInfoBean.getUserId());
        map.put("address", address);
        svm.setAddOPusShare(map);
    }

    /**
     * Does nothing offline. A completed video replays from the start. Otherwise the URL goes
     * through PreloadManager, and a saved position is used once: a curDuration of 15000 skips to
     * 15000 ms and is reset to 0, so later starts begin at 0.
     */
    private void startPlaying() {
        if (NetworkUtils.isOnline()) {
            setTimer();
            binding.playBtn.setVisibility(View.GONE);
            if (binding.playerView.getCurrentPlayState() == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                binding.playerView.replay(true);
            } else {
                binding.playerView.setUrl(PreloadManager.getInstance(requireContext()).getPlayUrl(opus.getVideoUrl()));
                if (opus.getCurDuration() > 0) {
                    binding.playerView.skipPositionWhenPlay((int) opus.getCurDuration());
                    opus.setCurDuration(0);
                } else {
                    binding.playerView.skipPositionWhenPlay(0);
                }
                binding.playerView.start();
            }
        }
    }

    /**
     * stopTimer first makes sure only one timer runs. Ticks fire every 500 ms after a 500 ms delay
     * on the timer's own thread, so the view updates are posted to the UI thread.
     */
    private void setTimer() {
        stopTimer();
        playerTimer = new Timer();
        playerTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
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
     * Safe to call repeatedly; it pauses, stops the progress ticks and shows the play button.
     */
    private void stopPlaying() {
        stopTimer();
        binding.playerView.pause();
        binding.playBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Cancel then purge drops any queued tasks, and clearing the field makes a second call a
     * no-op.
     */
    private void stopTimer() {
        if (playerTimer != null) {
            playerTimer.cancel();
            playerTimer.purge();
            playerTimer = null;
        }
    }

    /**
     * The request code identifies the result when the user comes back from the settings screen.
     */
    private void showSettingsDialog(String title, String rationale) {
        new AppSettingsDialog.Builder(this)
                .setTitle(title)
                .setRationale(rationale)
                .setRequestCode(REQUEST_MEDIA_SETTINGS_CODE)
                .build()
                .show(getChildFragmentManager(), "settings");
    }

    /**
     * Posted to the root view so the dialog is built on the UI thread, since it can be reached
     * from the download callback. Button 1 reports the share and opens the target app; button 2
     * only dismisses.
     */
    private void showDialog(String address) {
        binding.getRoot().post(() -> new TipDialog(getContext())
                .setCanceledOnTouch(false)
                .setMessageStr(getString(R.string.dialog_download_msg), Gravity.CENTER)
                .setClickListener(new TipDialog.ButtonClickListener() {
                    @Override
                    public void onClick(TipDialog dialog, int which) {
                        switch (which) {
                            case 2:
                                dialog.dismiss();
                                break;
                            case 1:
                                addShareNum(address);
                                openWechat();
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
        // When PreloadManager returns the original URL unchanged, the loading GIF shows; any other
        // play URL hides it.
        if (TextUtils.equals(opus.getVideoUrl(), PreloadManager.getInstance(requireContext()).getPlayUrl(opus.getVideoUrl()))) {
            binding.ivVideoLoading.setVisibility(View.VISIBLE);
        } else {
            binding.ivVideoLoading.setVisibility(View.GONE);
        }
        // Every resume refreshes the follow state and reports a view; only the square, discover,
        // follow and topic types also send the player task.
        isFollow(userInfoBean.getUserId(), opus.getUserId());
        wvm.setAddWorksClick(opus.getWid());
        if (TextUtils.equals(TYPE_SQUARE, mType) || TextUtils.equals(TYPE_DISCOVER, mType) ||
                TextUtils.equals(TYPE_FOLLOW, mType) || TextUtils.equals(TYPE_TOPIC, mType)) {
            pvm.sendPlayerTask(userInfoBean.getUserId());
        }
        // startPlaying already does nothing offline; the extra stop here shows the play button and
        // a toast. A user pause recorded in videoPause also wins over the start.
        startPlaying();
        if (!NetworkUtils.isOnline()) {
            ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
            stopPlaying();
        }
        if (opus.getVideoPause() == 1) {
            stopPlaying();
        }
        // Publishes the visible work's id, browsing rights and download flag on the shared view
        // model, so activity-level controls act on the page that is showing.
        pvm.currentOpusId.setValue(opus.getWid());
        pvm.currentOpusBrowsingRight.setValue(opus.getBrowsingRights());
        pvm.currentOpusIsDown.setValue(opus.getIsDown());

        // Analytics page tracking runs only for works with a topic, and onPause ends it with the
        // same name.
        if (!TextUtils.isEmpty(opus.getTopicName())) {
            MobclickAgent.onPageStart("视频浏览-话题-" + opus.getTopicName()); //统计页面
            UMUtil.onPageStart("shipinliulan_huati");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //历史记录-合集
        if (opus.getCollectId() > 0) {
            HistoryDao.getInstance().insertCollectionHistory(opus.getCollectId(), opus.getCollectSort());
        }
        //历史记录-视频
        if (isComplete) {
            HistoryDao.getInstance().insertVideoHistory(opus.getWid(), 1L, 1L);
        } else {
            HistoryDao.getInstance().insertVideoHistory(
                    opus.getWid(),
                    binding.playerView.getCurrentPosition(),
                    binding.playerView.getDuration());
        }
        stopPlaying();
        if (!TextUtils.isEmpty(opus.getTopicName())) {
            MobclickAgent.onPageEnd("视频浏览-话题-" + opus.getTopicName());
            UMUtil.onPageEnd("shipinliulan_huati", opus.getTopicName());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopped again here and in onDestroyView; stopPlaying is idempotent, so repeated calls
        // are harmless.
        stopPlaying();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopPlaying();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player, unregisters the receiver and EventBus, and clears the
        // subscriptions, which disposes any request still in flight.
        binding.playerView.release();
        requireContext().unregisterReceiver(netReceiver);
        EventBus.getDefault().unregister(this);
        cd.clear();
    }
}
