package com.gallafen.first.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.viewpager2.widget.ViewPager2;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.NewLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest extends AppTest {

    /** Opens the vertical player the way MainActivity's /share link does, and waits for the work. */
    public static PlayerActivity openShared(int wid) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("aup://inner/video?type=share&opusId=" + wid));
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.nickname) != null
                && ((TextView) activity.findViewById(R.id.nickname)).getText().length() > 0);
        return activity;
    }

    /** The text of the last toast the app's ToastUtils showed (a custom view over android.widget.Toast). */
    public static String toastText() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        return firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    @Test
    public void likeAWorkInTheVerticalPlayer() {
        // not logged in: the heart sends to log-in
        PlayerActivity guest = openShared(104);
        assertEquals("漫画君", ((TextView) guest.findViewById(R.id.nickname)).getText().toString());
        guest.findViewById(R.id.like_checkbox).performClick();
        assertEquals(NewLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        logIn(1);
        PlayerActivity activity = openShared(104);
        View heart = activity.findViewById(R.id.like_checkbox);
        // the buttons' words show in the column; 104 is made from a template, 101 not: no 拍同款 there
        View column = (View) heart.getParent();
        for (String word : new String[]{"关注", "点赞", "评论", "分享", "拍同款"}) assertTrue(word, shows(column, word));
        // the title and description read white, as the name above them does, on the scrim even over a light frame
        TextView summary = activity.findViewById(R.id.summary);
        int scrim = ColorUtils.compositeColors(((ColorDrawable) activity.findViewById(R.id.pp_bg).getBackground()).getColor(), Color.WHITE);
        assertTrue(shows(summary, "漫画预告 新连载预告") && ColorUtils.calculateContrast(summary.getCurrentTextColor(), scrim) >= 4.5);
        View own = (View) openShared(101).findViewById(R.id.like_checkbox).getParent();
        assertFalse(shows(own, "拍同款"));
        // 101 is user 1's own: no follow button there, and its word 关注 goes with it
        waitFor(() -> !shows(own, "关注"));
        assertFalse(heart.isSelected());
        Object unliked = ((android.widget.ImageView) heart).getDrawable().getCurrent().getConstantState();
        TextView likes = activity.findViewById(R.id.tv_like_num);
        // other tests may like the same work first: count from what the work shows
        String more = String.valueOf(likes.getText().length() == 0 ? 1 : Integer.parseInt(likes.getText().toString()) + 1);
        heart.performClick();
        waitFor(() -> more.contentEquals(likes.getText()));
        // the liked heart draws another image than the unliked one
        assertTrue(unliked != ((android.widget.ImageView) heart).getDrawable().getCurrent().getConstantState());

        // the server kept it: the work opens with the new count
        PlayerActivity again = openShared(104);
        assertEquals(more, ((TextView) again.findViewById(R.id.tv_like_num)).getText().toString());
    }

    @Test
    public void collectedWorksShowTheStarAndFollowTurnsTheButtonOn() {
        logIn(1);
        // the seed: user 1 collected 103, not 104
        assertTrue(openShared(103).findViewById(R.id.iv_video_collect).isSelected());
        PlayerActivity activity = openShared(104);
        View star = activity.findViewById(R.id.iv_video_collect);
        assertFalse(star.isSelected());
        star.performClick();
        waitFor(star::isSelected);

        View follow = activity.findViewById(R.id.follow_btn);
        assertFalse(follow.isSelected());
        follow.performClick();
        waitFor(follow::isSelected);
        assertTrue(shows(activity.findViewById(R.id.follow_state), "已关注"));
        // 关注 is a tap target of normal size that holds its word; 已关注 covers both, so it reads alone
        android.graphics.Rect button = new android.graphics.Rect(), word = new android.graphics.Rect(), state = new android.graphics.Rect();
        follow.getGlobalVisibleRect(button);
        activity.findViewById(R.id.follow_word).getGlobalVisibleRect(word);
        activity.findViewById(R.id.follow_state).getGlobalVisibleRect(state);
        assertTrue(button.width() >= 48 * follow.getResources().getDisplayMetrics().density && button.contains(word.centerX(), word.centerY()) && state.equals(button));

        // the server kept both
        PlayerActivity again = openShared(104);
        assertTrue(again.findViewById(R.id.iv_video_collect).isSelected());
        waitFor(() -> again.findViewById(R.id.follow_btn).isSelected());
    }

    @Test
    public void anEpisodeShowsItsCollectionAndOpensIt() {
        logIn(1);
        // 102 and 103 are episodes 1 and 2 of user 2's collection 201
        for (int wid : new int[]{102, 103}) {
            PlayerActivity activity = openShared(wid);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_collection).getVisibility());
            assertEquals("阿宇的舞蹈合集 · 更新到2集", ((TextView) activity.findViewById(R.id.tv_collection_name)).getText().toString());
            activity.findViewById(R.id.cl_collection).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(CollectionListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(201, next.getIntExtra("collectId", 0));
            assertEquals(wid == 102 ? 0 : 1, next.getIntExtra("pos", -1));
        }
        // a work outside any collection shows no row
        assertEquals(View.GONE, openShared(104).findViewById(R.id.cl_collection).getVisibility());
    }

    @Test
    public void aNewLinkToTheOpenPlayerShowsItsWork() {
        Intent first = new Intent(Intent.ACTION_VIEW, Uri.parse("aup://inner/video?type=share&opusId=104"));
        org.robolectric.android.controller.ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, first).setup();
        waitFor(() -> player.get().findViewById(R.id.summary) != null
                && ((TextView) player.get().findViewById(R.id.summary)).getText().toString().startsWith("漫画预告"));
        // the player is on top when another link to it comes
        player.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("aup://inner/video?type=share&opusId=103")));
        waitFor(() -> player.get().findViewById(R.id.summary) != null
                && ((TextView) player.get().findViewById(R.id.summary)).getText().toString().startsWith("横屏小剧场"));
    }
}
