package com.gallafen.first;

import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.StartActivity;

import org.robolectric.Robolectric;

/**
 * For the creation jobs, which run through the Unity stand-in: starts the app as its user does
 * (StartActivity, then MainActivity) and waits until the engine stand-in has registered its bridge.
 */
public abstract class UnityAppTest extends AppTest {

    protected static MainActivity startApp(int userId) {
        logIn(userId);
        Robolectric.buildActivity(StartActivity.class).setup();
        MainActivity main = startNext(MainActivity.class).get();
        waitFor(() -> MyApplication.CallUnity != null);
        return main;
    }
}
