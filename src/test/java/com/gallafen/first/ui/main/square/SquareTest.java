package com.gallafen.first.ui.main.square;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Square tests share this: the square feeds start playing their videos (dkplayer's
 * AndroidMediaPlayer), so every data source is given a one-minute clip to the shadow media player;
 * and the square is reached as its user reaches it, through MainActivity's cu_btn tab.
 */
public abstract class SquareTest extends AppTest {

    private static ActivityController<MainActivity> main;

    @Before
    public void mediaInfo() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** Closes the main screen, so answers still on their way drop their observers rather than reach the next test. */
    @After
    public void closeMain() {
        if (main != null) {
            main.pause().stop().destroy();
            main = null;
        }
    }

    /** Opens MainActivity, taps the square tab and returns the square once it shows its pages. */
    protected static SquareFragment openSquare() {
        if (main != null) {
            main.pause().stop().destroy();
        }
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.cu_btn).performClick();
        Fragment[] square = new Fragment[1];
        waitFor(() -> (square[0] = main.get().getSupportFragmentManager().findFragmentByTag("main_cu")) != null
                && square[0].getView() != null);
        return (SquareFragment) square[0];
    }

    /** Swipes the square to a page and returns that page's fragment once it has a view. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(SquareFragment square, int position) {
        ViewPager2 pager = square.requireView().findViewById(R.id.view_pager);
        waitFor(() -> pager.getCurrentItem() == 3);
        pager.setCurrentItem(position, false);
        Fragment[] page = new Fragment[1];
        waitFor(() -> (page[0] = square.getChildFragmentManager().findFragmentByTag("f" + position)) != null
                && page[0].getView() != null);
        return (T) page[0];
    }

    /** The text of the last toast (the app's toasts show their text in a view of their own). */
    protected static String toastText() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
