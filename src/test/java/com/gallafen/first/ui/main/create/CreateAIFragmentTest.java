/*
 * Opens the AI page of the creation tab as user 3 and taps its entries, checking which H5 address
 * each one hands to WebViewActivity in the urlStr extra. Started intents are read from the
 * application shadow, so the queue is cleared before the first tap and started() waits for each
 * next one. The menu, the banners and the dialog appear asynchronously, so each step polls before
 * it reads.
 */
package com.gallafen.first.ui.main.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;
import com.gallafen.first.UnityAppTest;
import com.gallafen.first.adapter.CreateMenuAdapter;
import com.gallafen.first.model.CreateMenuBean;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.WebViewActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CreateAIFragmentTest extends UnityAppTest {

    /**
     * Finds an entry by its displayed name, so the test does not depend on the menu's order; an
     * absent name fails with that name.
     */
    private static int entry(CreateMenuAdapter adapter, String name) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (((CreateMenuBean) adapter.getData().get(i)).getName().equals(name)) return i;
        }
        throw new AssertionError(name);
    }

    /**
     * The one-slot array carries the intent out of the polling lambda, which can only write into
     * an effectively final holder. Every entry on this page is expected to open WebViewActivity.
     */
    private static Intent started() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void aiPageOpensItsToolsAndOffersTheAssistantTrial() {
        MainActivity main = startApp(3);
        Fragment create = main.getSupportFragmentManager().findFragmentByTag("main_create");
        ((TabLayout) create.getView().findViewById(R.id.tab_create)).getTabAt(1).select();
        Fragment[] ai = new Fragment[1];
        waitFor(() -> (ai[0] = create.getChildFragmentManager().findFragmentByTag("f1")) != null && ai[0].getView() != null);
        RecyclerView menu = ai[0].getView().findViewById(R.id.rv_function_list);
        // The seeded AI menu has two entries.
        waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() == 2);
        CreateMenuAdapter adapter = (CreateMenuAdapter) menu.getAdapter();
        // an AI entry shows only the AI fields, its counts with the words that say what they count
        waitFor(() -> menu.getChildCount() > 0);
        assertTrue(shows(menu.getChildAt(0), "参与人数") && shows(menu.getChildAt(0), "生成次数")
                && !menu.getChildAt(0).findViewById(R.id.tv_create_animation_title).isShown());
        // Clears the intents started so far, so started() reads only the one from the next tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        adapter.getOnItemClickListener().onItemClick(adapter, menu, entry(adapter, "AI对话"));
        String url = started().getStringExtra("urlStr");
        // The address carries the logged-in user's id, 3, and a count parameter.
        assertTrue(url, url.contains("ai-dialogue?userId=3&count="));

        // the seeded banners name their pages: the AI emoji banner opens the emoji page
        com.stx.xhb.androidx.XBanner banner = ai[0].getView().findViewById(R.id.banner_create_animation);
        waitFor(() -> banner.getViewPager().getAdapter() != null && banner.getViewPager().getAdapter().getCount() == 3);
        ((android.view.View) banner.getViewPager().getAdapter().instantiateItem(banner.getViewPager(), 1)).performClick();
        assertTrue(started().getStringExtra("urlStr").endsWith("h5/emoji-preview?userId=3"));

        // User 3 has no assistant yet: the app offers the trial page.
        adapter.getOnItemClickListener().onItemClick(adapter, menu, entry(adapter, "IP助手"));
        // Without an assistant, the tap first shows a dialog, and its OK button leads to the trial
        // page.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        assertTrue(started().getStringExtra("urlStr").contains("ip-assistant-no?userId=3"));
    }
}
