/*
 * Builds a home tab with a banner carousel, a three-column grid of recommended collections and a
 * paged two-column feed of works that can be liked. onCreateView inflates the layout and the local
 * user cache. onViewCreated then runs initView, initListener and initViewModel in that order,
 * because the listeners and observers use the adapters and skeletons that initView creates. reload
 * runs on each resume and asks CollectionViewModel for recommendations and HomeViewModel for feed
 * page 1; the banner is requested once per view. LiveData observers fill the adapters and hide the
 * skeletons, and mCurrentPage decides whether a feed result replaces or extends the list.
 */
package com.gallafen.first.ui.main.home;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentHomeHotBinding;
import com.gallafen.first.model.BannerBean;
import com.gallafen.first.model.CollectionPushInfo;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemChildClickListener;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.TaskActivity;
import com.gallafen.first.ui.animate.dialog.LoadingDialog;
import com.gallafen.first.ui.comic.ComicReadActivity;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.home.adapter.NewRecommendAdapter;
import com.gallafen.first.ui.main.home.model.HomeData;
import com.gallafen.first.ui.main.home.vmodel.CollectionViewModel;
import com.gallafen.first.ui.main.home.vmodel.HomeViewModel;
import com.gallafen.first.ui.main.square.ActivityWebActivity;
import com.gallafen.first.ui.main.square.ColumnWebActivity;
import com.gallafen.first.ui.main.square.TopicOpusActivity;
import com.gallafen.first.ui.main.square.adapter.TrendsAdapter;
import com.gallafen.first.ui.player.CollectionListActivity;
import com.gallafen.first.ui.player.NewRecommendedActivity;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.NetworkUtils;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UMNewUserPoster;
import com.gallafen.first.utils.UMUtil;
import com.gallafen.first.viewmodel.OpusLikeViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 热门
 */
public class HomeHotFragment extends HomeItemFragment {
    /**
     * Set in onCreateView. All later view access goes through it, so it must not be used before
     * the view exists.
     */
    private FragmentHomeHotBinding binding;
    private NewRecommendAdapter mRecommendedAdapter;//最新推荐
    private TrendsAdapter mTrendsAdapter;//直播列表
    private CollectionViewModel mCollectionViewModel;
    private HomeViewModel hvm;//直播
    /**
     * Built from the context in onCreateView. It supplies the login state, user id and token that
     * every request and every guarded navigation reads.
     */
    private UserInfoBean userInfoBean;//本地缓存用户
    /**
     * Holds the comic id from a banner click until the readRecord response arrives, because that
     * response carries only the read record and not the comic.
     */
    private int HomeComicId;

    //轮播图
    private XBanner mBannerView;
    /**
     * Replaced each time banner data arrives, even when the response is not ok. Both the image
     * loader and the click handler index into it by carousel position.
     */
    private List<BannerBean.AttributeBean.BannerListBean> bannerList;
    private OpusLikeViewModel opusLikeViewModel;//点赞

    /**
     * Position of the last like tap in the feed. It stays -1 until the first tap, so the
     * like-result observer redraws nothing before then.
     */
    private int trendsVideoIndex = -1;
    private ArrayList<Opus> opusVideo = new ArrayList<>();

    /**
     * Set to 1 in onResume and 0 in onPause. The bus observer calls setPageGif only when both this
     * and newPctHome equal 1.
     */
    private float newPct = 0;
    /**
     * Taken from the data of "newPct" bus events with id 519. onResume and onHiddenChanged check
     * only this flag before calling setPageGif.
     */
    private float newPctHome = 0;
    /**
     * Sent as the page size with every feed request.
     */
    private int mCount = 20;// 每页的数量
    /**
     * Starts at 1, returns to 1 on a pull-down load and rises by one per load-more. The feed
     * observer replaces the list only while it equals 1.
     */
    private int mCurrentPage = 1;// 当前页码

