/*
 * Shows a paged, filterable feed of pushed items in a three-column grid, and opens a comic reader
 * or a collection player when one is tapped. onCreate builds the views, the filter popup, the
 * listeners and the view model, in that order. onResume and a filter change call loadData with a
 * refresh, while load-more first increments mCurrentPage; every request is built from the shared
 * filterType and mCurrentPage. CollectionViewModel answers through newPushData. Its observer
 * replaces the grid on page 1, appends on later pages, and switches load-more off with an end
 * footer once the last page arrives.
 */
package com.gallafen.first.ui.player;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityNewRecommendedBinding;
import com.gallafen.first.databinding.PopupNewRecommendedFilterBinding;
import com.gallafen.first.model.CollectionPushInfo;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemChildClickListener;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.comic.ComicReadActivity;
import com.gallafen.first.ui.dialog.CollectionCatalogueDialog;
import com.gallafen.first.ui.main.home.adapter.NewCollectionAdapter;
import com.gallafen.first.ui.main.home.adapter.NewRecommendAdapter;
import com.gallafen.first.ui.main.home.vmodel.CollectionViewModel;
import com.gallafen.first.utils.DensityUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class NewRecommendedActivity extends BaseActivity {
    private ActivityNewRecommendedBinding binding;
    private NewCollectionAdapter mCollectionAdapter;
    private NewRecommendAdapter mRecommendedAdapter;
    /**
     * Built once in initFilterWindow and reused; showFilterPopup syncs the checked button with
     * filterType before each display.
     */
    private PopupWindow mFilterPopupWindow;
    private PopupNewRecommendedFilterBinding mFilterBinding;
    /**
     * 默认合集
     **/
    private int filterType = FILTER_COLLECTION;
    /**
     * 漫画
     **/
    private static final int FILTER_COMIC = 1;
    /**
     * 合集
     **/
    private static final int FILTER_COLLECTION = 2;
    /**
     * 最新
     **/
    private static final int FILTER_NEW = 3;
    /**
     * Page size sent with every request; twelve items fill four rows of the three-column grid.
     */
    private static final int PAGE_COUNT = 12;
    /**
     * One-based page index, reset to 1 by loadData(true) and incremented by onLoadMore. The
     * observer reads it to choose between replacing and appending, so it must describe the page of
     * the response being handled.
     */
    private int mCurrentPage = 1;
    private CollectionViewModel mCollectionViewModel;
    protected UserInfoBean userInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_recommended);
        setContentView(binding.getRoot());
        // initListener registers on the adapters that initView creates, and initViewModel sets up
        // the view model and user before onResume triggers the first loadData.
        initView();
        initFilterWindow();
        initListener();
        initViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads page 1 with the current filter, discarding any
        // pages loaded by scrolling.
        loadData(true);
    }

    private void initView() {
        int dp15 = getResources().getDimensionPixelOffset(R.dimen.dp_15);
        int dp5 = getResources().getDimensionPixelOffset(R.dimen.dp_5);
        binding.rvOther.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The column is the adapter position mod 3. For position 7 the column is 1, a
                // middle cell with 5dp on both sides, while the outer columns get 15dp on their
                // outer edge only. A position of -1 stays -1 under Java's remainder and falls to
                // default, giving no offset.
                switch (parent.getChildAdapterPosition(view) % 3) {
                    case 0:
                        outRect.set(dp15, dp5, 0, 0);
                        break;
                    case 1:
                        outRect.set(dp5, dp5, dp5, 0);
                        break;
                    case 2:
                        outRect.set(0, dp5, dp15, 0);
                        break;
                    default:
                        break;
                }
            }
        });
        binding.rvOther.setLayoutManager(new GridLayoutManager(this, 3));
        mRecommendedAdapter = new NewRecommendAdapter(R.layout.item_new_recommended);
        // Each adapter inflates its own empty view because a view can have only one parent.
        mRecommendedAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false).getRoot());
        binding.rvOther.setAdapter(mRecommendedAdapter);
        binding.rvCollection.setLayoutManager(new LinearLayoutManager(this));
        mCollectionAdapter = new NewCollectionAdapter(R.layout.item_new_collection);
        mCollectionAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false).getRoot());
        binding.rvCollection.setAdapter(mCollectionAdapter);
    }

    private void initListener() {
        // Pull-to-refresh is disabled, so the list changes only through load-more, onResume and
        // filter changes.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setHeaderHeightPx(100);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request, so loadData sends the next page and the
                // observer, seeing a page above 1, appends the result.
                mCurrentPage++;
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadData(true);
            }
        });
        mRecommendedAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CollectionPushInfo item = mRecommendedAdapter.getItem(position);
                Intent intent;
                // Type 1 opens the comic reader with the user's read record. Any other value is
                // treated as a collection and opened at its first entry, with autoplay at normal
                // speed.
                if (item.getFreshPushType() == 1) {
                    intent = new Intent(NewRecommendedActivity.this, ComicReadActivity.class);//跳转阅读
                    intent.putExtra("comicId", item.getFreshPushId());
                    intent.putExtra("readRecordNum", item.getUserReadRecord());
                } else {
                    intent = new Intent(NewRecommendedActivity.this, CollectionListActivity.class);
                    intent.putExtra("pos", 0);
                    intent.putExtra("speedValue", 1f);
                    intent.putExtra("isAuto", true);
                    intent.putExtra("type", "collection");
                    intent.putExtra("collectId", item.getFreshPushId());
                }
                startActivity(intent);
            }
        });
        mCollectionAdapter.setOnItemChildClickListener(new OnSlowItemChildClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onSlowItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CollectionPushInfo item = (CollectionPushInfo) adapter.getItem(position);
                int id = view.getId();
                // Only the "more" child view is handled; clicks on other child views do nothing.
                if (id == R.id.tv_collection_more) {//弹出合集目录
                    new CollectionCatalogueDialog(item.getFreshPushId()).showStyle(1)
                            .show(getSupportFragmentManager(), "collection");
                }
            }
        });
        // A video tap passes the collection's whole video list plus the tapped index, so the
        // player starts at that video.
        mCollectionAdapter.setOnVideoItemClickListener(((info, position) -> {
            Intent intent = new Intent(this, CollectionListActivity.class);
            intent.putParcelableArrayListExtra("data", info.getVideoVoList());
            intent.putExtra("pos", position);
            intent.putExtra("speedValue", 1f);
            intent.putExtra("isAuto", true);
            intent.putExtra("collectId", info.getFreshPushId());
            intent.putExtra("type", "collection");
            this.startActivity(intent);
        }));

    }

    private void initFilterWindow() {
        // The fixed 84 by 130 dp size is converted to pixels for the popup.
        mFilterPopupWindow = new PopupWindow(DensityUtils.dp2px(this, 84), DensityUtils.dp2px(this, 130));
        mFilterBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.popup_new_recommended_filter, null, false);
        mFilterPopupWindow.setContentView(mFilterBinding.getRoot());
        // The popup takes focus and receives touches outside its bounds.
        mFilterPopupWindow.setOutsideTouchable(true);
        mFilterPopupWindow.setTouchable(true);
        mFilterPopupWindow.setFocusable(true);
        mFilterBinding.rgFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                RadioButton rb = group.findViewById(checkId);
                // Each radio button's tag holds a filter constant as text. Re-selecting the
                // current filter therefore matches and skips the reload.
                if (filterType != Integer.parseInt(rb.getTag().toString())) {
                    filterType = Integer.parseInt(rb.getTag().toString());
                    switch (filterType) {
                        case FILTER_COMIC:
                            binding.tvFilter.setText("漫画");
                            break;
                        case FILTER_COLLECTION:
                            binding.tvFilter.setText("合集");
                            break;
                        case FILTER_NEW:
                            binding.tvFilter.setText("最新");
                            break;
                        default:
                            break;
                    }
                    // A refresh resets to page 1, because the loaded pages belong to the previous
                    // filter.
                    loadData(true);
                }
                // The popup closes after any selection, whether or not the filter changed.
                mFilterPopupWindow.dismiss();
            }
        });
    }

    private void showFilterPopup(View anchor) {
        for (int i = 0; i < mFilterBinding.rgFilter.getChildCount(); i++) {
            // RadioGroup.check fires the change listener when the selection moves. Since
            // filterType already matches, nothing reloads, and the listener's dismiss runs before
            // the popup is shown.
            if (filterType == Integer.parseInt(mFilterBinding.rgFilter.getChildAt(i).getTag().toString())) {
                mFilterBinding.rgFilter.check(mFilterBinding.rgFilter.getChildAt(i).getId());
            }
        }
        mFilterPopupWindow.showAsDropDown(anchor, 0, 0);
    }

    private void initViewModel() {
        // Supplies the user id for every request, so it must exist before onResume's first
        // loadData.
        userInfoBean=new UserInfoBean(this);
        mCollectionViewModel = new ViewModelProvider(this).get(CollectionViewModel.class);
        mCollectionViewModel.newPushData.observe(this, newCollectionBean -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // Page 1 replaces the list and removes any end footer left from an earlier filter;
            // later pages are appended. Both branches show the grid and hide rvCollection.
            if (mCurrentPage == 1) {
                binding.rvCollection.setVisibility(View.GONE);
                binding.rvOther.setVisibility(View.VISIBLE);
                mRecommendedAdapter.removeAllFooterView();
                mRecommendedAdapter.setNewInstance(newCollectionBean.getNewPushInfo());
            } else {
                binding.rvCollection.setVisibility(View.GONE);
                binding.rvOther.setVisibility(View.VISIBLE);
                mRecommendedAdapter.addData(newCollectionBean.getNewPushInfo());
            }
            // Paging ends once the current page reaches or passes the total, which also covers a
            // total of 0.
            if (mCurrentPage >= newCollectionBean.getTotalPage()) {
                // With a total of 3 pages, pages 1 and 2 keep load-more on; page 3 turns it off
                // and adds the end footer.
                binding.refreshLayout.setEnableLoadMore(false);
                mRecommendedAdapter.setFooterView(getFootView("已经到底啦~", 0xFFF6F6F6));
            } else {
                // Re-enabled here because a previous filter or refresh may have turned load-more
                // off.
                binding.refreshLayout.setEnableLoadMore(true);
            }

        });
    }

    /**
     * 显示list的footerview
     */
    private View getFootView(String footerTip, int color) {
        TextView footerView = new TextView(this);
        // Spans the full width, with its height taken from the dp_70 dimension.
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_70)));
        footerView.setGravity(Gravity.CENTER);
        footerView.setTextSize(12);
        footerView.setTextColor(0xFF999999);
        footerView.setBackgroundColor(color);
        footerView.setText(footerTip);
        return footerView;
    }

    /**
     * 加载数据
     *
     * @param isRefresh 是否刷新
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            // A refresh always restarts at the first page; load-more leaves the already
            // incremented page as it is.
            mCurrentPage = 1;
        }
        // Sends the user id, the current filter constant, the page number and the fixed page size;
        // the result arrives later through newPushData.
        mCollectionViewModel.getNewPushList(userInfoBean.getUserId(),filterType,mCurrentPage,PAGE_COUNT);
    }


    @Override
    public void onSlowClick(View v) {
        int id = v.getId();
        // Clicks are dispatched by view id: back closes the screen, and the filter label opens the
        // popup anchored below itself.
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_filter) {
            showFilterPopup(binding.tvFilter);
        }
    }
}
