// Stand-in for the Unity engine view (com.unity3d.player.UnityPlayer): a plain FrameLayout, no engine.
// Lifecycle calls only log; messages sent to Unity are recorded (sentMessages()) and logged, so the
// project's own flows can go on. Once shown, it makes the two calls the engine makes into the app by
// name: it registers its Java->Unity bridge (RegistrerUnityMethod, calls recorded like messages)
// and reports "UnityInitFinish" through the application's callBlock.
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {

    private static final String TAG = "UnityPlayer";
    private static final List<String[]> SENT = Collections.synchronizedList(new ArrayList<>());

    private final Activity activity;
    private boolean initReported;

    public UnityPlayer(Activity activity) {
        super(activity);
        this.activity = activity;
        Log.i(TAG, "stand-in created: no Unity engine runs here");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (initReported) {
            return;
        }
        initReported = true;
        post(() -> {
            Object app = activity.getApplication();
            try {
                for (Method m : app.getClass().getMethods()) {
                    if (m.getName().equals("RegistrerUnityMethod") && m.getParameterTypes().length == 1) {
                        Class<?> bridge = m.getParameterTypes()[0];
                        m.invoke(app, Proxy.newProxyInstance(bridge.getClassLoader(), new Class<?>[]{bridge}, (proxy, method, args) -> {
                            if (method.getDeclaringClass() == Object.class) {
                                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "UnityBridge";
                            }
                            UnitySendMessage(method.getName(), String.valueOf(args[0]), args.length > 1 ? String.valueOf(args[1]) : "");
                            return null;
                        }));
                    }
                }
                app.getClass().getMethod("callBlock", String.class, String[].class).invoke(app, "UnityInitFinish", new String[]{"1"});
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "the app has no Unity callbacks", e);
            }
        });
    }

    /** Records and logs a message for a Unity GameObject; nothing receives it. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        SENT.add(new String[]{gameObject, method, message});
        Log.i(TAG, "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
    }

    /** Every message sent so far, oldest first, as {gameObject, method, message}. */
    public static List<String[]> sentMessages() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }

    public View getView() {
        return this;
    }

    public void newIntent(Intent intent) {
        Log.d(TAG, "newIntent " + intent);
    }

    public void pause() {
        Log.d(TAG, "pause");
    }

    public void resume() {
        Log.d(TAG, "resume");
    }

    public void windowFocusChanged(boolean hasFocus) {
        Log.d(TAG, "windowFocusChanged " + hasFocus);
    }

    public void destroy() {
        Log.d(TAG, "destroy");
    }

    public void lowMemory() {
        Log.d(TAG, "lowMemory");
    }

    public void configurationChanged(Configuration configuration) {
        Log.d(TAG, "configurationChanged " + configuration);
    }

    /** The stand-in has no engine to take input, so no event is consumed. */
    public boolean injectEvent(InputEvent event) {
        return false;
    }
}