    /**
     * Static, so it is shared by every instance. reload fetches only while it is 0 and then always
     * resets it to 0, so a nonzero value suppresses exactly one reload.
     */
    public static float newRef = 0;

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static HomeHotFragment newInstance() {
        Bundle args = new Bundle();
        HomeHotFragment fragment = new HomeHotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_hot, container, false);
        userInfoBean = new UserInfoBean(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must be looked up before initListener, which registers the carousel click listener on
        // it.
        mBannerView = view.findViewById(R.id.banner);
        // initView creates mRecommendedAdapter, mTrendsAdapter, newRecSS and liveSS. initListener
        // and initViewModel dereference these, so calling either one first would fail with a null
        // pointer.
        initView();
        initListener();
        initViewModel();

        // Observed with the view lifecycle owner, so events stop arriving once the view is
        // destroyed.
        LiveDataBus.get().with("newPct", CallEventBus.class).observe(getViewLifecycleOwner(), new Observer<CallEventBus>() {
            @Override
            public void onChanged(CallEventBus callEventBus) {
                if (callEventBus != null) {
                    if (callEventBus.getId() == 519) {
                        // The event data is cast to int and then stored in a float, and later
                        // compared with 1.
                        newPctHome = (int) callEventBus.getData();
                        if (newPct == 1 && newPctHome == 1) {
                            setPageGif();
                        }
                    }
                }
            }
        });

        // Fires on every scroll. Load-more is enabled only while online; while offline it is
        // disabled and a network toast is shown on each scroll event. The top button appears once
        // scrollY exceeds one view height: with a height of 1600, scrollY 1600 hides it and 1601
        // shows it.
        binding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int mH = binding.scrollView.getHeight();
            if (NetworkUtils.isOnline()) {
                binding.refreshLayout.setEnableLoadMore(true);
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
                ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
            }
            binding.goTopBtn.setVisibility(scrollY <= mH ? View.GONE : View.VISIBLE);
        });

        // Only "scrollTop" events with id 550 jump the scroll view back to the top.
        LiveDataBus.get().with("scrollTop", CallEventBus.class).observe(getViewLifecycleOwner(), new Observer<CallEventBus>() {
            @Override
            public void onChanged(CallEventBus callEventBus) {
                if (callEventBus != null) {
                    if (callEventBus.getId() == 550) {
                        binding.scrollView.scrollTo(0, 0);
                    }
                }
            }
        });
    }

    private void setPageGif() {
    }

    /**
     * Placeholder screens shown over the two lists in initView. The recommendation observer and
     * the feed observer hide them when the first data arrives.
     */
    RecyclerViewSkeletonScreen newRecSS, liveSS;

    /**
     * 初始化视图
     */
    private void initView() {
        setPageGif();

        binding.tvNewRecommendedMore.setOnClickListener(this::onClick);
        binding.tvLiveMore.setOnClickListener(this::onClick);
        binding.goTopBtn.setOnClickListener(this::onClick);

        // Pixel sizes of the 5dp and 15dp dimensions, used as the gaps in both grids.
        int d5 = requireContext().getResources().getDimensionPixelOffset(R.dimen.dp_5);
        int d15 = requireContext().getResources().getDimensionPixelOffset(R.dimen.dp_15);
        binding.rvNewRecommended.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Position mod 3 gives the column in the three-column grid. Column 0 gets a d15
                // left edge, column 1 gets d5 on both sides, and column 2 gets a d15 right edge;
                // every cell gets a d5 top. For example, position 4 gives 1, the middle column. A
                // position of -1 gives -1 in Java, which matches no case and leaves outRect
                // unchanged.
                switch (parent.getChildAdapterPosition(view) % 3) {
                    case 0:
                        outRect.set(d15, d5, 0, 0);
                        break;
                    case 1:
                        outRect.set(d5, d5, d5, 0);
                        break;
                    case 2:
                        outRect.set(0, d5, d15, 0);
                        break;
                }
            }
        });
        mRecommendedAdapter = new NewRecommendAdapter(R.layout.item_new_recommended);
        // Shown by the adapter when its list is empty.
        mRecommendedAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false).getRoot());
        binding.rvNewRecommended.setAdapter(mRecommendedAdapter);
        binding.rvNewRecommended.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // Shows six non-shimmering placeholder cells with the skeleton layout until
        // newRecSS.hide() is called in the recommendation observer.
        newRecSS = Skeleton.bind(binding.rvNewRecommended)
                .adapter(mRecommendedAdapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(1500)
                .count(6)
                .color(R.color.color_F5F5F5)
                .load(R.layout.item_new_recommended_skel)
                .show();

        //动态列表
        if (binding.rvLive.getItemDecorationCount() == 0) {
            binding.rvLive.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.set(0, d5, d5, 0);
                }
            });
        }
        mTrendsAdapter = new TrendsAdapter(R.layout.item_trends, false);
        mTrendsAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false).getRoot());
        binding.rvLive.setAdapter(mTrendsAdapter);
        // A vertical staggered grid with two spans, so items of different heights pack into two
        // columns.
        binding.rvLive.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        liveSS = Skeleton.bind(binding.rvLive)
                .adapter(mTrendsAdapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(1500)
                .count(6)
                .color(R.color.color_F5F5F5)
                .load(R.layout.item_trends_skel)
                .show();
    }


    /**
     * Returns a full-width, 48dp-high TextView with centred grey 12sp text on white. It is used as
     * the end-of-list footer of the feed.
     */
    private View getFootView(String msg) {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                requireContext().getResources().getDimensionPixelSize(R.dimen.dp_48)
        ));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(12f);
        textView.setTextColor(0xFF999999);
        textView.setBackgroundColor(0xFFFFFFFF);
        textView.setText(msg);
        return textView;
    }

    /**
     * 初始化点击监听
     */
    private void initListener() {
        //banner事件监听
        mBannerView.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // When offline, the handler returns before the analytics events at its end, so no
                // events are recorded.
                if (!NetworkUtils.isOnline()) {
                    ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only logged-in users are routed by banner type; everyone else is sent to the
                // login screen. The analytics events below are recorded in both cases.
                if (userInfoBean.getLoginToken()) {
                    BannerBean.AttributeBean.BannerListBean ob = bannerList.get(position);
                    // Type 0 banners carry a web link. Any other type is routed by appPage, then
                    // topicId, then comicId.
                    if (ob.getType() == 0) {
                        String url = ob.getSkipUrl();
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        // userId and system are joined with '&', so they extend a query string
                        // already in url. fullUrl is used only in the ColumnWebActivity branch.
                        String fullUrl = url + "&userId=" + userInfoBean.getUserId() + "&system=2";
                        int authorId = 0;
                        int workId = 0;
                        // The '?' is escaped because split takes a regex. edges[1] is the query
                        // part and is read only inside the authorId branch.
                        String[] edges = url.split("\\?");
                        if (url.contains("authorId")) {

                            // Only a query of exactly two pairs is parsed, by position rather than
                            // by key: the first pair becomes authorId and the second becomes
                            // workId. For example, "page?authorId=7&workId=9" gives authorId 7 and
                            // workId 9. Any other shape leaves both at 0.
                            String[] params = edges[1].split("&");
                            if (params.length == 2) {
                                String workIdKey = params[1];
                                String authorIdKey = params[0];
                                String[] workIdPair = workIdKey.split("=");
                                String[] authorIdPair = authorIdKey.split("=");
                                if (workIdPair.length == 2) {
                                    workId = Integer.valueOf(workIdPair[1]);
                                }
                                if (authorIdPair.length == 2) {
                                    authorId = Integer.valueOf(authorIdPair[1]);
                                }
                            }
                            Log.i("bannerWeb", "success---" + workId + "______________" + authorId + "---" + fullUrl);
                            Intent intent = ColumnWebActivity.newsInstance(getContext(), fullUrl, workId, authorId);
                            startActivity(intent);
                        } else {
                            // A banner whose name equals this fixed title opens
                            // ActivityWebActivity with theme and systemType query values appended.
                            if (ob.getName().equals("新年专题活动")) {
                                startActivity(ActivityWebActivity.newsInstance(requireContext(), url + "?theme=2023newyear&systemType=2"));
                            } else if (url.contains("ai.html")) {
                                url = url + "?userId=" + userInfoBean.getUserId();
                                startActivity(TaskActivity.newsInstance(requireContext(), url));
                            } else {
                                // The implicit VIEW intent is limited to this app's package, so
                                // only an activity here that filters the resulting Uri can receive
                                // it. REORDER_TO_FRONT brings an existing instance of that
                                // activity forward instead of stacking a new one.
                                Intent inner = new Intent(Intent.ACTION_VIEW);
                                inner.setPackage(requireContext().getPackageName());
                                inner.addCategory(Intent.CATEGORY_BROWSABLE);
                                inner.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                                // The Uri is parsed from url prefixed with "inner", and the user
                                // id and token are then added as query parameters.
                                inner.setData(Uri.parse("inner"+url).buildUpon()
                                        .appendQueryParameter("userId", String.valueOf(userInfoBean.getUserId()))
                                        .appendQueryParameter("token", userInfoBean.getToken())
                                        .build());

                                // These extras pass the banner's cover, name and share url to the
                                // receiving page so it can offer sharing.
                                inner.putExtra("has_share",true);
                                inner.putExtra("share_img",ob.getCoverUrl());
                                inner.putExtra("share_name",ob.getName());
                                inner.putExtra("is_full",true);
                                inner.putExtra("share_url",ob.getShareUrl());
                                startActivity(inner);
                            }
                        }
                    } else {
                        // App pages 15 and 16 are delegated to MainActivity, so this branch
                        // requires the fragment to be hosted there.
                        if (ob.getAppPage() == 15 || ob.getAppPage() == 16) {
                            //创作页
                            ((MainActivity) requireActivity()).gotoCreatePage(ob.getAppPage());
                        } else if (ob.getTopicId() != 0) {
                            Intent intent = new Intent(requireContext(), TopicOpusActivity.class);
                            intent.putExtra("topic_id", ob.getTopicId());
                            intent.putExtra("topic_name", ob.getTopicName());
                            startActivity(intent);
                        } else {
                            //漫画页
                            HomeComicId = ob.getComicId();
                            hvm.getReadRecord(userInfoBean.getUserId(), ob.getComicId());
                        }
                    }
                } else {
                    startActivity(new Intent(requireContext(), NewLoginActivity.class));
                }
                // Reached by every online click, including those that were redirected to login.
                UMUtil.onEvent(requireContext(),"shouye_banner");
                UMNewUserPoster.getInstance().onNewUserEvent("shouye_banner_xinren");
            }
        });

        //item点击事件
        mRecommendedAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {

                if (!NetworkUtils.isOnline()) {
                    ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
                    return;
                }
                // freshPushType 1 opens the comic reader with the user's saved read record. Any
                // other type opens the collection player at item 0 with autoplay on and speed 1.0.
                CollectionPushInfo info = mRecommendedAdapter.getItem(position);
                if (info.getFreshPushType() == 1) {
                    Intent intent = new Intent(requireContext(), ComicReadActivity.class);
                    intent.putExtra("comicId", info.getFreshPushId());
                    intent.putExtra("readRecordNum", info.getUserReadRecord());
                    intent.putExtra("um_event","shouyetuijian_comictime");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(requireContext(), CollectionListActivity.class);
                    intent.putExtra("speedValue", 1.0f);
                    intent.putExtra("isAuto", true);
                    intent.putExtra("collectId", info.getFreshPushId());
                    intent.putExtra("type", "collection");
                    intent.putExtra("pos", 0);
                    startActivity(intent);
                }
                UMUtil.onEvent(requireContext(),"shouyezuixintuijian");
            }
        });

        //动态列表点赞点击事件
        mTrendsAdapter.setOnItemChildClickListener(new OnSlowItemChildClickListener() {
            @Override
            public void onSlowItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Liking requires login; guests are sent to the login screen and no request is
                // made.
                if (!userInfoBean.getLoginToken()) {
                    startActivity(new Intent(getActivity(), NewLoginActivity.class));
                    return;
                }
                // Only taps on ll_live are handled. The position is saved so the like-result
                // observer knows which item to update.
                if (view.getId() == R.id.ll_live) {
                    trendsVideoIndex = position;

                    //点赞
                    ImageView likeCheckbox = (ImageView) adapter.getViewByPosition(position, R.id.like_checkbox);
                    ImageView likeAnim = (ImageView) adapter.getViewByPosition(position, R.id.like_anim);
                    //如果未点赞，执行点赞动画
                    if (!likeCheckbox.isSelected()) {
                        likeAnim.setVisibility(View.VISIBLE);
                        likeCheckbox.setVisibility(View.INVISIBLE);

                        Glide.with(likeAnim)
                                .asGif()
                                .load(R.mipmap.dianzan)
                                .listener(new RequestListener<GifDrawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                        // Returning false lets Glide go on with its normal failure
                                        // handling for the target.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // Limiting the GIF to one loop makes it end, so
                                        // onAnimationEnd fires and restores the checkbox.
                                        resource.setLoopCount(1);
                                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                            @Override
                                            public void onAnimationEnd(Drawable drawable) {
                                                likeAnim.setVisibility(View.GONE);
                                                likeCheckbox.setSelected(true);
                                                likeCheckbox.setVisibility(View.VISIBLE);
                                            }
                                        });
                                        // Returning false lets Glide still set the GIF into
                                        // likeAnim, which starts it.
                                        return false;
                                    }
                                })
                                .into(likeAnim);
                    }

                    // Sent whether or not the item was selected. The setOpusLike observer applies
                    // the server's answer to the item at trendsVideoIndex.
                    opusLikeViewModel.setLikeOpus(userInfoBean.getUserId(), mTrendsAdapter.getData().get(position).getWid(), userInfoBean.getToken());
                }
            }
        });

        mTrendsAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (!NetworkUtils.isOnline()) {
                    ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
                    return;
                }
                Opus opus = mTrendsAdapter.getItem(position);
                // isComic 1 opens the comic reader at the saved read record. Anything else is
                // handed to MainActivity.jumpToRec and recorded as an analytics event.
                if (opus.getIsComic() == 1) {
                    Intent intent = new Intent(requireContext(), ComicReadActivity.class);
                    intent.putExtra("comicId", opus.getComicId());
                    intent.putExtra("readRecordNum", opus.getUserReadRecord());
                    startActivity(intent);
                } else {
                    ((MainActivity) requireActivity()).jumpToRec(opus);
                    UMUtil.onEvent(requireContext(),"shouyeshenghuoitem");
                }
            }
        });

        // The refresh gesture is disabled, so feed page 1 is loaded through reload rather than by
        // pulling down.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setHeaderHeightPx(100);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() { // 下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
            }

            // 上拉加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more proceeds only after the banner observer has hidden ivSkeleton. Before
                // that the footer is finished at once, so it does not stay in its loading state.
                // The page number is raised before the request, and the loading dialog is closed
                // by the feed observer.
                if(binding.ivSkeleton.getVisibility()==View.GONE){
                    mCurrentPage++;
                    showLoading("加载中...",LoadingDialog.LOADING);
                    loadData(false);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

        });
    }

    /**
     * 数据请求
     *
     * @param pullDown true， pull  refresh
     *                 false，pull load more
     */
    private void loadData(boolean pullDown) {
        // A pull-down load resets the page to 1. Otherwise the page already raised by onLoadMore
        // is used.
        if (pullDown) {
            mCurrentPage = 1;
        }
        hvm.getHomeOpusVideo(userInfoBean.getUserId(), 0, mCount, mCurrentPage);
    }

    //ViewModel
    private void initViewModel() {
        // hvm and opusLikeViewModel are scoped to this fragment. CollectionViewModel is scoped to
        // the parent fragment, so others using that parent's provider share its data.
        // requireParentFragment throws if this fragment is not nested.
        hvm = new ViewModelProvider(this).get(HomeViewModel.class);
        mCollectionViewModel = new ViewModelProvider(requireParentFragment()).get(CollectionViewModel.class);
        opusLikeViewModel = new ViewModelProvider(this).get(OpusLikeViewModel.class);

        //最新推荐数据
        mCollectionViewModel.homeCollectionData.observe(getViewLifecycleOwner(), collectionPushInfos -> {
            // Every recommendation result posts an event with id 548 on the "unity" bus before the
            // grid is filled.
            LiveDataBus.get().with("unity").setValue(new CallEventBus(548,1));
            // setNewInstance replaces the whole list rather than appending to it.
            mRecommendedAdapter.setNewInstance(collectionPushInfos);
            newRecSS.hide();
        });

        //banner数据
        hvm.bannerData.observe(getViewLifecycleOwner(), new Observer<BannerBean>() {
            @Override
            public void onChanged(BannerBean bannerBean) {
                // bannerList is assigned before the isOk check, so a failed response still
                // replaces the list that clicks read.
                bannerList = bannerBean.getAttribute().getBannerList();
                if (bannerBean.isOk()) {
                    LiveDataBus.get().with("unity").setValue(new CallEventBus(548,1));
                    // Each carousel page is the SimpleDraweeView from the banner layout, and its
                    // image is set from the cover url at that position.
                    mBannerView.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            BannerBean.AttributeBean.BannerListBean ob = bannerList.get(position);
                            ((SimpleDraweeView) view).setImageURI(Uri.parse(ob.getCoverUrl()));
                        }
                    });
                    mBannerView.setBannerData(R.layout.layout_create_banner_imageview, bannerBean.getAttribute().getBannerList());
                    mBannerView.setPageTransformer(Transformer.Default);
                    // Hiding ivSkeleton also unlocks load-more, which checks its visibility.
                    binding.ivSkeleton.setVisibility(View.GONE);
                }
            }
        });

        //热门推荐视频数据
        hvm.homeOpusVideoData.observe(getViewLifecycleOwner(), new Observer<HomeData>() {
            @Override
            public void onChanged(HomeData homeData) {
                // A null result or a null list skips the list update. The refresh and load-more
                // indicators are still finished and the loading dialog is cancelled.
                if (homeData != null) {
                    if (homeData.getHomeWorkList() != null) {
                        liveSS.hide();
                        LiveDataBus.get().with("unity").setValue(new CallEventBus(548,1));
                        if (homeData.getHomeWorkList().size() > 0) {
                            // Page 1 replaces the list and removes any end footer. Later pages
                            // append. An empty page disables load-more and adds the end footer;
                            // for example, if page 3 comes back empty, the first two pages stay
                            // and the footer is shown.
                            if(mCurrentPage == 1) {
                                mTrendsAdapter.removeAllFooterView();
                                mTrendsAdapter.setNewInstance(homeData.getHomeWorkList());
                            } else {
                                mTrendsAdapter.addData(homeData.getHomeWorkList());
                            }
                            binding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false);
                            mTrendsAdapter.setFooterView(getFootView("已经到底啦~"));
                        }
                    }
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                cancelLoading();
            }
        });

        // The banner is fetched once per view creation, while the feed and the recommendations
        // come through reload.
        hvm.getBanner();

        //banner跳漫画
        hvm.readRecord.observe(getViewLifecycleOwner(), new Observer<Response<Object>>() {
            @Override
            public void onChanged(Response<Object> objectResponse) {
                // A non-empty result string is parsed as the read record number. An empty string
                // opens the reader without one, and a response that is not ok opens nothing.
                if (objectResponse.isOk()) {
                    Intent intent = new Intent(requireContext(), ComicReadActivity.class);
                    intent.putExtra("comicId", HomeComicId);
                    if (!objectResponse.getResultString().isEmpty()) {
                        intent.putExtra("readRecordNum", Integer.parseInt(objectResponse.getResultString()));
                    }
                    intent.putExtra("um_event","shouyebanner_comictime");
                    startActivity(intent);
                }
            }
        });

        // Reload signals are acted on only while the fragment is resumed. Otherwise the reload
        // that runs in onResume covers them.
        hvm.reload.observe(getViewLifecycleOwner(), unused -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                reload();
            }
        });

        opusLikeViewModel.setOpusLike.observe(getViewLifecycleOwner(), ob -> {
            // On a successful result, the fixed unlike message sets isPraise to 0, any other
            // message sets it to 1, and the count is taken from the result string. On a failure,
            // the item is only redrawn from its unchanged data, which puts back the checkbox state
            // that the animation changed.
            if (ob != null && ob.isOk() && trendsVideoIndex >= 0) {
                if (TextUtils.equals(ob.getMessage(), "取消点赞成功！")) {
                    mTrendsAdapter.getData().get(trendsVideoIndex).setIsPraise(0);
                } else {
                    mTrendsAdapter.getData().get(trendsVideoIndex).setIsPraise(1);
                }
                mTrendsAdapter.getData().get(trendsVideoIndex).setPraiseCount(ob.getResultString());
                mTrendsAdapter.notifyItemChanged(trendsVideoIndex);
            } else {
                //点赞失败，按数据重绘
                if (trendsVideoIndex >= 0) {
                    mTrendsAdapter.notifyItemChanged(trendsVideoIndex);
                }
            }
        });
    }

    //点击事件
    @Override
    public void onSlowClick(View view) {
        // Handles the three views registered in initView, told apart by view id.
        int id = view.getId();
        if (id == R.id.tv_live_more) {  //直播播放列表
            if (!NetworkUtils.isOnline()) {
                ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
                return;
            }
            // The more-lives view needs login; when logged in, it asks MainActivity to open the
            // recommendation page with no selected work.
            if (userInfoBean.getLoginToken()) {
                ((MainActivity) requireActivity()).jumpToRec(null);
            } else {
                startActivity(new Intent(requireContext(), NewLoginActivity.class));
            }
        } else if (id == R.id.tv_new_recommended_more) {
            if (!NetworkUtils.isOnline()) {
                ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
                return;
            }
            // The more-recommendations view also needs login. The analytics event is recorded
            // whether or not the user is logged in.
            if (userInfoBean.getLoginToken()) {
                startActivity(new Intent(getActivity(), NewRecommendedActivity.class));
            } else {
                startActivity(new Intent(requireContext(), NewLoginActivity.class));
            }
            UMUtil.onEvent(requireContext(),"shouyezuixintuijianmore");
        } else if (id == R.id.go_top_btn) {
            // Scrolls to the top and posts an event with id 534 on the "unity" bus.
            binding.scrollView.scrollTo(0, 0);
            LiveDataBus.get().with("unity").setValue(new CallEventBus(534,1));
        }
    }

    @Override
    void reload() {
        // Recommendations and feed page 1 are fetched only while newRef is 0. newRef is cleared
        // afterwards in every case, so a skipped reload happens only once.
        if(newRef==0) {
            mCollectionViewModel.getNewPushHomePage(userInfoBean.getUserId());
            loadData(true);
        }
        newRef = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is reloaded on every resume, subject to newRef, before newPct is raised.
        reload();

        newPct = 1;
        if (newPctHome == 1) {
            setPageGif();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing newPct stops the "newPct" bus observer from calling setPageGif while the
        // fragment is paused.
        newPct = 0;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, setPageGif runs if newPctHome is 1; newPct is not
        // checked here.
        if (!hidden) {
            if (newPctHome == 1) {
                setPageGif();
            }
        }
    }

}
