package com.gallafen.first.ui.comic;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.player.PlayerActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ComicCommentActivityTest extends AppTest {

    private static ComicCommentActivity openComments(String count) {
        ComicReadActivity reader = ComicReadActivityTest.openChapter(302, 1, "第1话 启动");
        reader.findViewById(R.id.comment_btn).performClick();
        ComicCommentActivity activity = startNext(ComicCommentActivity.class).get();
        TextView num = activity.findViewById(R.id.tv_comic_comment_num);
        waitFor(() -> count.contentEquals(num.getText()));
        return activity;
    }

    @Test
    public void commentOnAComic() {
        logIn(1);
        ComicCommentActivity activity = openComments("0条评论");
        activity.findViewById(R.id.input).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        // an empty comment is refused
        input.findViewById(R.id.send).performClick();
        assertEquals("您还没有输入任何评论哦~", PlayerActivityTest.toastText());

        ((EditText) input.findViewById(R.id.edit)).setText("等更新！");
        input.findViewById(R.id.send).performClick();
        TextView num = activity.findViewById(R.id.tv_comic_comment_num);
        waitFor(() -> "1条评论".contentEquals(num.getText()));

        // the server kept it
        openComments("1条评论");
    }
}
