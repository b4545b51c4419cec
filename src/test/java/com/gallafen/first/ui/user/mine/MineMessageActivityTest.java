/*
 * Opens the message page from the mine tab and calls its JavaScript bridge the way the page script
 * would, checking where each call leads. A deleted work shows only a toast, and a work opens
 * PlayerOneActivity. A moment opens MomentsActivity with the author the server holds, and a user
 * link opens UserPageActivity. A column passes its type and author ids, the own-profile link opens
 * UserDetailsActivity, and the appeal call starts an aup link with the report id.
 */
package com.gallafen.first.ui.user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.gallafen.first.MineJobTest;
import com.gallafen.first.R;
import com.gallafen.first.model.Video;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.square.MomentsActivity;
import com.gallafen.first.ui.player.PlayerOneActivity;
import com.gallafen.first.ui.user.UserDetailsActivity;
import com.gallafen.first.ui.user.UserPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class MineMessageActivityTest extends MineJobTest {

    /** Calls a method of the page's JS bridge ("Android"), as the message page's script does. */
    private static void bridge(WebView web, String name, Object... args) throws Exception {
        // This is the object the activity registered under the name "Android".
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        // The lookup is by name only and takes the first declared method with that name, so the
        // arguments must fit its parameters; invoke only unboxes and widens them.
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name)) {
                // setAccessible allows the call even when the bridge class or the method is not
                // public.
                m.setAccessible(true);
                m.invoke(bridge, args);
                return;
            }
        }
        // A missing method fails the test instead of passing silently.
        throw new AssertionError("no bridge method " + name);
    }

    @Test
    public void messagePageLinksOpenTheirScreens() throws Exception {
        logIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine_btn).performClick();
        // msg_btn may not exist until the mine tab is built, and the click waits until the loading
        // view is no longer visible.
        waitFor(() -> main.findViewById(R.id.msg_btn) != null
                && main.findViewById(R.id.loading).getVisibility() != android.view.View.VISIBLE);
        main.findViewById(R.id.msg_btn).performClick();
        MineMessageActivity messages = openNext(MineMessageActivity.class).get();
        WebView web = messages.findViewById(R.id.web_view);
        // The URL asks for system messages of user 1, the user logged in.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("message/messageLists.html?&messageType=sys&userId=1"));

        // a message about a deleted work only says so
        bridge(web, "handleClickTarget", 1, 2, 102, 1, 1);
        // This call differs from the work call below only in its fourth argument, 1 instead of 0.
        waitFor(() -> "原视频已被删除".equals(toastText()));
        // The deleted-work call starts no activity.
        assertEquals(null, shadowOf(messages).getNextStartedActivity());

        // a work opens the player with that work
        bridge(web, "handleClickTarget", 1, 2, 102, 0, 1);
        Intent player = nextIntent();
        assertEquals(PlayerOneActivity.class.getName(), player.getComponent().getClassName());
        // The third argument, 102, becomes the work id of the video extra.
        assertEquals(102, ((Video) player.getExtras().get("video")).getWid());

        // a moment opens with the moment the server holds under its id
        bridge(web, "handleClickTarget", 2, 2, 701, 0, 1);
        // Moment 701 is expected to carry 阿宇 as its author.
        assertEquals("阿宇", ((android.widget.TextView) openNext(MomentsActivity.class).get().findViewById(R.id.a_name)).getText().toString());
        bridge(web, "handleClickTarget", 2, 1, 702, 0, 1);
        // With another second argument and id 702, the author shown changes to 小星.
        assertEquals("小星", ((android.widget.TextView) openNext(MomentsActivity.class).get().findViewById(R.id.a_name)).getText().toString());

        bridge(web, "handleuserInfo", 2);
        openNext(UserPageActivity.class);

        // a column (602, by user 3) opens its page on that column and author
        bridge(web, "handleClickTarget", 4, 3, 602, 0, 1);
        Intent column = nextIntent();
        // typeId comes from the third argument, 602, and authorId from the second, 3.
        assertEquals(602, column.getIntExtra("typeId", 0));
        assertEquals(3, column.getIntExtra("authorId", 0));

        // the link to my own profile opens my details
        bridge(web, "setUserBeas", "{}");
        // The login name appears once user details load, hence the wait below.
        TextView name = openNext(UserDetailsActivity.class).get().findViewById(R.id.tv_username);
        waitFor(() -> "小星".contentEquals(name.getText()));

        bridge(web, "shensu", "1", "55");
        Intent appeal = nextIntent();
        // The second argument, "55", goes into the appeal URI as reportId.
        assertEquals("aup://inner/appeal?reportId=55", appeal.getDataString());
    }
}
