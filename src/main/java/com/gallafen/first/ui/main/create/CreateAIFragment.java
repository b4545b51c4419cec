/*
 * Shows an AI creation screen: a banner carousel and a menu list, each loaded once through
 * CreationViewModel, plus a two-column feed of recommended works that is paged. The feed reloads
 * from page 1 on every resume and appends a page on each load-more. Banner and menu clicks share
 * one routing rule: check the network and login, then either open a WebViewActivity chosen by
 * substrings of the item's skip URL or first ask the server whether the user has an assistant.
 * Liking a feed item plays a one-shot GIF and sends a request; the result arrives through
 * OpusLikeViewModel and updates the item at the remembered sameAiIndex. The pageNo field is shared
 * by the load trigger and the list observer, which rolls it back when a later page comes back
 * empty.
 */
package com.gallafen.first.ui.main.create;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.adapter.CreateMenuAdapter;
import com.gallafen.first.databinding.FragmentCreateItemBinding;
import com.gallafen.first.model.BannerBean;
import com.gallafen.first.model.CreateMenuBean;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.slowclick.OnSlowItemChildClickListener;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.animate.decoration.VerticalSpacingItemDecoration;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.main.WebViewActivity;
import com.gallafen.first.ui.main.square.adapter.TrendsAdapter;
import com.gallafen.first.utils.DensityUtils;
import com.gallafen.first.utils.NetworkUtils;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UMNewUserPoster;
import com.gallafen.first.viewmodel.CreationViewModel;
import com.gallafen.first.viewmodel.OpusLikeViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class CreateAIFragment extends BaseFragment {
    /**
     * Feed adapter for recommended works; its data list is the one indexed by sameAiIndex and
     * handed over whole to the video screen on item click.
     */
    private TrendsAdapter sameAiAdapter;
    private RecyclerViewSkeletonScreen sameSkeletonScreen;
    private FragmentCreateItemBinding binding;
    private CreateMenuAdapter menuAdapter;
    /**
     * Entries from the latest banner response, read by position both when a banner page is drawn
     * and when it is clicked.
     */
    private List<BannerBean.AttributeBean.BannerListBean> bannerList;
    private CreationViewModel creationViewModel;
    private OpusLikeViewModel opusLikeViewModel;
    /**
     * Adapter position of the last like tap; stays -1 until the first tap, and while it is
     * negative the like observer ignores results.
     */
    private int sameAiIndex = -1;
    /**
     * Page size asked of the server; a page shorter than this is taken as the last one.
     */
    private static final int PAGE_COUNT = 20;
    /**
     * 1-based page most recently requested; the list observer reads it to decide between replacing
     * and appending.
     */
    private int pageNo = 1;
    /**
     * Pending assistant lookup, kept so onDestroyView can cancel it before the view is gone.
     */
    private Disposable ipHelperDisposable;

    /**
     * Creates the fragment with an empty argument bundle; this class reads nothing from it.
     */
    public static CreateAIFragment newInstance() {
        Bundle args = new Bundle();
        CreateAIFragment fragment = new CreateAIFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept so every later step reaches the views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_item, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The loading GIF plays until one of the observers hides ivLoading.
        Glide.with(binding.ivLoading).asGif().load(R.mipmap.base_page_loading).into(binding.ivLoading);
        // Adapters must exist before initListener attaches click handlers and before the observers
        // set up in initViewModel write to them, so this order is required.
        initRecyclerView();
        initListener();
        initViewModel();
        // Pull-to-refresh is off; the feed is reset in onResume instead, and the layout only
        // serves load-more.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setHeaderHeightPx(10);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if that page comes back empty, the
                // aiOpusList observer steps pageNo back so the next load-more asks for the same
                // page again.
                pageNo++;
                getAiRecommendList(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the feed from page 1 each time the fragment resumes, which replaces any pages
        // appended earlier.
        getAiRecommendList(true);
    }

    @Override
    public void onDestroyView() {
        if (ipHelperDisposable != null) {
            ipHelperDisposable.dispose();
            ipHelperDisposable = null;
        }
        super.onDestroyView();
    }

    private void initViewModel() {
        // Holds the current user's id, token, picture and login state, which the handlers below
        // read.
        userInfoBean = new UserInfoBean(getContext());
        // Both view models are scoped to the fragment, so they outlive a recreated view; observers
        // use the view lifecycle so they stop with it.
        creationViewModel = new ViewModelProvider(this).get(CreationViewModel.class);
        opusLikeViewModel = new ViewModelProvider(this).get(OpusLikeViewModel.class);
        creationViewModel.menuList.observe(getViewLifecycleOwner(), list -> {
            menuAdapter.setNewInstance(list);
            binding.ivLoading.setVisibility(View.GONE);
        });
        creationViewModel.bannerData.observe(getViewLifecycleOwner(), bannerBeanResponse -> {
            // Stored so loadBanner and the click handler can map an XBanner position back to its
            // entry.
            bannerList = bannerBeanResponse.getAttribute().getBannerList();
            if (bannerBeanResponse.isOk()) {
                // XBanner inflates layout_create_banner_imageview for each page and calls this to
                // fill it; the cast requires that page view to be a SimpleDraweeView.
                binding.bannerCreateAnimation.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        BannerBean.AttributeBean.BannerListBean bannerListBean = bannerList.get(position);
                        ((SimpleDraweeView) view).setImageURI(Uri.parse(bannerListBean.getCoverUrl()));
                    }
                });
                binding.bannerCreateAnimation.setBannerData(R.layout.layout_create_banner_imageview, bannerBeanResponse.getAttribute().getBannerList());
                binding.bannerCreateAnimation.setPageTransformer(Transformer.Default);
            }
            // Runs whether or not the response was OK, so a failed banner load still clears the
            // spinner.
            binding.ivLoading.setVisibility(View.GONE);
        });
        creationViewModel.aiOpusList.observe(getViewLifecycleOwner(), list -> {
            // Both finish calls are made every time because this one observer serves the first
            // load and load-more.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            sameSkeletonScreen.hide();
            if (list != null && list.size() > 0) {
                // Page 1 replaces the data and drops the end-of-list footer from an earlier pass;
                // later pages append.
                if (pageNo == 1) {
                    sameAiAdapter.removeAllFooterView();
                    sameAiAdapter.setNewInstance(list);
                } else {
                    sameAiAdapter.addData(list);
                }
                // With PAGE_COUNT 20, a page of 20 items keeps load-more on, while a page of 7
                // turns it off and shows the end footer.
                if (list.size() < PAGE_COUNT) {
                    binding.refreshLayout.setEnableLoadMore(false);
                    sameAiAdapter.setFooterView(getFootView("已经到底啦~"));
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
            } else {
                // A null or empty page stops load-more; on page 1 the data is also cleared so the
                // adapter's empty view shows.
                binding.refreshLayout.setEnableLoadMore(false);
                if (pageNo == 1) {
                    list = new ArrayList<>();
                    sameAiAdapter.setNewInstance(list);
                }
            }
            // Undoes the increment from onLoadMore: page 3 returning nothing sets pageNo back to
            // 2. On page 1 nothing changes.
            if (list == null || list.isEmpty()) {
                if (pageNo > 1) {
                    pageNo -= 1;
                }
            }
            // Nested scrolling of the feed is turned off while it holds no items and back on once
            // it has any.
            if (sameAiAdapter.getData().size() <= 0) {
                binding.rlAuList.setNestedScrollingEnabled(false);
            } else {
                binding.rlAuList.setNestedScrollingEnabled(true);
            }
            binding.ivLoading.setVisibility(View.GONE);
        });
        opusLikeViewModel.setOpusLike.observe(getViewLifecycleOwner(), opusLike -> {
            // A null or failed result only redraws the tapped item from its unchanged data, so the
            // GIF's selected state is not kept as the stored state.
            if (opusLike == null || !opusLike.isOk() || sameAiIndex < 0) {
                //reset
                if (sameAiIndex >= 0) {
                    sameAiAdapter.notifyItemChanged(sameAiIndex);
                }
            } else {
                // The server message decides the new state: the unlike-success text means unliked,
                // and any other OK result means liked. The result string is stored as the new
                // praise count.
                if (TextUtils.equals(opusLike.getMessage(), "取消点赞成功！")) {
                    sameAiAdapter.getData().get(sameAiIndex).setIsPraise(0);
                } else {
                    sameAiAdapter.getData().get(sameAiIndex).setIsPraise(1);
                }
                sameAiAdapter.getData().get(sameAiIndex).setPraiseCount(opusLike.getResultString());
                sameAiAdapter.notifyItemChanged(sameAiIndex);
            }
        });
        // Starts the menu and banner loads; their results reach the observers registered above.
        creationViewModel.getCreateMenu(2);
        creationViewModel.getBanner(5);
    }

    private void initRecyclerView() {
        binding.rvFunctionList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvFunctionList.addItemDecoration(new VerticalSpacingItemDecoration(DensityUtils.dp2px(requireContext(), 10)));
        menuAdapter = new CreateMenuAdapter(requireContext(), 2);
        binding.rvFunctionList.setAdapter(menuAdapter);

        sameAiAdapter = new TrendsAdapter(R.layout.item_trends, true);
        // Inflated without a parent; the adapter shows it while its data list is empty.
        sameAiAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false).getRoot());

        binding.rlAuList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        final int margin = getResources().getDimensionPixelSize(R.dimen.dp_5);
        // Adds the spacing decoration only if the RecyclerView has none yet, so it is not stacked
        // twice.
        if (binding.rlAuList.getItemDecorationCount() == 0) {
            binding.rlAuList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Each cell gets the dp_5 margin on its left and bottom only.
                    outRect.set(margin, 0, 0, margin);
                }
            });
        }
        // Six placeholder rows are shown until the first feed result; hide() in the aiOpusList
        // observer puts sameAiAdapter back.
        sameSkeletonScreen = Skeleton.bind(binding.rlAuList)
                .adapter(sameAiAdapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(1500)
                .count(6)
                .color(R.color.color_F5F5F5)
                .load(R.layout.item_trends_skel)
                .show();
        binding.rlAuList.setAdapter(sameAiAdapter);
    }


    private void initListener() {
        binding.bannerCreateAnimation.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Offline taps only show a network toast.
                if (!NetworkUtils.isOnline()) {
                    ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Logged-out users are sent to login. Otherwise the entry at this position is
                // routed by substrings of its skip URL, and only entries of type 0 are routed.
                if (userInfoBean.getLoginToken()) {
                    BannerBean.AttributeBean.BannerListBean bannerBean = bannerList.get(position);
                    if (bannerBean.getType() == 0) {
                        // 跳转uniapp
                        if (bannerBean.getSkipUrl().contains("ai-dialogue")) {
                            // ai对话
                            gotoAiDialoguePage(bannerBean.getSkipUrl());
                        } else if (bannerBean.getSkipUrl().contains("emoji-preview")) {
                            // ai表情包
                            gotoEmojiPage(bannerBean.getSkipUrl());
                        } else if (bannerBean.getSkipUrl().contains("ip-assistant")) {
                            // ip智能助手
                            getIpHelperList();
                        } else {
                            // Any other URL opens the same way as the emoji page, with only userId
                            // appended.
                            gotoEmojiPage(bannerBean.getSkipUrl());
                        }
                    }
                } else {
                    startActivity(new Intent(requireContext(), NewLoginActivity.class));
                }
            }
        });

        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!NetworkUtils.isOnline()) {
                ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
                return;
            }
            // Same routing as the banner click, using the menu adapter's data.
            if (userInfoBean.getLoginToken()) {
                CreateMenuBean menuBean = menuAdapter.getData().get(position);
                if (menuBean.getType() == 0) {
                    // 跳转uniapp
                    if (menuBean.getSkipUrl().contains("ai-dialogue")) {
                        // ai对话
                        gotoAiDialoguePage(menuBean.getSkipUrl());
                    } else if (menuBean.getSkipUrl().contains("emoji-preview")) {
                        // ai表情包
                        gotoEmojiPage(menuBean.getSkipUrl());
                    } else if (menuBean.getSkipUrl().contains("ip-assistant")) {
                        // ip智能助手
                        getIpHelperList();
                    } else {
                        gotoEmojiPage(menuBean.getSkipUrl());
                    }
                }
            } else {
                startActivity(new Intent(getActivity(), NewLoginActivity.class));
            }

        });

        sameAiAdapter.setOnItemChildClickListener(new OnSlowItemChildClickListener() {
            @Override
            public void onSlowItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Login is checked before the view id, so any child click while logged out opens
                // login.
                if (!userInfoBean.getLoginToken()) {
                    startActivity(new Intent(getActivity(), NewLoginActivity.class));
                    return;
                }
                if (view.getId() == R.id.ll_live) {
                    // 点赞
                    sameAiIndex = position;
                    final ImageView likeCheckbox = (ImageView) baseQuickAdapter.getViewByPosition(position, R.id.like_checkbox);
                    final ImageView likeAnim = (ImageView) baseQuickAdapter.getViewByPosition(position, R.id.like_anim);
                    // The GIF plays only when liking; an unlike skips the animation and relies on
                    // the server result to update the item.
                    if (!likeCheckbox.isSelected()) {
                        likeAnim.setVisibility(View.VISIBLE);
                        likeCheckbox.setVisibility(View.INVISIBLE);
                        Glide.with(likeAnim).asGif().load(R.mipmap.dianzan).listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Plays once; when it ends, the static icon comes back as selected
                                // and the animation view is removed from layout.
                                resource.setLoopCount(1);
                                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                    @Override
                                    public void onAnimationEnd(Drawable drawable) {
                                        likeAnim.setVisibility(View.GONE);
                                        likeCheckbox.setSelected(true);
                                        likeCheckbox.setVisibility(View.VISIBLE);
                                    }
                                });
                                // Returning false lets Glide still put the drawable into likeAnim.
                                return false;
                            }
                        }).into(likeAnim);
                    }
                    // The same request is sent for like and unlike; the observer reads the server
                    // message to tell which happened.
                    opusLikeViewModel.setLikeOpus(userInfoBean.getUserId(), sameAiAdapter.getData().get(position).getWid(), userInfoBean.getToken());

                }
            }
        });

        sameAiAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (NetworkUtils.isOnline()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    Uri uri = Uri.parse(String.format(Locale.getDefault(), "aup://inner/video?type=%s&pos=%d&page=%d", "same_template_ai", position, pageNo));
                    intent.setData(uri);
                    intent.putParcelableArrayListExtra("data", new ArrayList<>(sameAiAdapter.getData()));
                    intent.putExtra("um_event", "paitongkuan_videotime");
                    startActivity(intent);
                    UMNewUserPoster.getInstance().onNewUserEvent("chuangzuo_tongkuanshipin_xinren");
                } else {
                    ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void getAiRecommendList(boolean shouldReset) {
        // True restarts at page 1; false keeps pageNo as onLoadMore already advanced it.
        if (shouldReset) {
            pageNo = 1;
        }
        creationViewModel.getAiRecommendList(userInfoBean.getUserId(), pageNo, PAGE_COUNT, 0);
    }

    private void gotoH5Page(CreateMenuBean menuBean) {
    }

    private void getIpHelperList() {
        // Results are handled on the main thread; the disposable is kept so onDestroyView can
        // cancel it.
        ipHelperDisposable = AUSRepository.getInstance().getApi().getIpHelperList(userInfoBean.getUserId(), "全部")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        // The attribute is parsed again from its string form as JSON, and only the
                        // isNotIphelper flag is read from it.
                        JSONObject jsonObject = new JSONObject(response.getAttribute().toString());
                        showNotIpHelperDialog(jsonObject.getInt("isNotIphelper"));
                    } else {
                        ToastUtils.showShortToast(getContext(), response.getMessage());
                    }
                }, e -> ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show());
    }

    private void showNotIpHelperDialog(int isNotIphelper) {
        // A flag of 0 shows a confirmation dialog that a touch outside does not close; any other
        // value goes straight to the existing-user page with hasHelper=1.
        if (isNotIphelper == 0) {
            // 没有ip智能助手跳转空页面
            new TipDialog(getContext())
                    .setCanceledOnTouch(false)
                    .addTitle()
                    .setMessageStr("系统检测到你的账号下并无智能AI助手，是否跳转到体验页面？")
                    .setClickListener((dialog, which) -> {
                        // Button 1 opens the no-assistant page with the user id; button 2 closes
                        // the dialog without navigating.
                        if (which == 1) {
                            // 跳转ip智能助手新用户页面
                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                            intent.putExtra("urlStr", "https://h5.example/#/pages/ip-assistant/ip-assistant-no?userId=" + userInfoBean.getUserId());
                            startActivity(intent);
                        } else if (which == 2) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            // 跳转ip智能助手老用户页面
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("urlStr", "https://h5.example/#/pages/ip-assistant/ip-assistant?userId=" + userInfoBean.getUserId()
                    + "&hasHelper=" + 1);
            startActivity(intent);
        }
    }

    private void gotoAiDialoguePage(String url) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        StringBuilder sb = new StringBuilder();
        // The URL gets userId, count, avatar and token appended without encoding. count is 1 only
        // while MyApplication.isFirstAi is true, and this call clears that flag, so later calls
        // send 2.
        sb.append(url).append("?userId=").append(userInfoBean.getUserId()).append("&count=");
        if (MyApplication.isFirstAi) {
            sb.append(1);
            MyApplication.isFirstAi = false;
        } else {
            sb.append(2);
        }
        sb.append("&avatar=").append(userInfoBean.getPicture())
                .append("&token=").append(userInfoBean.getToken());
        intent.putExtra("urlStr", sb.toString());
        getContext().startActivity(intent);
    }

    private void gotoEmojiPage(String url) {
        // 跳转用户ai表情包页面
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        // The query is started with "?", so the passed URL must not already carry one.
        intent.putExtra("urlStr", url + "?userId=" + userInfoBean.getUserId());
        getContext().startActivity(intent);
    }

    /**
     * Builds the end-of-list footer in code: a full-width grey bar dp_48 high with centered 12sp
     * text.
     */
    private View getFootView(String text) {
        TextView view = new TextView(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.requireContext().getResources().getDimensionPixelSize(R.dimen.dp_48)));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(12);
        view.setTextColor(0xFF999999);
        view.setBackgroundColor(0xFFF6F6F6);
        view.setText(text);
        return view;
    }
}
