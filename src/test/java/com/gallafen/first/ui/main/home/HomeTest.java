package com.gallafen.first.ui.main.home;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.StartActivity;

import org.robolectric.Robolectric;

/** Base of the home tests: the way from the app's start to the home pages. */
public abstract class HomeTest extends AppTest {

    /** StartActivity -> MainActivity, as the app starts. */
    protected static MainActivity startMain() {
        Robolectric.buildActivity(StartActivity.class).setup();
        return startNext(MainActivity.class).get();
    }

    /** Main -> the home ("首页") tab -> the page of FeaturedPageFragment of the given class. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T openFeatured(MainActivity main, Class<T> page) {
        main.findViewById(R.id.create_btn).performClick();
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            Fragment home = main.getSupportFragmentManager().findFragmentByTag("main_home");
            if (home == null || home.getView() == null) return false;
            if (page == HomeArticleFragment.class) {
                ((ViewPager2) home.getView().findViewById(R.id.vp_featured)).setCurrentItem(1, false);
            }
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.getView() != null && f.isResumed()) found[0] = f;
            }
            return found[0] != null;
        });
        return (T) found[0];
    }
}
