/*
 * Lists the users the current user has blocked and lets them unblock one or open a profile.
 * initView wires data binding to the view model, an adapter for the rows, and observers for the
 * list data and the unblock results. onResume and pull-to-refresh both request the list again for
 * the stored user id. The position field links an unblock tap to its later response, so only one
 * unblock request is pending at a time.
 */
package com.gallafen.first.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.adapter.UserBlockAdapter;
import com.gallafen.first.databinding.ActivityUserblockBinding;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserBlock;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.UserBlockViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Locale;

public class UserBlockActivity extends BaseActivity {

    private ActivityUserblockBinding binding;
    private UserInfoBean userInfoBean;
    public UserBlockViewModel userBlockViewModel;
    private SmartRefreshLayout refreshLayout;
    /**
     * Row index of the pending unblock request, or -1 when none is pending. It is set on tap and
     * reset when the response arrives.
     */
    private int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoBean = new UserInfoBean(this);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_userblock);
        userBlockViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UserBlockViewModel.class);
        binding.setVm(userBlockViewModel);
        binding.setClick(this);
        binding.setLifecycleOwner(this);
        UserBlockAdapter userBlockAdapter = new UserBlockAdapter(R.layout.item_userblock);
        binding.list.setAdapter(userBlockAdapter);
        ImageView ivNullnet = findViewById(R.id.iv_dynamic_nullnet);
        TextView tvNullnet = findViewById(R.id.tv_dynamic_nullnet);
        refreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView recycler = findViewById(R.id.list);
        userBlockViewModel.userBlockRxLiveData.observe(this, new Observer<UserBlock>() {
            @Override
            public void onChanged(UserBlock userBlock) {
                // An empty list hides the recycler and shows the empty-state image and text; any
                // row reverses that.
                if (userBlock.getAttribute().getUserRlockList().size() > 0) {
                    ivNullnet.setVisibility(View.GONE);
                    tvNullnet.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                } else {
                    ivNullnet.setVisibility(View.VISIBLE);
                    tvNullnet.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                }

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                userBlockViewModel.requestBlockData(userInfoBean.getUserId());
                // The refresh spinner stops right after the request is sent, not when its data
                // arrives.
                refreshLayout.finishRefresh();//传入false表示刷新失败
            }
        });
        userBlockAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserBlock.AttributeBean.UserRlockListBean item = (UserBlock.AttributeBean.UserRlockListBean) adapter.getItem(position);
            int viewId = view.getId();
            switch (viewId) {
                case R.id.tv_userblock://解除拉黑
                    // A second unblock tap is ignored while a request is still pending.
                    if (this.position != -1) {
                        break;
                    }
                    HashMap<String, Object> maps = new HashMap<>();
                    maps.put("userId", userInfoBean.getUserId());
                    maps.put("userBlockId", item.getUserId());
                    // The two ids together with isBlock 1 ask the server to lift the block on this
                    // row's user.
                    maps.put("isBlock", 1);
                    this.position = position;
                    userBlockViewModel.setCancelBlock(maps);
                    break;
                case R.id.tv_userblock_name://点击昵称或头像
                case R.id.iv_head_img:
                    int userId = item.getUserId();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setData(Uri.parse(String.format(Locale.getDefault(), "aup://inner/user?userId=%d", userId)));
                    startActivity(intent);
                    break;
            }
        });
        userBlockViewModel.cancelBlock.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if (response.isOk()) {
                    // Removes the row saved at tap time. For example, tapping row 2 removes row 2
                    // only when the response is OK, and a failure leaves the list as it was. The
                    // field is cleared either way, so the next tap is accepted.
                    userBlockAdapter.removeAt(position);
                    ToastUtils.showShortToast(UserBlockActivity.this, response.getMessage());
                }
                position = -1;
            }
        });
    }

    @Override
    public void onSlowClick(View view) {
        if (view.getId() == R.id.back_btn) {//点击后退
            onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on a profile page show up when the user
        // returns.
        userBlockViewModel.requestBlockData(userInfoBean.getUserId());
    }
}
