package com.gallafen.first.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.MineJobTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.user.like.VideoAdapter;
import com.gallafen.first.ui.user.like.VideoFragment;
import com.google.android.material.tabs.TabLayout;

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
        // The name filling is the sign that the profile has loaded.
        waitFor(() -> !text(page, R.id.a_name).isEmpty());
        // a user the server does not certify carries no certified-creator tag
        assertEquals("", text(page, R.id.is_creater));
        // Read as the baseline before following; parsed below, so it must be plain digits.
        String fans = text(page, R.id.fans_num);
        // the name, follow and more buttons are drawn on the screen, with their images
        assertTrue(page.findViewById(R.id.a_name).getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue(page.findViewById(R.id.follow_btn).getGlobalVisibleRect(new android.graphics.Rect()));
        assertNotNull(((android.widget.ImageView) page.findViewById(R.id.more_btn)).getDrawable());
        // the expand button (shown when tags are folded away) has a picture, not the blank placeholder dot
        assertNotEquals(page.getDrawable(R.drawable.ph_button).getConstantState(),
                ((android.widget.ImageView) page.findViewById(R.id.expand_btn)).getDrawable().getConstantState());
        // with their words beside them
        assertTrue(shows((View) page.findViewById(R.id.follow_btn).getParent(), "关注"));
        assertTrue(shows((View) page.findViewById(R.id.back_btn).getParent(), "返回"));
        assertTrue(shows((View) page.findViewById(R.id.more_btn).getParent(), "更多"));
        page.findViewById(R.id.follow_btn).performClick();
        waitFor(() -> !fans.equals(text(page, R.id.fans_num)));
        // One more fan than before: "12" must become "13".
        assertEquals(String.valueOf(Integer.parseInt(fans) + 1), text(page, R.id.fans_num));
        // the follow is stored: opening the page again shows the new count
        UserPageActivity again = open(3);
        waitFor(() -> !text(again, R.id.a_name).isEmpty());
        assertEquals(String.valueOf(Integer.parseInt(fans) + 1), text(again, R.id.fans_num));
    }

    @Test
    public void anotherUsersLikesTabShowsTheirLikes() {
        logIn(1);
        UserPageActivity page = open(2);
        // The fragment can exist before its view, so both are waited for.
        waitFor(() -> findFragment(page, ClassificationFragment.class) != null && findFragment(page, ClassificationFragment.class).getView() != null);
        TabLayout tabs = findFragment(page, ClassificationFragment.class).requireView().findViewById(R.id.tab_layout);
        assertEquals("喜欢", tabs.getTabAt(1).getText());
        tabs.getTabAt(1).select();
        // A one-element array carries the adapter out of the polling lambda.
        VideoAdapter[] liked = new VideoAdapter[1];
        waitFor(() -> {
            VideoFragment f = findFragment(page, VideoFragment.class);
            // Each step is null-checked because on early polls the fragment, its view or its list
            // may not exist yet.
            RecyclerView list = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.list);
            liked[0] = list != null && list.getAdapter() instanceof VideoAdapter ? (VideoAdapter) list.getAdapter() : null;
            return liked[0] != null && !liked[0].getData().isEmpty();
        });
        // the seed: user 2 liked 101 and 104 (the viewer liked 102)
        assertEquals(2, liked[0].getData().size());
        assertEquals("漫画预告", liked[0].getData().get(0).getTitle());
        assertEquals("第一支动画", liked[0].getData().get(1).getTitle());
    }

    @Test
    public void anotherUsersCollectionTabShowsTheirCollections() {
        logIn(1);
        UserPageActivity page = open(2);
        // The collection VideoFragment is a different class from the likes one imported above, so
        // it is named in full.
        waitFor(() -> findFragment(page, com.gallafen.first.ui.user.collection.VideoFragment.class) != null
                && findFragment(page, com.gallafen.first.ui.user.collection.VideoFragment.class).getView() != null);
        BaseQuickAdapter<?, ?>[] kept = new BaseQuickAdapter[1];
        waitFor(() -> {
            RecyclerView list = findFragment(page, com.gallafen.first.ui.user.collection.VideoFragment.class).requireView().findViewById(R.id.list);
            kept[0] = list.getAdapter() instanceof BaseQuickAdapter ? (BaseQuickAdapter<?, ?>) list.getAdapter() : null;
            return kept[0] != null && !kept[0].getData().isEmpty();
        });
        // the seed: user 2 collected 101 and 104 (the viewer collected 103, by user 2)
        assertEquals(2, kept[0].getData().size());
        assertEquals("漫画预告", ((com.gallafen.first.model.Opus) kept[0].getData().get(0)).getTitle());
        assertEquals("第一支动画", ((com.gallafen.first.model.Opus) kept[0].getData().get(1)).getTitle());
    }

    @Test
    public void ownPageHidesFollowAndMore() {
        logIn(1);
        UserPageActivity page = open(1);
        // Waits for the viewer's own seeded name before checking which buttons are hidden.
        waitFor(() -> "小星".equals(text(page, R.id.a_name)));
        assertEquals(View.GONE, page.findViewById(R.id.follow_btn).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.more_btn).getVisibility());
        // and their words
        assertFalse(shows((View) page.findViewById(R.id.follow_btn).getParent(), "关注"));
        assertFalse(shows((View) page.findViewById(R.id.more_btn).getParent(), "更多"));
    }

    @Test
    public void moreMenuAsksAGuestToLogIn() {
        // No logIn here, so the page is viewed as a guest.
        UserPageActivity page = open(2);
        waitFor(() -> "阿宇".equals(text(page, R.id.a_name)));
        page.findViewById(R.id.more_btn).performClick();
        // The login screen must be the next activity started.
        openNext(NewLoginActivity.class);
    }
}
