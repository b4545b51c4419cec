/*
 * Lists the user's published videos (type 1) or collections (type 4), fetched with the getMyOpus
 * request; on success, row 0 is always an action row. reload starts the request. setData turns the
 * result into CollectionAddBean rows in collectionAddBeans, the list the adapter was built with,
 * then adds the row-0 entry through getDraftList or setNewList. A skeleton placeholder covers the
 * list until the first answer, and the error layout appears only while no load has yet succeeded.
 * A posted RefreshWorksManageEvent triggers a new fetch; the EventBus registration made in
 * lazyLoad is dropped in onDestroy.
 */
package com.gallafen.first.ui.main.create.works;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentList2Binding;
import com.gallafen.first.model.GetOpusResult;
import com.gallafen.first.model.DraftVideo;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.RefreshWorksManageEvent;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.expression.MyBaseFragment;
import com.gallafen.first.ui.main.mine.collection.CollectionAddBean;
import com.gallafen.first.ui.main.mine.collection.CreateCollectionActivity;
import com.gallafen.first.ui.main.mine.collection.MineOpuAndCollectionAdapter;
import com.gallafen.first.ui.player.CollectionListActivity;
import com.gallafen.first.ui.user.mine.MineDraftActivity;
import com.gallafen.first.utils.FileUtil;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UMNewUserPoster;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorksVideoFragment extends MyBaseFragment<FragmentList2Binding> {
    private MineOpuAndCollectionAdapter mAdapter;
    /**
     * Page type from the arguments; the pages shown are created with 1 or 4. It chooses the
     * request, how rows are built and what a tap on row 0 opens.
     */
    private int mType;

    private RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * Number of collection rows, used to turn a tapped row position into an index into opusList.
     * It is set only for type 4, so on a type 1 page it stays 0.
     */
    private int collectionNum = 0;
    /**
     * Published videos in server order, passed whole with the play intent.
     */
    private final ArrayList<Opus> opusList = new ArrayList<>();
    private final ArrayList<CollectionAddBean> collectionAddBeans = new ArrayList<>();
    /**
     * Becomes true after the first successful response; from then on, failed refreshes no longer
     * show the error layout.
     */
    private boolean isInitData = false;
    private UserInfoBean userInfoBean;

    public static WorksVideoFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        WorksVideoFragment fragment = new WorksVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad(Bundle bundle) {
        EventBus.getDefault().register(this);
        userInfoBean = new UserInfoBean(requireContext());
        // Relies on creation through newInstance, which puts "type" into the arguments.
        mType = getArguments().getInt("type");
        int dp_2 = requireContext().getResources().getDimensionPixelOffset(R.dimen.dp_2);
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(0, 0, dp_2, dp_2);
            }
        });

        mAdapter = new MineOpuAndCollectionAdapter(collectionAddBeans, mType);
        // The skeleton stands in for the real adapter, showing 15 placeholder items, until setData
        // calls hide().
        skeletonScreen = Skeleton.bind(binding.list)
                .adapter(mAdapter)
                .shimmer(false)
                .angle(20)//shimmer的倾斜角度
                .frozen(false)
                .duration(1500)//shimmer的闪动速度，毫秒为单位
                .count(15)//recyclerView的Item数量
                .color(R.color.color_F5F5F5)//shimmer的颜色
                .load(R.layout.item_mine_class_skel)//骨架的布局
                .show();

        TextView footerTV = new TextView(getContext());
        footerTV.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_40)));
        footerTV.setGravity(Gravity.CENTER);
        footerTV.setTextSize(12);
        footerTV.setTextColor(0xFF999999);
        footerTV.setText("已经到底啦~");
        mAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false).getRoot());
        mAdapter.setFooterView(footerTV);

        binding.list.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Row 0 is the action row added by getDraftList or setNewList. On a type 1 page it
                // opens the drafts screen; on a type 4 page it opens collection creation.
                if (i == 0) {
                    switch (mType) {
                        case 1: // 草稿
                            startActivity(new Intent(mContext, MineDraftActivity.class));
                            break;
                        case 4: // 新建合集
                            startActivity(CreateCollectionActivity.newsInstance(getContext()));
                            break;
                    }
                } else {
                    CollectionAddBean item = mAdapter.getItem(i);
                    // Type 2 rows are published videos and type 1 rows are collections; the type 0
                    // action row is handled above.
                    if (item.getType() == 2) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        // The pos query value is the video's index in opusList: the row position
                        // minus the collection rows minus the action row. For example, on a type 1
                        // page row 3 gives 3 - 0 - 1 = 2.
                        intent.setData(Uri.parse(String.format(Locale.getDefault(), "aup://inner/video?type=%s&pos=%d&page=%d", "my_opus", i - collectionNum - 1, 1)));
                        intent.putParcelableArrayListExtra("data", opusList);
                        intent.putExtra("um_event", "self_videotime");
                        startActivity(intent);
                        // Also records the new-user event named here once the player intent has
                        // been sent.
                        UMNewUserPoster.getInstance().onNewUserEvent("wodeshipin_xinren");
                    } else if (item.getType() == 1) {
                        // 合集
                        Intent intent = new Intent(requireContext(), CollectionListActivity.class);
                        intent.putExtra("speedValue", 1.0f);
                        intent.putExtra("isAuto", true);
                        intent.putExtra("collectId", item.getId());
                        intent.putExtra("type", "my_opus");
                        intent.putExtra("pos", 0);
                        startActivity(intent);
                    }

                }
            }
        });
        reload();
    }

    @Override
    public void onSlowClick(View v) {
        if (v.getId() == R.id.refresh_btn) {
            binding.netErrLayout.setVisibility(View.GONE);
            // The skeleton is shown again only when no rows exist yet, so a page with content
            // stays visible while it refreshes. A 3-column grid is set on the list before the
            // skeleton is shown.
            if (mAdapter != null && mAdapter.getData().isEmpty()) {
                binding.list.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                skeletonScreen.show();
            }
            reload();
        }
    }

    private void setData(GetOpusResult bean) {
        // Hidden on success and on failure alike, which puts the real adapter back.
        skeletonScreen.hide();
        if (bean == null) {
            // 请求失败
            if (!isInitData) {
                binding.netErrLayout.setVisibility(View.VISIBLE);
            }
            // On failure, the empty placeholder is removed as well.
            mAdapter.removeEmptyView();
            return;
        }

        isInitData = true;
        binding.netErrLayout.setVisibility(View.GONE);
        // Rows are rebuilt from scratch on every successful response.
        collectionAddBeans.clear();
        switch (mType) {
            case 1: // 作品
                if (bean.getWorksList().size() > 0) {
                    opusList.clear();
                    opusList.addAll(bean.getWorksList());
                    for (int i = 0; i < bean.getWorksList().size(); i++) {
                        CollectionAddBean collectionAddBean = new CollectionAddBean();
                        collectionAddBean.setId(bean.getWorksList().get(i).getCollectId());
                        // Each video becomes a type 2 row carrying its collect id, cover and
                        // praise state.
                        collectionAddBean.setType(2);
                        collectionAddBean.setCoverUrl(bean.getWorksList().get(i).getCoverUrl());
                        collectionAddBean.setIsPraise(bean.getWorksList().get(i).getIsPraise());
                        collectionAddBean.setPraiseCount(bean.getWorksList().get(i).getPraiseCount());
                        collectionAddBeans.add(collectionAddBean);
                    }
                }
                // getDraftList adds the draft-count row at index 0 and refreshes the adapter.
                getDraftList();
                break;
            case 4:
                if (bean.getCollectionList().size() > 0) {
                    // Updated only when the collection list is non-empty.
                    collectionNum = bean.getCollectionList().size();
                    for (int i = 0; i < bean.getCollectionList().size(); i++) {
                        CollectionAddBean collectionAddBean = new CollectionAddBean();
                        collectionAddBean.setId(bean.getCollectionList().get(i).getCollectId());
                        // Collection rows are type 1 and also carry the update flag.
                        collectionAddBean.setType(1);
                        collectionAddBean.setCoverUrl(bean.getCollectionList().get(i).getCollectCover());
                        collectionAddBean.setIsPraise(bean.getCollectionList().get(i).getIsPraise());
                        collectionAddBean.setPraiseCount(bean.getCollectionList().get(i).getPraiseCount());
                        collectionAddBean.setIsUpdate(bean.getCollectionList().get(i).getIsUpdate());
                        collectionAddBeans.add(collectionAddBean);
                    }
                }
                // An empty bean becomes the row-0 entry that opens collection creation.
                setNewList(new CollectionAddBean());
                break;
        }
    }

    private void reload() {
        // Runs on the io scheduler and delivers on the main thread, so setData and the toasts
        // touch views only on the UI thread. A non-ok response and a thrown error both go through
        // setData(null).
        AUSRepository.getInstance().getApi().getMyOpus(userInfoBean.getUserId(), 0, userInfoBean.getToken(), mType, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Response<GetOpusResult> response) -> {
                    if (response.isOk()) {
                        setData(response.getAttribute());
                    } else {
                        setData(null);
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    setData(null);
                    ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    private void getDraftList() {
        // Only the number of the user's local drafts is used, shown as the row-0 description; for
        // example, 3 drafts give "3 条待发布".
        List<DraftVideo> draftList = FileUtil.getDraftVideoList(mContext, userInfoBean.getUserId());

        CollectionAddBean draftAdd = new CollectionAddBean();
        draftAdd.setType(0);
        draftAdd.setDescription(String.format(Locale.getDefault(), "%d 条待发布", draftList.size()));
        setNewList(draftAdd);
    }

    private void setNewList(CollectionAddBean bean) {
        // Inserting at index 0 shifts every data row down by one, which is why click positions
        // subtract 1. notifyDataSetChanged redraws everything, since the list was cleared and
        // rebuilt.
        collectionAddBeans.add(0, bean);
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshWorksManageEvent event) {
        reload();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in lazyLoad so the destroyed fragment receives no further
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list2;
    }

}
