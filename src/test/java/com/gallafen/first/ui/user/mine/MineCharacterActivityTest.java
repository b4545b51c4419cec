/*
 * Covers the personal-space decoration screen reached from MineSettingsActivity, with one test for
 * its background tab and one for its theme tab. Each test first presses the confirm button with
 * nothing picked and expects a prompt toast, then taps the second card and confirms. The
 * background test reopens the screen to see that the choice was kept. The theme test expects the
 * theme package in the files folder and named in the theme preferences, then a restart dialog that
 * leads to StartActivity. Both tests wait for their list to hold exactly two rows before touching
 * it.
 */
package com.gallafen.first.ui.user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.MineJobTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.main.StartActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MineCharacterActivityTest extends MineJobTest {

    /** Mine settings (as the mine page's settings button opens it) -> personal space decoration. */
    private static MineCharacterActivity openCharacter() {
        // An explicit Intent opens the settings screen, so the test does not depend on the mine
        // page.
        MineSettingsActivity settings = Robolectric.buildActivity(MineSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineSettingsActivity.class)).setup().get();
        settings.findViewById(R.id.character_btn).performClick();
        return openNext(MineCharacterActivity.class).get();
    }

    private static RecyclerView backgrounds(MineCharacterActivity character) {
        // A one-slot array lets the lambda pass the found list out, since a lambda can only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            // Each poll advances the main looper by 20 ms, so the fragment can attach and its
            // adapter can lay out rows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            MineChangeBgFragment bg = findFragment(character, MineChangeBgFragment.class);
            // The value stays null while the fragment or its view does not exist yet, so the poll
            // keeps going instead of throwing.
            list[0] = bg == null || bg.getView() == null ? null : bg.getView().findViewById(R.id.list);
            // Two laid-out rows are required, because the test later reads getChildAt(1).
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
        // Item 0 starts selected as the current background, which is not yet a pick.
        assertTrue(adapter.getItem(0).isSelect());

        // nothing picked yet
        character.findViewById(R.id.tv_add).performClick();
        waitFor(() -> "请选择背景".equals(toastText()));

        list.getChildAt(1).findViewById(R.id.cardView).performClick();
        // Idling a second lets the rows redraw after the pick before their button backgrounds are
        // compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the picked background's 使用 is told apart from the other's
        assertNotSame(list.getChildAt(0).findViewById(R.id.change_btn).getBackground().getCurrent().getConstantState(),
                list.getChildAt(1).findViewById(R.id.change_btn).getBackground().getCurrent().getConstantState());
        // With a pick made, confirming finishes the screen instead of showing the prompt.
        character.findViewById(R.id.tv_add).performClick();
        waitFor(character::isFinishing);
        assertEquals("背景更换成功", toastText());

        // A freshly opened screen reads the choice back, so index 1 being selected and index 0 not
        // shows the choice was saved, not only drawn.
        MineChangeAdapter again = (MineChangeAdapter) backgrounds(openCharacter()).getAdapter();
        assertTrue(again.getItem(1).isSelect());
        assertTrue(!again.getItem(0).isSelect());
    }

    @Test
    public void pickAnotherAppTheme() {
        logIn(1);
        MineCharacterActivity character = openCharacter();
        ((TabLayout) character.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // This is the same polling as in backgrounds(), but for the theme fragment, which appears
        // once tab 1 is selected.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            MineChangeThemeFragment themes = findFragment(character, MineChangeThemeFragment.class);
            list[0] = themes == null || themes.getView() == null ? null : themes.getView().findViewById(R.id.list);
            return list[0] != null && list[0].getChildCount() == 2;
        });
        // The theme in use is marked with isSelectState, yet the toast after the next click shows
        // that a mark is not a pick.
        assertTrue(((MineThemeAdapter) list[0].getAdapter()).getItem(0).isSelectState());

        // the current theme is marked, but nothing is picked yet
        character.findViewById(R.id.tv_add).performClick();
        waitFor(() -> "请选择主题".equals(toastText()));

        list[0].getChildAt(1).findViewById(R.id.cardView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        character.findViewById(R.id.tv_add).performClick();
        // the theme package is fetched from the server and kept as the theme the next start loads
        Dialog restart = latestDialog();
        assertEquals(character.getString(R.string.change_theme_dialog_msg),
                ((TextView) restart.findViewById(R.id.msg)).getText().toString());
        // The file name equals the stored themeName value, which ties the downloaded package to
        // the theme the next start reads.
        File kept = new File(character.getFilesDir(), "夜空.zip");
        // isFile plus a nonzero length shows the package was written, not only named.
        assertTrue(kept.isFile() && kept.length() > 0);
        assertEquals("夜空.zip", character.getSharedPreferences("theme", Context.MODE_PRIVATE).getString("themeName", ""));

        // Confirming the restart dialog starts StartActivity.
        restart.findViewById(R.id.ok_btn).performClick();
        assertEquals(StartActivity.class.getName(), nextIntent().getComponent().getClassName());
    }
}
