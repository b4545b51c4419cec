package com.gallafen.first.ui.user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.MineJobTest;
import com.gallafen.first.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MineCharacterActivityTest extends MineJobTest {

    /** Mine settings (as the mine page's settings button opens it) -> personal space decoration. */
    private static MineCharacterActivity openCharacter() {
        MineSettingsActivity settings = Robolectric.buildActivity(MineSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineSettingsActivity.class)).setup().get();
        settings.findViewById(R.id.character_btn).performClick();
        return openNext(MineCharacterActivity.class).get();
    }

    private static RecyclerView backgrounds(MineCharacterActivity character) {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            MineChangeBgFragment bg = findFragment(character, MineChangeBgFragment.class);
            list[0] = bg == null || bg.getView() == null ? null : bg.getView().findViewById(R.id.list);
            return list[0] != null && list[0].getChildCount() == 2;
        });
        return list[0];
    }

    @Test
    public void pickAnotherProfileBackground() {
        logIn(2);
        MineCharacterActivity character = openCharacter();
        RecyclerView list = backgrounds(character);
        MineChangeAdapter adapter = (MineChangeAdapter) list.getAdapter();
        assertTrue(adapter.getItem(0).isSelect());

        // nothing picked yet
        character.findViewById(R.id.tv_add).performClick();
        waitFor(() -> "请选择背景".equals(toastText()));

        list.getChildAt(1).findViewById(R.id.cardView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        character.findViewById(R.id.tv_add).performClick();
        waitFor(character::isFinishing);
        assertEquals("背景更换成功", toastText());

        MineChangeAdapter again = (MineChangeAdapter) backgrounds(openCharacter()).getAdapter();
        assertTrue(again.getItem(1).isSelect());
        assertTrue(!again.getItem(0).isSelect());
    }
}
