/*
 * Shows one comic chapter as a vertical image list with bullet comments, timed auto scroll and
 * sliding toolbars. Every chapter load, whether from creation, a new intent, the previous or next
 * buttons, the catalog or the login broadcast, goes through getChapterContent, and the
 * chapterDetail observer fills the list, title, bullet count and collect button, then starts the
 * bullets. The last loaded chapter is kept in data and the current chapter number in mComicNum;
 * most click handlers read both. Auto scroll is a main-thread Handler runnable driven by start and
 * stop, and onDestroy stops it, the bullet thread and the receiver.
 */
package com.gallafen.first.ui.comic;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.adapter.ChapterContentAdapter;
import com.gallafen.first.databinding.ActivityComicReadBinding;
import com.gallafen.first.model.Chapter;
import com.gallafen.first.model.ChapterDetailBean;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.dialog.ShareComicDialog;
import com.gallafen.first.utils.ButtonUtils;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UMNewUserPoster;
import com.gallafen.first.utils.UMUtil;
import com.gallafen.first.viewmodel.ComicViewModel;
import com.gallafen.first.widget.SpeedNodeSeekBar;

import java.util.HashMap;
import java.util.List;

public class ComicReadActivity extends BaseActivity {

    /**
     * Created with no Looper argument during activity construction, so it binds to the main
     * thread; both the scroll runnable and the delayed hide run there.
     */
    private Handler handler = new Handler();
    /**
     * Static, so the speed picked on the seekbar is shared by every instance of this activity in
     * the process; with 2 px every 10 ms the list moves roughly 200 px per second.
     */
    private static int delayTime = 10;  //滚动速度
    private static int delayWay = 2; //延时布进 像素
    /**
     * This class only reads this value, in the detail result callback; unless other code changes
     * it, it stays 0 and the collect button is hidden.
     */
    public static int isNotCollect = 0;  // 是否收藏 0——收藏  1——未收藏
    /**
     * True while auto mode is on, even when scrolling is paused; it lets a list tap or the
     * settings panel resume scrolling.
     */
    private boolean isStart = false;
    /**
     * True between start and stop; the touch listener and the list tap use it to decide whether to
     * resume or pause.
     */
    private boolean running = false;
    /**
     * Cleared on finger down so the runnable stops rescheduling itself without clearing running;
     * finger up calls start again.
     */
    private boolean canRun = false;

