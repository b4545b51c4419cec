package com.gallafen.first.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.player.PlayerActivity;
import com.gallafen.first.ui.player.PlayerActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CommentOpusDialogTest extends AppTest {

    /** Opens the work's comment sheet from the player's comment button; waits for its list. */
    private static TextView openComments(PlayerActivity activity, String title) {
        activity.findViewById(R.id.iv_comment).performClick();
        waitFor(() -> activity.findViewById(R.id.sort_btn) != null
                && title.contentEquals(((TextView) activity.findViewById(R.id.title)).getText()));
        return activity.findViewById(R.id.title);
    }

    @Test
    public void readAndWriteCommentsOnAWork() {
        logIn(3);
        PlayerActivity activity = PlayerActivityTest.openShared(101);
        openComments(activity, "1条评论");
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(list.getAdapter().getItemCount() >= 1);

        activity.findViewById(R.id.input).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        // an empty comment is refused
        input.findViewById(R.id.send).performClick();
        assertEquals("您还没有输入任何评论哦~", PlayerActivityTest.toastText());

        ((EditText) input.findViewById(R.id.edit)).setText("画得真好");
        input.findViewById(R.id.send).performClick();
        TextView title = activity.findViewById(R.id.title);
        waitFor(() -> "2条评论".contentEquals(title.getText()));

        // the server kept it: the work opens again with two comments
        PlayerActivity again = PlayerActivityTest.openShared(101);
        openComments(again, "2条评论");
    }
}
