/*
 * Shows a ViewPager2 of Opus items for one feed type and loads pages through PlayerListViewModel,
 * optionally putting items handed in through arguments in front of them. onCreate reads the type,
 * page, position and handed-in list. onViewCreated wires the adapter, the page callback,
 * pull-to-refresh and load-more and the observers, then either issues the first load or shows the
 * handed-in items. loadData picks a request by mType, and responses arrive through plvm.opus,
 * whose observer replaces the list for page 1 or -1 and appends otherwise. The activity-scoped
 * PlayerViewModel carries playback state: it drives auto-advance and receives the speed and
 * auto-play flags back from PlayerLandActivity.
 */
package com.gallafen.first.ui.main.square;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.adapter.OpusAdapter;
import com.gallafen.first.databinding.FragmentCuPlayerListBinding;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.player.PlayerItemFragment;
import com.gallafen.first.ui.player.PlayerLandActivity;
import com.gallafen.first.ui.player.PlayerList;
import com.gallafen.first.utils.UMNewUserPoster;
import com.gallafen.first.utils.UMUtil;
import com.gallafen.first.viewmodel.PlayerListViewModel;
import com.gallafen.first.viewmodel.PlayerViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PlayerListFragment extends BaseFragment implements PlayerList {

    /**
     * Feed type; it chooses the request in loadData, the event names in onPageSelected and the
     * types setLandVideo reacts to, and it is passed to the adapter.
     */
    private String mType;
    private OpusAdapter mAdapter;
    /**
     * Page number for the next request: starts at 1 and is reset to 1 by every refresh. It is
     * incremented before each load-more and stepped back when a later page returns empty. Example:
     * at page 3 an empty response sets it to 2, so the next load-more asks for page 3 again.
     */
    private int mCurrentPage = 1;
    private PlayerListViewModel plvm;
    private FragmentCuPlayerListBinding binding;
    /**
     * Registered in onViewCreated, so gotoLandVideoPage can only launch through it once the view
     * has been created.
     */
    private ActivityResultLauncher<Intent> landPlayerIntent;

    /**
     * Item to open at, taken from the arguments; autoPlay later overwrites it with the pager's
     * current item.
     */
    private int position;

    /**
     * 上一页传过来的，如果从上一页传过来数据直接显示，作为最前面几个数据，然后刷新再拼接在数据的后面
     */
    private List<Opus> fromPreList;

    //是否初始化接口数据
    private boolean isInitData = false;

    // Set while a page-change prefetch waits for its response.
    private boolean isPrefetching = false;

    /**
     * Builds arguments for a list seeded with items from a previous screen; page is the page
     * number to continue from and position is the item to show first.
     */
    public static PlayerListFragment newInstance(String type, int position, int page, ArrayList<Opus> data) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("page", page);
        args.putInt("position", position);
        args.putParcelableArrayList("data", data);
        PlayerListFragment fragment = new PlayerListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Only the type is set, so page defaults to 1, position to 0 and the handed-in list is null,
     * which makes onViewCreated fetch page 1 at once.
     */
    public static PlayerListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        PlayerListFragment fragment = new PlayerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public PlayerListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user id from this object is sent with every feed request in loadData.
        this.userInfoBean = new UserInfoBean(requireContext());
        mType = requireArguments().getString("type");
        mCurrentPage = requireArguments().getInt("page", 1);
        position = requireArguments().getInt("position", 0);
        // Null when the one-argument factory was used; onViewCreated treats null as "nothing
        // handed in, fetch now".
        fromPreList = requireArguments().getParcelableArrayList("data");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cu_player_list, container, false);
        binding.setF(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // plvm is scoped to this fragment, while pvm belongs to the activity, so playback flags
        // are shared with other fragments of the same activity.
        plvm = new ViewModelProvider(this).get(PlayerListViewModel.class);
        final PlayerViewModel pvm = new ViewModelProvider(requireActivity()).get(PlayerViewModel.class);
        mAdapter = new OpusAdapter(this, mType);
        // On RESULT_OK the speed and auto-play flags are copied into pvm. If needRefresh is set,
        // the list reloads from page 1; otherwise the returned Opus goes to setLandVideo. Other
        // result codes are ignored.
        landPlayerIntent = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                pvm.currentSpeedValue.setValue(result.getData().getFloatExtra("speedValue", 1F));
                pvm.isAutoPlay.setValue(result.getData().getBooleanExtra("isAuto", false));
                if (result.getData().getBooleanExtra("needRefresh", false)) {
                    loadData(true);
                } else {
                    setLandVideo(result.getData().getStringExtra("type"), (Opus) result.getData().getParcelableExtra("data"));
                }
            }
        });
        binding.viewPager.setAdapter(mAdapter);
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Previously selected position, used only to tell a forward move from a backward one.
            private int lastP = 0;

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Prefetch: selecting one of the last two items fires one load-more, and
                // isPrefetching blocks repeats until the opus observer clears it. Example: with 10
                // items, selecting 8 triggers page+1, and selecting 9 before the response arrives
                // fires nothing.
                if (!isPrefetching && position >= mAdapter.getList().size() - 2) {
                    isPrefetching = true;
                    mCurrentPage++;
                    loadData(false);
                }

                // Events are reported only when moving forward, and only for the three listed
                // types.
                if (position > lastP) {
                    switch (mType) {
                        case "square":
                            UMUtil.onEvent(requireContext(), "tuijianxiayigeshipin");
                            UMNewUserPoster.getInstance().onNewUserEvent("tuijianxiayigeshipin_xinren");
                            break;
                        case "discover":
                            UMUtil.onEvent(requireContext(), "faxianxiayigeshipin");
                            UMNewUserPoster.getInstance().onNewUserEvent("faxianxiayigeshipin_xinren");
                            break;
                        case "follow":
                            UMUtil.onEvent(requireContext(), "guanzhuxiayigeshipin");
                            UMNewUserPoster.getInstance().onNewUserEvent("guanzhuxiayigeshipin_xinren");
                            break;
                    }
                }
                lastP = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // Manual load-more bypasses the isPrefetching guard. Refresh drops the handed-in list, so
        // the page-1 response is not prefixed with it.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mCurrentPage++;
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (fromPreList != null) {
                    fromPreList.clear();
                    fromPreList = null;
                }
                loadData(true);
            }
        });
        //加载数据
        plvm.opus.observe(getViewLifecycleOwner(), data -> {
            // Every response, null included, clears the prefetch flag, stops both spinners and
            // hides the loader.
            isPrefetching = false;
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            binding.clLoading.setVisibility(View.GONE);
            if (data != null) {
                isInitData = true;
                binding.netErrLayout.setVisibility(View.GONE);
                // Page 1 or -1 replaces the adapter's contents; any other page number is appended.
                if (data.getCurrentPage() == 1 || data.getCurrentPage() == -1) {
                    // An empty first page of the follow feed shows the parent FocusFragment's
                    // empty view and leaves the adapter untouched.
                    if (TextUtils.equals("follow", mType) && data.getList().isEmpty()) {
                        if (getParentFragment() instanceof FocusFragment) {
                            ((FocusFragment) requireParentFragment()).setEmptyView();
                        }
                        return;
                    }
                    // Handed-in items are put in front of the first page once, then emptied, so a
                    // later page-1 response gets no prefix. Example: handed-in [A] and page [B, C]
                    // become [A, B, C].
                    if (fromPreList != null && data.getList() != null) {
                        data.getList().addAll(0, fromPreList);
                        fromPreList.clear();
                    }
                    mAdapter.setNewInstance(data.getList());
                    // With isRefresh true, a finished clip under auto-play sends the pager back to
                    // item 0 of the new list.
                    autoPlay(pvm.isPlayComplete.getValue(), pvm.isAutoPlay.getValue(), true);
                } else {
                    mAdapter.addData(data.getList());
                    autoPlay(pvm.isPlayComplete.getValue(), pvm.isAutoPlay.getValue(), false);
                }
                // An empty page undoes the increment that requested it, but never goes below page
                // 1.
                if (data.getList().isEmpty()) {
                    if (mCurrentPage > 1) mCurrentPage--;
                }
            }else if (!isInitData){
                binding.netErrLayout.setVisibility(View.VISIBLE);
            }
        });
        // Any non-null deletion state removes the page currently shown.
        pvm.deleteOpusState.observe(getViewLifecycleOwner(), integer -> {
            if (integer != null) {
                mAdapter.removeFragment(binding.viewPager.getCurrentItem());
            }
        });
        // Each change of the completion flag re-runs autoPlay, which advances or loads more when
        // playback has finished.
        pvm.isPlayComplete.observe(getViewLifecycleOwner(), isPlayComplete -> autoPlay(isPlayComplete, pvm.isAutoPlay.getValue(), false));
        // No handed-in list means page 1 is fetched. my_opus and user_like always show the
        // handed-in list as is. Other types show it when it has more than two items; with one or
        // two they fetch page 1, and the observer puts those items in front.
        if (fromPreList == null) {
            loadData(true);
        } else {
            if (TextUtils.equals("my_opus", mType) || TextUtils.equals("user_like", mType)) {
                // 我的作品、点赞作品：直接显示上一页传来的数据
                mAdapter.setNewInstance(fromPreList);
            } else if (fromPreList.size() <= 2) {
                // 如果从上一页传来的数据只有一条或者两条，则重新请求获取数据
                loadData(true);
            } else {
                // 其余页面直接显示上一页传来的数据
                mAdapter.setNewInstance(fromPreList);
            }
        }
        // The start position is applied only if it lies inside what the adapter already holds;
        // after a fetch the adapter is still empty here, so the pager stays at 0.
        if (position > 0 && position < mAdapter.getItemCount()) {
            binding.viewPager.setCurrentItem(position, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Expects a SquareFragment as the parent or, failing that, as the grandparent, and calls
        // setLight(false) on it each time this fragment resumes.
        Fragment fragment = requireParentFragment();
        if (fragment instanceof SquareFragment) {
            ((SquareFragment) requireParentFragment()).setLight(false);
        } else {
            ((SquareFragment) fragment.requireParentFragment()).setLight(false);
        }
        // Returning to a screen that shows the network error retries with a refresh.
        if (binding.netErrLayout.getVisibility()==View.VISIBLE){
            refreshPage();
        }
    }

    @Override
    public void onSlowClick(View v) {
        if (v.getId()==R.id.refresh_btn){
            refreshPage();
        }
    }

    /**
     * Acts only when playback is complete, auto-play is on and the fragment is resumed. If the
     * current item is the last one, the next page is loaded instead of moving; otherwise the pager
     * jumps to 0 after a refresh or to the next item. Example: with 5 items at position 4, 5-4=1
     * loads more; at position 3 it moves to 4.
     */
    private void autoPlay(boolean isPlayComplete, boolean isAutoPlay, boolean isRefresh) {
        if (isPlayComplete && isAutoPlay && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            position = binding.viewPager.getCurrentItem();
            if (position >= 0 && position < mAdapter.getItemCount()) {
                if (mAdapter.getItemCount() - position < 2) {
                    // 接近列表末尾时加载下一页
                    mCurrentPage++;
                    loadData(false);
                } else {
                    binding.viewPager.setCurrentItem(isRefresh ? 0 : position + 1, false);
                }
            }
        }
    }

    /**
     * Turns pull-to-refresh and swiping on or off together, and passes the flag up when the parent
     * is also a PlayerList.
     */
    @Override
    public void setNestEnable(boolean enable) {
        binding.refreshLayout.setEnabled(enable);
        binding.viewPager.setUserInputEnabled(enable);
        Fragment fragment = getParentFragment();
        if (fragment instanceof PlayerList) {
            ((PlayerList) fragment).setNestEnable(enable);
        }
    }

    /**
     * The result comes back to the handler registered in onViewCreated, which reads speedValue,
     * isAuto, needRefresh, type and data from it.
     */
    @Override
    public void gotoLandVideoPage(Opus opus, float speedValue, boolean isAutoPlay) {
        Intent intent = new Intent(requireActivity(), PlayerLandActivity.class);
        intent.putExtra("type", mType);
        intent.putExtra("opus", opus);
        intent.putExtra("speedValue", speedValue);
        intent.putExtra("isAuto", isAutoPlay);
        intent.putExtra("fromCollect", false);
        landPlayerIntent.launch(intent);
    }

    @Override
    public void refreshPage() {
        loadData(true);
    }

    /**
     * For the feed types, the returned Opus updates the current item's PlayerItemFragment, found
     * by the tag "f" plus its item id that ViewPager2's fragment adapter uses. The lookup is
     * posted to run after pending view work. For collection, a matching wid updates the current
     * item; otherwise the Opus is inserted after the current item and the pager moves there. Other
     * types and a null Opus change nothing.
     */
    public void setLandVideo(String type, Opus data) {
        if (data == null) return;
        switch (type) {
            case "square":
            case "discover":
            case "follow":
            case "home":
                binding.viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        PlayerItemFragment fragment = (PlayerItemFragment) getChildFragmentManager().findFragmentByTag("f" + mAdapter.getItemId(binding.viewPager.getCurrentItem()));
                        if (fragment != null) {
                            fragment.updateDuration(data);
                        }
                    }
                });
                break;
            case "collection":
                if (data.getWid() == mAdapter.getList().get(binding.viewPager.getCurrentItem()).getWid()) {
                    binding.viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            PlayerItemFragment fragment = (PlayerItemFragment) getChildFragmentManager().findFragmentByTag("f" + mAdapter.getItemId(binding.viewPager.getCurrentItem()));
                            if (fragment != null) {
                                fragment.updateDuration(data);
                            }
                        }
                    });
                } else {
                    mAdapter.insertLandVideo(binding.viewPager.getCurrentItem() + 1, data);
                    binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, false);
                }
                break;
        }
    }

    /**
     * A refresh shows the loader and resets to page 1; a load-more keeps the loader hidden. Each
     * known type issues its own plvm request, and the result arrives through the plvm.opus
     * observer.
     */
    public void loadData(boolean refresh) {
        if (refresh) {
            binding.clLoading.setVisibility(View.VISIBLE);
            mCurrentPage = 1;
        }else {
            binding.clLoading.setVisibility(View.GONE);
        }
        switch (mType) {
            case "square": {
                // On load-more, square sends the wids already shown as a comma-separated string,
                // led by the first handed-in wid if any remain; a refresh sends an empty string.
                // Example: an empty handed-in list and adapter wids 3 and 5 give "3,5".
                StringBuilder idx = new StringBuilder();
                if (!refresh) {
                    List<Opus> list = mAdapter.getList();
                    if (fromPreList != null && !fromPreList.isEmpty()) {
                        idx.append(fromPreList.get(0).getWid());
                    }
                    for (int i = 0; i < list.size(); i++) {
                        if (i == 0 && idx.length() == 0) {
                            idx.append(list.get(i).getWid());
                        } else {
                            idx.append(",").append(list.get(i).getWid());
                        }
                    }
                }
                //获取广场数据
                plvm.getSquareOpus(userInfoBean.getUserId(), 0, mCurrentPage, idx.toString());
                break;
            }

            case "discover": {
                //获取发现数据
                plvm.getDiscoverOpus(userInfoBean.getUserId(), 0, mCurrentPage);
                break;
            }

            // follow asks for 10 items per page and home for 20; square and discover pass no page
            // size.
            case "follow": {
                //获取关注数据
                plvm.getFollowOpus(userInfoBean.getUserId(), 0, mCurrentPage, 10);
                break;
            }

            case "home": {
                //获取首页数据
                plvm.getHomeOpus(userInfoBean.getUserId(), 0, mCurrentPage, 20);
                break;
            }
            // Types without a request stop the spinners and the loader, since no response will
            // arrive, and a refresh shows any handed-in items.
            default: {
                isPrefetching = false;
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                binding.clLoading.setVisibility(View.GONE);
                if (refresh && fromPreList != null && !fromPreList.isEmpty()) {
                    mAdapter.setNewInstance(new ArrayList<>(fromPreList));
                }
                break;
            }
        }
    }
}
