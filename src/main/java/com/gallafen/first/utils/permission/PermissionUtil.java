/*
 * Offers two ways to ask for runtime permissions. An instance attaches a UI-less
 * PermissionFragment to a FragmentActivity and forwards permission arrays plus a listener to it. A
 * static helper checks and requests the record-audio permission directly through ActivityCompat.
 * The fragment is found by a fixed tag, so building this class again on the same activity reuses
 * the attached fragment instead of adding another.
 */
package com.gallafen.first.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class PermissionUtil {
    private static final String TAG = "PermissionsUtil";

    private PermissionFragment fragment;

    public PermissionUtil(FragmentActivity activity) {
        this.fragment = getPermissionsFragment(activity);
    }

    private PermissionFragment getPermissionsFragment(FragmentActivity activity) {
        PermissionFragment fragment = (PermissionFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        boolean isNewInstance = fragment == null;
        if (isNewInstance) {
            fragment = new PermissionFragment();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager
                    .beginTransaction()
                    .add(fragment, TAG)
                    .commit();
            // commit alone is asynchronous; executing now attaches the fragment before
            // requestPermissions is called on it.
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    public void requestPermissions(String[] permissions, PermissionListener listener){
        // The listener is set first so the fragment holds it before the request is sent.
        fragment.setListener(listener);
        fragment.requestPermissions(permissions);
    }

    //录音权限获取
    private static String[] PERMISSION_AUDIO = {Manifest.permission.RECORD_AUDIO};
    /**
     * Request code handed to ActivityCompat; the outcome reaches the activity's
     * onRequestPermissionsResult under this code.
     */
    private static final int GET_RECODE_AUDIO = 1;
    public static void verifyAudioPermissions(Activity activity) {

        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.RECORD_AUDIO);

        // Only asks when not yet granted; no result is returned here, it arrives later on the
        // activity.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSION_AUDIO,
                    GET_RECODE_AUDIO);
        }
    }
}
