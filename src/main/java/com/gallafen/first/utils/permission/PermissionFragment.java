/*
 * Headless fragment that checks runtime permissions, requests only the missing ones through the
 * Activity Result API and reports one outcome to its listener: all granted, some denied
 * permanently, or some needing a rationale. The launcher is registered in a field initializer,
 * before the fragment is created, as registerForActivityResult requires. requestPermissions needs
 * the fragment attached, since requireContext throws otherwise.
 */
package com.gallafen.first.utils.permission;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 无界面的 Fragment，由 PermissionUtil 添加到 Activity 上，负责发起权限请求并把结果交给 PermissionListener。
 */
public class PermissionFragment extends Fragment {

    /**
     * May be null; results then go nowhere.
     */
    private PermissionListener listener;

    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    /**
     * 全部已授权时直接回调 onGranted，否则向系统请求未授权的权限
     */
    public void requestPermissions(String[] permissions) {
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                needRequest.add(permission);
            }
        }
        // An empty permissions array also reports onGranted.
        if (needRequest.isEmpty()) {
            if (listener != null) {
                listener.onGranted();
            }
        } else {
            launcher.launch(needRequest.toArray(new String[0]));
        }
    }

    private void onResult(Map<String, Boolean> result) {
        if (listener == null) {
            return;
        }
        List<String> rationale = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            // A missing or false value counts as refused.
            if (Boolean.TRUE.equals(entry.getValue())) {
                continue;
            }
            // False after a refusal means the user chose not to be asked again.
            if (shouldShowRequestPermissionRationale(entry.getKey())) {
                rationale.add(entry.getKey());
            } else {
                denied.add(entry.getKey());
            }
        }
        if (rationale.isEmpty() && denied.isEmpty()) {
            listener.onGranted();
        } else if (!denied.isEmpty()) {
            // 有权限被拒绝且不再提醒，只能去设置中打开
            denied.addAll(rationale);
            // onDenied receives every refused permission, including ones that would allow a
            // rationale; onShouldShowRationale is used only when none is permanently denied.
            listener.onDenied(denied);
        } else {
            listener.onShouldShowRationale(rationale);
        }
    }
}
