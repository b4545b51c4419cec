/*
 * Collects feedback text and submits it with the user id through SubmitOpinionViewModel. An OK
 * response shows the server message and closes the screen. Any other response shows the message
 * and stays open.
 */
package com.gallafen.first.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityFeedbackBinding;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.SubmitOpinionViewModel;

public class FeedbackActivity extends BaseActivity {
    private ActivityFeedbackBinding binding;
    private SubmitOpinionViewModel mvm;
    private TextView tvFeedBack;
    private UserInfoBean userInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoBean = new UserInfoBean(this);
        initView();
    }

    private void initView() {
        mvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SubmitOpinionViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        // Must come after setContentView, because the view is looked up in the inflated layout.
        tvFeedBack = findViewById(R.id.feedback_input);
    }

    @Override
    public void onSlowClick(View v) {
        if (v.getId() == R.id.back_btn) {
            onBackPressed();
        } else if (v.getId() == R.id.submit_btn) {
            // Whitespace-only input is rejected, but the text is submitted untrimmed.
            if (!tvFeedBack.getText().toString().trim().isEmpty()) {
                mvm.setSubmitOpinion(userInfoBean.getUserId(), tvFeedBack.getText().toString());
                // A new observer is registered on each submit; by LiveData's rules it also
                // receives any value already held, and all registered observers stay active for
                // this activity's lifetime.
                mvm.submitOpinion.observe(this, new Observer<Response>() {
                    @Override
                    public void onChanged(Response response) {
                        if (response.isOk()) {
                            ToastUtils.showShortToast(FeedbackActivity.this, response.getMessage());
                            finish();
                        } else if (!response.isOk()) {
                            ToastUtils.showShortToast(FeedbackActivity.this, response.getMessage());
                        }
                    }
                });
            } else {
                ToastUtils.showShortToast(this, "意见内容为空无法提交");
            }
        }
    }
}
