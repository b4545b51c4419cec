/*
 * Queues runtime permission requests and runs them one at a time through an ActivityResultLauncher
 * registered on an activity or fragment. request either starts a request at once or appends it to
 * a queue. When the system result arrives, onResult splits permissions into granted and denied,
 * calls the matching callback of the current request, clears it and launches the next queued one.
 * A denial arriving within 500 ms of launch is treated as permanent. Construction must happen
 * before the host is started, as registerForActivityResult requires.
 */
package com.gallafen.first.utils.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PermissionExecutor {

    private final Context mContext;
    // 权限请求启动器
    private final ActivityResultLauncher<String[]> launcher;

    //待执行队列
    private final LinkedList<PermissionRequest> requests = new LinkedList<>();
    //当前正在执行的请求
    private PermissionRequest currentRequest;
    //发起权限请求的时间
    private long requestTime;

    /**
     * activity传入activity对象
     *
     * @param activity activity对象
     */
    public PermissionExecutor(AppCompatActivity activity) {
        launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
        mContext = activity;
    }

    /**
     * fragment传入fragment对象
     *
     * @param fragment fragment对象
     */
    public PermissionExecutor(Fragment fragment) {
        launcher = fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
        mContext = fragment.requireContext();
    }


    /***
     * 处理权限请求结果
     * @param map 权限结果
     */
    private void onResult(Map<String, Boolean> map) {
        // Arrival time, compared with requestTime below to measure how long the dialog stayed up.
        long cur = System.currentTimeMillis();
        List<String> grantedPerms = new ArrayList<>();
        List<String> deniedPerms = new ArrayList<>();
        map.entrySet().iterator().forEachRemaining(e -> {
            if (e.getValue()) {
                grantedPerms.add(e.getKey());
            } else {
                deniedPerms.add(e.getKey());
            }
        });

        // No request is held here when the result arrives after the activity was recreated.
        if (currentRequest == null) {
            return;
        }

        // Any denial routes to a denial callback even if others were granted; the granted names
        // are then not reported.
        if (deniedPerms.size() > 0) {
            // 请求界面很快就返回时，认为系统已不再询问
            if (currentRequest.getPermanentDeniedFunction() != null && cur - requestTime < 500) {
                // Example: launched at 1000 ms, result at 1300 ms gives 300 < 500, so this
                // callback runs; a result at 1600 ms falls through to the ordinary denial
                // callback.
                currentRequest.getPermanentDeniedFunction().apply(deniedPerms);
            } else if (currentRequest.getDeniedFunction() != null) {
                currentRequest.getDeniedFunction().apply(deniedPerms);
            }
        } else {
            // With an empty result map, such as for an empty perms array, no callback runs at all.
            if (grantedPerms.size() > 0 && currentRequest.getGrantedFunction() != null) {
                currentRequest.getGrantedFunction().apply(grantedPerms);
            }
        }

        // Cleared before exec so exec pulls the next queued request instead of relaunching this
        // one.
        currentRequest = null;
        exec();
    }

    /**
     * 发起一个权限请求
     *
     * @param request 权限请求
     */
    public void request(PermissionRequest request) {
        // Once five requests wait in the queue, further ones are dropped silently; the running
        // request is not counted.
        if (requests.size() >= 5) {
            return;
        }

        if (currentRequest != null) {
            requests.add(request);
        } else {
            currentRequest = request;
            exec();
        }
    }

    /**
     * 执行权限请求
     */
    private void exec() {
        // Launches currentRequest if already set (the path from request), otherwise the queue
        // head; does nothing when both are empty.
        if (currentRequest != null || (currentRequest = requests.poll()) != null) {
            launcher.launch(currentRequest.getPerms());
            requestTime = System.currentTimeMillis();
        }
    }

    /**
     * Returns false on the first permission reported denied; with no arguments it returns true.
     */
    public boolean hasPermissions(String... perms) {
        for (String permission : perms) {
            int result = ActivityCompat.checkSelfPermission(mContext, permission);
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
}
