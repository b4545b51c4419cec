/*
 * Shows why an upload failed the audit. The reason from the "tv_failed" extra is shown underlined
 * in purple, followed by a grey hint, in one HTML-styled line. The back and ok buttons both close
 * the screen.
 */
package com.gallafen.first.ui.main.creator;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityAuditFailedBinding;

public class AuditFailedActivity extends BaseActivity {

    public ActivityAuditFailedBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audit_failed);
        Bundle bundle = getIntent().getExtras();
        // The hint and the reason pass through throwaway TextViews only to become Strings; a null
        // reason ends up as empty text, because TextView stores null as empty text.
        TextView tv_hint = new TextView(this);
        tv_hint.setText("， 稍作修改再来发布吧~");
        String hintText = tv_hint.getText().toString();
        String failedReason = bundle.getString("tv_failed");
        TextView tv_failed = new TextView(this);
        tv_failed.setText(failedReason);
        String reasonText = tv_failed.getText().toString();
        binding.tvFailed.setText(Html.fromHtml("<font color='#716DF5'>" + "<u>" + reasonText + "</u>" + "</font>" + "<font color='#999999'>" + hintText + "</font>"));
    }

    @Override
    public void onSlowClick(View v) {
        super.onSlowClick(v);
        // Handles the slow-click callback from BaseActivity; back_btn and ok share the same back
        // action.
        switch (v.getId()) {
            case R.id.back_btn:
            case R.id.ok:
                onBackPressed();
                break;
        }
    }

}
