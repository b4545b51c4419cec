/*
 * Drives ActivityWebActivity's JavaScript bridge through WebJs. The first test checks the URL
 * loaded from an inner_ start URL, a setFx call that does not call the page back, and handleTarget
 * finishing the page and posting an event. The second checks that shares from the allFx share
 * sheet are reported through MainViewModel.shareEveryDay: a failed QQ share gets no answer, and a
 * second WeChat share on the same day is answered as already done.
 */
package com.gallafen.first.ui.main.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.model.Response;
import com.gallafen.first.viewmodel.MainViewModel;
import com.gallafen.first.WebJs;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.LiveDataBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityWebActivityTest extends AppTest {

    @Test
    public void campaignPageLoadsAndItsTargetLeaves() {
        logIn(1);
        ActivityWebActivity a = Robolectric.buildActivity(ActivityWebActivity.class,
                ActivityWebActivity.newsInstance(RuntimeEnvironment.getApplication(), "inner_https://h5.example/api/h5/activity.html?theme=2023newyear&systemType=2")).setup().get();
        // The inner_ prefix passed to newsInstance is gone from the URL the page loads.
        assertEquals("https://h5.example/api/h5/activity.html?theme=2023newyear&systemType=2", WebJs.lastUrl(a));

        // without WeChat (the stand-in's answer) nothing is shared, so the page is not told
        WebJs.call(a, "setFx", "wx", "https://h5.example/share", "1");
        // Idling runs the share work posted by setFx; the last URL still being the https page
        // means no javascript: call went back to it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(WebJs.lastUrl(a).startsWith("https://"));

        Object[] sent = new Object[1];
        // The observer is registered before handleTarget runs, so the posted CallEventBus is
        // caught; the array lets the lambda store it.
        LiveDataBus.get().with("activity", CallEventBus.class).observeForever(e -> sent[0] = e);
        // handleTarget with 2 keeps the page open, while 1 finishes it and posts event id 512 on
        // the "activity" channel.
        WebJs.call(a, "handleTarget", 2);
        assertTrue(!a.isFinishing());
        WebJs.call(a, "handleTarget", 1);
        assertTrue(a.isFinishing());
        assertEquals(512, ((CallEventBus) sent[0]).getId());
    }

    @Test
    public void sharingFromTheShareSheetCountsOncePerDay() throws InterruptedException {
        logIn(3);
        ActivityWebActivity a = Robolectric.buildActivity(ActivityWebActivity.class,
                ActivityWebActivity.newsInstance(RuntimeEnvironment.getApplication(), "https://h5.example/api/h5/activity.html")).setup().get();
        // NewInstanceFactory gives a MainViewModel scoped to this activity, whose shareEveryDay
        // answers the test records.
        MainViewModel mvm = new ViewModelProvider(a, new ViewModelProvider.NewInstanceFactory()).get(MainViewModel.class);
        Response<?>[] answer = new Response<?>[1];
        mvm.shareEveryDay.observe(a, r -> answer[0] = r);

        // without QQ (the stand-in's answer) the share fails, so it is not counted
        WebJs.call(a, "allFx", "qq", "7");
        // Running pending transactions adds the share sheet so it can be found under the tag
        // "share".
        a.getSupportFragmentManager().executePendingTransactions();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((ActivityShareDialog) a.getSupportFragmentManager().findFragmentByTag("share")).requireView().findViewById(R.id.qq_btn).performClick();
        // Fifty rounds of idling with 20 ms sleeps, about one second, give a background answer
        // time to arrive; none must.
        for (int i = 0; i < 50; i++, Thread.sleep(20)) shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, answer[0]);
        a.getSupportFragmentManager().executePendingTransactions();

        // Two WeChat shares in a row. Each clears the last answer, opens a fresh sheet, taps
        // WeChat, and waits for both the server's answer and the handleShare call into the page.
        for (int i = 0; i < 2; i++) {
            answer[0] = null;
            WebJs.call(a, "allFx", "wx", "7");
            a.getSupportFragmentManager().executePendingTransactions();
            ActivityShareDialog sheet = (ActivityShareDialog) a.getSupportFragmentManager().findFragmentByTag("share");
            shadowOf(android.os.Looper.getMainLooper()).idle();
            sheet.requireView().findViewById(R.id.wchat_btn).performClick();
            waitFor(() -> answer[0] != null);
            assertEquals("javascript:handleShare()", WebJs.lastUrl(a));
            a.getSupportFragmentManager().executePendingTransactions();
        }
        // the second share of the day is not counted again
        assertEquals("今日已完成", answer[0].getMessage());
    }
}
