/*
 * Lists topics from SelectInterestViewModel for the user to pick and shows the adapter's reported
 * selection count as "n/3". On confirm, the ids of selected items are joined with commas and sent
 * through the view model, and MainActivity opens. The skip button opens MainActivity without
 * sending anything.
 */
package com.gallafen.first.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.adapter.SelectInterestAdapter;
import com.gallafen.first.databinding.ActivitySelectInterestBinding;
import com.gallafen.first.model.SelectInterestModel;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.SelectInterestViewModel;

import java.util.List;

public class SelectInterestActivity extends BaseActivity {

    private SelectInterestAdapter adapter;
    private SelectInterestViewModel viewModel;
    private UserInfoBean userInfoBean;
    private ActivitySelectInterestBinding binding;



    /**
     * The bundle is empty, so the intent carries only the target class.
     */
    public static Intent newsInstance(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(context, SelectInterestActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoBean = new UserInfoBean(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_interest);
        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        viewModel=new ViewModelProvider(this,new ViewModelProvider.NewInstanceFactory()).get(SelectInterestViewModel.class);
        adapter = new SelectInterestAdapter(R.layout.item_select_interest);
        binding.recyclerView.setAdapter(adapter);
        // Each LiveData emission replaces the adapter's list; hotTopic then starts loading for the
        // current user id.
        viewModel.models.observe(this,selectInterestModels->{
            adapter.setNewInstance(selectInterestModels);
        });
        viewModel.hotTopic(userInfoBean.getUserId());
        adapter.setOnClickTvCount(new SelectInterestAdapter.setTvCount() {
            @Override
            public void TvCount(int i) {
                // The adapter reports the selected count, shown against a fixed denominator of 3.
                binding.tvCount.setText( i+ "/3");
            }
        });
    }

    @Override
    public void onSlowClick(View v) {
        super.onSlowClick(v);
        int id = v.getId();
        if (id == R.id.iv_get_into) {
            // Collects the ids of selected items in list order, comma-separated: selected ids 4
            // and 9 give "4,9".
            StringBuilder sb=new StringBuilder();
            List<SelectInterestModel> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                SelectInterestModel selectInterestModel = data.get(i);
                if (selectInterestModel.isSelected()){
                    if (sb.length()>0){
                        sb.append(",");
                    }
                    sb.append(selectInterestModel.getTopicId());
                }
            }
            // With nothing selected, only a toast is shown and the screen stays.
            if (sb.length()==0) {
                ToastUtils.showShortToast(this,"至少选择一个！");
            }else {
                // MainActivity is started right after the call, without waiting for it, and this
                // activity is not finished.
                viewModel.addInterestTopic(userInfoBean.getUserId(),sb.toString());
                startActivity(new Intent(this, MainActivity.class));
            }
        }else if (id == R.id.skip) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }


}
