package com.gallafen.first;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.gallafen.first.unity.UnityPlayerManager;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Shared by the tests of the mine/profile jobs: opening the screens the app reaches through its
 * aup://inner links (implicit intents that the manifest's intent filters resolve).
 */
public abstract class MineJobTest extends AppTest {

    /**
     * Each test is a new app process: the Unity singletons these tests create (a player-less
     * UnityPlayerManager when a screen is opened without StartActivity, the registered bridge) and
     * the collection draft go with it, so a later StartActivity sets them up as the app does.
     */
    @After
    public void forgetUnity() throws ReflectiveOperationException {
        Field instance = UnityPlayerManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        MyApplication.CallUnity = null;
        // the collection draft (works picked for a new collection) lives in the process too
        MyApplication.getAddOpus().clear();
        MyApplication.ccPicture = "";
    }

    /** The intent the app started last, without starting it. */
    protected static Intent nextIntent() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Starts the activity the app started last, as Android would: an explicit intent by its
     * component, an aup://inner link by the manifest's intent filter that names the expected screen.
     */
    protected static <T extends Activity> ActivityController<T> openNext(Class<T> expected) {
        Intent intent = nextIntent();
        if (intent.getComponent() == null) {
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(intent, 0);
            boolean matches = false;
            for (ResolveInfo info : found) {
                matches |= expected.getName().equals(info.activityInfo.name);
            }
            assertTrue(intent.getDataString() + " does not resolve to " + expected.getName(), matches);
            intent.setClassName(RuntimeEnvironment.getApplication(), expected.getName());
        } else if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return Robolectric.buildActivity(expected, intent).setup();
    }

    protected static Dialog latestDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The first fragment of the given class anywhere under the activity (children included). */
    protected static <F extends Fragment> F findFragment(FragmentActivity activity, Class<F> type) {
        return findIn(activity.getSupportFragmentManager(), type);
    }

    private static <F extends Fragment> F findIn(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                F found = findIn(f.getChildFragmentManager(), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the latest toast (the app's toasts carry it in their common_toast view). */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView text = firstText(toast.getView());
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
