package com.gallafen.first.ui.report;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityReportBinding;

import java.util.Locale;

/**
 * 举报页
 */
public class ReportActivity extends BaseActivity {

    public static void start(Context context, int reportUserId, int contentType, int contentId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        String format = String.format(Locale.getDefault(),
                "aup://inner/report?reportUserId=%d&contentType=%d&contentId=%d", reportUserId, contentType, contentId);
        intent.setData(Uri.parse(format));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        ActivityReportBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_report);
        // This relies on the activity being opened with the deep-link URI. A missing parameter
        // gives null, which string2int turns into -1.
        String type = getIntent().getData().getQueryParameter("contentType");
        String title;
        // Several codes share a title. Codes 5 to 8, 12 and 13 all count as comments, 10 and 11
        // share the comic title, and 2 and 3 get fixed literal text.
        switch (string2int(type)) {
            case 1:
                //视频
                title = getString(R.string.video_report);
                break;
            case 2:
            case 3:
                title = "未知";
                break;
            case 4:
                //专栏
                title = getString(R.string.column_report);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 12:
            case 13:
                //评论
                title = getString(R.string.comment_report);
                break;
            case 9:
                //用户
                title = getString(R.string.user_report);
                break;
            case 10:
            case 11:
                title = getString(R.string.comic_report);
                break;
            // Any other code, including -1 for a missing or non-numeric value, returns before the
            // title is set or the first fragment is added, so the container stays empty.
            default:return;
        }
        binding.title.setText(title);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container,
                        FReportFragment.newInstance(),
                        "report_f"
                ).commit();
    }

    @Override
    public void onSlowClick(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            // While SReportFragment is on the back stack this pops back to the first step;
            // otherwise it leaves the activity.
            this.onBackPressed();
        }
    }

    /**
     * Empty or unparsable input gives -1, a value no case matches. For example, "4" gives 4 and
     * "abc" gives -1, which leads to the default branch.
     */
    private int string2int(String str) {
        if (TextUtils.isEmpty(str)) {
            return -1;
        }
        int tmp = -1;
        try {
            tmp = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return tmp;
        }
        return tmp;
    }

}
