/*
 * Robolectric tests of VideoReleaseActivity, the page that publishes a recorded clip with a
 * description. The tests cover the empty-description toast and how hot topics are inserted at the
 * cursor. They check that a picked activity and ticked visibility options draw differently, and
 * that a second publish is refused while one runs. They also confirm that published works reach
 * the user's list and each picked topic's list. Each test logs in, registers two frames for its
 * clip, reports overlay drawing as allowed and binds ReleaseService before building the page.
 * Publishing sets MyApplication.isReleasing, and results are read through the repository API only
 * after waitRunning sees it cleared. Native graphics mode makes the inherited drawn() produce real
 * bitmaps, so colours and pixels can be compared.
 */
package com.gallafen.first.ui.main.videoclips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.UnityAppTest;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.SelectInterestModel;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.services.ReleaseService;
import com.gallafen.first.ui.topic.TopicSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// real drawing (a picked activity and a ticked box must look apart); for the whole class, one graphics mode per class
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoReleaseActivityTest extends UnityAppTest {

    /** Android binds VideoReleaseActivity to the running ReleaseService; Robolectric is told which. */
    public static void releaseServiceRuns() {
        Application app = RuntimeEnvironment.getApplication();
        // Creates a real ReleaseService and registers its binder with the shadow application. Any
        // later bindService call for that component then receives this binder.
        // VideoPreviewActivityTest also calls this method.
        ReleaseService service = Robolectric.buildService(ReleaseService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ReleaseService.class),
                service.onBind(new Intent(app, ReleaseService.class)));
    }

    @Test
    public void releaseServiceStartsWhereReceiversNeedAnExportFlag() {
        // Android 14 refuses an app's own broadcast receiver without an export flag; Robolectric
        // checks it only when told to.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            Robolectric.buildService(ReleaseService.class).create();
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
    }

    @Test
    public void publishedVideoBecomesAWorkOfTheUser() throws IOException {
        logIn(3);
        File clip = recordedClip("dance.mp4");
        // Frames at times 0 and 1 are registered so the retriever has pictures to return for the
        // clip.
        for (long t : new long[]{0, 1}) {
            ShadowMediaMetadataRetriever.addFrame(clip.getAbsolutePath(), t, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        }
        ShadowSettings.setCanDrawOverlays(true);
        releaseServiceRuns();
        Application app = RuntimeEnvironment.getApplication();
        // What VideoPreviewActivity sends once the cropped video is ready.
        VideoReleaseActivity release = Robolectric.buildActivity(VideoReleaseActivity.class,
                new Intent(app, VideoReleaseActivity.class).putExtra("id", "20260301120000")
                        .putExtra("template_id", 0).putExtra("videoPath", clip.getPath())).setup().get();
        waitFor(() -> true);

        // With the description still empty, tapping publish only shows a toast and starts nothing.
        release.findViewById(R.id.ll_release).performClick();
        assertEquals("请输入描述", toastText());

        ((EditText) release.findViewById(R.id.et_content)).setText("我的第一支舞");
        pause();
        release.findViewById(R.id.ll_release).performClick();
        // A valid publish finishes the page at once, while the upload goes on in the background.
        assertTrue(release.isFinishing());
        waitRunning(() -> !MyApplication.isReleasing);

        // User 3 and token-3 match logIn(3).
        List<Opus> works = AUSRepository.getInstance().getApi().getMyOpus(3, 1, "token-3", 1, 0)
                .blockingFirst().getAttribute().getWorksList();
        assertTrue(works.stream().anyMatch(o -> "我的第一支舞".equals(o.getTitle())));
    }

    /**
     * Builds the release page for a clip with the given id and types text into the description.
     * The caller must already have bound the service and registered frames. Each caller places the
     * cursor itself before picking a topic, because a topic is inserted at the cursor.
     */
    private static VideoReleaseActivity describe(File clip, String id, String text) {
        Application app = RuntimeEnvironment.getApplication();
        VideoReleaseActivity release = Robolectric.buildActivity(VideoReleaseActivity.class,
                new Intent(app, VideoReleaseActivity.class).putExtra("id", id)
                        .putExtra("template_id", 0).putExtra("videoPath", clip.getPath())).setup().get();
        waitFor(() -> true);
        ((EditText) release.findViewById(R.id.et_content)).setText(text);
        return release;
    }

    @Test
    public void pickedHotTopicIsWrittenIntoTheDescription() throws IOException {
        logIn(3);
        File clip = recordedClip("topic.mp4");
        for (long t : new long[]{0, 1}) {
            ShadowMediaMetadataRetriever.addFrame(clip.getAbsolutePath(), t, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        }
        ShadowSettings.setCanDrawOverlays(true);
        releaseServiceRuns();
        VideoReleaseActivity release = describe(clip, "20260301130000", "跳舞");
        EditText content = release.findViewById(R.id.et_content);
        // The cursor goes to the end so the picked topic follows the typed text.
        content.setSelection(content.length());
        RecyclerView hot = release.findViewById(R.id.rcy_list);
        // Hot topics load asynchronously; the first one's name is read from the adapter and not
        // hard-coded.
        waitFor(() -> hot.getAdapter().getItemCount() > 0);
        String name = ((com.gallafen.first.model.SelectInterestModel)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) hot.getAdapter()).getItem(0)).getTopicName();
        // Measure and layout create the row views, so getChildAt(0) has something to click.
        hot.measure(0, 0);
        hot.layout(0, 0, 1000, 200);
        hot.getChildAt(0).performClick();

        // A picked topic goes in as '#', its name and one space. With "跳舞" typed and the cursor at
        // 2, the text becomes "跳舞#" + name + " ".
        assertEquals("跳舞#" + name + " ", content.getText().toString());

        // a picked activity looks picked, in the grid and in its dialog
        RecyclerView grid = release.findViewById(R.id.rcy_activity);
        // More than one activity must be loaded, because the check compares child 1 with child 0.
        waitFor(() -> grid.getAdapter().getItemCount() > 1);
        grid.getChildAt(1).performClick();
        pause();
        pickedReadsAndDiffers(grid);
        release.findViewById(R.id.cl_choose_activity).performClick();
        RecyclerView inDialog = ShadowDialog.getLatestDialog().findViewById(R.id.rcy_list_choose);
        // The dialog's list must both hold and lay out at least two children before the same check
        // can run.
        waitFor(() -> inDialog.getAdapter().getItemCount() > 1 && inDialog.getChildCount() > 1);
        pickedReadsAndDiffers(inDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // who may see: public (the default) shows its icon beside 公开 before any choice
        View icon = release.findViewById(R.id.iv_setting);
        // drawn() renders the view to a bitmap. If it equals an empty bitmap of the same size,
        // nothing was drawn.
        assertFalse(drawn(icon).sameAs(Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888)));
        // who may see: public is ticked and looks ticked; 禁止下载 once tapped looks ticked too
        release.findViewById(R.id.cl_setting).performClick();
        Dialog who = ShadowDialog.getLatestDialog();
        pause();
        // cb_all is the default ticked box. Its bitmap must differ from the unticked cb_fans.
        // After cl_down is tapped, cb_down must draw exactly like the ticked one.
        Bitmap ticked = drawn(who.findViewById(R.id.cb_all));
        assertFalse(ticked.sameAs(drawn(who.findViewById(R.id.cb_fans))));
        who.findViewById(R.id.cl_down).performClick();
        assertTrue(ticked.sameAs(drawn(who.findViewById(R.id.cb_down))));
        who.dismiss();

        // a second topic, then publish: each topic's page lists the work first
        pause();
        // Picks the second hot topic, so two topics are sent.
        hot.getChildAt(1).performClick();
        pause();
        // a third topic picked and unpicked again is not sent
        hot.getChildAt(2).performClick();
        pause();
        hot.getChildAt(2).performClick();
        pause();
        release.findViewById(R.id.ll_release).performClick();
        waitRunning(() -> !MyApplication.isReleasing);
        // Each entry is the tail of a topic deep link, giving the topic's id and its name.
        for (String topic : new String[]{"11&topicName=日常动画", "12&topicName=舞蹈挑战"}) {
            Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("aup://inner/topic?topicId=" + topic))
                    .setClassName(RuntimeEnvironment.getApplication(), TopicSearchActivity.class.getName());
            TopicSearchActivity page = Robolectric.buildActivity(TopicSearchActivity.class, link).setup().get();
            Fragment[] all = new Fragment[1];
            // The one-element array carries the found fragment out of the lambda. The wait also
            // needs the fragment's view, because the list is looked up in it.
            waitFor(() -> (all[0] = page.getSupportFragmentManager().findFragmentByTag("f0")) != null && all[0].getView() != null);
            RecyclerView list = all[0].requireView().findViewById(R.id.rl_list);
            // More than one item is awaited, so the list has loaded more than a single entry
            // before its head is read.
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
            // The first item belongs to user 3, the publisher, so the new work heads the list.
            assertEquals(3, ((Opus) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).getUserId());
        }
        // the unpicked topic's page does not list it
        Intent unpicked = new Intent(Intent.ACTION_VIEW, Uri.parse("aup://inner/topic?topicId=13&topicName=漫画同人"))
                .setClassName(RuntimeEnvironment.getApplication(), TopicSearchActivity.class.getName());
        TopicSearchActivity page = Robolectric.buildActivity(TopicSearchActivity.class, unpicked).setup().get();
        Fragment[] all = new Fragment[1];
        waitFor(() -> (all[0] = page.getSupportFragmentManager().findFragmentByTag("f0")) != null && all[0].getView() != null);
        RecyclerView list = all[0].requireView().findViewById(R.id.rl_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // String.valueOf turns a null title into "null", so a work without a title cannot throw
        // here.
        assertTrue(((BaseQuickAdapter<Opus, ?>) list.getAdapter()).getData().stream()
                .noneMatch(o -> String.valueOf(o.getTitle()).startsWith("跳舞")));
    }

    @Test
    public void hotTopicPickedAfterTheCursorLeftATypedTopicGoesInAtTheCursor() throws IOException {
        logIn(3);
        File clip = recordedClip("query.mp4");
        for (long t : new long[]{0, 1}) {
            ShadowMediaMetadataRetriever.addFrame(clip.getAbsolutePath(), t, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        }
        ShadowSettings.setCanDrawOverlays(true);
        releaseServiceRuns();
        VideoReleaseActivity release = describe(clip, "20260301133000", "跳舞");
        EditText content = release.findViewById(R.id.et_content);
        // The cursor is set at the end, then "#舞" is appended there as a typed but unfinished
        // topic.
        content.setSelection(content.length());
        content.getText().append("#");
        content.getText().append("舞");
        // the user taps back to the start of the text, then picks a hot topic
        content.setSelection(0);
        RecyclerView hot = release.findViewById(R.id.rcy_list);
        waitFor(() -> hot.getAdapter().getItemCount() > 0);
        String name = ((SelectInterestModel) ((BaseQuickAdapter<?, ?>) hot.getAdapter()).getItem(0)).getTopicName();
        hot.measure(0, 0);
        hot.layout(0, 0, 1000, 200);
        hot.getChildAt(0).performClick();

        // The topic lands at index 0 with its trailing space, and the original text and its "#舞"
        // follow unchanged.
        assertEquals("#" + name + " 跳舞#舞", content.getText().toString());
    }

    @Test
    public void secondPublishWhileOneRunsIsOfferedTheDraftBox() throws IOException {
        logIn(3);
        ShadowSettings.setCanDrawOverlays(true);
        releaseServiceRuns();
        File first = recordedClip("first.mp4");
        File second = recordedClip("second.mp4");
        for (File f : new File[]{first, second}) {
            for (long t : new long[]{0, 1}) {
                ShadowMediaMetadataRetriever.addFrame(f.getAbsolutePath(), t, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
            }
        }
        // The first publish starts the upload and sets the flag.
        describe(first, "20260301140000", "第一支").findViewById(R.id.ll_release).performClick();
        assertTrue(MyApplication.isReleasing);

        VideoReleaseActivity other = describe(second, "20260301140500", "第二支");
        // While the flag is set, a second publish does not start. It opens a dialog whose message
        // offers the draft box, and ok opens MineDraftActivity.
        other.findViewById(R.id.ll_release).performClick();
        android.app.Dialog offer = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(((TextView) offer.findViewById(R.id.msg)).getText().toString().contains("草稿箱"));
        offer.findViewById(R.id.ok_btn).performClick();
        assertEquals("com.gallafen.first.ui.user.mine.MineDraftActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Once the first upload ends, the list holds the first work and not the second.
        waitRunning(() -> !MyApplication.isReleasing);
        List<Opus> works = AUSRepository.getInstance().getApi().getMyOpus(3, 1, "token-3", 1, 0)
                .blockingFirst().getAttribute().getWorksList();
        assertTrue(works.stream().anyMatch(o -> "第一支".equals(o.getTitle())));
        assertTrue(works.stream().noneMatch(o -> "第二支".equals(o.getTitle())));
    }

    /** The picked activity (second) has its own backing, and its name stands out from it. */
    private static void pickedReadsAndDiffers(RecyclerView grid) {
        // Child 1 is the picked activity and child 0 an unpicked one. Each is sampled at
        // mid-width, three pixels above its bottom edge, where the backing shows.
        Bitmap picked = drawn(grid.getChildAt(1)), other = drawn(grid.getChildAt(0));
        int backing = picked.getPixel(picked.getWidth() / 2, picked.getHeight() - 3);
        assertFalse(backing == other.getPixel(other.getWidth() / 2, other.getHeight() - 3));
        int name = ((TextView) grid.getChildAt(1).findViewById(R.id.tv_name)).getCurrentTextColor();
        // ColorUtils.calculateContrast gives the contrast ratio of text colour to backing.
        // Anything above 3 counts as readable here.
        assertTrue(ColorUtils.calculateContrast(name, backing) > 3);
    }
}
