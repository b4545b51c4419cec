package com.gallafen.first.ui.main.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends AppTest {

    @Test
    public void mineTabShowsMyProfile() {
        logIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine_btn).performClick();
        waitFor(() -> {
            TextView name = main.findViewById(R.id.tv_user_name);
            return name != null && "小星".contentEquals(name.getText());
        });
        assertEquals("星耀币：120", ((TextView) main.findViewById(R.id.tv_mine_gold)).getText().toString());
    }
}
