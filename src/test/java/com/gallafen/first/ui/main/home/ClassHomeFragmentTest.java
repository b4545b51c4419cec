/*
 * Puts each of the two home pages, HomeFragment and HomeColumnFragment, into the main activity's
 * content container and walks their nested fragments. The first test finds ClassHomeFragment under
 * the tag class_home in HomeFragment's child fragment manager. It then checks that page's position
 * above the bottom navigation, its activity promo dialog and the topic it opens, the comic tab's
 * grid, and the Unity switch stored through ShareHelper. The second test finds
 * ClassHomeColumnFragment under classification and waits for the banner and the course tab's list
 * to fill. Both begin with logIn(1) and HomeTest.startMain.
 */
package com.gallafen.first.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;
import com.gallafen.first.ui.dialog.ActivityDialog;
import com.gallafen.first.ui.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassHomeFragmentTest extends HomeTest {

    @Test
    public void classifiedHomeShowsActivitiesComicsAndTheUnitySwitch() {
        logIn(1);
        MainActivity main = startMain();
        // nothing in the app creates HomeFragment yet: it is put where a main tab puts its page
        HomeFragment home = HomeFragment.newInstance();
        // commitNow runs the transaction synchronously, so the fragment is attached and creating
        // its view before the child fragment lookups below start.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content, home, "home").commitNow();
        FragmentManager fm = home.getChildFragmentManager();
        ClassHomeFragment[] cls = new ClassHomeFragment[1];
        // The one-element array lets the lambda hand out the fragment it found; the condition
        // needs both the tagged fragment and its view, since requireView below throws while the
        // view is null.
        waitFor(() -> (cls[0] = (ClassHomeFragment) fm.findFragmentByTag("class_home")) != null && cls[0].getView() != null);
        View page = cls[0].requireView();
        // the page stands above the navigation: its tabs, and its list below them
        int[] tabs = new int[2], pages = new int[2], nav = new int[2];
        page.findViewById(R.id.tab_layout).getLocationOnScreen(tabs);
        page.findViewById(R.id.view_pager).getLocationOnScreen(pages);
        main.findViewById(R.id.navigation_view).getLocationOnScreen(nav);
        // Compares screen y positions: the tab strip's bottom may not pass the pager's top, the
        // pager must start more than 100 pixels above the navigation, and it must be taller than
        // 100 pixels. For example, tabs at 200 with height 48 and a pager at 248 pass the first
        // part.
        assertTrue(tabs[1] + page.findViewById(R.id.tab_layout).getHeight() <= pages[1] && pages[1] + 100 < nav[1]
                && page.findViewById(R.id.view_pager).getHeight() > 100);

        // the online activity shows its promo dialog and the activity button
        waitFor(() -> cls[0].getChildFragmentManager().findFragmentByTag("activity") instanceof ActivityDialog);
        assertEquals(View.VISIBLE, page.findViewById(R.id.activity_btn).getVisibility());
        // The child fragment tagged home_rm must exist by now, in the same child manager that
        // holds the dialog.
        assertNotNull(cls[0].getChildFragmentManager().findFragmentByTag("home_rm"));
        // its picture opens the activity's topic
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        ActivityDialog promo = (ActivityDialog) cls[0].getChildFragmentManager().findFragmentByTag("activity");
        promo.requireView().findViewById(R.id.iv_photo).performClick();
        // getNextStartedActivity takes the latest intent Robolectric recorded for the application,
        // so reading it right after the click yields the intent that click started.
        android.content.Intent topic = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.gallafen.first.ui.main.square.TopicOpusActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(11, topic.getIntExtra("topic_id", 0));

        // the comic tab lists the comics
        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // The comic page counts as ready only when its fragment has a view, its list holds a
        // ComicAdapter with exactly two comics, and a layout manager is set. A missing fragment or
        // view returns false rather than throwing.
        waitFor(() -> {
            Fragment f = cls[0].getChildFragmentManager().findFragmentByTag("home_mh");
            if (f == null || f.getView() == null) return false;
            RecyclerView list = f.requireView().findViewById(R.id.rl_list);
            return list.getAdapter() instanceof com.gallafen.first.ui.main.square.adapter.ComicAdapter
                    && ((com.gallafen.first.ui.main.square.adapter.ComicAdapter) list.getAdapter()).getData().size() == 2
                    && list.getLayoutManager() != null; // laid out (a grid), so the comics show
        });
        // a comic's read count says what it counts: 阅读 beside 120
        RecyclerView comics = cls[0].getChildFragmentManager().findFragmentByTag("home_mh").requireView().findViewById(R.id.rl_list);
        // The first card's holder exists only once the list has been laid out, so the test waits
        // for it before reading the card.
        waitFor(() -> comics.findViewHolderForAdapterPosition(0) != null);
        View card = comics.findViewHolderForAdapterPosition(0).itemView;
        // 阅读 is searched for in the parent of tv_live, the row around the count, while 120 may
        // appear anywhere in the card.
        assertTrue(shows((View) card.findViewById(R.id.tv_live).getParent(), "阅读") && shows(card, "120"));

        // turning the Unity view off covers it with the background, and is kept
        CheckBox unity = page.findViewById(R.id.cb_unity_state);
        unity.setChecked(false);
        // fl_bg is looked up on HomeFragment's view, the outer page, not on the class page that
        // holds the checkbox.
        assertEquals(View.VISIBLE, home.requireView().findViewById(R.id.fl_bg).getVisibility());
        // The assertion fails only if query returns Boolean.TRUE; any other result, false
        // included, passes.
        assertFalse(com.gallafen.first.utils.ShareHelper.getInstance().query("unityShowState", true) == Boolean.TRUE);
    }

    @Test
    public void columnHomeShowsBannerAndCourses() {
        logIn(1);
        MainActivity main = startMain();
        // nothing in the app creates HomeColumnFragment yet: it is put where a main tab puts its page
        HomeColumnFragment home = HomeColumnFragment.newInstance();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content, home, "home").commitNow();
        ClassHomeColumnFragment[] cls = new ClassHomeColumnFragment[1];
        // The wait also requires the class page's view, since requireView is called on it right
        // after.
        waitFor(() -> (cls[0] = (ClassHomeColumnFragment) home.getChildFragmentManager().findFragmentByTag("classification")) != null
                && cls[0].getView() != null);
        // Ready once the XBanner's inner ViewPager has an adapter with at least one page.
        waitFor(() -> ((com.stx.xhb.androidx.XBanner) home.requireView().findViewById(R.id.banner)).getViewPager().getAdapter() != null && ((com.stx.xhb.androidx.XBanner) home.requireView().findViewById(R.id.banner)).getViewPager().getAdapter().getCount() > 0);

        ((TabLayout) cls[0].requireView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Scans the child fragments and judges only the first HomeCourseFragment that has a view;
        // it expects that list's adapter to be a ColumnAdapter with at least one row. With no such
        // fragment yet, the condition returns false.
        waitFor(() -> {
            for (Fragment f : cls[0].getChildFragmentManager().getFragments()) {
                if (f instanceof HomeCourseFragment && f.getView() != null) {
                    RecyclerView list = f.requireView().findViewById(R.id.rl_list);
                    return ((com.gallafen.first.ui.main.square.adapter.ColumnAdapter) list.getAdapter()).getData().size() > 0;
                }
            }
            return false;
        });
    }
}
