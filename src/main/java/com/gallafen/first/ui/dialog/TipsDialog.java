package com.gallafen.first.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.BaseDialogFragment;
import com.gallafen.first.R;

/**
 * Minor-protection (anti-addiction) notice. The kind chooses the text:
 * "attestation" no real-name verification; "time" / "constraint" 22:00 to 8:00;
 * "timeTips1" / "timeTips2" the 90-minute limit of ordinary days;
 * "timeTips3" / "timeTips4" the 3-hour limit of statutory holidays.
 * The kinds shown at login (attestation, time, timeTips1, timeTips3) only close the notice, so
 * the user stays logged out. The kinds shown while the app is in use (constraint, timeTips2,
 * timeTips4) end the app with BaseActivity.exit().
 */
public class TipsDialog extends BaseDialogFragment {

    private String type;

    public static TipsDialog newInstance(String type, int userId) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("userId", userId);
        TipsDialog fragment = new TipsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_tips, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        type = requireArguments().getString("type", "");
        TextView msg = view.findViewById(R.id.msg);
        TextView okBtn = view.findViewById(R.id.ok_btn);
        msg.setText(getMessage(type));
        okBtn.setText(isInApp(type) ? "退出应用" : "我知道了");
        okBtn.setOnClickListener(this);
    }

    private static String getMessage(String type) {
        switch (type) {
            case "attestation":
                return "根据国家相关规定，未完成实名认证的用户无法登录，请先完成实名认证。";
            case "time":
            case "constraint":
                return "根据国家相关规定，每日22时至次日8时不得为未成年人提供服务，请合理安排时间。";
            case "timeTips1":
            case "timeTips2":
                return "根据国家相关规定，未成年人在法定节假日以外每日使用时长不得超过1.5小时，您今日的使用时长已达上限。";
            case "timeTips3":
            case "timeTips4":
                return "根据国家相关规定，未成年人在法定节假日每日使用时长不得超过3小时，您今日的使用时长已达上限。";
            default:
                return "";
        }
    }

    private static boolean isInApp(String type) {
        return "constraint".equals(type) || "timeTips2".equals(type) || "timeTips4".equals(type);
    }

    @Override
    public void onSlowClick(View v) {
        if (v.getId() == R.id.ok_btn) {
            dismiss();
            if (isInApp(type)) {
                BaseActivity.exit();
            }
        }
    }
}
