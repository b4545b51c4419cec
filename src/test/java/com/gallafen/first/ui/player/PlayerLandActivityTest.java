package com.gallafen.first.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.repository.AUSRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
// real drawing (play and pause must look apart); for the whole class, as one graphics mode per class keeps one sandbox and one stand-in server
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerLandActivityTest extends AppTest {

    /** What a view shows, drawn into a bitmap. */
    @Test
    public void watchInLandscapeWithTheCommentPanel() {
        logIn(1);
        PlayerActivity portrait = PlayerActivityTest.openShared(101);
        fullScreen(portrait.getWindow().getDecorView()).performClick();
        PlayerLandActivity land = startNext(PlayerLandActivity.class).get();
        waitFor(() -> land.findViewById(R.id.tv_username) != null
                && "小星".contentEquals(((TextView) land.findViewById(R.id.tv_username)).getText()));

        // the footer's buttons show their words
        View footer = (View) land.findViewById(R.id.iv_land_like).getParent();
        for (String word : new String[]{"点赞", "评论", "分享"}) assertTrue(word, shows(footer, word));
        // a shared work (even one's own) has no settings button, nor its word
        assertFalse(shows(land.findViewById(R.id.cl_header_layout), "设置"));

        // the play button shows pause while playing, and play once paused: the two look apart
        ImageView play = land.findViewById(R.id.iv_land_video_play);
        waitFor(() -> play.getDrawable() != null && play.getWidth() > 0);
        Bitmap playing = drawn(play);
        play.performClick();
        waitFor(() -> true);
        assertFalse("pause and play look alike", playing.sameAs(drawn(play)));

        // one's own work takes no coins
        land.findViewById(R.id.iv_land_video_coin).performClick();
        assertEquals("无法给自己投币", PlayerActivityTest.toastText());

        // the comment panel lists what the server holds for the work
        land.findViewById(R.id.iv_land_comment).performClick();
        waitFor(() -> land.findViewById(R.id.sort_btn) != null
                && ((TextView) land.findViewById(R.id.title)).getText().toString().matches("[1-9]\\d*条评论"));
        // a comment's like control likes it: the server marks 好可爱！ liked by this user
        androidx.recyclerview.widget.RecyclerView rows = land.findViewById(R.id.recyclerview);
        com.gallafen.first.adapter.CommentAdapter shown = (com.gallafen.first.adapter.CommentAdapter) rows.getAdapter();
        waitFor(() -> shown.getData().stream().anyMatch(c -> "好可爱！".equals(c.getComment())));
        int at = shown.getData().indexOf(shown.getData().stream().filter(c -> "好可爱！".equals(c.getComment())).findFirst().get());
        waitFor(() -> rows.findViewHolderForAdapterPosition(at) != null);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        rows.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.like_count).performClick();
        waitFor(() -> AUSRepository.getInstance().getApi().getWorkComment(1, 101, 1, 1).blockingFirst().getAttribute()
                .getCommentList().stream().anyMatch(c -> "好可爱！".equals(c.getComment()) && c.isPraise()));
    }

    @Test
    public void aShieldedWorkIsNoLongerServed() {
        logIn(1);
        PlayerActivityTest.openShared(102).findViewById(R.id.tv_video_full_screen).performClick();
        PlayerLandActivity land = startNext(PlayerLandActivity.class).get();
        waitFor(() -> land.findViewById(R.id.tv_username) != null
                && "阿宇".contentEquals(((TextView) land.findViewById(R.id.tv_username)).getText()));
        land.findViewById(R.id.iv_land_share).performClick();
        waitFor(() -> land.findViewById(R.id.block_btn) != null);
        // the code colours 下载's word #333333 (the work may be downloaded); it reads on its plate
        TextView download = land.findViewById(R.id.download_btn);
        assertTrue(ColorUtils.calculateContrast(download.getCurrentTextColor(),
                ((android.graphics.drawable.GradientDrawable) download.getBackground()).getColor().getDefaultColor()) >= 4.5);
        land.findViewById(R.id.block_btn).performClick();
        waitFor(() -> "操作成功，已为您屏蔽掉此视频".equals(PlayerActivityTest.toastText()));

        // its link now opens the rest of the feed, newest first (104 by 漫画君)
        PlayerActivity again = PlayerActivityTest.openShared(102);
        assertEquals("漫画君", ((TextView) again.findViewById(R.id.nickname)).getText().toString());
        // a shielded work is no shielded user: the settings' shield list (of users) stays empty
        assertTrue(AUSRepository.getInstance().getApi().getUserShield(1).blockingFirst()
                .getAttribute().getUserShieldList().isEmpty());

        // someone else's work takes coins: the coins panel has a dark backing over the video, and its words read on it even over a light frame
        land.findViewById(R.id.iv_land_video_coin).performClick();
        waitFor(() -> land.findViewById(R.id.help) != null);
        Drawable backing = ((View) land.findViewById(R.id.help).getParent()).getBackground();
        assertTrue(backing instanceof ColorDrawable);
        int behind = ColorUtils.compositeColors(((ColorDrawable) backing).getColor(), Color.WHITE);
        for (int id : new int[]{R.id.tv_1, R.id.isLike, R.id.coins_num, R.id.help})
            assertTrue(ColorUtils.calculateContrast(((TextView) land.findViewById(id)).getCurrentTextColor(), behind) >= 4.5);
    }

    /** The full-screen button shown (a landscape work's page has one; another page may lie beside it). */
    private static View fullScreen(View v) {
        if (v.getId() == R.id.tv_video_full_screen && v.getVisibility() == View.VISIBLE) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = fullScreen(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** My work at pos in the player (as my works list opens it), then full screen and its rights panel. */
    private static PlayerLandActivity openRights(int pos) {
        PlayerActivity portrait = Robolectric.buildActivity(PlayerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("aup://inner/video?type=my_opus&pos=" + pos + "&page=1"))).setup().get();
        waitFor(() -> portrait.findViewById(R.id.nickname) != null && ((TextView) portrait.findViewById(R.id.nickname)).getText().length() > 0);
        fullScreen(portrait.getWindow().getDecorView()).performClick();
        PlayerLandActivity land = startNext(PlayerLandActivity.class).get();
        waitFor(() -> land.findViewById(R.id.tv_username) != null && ((TextView) land.findViewById(R.id.tv_username)).getText().length() > 0);
        // one's own work: the settings button shows its word
        assertTrue(shows(land.findViewById(R.id.cl_header_layout), "设置"));
        land.findViewById(R.id.personalize_btn).performClick();
        waitFor(() -> land.findViewById(R.id.cb_down) != null && land.findViewById(R.id.cb_down).isShown());
        // the rights panel is opaque: it covers the header and footer under it
        View panel = land.findViewById(R.id.cb_down);
        while (((View) panel.getParent()).getId() != R.id.comment) panel = (View) panel.getParent();
        assertTrue(panel.getBackground() != null && panel.getBackground().getAlpha() == 0xFF);
        return land;
    }

    @Test
    public void theRightsPanelShowsAndKeepsEachWorksSettings() {
        // user 2's 街头舞步 (102): fans only, no download
        AUSRepository.getInstance().getApi().updateWorksAuthority(102, 1, 0).blockingFirst();
        logIn(2);
        PlayerLandActivity land = openRights(0);
        assertTrue(land.findViewById(R.id.cb_fans).isSelected());
        assertFalse(land.findViewById(R.id.cb_all).isSelected() || land.findViewById(R.id.cb_down).isSelected());

        // user 1's 第一支动画 (101): everyone, downloadable; 仅自己可见 keeps the download setting
        logIn(1);
        land = openRights(0);
        assertTrue(land.findViewById(R.id.cb_all).isSelected() && land.findViewById(R.id.cb_down).isSelected());
        land.findViewById(R.id.cb_mine).performClick();
        waitFor(() -> "更新成功".equals(PlayerActivityTest.toastText()));
        PlayerLandActivity again = openRights(0);
        assertTrue(again.findViewById(R.id.cb_mine).isSelected() && again.findViewById(R.id.cb_down).isSelected());
    }
}
