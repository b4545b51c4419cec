/*
 * Lists the users the current user has shielded and lets a shield be lifted one row at a time.
 * UserShieldViewModel loads the list in onResume and on pull-to-refresh, and the userShieldData
 * observer switches between the list and an empty-state image and text. Tapping a row's name or
 * avatar opens that user through a deep link, while tapping tv_usershield sends an unshield
 * request and stores the row index in position. The cancelShield observer then posts a
 * ChangeShieldEvent and removes that row on success, and clears position after every reply so the
 * next request can start.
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
import com.gallafen.first.adapter.UserShieldAdapter;
import com.gallafen.first.databinding.ActivityUserShieldBinding;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.model.UserShield;
import com.gallafen.first.utils.ChangeShieldEvent;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.UserShieldViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class UserShieldListActivity extends BaseActivity {
    public UserShieldViewModel mvm;
    private UserInfoBean userInfoBean;
    private SmartRefreshLayout refreshLayout;
    private UserShieldAdapter adapter;
    private TextView cancelShield;
    private ActivityUserShieldBinding binding;
    /**
     * Index of the row whose unshield request is pending; -1 means none is pending.
     */
    private int position = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userInfoBean = new UserInfoBean(this);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_shield);
        mvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UserShieldViewModel.class);
        binding.setVm(mvm);
        binding.setOnclick(this);
        binding.setLifecycleOwner(this);
        // The empty-state views and the RecyclerView are held as locals so the userShieldData
        // observer below can toggle them.
        ImageView ivNullnet = findViewById(R.id.iv_dynamic_nullnet);
        TextView tvNullnet = findViewById(R.id.tv_dynamic_nullnet);
        RecyclerView recycler = findViewById(R.id.list);
        refreshLayout = findViewById(R.id.refresh_layout);
        adapter = new UserShieldAdapter(R.layout.item_usershield);
        binding.list.setAdapter(adapter);
        mvm.userShieldData.observe(this, new Observer<UserShield>() {
            @Override
            public void onChanged(UserShield userShield) {
                // An empty list shows the empty-state image and text and hides the list, while one
                // or more entries does the reverse; a null attribute or list would throw here.
                if (userShield.getAttribute().getUserShieldList().size() > 0){
                    ivNullnet.setVisibility(View.GONE);
                    tvNullnet.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                }else {
                    ivNullnet.setVisibility(View.VISIBLE);
                    tvNullnet.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The request is only started here; finishRefresh closes the spinner right away
                // without waiting for the reply.
                mvm.requestShieldData(userInfoBean.getUserId());
                refreshLayout.finishRefresh();
            }
        });
        // Inside this lambda, plain position is the tapped row index from the listener, while
        // this.position is the activity field, because a lambda does not rebind this.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserShield.AttributeBean.UserShieldListBean item = (UserShield.AttributeBean.UserShieldListBean) adapter.getItem(position);
            switch (view.getId()){
                case R.id.tv_usershield_name:
                case R.id.iv_head_img:
                    final int userId = item.getUserId();
                    Intent intent=new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    String destUrl=String.format(Locale.getDefault(), "aup://inner/user?userId=%d",userId);
                    intent.setData(Uri.parse(destUrl));
                    startActivity(intent);
                    break;
                case R.id.tv_usershield:
                    // While a request is pending, further unshield taps are ignored, so only one
                    // row index is tracked at a time.
                    if (this.position != -1) {
                        break;
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("userId", userInfoBean.getUserId());
                    map.put("userShieldId", item.getUserId());
                    // Sends the viewer's id, the shielded user's id and isShield set to 1; the
                    // server reply arrives through cancelShield.
                    map.put("isShield", 1);
                    this.position = position;
                    mvm.setCancelShield(map);
                    break;
            }
        });
        mvm.cancelShield.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if (response.isOk()){
                    if (position != -1) {
                        // The event has to be posted before removeAt, since it reads the user id
                        // through the same index that removeAt then deletes; subscribers receive
                        // that id with false.
                        EventBus.getDefault().post(new ChangeShieldEvent(adapter.getItem(position).getUserId(), false));
                        adapter.removeAt(position);
                    }
                    ToastUtils.showShortToast(UserShieldListActivity.this, response.getMessage());
                }
                // Reset after every reply, success or not, which re-enables unshield taps; a reply
                // that is not ok leaves the row in place and shows no toast.
                position = -1;
            }
        });
    }

    @Override
    public void onSlowClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first show, so this fetch does the initial load as well as
        // reloading each time the screen returns.
        mvm.requestShieldData(userInfoBean.getUserId());
    }
}
