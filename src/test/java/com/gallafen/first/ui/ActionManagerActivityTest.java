/*
 * Exercises the action manager screen against the test server and the process-wide upload queue.
 * One test uploads a clip as user 2, then renames and deletes the server's copy through the list's
 * child-click listener. The other puts a failing upload and an action still being created into the
 * queue, then checks that deleting the first entry leaves the second. Both tests empty the queue
 * first because it outlives each test, and the second test empties it again at the end.
 */
package com.gallafen.first.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.UnityAppTest;
import com.gallafen.first.R;
import com.gallafen.first.adapter.ActionManagerAdapter;
import com.gallafen.first.model.Action;
import com.gallafen.first.utils.ActionUploadManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ActionManagerActivityTest extends UnityAppTest {

    /**
     * Returns the index of the first row the server has given an id (motionId above zero), or -1
     * while only local entries are listed. The placeholder in the second test has motionId -1, so
     * it never matches.
     */
    private static int serverRow(ActionManagerAdapter adapter) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getMotionId() > 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The listener receives only a view and a position, so a bare view carrying the button's id is
     * passed in place of the row's own button, and the row does not need to be laid out.
     */
    private static void tapChild(ActionManagerAdapter adapter, int id, int position) {
        View v = new View(RuntimeEnvironment.getApplication());
        v.setId(id);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, position);
    }

    @Test
    public void uploadedActionIsListedRenamedAndDeleted() throws IOException {
        logIn(2);
        clearUploads();
        uploadAction(2, recordedClip("wave.mp4"));

        ActionManagerActivity activity = Robolectric.buildActivity(ActionManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActionManagerActivity.class)).setup().get();
        ActionManagerAdapter adapter = (ActionManagerAdapter) ((RecyclerView) activity.findViewById(R.id.list)).getAdapter();
        // The list is filled from the server asynchronously, so the test polls until a server row
        // appears.
        waitFor(() -> serverRow(adapter) >= 0);

        int row = serverRow(adapter);
        // a finished action's card, a third of the list wide, gives its name, 编辑 and 删除 room
        RecyclerView list = activity.findViewById(R.id.list);
        // A view holder of type 2 is created and bound apart from the list so that it can be
        // measured at a third of the list's width with unbounded height.
        com.chad.library.adapter.base.viewholder.BaseViewHolder card = adapter.createViewHolder(list, 2);
        adapter.bindViewHolder(card, row);
        card.itemView.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth() / 3, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(card.getView(R.id.name).getMeasuredWidth() > 0 && card.getView(R.id.edit_btn).getMeasuredWidth() > 0
                && card.getView(R.id.delete_btn).getMeasuredWidth() > 0);
        tapChild(adapter, R.id.edit_btn, row);
        // The rename box is a popup window rather than a dialog, so it is read from the
        // application's latest popup.
        View input = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        input.findViewById(R.id.enter_btn).performClick();
        // Confirming while the field is still empty must show the edit hint as a toast and leave
        // the popup open for the next tap.
        assertEquals(activity.getString(R.string.complete_action_edit_hint), toastText());

        ((EditText) input.findViewById(R.id.edit)).setText("挥手舞");
        // Without this second of app time, the next tap on enter_btn would follow the first too
        // closely and be ignored.
        pause();
        input.findViewById(R.id.enter_btn).performClick();
        // The server row is found again on each poll because the refreshed list may hold it at
        // another index.
        waitFor(() -> serverRow(adapter) >= 0 && "挥手舞".equals(adapter.getData().get(serverRow(adapter)).getMotionName()));

        // The id is kept so that the final wait checks that this exact action is gone, not merely
        // some row.
        int motionId = adapter.getData().get(serverRow(adapter)).getMotionId();
        pause();
        tapChild(adapter, R.id.delete_btn, serverRow(adapter));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        waitFor(() -> {
            for (Action a : adapter.getData()) {
                if (a.getMotionId() == motionId) return false;
            }
            return true;
        });
    }

    /**
     * An action the server is still creating holds the tail of the upload queue (as the creation poll
     * leaves it) and is listed only from the server; deleting a failed upload from the list deletes
     * that upload, not the one being created.
     */
    @Test
    public void deletingAFailedUploadKeepsTheOneBeingCreated() throws Exception {
        logIn(2);
        clearUploads();
        ActionUploadManager manager = ActionUploadManager.getInstance();
        // a clip whose length cannot be read fails at once
        File broken = new File(RuntimeEnvironment.getApplication().getFilesDir(), "broken.mp4");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write(new byte[16]);
        }
        // This file has no duration registered, unlike those from recordedClip; true here only
        // means the file was queued.
        assertTrue(manager.upload(broken));
        Action creating = new Action();
        creating.setMotionId(-1);
        creating.setMotionStatus(0);
        // Reflection appends the in-creation action at the queue's tail. Its motionId -1 keeps it
        // out of serverRow, and its status 0 differs from the 4 the wait below expects on the
        // first row.
        java.lang.reflect.Field queue = ActionUploadManager.class.getDeclaredField("queue");
        queue.setAccessible(true);
        ((java.util.LinkedList<Action>) queue.get(manager)).offerLast(creating);

        ActionManagerActivity activity = Robolectric.buildActivity(ActionManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActionManagerActivity.class)).setup().get();
        ActionManagerAdapter adapter = (ActionManagerAdapter) ((RecyclerView) activity.findViewById(R.id.list)).getAdapter();
        waitFor(() -> !adapter.getData().isEmpty() && adapter.getData().get(0).getMotionStatus() == 4);
        pause();
        // The delete is tapped at row 0, the row the wait above found with status 4.
        tapChild(adapter, R.id.delete_btn, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // Equality with a one-element list shows that the delete removed the failed upload and
        // kept only the placeholder.
        assertEquals(java.util.Collections.singletonList(creating), manager.getQueue());
        // Emptied again so that the placeholder does not hold the shared queue for later tests.
        clearUploads();
    }
}
