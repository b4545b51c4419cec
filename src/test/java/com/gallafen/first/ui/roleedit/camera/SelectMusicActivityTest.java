/*
 * Checks that a track chosen on the select-music screen, opened from the engine's music button, is
 * downloaded, played and reported to Unity when the screen is left, and that leaving with no
 * choice reports nothing. The media player shadow is configured first; the app and the Unity show
 * screen are then built so the "EnterMusicGroup" callback has a screen to start from. That one
 * started intent is reused for two separate select screens. Unity messages are judged by counting
 * and reading UnityPlayer.sentMessages(), whose last entry carries the track as name#path.
 */
package com.gallafen.first.ui.roleedit.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.UnityAppTest;
import com.gallafen.first.model.MusicBean;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.UnityShowActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SelectMusicActivityTest extends UnityAppTest {

    @Test
    public void chosenTrackIsDownloadedPlayedAndHandedToUnity() {
        // The device plays any track it is given (three seconds long).
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        MainActivity main = startApp(1);
        // A static field on the application, set before the show screen's setup() runs onCreate
        // through onResume.
        MyApplication.roleLoadState = 1;
        UnityShowActivity show = Robolectric.buildActivity(UnityShowActivity.class,
                new Intent(main, UnityShowActivity.class).putExtra("type", 4)).setup().get();
        // The engine's music button.
        ((MyApplication) RuntimeEnvironment.getApplication()).callBlock("EnterMusicGroup", new String[]{"EnterMusicGroup", "", ""});
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectMusicActivity.class.getName(), next.getComponent().getClassName());
        // Leaving without a track tells Unity nothing.
        int sentBefore = UnityPlayer.sentMessages().size();
        SelectMusicActivity none = Robolectric.buildActivity(SelectMusicActivity.class, next).setup().get();
        none.findViewById(R.id.back_btn).performClick();
        assertEquals(sentBefore, UnityPlayer.sentMessages().size());

        // A fresh screen from the same intent, so nothing from the abandoned one carries over.
        SelectMusicActivity select = Robolectric.buildActivity(SelectMusicActivity.class, next).setup().get();
        // 音量 shows whole under the status bar's padding (taller than its own padding) and opens its sheet
        View sound = select.findViewById(R.id.tv_sound);
        assertTrue(shows(sound, "音量") && sound.getHeight() > sound.getPaddingTop() + sound.getPaddingBottom()
                && sound.getBottom() <= select.findViewById(R.id.toolbar).getHeight());
        sound.performClick();
        assertEquals(View.VISIBLE, select.findViewById(R.id.clt_volume).getVisibility());
        // Closes the volume sheet again before the track list is used.
        select.findViewById(R.id.ok).performClick();

        Fragment hot = select.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView list = hot.getView().findViewById(R.id.list);
        // The adapter is set before its data arrives, so both are waited for.
        waitFor(() -> list.getAdapter() != null && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<MusicBean, ?> adapter = (BaseQuickAdapter<MusicBean, ?>) list.getAdapter();
        MusicBean song = adapter.getItem(0);
        // a track's 使用 and 下载 are button-sized (one size) and show their words
        waitFor(() -> list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()) != null);
        View track = list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView;
        assertTrue(shows(track, "使用") && shows(track, "下载")
                && track.findViewById(R.id.img_start).getWidth() == track.findViewById(R.id.iv_dl).getWidth());
        // not downloaded yet, it hides 收藏 with its word
        assertFalse(shows(track, "收藏"));

        // A bare view carrying the play button's id is enough for the child-click listener to take
        // its play branch, without touching a laid-out row.
        View play = new View(select);
        play.setId(R.id.img_start);
        // Position 0 here is the data index, matching getItem(0) above.
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, play, 0);
        // The seek bar showing is taken as the sign that playback started.
        waitFor(() -> select.findViewById(R.id.seek).getVisibility() == View.VISIBLE);

        select.findViewById(R.id.back_btn).performClick();
        String[] last = UnityPlayer.sentMessages().get(UnityPlayer.sentMessages().size() - 1);
        assertEquals("SetCurrentUsedMusic", last[1]);
        assertTrue(last[2].startsWith(song.getMusicName() + "#"));
        // The path is everything after the first '#': "A#/files/a.mp3" gives "/files/a.mp3", and a
        // non-empty file there shows the download was written.
        assertTrue(new java.io.File(last[2].substring(last[2].indexOf('#') + 1)).length() > 0);
    }
}
