/*
 * Drives the animation page of the creation tab as user 1; its menu, banners and same-template
 * list all load asynchronously. The theater entry (appPage 11) is tapped twice. With Unity not
 * started, the first tap only starts it; the second opens UnityShowActivity with type 5. The
 * banner and the outer theater link must reach the same screen. Entries are found by appPage
 * rather than position, and panels of the page are found by climbing from the menu list to the
 * ancestor that holds them.
 */
package com.gallafen.first.ui.main.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.UnityAppTest;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.adapter.CreateMenuAdapter;
import com.gallafen.first.model.CreateMenuBean;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.UnityShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CreateAnimationFragmentTest extends UnityAppTest {

    /**
     * Polls until the menu list exists and its adapter has at least one entry; the holder array
     * passes the view out of the lambda.
     */
    private static RecyclerView menuList(MainActivity main) {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            View v = main.findViewById(R.id.rv_function_list);
            list[0] = (RecyclerView) v;
            return v != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    /**
     * Searches by the appPage field, so the test holds when the menu's order changes; an absent
     * page fails with its number.
     */
    private static int indexOfPage(CreateMenuAdapter adapter, int appPage) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (((CreateMenuBean) adapter.getData().get(i)).getAppPage() == appPage) {
                return i;
            }
        }
        throw new AssertionError("no menu entry for page " + appPage);
    }

    /** The size of the percentage drawn in the loading circle. */
    private static float progressTextSize(View circle) {
        try {
            // Reads the private mPaint field that the circle draws its percentage with;
            // getDeclaredField looks only in the circle's own class, not in its superclasses.
            java.lang.reflect.Field paint = circle.getClass().getDeclaredField("mPaint");
            paint.setAccessible(true);
            return ((android.graphics.Paint) paint.get(circle)).getTextSize();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theaterEntryOpensUnityShowOnceUnityIsUp() {
        MainActivity main = startApp(1);
        CreateMenuAdapter adapter = (CreateMenuAdapter) menuList(main).getAdapter();
        int theater = indexOfPage(adapter, 11);

        // Unity not started yet: the tap only wakes it.
        MyApplication.unityInitViewStart = false;
        // unityInitViewStart set to false tells the fragment that Unity is not up, and this tap
        // must set the flag.
        adapter.getOnItemClickListener().onItemClick(adapter, null, theater);
        assertTrue(MyApplication.unityInitViewStart);
        // while Unity loads, the panel says what is loading, and its progress reads at a normal size
        View panel = menuList(main);
        while (panel.findViewById(R.id.ll_unity_progress) == null) panel = (View) panel.getParent();
        View loading = panel.findViewById(R.id.ll_unity_progress);
        assertTrue(shows(loading, "模型资源加载中…") && progressTextSize(loading.findViewById(R.id.pb_unity_loading))
                >= 14 * loading.getResources().getDisplayMetrics().scaledDensity);
        // Clears the queue, so the next read sees only what the second tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        adapter.getOnItemClickListener().onItemClick(adapter, null, theater);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UnityShowActivity.class.getName(), next.getComponent().getClassName());
        // Type 5 is what the theater entry passes to the Unity screen.
        assertEquals(5, next.getIntExtra("type", 0));

        // the seeded banner of a Unity page (type 1, appPage 11) opens that page: the theater
        com.stx.xhb.androidx.XBanner banner = panel.findViewById(R.id.banner_create_animation);
        waitFor(() -> banner.getViewPager().getAdapter() != null && banner.getViewPager().getAdapter().getCount() == 2);
        ((View) banner.getViewPager().getAdapter().instantiateItem(banner.getViewPager(), 0)).performClick();
        Intent byBanner = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Class name and type are joined, so one assertion reports both when either differs.
        assertEquals(UnityShowActivity.class.getName() + " 5", byBanner.getComponent().getClassName() + " " + byBanner.getIntExtra("type", 0));

        // the same-template list: the works made in the engine, newest first
        View page = menuList(main);
        while (page.findViewById(R.id.rl_au_list) == null) page = (View) page.getParent();
        RecyclerView same = page.findViewById(R.id.rl_au_list);
        waitFor(() -> ((com.gallafen.first.ui.main.square.adapter.TrendsAdapter) same.getAdapter()).getData().size() > 0);
        // The titles of the seeded works, newest first.
        assertEquals(java.util.List.of("横屏小剧场", "第一支动画"), ((com.gallafen.first.ui.main.square.adapter.TrendsAdapter) same.getAdapter())
                .getData().stream().map(com.gallafen.first.model.Opus::getTitle).collect(java.util.stream.Collectors.toList()));

        // The outer theater link lands on the 创作 tab, whose page opens the theater.
        MainActivity linked = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("aup://outer/theater"))).setup().get();
        assertTrue(((android.widget.RadioButton) linked.findViewById(R.id.home_btn)).isChecked());
        Intent[] opened = new Intent[1];
        waitRunning(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(UnityShowActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(5, opened[0].getIntExtra("type", 0));
    }
}
