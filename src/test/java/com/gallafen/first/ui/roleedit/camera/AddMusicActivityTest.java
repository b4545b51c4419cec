/*
 * Walks the music library from the select-music screen's first tab down to a type's track list,
 * then checks the track rows, two overlapping downloads and the event that closes the library.
 * Each screen is built from the intent its predecessor started, read off the shadow application,
 * so the steps only work in this order. Loading is asynchronous throughout, so every check on
 * server data first waits for it to appear.
 */
package com.gallafen.first.ui.roleedit.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.R;
import com.gallafen.first.UnityAppTest;
import com.gallafen.first.model.MusicBean;
import com.gallafen.first.ui.main.videoclips.music.MusicSelBean;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.LiveDataBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddMusicActivityTest extends UnityAppTest {

    @Test
    public void libraryIsBrowsedByType() {
        logIn(2);
        SelectMusicActivity select = Robolectric.buildActivity(SelectMusicActivity.class,
                SelectMusicActivity.newsInstance(RuntimeEnvironment.getApplication(), new MusicSelBean(0, "", -1, -1))).setup().get();
        // ViewPager2 tags its fragments "f" plus the item id, so "f0" is the pager's first page.
        Fragment hot = select.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView list = hot.getView().findViewById(R.id.list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first child of the list header is the library entry; its click only records a
        // started intent, which the next line pops.
        adapter.getHeaderLayout().getChildAt(0).performClick();
        Intent library = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddMusicActivity.class.getName(), library.getComponent().getClassName());

        // Built from exactly the intent the header click produced, so whatever extras it carries
        // reach the library.
        AddMusicActivity add = Robolectric.buildActivity(AddMusicActivity.class, library).setup().get();
        // The server has two types, shown as a pair of cards.
        waitFor(() -> add.findViewById(R.id.ll_2).getVisibility() == View.VISIBLE);
        assertEquals("轻快", ((TextView) add.findViewById(R.id.tv_2_1)).getText().toString());
        add.findViewById(R.id.iv_2_1).performClick();
        Intent type = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MusicDetailsListActivity.class.getName(), type.getComponent().getClassName());
        // the type's page lists that type's tracks
        RecyclerView tracks = Robolectric.buildActivity(MusicDetailsListActivity.class, type).setup().get().findViewById(R.id.rl_list);
        // The adapter's data is filled before rows exist, so data and laid-out children are waited
        // for separately.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) tracks.getAdapter()).getData().size() > 0);
        // a track's 使用 and 下载 are button-sized (one size) and show their words
        waitFor(() -> tracks.getChildCount() > 0);
        View track = tracks.getChildAt(0);
        assertTrue(shows(track, "使用") && shows(track, "下载")
                && track.findViewById(R.id.img_start).getWidth() == track.findViewById(R.id.iv_dl).getWidth());
        assertEquals(java.util.List.of("晴天小调", "早安曲"), ((BaseQuickAdapter<?, ?>) tracks.getAdapter()).getData().stream()
                .map(m -> ((com.gallafen.first.model.MusicBean) m).getMusicName()).collect(java.util.stream.Collectors.toList()));
        // 下载 on the first track, then on the second while the first still loads: the first, once there, is played
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        List<?> songs = ((BaseQuickAdapter<?, ?>) tracks.getAdapter()).getData();
        // Row 1 must be laid out as well before its button can be clicked.
        waitFor(() -> tracks.getChildCount() > 1);
        tracks.getChildAt(0).findViewById(R.id.iv_dl).performClick();
        tracks.getChildAt(1).findViewById(R.id.iv_dl).performClick();
        // Only the first track, whose download was started first, must end up playing; the second
        // stays stopped.
        waitFor(() -> ((MusicBean) songs.get(0)).isPlayState());
        assertFalse(((MusicBean) songs.get(1)).isPlayState());

        // A track confirmed in the collection closes the library.
        LiveDataBus.get().with("vrcamera").setValue(new CallEventBus(274, null));
        // The close arrives through the bus, so it is waited for rather than asserted at once.
        waitFor(add::isFinishing);
    }
}