    private ActivityResultLauncher<Intent> detailLauncher;
    /**
     * Runs one tick per call and reposts itself, so a single start produces a chain that ends as
     * soon as running or canRun becomes false or stop removes the pending post.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding.list != null && running && canRun) {
                binding.list.scrollBy(0, delayWay);
                handler.postDelayed(mRunnable, delayTime);
            }
        }
    };

    private ActivityComicReadBinding binding;
    private ComicViewModel mComicViewModel;
    private UserInfoBean userInfoBean;
    private ChapterContentAdapter contentAdapter;
    private int mComicId;
    private int mComicNum;
    private ChapterDetailBean data;
    private Context mContext;
    private String umEvent;  //统计事件名
    /**
     * Replaced for every chapter; interrupting it makes its sleep throw and the loop return.
     */
    private Thread barrageThread;  //当前章节逐条添加弹幕的线程

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lays content behind the status bar with dark status icons; showSystemUI restores exactly
        // these flags after hideSystemUI.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // initView must run first: it sets binding, mContext, mComicId and mComicNum, which
        // initViewModel and the receiver registration below use.
        initView();
        initViewModel();
        // Registered once and released in onDestroy: the login screen sends it while this screen is
        // still paused under it. Android 14 refuses an app's own broadcast without an export flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mLoginSuccessReceiver, new IntentFilter("com.example.LOGIN_SUCCESS"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mLoginSuccessReceiver, new IntentFilter("com.example.LOGIN_SUCCESS"));
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it; the activity instance is reused
        // rather than recreated.
        setIntent(intent);
        int comicId = getIntent().getIntExtra("comicId", 0);
        int comicNum = Math.max(1, getIntent().getIntExtra("readRecordNum", 1));  // 第几话 (an unread comic's record 0: the first)
        // Reloads only when the comic or chapter differs, so reopening the same chapter keeps the
        // current list position.
        if (mComicId != comicId || mComicNum != comicNum) {
            mComicId = comicId;
            mComicNum = comicNum;
            // userInfoBean is always set by initViewModel in onCreate, which runs before any
            // onNewIntent.
            mComicViewModel.getChapterContent(userInfoBean.getUserId(), mComicId, mComicNum);
        }
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comic_read);
        mContext = this;
        binding.list.setEnableScale(true);
        mComicId = getIntent().getIntExtra("comicId", 0);
        mComicNum = Math.max(1, getIntent().getIntExtra("readRecordNum", 1));  // 第几话 (an unread comic's record 0: the first)
        umEvent = getIntent().getStringExtra("um_event");
        contentAdapter = new ChapterContentAdapter(this);
        binding.list.setAdapter(contentAdapter);
        initInput();

        //3秒后自动隐藏toolbar等等
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideSystemUI();
            }
        }, 3000);
        //按下时暂停自动滚动，抬起后恢复
        binding.list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_MOVE and other actions are ignored, so scrolling stays paused for the
                // whole gesture.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        canRun = false;
                        break;
                    }
                    case MotionEvent.ACTION_UP: {

                        // start cancels the pending tick and resets canRun, so the paused chain
                        // resumes without a second chain running.
                        if (running) {
                            start();
                        }
                        break;
                    }
                }
                // Returning false lets the list still scroll, zoom and receive the tap that
                // onSlowClick handles.
                return false;
            }
        });
        // 自定义seekbar
        SpeedNodeSeekBar.Node node = binding.seekbar.setSeekBarPosition(1);
        if (node != null) {
            delayWay = node.delayWay;
            delayTime = node.delayTime;
            binding.autoSetBtn.setText(getString(R.string.comic_read_auto_reading, node.text));
            binding.speedValue.setText(node.text);
        }
        // Changing speed only rewrites the static values; the running chain picks them up on its
        // next tick.
        binding.seekbar.setOnChoiceListener(new SpeedNodeSeekBar.OnSeekChoiceListener() {
            @Override
            public void onSeekChoose(SpeedNodeSeekBar.Node n) {
                delayWay = n.delayWay;
                delayTime = n.delayTime;
                binding.autoSetBtn.setText(getString(R.string.comic_read_auto_reading, n.text));
                binding.speedValue.setText(n.text);
            }
        });
        //收藏跳转详情界面
        detailLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Results other than RESULT_OK leave data and the button unchanged.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (data != null) {
                            data.setIsNotCollect(isNotCollect);
                        }
                        // Nonzero means not collected, so the button is shown unselected; 0 hides
                        // it.
                        if (isNotCollect != 0) {
                            binding.collectBtn.setSelected(false);
                            binding.collectBtn.setVisibility(View.VISIBLE);
                        } else {
                            binding.collectBtn.setVisibility(View.INVISIBLE);
                        }
                    }
                });
        binding.input.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // When not logged in, the touch-up is always consumed, so the field does
                        // not take the tap. The login screen opens only when
                        // ButtonUtils.isClickAllowed() returns true.
                        if (!userInfoBean.getLoginToken()) {
                            if (!ButtonUtils.isClickAllowed()) {
                                return true;
                            }
                            startActivity(new Intent(ComicReadActivity.this, NewLoginActivity.class));
                            return true;
                        }
                }
                return false;
            }
        });
    }

    private void initViewModel() {
        // The provider is scoped to this activity, so the same view model and its LiveData survive
        // configuration changes.
        mComicViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ComicViewModel.class);
        userInfoBean = new UserInfoBean(this);
        // The request is issued before the observer is attached; LiveData still delivers the
        // latest value once the observer is added and the activity is started.
        mComicViewModel.getChapterContent(userInfoBean.getUserId(), mComicId, mComicNum);
        mComicViewModel.chapterDetail.observe(this, new Observer<ChapterDetailBean>() {
            @Override
            public void onChanged(ChapterDetailBean chapterDetailBean) {
                // Stored even when null, so later handlers that check data treat a failed load as
                // nothing loaded.
                data = chapterDetailBean;
                if (chapterDetailBean != null) {
                    // Bullets, bullet count and click reporting all come from the first page
                    // entry; a chapter with no pages skips them but still updates the list and
                    // title.
                    if (chapterDetailBean.getChapterContent() != null && chapterDetailBean.getChapterContent().size() > 0) {
                        // The label is the word plus the count, for example a count of 12 gives
                        // "弹幕12".
                        binding.dmSwitch.setText("弹幕" + chapterDetailBean.getChapterContent().get(0).getBulletScreenNum());
                        setBarrage(chapterDetailBean.getChapterContent().get(0));
                        mComicViewModel.addComicClick(userInfoBean.getUserId(), mComicId,chapterDetailBean.getChapterContent().get(0).getChapterId());
                    }
                    // Scrolling to the top before swapping content makes every new chapter start
                    // at its first page.
                    binding.list.scrollToPosition(0);
                    contentAdapter.setNewInstance(chapterDetailBean.getChapterContent());
                    binding.title.setText(chapterDetailBean.getChapterName());
                    // Nonzero means not collected: the button is shown unselected; otherwise it is
                    // selected and hidden.
                    if (chapterDetailBean.getIsNotCollect() != 0) {
                        binding.collectBtn.setSelected(false);
                        binding.collectBtn.setVisibility(View.VISIBLE);
                    } else {
                        binding.collectBtn.setSelected(true);
                        binding.collectBtn.setVisibility(View.INVISIBLE);
                    }
                    //添加阅读记录
                    mComicViewModel.addReadRecord(userInfoBean.getUserId(), mComicId, mComicNum);
                }
            }
        });

        mComicViewModel.collectStatus.observe(this, new Observer<Response<Object>>() {
            @Override
            public void onChanged(Response<Object> objectResponse) {
                // Only hides the button; data keeps its old collect flag, so hideSystemUI and
                // showSystemUI still read the earlier value.
                if (objectResponse.isOk()) {
                    binding.collectBtn.setVisibility(View.INVISIBLE);
                }
            }
        });

        mComicViewModel.scrollingStatus.observe(this, response -> {
            if (response.isOk()) {
                //弹幕发送成功
                binding.barrageLayout.addBarrage(binding.input.getText().toString().trim());
                if (data != null) {
                    // Shows one more than the loaded chapter's count; for example 12 becomes
                    // "弹幕13".
                    int num = data.getChapterContent().get(0).getBulletScreenNum();
                    num++;
                    binding.dmSwitch.setText("弹幕" + num);
                }
                binding.input.setText("");
            }
        });
    }



    /**
     * Clears bullets at once, then waits until the layout pass so the barrage layout's height is
     * known before adding new ones.
     */
    private void setBarrage(Chapter data) {
        binding.barrageLayout.removeAllViews();
        binding.barrageLayout.stopLooping();
        binding.barrageLayout.post(new Runnable() {
            @Override
            public void run() {
                // The previous chapter's bullets stop here.
                if (barrageThread != null) barrageThread.interrupt();
                // A height of 0 means the layout has not been measured; then no bullets are
                // started for this chapter.
                if (binding.barrageLayout.getHeight() > 0) {
                    binding.barrageLayout.removeAllViews();
                    binding.barrageLayout.stopLooping();
                    if (data.getBulletScreen().size() > 0) {
                        //自己写线程，每秒添加一条弹幕
                        barrageThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs off the main thread, so each bullet is handed to the UI
                                // thread; bullets appear one per second, for example 5 bullets
                                // over about 4 seconds.
                                for (int i = 0; i < data.getBulletScreen().size(); i++) {
                                    String bullet = data.getBulletScreen().get(i);
                                    runOnUiThread(() -> binding.barrageLayout.addBarrage(bullet));
                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        return;  //换章或退出
                                    }
                                }
                            }
                        });
                        barrageThread.start();
                    }
                }
            }
        });
    }

    @Override
    public void onSlowClick(View v) {
        // Dispatches clicks by view id; most actions that load chapters or post data first send a
        // logged-out user to the login screen and stop.
        switch (v.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;
            case R.id.last_btn:
                if (!userInfoBean.getLoginToken()) {
                    startActivity(new Intent(this, NewLoginActivity.class));
                    return;
                }
                // Chapter numbers start at 1, as the intent readers enforce with Math.max; from
                // chapter 3 this loads chapter 2.
                if (mComicNum == 1) {
                    ToastUtils.showShortToast(mContext, "已经是第一话了");
                    return;
                }
                binding.input.setText("");
                // mComicNum changes before the response arrives, so a failed load leaves it
                // pointing at a chapter that is not shown.
                mComicNum--;
                mComicViewModel.getChapterContent(userInfoBean.getUserId(), mComicId, mComicNum);
                break;
            case R.id.next_btn:
                if (!userInfoBean.getLoginToken()) {
                    startActivity(new Intent(this, NewLoginActivity.class));
                    return;
                }
                // Without a loaded chapter the last chapter number is unknown, so the tap does
                // nothing.
                if (data == null) {
                    return;
                }
                // getUpdateComicNum is the highest available chapter; equal means there is no next
                // one.
                if (mComicNum == data.getUpdateComicNum()) {
                    ToastUtils.showShortToast(mContext, "已经是最后一话了");
                    return;
                }
                binding.input.setText("");
                mComicNum++;
                mComicViewModel.getChapterContent(userInfoBean.getUserId(), mComicId, mComicNum);
                break;
            case R.id.catalog_btn:
                if (!userInfoBean.getLoginToken()) {
                    startActivity(new Intent(this, NewLoginActivity.class));
                    return;
                }
                showCatalogueDialog();
                break;
            case R.id.list:
                // A negative translation means the keyboard has lifted the input bar; list taps
                // are ignored until it closes.
                if (binding.inputLayout.getTranslationY() < 0) {
                    return;
                }
                // Translation 0 means the speed panel is open; the tap closes it and resumes
                // scrolling if auto mode is on but paused.
                if (binding.autoSetLayout.getTranslationY() == 0) {
                    translationYAnim(binding.autoSetLayout, 0, binding.autoSetLayout.getHeight());
                    if (isStart && !running) {
                        start();
                    }
                    return;
                }
                // Toolbar at 0 means bars are showing: hide them and resume; otherwise show them
                // and pause, so scrolling never runs under visible bars after a tap.
                if (binding.toolbar.getTranslationY() == 0) {
                    hideSystemUI();
                    if (isStart && !running) {
                        start();
                    }
                } else {
                    showSystemUI();
                    if (running) {
                        stop();
                    }
                }
                break;
            case R.id.auto_btn:
                if (!userInfoBean.getLoginToken()) {
                    startActivity(new Intent(this, NewLoginActivity.class));
                    return;
                }
                // Three states: paused auto mode opens the speed panel; auto mode off turns it on
                // and starts scrolling; running turns auto mode off.
                if (!running) {
                    if (isStart) {
                        hideSystemUI();
                        translationYAnim(binding.autoSetLayout, binding.autoSetLayout.getHeight(), 0);
                    } else {
                        binding.autoSetBtn.setVisibility(View.VISIBLE);
                        hideSystemUI();
                        start();
                        isStart = true;
                    }
                } else {
                    //停止滚动
                    binding.autoSetBtn.setVisibility(View.GONE);
                    stop();
                    isStart = false;
                }
                break;
            case R.id.auto_set_btn:  //自动滚动设置
                translationYAnim(binding.autoSetLayout, binding.autoSetLayout.getHeight(), 0);
                break;
            case R.id.auto_close_btn:
                // Closes the panel and ends auto mode entirely, unlike a list tap, which only
                // pauses.
                binding.autoSetBtn.setVisibility(View.GONE);
                translationYAnim(binding.autoSetLayout, 0, binding.autoSetLayout.getHeight());
                stop();
                isStart = false;
                ToastUtils.showShortToast(mContext, "已关闭自动播放");
                break;
            case R.id.share_btn:
                showShareDialog();
                break;
            case R.id.dm_switch:
                //条漫弹幕
                if (binding.dmSwitch.isSelected()) {
                    binding.dmSwitch.setSelected(false);
                    binding.barrageLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.dmSwitch.setSelected(true);
                    binding.barrageLayout.setVisibility(View.INVISIBLE);
                }

                break;
            case R.id.collect_btn:
                if (!userInfoBean.getLoginToken()) {
                    startActivity(new Intent(this, NewLoginActivity.class));
                    return;
                }
                //收藏
                mComicViewModel.setCollectStatus(userInfoBean.getUserId(), mComicId);
                break;
            case R.id.comment_btn:
                if (!userInfoBean.getLoginToken()) {
                    startActivity(new Intent(this, NewLoginActivity.class));
                    return;
                }
                //跳转评论界面
                gotoCommentPage();
                break;
            case R.id.detail_btn:
                if (!userInfoBean.getLoginToken()) {
                    startActivity(new Intent(this, NewLoginActivity.class));
                    return;
                }
                // Launched through detailLauncher so a RESULT_OK from the detail screen updates
                // the collect button.
                Intent intent = new Intent(this, ComicDetailActivity.class);
                intent.putExtra("comicId", mComicId);
                detailLauncher.launch(intent);
                break;
            case R.id.send_btn:
                if (!userInfoBean.getLoginToken()) {
                    startActivity(new Intent(this, NewLoginActivity.class));
                    return;
                }
                //发弹幕 (a chapter without pages has no entry to take the chapter id from: nothing is sent)
                if (data != null && data.getChapterContent() != null && data.getChapterContent().size() > 0 && !binding.input.getText().toString().trim().isEmpty()) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("userId", userInfoBean.getUserId());
                    params.put("chapterId", data.getChapterContent().get(0).getChapterId());
                    params.put("coverId", data.getChapterContent().get(0).getCoverId());
                    params.put("scrolling", binding.input.getText().toString().trim());
                    mComicViewModel.addComicScrolling(params);
                } else {
                    ToastUtils.showShortToast(mContext, "弹幕内容为空请确认后发送");
                    return;
                }
                break;

        }
    }

    /**
     * Does nothing until a chapter is loaded, since name, profile and cover come from data; the
     * listener reports the chosen channel to the view model.
     */
    private void showShareDialog() {
        if (data != null) {
            ShareComicDialog.newInstance(mComicId, mComicNum, data.getComicName(), data.getComicProfile(), data.getHCoverUrl())
                    .addListener(new ShareComicDialog.ShareListener() {
                        @Override
                        public void addOPusShareCallBack(String channel) {
                            mComicViewModel.shareComic(userInfoBean.getUserId(), mComicId, channel);
                        }
                    }).show(getSupportFragmentManager(), "share");
        }
    }

    //跳转评论界面
    private void gotoCommentPage() {
        // Needs the loaded chapter for the author id; before the first load the tap does nothing.
        if (data != null) {
            Intent intent = new Intent(this, ComicCommentActivity.class);
            intent.putExtra("comicId", mComicId);
            intent.putExtra("comicNum", mComicNum);
            intent.putExtra("authorId", data.getAuthorId());
            startActivity(intent);
        }
    }

    //目录
    private void showCatalogueDialog() {
        new ComicCatalogueDialog(mComicId, mComicNum, new ComicCatalogueDialog.OnClickListener() {
            @Override
            public void onClick(Chapter chapter) {
                // The catalog can change the comic as well as the chapter, so both fields are
                // replaced before loading.
                mComicId = chapter.getComicId();
                mComicNum = chapter.getComicNum();
                mComicViewModel.getChapterContent(userInfoBean.getUserId(), mComicId, mComicNum);
            }
        }).showStyle(ComicCatalogueDialog.STYLE_2).show(getSupportFragmentManager(), "chapter");
    }

    private void initInput() {
        // Only IME insets are used, both for clearing focus and for moving the input bar with the
        // keyboard.
        int typeMask = WindowInsetsCompat.Type.ime();
        // 键盘收起时清除输入框焦点
        ViewCompat.setOnApplyWindowInsetsListener(binding.inputLayout, (v, insets) -> {
            Insets keyboard = insets.getInsets(typeMask);
            // Example: navBar height 120 and keyboard bottom 800 give min(-680, 0) = -680; with
            // the keyboard closed the bottom is 0 and the result is 0, which clears focus.
            int value = Math.min(binding.navBar.getHeight() - keyboard.bottom, 0);
            if (value == 0) {
                binding.input.clearFocus();
            }
            return insets;
        });
        // 键盘动画过程中会连续回调 onProgress，输入栏随键盘高度移动
        ViewCompat.setWindowInsetsAnimationCallback(
                binding.inputLayout,
                new WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
                    @Override
                    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
                        // Combines the types of all running inset animations; if none includes the
                        // IME, the bar is not moved.
                        int imeAnimTypeMask = 0;
                        for (WindowInsetsAnimationCompat anim : runningAnimations) {
                            imeAnimTypeMask |= anim.getTypeMask();
                        }
                        int type = typeMask & imeAnimTypeMask;
                        if (type == 0) {
                            return insets;
                        }
                        Insets keyboard = insets.getInsets(type);
                        // Same formula as the insets listener, applied every animation frame so
                        // the bar follows the keyboard.
                        int value = Math.min(binding.navBar.getHeight() - keyboard.bottom, 0);
                        binding.inputLayout.setTranslationY(value);
                        return insets;
                    }
                });
    }

    /**
     * Animates from y1 to y2 over 300 ms; calls are not cancelled, so a new animation on the same
     * view starts from y1 regardless of where the previous one stopped.
     */
    private void translationYAnim(View v, int y1, int y2) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationY", y1, y2);
        animator.setDuration(300);
        animator.start();
    }

    //隐藏toolbar等
    private void hideSystemUI() {
        // A nonzero toolbar translation means the bars are already hidden, so repeated calls do
        // nothing.
        if (binding.toolbar.getTranslationY() != 0) {
            return;
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                // hide status bar
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                // hide nav bar
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE);
        translationYAnim(binding.toolbar, 0, -binding.toolbar.getHeight());
        // Distance that pushes the bottom group below the nav bar; for example inputLayout top
        // 1800 and navBar bottom 2000 move it 200 px down.
        int translationY = binding.navBar.getBottom() - binding.inputLayout.getTop();
        translationYAnim(binding.dmSwitch, 0, translationY);
        translationYAnim(binding.collectBtn, 0, translationY);
        translationYAnim(binding.inputLayout, 0, translationY);
        translationYAnim(binding.navBar, 0, translationY);
        // Hides the collect button for a chapter not collected; a collected chapter's button is
        // already invisible.
        if (data != null && data.getIsNotCollect() != 0) {
            binding.collectBtn.setVisibility(View.INVISIBLE);
        }
    }

    //显示
    private void showSystemUI() {
        // Translation 0 means the bars are already visible, so this returns without reanimating.
        if (binding.toolbar.getTranslationY() == 0) {
            return;
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        translationYAnim(binding.toolbar, -binding.toolbar.getHeight(), 0);
        int translationY = binding.navBar.getBottom() - binding.inputLayout.getTop();
        translationYAnim(binding.dmSwitch, translationY, 0);
        translationYAnim(binding.collectBtn, translationY, 0);
        translationYAnim(binding.inputLayout, translationY, 0);
        translationYAnim(binding.navBar, translationY, 0);
        // Restores the collect button from data's flag, so it stays as it was before the first
        // chapter loads.
        if (data != null) {
            if (data.getIsNotCollect() != 0) {
                binding.collectBtn.setVisibility(View.VISIBLE);
            } else {
                binding.collectBtn.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void autoscroll() {
        handler.post(mRunnable);
    }

    //启动滚动
    public void start() {
        // Stopping first removes any pending tick, so pressing start twice never runs two scroll
        // chains.
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        handler.postDelayed(mRunnable, delayTime);
    }

    //停止滚动
    public void stop() {
        // Leaves canRun unchanged; start sets it again before the next chain.
        running = false;
        handler.removeCallbacks(mRunnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dropping focus when leaving hides the keyboard state the insets listener tracks.
        binding.input.clearFocus();
        if (umEvent != null) {
            UMUtil.onPageStart(umEvent);
        }

    }

    /**
     * Reloads the current chapter with the user id from userInfoBean, so content reflects the new
     * login.
     */
    private BroadcastReceiver mLoginSuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 登录成功,重新获取章节内容
            mComicViewModel.getChapterContent(userInfoBean.getUserId(), mComicId, mComicNum);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        if (umEvent != null) {
            UMUtil.onPageStart(umEvent);
        }
        //新人拉新
        UMNewUserPoster.getInstance().onNewUserEvent("chakanmanhua_xinren");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears bullets and stops the barrage loop, its thread and auto scroll before the activity
        // goes away.
        binding.barrageLayout.removeAllViews();
        binding.barrageLayout.stopLooping();
        // Interrupt wakes the bullet thread from its sleep and ends it.
        if (barrageThread != null) barrageThread.interrupt();
        stop();
        // Matches the registration in onCreate; mContext is this activity.
        mContext.unregisterReceiver(mLoginSuccessReceiver);
    }

}
