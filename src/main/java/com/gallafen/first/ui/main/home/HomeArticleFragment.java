/*
 * Shows a home tab with a hot-article list, capped at three items, and a recommended-article list,
 * both filled from one SquareViewModel index response. onViewCreated wires the adapters, skeleton
 * placeholders, click handlers and observers. onResume requests the index for the user id, and the
 * index observer hides both skeletons and fills both adapters. Reload signals from the
 * activity-scoped HomeViewModel and from SquareViewModel request the index again only while this
 * fragment is resumed. Item clicks open web detail activities or the login screen, and the like
 * button calls getPraise and then flips the item's praise state and count locally.
 */
package com.gallafen.first.ui.main.home;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentHomeArticleBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.main.create.CreateWebActivity;
import com.gallafen.first.ui.main.home.vmodel.HomeViewModel;
import com.gallafen.first.ui.main.square.ColumnAllActivity;
import com.gallafen.first.ui.main.square.ColumnWebActivity;
import com.gallafen.first.ui.main.square.adapter.ColumnAdapter;
import com.gallafen.first.ui.main.square.adapter.ColumnHotAdapter;
import com.gallafen.first.ui.main.square.model.SquareColumnBean;
import com.gallafen.first.ui.main.square.model.SquareIndexEntity;
import com.gallafen.first.ui.main.square.vmodel.SquareViewModel;
import com.gallafen.first.utils.ButtonUtils;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.NetworkUtils;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UMUtil;

import java.util.List;

public class HomeArticleFragment extends BaseFragment {

    private SquareViewModel svm;
    private FragmentHomeArticleBinding binding;
    private HomeViewModel hvm;
    private ColumnHotAdapter hotAdapter;
    private ColumnAdapter adapter;
    private UserInfoBean userInfoBean;
    /**
     * newPct is 1 between onResume and onPause and 0 otherwise. newPctHome holds the int data of
     * the last "newPct" bus event with id 519. setGif runs when both are 1, whichever of them
     * becomes 1 last.
     */
    private float newPct = 0, newPctHome = 0;

    public HomeArticleFragment() {
    }

