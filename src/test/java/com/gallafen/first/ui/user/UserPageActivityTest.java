package com.gallafen.first.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.gallafen.first.MineJobTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.NewLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserPageActivityTest extends MineJobTest {

    private static UserPageActivity open(int userId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("aup://inner/user?userId=" + userId));
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), UserPageActivity.class);
        return Robolectric.buildActivity(UserPageActivity.class, intent).setup().get();
    }

    private static String text(UserPageActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void followAnotherUserFromTheirPage() {
        logIn(2);
        UserPageActivity page = open(3);
        waitFor(() -> !text(page, R.id.a_name).isEmpty());
        String fans = text(page, R.id.fans_num);
        // the name, follow and more buttons are drawn on the screen, with their images
        assertTrue(page.findViewById(R.id.a_name).getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue(page.findViewById(R.id.follow_btn).getGlobalVisibleRect(new android.graphics.Rect()));
        assertNotNull(((android.widget.ImageView) page.findViewById(R.id.more_btn)).getDrawable());
        page.findViewById(R.id.follow_btn).performClick();
        waitFor(() -> !fans.equals(text(page, R.id.fans_num)));
        assertEquals(String.valueOf(Integer.parseInt(fans) + 1), text(page, R.id.fans_num));
        // the follow is stored: opening the page again shows the new count
        UserPageActivity again = open(3);
        waitFor(() -> !text(again, R.id.a_name).isEmpty());
        assertEquals(String.valueOf(Integer.parseInt(fans) + 1), text(again, R.id.fans_num));
    }

    @Test
    public void ownPageHidesFollowAndMore() {
        logIn(1);
        UserPageActivity page = open(1);
        waitFor(() -> "小星".equals(text(page, R.id.a_name)));
        assertEquals(View.GONE, page.findViewById(R.id.follow_btn).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.more_btn).getVisibility());
    }

    @Test
    public void moreMenuAsksAGuestToLogIn() {
        UserPageActivity page = open(2);
        waitFor(() -> "阿宇".equals(text(page, R.id.a_name)));
        page.findViewById(R.id.more_btn).performClick();
        openNext(NewLoginActivity.class);
    }
}
