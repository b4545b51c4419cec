/*
 * Lets the user pick one background from a list fetched for the current user and save it. initView
 * requests the list from MineLiveViewModel, observes the result to fill MineChangeAdapter and
 * remember the server-marked row, and tracks taps so only one row stays selected. Tapping tv_add
 * sends the chosen URL through updateBackground, and a true changeStatus closes the screen with a
 * toast. backgroundUrl and lastSelect are the state shared by the tap handler, the observer and
 * the save button.
 */
package com.gallafen.first.ui.user.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityMineChangeBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.utils.ToastUtils;

public class MineChangeBgActivity extends BaseActivity {
    private Context mContext;
    private ActivityMineChangeBinding binding;
    private MineLiveViewModel mineLiveViewModel;
    /**
     * An empty value means nothing has been chosen in this session; onSlowClick refuses to save
     * then.
     */
    private String backgroundUrl = "";
    private MineChangeAdapter adapter;
    private UserInfoBean userInfoBean;
    /**
     * Position of the row currently selected, or -1 before any selection.
     */
    private int lastSelect = -1;

    public static Intent newsInstance(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(context, MineChangeBgActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_change);
        mineLiveViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MineLiveViewModel.class);
        userInfoBean = new UserInfoBean(mContext);

        //设置间隔
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_4);
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = spacingInPixels;
                outRect.bottom = spacingInPixels;
            }
        });
        adapter = new MineChangeAdapter(R.layout.item_mine_change);
        binding.list.setAdapter(adapter);
        // Keeps a single selection. The first tap selects a row, a tap on another row also clears
        // the old one, and a tap on the same row changes nothing but the URL. Example: with
        // lastSelect 2, a tap on row 5 sets row 5, clears row 2, rebinds both rows and makes
        // lastSelect 5.
        adapter.setOnItemChildClickListener((adapter, v, position) -> {
            MineChangeBgBean mc = this.adapter.getItem(position);
            if (v.getId() == R.id.cardView) {
                if (lastSelect == -1) {
                    mc.setSelectState(true);
                } else if (lastSelect != position) {
                    mc.setSelectState(true);
                    this.adapter.getItem(lastSelect).setSelectState(false);
                }
                this.adapter.notifyItemChanged(position);
                this.adapter.notifyItemChanged(lastSelect);
                backgroundUrl = mc.getBackgroundUrl();
                lastSelect = position;
            }
        });

        //获取数据
        mineLiveViewModel.getMineBackgroundList(userInfoBean.getUserId());
        mineLiveViewModel.mineChangeEntityRxLiveData.observe(this, new Observer<MineChangeEntity>() {
            @Override
            public void onChanged(MineChangeEntity mineChangeEntity) {
                if (mineChangeEntity != null && mineChangeEntity.getBackground() != null) {
                    // The server flag isSelect is copied into selectState; if several rows are
                    // flagged, lastSelect ends on the last one. backgroundUrl is not set here, so
                    // saving still needs a tap.
                    for (MineChangeBgBean mineChangeBgBean : mineChangeEntity.getBackground()) {
                        if (mineChangeBgBean.isSelect()) {
                            mineChangeBgBean.setSelectState(true);
                            lastSelect = mineChangeEntity.getBackground().indexOf(mineChangeBgBean);
                        }
                    }
                    adapter.setList(mineChangeEntity.getBackground());
                    adapter.notifyDataSetChanged();
                }
            }
        });

        //切换背景
        mineLiveViewModel.changeStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean status) {
                // A false status is ignored and the screen stays open.
                if (status) {
                    ToastUtils.showShortToast(mContext, "背景更换成功");
                    finish();
                }
            }
        });
    }

    @Override
    public void onSlowClick(View v) {
        int V_id = v.getId();

        if (V_id == R.id.back_btn) {
            finish();
        } else if (V_id == R.id.tv_add) {
            if (backgroundUrl.equals("")) {
                ToastUtils.showShortToast(mContext, "请选择背景");
                return;
            }
            mineLiveViewModel.updateBackground(userInfoBean.getUserId(), backgroundUrl);
        }
    }
}
