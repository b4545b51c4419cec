/*
 * Plays a single video received in the intent extra "video". onCreate keeps the screen on, sets up
 * the pager and its VideoAdapter, then creates the view models and inserts that one video at index
 * 0. The pager callbacks write scroll idleness and the selected index into the activity-scoped
 * PlayerViewModel for any code that reads it.
 */
package com.gallafen.first.ui.player;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.adapter.VideoAdapter;
import com.gallafen.first.databinding.ActivityCommunityPlayerBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.model.Video;
import com.gallafen.first.utils.NetworkUtils;
import com.gallafen.first.viewmodel.CommunityViewModel;
import com.gallafen.first.viewmodel.PlayerViewModel;

/**
 * 播放单个传入视频的页面
 */
public class PlayerOneActivity extends BaseActivity {

    private ActivityCommunityPlayerBinding binding;
    private VideoAdapter adapter;
    private PlayerViewModel pvm;
    private CommunityViewModel mvm;

    private NetworkUtils networkUtils;
    private BottomSheetBehavior<?> bsb;
    private Context mContext;
    private UserInfoBean userInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoBean = new UserInfoBean(this);
        mContext = this;

        // The screen stays on for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        networkUtils = new NetworkUtils();
        initView();
        initViewModel();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_community_player);
        setLightStatusBar(false);

        adapter = new VideoAdapter(this);
        binding.pager.setAdapter(adapter);
        binding.pager.setOffscreenPageLimit(3);
        // The callbacks read pvm when they fire; pvm is assigned in initViewModel, which runs
        // right after this method.
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrollStateChanged(int state) {
                // isPagerIdle is true only while the pager is not scrolling.
                pvm.isPagerIdle.setValue(state == ViewPager2.SCROLL_STATE_IDLE);
            }

            @Override
            public void onPageSelected(final int position) {
                // currentP is a plain field, so unlike isPagerIdle it cannot be observed.
                pvm.currentP = position;
            }
        });
    }

    /**
     * Must run after initView because it adds the video to the adapter created there.
     */
    private void initViewModel() {
        // NewInstanceFactory builds each view model with its no-argument constructor, scoped to
        // this activity.
        pvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PlayerViewModel.class);
        mvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CommunityViewModel.class);
        Video v = getIntent().getParcelableExtra("video");
        adapter.addData(v, 0);
    }

    @Override
    public void onSlowClick(View view) {
        // Only the back button is handled; any other id is ignored.
        if (view.getId() == R.id.back_btn) onBackPressed();
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        // Falls back to a new View when nothing has focus, so there is always a view to take a
        // window token from.
        if (v == null) v = new View(this);
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
