/*
 * Drives a creation screen with three parts: a download/progress panel that gates a banner and a
 * function menu, and a paged two-column list of works below them. onViewCreated registers with
 * EventBus, builds the lists, attaches listeners and creates the view models, in that order, since
 * the listeners need the adapters. onResume then requests the menu, the banner and page 1, and
 * matches panel visibility to static flags shared through MyApplication. Sticky UnityProgressEvent
 * posts rewrite those flags and the panel together. Taps check login, then open UnityShowActivity
 * by app page, WebViewActivity, or a view intent with the list data, and like taps store the row
 * in sameIndex for the like observer.
 */
package com.gallafen.first.ui.main.create;

import android.content.Intent;
import android.graphics.Color;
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
import com.gallafen.first.model.UnityProgressEvent;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemChildClickListener;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.animate.decoration.VerticalSpacingItemDecoration;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.UnityShowActivity;
import com.gallafen.first.ui.main.WebViewActivity;
import com.gallafen.first.ui.main.square.adapter.TrendsAdapter;
import com.gallafen.first.utils.DensityUtils;
import com.gallafen.first.utils.NetworkUtils;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UMNewUserPoster;
import com.gallafen.first.utils.UMUtil;
import com.gallafen.first.viewmodel.CreationViewModel;
import com.gallafen.first.viewmodel.OpusLikeViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateAnimationFragment extends BaseFragment {
    /**
     * Page size sent with every works request, and also the end-of-list test: a page with fewer
     * items than this ends paging. For example, if 20 are asked for and 13 come back, load-more is
     * turned off and the footer is added.
     */
    private static final int PAGE_COUNT = 20;

    private FragmentCreateItemBinding binding;
    private CreateMenuAdapter menuAdapter;
    private TrendsAdapter sameAdapter;
    private CreationViewModel creationViewModel;
    private OpusLikeViewModel opusLikeViewModel;
    /**
     * One-based page of the works list. Load-more raises it before the request, a refresh resets
     * it to 1, and an empty later page lowers it again so the next load-more asks for the same
     * page. It is also written into the video intent's page parameter.
     */
    private int pageNo = 1;
    /**
     * Adapter position of the row whose like area was last tapped, or -1 before any tap. The like
     * observer reads it when the reply arrives, so a second tap before the first reply redirects
     * that reply to the newer row.
     */
    private int sameIndex = -1;

    /**
     * Filled from the latest banner reply and read by position in both the banner image loader and
     * the banner click listener. It stays null until the first banner reply arrives.
     */
    private List<BannerBean.AttributeBean.BannerListBean> bannerList;

    /**
     * Placeholder rows over the works list, hidden by the works observer on its first reply.
     */
    private RecyclerViewSkeletonScreen sameSkeletonScreen;
    private boolean loading = false;
    private boolean isInitData = false;

    public CreateAnimationFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty arguments bundle; the fragment takes no parameters.
     */
    public static CreateAnimationFragment newInstance() {
        Bundle args = new Bundle();
        CreateAnimationFragment fragment = new CreateAnimationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself. Every later method and the event subscriber reach views through
        // this binding.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_create_item, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // EventBus throws on a second register of the same subscriber. onViewCreated can run again
        // for the same instance when its view is rebuilt, and unregistering happens only in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Animated loading indicator, hidden by whichever of the three list observers fires first.
        Glide.with(binding.ivLoading).asGif().load(R.mipmap.base_page_loading).into(binding.ivLoading);
        userInfoBean = new UserInfoBean(getContext());
        // The order matters: initListener attaches to menuAdapter and sameAdapter, which
        // initRecyclerView creates, and onResume relies on the view models created by
        // initViewModel.
        initRecyclerView();
        initListener();
        initViewModel();
        // Starting panel state: the download prompt is shown and the progress row, banner and menu
        // are hidden until onResume or an event says otherwise.
        binding.clUnityLoad.setVisibility(View.VISIBLE);
        binding.tvUnityDownload.setVisibility(View.VISIBLE);
        binding.llUnityProgress.setVisibility(View.GONE);
        binding.bannerCreateAnimation.setVisibility(View.GONE);
        binding.rvFunctionList.setVisibility(View.GONE);
        // Pull-to-refresh is off, so only the footer pulls data. Page 1 is reloaded on every
        // onResume instead.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setHeaderHeightPx(10);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request. The works observer rolls it back
                // if this page comes back empty.
                pageNo++;
                getEngineAITemplateWorks(false);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume re-requests the menu, the banner and the first works page with the fixed
        // arguments shown, so returning from another screen refreshes all three.
        creationViewModel.getCreateMenu(1);
        creationViewModel.getBanner(4);
        getEngineAITemplateWorks(true);
        // Content is shown only when all three shared flags agree. Otherwise the panel is reset
        // only when the view has not started; if it has started but not finished, the panel keeps
        // whatever the last event set.
        if (MyApplication.unityInitViewStart && MyApplication.unityInitViewFinish && MyApplication.roleLoadState == 1) {
            binding.clUnityLoad.setVisibility(View.GONE);
            binding.bannerCreateAnimation.setVisibility(View.VISIBLE);
            binding.rvFunctionList.setVisibility(View.VISIBLE);
        } else {
            if (!MyApplication.unityInitViewStart) {
                binding.clUnityLoad.setVisibility(View.VISIBLE);
                binding.tvUnityDownload.setVisibility(View.VISIBLE);
                binding.llUnityProgress.setVisibility(View.GONE);
                binding.bannerCreateAnimation.setVisibility(View.GONE);
                binding.rvFunctionList.setVisibility(View.GONE);
            }
        }

        // The host activity's intent may carry a create_param. It is removed at once so that later
        // resumes do not repeat the jump. After 200 ms, "4" enters with bean 4 and "5" with bean
        // 11, and any other value is ignored.
        Intent intent = requireActivity().getIntent();
        String create_param = intent.getStringExtra("create_param");
        if (create_param != null) {
            intent.removeExtra("create_param");
            binding.getRoot().postDelayed(() -> {
                switch (create_param) {
                    case "4":
                        beforeEnterUnity(new CreateMenuBean(4));
                        break;
                    case "5":
                        beforeEnterUnity(new CreateMenuBean(11));
                        break;
                }
            }, 200);
        }
    }

    private void initViewModel() {
        creationViewModel = new ViewModelProvider(this).get(CreationViewModel.class);
        opusLikeViewModel = new ViewModelProvider(this).get(OpusLikeViewModel.class);
        // Each menu reply replaces the adapter's whole list.
        creationViewModel.menuList.observe(getViewLifecycleOwner(), menuBeans -> {
            menuAdapter.setNewInstance(menuBeans);
            binding.ivLoading.setVisibility(View.GONE);
        });

        creationViewModel.bannerData.observe(getViewLifecycleOwner(), bannerBean -> {
            // bannerList is updated before the isOk check, so the loader and click listener use
            // the newest list. The images and data are bound only for an ok reply, but the loading
            // indicator is hidden in both cases.
            bannerList = bannerBean.getAttribute().getBannerList();
            if (bannerBean.isOk()) {
                //设置异步加载图片
                binding.bannerCreateAnimation.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        // XBanner calls this for each page. The cover URL is looked up by the same
                        // position in bannerList and given to the SimpleDraweeView inflated from
                        // layout_create_banner_imageview.
                        BannerBean.AttributeBean.BannerListBean bannerListBean =
                                bannerList.get(position);
                        ((SimpleDraweeView) view).setImageURI(Uri.parse(bannerListBean.getCoverUrl()));
                    }
                });
                binding.bannerCreateAnimation.setBannerData(R.layout.layout_create_banner_imageview,
                        bannerBean.getAttribute().getBannerList());
                binding.bannerCreateAnimation.setPageTransformer(Transformer.Default);
            }
            binding.ivLoading.setVisibility(View.GONE);
        });
        // Each works reply ends both refresh indicators and hides the skeleton before the data is
        // applied. Page 1 replaces the list and drops any old footer; later pages append to it.
        creationViewModel.sameOpusList.observe(getViewLifecycleOwner(),itemBeans -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            sameSkeletonScreen.hide();
            if (itemBeans != null && itemBeans.size() > 0) {
                if (pageNo == 1) {
                    sameAdapter.removeAllFooterView();
                    sameAdapter.setNewInstance(itemBeans);
                } else {
                    sameAdapter.addData(itemBeans);
                }

                // A short page is the last one. Thirteen items on any page turn load-more off and
                // add the fixed footer text, while a full page of 20 leaves load-more on.
                if (itemBeans.size() < PAGE_COUNT) {
                    binding.refreshLayout.setEnableLoadMore(false);
                    sameAdapter.setFooterView(getFootView("已经到底啦~"));
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
            } else {
                // A null or empty reply also ends paging. On page 1 the list is cleared so the
                // adapter's empty view appears; on later pages the loaded rows stay.
                binding.refreshLayout.setEnableLoadMore(false);
                if (pageNo == 1) {
                    itemBeans = new ArrayList<>();
                    sameAdapter.setNewInstance(itemBeans);
                }
            }

            // For example, if load-more asks for page 3 and gets nothing, pageNo drops back to 2,
            // and the page parameter in a later video intent stays at 2.
            if (itemBeans == null || itemBeans.isEmpty()) {
                if (pageNo > 1) {
                    pageNo -= 1;
                }
            }

            // With no rows, nested scrolling is turned off for the grid; once any data exists it
            // is turned back on.
            if (sameAdapter.getData().size() <= 0){
                binding.rlAuList.setNestedScrollingEnabled(false);
            }else{
                binding.rlAuList.setNestedScrollingEnabled(true);
            }

            binding.ivLoading.setVisibility(View.GONE);
        });

        // On success the new state comes from the server message text. Only the exact
        // unlike-success message sets isPraise to 0; every other ok reply sets it to 1. Any other
        // outcome redraws the row from its stored state.
        opusLikeViewModel.setOpusLike.observe(getViewLifecycleOwner(),opusLike -> {
            if (opusLike != null && opusLike.isOk() && sameIndex >=0){
                if (TextUtils.equals(opusLike.getMessage(),"取消点赞成功！")) {
                    sameAdapter.getData().get(sameIndex).setIsPraise(0);
                } else {
                    sameAdapter.getData().get(sameIndex).setIsPraise(1);
                }
                // The praise count shown on the row is replaced by the reply's result string, and
                // the row is rebound from its updated bean.
                sameAdapter.getData().get(sameIndex).setPraiseCount(opusLike.getResultString());
                sameAdapter.notifyItemChanged(sameIndex);
            } else  {
                if (sameIndex >= 0) {
                    sameAdapter.notifyItemChanged(sameIndex);
                }
            }
        });
    }

    /**
     * Builds the menu as a vertical list with 10 dp between items, and the works adapter with an
     * empty-state view shown when its data is empty.
     */
    private void initRecyclerView() {
        binding.rvFunctionList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding.rvFunctionList.addItemDecoration(new VerticalSpacingItemDecoration(DensityUtils.dp2px(requireContext(), 10)));
        menuAdapter = new CreateMenuAdapter(requireContext(), 1);
        binding.rvFunctionList.setAdapter(menuAdapter);
        sameAdapter = new TrendsAdapter(R.layout.item_trends, true);
        View v1 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false).getRoot();
        sameAdapter.setEmptyView(v1);

        // Two staggered columns. Each item gets dp_5 of left and bottom offset, and the count
        // check stops a second pass over the same RecyclerView from doubling it.
        binding.rlAuList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        int dp_5 = getResources().getDimensionPixelSize(R.dimen.dp_5);
        if (binding.rlAuList.getItemDecorationCount() == 0){
            binding.rlAuList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.set(dp_5, 0, 0, dp_5);
                }
            });
        }
        // Shows six non-shimmering placeholder rows from item_trends_skel for sameAdapter. Calling
        // hide() in the works observer brings back the real adapter.
        sameSkeletonScreen = Skeleton.bind(binding.rlAuList)
                .adapter(sameAdapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(1500)
                .count(6)
                .color(R.color.color_F5F5F5)
                .load(R.layout.item_trends_skel)
                .show();
        binding.rlAuList.setAdapter(sameAdapter);
    }

    private void initListener() {
        // Offline shows a network toast and stops. A logged-out user goes to login. For a
        // logged-in user, type 1 goes straight to gotoUnityPage with the banner's app page,
        // without the unityInitViewStart check used for menu taps; any other type opens
        // WebViewActivity with skipUrl.
        binding.bannerCreateAnimation.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                if (!NetworkUtils.isOnline()) {
                    ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (userInfoBean.getLoginToken()) {
                    BannerBean.AttributeBean.BannerListBean bannerListBean = bannerList.get(position);
                    if (bannerListBean.getType() == 1) {
                        gotoUnityPage(new CreateMenuBean(bannerListBean.getAppPage()));
                    } else {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("urlStr", bannerListBean.getSkipUrl());
                        getContext().startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(requireContext(), NewLoginActivity.class));
                }
            }
        });

        // Login is checked first, with no network check. Type 1 items go through beforeEnterUnity,
        // and all other types open their skipUrl in WebViewActivity.
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!userInfoBean.getLoginToken()) {
                startActivity(new Intent(getActivity(), NewLoginActivity.class));
                return;
            }
            CreateMenuBean menuBean = menuAdapter.getData().get(position);
            if (menuBean.getType() == 1) {
                beforeEnterUnity(menuBean);
            } else {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("urlStr", menuBean.getSkipUrl());
                getContext().startActivity(intent);
            }
        });

        // Only taps on the ll_live child are handled, after the login check. The like request is
        // sent whether or not the heart is already selected; per the observer, the server reply
        // decides between like and unlike.
        sameAdapter.setOnItemChildClickListener(new OnSlowItemChildClickListener() {
            @Override
            public void onSlowItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (!userInfoBean.getLoginToken()){
                    startActivity(new Intent(getActivity(), NewLoginActivity.class));
                    return;
                }
                if (view.getId() == R.id.ll_live) {
                    sameIndex = position;
                    ImageView likeCheckbox = (ImageView) adapter.getViewByPosition(position, R.id.like_checkbox);
                    ImageView likeAnim = (ImageView) adapter.getViewByPosition(position, R.id.like_anim);

                    // An unselected heart is swapped for the animation view. The checkbox is
                    // marked selected only after the animation ends. A selected heart plays
                    // nothing here, and its state changes only when the observer rebinds the row.
                    if(!likeCheckbox.isSelected()) {
                        likeAnim.setVisibility(View.VISIBLE);
                        likeCheckbox.setVisibility(View.INVISIBLE);
                        Glide.with(likeAnim).asGif().load(R.mipmap.dianzan).listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                // One loop makes the animation finish, so onAnimationEnd fires and
                                // restores the checkbox. Returning false lets Glide still put the
                                // drawable into likeAnim.
                                resource.setLoopCount(1);
                                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                    @Override
                                    public void onAnimationEnd(Drawable drawable) {
                                        likeAnim.setVisibility(View.GONE);
                                        likeCheckbox.setSelected(true);
                                        likeCheckbox.setVisibility(View.VISIBLE);                        }
                                });
                                return false;
                            }
                        }).into(likeAnim);
                    }
                    opusLikeViewModel.setLikeOpus(userInfoBean.getUserId(),sameAdapter.getData().get(position).getWid(),userInfoBean.getToken());
                }
            }
        });

        sameAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (!NetworkUtils.isOnline()) {
                    ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Opens a custom aup scheme video link that carries the source type, the tapped
                // position and the current page. For example, tapping position 5 after two loaded
                // pages gives pos=5&page=2. A copy of every loaded item goes along as a parcelable
                // list.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.setData(Uri.parse(String.format(Locale.getDefault(),
                        "aup://inner/video?type=%s&pos=%d&page=%d",
                        "same_template_engine",
                        position,
                        pageNo)));
                intent.putParcelableArrayListExtra("data",
                        new ArrayList<>(sameAdapter.getData()));
                intent.putExtra("um_event", "paitongkuan_videotime");
                startActivity(intent);
                UMNewUserPoster.getInstance().onNewUserEvent("chuangzuo_tongkuanshipin_xinren");
            }
        });

        // Login is checked first. The host is cast to MainActivity, so this fragment must live in
        // that activity. Loading starts only if the view has not already started.
        binding.tvUnityDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!userInfoBean.getLoginToken()){
                    startActivity(new Intent(getActivity(), NewLoginActivity.class));
                    return;
                }
                if (!MyApplication.unityInitViewStart) {
                    ((MainActivity)getActivity()).startUnity();
                }
            }
        });
    }

    /**
     * Builds a full-width footer 48 dp tall with the message centred in 12 sp grey text on a light
     * background.
     */
    private View getFootView(String message) {
        TextView tvFootView = new TextView(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                requireContext().getResources().getDimensionPixelSize(R.dimen.dp_48));
        tvFootView.setLayoutParams(layoutParams);
        tvFootView.setGravity(Gravity.CENTER);
        tvFootView.setTextSize(12);
        tvFootView.setTextColor(Color.parseColor("#999999"));
        tvFootView.setBackgroundColor(Color.parseColor("#F6F6F6"));
        tvFootView.setText(message);
        return tvFootView;
    }

    /**
     * Because the subscription is sticky, the last posted event of this type is delivered again as
     * soon as onViewCreated registers, so a rebuilt view catches up to the current state. It runs
     * on the main thread because it touches views. Type codes not listed are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUnityProgressEvent(UnityProgressEvent msgEvent) {
        if (msgEvent != null) {
            switch (msgEvent.getType()) {
                // Sets loading state 1 and role state 0, then shows the progress bar at the stored
                // progress in place of the download prompt.
                case 16:
                    MyApplication.unityLoadingState = 1;
                    MyApplication.roleLoadState = 0;
                    binding.llUnityProgress.setVisibility(View.VISIBLE);
                    binding.pbUnityLoading.setProgress(MyApplication.unityLoadingProgress);
                    binding.tvUnityDownload.setVisibility(View.GONE);
                    break;
                // Chooses the text layout by comparing the current and total file counts with
                // equals(). It stores the result in unityUiFinish, which case 96 reads later.
                case 97:
                    // 两个界面状态
                    if (MyApplication.unityUiCurFile.equals(MyApplication.unityUiTotalFile)) {
                        MyApplication.unityUiFinish = true;
                        binding.tvUnityLoadTip.setVisibility(View.VISIBLE);
                        binding.tvUnityLoadProgress.setVisibility(View.GONE);
                        binding.tvUnityLoadFile.setVisibility(View.GONE);
                        binding.tvUnityLoadTip.setText("模型加载中" + MyApplication.unityLoadingProgress + "% ...");
                    } else {
                        MyApplication.unityUiFinish = false;
                        binding.tvUnityLoadTip.setVisibility(View.GONE);
                        binding.tvUnityLoadProgress.setVisibility(View.VISIBLE);
                        binding.tvUnityLoadFile.setVisibility(View.VISIBLE);
                        binding.tvUnityLoadProgress.setText("下载中" + MyApplication.unityLoadingProgress + "%");
                        binding.tvUnityLoadFile.setText("资源下载数：" + MyApplication.unityUiCurFile  + "/" +  MyApplication.unityUiTotalFile);
                    }
                    break;
                // Clears the shared loading and init flags and returns the panel to the download
                // prompt, so the next onResume also shows the gate.
                case 80:
                    MyApplication.unityLoadingState = 0;
                    MyApplication.unityLoadingProgress = 0;
                    MyApplication.unityInitViewStart = false;
                    MyApplication.unityInitViewFinish = false;
                    binding.clUnityLoad.setVisibility(View.VISIBLE);
                    binding.tvUnityDownload.setVisibility(View.VISIBLE);
                    binding.llUnityProgress.setVisibility(View.GONE);
                    binding.bannerCreateAnimation.setVisibility(View.GONE);
                    binding.rvFunctionList.setVisibility(View.GONE);
                    break;
                // Only resets the panel to the download prompt; no shared flag is changed.
                case 64:
                    binding.clUnityLoad.setVisibility(View.VISIBLE);
                    binding.tvUnityDownload.setVisibility(View.VISIBLE);
                    binding.llUnityProgress.setVisibility(View.GONE);
                    binding.bannerCreateAnimation.setVisibility(View.GONE);
                    binding.rvFunctionList.setVisibility(View.GONE);
                    break;
                // Both codes clear the progress, set roleLoadState to 1 and reveal the banner and
                // menu, which is one of the three conditions onResume checks.
                case 32:
                case 48:
                    MyApplication.unityLoadingState = 0;
                    MyApplication.unityLoadingProgress = 0;
                    MyApplication.roleLoadState = 1;
                    binding.clUnityLoad.setVisibility(View.GONE);
                    binding.bannerCreateAnimation.setVisibility(View.VISIBLE);
                    binding.rvFunctionList.setVisibility(View.VISIBLE);
                    break;
                // Shows the progress row. The text layout follows the last value of unityUiFinish
                // set by case 97.
                case 96:
                    binding.llUnityProgress.setVisibility(View.VISIBLE);
                    binding.pbUnityLoading.setProgress(MyApplication.unityLoadingProgress);
                    binding.tvUnityDownload.setVisibility(View.GONE);
                    if (MyApplication.unityUiFinish) {
                        binding.tvUnityLoadTip.setVisibility(View.VISIBLE);
                        binding.tvUnityLoadProgress.setVisibility(View.GONE);
                        binding.tvUnityLoadFile.setVisibility(View.GONE);
                        binding.pbUnityLoading.setProgress(MyApplication.unityLoadingProgress);
                        binding.tvUnityLoadTip.setText("模型加载中" + MyApplication.unityLoadingProgress + "% ...");
                    } else {
                        binding.tvUnityLoadTip.setVisibility(View.GONE);
                        binding.tvUnityLoadProgress.setVisibility(View.VISIBLE);
                        binding.tvUnityLoadFile.setVisibility(View.VISIBLE);
                        binding.tvUnityLoadProgress.setText("下载中" + MyApplication.unityLoadingProgress + "%");
                        binding.tvUnityLoadFile.setText("资源下载数：" + MyApplication.unityUiCurFile  + "/" +  MyApplication.unityUiTotalFile);
                    }
                    break;
            }
        }
    }

    /**
     * If the view has not started, loading is started and the chosen bean is dropped, so the user
     * must tap again once loading finishes.
     */
    private void beforeEnterUnity(CreateMenuBean bean){
        if (!MyApplication.unityInitViewStart) {
            ((MainActivity)getActivity()).startUnity();
        } else {
            gotoUnityPage(bean);
        }
    }

    private void enterUnity(CreateMenuBean bean) {
        loading = true;
    }

    /**
     * Confirmation dialog that cannot be closed by touching outside. Button 1 navigates with the
     * bean and then dismisses; button 2 only dismisses.
     */
    public void addRole(CreateMenuBean bean) {
        TipDialog dialog = new TipDialog(getContext());
        dialog.setCanceledOnTouch(false);
        dialog.addTitle();
        dialog.setMessageStr(getString(R.string.dialog_create_role_msg), Gravity.LEFT);
        dialog.setButtonText("去创建", "取消");
        dialog.setClickListener((dialog1, position) -> {
            switch (position) {
                case 1:
                    gotoUnityPage(bean);
                    dialog1.dismiss();
                    break;
                case 2:
                    dialog1.dismiss();
                    break;
            }
        });
        dialog.show();
    }

    private void gotoUnityPage(CreateMenuBean bean) {
        // Turns the bean's app page into the type extra for UnityShowActivity: 11 gives 5, 12
        // gives 15, 14 gives 14, and 4 gives 4. Any other page does nothing. Only pages 11 and 4
        // also log analytics events.
        switch (bean.getAppPage()) {
            case 11:
                // 在线动画剧场
                UMNewUserPoster.getInstance().onNewUserEvent("donghuajuchang_xinren");
                UMUtil.onEvent(requireContext(),"donghuajuchang");
                Intent intentB1 = new Intent(getActivity(), UnityShowActivity.class);
                intentB1.putExtra("type",5);
                startActivity(intentB1);
                break;
            case 12:
                Intent intentB2 = new Intent(getActivity(), UnityShowActivity.class);
                intentB2.putExtra("type",15);
                startActivity(intentB2);
                break;
            case 14:
                Intent intentB3 = new Intent(getActivity(), UnityShowActivity.class);
                intentB3.putExtra("type",14);
                startActivity(intentB3);
                break;
            case 4:
                //动画派射
                UMNewUserPoster.getInstance().onNewUserEvent("chuangzuo_donghuanpaishe_xinren");
                UMUtil.onEvent(requireContext(),"chuangzuo_donghuanpaishe");
                Intent intent4 = new Intent(getActivity(), UnityShowActivity.class);
                intent4.putExtra("type",4);
                startActivity(intent4);
                break;
        }
    }

    /**
     * A refresh forces page 1 before the request. The page size and the two fixed trailing
     * arguments are sent unchanged every time.
     */
    private void getEngineAITemplateWorks(boolean isRefresh) {
        if (isRefresh) {
            pageNo = 1;
        }
        creationViewModel.getEngineAITemplateWorks(userInfoBean.getUserId(), pageNo, PAGE_COUNT, 0, 1);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Pairs with the register call in onViewCreated. It runs once per fragment instance, not
        // each time the view is destroyed.
        EventBus.getDefault().unregister(this);

    }
}
