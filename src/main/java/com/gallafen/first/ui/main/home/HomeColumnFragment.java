/*
 * Shows a banner carousel above a child classification fragment. The banners come from a
 * HomeViewModel scoped to this fragment, requested on every resume and on reload signals while the
 * fragment is resumed. The bannerData observer stores the list in bannerList and binds cover
 * images when the response is ok, and the click handler reads the same list by position. Clicks
 * require login, and type-0 banners either open a web page with ids parsed from the skip URL or
 * open an activity or task page.
 */
package com.gallafen.first.ui.main.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemHomeColumnTabBinding;
import com.gallafen.first.model.BannerBean;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.TaskActivity;
import com.gallafen.first.ui.main.home.vmodel.HomeViewModel;
import com.gallafen.first.ui.main.square.ActivityWebActivity;
import com.gallafen.first.ui.main.square.ColumnWebActivity;
import com.gallafen.first.utils.UMUtil;
import com.google.android.material.tabs.TabLayout;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.List;

public class HomeColumnFragment extends HomeItemFragment {
    /**
     * The last received banner list, indexed by the same position in the image loader and the
     * click handler.
     */
    private List<BannerBean.AttributeBean.BannerListBean> bannerList;
    private ItemHomeColumnTabBinding binding;
    private HomeViewModel hvm;
    private UserInfoBean userInfoBean;

    public HomeColumnFragment() {
    }

    public static HomeColumnFragment newInstance() {
        Bundle args = new Bundle();
        HomeColumnFragment mHomeColumnFragment = new HomeColumnFragment();
        mHomeColumnFragment.setArguments(args);

        return mHomeColumnFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_home_column_tab, container, false);
        userInfoBean = new UserInfoBean(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, unlike HomeArticleFragment's activity-scoped HomeViewModel, so
        // this reload LiveData belongs to this instance only.
        hvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(HomeViewModel.class);
        // Replaces whatever sits in R.id.classification each time the view is created, using fixed
        // tab mode and the tag "classification".
        getChildFragmentManager().beginTransaction()
                .replace(R.id.classification, ClassHomeColumnFragment.newInstance(TabLayout.MODE_FIXED), "classification")
                .commit();
        XBanner banner = view.findViewById(R.id.banner);
        // The observer is bound to the view's lifecycle, not the activity's.
        hvm.bannerData.observe(getViewLifecycleOwner(), new Observer<BannerBean>() {
            @Override
            public void onChanged(@Nullable BannerBean bean) {
                // The list is stored before the isOk check, so clicks index the newest list even
                // when the response is not ok.
                bannerList = bean.getAttribute().getBannerList();

                if (bean.isOk()) {
                    banner.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            BannerBean.AttributeBean.BannerListBean bannerListBean = bannerList.get(position);
                            SimpleDraweeView item = ((SimpleDraweeView) view);
                            item.setImageURI(Uri.parse(bannerListBean.getCoverUrl()));
                        }
                    });
                    // Each page is inflated from a layout that the loader above casts to
                    // SimpleDraweeView.
                    banner.setBannerData(R.layout.layout_fresco_imageview, bean.getAttribute().getBannerList());
                    banner.setPageTransformer(Transformer.Default);

                }
            }
        });

        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                if (userInfoBean.getLoginToken()) {
                    BannerBean.AttributeBean.BannerListBean bannerListBean = bannerList.get(position);
                    // Only type 0 opens anything. Other types just log the event below.
                    if (bannerListBean.getType() == 0) {
                        String skipUrl = bannerListBean.getSkipUrl();
                        if (TextUtils.isEmpty(skipUrl)) return;
                        // Appends with "&" and assumes skipUrl already has a query. For example,
                        // "page?a=5&b=7" becomes "page?a=5&b=7&userId=<id>&system=2".
                        String finalUrl = skipUrl + "&userId=" + userInfoBean.getUserId() + "&system=2";
                        // Splits on a literal '?', escaped because split takes a regex.
                        String[] edges = skipUrl.split("\\?");
                        int bookId = 0, chapterId = 0;
                        if (edges.length > 1) {
                            // ids come from the values of the two query parameters, second one first
                            String params[] = edges[1].split("&");
                            // For example, "...?a=5&b=7" gives bookId 7 and chapterId 5. Any count
                            // other than two parameters leaves both at 0, and a non-numeric
                            // value leaves its id at 0.
                            if (params.length == 2) {
                                String bookParam = params[1];
                                String chapterParam = params[0];
                                String[] bookPair = bookParam.split("=");
                                String[] chapterPair = chapterParam.split("=");
                                if (bookPair.length == 2) {
                                    try {
                                        bookId = Integer.valueOf(bookPair[1]);
                                    } catch (NumberFormatException ignored) {
                                    }
                                }
                                if (chapterPair.length == 2) {
                                    try {
                                        chapterId = Integer.valueOf(chapterPair[1]);
                                    } catch (NumberFormatException ignored) {
                                    }
                                }
                            }
                            Log.i("bannerWeb", "success---" + bookId + "______________" + chapterId + "---" + finalUrl);
                        }
                        // A URL with a query opens ColumnWebActivity with finalUrl and the parsed
                        // ids. Without a query, the one named banner gets an extra query added
                        // with "?", and every other banner opens TaskActivity with the raw skipUrl
                        // and no userId.
                        if (edges.length > 1) {
                            startActivity(ColumnWebActivity.newsInstance(getContext(), finalUrl, bookId, chapterId));
                        } else {
                            if (bannerListBean.getName().equals("新年专题活动")) {
                                startActivity(ActivityWebActivity.newsInstance(requireContext(), skipUrl + "?theme=2023newyear&systemType=2"));
                            } else {
                                startActivity(TaskActivity.newsInstance(requireContext(), skipUrl));
                            }
                        }
                    }
                } else {
                    startActivity(new Intent(requireContext(), NewLoginActivity.class));
                }
                // Logged for each click, including login redirects, except when an empty skipUrl
                // returns early above.
                UMUtil.onEvent(requireContext(), "shouye_banner");

            }
        });

        // Skips the request unless the fragment is resumed. onResume reloads anyway when it comes
        // back.
        hvm.reload.observe(getViewLifecycleOwner(), unused -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                reload();
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    /**
     * Only asks for the banners. The result arrives through the bannerData observer.
     */
    @Override
    void reload() {
        hvm.getBanner();
    }
}
