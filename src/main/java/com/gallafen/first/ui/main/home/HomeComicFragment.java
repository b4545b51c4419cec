/*
 * Shows the home screen's comic list: the fragment fetches comics through an activity-scoped
 * HomeViewModel, shows a skeleton placeholder until the first list arrives, then fills a
 * ComicAdapter and adds an end-of-list footer. Tapping a comic opens ComicReadActivity with its id
 * and read record, but only while online. A scroll listener toggles a go-to-top button, and both
 * that button and a "scrollTop" bus event scroll the container back to the top. reload() runs on
 * every resume, and on the view model's reload signal only while this fragment is resumed.
 */
package com.gallafen.first.ui.main.home;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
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
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentHomeComicBinding;
import com.gallafen.first.databinding.MineItemEmptyBinding;
import com.gallafen.first.model.Comic;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.comic.ComicReadActivity;
import com.gallafen.first.ui.main.home.model.HomeData;
import com.gallafen.first.ui.main.home.vmodel.HomeViewModel;
import com.gallafen.first.ui.main.square.adapter.ComicAdapter;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.NetworkUtils;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UMUtil;

public class HomeComicFragment extends HomeItemFragment {

    public static HomeComicFragment newInstance() {
        Bundle args = new Bundle();
        HomeComicFragment fragment = new HomeComicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentHomeComicBinding binding;
    /**
     * Obtained from the activity's ViewModelProvider, so the instance and its LiveData are shared
     * with anything else in this activity that requests HomeViewModel; it stays null until
     * onViewCreated, so reload() must not run before then.
     */
    private HomeViewModel hvm;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_comic, container, false);
        // Fills the userInfoBean field inherited from HomeItemFragment; reload() reads its user id
        // for every fetch.
        userInfoBean = new UserInfoBean(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.goTopBtn.setOnClickListener(this::onClick);
        hvm = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);

        final int dp_5 = getResources().getDimensionPixelSize(R.dimen.dp_5);
        // Adds the spacing only when the list has no decoration yet, so the offsets are not
        // applied twice to the same list.
        if (binding.rlList.getItemDecorationCount() == 0) {
            binding.rlList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Each item gets dp_5 pixels above it and to its right, with no left or bottom
                    // offset.
                    outRect.set(0, dp_5, dp_5, 0);
                }
            });
        }
        ComicAdapter comicAdapter = new ComicAdapter(R.layout.item_comic);
        MineItemEmptyBinding emptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false);
        comicAdapter.setEmptyView(emptyBinding.getRoot());
        // Footer holding the end-of-list text; it is attached only once real data arrives, so it
        // never shows under the skeleton.
        TextView footView = new TextView(getContext());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48));
        footView.setLayoutParams(lp);
        footView.setGravity(Gravity.CENTER);
        footView.setTextSize(12);
        footView.setTextColor(0xff999999);
        footView.setText("已经到底啦~");
        comicAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Offline taps only show the network toast and do not open the reader.
                if (!NetworkUtils.isOnline()) {
                    ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
                    return;
                }
                // position comes from the adapter, so it indexes the list last passed to
                // setNewInstance.
                Comic comic = comicAdapter.getItem(position);
                Intent intent = new Intent(requireContext(), ComicReadActivity.class);
                intent.putExtra("comicId", comic.getComicId());
                intent.putExtra("readRecordNum", comic.getUserReadRecord());
                intent.putExtra("um_event", "manhuanzhuanqu_comictime");
                startActivity(intent);
            }
        });
        // The comic adapter is never set on the list directly; the skeleton screen shows 12 rows
        // of the placeholder layout and installs comicAdapter on the list when hide() is called.
        RecyclerViewSkeletonScreen skeletonScreen = Skeleton.bind(binding.rlList)
                .adapter(comicAdapter)
                .shimmer(false)
                .angle(20) //shimmer angle
                .frozen(false)
                .duration(1500)
                .count(12)
                .color(R.color.color_F5F5F5)
                .load(R.layout.item_comic_skel)
                .show();

        hvm.homeComicData.observe(getViewLifecycleOwner(), new Observer<HomeData>() {
            @Override
            public void onChanged(HomeData homeData) {
                // A null value, or one without a comic list, returns early and leaves the skeleton
                // showing.
                if (homeData == null) {
                    return;
                }
                if (homeData.getComicList() == null) {
                    return;
                }
                skeletonScreen.hide();
                // Replaces the whole list each time, so repeated reloads do not append duplicate
                // rows.
                comicAdapter.setNewInstance(homeData.getComicList());
                comicAdapter.setFooterView(footView);
            }
        });
        // The view model is shared across the activity, so this signal may fire while the fragment
        // is not shown; the RESUMED check limits the refetch to the visible fragment.
        hvm.reload.observe(getViewLifecycleOwner(), o -> {
            Lifecycle.State state = getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                reload();
            }
        });
        binding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (!NetworkUtils.isOnline()) {
                ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
            }
            // The button appears once the scroll offset passes one container height: with an 1800
            // px tall container, scrollY 1800 hides it and 1801 shows it.
            binding.goTopBtn.setVisibility(scrollY <= binding.scrollView.getHeight() ? View.GONE : View.VISIBLE);
        });
        LiveDataBus.get().with("scrollTop", CallEventBus.class).observe(getViewLifecycleOwner(), new Observer<CallEventBus>() {
            @Override
            public void onChanged(CallEventBus callEventBus) {
                if (callEventBus == null) {
                    return;
                }
                // Only events with id 550 on the "scrollTop" channel reset the scroll position;
                // other ids are ignored.
                if (callEventBus.getId() == 550) {
                    binding.scrollView.scrollTo(0, 0);
                }
            }
        });
    }

    @Override
    public void onSlowClick(View v) {
        // Super runs first so the base class still handles its own clicks.
        super.onSlowClick(v);

        if (v.getId() == R.id.go_top_btn) {
            binding.scrollView.scrollTo(0, 0);
            // Besides scrolling, posts a CallEventBus built with 534 and 1 on the "unity" channel
            // for its observers.
            LiveDataBus.get().with("unity").setValue(new CallEventBus(534, 1));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches every time the fragment resumes, so returning to it refreshes the comics; the
        // homeComicData observer then replaces the list.
        reload();

        UMUtil.onEvent(requireContext(),"shouyecomic");
    }

    @Override
    void reload() {
        // Requests comics for the current user with arguments 1 and 100, then sets
        // HomeHotFragment's static newRef to 1.
        hvm.getComicList(userInfoBean.getUserId(), 1, 100);
        HomeHotFragment.newRef = 1F;
    }
}
