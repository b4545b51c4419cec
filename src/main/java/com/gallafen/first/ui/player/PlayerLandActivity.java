/*
 * Plays opus videos full-screen in landscape, paging through an OpusLandAdapter whose contents
 * depend on extras passed in by the caller. loadData picks the source by type: the user's own or
 * liked opus via PlayerListViewModel, a collection via CollectionViewModel, or just the passed
 * opus. The list observers place or select that opus, then hand over to autoPlay, which advances
 * pages when playback completes and autoplay is on. finishPage, shieldAction and blockAction leave
 * through onBackPressed, which returns the opus, type, speed and a refresh flag and restores
 * portrait.
 */
package com.gallafen.first.ui.player;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.adapter.OpusLandAdapter;
import com.gallafen.first.databinding.ActivityPlayerLandBinding;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.main.home.vmodel.CollectionViewModel;
import com.gallafen.first.utils.DensityUtils;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.network.NetWorkMonitor;
import com.gallafen.first.utils.network.NetWorkMonitorManager;
import com.gallafen.first.utils.network.NetWorkState;
import com.gallafen.first.viewmodel.PlayerListViewModel;
import com.gallafen.first.viewmodel.PlayerViewModel;

public class PlayerLandActivity extends BaseActivity {
    private ActivityPlayerLandBinding binding;
    private PlayerViewModel pvm;
    private PlayerListViewModel playerListViewModel;
    private CollectionViewModel collectionViewModel;
    private UserInfoBean userInfoBean;
    /**
     * preOpus is the opus the pages are ordered around and the one returned as "data". It is
     * replaced by finishPage and catalogue clicks, and set to null by shield and block actions.
     */
    private Opus preOpus;
    private OpusLandAdapter mAdapter;
    private float mSpeedValue;
    private boolean isAuto;
    private String mType;
    private String topicId;
    /**
     * fromCollect is true while a collection is playing; it changes how loadData fetches and how
     * catalogue clicks behave.
     */
    private boolean fromCollect = false;
    /**
     * needRefresh is returned to the caller; only shieldAction and blockAction set it.
     */
    private boolean needRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //动态设置横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getString("type");
            preOpus = bundle.getParcelable("opus");
            mSpeedValue = bundle.getFloat("speedValue");
            isAuto = bundle.getBoolean("isAuto");
            fromCollect = bundle.getBoolean("fromCollect");
            topicId = bundle.getString("topicId");
        }
        // initView runs before initViewModel, because the observers use binding and mAdapter.
        // loadData runs last, after both exist.
        initView();
        initViewModel();
        loadData();
        MyApplication.isPhoto = 1;
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player_land);
        mAdapter = new OpusLandAdapter(this, mType);
        binding.viewPager.setAdapter(mAdapter);
        // Keeps two pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    private void initViewModel() {
        userInfoBean = new UserInfoBean(this);
        playerListViewModel = new ViewModelProvider(this).get(PlayerListViewModel.class);
        pvm = new ViewModelProvider(this).get(PlayerViewModel.class);
        collectionViewModel = new ViewModelProvider(this).get(CollectionViewModel.class);
        // Seeds the shared view model with the caller's autoplay choice and playback speed.
        pvm.isAutoPlay.setValue(isAuto);
        pvm.currentSpeedValue.setValue(mSpeedValue);

        // Carries preOpus's playback position into the matching item (matched by wid), loads the
        // whole collection, selects that item, then lets autoPlay act on the current completion
        // state.
        collectionViewModel.collectionBean.observe(this, collectionBean -> {
            if (collectionBean == null || collectionBean.getCollectionVideoList() == null) {
                return;
            }
            for (int i = 0; i < collectionBean.getCollectionVideoList().size(); i++) {
                if (collectionBean.getCollectionVideoList().get(i).getWid() == preOpus.getWid()) {
                    collectionBean.getCollectionVideoList().get(i).setCurDuration(preOpus.getCurDuration());
                    break;
                }
            }
            mAdapter.setNewInstance(collectionBean.getCollectionVideoList());
            for (int i = 0; i < collectionBean.getCollectionVideoList().size(); i++) {
                if (collectionBean.getCollectionVideoList().get(i).getWid() == preOpus.getWid()) {
                    binding.viewPager.setCurrentItem(i, false);
                    break;
                }
            }
            autoPlay(pvm.isPlayComplete.getValue(), pvm.isAutoPlay.getValue());
        });

        // Moves preOpus to the front so page 0 is what was playing. For example, [A, B, C] with
        // preOpus B becomes [B, A, C]; if B is absent, the result is [B, A, B, C] minus nothing,
        // that is [B, A, C] plus B prepended.
        playerListViewModel.opus.observe(this, opusPage -> {
            if (opusPage == null || opusPage.getList() == null) {
                return;
            }
            for (int i = 0; i < opusPage.getList().size(); i++) {//确保当前视频在列表中只出现一次
                if (opusPage.getList().get(i).getWid() == preOpus.getWid()) {
                    opusPage.getList().remove(i);
                    break;
                }
            }
            opusPage.getList().add(0, preOpus);
            mAdapter.setNewInstance(opusPage.getList());
            binding.viewPager.setCurrentItem(0, false);
            autoPlay(pvm.isPlayComplete.getValue(), pvm.isAutoPlay.getValue());
        });

        // Each completion event from the view model tries to advance the pager.
        pvm.isPlayComplete.observe(this, aBoolean -> {//播放完毕
            autoPlay(aBoolean, pvm.isAutoPlay.getValue());
        });

        pvm.deleteOpusState.observe(this, state -> {
            if (state != null) {//删除视频成功
                // Removes the page the user was on when the delete succeeded.
                int currentItem = binding.viewPager.getCurrentItem();
                mAdapter.removeFragment(currentItem);
                if (mAdapter.getItemCount() == 0) {//全部删除完了
                    // Only the user's own works close the screen once every page has been deleted.
                    if (TextUtils.equals(mType, "my_opus")) {
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Moves to the next page only when playback has completed and autoplay is on, and wraps after
     * the last page. For example, with 3 pages, index 2 becomes 3, which is greater than 2, so the
     * pager goes to 0. An index outside the adapter is left alone.
     */
    private void autoPlay(boolean state, boolean isAutoPlay) {
        if (state && isAutoPlay) {
            int currentItem = binding.viewPager.getCurrentItem();
            if (currentItem < 0 || currentItem >= mAdapter.getItemCount()) {
                return;
            }
            currentItem += 1;
            if (currentItem > mAdapter.getItemCount() - 1) {//切到第一个
                currentItem = 0;
            }
            binding.viewPager.setCurrentItem(currentItem, false);
        }
    }

    public void loadData() {
        switch (mType) {
            case "user_like":
                // The liked and own-works requests both ask for page 1 and differ only in their
                // last argument.
                playerListViewModel.getMyOpus(userInfoBean.getUserId(), 1, userInfoBean.getToken(), 2);
                break;
            case "my_opus":
                if (fromCollect) {
                    collectionViewModel.getCollectionAndVideoInfo(userInfoBean.getUserId(), preOpus.getCollectId());
                } else {
                    playerListViewModel.getMyOpus(userInfoBean.getUserId(), 1, userInfoBean.getToken(), 1);
                }
                break;
            case "collection":
                collectionViewModel.getCollectionAndVideoInfo(userInfoBean.getUserId(), preOpus.getCollectId());
                break;
            default:
                if (fromCollect) {
                    collectionViewModel.getCollectionAndVideoInfo(userInfoBean.getUserId(), preOpus.getCollectId());
                } else {
                    // Outside collections, the pager holds just the opus passed in.
                    mAdapter.addData(preOpus);
                }
                break;
        }
    }

    /**
     * Records the position reached so the caller can resume there, then leaves through
     * onBackPressed.
     */
    public void finishPage(Opus opus, long curDuration) {
        preOpus = opus;
        preOpus.setCurDuration(curDuration);
        onBackPressed();
    }

    public void setNestEnable(boolean enable) {
        binding.viewPager.setUserInputEnabled(enable);
    }

    /**
     * shieldAction and blockAction behave the same: they return no opus and ask the caller to
     * refresh.
     */
    public void shieldAction() {
        needRefresh = true;
        preOpus = null;
        onBackPressed();
    }

    public void blockAction() {
        needRefresh = true;
        preOpus = null;
        onBackPressed();
    }

    /**
     * Inside a collection, a click just jumps to that page. Otherwise the screen switches into
     * collection mode around the clicked opus with autoplay on, and reloads through the collection
     * observer.
     */
    public void onCollectCatalogueItemClick(Opus opus, int position) {
        if (fromCollect) {
            binding.viewPager.setCurrentItem(position, false);
        } else {
            preOpus = opus;
            fromCollect = true;
            mType = "collection";
            pvm.isAutoPlay.setValue(true);
            loadData();
        }
    }

    public boolean getFromCollect() {
        return fromCollect;
    }

    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        // The launching intent is reused as the result, so extras it already carried are returned
        // too. The speed comes from the view model, so changes made here reach the caller.
        intent.putExtra("data", preOpus);
        intent.putExtra("type", mType);
        intent.putExtra("speedValue", pvm.currentSpeedValue.getValue());
        intent.putExtra("needRefresh", needRefresh);
        setResult(RESULT_OK, intent);
        //回到竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        NetWorkMonitorManager.getInstance().register(this);
    }

    @NetWorkMonitor
    public void onNetWorkStateChange(NetWorkState state) {
        if (state == NetWorkState.GPRS) {//非wifi状态下
            Log.e("hhhhhhhhhhhhhhhh", "横屏");
            // The warning is raised 70 dp; unlike the portrait screen, there is no foreground
            // check.
            ToastUtils.showShortToast(this, "当前为非wifi环境，注意流量消耗", DensityUtils.dp2px(this, 70));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetWorkMonitorManager.getInstance().unregister(this);
    }
}
