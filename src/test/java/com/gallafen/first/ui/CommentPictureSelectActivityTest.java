/*
 * Gives the comment picker a fake media store and checks both kinds of album comment end to end.
 * The picture case shows the picker refusing to send while the picked file is missing and sending
 * once it exists. The video case shows the picker uploading a clip and then polling until it
 * finishes. After each send the player's title goes from 1 comment to 2, and reopening work 101
 * shows the new comment first, with its media and without text. Media is registered under the
 * "media" authority so that the picker's MediaStore queries reach it, and each test sets its
 * static file fields before the picker runs.
 */
package com.gallafen.first.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.main.square.CommentShowActivity;
import com.gallafen.first.ui.player.PlayerActivity;
import com.gallafen.first.ui.player.PlayerActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CommentPictureSelectActivityTest extends AppTest {

    /** The phone's media store as the picker reads it: one picture and one video, kept at {@link #picture}, {@link #video}. */
    public static class Media extends ContentProvider {
        /**
         * Both files are static so that a test can set them before Robolectric creates the
         * provider, and the provider reads them during each query; a query whose branch reads an
         * unset file throws a NullPointerException.
         */
        public static File picture;
        static File video;

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Values are added in projection order, and MatrixCursor rejects a row whose length
         * differs from the projection, so each branch must match the columns the picker asks for:
         * one path column for a row address, or id, name and, for video, 2000.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Row addresses are checked first; a collection URI ends in "media" and matches
            // neither 7 nor 8, and any other address gets an empty cursor.
            if (uri.getLastPathSegment().equals("7")) {
                cursor.addRow(new Object[]{picture.getPath()});
            } else if (uri.getLastPathSegment().equals("8")) {
                cursor.addRow(new Object[]{video.getPath()});
            } else if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                cursor.addRow(new Object[]{7L, picture.getName()});
            } else if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
                cursor.addRow(new Object[]{8L, video.getName(), 2000L});
            }
            return cursor;
        }

        /**
         * The remaining provider methods do nothing: getType and insert return null, and delete
         * and update report zero rows.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void commentWithAPictureFromTheAlbum() throws Exception {
        // The picture file is only named here, not created; the refusal further down depends on it
        // being absent.
        Robolectric.setupContentProvider(Media.class, "media");
        Media.picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        logIn(3);
        PlayerActivity player = PlayerActivityTest.openShared(101);
        player.findViewById(R.id.iv_comment).performClick();
        // Waiting for sort_btn and the title reading one comment makes sure the comment panel has
        // loaded before the count is compared after the send.
        waitFor(() -> player.findViewById(R.id.sort_btn) != null
                && "1条评论".contentEquals(((TextView) player.findViewById(R.id.title)).getText()));
        TextView title = player.findViewById(R.id.title);
        player.findViewById(R.id.input).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        // The camera icon in the input dialog starts the picker for a result.
        input.findViewById(R.id.iv_comment_camera).performClick();

        ShadowActivity.IntentForResult asked = shadowOf(player).getNextStartedActivityForResult();
        // The picker is built from the intent the player started, so whatever extras the player
        // put on it arrive as they would on a device.
        CommentPictureSelectActivity picker = Robolectric.buildActivity(CommentPictureSelectActivity.class, asked.intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.list);
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        assertTrue(!picker.findViewById(R.id.ok_btn).isEnabled());
        // The text colour while disabled is kept so that the test can show it changes once a
        // picture is ticked.
        int disabledWord = ((TextView) picker.findViewById(R.id.ok_btn)).getCurrentTextColor();
        // a cell shows a grey placeholder behind its picture until the picture loads
        assertTrue(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img).getBackground() instanceof ColorDrawable);
        ImageView check = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check);
        // getCurrent gives the frame for the drawable's present state, so the later reference
        // comparison shows whether ticking changed it.
        Drawable unticked = check.getDrawable().getCurrent();
        check.performClick();
        assertTrue(picker.findViewById(R.id.ok_btn).isEnabled());
        // 确定 looked disabled until a picture was picked (FacePictureSelectActivity shares the layout)
        assertTrue(((TextView) picker.findViewById(R.id.ok_btn)).getCurrentTextColor() != disabledWord);
        // the ticked box looks ticked
        waitFor(check::isSelected);
        assertTrue(check.getDrawable().getCurrent() != unticked);

        // the picture is gone from the phone: nothing is sent
        picker.findViewById(R.id.ok_btn).performClick();
        // toastText reads the latest toast, and the picker must still be open, meaning it returned
        // no result.
        assertEquals("请选择图片", PlayerActivityTest.toastText());
        assertTrue(!picker.isFinishing());

        // Copying the file makes the same path exist, and the second of app time that follows
        // keeps the next tap from coming too soon after the previous one.
        Files.copy(Paths.get("stubs/server/files/head.png"), Media.picture.toPath());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        picker.findViewById(R.id.ok_btn).performClick();
        waitFor(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The player gets RESULT_OK with no data, and the title changing to two comments shows
        // that it refreshed from the server.
        shadowOf(player).receiveResult(asked.intent, Activity.RESULT_OK, null);
        waitFor(() -> "2条评论".contentEquals(title.getText()));

        // the server kept it: the work's newest comment is the uploaded picture
        PlayerActivity again = PlayerActivityTest.openShared(101);
        // A fresh player for work 101 reads its comments from the server rather than from the
        // first player's state.
        again.findViewById(R.id.iv_comment).performClick();
        waitFor(() -> again.findViewById(R.id.sort_btn) != null
                && "2条评论".contentEquals(((TextView) again.findViewById(R.id.title)).getText()));
        RecyclerView list = again.findViewById(R.id.recyclerview);
        // The list is measured and laid out by hand at 720 by 1280 so that a view holder exists
        // for position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Row 0 is the newest comment: its picture shows and its text view is gone.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_comment).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.comment).getVisibility());
    }

    @Test
    public void commentWithAVideoFromTheAlbum() throws Exception {
        Robolectric.setupContentProvider(Media.class, "media");
        Media.video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.mp4");
        // Here the video file exists from the start, copied from the server's stub files.
        Files.copy(Paths.get("stubs/server/files/clip.mp4"), Media.video.toPath());
        logIn(3);
        PlayerActivity player = PlayerActivityTest.openShared(101);
        player.findViewById(R.id.iv_comment).performClick();
        waitFor(() -> player.findViewById(R.id.sort_btn) != null
                && "1条评论".contentEquals(((TextView) player.findViewById(R.id.title)).getText()));
        TextView title = player.findViewById(R.id.title);
        player.findViewById(R.id.input).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_comment_camera).performClick();

        ShadowActivity.IntentForResult asked = shadowOf(player).getNextStartedActivityForResult();
        CommentPictureSelectActivity picker = Robolectric.buildActivity(CommentPictureSelectActivity.class, asked.intent).setup().get();
        // the album shows videos instead of pictures
        ((Spinner) picker.findViewById(R.id.spinner)).setSelection(1);
        RecyclerView grid = picker.findViewById(R.id.list);
        // A visible duration label on the first cell means the grid has switched to the video
        // list.
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null
                && grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.video_duration).getVisibility() == View.VISIBLE);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check).performClick();
        picker.findViewById(R.id.ok_btn).performClick();

        // the upload runs, then its progress is polled every few seconds until the server has the video
        for (int i = 0; i < 40 && !picker.isFinishing(); i++) {
            // Up to 40 rounds of 500 ms app time, about 20 s in all, give the upload and its
            // polling room; the 50 ms real sleep lets network threads answer between idles.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
        // The loop stops early once the picker finishes; if it never does, the test fails here.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(player).receiveResult(asked.intent, Activity.RESULT_OK, null);
        waitFor(() -> "2条评论".contentEquals(title.getText()));

        // the server kept it: the work's newest comment is the uploaded video, shown with a play mark
        PlayerActivity again = PlayerActivityTest.openShared(101);
        again.findViewById(R.id.iv_comment).performClick();
        waitFor(() -> again.findViewById(R.id.sort_btn) != null
                && "2条评论".contentEquals(((TextView) again.findViewById(R.id.title)).getText()));
        RecyclerView list = again.findViewById(R.id.recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // A video comment shows its play mark in place of text.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_play).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.comment).getVisibility());
        // a tap plays it: the viewer is given the uploaded video's address
        row.findViewById(R.id.cl_comment).performClick();
        // The tap starts CommentShowActivity with type mp4 and a uri that ends in _picked.mp4, the
        // picked file's name after an underscore.
        Intent show = shadowOf(again).getNextStartedActivity();
        assertEquals(CommentShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("mp4", show.getStringExtra("type"));
        assertTrue(show.getStringExtra("uri").endsWith("_picked.mp4"));
    }
}
