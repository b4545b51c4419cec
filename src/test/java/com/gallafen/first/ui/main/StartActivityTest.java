package com.gallafen.first.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.repository.ResourceRepository;
import com.gallafen.first.ui.main.create.CreateNewFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest extends AppTest {

    @Test
    public void startDownloadsBaseResourcesAndOpensMain() throws Exception {
        Robolectric.buildActivity(StartActivity.class).setup();
        MainActivity main = startNext(MainActivity.class).get();

        ResourceRepository resources = ResourceRepository.getInstance();
        // the base resources of the server's list are in place
        assertTrue(resources.hasResource("BundleAssets/base", "base_shaders.data", 1));
        assertTrue(resources.hasResource("BundleAssets/role", "base_role.data", 1));
        // the tabs are shown, the "创作" tab first, with its two pages
        assertEquals(View.VISIBLE, main.findViewById(R.id.navigation_view).getVisibility());
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.home_btn)).isChecked());
        Fragment create = main.getSupportFragmentManager().findFragmentByTag("main_create");
        assertTrue(create instanceof CreateNewFragment && create.isVisible());
        TabLayout tabs = create.requireView().findViewById(R.id.tab_create);
        assertEquals("动画", tabs.getTabAt(0).getText().toString());
        assertEquals("AI", tabs.getTabAt(1).getText().toString());
    }
}
