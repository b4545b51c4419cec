/*
 * Shows a list of opus items in a ViewPager2 backed by OpusAdapter, and loads them through
 * PlayerListViewModel according to a type string passed in the arguments. onCreate reads the
 * arguments. onViewCreated wires the pager, the refresh layout, two activity-result launchers and
 * the LiveData observers, then either shows a list handed in by the caller or calls loadData.
 * loadData picks one view-model request per type and page, and the opus observer merges each
 * response into the adapter and may advance playback. Playback settings, completion and deletion
 * come through the activity-scoped PlayerViewModel, while paging state lives in mCurrentPage and
 * isPrefetching.
 */
package com.gallafen.first.ui.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.adapter.OpusAdapter;
import com.gallafen.first.databinding.FragmentPlayerListBinding;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.viewmodel.PlayerListViewModel;
import com.gallafen.first.viewmodel.PlayerViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.XMLReader;

/**
 * Implements the PlayerList callbacks setNestEnable, gotoLandVideoPage and refreshPage, and passes
 * itself to OpusAdapter as its first constructor argument.
 */
public class PlayerListFragment extends BaseFragment implements PlayerList {

    /**
     * Assigned in onCreateView and used by every later view step, so nothing touching the views
     * may run before that.
     */
    private FragmentPlayerListBinding binding;
    /**
     * The caller's preloaded items. It may be null, which makes onViewCreated load at once. It is
     * prepended to the first page response and then cleared, so the merge happens only once.
     */
    private List<Opus> fromPreList;
    private String mType;
    /**
     * One-based page number. loadData(true) resets it to 1, load-more and prefetch increment it
     * before requesting, and the observer steps it back when a page comes back empty.
     */
    private int mCurrentPage = 1;
    private OpusAdapter mAdapter;
    private PlayerListViewModel plvm;
    private int position;//当前选择位置
    /**
     * True only between onResume and onPause; autoPlay does nothing while it is false.
     */
    private boolean bUserVisible = false;
    private ActivityResultLauncher<Intent> landPlayerIntent;
    private ActivityResultLauncher<Intent> loginLauncher;
    private String topicId;//话题视频专用
    private String authorId;//用户喜爱/收藏视频专用
    private String opusId;//分享作品专用
    private String searchData;//搜索专用
    // Set while a page-change prefetch waits for its response.
    private boolean isPrefetching = false;


    /**
     * Stores the type, start page, start position and preloaded list in the arguments that
     * onCreate reads back.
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
     * Has no page or position, so onCreate falls back to page 1 and position 0; topicId feeds the
     * topic and topic_search requests.
     */
    public static PlayerListFragment newInstance(String type, String topicId, ArrayList<Opus> data) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("topicId", topicId);
        args.putParcelableArrayList("data", data);
        PlayerListFragment fragment = new PlayerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds authorId, which the user_collect and user_like requests send.
     */
    public static PlayerListFragment newInstance(String type, int position, int page, String authorId, ArrayList<Opus> data) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("page", page);
        args.putInt("position", position);
        args.putString("authorId", authorId);
        args.putParcelableArrayList("data", data);
        PlayerListFragment fragment = new PlayerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Carries no list, so fromPreList is null and onViewCreated loads page 1 straight away.
     */
    public static PlayerListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        PlayerListFragment fragment = new PlayerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * opusId is only read by the share request; with no list, the first load goes to the network.
     */
    public static PlayerListFragment newInstance(String type, String opusId) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("opusId", opusId);
        PlayerListFragment fragment = new PlayerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * searchText becomes searchData, the query the search_video request sends.
     */
    public static PlayerListFragment newInstance(String type, int position, int page, ArrayList<Opus> data, String searchText) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("page", page);
        args.putInt("position", position);
        args.putParcelableArrayList("data", data);
        args.putString("searchData", searchText);
        PlayerListFragment fragment = new PlayerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public PlayerListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoBean = new UserInfoBean(requireContext());
        mType = requireArguments().getString("type");
        // Missing keys default to page 1 and position 0.
        mCurrentPage = requireArguments().getInt("page", 1);
        position = requireArguments().getInt("position", 0);
        fromPreList = requireArguments().getParcelableArrayList("data");
        topicId = requireArguments().getString("topicId");
        authorId = requireArguments().getString("authorId");
        opusId = requireArguments().getString("opusId");
        searchData = requireArguments().getString("searchData");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // plvm belongs to this fragment alone, while pvm is scoped to the activity and shared with
        // anything else that fetches it there.
        plvm = new ViewModelProvider(this).get(PlayerListViewModel.class);
        PlayerViewModel pvm = new ViewModelProvider(requireActivity()).get(PlayerViewModel.class);