    public static HomeArticleFragment newInstance() {
        Bundle args = new Bundle();
        HomeArticleFragment mHomeArticleFragment = new HomeArticleFragment();
        mHomeArticleFragment.setArguments(args);

        return mHomeArticleFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_article, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.tvAdd.setOnClickListener(this::onClick);
        binding.tvAll.setOnClickListener(this::onClick);
        binding.goTopBtn.setOnClickListener(this::onClick);

        setGif();
        // Scoped to the activity, so its reload LiveData is the same object for every fragment
        // that gets HomeViewModel from that activity.
        hvm = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // Scoped to this fragment and built by the no-argument factory, so the index and praise
        // state are not shared with other fragments.
        svm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SquareViewModel.class);
        userInfoBean = new UserInfoBean(getContext());
        // One pixel size, used as the top offset of every item in both lists.
        int val = getResources().getDimensionPixelSize(R.dimen.dp_5);
        binding.rlHotList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = val;
            }
        });
        hotAdapter = new ColumnHotAdapter(R.layout.item_column_hot);
        // Three placeholder rows stay on screen until the first non-null index arrives and the
        // observer below hides them.
        RecyclerViewSkeletonScreen skeletonScreen = Skeleton.bind(binding.rlHotList)
                .adapter(hotAdapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(1500)
                .count(3)
                .color(R.color.color_F5F5F5)
                .load(R.layout.item_column_hot_skeleton)
                .show();
        hotAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The click goes ahead only when ButtonUtils.isClickAllowed() returns true.
                if (!ButtonUtils.isClickAllowed()) {
                    return;
                }
                // Offline clicks only show the network toast.
                if (!NetworkUtils.isOnline()) {
                    ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
                    return;
                }
                SquareColumnBean item = hotAdapter.getItem(position);
                // Both branches open the same pages and differ only in the userId query value,
                // which is empty when logged out. specialType 0 opens ColumnWebActivity with
                // (authorId, columnId), and 1 opens CreateWebActivity with (columnId, authorId).
                // Any other type does nothing.
                if (userInfoBean.getLoginToken()) {
                    if (item.getSpecialType() == 0) {
                        Intent mainIntent = ColumnWebActivity.newsInstance(getContext(), "https://mobile.site.example/api/h5/specDetails.html" + "?userId=" + userInfoBean.getUserId() + "&system=0&specialId=" + item.getSpecialColumnId() + "&authorId=" + item.getAuthorId(), item.getAuthorId(), item.getSpecialColumnId());
                        mainIntent.putExtra("um_event", "zhuanlanrukou_zhuanlantime");
                        startActivity(mainIntent);
                    } else if (item.getSpecialType() == 1) {
                        startActivity(CreateWebActivity.newsInstance(getContext(), "https://mobile.site.example/api/h5/creationDetails.html" + "?userId=" + userInfoBean.getUserId() + "&system=0&creationId=" + item.getSpecialColumnId() + "&authorId=" + item.getAuthorId(), item.getSpecialColumnId(), item.getAuthorId()));
                    }

                } else {
                    if (item.getSpecialType() == 0) {
                        Intent mainIntent = ColumnWebActivity.newsInstance(getContext(), "https://mobile.site.example/api/h5/specDetails.html" + "?userId=" + "" + "&system=0&specialId=" + item.getSpecialColumnId() + "&authorId=" + item.getAuthorId(), item.getAuthorId(), item.getSpecialColumnId());
                        mainIntent.putExtra("um_event", "zhuanlanrukou_zhuanlantime");
                        startActivity(mainIntent);
                    } else if (item.getSpecialType() == 1) {
                        startActivity(CreateWebActivity.newsInstance(getContext(), "https://mobile.site.example/api/h5/creationDetails.html" + "?userId=" + "" + "&system=0&creationId=" + item.getSpecialColumnId() + "&authorId=" + item.getAuthorId(), item.getSpecialColumnId(), item.getAuthorId()));
                    }
                }
            }
        });
        binding.rlList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = val;
            }
        });
        // The user id is read once, here, when the adapter is built.
        adapter = new ColumnAdapter(R.layout.item_column, 0, userInfoBean.getUserId());
        RecyclerViewSkeletonScreen skeletonScreenT = Skeleton.bind(binding.rlList)
                .adapter(adapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(1500)
                .count(5)
                .color(R.color.color_F5F5F5)
                .load(R.layout.item_column_skeleton)
                .show();
        // Shown by the adapter when the list it is given is empty.
        View inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false).getRoot();
        adapter.setEmptyView(inflate);
        // Only the tv_2 child is handled. Other child ids pass through the network check and then
        // do nothing.
        adapter.setOnItemChildClickListener((adapter, childView, position) -> {
            if (!NetworkUtils.isOnline()) {
                ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
                return;
            }
            switch (childView.getId()) {
                case R.id.tv_2:
                    if (userInfoBean.getLoginToken()) {
                        SquareColumnBean item = this.adapter.getItem(position);
                        svm.getPraise(userInfoBean.getUserId(), item.getSpecialColumnId(), userInfoBean.getToken());
                        TextView likeTv = (TextView) childView;
                        // Relies on the start compound drawable of tv_2 being an
                        // AnimationDrawable, or the cast fails.
                        AnimationDrawable drawer = (AnimationDrawable) likeTv.getCompoundDrawablesRelative()[0];
                        // Toggles the like locally. Unliked starts the animation, sets isPraise to
                        // 1 and adds one, so "12" becomes "13". Liked resets the animation to
                        // frame 0, sets isPraise to 0 and subtracts one, never going below "0".
                        if (item.getIsPraise() != 1) {
                            drawer.start();
                            item.setIsPraise(1);

                            item.setPraiseCount(stringPP(item.getPraiseCount(), 1));
                        } else {
                            drawer.selectDrawable(0);
                            drawer.stop();
                            item.setIsPraise(0);
                            item.setPraiseCount(stringPP(item.getPraiseCount(), -1));
                        }
                        likeTv.setText(item.getPraiseCount());

                    } else
                        this.startActivity(new Intent(requireContext(), NewLoginActivity.class));
                    break;
            }
        });
        // Callback the adapter can invoke to send the user to the login screen.
        adapter.setOnClickStart(new ColumnAdapter.setStart() {
            @Override
            public void StartLogin() {
                startActivity(new Intent(requireContext(), NewLoginActivity.class));
            }
        });
        // Fixed footer under the list: 48dp tall, centred 12sp grey text.
        TextView textView = new TextView(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48));
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(12);
        textView.setTextColor(0xff999999);
        textView.setText("已经到底啦~");
        adapter.setFooterView(textView);
        // Null emissions are ignored. For example, five hot articles show only the first three,
        // while two are shown as they are.
        svm.squareIndexEntityRxLiveData.observe(getViewLifecycleOwner(), new Observer<SquareIndexEntity>() {
            @Override
            public void onChanged(@Nullable SquareIndexEntity squareIndexEntity) {
                if (squareIndexEntity != null) {
                    skeletonScreen.hide();
                    if (squareIndexEntity.getHotArticle().size() > 3) {
                        List<SquareColumnBean> hotArticle = squareIndexEntity.getHotArticle().subList(0, 3);
                        hotAdapter.setList(hotArticle);
                    } else
                        hotAdapter.setList(squareIndexEntity.getHotArticle());

                    skeletonScreenT.hide();
                    adapter.setList(squareIndexEntity.getAutoRecommended());
                }
            }
        });
        // Checks the fragment's lifecycle, not the view's, so a paused or stopped fragment skips
        // the request. onResume fetches anyway when it comes back.
        hvm.reload.observe(getViewLifecycleOwner(), unused -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                svm.getSquareIndex(userInfoBean.getUserId(), 0, 1);
        });
        svm.reload.observe(getViewLifecycleOwner(), unused -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                svm.getSquareIndex(userInfoBean.getUserId(), 0, 1);
        });
        LiveDataBus.get()
                .with("newPct", CallEventBus.class)
                .observe(getViewLifecycleOwner(), new Observer<CallEventBus>() {
                    @Override
                    public void onChanged(@Nullable CallEventBus bus) {
                        // Only events with id 519 on the "newPct" channel update newPctHome.
                        if (bus != null && bus.getId() == 519) {
                            newPctHome = (int) bus.getData();
                            if (newPct == 1 && newPctHome == 1) {
                                setGif();
                            }
                        }
                    }
                });
        // Each scroll change while offline shows the network toast again. The go-top button
        // appears once scrollY exceeds the scroll view's height: with a height of 1800 px, a
        // scrollY of 1801 shows it and 1800 hides it.
        binding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (!NetworkUtils.isOnline()) {
                ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
            }
            binding.goTopBtn.setVisibility(scrollY > binding.scrollView.getHeight() ? View.VISIBLE : View.GONE);

        });
        LiveDataBus.get()
                .with("scrollTop", CallEventBus.class)
                .observe(getViewLifecycleOwner(), new Observer<CallEventBus>() {
                    @Override
                    public void onChanged(@Nullable CallEventBus bus) {
                        // Only id 550 on the "scrollTop" channel scrolls back to the top.
                        if (bus != null && bus.getId() == 550) {
                            binding.scrollView.scrollTo(0, 0);
                        }
                    }
                });
    }

    /**
     * Adds num to a numeric count string and clamps the result at 0, so "0" with -1 stays "0".
     * Null or empty input is returned as it is.
     */
    private String stringPP(String s, int num) {
        if (TextUtils.isEmpty(s)) return s;
        try {
            int ss = Integer.parseInt(s) + num;
            if (ss < 0) ss = 0;
            s = String.valueOf(ss);
        } catch (Exception e) {
            // non-numeric counts are left unchanged
        }
        return s;

    }

    /**
     * Requests the index again on every resume and marks newPct, so a 519 event received earlier
     * triggers setGif now.
     */
    @Override
    public void onResume() {
        super.onResume();
        svm.getSquareIndex(userInfoBean.getUserId(), 0, 1);
        newPct = 1;
        HomeHotFragment.newRef = 1;
        if (newPctHome == 1) {
            setGif();

        }
        UMUtil.onEvent(requireContext(), "shouyespecial");

    }

    /**
     * Clearing newPct stops later 519 events from calling setGif while this fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        newPct = 0;
    }

    /**
     * Showing or hiding a fragment does not trigger onResume, so the newPctHome check is repeated
     * here when the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && newPctHome == 1) {
            setGif();
        }
    }

    private void setGif() {
    }

    /**
     * Handles clicks by view id. tv_add checks the network first but tv_all does not. Both open
     * the article list only for a logged-in user and send everyone else to login.
     */
    @Override
    public void onSlowClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                if (!NetworkUtils.isOnline()) {
                    ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (userInfoBean.getLoginToken()) {
                    UMUtil.onEvent(requireContext(), "guangchang_zhuanlan_remenwenzhang_gengduo");
                    startActivity(ColumnAllActivity.newsInstance(getContext(), "热门文章"));
                } else {
                    startActivity(new Intent(requireContext(), NewLoginActivity.class));
                }
                break;

            case R.id.tv_all:
                if (userInfoBean.getLoginToken()) {
                    UMUtil.onEvent(requireContext(), "guangchang_zhuanlan_tuijianwenzhang_quanbu");
                    startActivity(ColumnAllActivity.newsInstance(getContext(), "文章"));
                } else {
                    startActivity(new Intent(requireContext(), NewLoginActivity.class));
                }
                break;
            case R.id.go_top_btn:
                binding.scrollView.scrollTo(0, 0);
                // Besides scrolling, posts event 534 with data 1 on the "unity" channel.
                LiveDataBus.get().with("unity").setValue(new CallEventBus(534, 1));
                break;
        }
    }
}
