/*
 * Shows the accounts the current user follows, one page at a time through MineLiveViewModel, which
 * publishes pages on mineLiveEntityRxLiveData and follow results on followStatus. pageNum is
 * shared by the requests and the page observer: a response that arrives while pageNum is 1
 * replaces the list, any other is appended, and pageNumMax from the latest response caps
 * load-more. Tapping a row's avatar opens that user through an in-app URI; tapping its follow
 * button asks the ViewModel to toggle the follow, and a true result flips that row, redraws it and
 * posts the change on the "moments" LiveDataBus channel.
 */
package com.gallafen.first.ui.user.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityMineLiveBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.main.square.model.CommendBean;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Locale;

/**
 * <pre>
 *     desc   : 关注
 * </pre>
 */
public class MineLiveActivity extends BaseActivity {
    private ActivityMineLiveBinding binding;
    private Context mContext;
    private MineLiveViewModel mineLiveViewModel;
    private UserInfoBean userInfoBean;
    private MineLiveAdapter adapter;
    /**
     * 1-based number of the page most recently requested or attempted.
     */
    private int pageNum = 1;
    /**
     * Total page count from the latest response that carried a follow list; it stays 0 until then,
     * so a load-more before the first page arrives requests nothing.
     */
    private int pageNumMax;
    /**
     * Row whose follow button was tapped last; the followStatus observer flips and reads it, so it
     * is set before toggleFollow is called.
     */
    private MineLiveBean mineLiveBean;
    /**
     * -1 until a follow button has been tapped. It is set together with mineLiveBean on every follow click.
     */
    private int mPosition = -1;

    /**
     * Builds the launch intent; the attached bundle is empty, so the screen reads no extras.
     */
    public static Intent newsInstance(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(context, MineLiveActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_live);
       binding.tvTitle.setText("关注");
        // NewInstanceFactory builds the ViewModel through its no-argument constructor; the
        // instance is scoped to this activity.
        mineLiveViewModel = new ViewModelProvider(this,new ViewModelProvider.NewInstanceFactory()).get(MineLiveViewModel.class);
        userInfoBean = new UserInfoBean(mContext);
        final int dp_4 = getResources().getDimensionPixelSize(R.dimen.dp_4);
        // Only a top offset of dp_4 is added, so neighbouring rows are one dp_4 apart.
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = dp_4;
            }
        });
        adapter = new MineLiveAdapter(R.layout.item_mine_live);
        // 展示空页面
        binding.list.setAdapter(adapter);
        adapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.content_empty, null, false).getRoot());

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row is stored only for a follow click, so a cover tap does not change the row
            // a later follow result applies to.
            MineLiveBean bean = this.adapter.getItem(position);
            if (view.getId() == R.id.iv_cover) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.setData(Uri.parse(String.format(Locale.getDefault(),"aup://inner/user?userId=%d",bean.getFollowId())));
                startActivity(intent);
            } else if (view.getId() == R.id.iv_follow) {
                mineLiveBean = bean;
                mPosition = position;
                // Only the request is sent here; the row changes later, in the followStatus
                // observer, when a result arrives.
                mineLiveViewModel.toggleFollow(userInfoBean.getUserId(),mineLiveBean.getFollowId());
            }
        });
        mineLiveViewModel.followStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false result leaves the row and button as they were and shows no toast.
                if (aBoolean){
                    CommendBean commendBean = new CommendBean();

                    // The boolean flag is inverted: true becomes false with the unfollowed toast
                    // and 0 in the event; false becomes true with the followed toast and 1 in the
                    // event.
                    if (mineLiveBean.isFollow()){
                        mineLiveBean.setFollow(false);
                        commendBean.setIsFollow(0);
                        ToastUtils.showShortToast(mContext,"已取消关注");
                    }else {
                        mineLiveBean.setFollow(true);
                        commendBean.setIsFollow(1);
                        ToastUtils.showShortToast(mContext,"已关注");
                    }
                    commendBean.setAuthorId(mineLiveBean.getFollowId());
                    // The event carries the followed user's id as author id, the new flag as 0 or
                    // 1 and the code 312 for listeners on the "moments" channel.
                    LiveDataBus.get().with("moments").setValue(new CallEventBus(312, commendBean));
                    // Only the stored row is redrawn; MineLiveAdapter.convert then sets the
                    // button's selected state from the new flag.
                    adapter.notifyItemChanged(mPosition);
                }
            }
        });
        mineLiveViewModel.mineLiveEntityRxLiveData.observe(this, new Observer<MineLiveEntity>() {
            @Override
            public void onChanged(MineLiveEntity mineLiveEntity) {
                if (null != mineLiveEntity){
                    if (mineLiveEntity.getFollowList() != null) {
                        // Updated on every response with a follow list, so a later refresh can
                        // raise or lower the limit.
                        pageNumMax = mineLiveEntity.getTotalPage();
                        // The first page replaces the shown rows; later pages are appended.
                        if (pageNum == 1) {
                            adapter.setList(mineLiveEntity.getFollowList());
                        } else {
                            adapter.addData(mineLiveEntity.getFollowList());
                        }
                }
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                mineLiveViewModel.getMineLiveList(userInfoBean.getUserId(),pageNum);
                // Called right after the request is issued, so the indicator stops before the data
                // arrives.
                refreshLayout.finishRefresh();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum increases on every pull, even past pageNumMax. A pull-to-refresh or a
                // resume resets it to 1.
                pageNum++;
                // For example with pageNumMax 2, the first pull requests page 2 and the next makes
                // pageNum 3 and sends nothing.
                if (pageNum <= pageNumMax){
                    mineLiveViewModel.getMineLiveList(userInfoBean.getUserId(),pageNum);
                }
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onSlowClick(View v) {
        if (v.getId() == R.id.back_btn){
            finish();
        }
    }

    private View getEmptyView() {
        View contentView = View.inflate(mContext, R.layout.layout_recycler_live_empty_view, null);
        TextView tvTips = contentView.findViewById(R.id.tv_empty_tips);
        tvTips.setText("暂时没有关注的人~");
        return contentView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads page 1 and resets pageNum.
        pageNum = 1;
        // Requests page 1, matching the reset pageNum, so the response replaces the whole list.
        mineLiveViewModel.getMineLiveList(userInfoBean.getUserId(),1);

    }
}
