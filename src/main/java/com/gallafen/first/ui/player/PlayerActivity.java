/*
 * Hosts full-screen portrait video playback. It is driven by the launching Uri's query parameters
 * and by intent extras. setContent turns the list kind into either one PlayerListFragment shown
 * directly in the container view, or three fragments in a tabbed ViewPager2 that opens on the tab
 * for the list the user came from. The settings button reads the current opus id, browsing right
 * and down state from the activity-scoped PlayerViewModel, and the deleteOpusState observer closes
 * the dialogs it opened. onNewIntent stores the new intent and runs setContent again, so a running
 * instance can be re-targeted.
 */
package com.gallafen.first.ui.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityPlayerBinding;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.dialog.SelectInterestDialog;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.main.mine.collection.UpdateAuthorityDialog;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UMUtil;
import com.gallafen.first.utils.network.NetWorkMonitor;
import com.gallafen.first.utils.network.NetWorkMonitorManager;
import com.gallafen.first.utils.network.NetWorkState;
import com.gallafen.first.viewmodel.PlayerViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class PlayerActivity extends BaseActivity {
    private ActivityPlayerBinding binding;
    private PlayerViewModel pvm;
    /**
     * type holds the list kind from the Uri; onSlowClick compares it with "my_opus" to pick the
     * settings button's action. showType is only stored and returned here.
     */
    private String type, showType;
    /**
     * Both dialogs are kept in fields so the deleteOpusState observer can dismiss them after a
     * successful delete.
     */
    private UpdateAuthorityDialog updateAuthorityDialog;
    private Context mContext;
    private TipDialog deleteDialog;

    private UserInfoBean userInfoBean;

    /**
     * Optional page name from the "um_event" extra; when it is null, no page start or end is
     * reported.
     */
    private String umEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while videos play.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setLightStatusBar(false);
        mContext = this;
        userInfoBean = new UserInfoBean(this);
        umEvent = getIntent().getStringExtra("um_event");
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because setContent reads getIntent(); without it the launch
        // intent's Uri would be parsed again.
        setIntent(intent);
        setContent();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player);
        pvm = new ViewModelProvider(this).get(PlayerViewModel.class);
        // Registered once here rather than in setContent, so repeated intents do not stack
        // observers. It acts only after a delete confirmation has been created, and then closes it
        // together with the settings dialog.
        pvm.deleteOpusState.observe(this, state -> {
            if (state != null && deleteDialog != null) {//删除视频成功
                deleteDialog.dismiss();
                updateAuthorityDialog.dismiss();
            }
        });
        setContent();
    }

    private void setContent() {
        Uri uri = getIntent().getData();
        // Links from the user pages name the list in "playVideo" and put a number in "type".
        type = uri.getQueryParameter("playVideo") != null ? uri.getQueryParameter("playVideo") : uri.getQueryParameter("type");
        // Missing or non-numeric values fall back through string2int: pos to 0, page to -1.
        int pos = string2int(uri.getQueryParameter("pos"), 0);
        int page = string2int(uri.getQueryParameter("page"), -1);
        String topicId = uri.getQueryParameter("topicId");
        String authorId = uri.getQueryParameter("authorId");
        String opusId = uri.getQueryParameter("opusId");
        final String searchData = getIntent().getStringExtra("searchData");
        ArrayList<Opus> dataList = getIntent().getParcelableArrayListExtra("data");
        ArrayList<Fragment> fragments = new ArrayList<>();
        int startPage = 0;
        // Every case yields one page or three. A single page shows only the source list, and the
        // settings button is hidden except for "my_opus", where it becomes the edit icon. Three
        // pages keep a fixed follow / middle / discover order: the source list is rebuilt at its
        // own slot from pos, page and dataList, and the other two are created fresh by name.
        // startPage is that slot's index.
        switch (type) {
            case "share":
                fragments.add(PlayerListFragment.newInstance(type, opusId));
                binding.personalizeBtn.setVisibility(View.GONE);
                break;
            case "topic":
                binding.personalizeBtn.setVisibility(View.GONE);
                fragments.add(PlayerListFragment.newInstance(type, topicId, dataList));
                break;
            case "single":
                binding.personalizeBtn.setVisibility(View.GONE);
                fragments.add(PlayerListFragment.newInstance(type, pos, page, dataList));
                break;
            case "topic_search":
                binding.personalizeBtn.setVisibility(View.GONE);
                fragments.add(PlayerListFragment.newInstance(type, topicId, dataList));
                break;
            case "search_video":
                binding.personalizeBtn.setVisibility(View.GONE);
                fragments.add(PlayerListFragment.newInstance(type, pos, page, dataList, searchData));
                break;
            // The follow list sits in slot 0, so startPage keeps its default of 0.
            case "follow":
                fragments.add(PlayerListFragment.newInstance(type, pos, page, dataList));
                fragments.add(PlayerListFragment.newInstance("home"));
                fragments.add(PlayerListFragment.newInstance("discover"));
                break;
            case "home":
                fragments.add(PlayerListFragment.newInstance("follow"));
                fragments.add(PlayerListFragment.newInstance(type, pos, page, dataList));
                fragments.add(PlayerListFragment.newInstance("discover"));
                startPage = 1;
                break;
            case "discover":
                fragments.add(PlayerListFragment.newInstance("follow"));
                fragments.add(PlayerListFragment.newInstance("square"));
                // The middle slot here is a fresh "square" list, and the source list opens on slot
                // 2.
                fragments.add(PlayerListFragment.newInstance(type, pos, page, dataList));
                startPage = 2;
                break;
            case "square":
                fragments.add(PlayerListFragment.newInstance("follow"));
                fragments.add(PlayerListFragment.newInstance(type, pos, page, dataList));
                fragments.add(PlayerListFragment.newInstance("discover"));
                startPage = 1;
                break;
            case "my_opus":
                fragments.add(PlayerListFragment.newInstance(type, pos, page, dataList));
                binding.personalizeBtn.setImageResource(R.mipmap.template_details_setting_icon);
                break;
            case "user_opus":
                binding.personalizeBtn.setVisibility(View.GONE);
                fragments.add(PlayerListFragment.newInstance(type, pos, page, dataList));
                break;
            case "user_collect":
                binding.personalizeBtn.setVisibility(View.GONE);
                fragments.add(PlayerListFragment.newInstance(type, pos, page, authorId, dataList));
                break;
            case "user_like":
                binding.personalizeBtn.setVisibility(View.GONE);
                fragments.add(PlayerListFragment.newInstance(type, pos, page, authorId, dataList));
                break;
            case "same_template_engine":
                binding.personalizeBtn.setVisibility(View.GONE);
                fragments.add(PlayerListFragment.newInstance(type, pos, page, dataList));
                break;
            case "same_template_ai":
                binding.personalizeBtn.setVisibility(View.GONE);
                fragments.add(PlayerListFragment.newInstance(type, pos, page, dataList));
                break;
            default:
                // Unrecognised kinds still play dataList as a single page, but with an empty kind.
                fragments.add(PlayerListFragment.newInstance("", pos, page, dataList));
                break;
        }

        // The switch above only produces sizes 1 and 3, so no other branch is needed.
        if (fragments.size() == 1) {//单个fragment，关闭view pager
            binding.container.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the tab bar's space in the layout.
            binding.tabLayout.setVisibility(View.INVISIBLE);//占位用的，view不可见
            // replace, rather than add, lets a later setContent swap out the previous page instead
            // of stacking a second one over it.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragments.get(0)).commit();
        } else if (fragments.size() == 3) {//三个fragment
            binding.container.setVisibility(View.GONE);
            // Hands out the fragments built above by index; the count is fixed at 3 to match that
            // list.
            binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getItemCount() {
                    return 3;
                }
            });

            new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
                switch (position) {
                    case 0:
                        tab.setText("关注");
                        break;
                    case 1:
                        tab.setText("推荐");
                        break;
                    case 2:
                        tab.setText("发现");
                        break;
                }
            }).attach();
            // Jumps without animation to the source list's slot; for example, "home" sets
            // startPage 1, so the pager opens on the middle tab.
            binding.viewPager.setCurrentItem(startPage, false);
        }
        //修改滑动灵敏度
        try {
            // Uses reflection to reach the RecyclerView inside ViewPager2 and multiply its touch
            // slop by four. A finger must then travel four times further before paging starts, for
            // example 8 px becomes 32 px. This also runs in single-page mode on the hidden pager,
            // and each setContent multiplies the current value again.
            Field mRecyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            mRecyclerViewField.setAccessible(true);
            RecyclerView mRecyclerView = (RecyclerView) mRecyclerViewField.get(binding.viewPager);
            Field mTouchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            mTouchSlopField.setAccessible(true);
            int mTouchSlop = (int) mTouchSlopField.get(mRecyclerView);
            mTouchSlopField.set(mRecyclerView, mTouchSlop * 4);//根据具体情况设置大小
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns pager swiping on or off and shows or hides the tab bar with it; hiding uses INVISIBLE
     * so the layout does not shift.
     */
    public void setNestEnable(boolean enable) {
        binding.viewPager.setUserInputEnabled(enable);
        binding.tabLayout.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    public void jumpCenter() {
        // Only the three-page mode shows the pager, so the single-page container is never
        // switched.
        if (binding.viewPager.getVisibility() == View.VISIBLE) {
            // Smoothly scrolls to the middle tab, index 1.
            binding.viewPager.setCurrentItem(1, true);
        }
    }

    @Override
    public void onSlowClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;
            case R.id.personalize_btn:
                // For the user's own works, the button opens the authority dialog for the opus
                // currently playing.
                if (TextUtils.equals(type, "my_opus")) {//编辑模式
                    Integer coId = pvm.currentOpusId.getValue();
                    Integer browsingRight = pvm.currentOpusBrowsingRight.getValue();
                    Integer isDown = pvm.currentOpusIsDown.getValue();
                    // These values come from the view model; if any of them is not yet set, the
                    // click does nothing.
                    if (coId == null || browsingRight == null || isDown == null) return;
                    updateAuthorityDialog = UpdateAuthorityDialog.newInstance(coId, browsingRight, isDown);
                    updateAuthorityDialog.setClickListener(new UpdateAuthorityDialog.ButtonClickListener() {
                                @Override
                                public void onClick(UpdateAuthorityDialog dialog) {
                                    deleteDialog = new TipDialog(mContext)
                                            .setCanceledOnTouch(false)
                                            .addTitle()
                                            .setMessageStr(getString(R.string.design_museum_del_msg))
                                            .setClickListener((tipDialog, operate) -> {
                                                // Operate 1 asks the view model to delete the opus
                                                // and leaves the dialog open until deleteOpusState
                                                // closes it; operate 2 only dismisses.
                                                switch (operate) {
                                                    case 1:
                                                        pvm.deleteOpus(userInfoBean.getUserId(), coId);
                                                        break;
                                                    case 2:
                                                        tipDialog.dismiss();
                                                        break;
                                                }
                                            });
                                    deleteDialog.show();
                                }
                            });
                    updateAuthorityDialog.show(getSupportFragmentManager(), "update_authority");
                } else {//编辑兴趣
                    // In every other list, logged-in users pick interests, while anyone else is
                    // sent to the login screen first.
                    if (userInfoBean.getLoginToken()) {
                        SelectInterestDialog.newInstance().show(getSupportFragmentManager(), "select_interest");
                    } else {
                        startActivity(new Intent(this, NewLoginActivity.class));
                    }
                }
                break;
        }
    }

    /**
     * Returns def for null, empty or unparsable text; for example, "3" gives 3, while "abc" or
     * null give def.
     */
    private int string2int(String str, int def) {
        if (TextUtils.isEmpty(str)) {
            return def;
        }
        int result = def;
        try {
            result = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            // 解析失败时使用默认值
        }
        return result;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    /**
     * True only between onResume and onPause, so the network warning appears only while this
     * screen is in front.
     */
    private boolean isShowing = false;
    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with the unregister call in onDestroy.
        NetWorkMonitorManager.getInstance().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShowing = true;
        if (umEvent != null) {
            UMUtil.onPageStart(umEvent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShowing = false;
        if (umEvent != null) {
            UMUtil.onPageEnd(umEvent);
        }
    }

    /**
     * Reacts only to the GPRS state, and only while isShowing is true.
     */
    @NetWorkMonitor
    public void onNetWorkStateChange(NetWorkState state) {
        if (state == NetWorkState.GPRS && isShowing) {//非wifi状态下
            ToastUtils.showShortToast(this, "当前为非wifi环境，注意流量消耗");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetWorkMonitorManager.getInstance().unregister(this);
    }
}
