package com.gallafen.first.ui.main.square;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SquareFragmentTest extends SquareTest {

    @Test
    public void squareTabShowsFeeds() {
        logIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cu_btn).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("main_cu") != null);
        Fragment square = main.getSupportFragmentManager().findFragmentByTag("main_cu");
        waitFor(() -> square.getChildFragmentManager().getFragments().size() > 0);
        assertNotNull(square.getView());
    }
}
