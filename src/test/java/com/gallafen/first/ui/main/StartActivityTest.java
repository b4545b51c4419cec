package com.gallafen.first.ui.main;

import static org.junit.Assert.assertNotNull;

import com.gallafen.first.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest extends AppTest {

    @Test
    public void startDownloadsBaseResourcesAndOpensMain() {
        Robolectric.buildActivity(StartActivity.class).setup();
        MainActivity main = startNext(MainActivity.class).get();
        assertNotNull(main);
    }
}