        mAdapter = new OpusAdapter(this, mType);
        // Handles the landscape player's result. Speed and auto-play are copied back into pvm,
        // with defaults of 1 and false. needRefresh reloads from page 1; otherwise the returned
        // type and opus go to setLandVideo.
        landPlayerIntent = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                pvm.currentSpeedValue.setValue(result.getData().getFloatExtra("speedValue", 1));
                pvm.isAutoPlay.setValue(result.getData().getBooleanExtra("isAuto", false));
                if (result.getData().getBooleanExtra("needRefresh", false)) {
                    loadData(true);
                } else {
                    setLandVideo(result.getData().getStringExtra("type"), result.getData().getParcelableExtra("data"));
                }
            }
        });
        // A successful login reloads the follow list. A cancelled one sends the user elsewhere
        // through the activity's jumpCenter.
        loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (TextUtils.equals("follow", mType)) loadData(true);
            } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
                ((PlayerActivity) requireActivity()).jumpCenter();
            }
        });

        binding.viewPager.setAdapter(mAdapter);
        // Keeps three pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // my_opus, user_opus, user_like and search_video get their whole list in one call, so only
                // other types page. The next page is requested from the second-to-last item on.
                // With 20 items, selecting index 18 asks for page 2.
                if (!TextUtils.equals("my_opus", mType) && !TextUtils.equals("user_opus", mType) && !TextUtils.equals("user_like", mType) && !TextUtils.equals("search_video", mType)) {
                    // isPrefetching blocks repeat requests while the user moves through the last
                    // two items before the response arrives; the opus observer clears it.
                    if (!isPrefetching && position >= mAdapter.getList().size() - 2) {
                        isPrefetching = true;
                        mCurrentPage++;
                        loadData(false);
                    }
                }
            }
        });

        // Pull-to-refresh is switched off, so in practice only load-more reaches the listener
        // below.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setHeaderHeightPx(100);

        // The types that fetch their whole list in one call get no load-more.
        if (TextUtils.equals("my_opus", mType) || TextUtils.equals("user_opus", mType) || TextUtils.equals("user_like", mType) || TextUtils.equals("search_video", mType))
            binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number advances before the request, so loadData sends the next page.
                mCurrentPage++;
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });

        plvm.opus.observe(getViewLifecycleOwner(), opus -> {
            // Every response, null included, clears the prefetch flag and stops both refresh
            // indicators.
            isPrefetching = false;
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (opus != null) {
                // A current page of 1 or -1 replaces the adapter contents; any other page is
                // appended.
                if (opus.getCurrentPage() == 1 || opus.getCurrentPage() == -1) {
                    // The caller's items go in front of the response. For example, 3 passed items
                    // plus 20 fetched give 23, with the passed ones at indices 0 to 2.
                    if (fromPreList != null && fromPreList.size() > 0 && opus.getList() != null) {
                        opus.getList().addAll(0, fromPreList);
                        fromPreList.clear();
                    }
                    mAdapter.setNewInstance(opus.getList());
                    // These types restore the starting position. The others start auto-play from
                    // index 0 if a video has just finished.
                    if (TextUtils.equals("user_opus", mType) || TextUtils.equals("user_like", mType) || TextUtils.equals("search_video", mType)) {
                        // Out-of-range start positions are ignored, and the pager stays where it
                        // is.
                        if (position >= 0 && position <= mAdapter.getItemCount())
                            binding.viewPager.setCurrentItem(position, false);
                    } else {
                        autoPlay(pvm.isPlayComplete.getValue(), pvm.isAutoPlay.getValue(), true);
                    }
                } else {
                    mAdapter.addData(opus.getList());
                    // After appending, autoPlay may move on to the first of the new items.
                    autoPlay(pvm.isPlayComplete.getValue(), pvm.isAutoPlay.getValue(), false);
                }

                // An empty page undoes the earlier increment. For example, an empty page 3 sets
                // mCurrentPage back to 2, so the next load-more asks for page 3 again.
                if (opus.getList().isEmpty()) {
                    if (mCurrentPage > 1) {
                        //没有缓存分页增长
                        mCurrentPage--;
                    }
                }

                // The empty view, with its clickable link, is only ever shown for the follow type.
                binding.empty.setVisibility(mAdapter.getItemCount() == 0 && TextUtils.equals("follow", mType) ? View.VISIBLE : View.GONE);
            }
        });

        // A delete removes the page at the current index. For my_opus, removing the last item
        // closes the activity.
        pvm.deleteOpusState.observe(getViewLifecycleOwner(), state -> {
            if (state != null) {
                mAdapter.removeFragment(binding.viewPager.getCurrentItem());
                if (mAdapter.getItemCount() == 0 && TextUtils.equals("my_opus", mType)) {
                    requireActivity().finish();
                }
            }
        });

        // Each change to completion state lets autoPlay decide whether to advance.
        pvm.isPlayComplete.observe(getViewLifecycleOwner(), state -> autoPlay(state, pvm.isAutoPlay.getValue(), false));

        // For the listed types the passed list is shown as is. Other types with at most two passed
        // items reload page 1, and the observer then puts those items in front. With more than two
        // items, they are shown without a request, and further pages come from scrolling.
        if (fromPreList == null) {
            loadData(true);
        } else {
            if (TextUtils.equals("my_opus", mType)
                    || TextUtils.equals("user_like", mType)
                    || TextUtils.equals("search_video", mType)
                    || TextUtils.equals("single", mType)) {
                mAdapter.setNewInstance(fromPreList);
            } else if (fromPreList.size() <= 2) {
                loadData(true);
            } else {
                mAdapter.setNewInstance(fromPreList);
            }
        }

        // Jumps only to a non-zero position that already exists; lists that arrive later are
        // positioned by the opus observer.
        if (position > 0 && position < mAdapter.getItemCount())
            binding.viewPager.setCurrentItem(position, false);
    }

    /**
     * Advances only if the adapter has items, the video has finished, auto-play is on and the
     * fragment is resumed. On the last item, my_opus and user_like move the pager directly, while
     * other types request the next page and the append path calls autoPlay again. For example,
     * with 20 items at index 18, 20 - 18 = 2, so the pager moves to 19; at index 19, 20 - 19 = 1,
     * so page mCurrentPage + 1 is requested.
     */
    private void autoPlay(boolean isPlayComplete, boolean isAutoPlay, boolean toFirst) {
        if (mAdapter != null && mAdapter.getItemCount() > 0 && isPlayComplete && isAutoPlay && this.bUserVisible) {
            position = binding.viewPager.getCurrentItem();
            if (position >= 0 && position < mAdapter.getItemCount()) {
                if (mAdapter.getItemCount() - position < 2) {
                    if (TextUtils.equals("my_opus", mType) || TextUtils.equals("user_like", mType)) {
                        // toFirst comes from a fresh first page and resets to index 0 instead of
                        // moving forward.
                        binding.viewPager.setCurrentItem(toFirst ? 0 : position + 1, false);
                    } else {
                        mCurrentPage++;
                        loadData(false);
                    }
                } else {
                    binding.viewPager.setCurrentItem(toFirst ? 0 : position + 1, false);
                }
            }
        }
    }

    @Override
    public void setNestEnable(boolean enable) {
        binding.refreshLayout.setEnabled(enable);//防止误触SmartRefreshLayout下拉
        binding.viewPager.setUserInputEnabled(enable);
        ((PlayerActivity) requireActivity()).setNestEnable(enable);
    }

    @Override
    public void gotoLandVideoPage(Opus opus, float speedValue, boolean isFromCollect) {
        Intent intent = new Intent(requireActivity(), PlayerLandActivity.class);
        intent.putExtra("type", mType);
        intent.putExtra("opus", opus);
        intent.putExtra("speedValue", speedValue);
        intent.putExtra("fromCollect", isFromCollect);
        intent.putExtra("topicId", topicId);
        landPlayerIntent.launch(intent);
    }

    /**
     * Applies the landscape player's result. For collection, a matching wid refreshes the current
     * page's fragment, and any other opus is inserted right after it and shown. For my_opus, the
     * item with the same wid is selected and then refreshed. Every other type refreshes the
     * current page.
     */
    public void setLandVideo(String type, Opus opus) {
        if (opus != null) {
            switch (type) {
                case "collection":
                    if (opus.getWid() == mAdapter.getList().get(binding.viewPager.getCurrentItem()).getWid()) {
                        // The child fragment is looked up by the tag "f" plus the adapter's item
                        // id. The lookup is posted so that it runs after the current work on the
                        // main thread, including any page change.
                        binding.viewPager.post(() -> {
                            PlayerItemFragment f = (PlayerItemFragment) getChildFragmentManager().findFragmentByTag("f" + mAdapter.getItemId(binding.viewPager.getCurrentItem()));
                            if (f != null) {
                                f.updateDuration(opus);
                            }
                        });
                    } else {
                        mAdapter.insertLandVideo(binding.viewPager.getCurrentItem() + 1, opus);
                        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, false);
                    }
                    break;
                case "my_opus":
                    for (int i = 0; i < mAdapter.getList().size(); i++) {
                        Opus opusItem = mAdapter.getList().get(i);
                        if (opus.getWid() == opusItem.getWid()) {
                            binding.viewPager.setCurrentItem(i, false);
                            binding.viewPager.post(new Runnable() {
                                @Override
                                public void run() {
                                    PlayerItemFragment f = (PlayerItemFragment) getChildFragmentManager().findFragmentByTag("f" + mAdapter.getItemId(binding.viewPager.getCurrentItem()));
                                    if (f != null) {
                                        f.updateDuration(opus);
                                    }
                                }
                            });
                            // Stops at the first wid match; if nothing matches, the pager is left
                            // unchanged.
                            return;
                        }
                    }
                    break;
                default:
                    binding.viewPager.post(() -> {
                        PlayerItemFragment f = (PlayerItemFragment) getChildFragmentManager().findFragmentByTag("f" + mAdapter.getItemId(binding.viewPager.getCurrentItem()));
                        if (f != null) {
                            f.updateDuration(opus);
                        }
                    });
            }
        }
    }

    @Override
    public void refreshPage() {
        loadData(true);
    }

    /**
     * 获取视频
     *
     * @param clear 是否清空
     */
    public void loadData(boolean clear) {
        if (clear) mCurrentPage = 1;
        switch (mType) {
            case "home":
                // The home feed asks for 20 items per page.
                plvm.getHomeOpus(userInfoBean.getUserId(), 0, mCurrentPage, 20);
                break;
            case "follow":
                // Rebuilds the follow empty-state text on every load. The string's click tag
                // becomes a span that calls jumpCenter when tapped.
                binding.emptyText.setMovementMethod(LinkMovementMethod.getInstance());
                binding.emptyText.setText(HtmlCompat.fromHtml(getString(R.string.player_follow_empty), HtmlCompat.FROM_HTML_MODE_LEGACY, null, new Html.TagHandler() {
                    int startTag;
                    int endTag;

                    @Override
                    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                        // The output length when the click tag opens, and again when it closes,
                        // bounds the text between them, which is exactly where the span is set.
                        if (tag.equalsIgnoreCase("click")) {
                            if (opening) {
                                // 获取到异常标签开始下标为实体类起始下标
                                startTag = output.length();
                            } else {
                                // 获取异常标签结束下标
                                endTag = output.length();
                                // 点击事件
                                ClickableSpan clickableSpan = new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View view) {
                                        ((PlayerActivity) requireActivity()).jumpCenter();
                                    }

                                    @Override
                                    public void updateDrawState(@NonNull TextPaint textPaint) {
                                        //去除默认的蓝色和下划线
                                        textPaint.setColor(0xffc3c4ff);
                                        textPaint.setUnderlineText(false);
                                    }
                                };
                                // 替换为clickableSpan
                                output.setSpan(clickableSpan, startTag, endTag, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                }));
                // The follow feed asks for 10 items per page.
                plvm.getFollowOpus(userInfoBean.getUserId(), 0, mCurrentPage, 10);
                break;
            case "topic":
                // For load-more, builds a comma-separated list of item ids. The first preloaded
                // item comes first, if any, followed by every adapter item. For example, with no
                // preloaded items and adapter wids 5, 8 and 9, the string is "5,8,9". On clear it
                // stays empty.
                StringBuilder topicVid = new StringBuilder();
                List<Opus> topicList = mAdapter.getList();
                if (!clear) {
                    if (fromPreList != null && !fromPreList.isEmpty()) {
                        topicVid.append(fromPreList.get(0).getWid());
                    }
                    for (int i = 0; i < topicList.size(); i++) {
                        if (i == 0 && topicVid.length() == 0) {
                            topicVid.append(topicList.get(i).getWid());
                        } else {
                            topicVid.append(",").append(topicList.get(i).getWid());
                        }
                    }
                }
                plvm.getTopicVideoList(userInfoBean.getUserId(), topicId, topicVid.toString(), 0, mCurrentPage);
                break;
            case "search_video":
                // The search request always asks for page 1, whatever mCurrentPage holds.
                plvm.getPlazaFuzzyQuery(userInfoBean.getUserId(), searchData, 1);
                break;
            case "square":
                plvm.getSquareOpus(userInfoBean.getUserId(), 0, mCurrentPage, "");
                break;
            case "discover":
                plvm.getDiscoverOpus(userInfoBean.getUserId(), 0, mCurrentPage);
                break;
            case "user_opus":
            case "my_opus":
                // user_opus and my_opus share one request that sends the stored token and page 1;
                // authorId is not used here.
                plvm.getMyOpus(userInfoBean.getUserId(), 0, userInfoBean.getToken(), 1);
                break;
            case "user_collect":
                plvm.getUserCollect(userInfoBean.getUserId(), mCurrentPage, authorId);
                break;
            case "topic_search":
                // Builds the id list the same way as the topic case, for the topic search request.
                StringBuilder topicSearchVid = new StringBuilder();
                List<Opus> topicSearchList = mAdapter.getList();
                if (!clear) {
                    if (fromPreList != null && !fromPreList.isEmpty()) {
                        topicSearchVid.append(fromPreList.get(0).getWid());
                    }
                    for (int i = 0; i < topicSearchList.size(); i++) {
                        if (i == 0 && topicSearchVid.length() == 0) {
                            topicSearchVid.append(topicSearchList.get(i).getWid());
                        } else {
                            topicSearchVid.append(",").append(topicSearchList.get(i).getWid());
                        }
                    }
                }
                plvm.getTopicDataVideo(userInfoBean.getUserId(), topicId, topicSearchVid.toString(), 0, mCurrentPage);
                break;
            case "user_like":
                plvm.getUserLikeVideo(userInfoBean.getUserId(), authorId);
                break;
            case "share":
                plvm.getOpus(userInfoBean.getUserId(), opusId);
                break;
            case "same_template_engine":
                // The two same_template types differ only in the last argument, 1 or 2.
                plvm.getEngineAITemplateWorks(userInfoBean.getUserId(), mCurrentPage, 10, 0, 1);
                break;
            case "same_template_ai":
                plvm.getEngineAITemplateWorks(userInfoBean.getUserId(), mCurrentPage, 10, 0, 2);
                break;
            // Unknown types produce no response, so the refresh indicators are stopped here
            // instead of by the observer.
            default:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        bUserVisible = true;
        // For follow, a missing login opens the login screen; otherwise the list is reloaded from
        // page 1 each time the fragment resumes.
        if (TextUtils.equals("follow", mType) && !userInfoBean.getLoginToken()) {
            loginLauncher.launch(new Intent(requireContext(), NewLoginActivity.class));
        } else if (TextUtils.equals("follow", mType)) {
            loadData(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag here keeps autoPlay from moving pages while the fragment is paused.
        bUserVisible = false;
    }
}
