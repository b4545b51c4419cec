/*
 * Runs the whole collection-creation flow as user 1. It picks one work in AddCollectionActivity,
 * chooses a cover from the test's Media provider, enters a name and creates the collection, then
 * reads the result back through the API. The order matters: the chosen work reaches the creation
 * screen through MyApplication, and each return from a child screen is imitated with pause and
 * resume before the next step.
 */
package com.gallafen.first.ui.main.mine.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallafen.first.MineJobTest;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.model.CollectionBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.CommentPictureSelectActivityTest.Media;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CreateCollectionActivityTest extends MineJobTest {

    @Test
    public void createACollectionWithOneOfMyWorksAndACover() throws Exception {
        // The provider is registered under the authority "media" and given a PNG copied into the
        // cache dir. The final cover assertion relies on that file's name, picked.png.
        Robolectric.setupContentProvider(Media.class, "media");
        Media.picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Files.copy(Paths.get("stubs/server/files/head.png"), Media.picture.toPath());
        logIn(1);
        ActivityController<CreateCollectionActivity> create = Robolectric.buildActivity(CreateCollectionActivity.class,
                CreateCollectionActivity.newsInstance(RuntimeEnvironment.getApplication())).setup();
        create.get().findViewById(R.id.tv_add).performClick();
        AddCollectionActivity add = openNext(AddCollectionActivity.class).get();
        RecyclerView works = add.findViewById(R.id.rl_list);
        waitFor(() -> {
            // Each try moves the main looper on by 20 ms so posted adapter work can run, and it
            // stops once at least one work row is laid out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return works.getChildCount() >= 1;
        });
        works.getChildAt(0).performClick();
        add.findViewById(R.id.tv_add).performClick();
        // the question's cancel keeps the screen
        latestDialog().findViewById(R.id.cancel_btn).performClick();
        assertTrue(!add.isFinishing());
        // Advancing a second lets the dismissed dialog's posted work finish before the add button
        // is tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        add.findViewById(R.id.tv_add).performClick();
        latestDialog().findViewById(R.id.ok_btn).performClick();
        assertTrue(add.isFinishing());
        // Confirming hands the selection over through MyApplication's static list, which must hold
        // exactly the one work tapped above.
        assertEquals(1, MyApplication.getAddOpus().size());

        // Pausing and resuming the creation screen imitates coming back to it from the add screen.
        create.pause().resume();

        // the cover: tick the album's picture and confirm
        create.get().findViewById(R.id.tv_img_btn).performClick();
        CollectionPictureSelectActivity picker = openNext(CollectionPictureSelectActivity.class).get();
        RecyclerView grid = picker.findViewById(R.id.list);
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        // The first grid cell's own check view is tapped, not the whole cell, to tick it before
        // confirming with ok.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check).performClick();
        picker.findViewById(R.id.ok_btn).performClick();
        waitFor(picker::isFinishing);
        create.pause().resume();
        waitFor(() -> "封面更换成功".equals(toastText()));

        ((EditText) create.get().findViewById(R.id.input)).setText("我的新合集");
        create.get().findViewById(R.id.tv_create).performClick();
        waitFor(() -> create.get().isFinishing());
        assertEquals("合集创建成功", toastText());

        // The same ViewModelProvider owner returns the CollectionViewModel already bound to the
        // activity, so its addCollection result still holds the new id. parseInt needs that string
        // to be a decimal number.
        String id = new ViewModelProvider(create.get()).get(CollectionViewModel.class).addCollection.getValue().getResultString();
        CollectionBean stored = AUSRepository.getInstance().getApi()
                .getCollectionAndVideoInfo(1, Integer.parseInt(id)).blockingFirst().getAttribute();
        // The stored bean's JSON is used both as the failure message and for the name search, so a
        // failure prints what the server kept.
        assertTrue(JSON.toJSONString(stored), JSON.toJSONString(stored).contains("我的新合集"));
        assertTrue(stored.getCollectionInfo().getCollectCover(), stored.getCollectionInfo().getCollectCover().endsWith("_picked.png"));
    }
}
