/*
 * Tests comic comments against the stub server. openComments() opens chapter 1 of comic 302 in the
 * reader, taps its comment button, and waits until the count label shows the expected total. One
 * test posts two comments through the input dialog, likes one, and reopens the screen to read the
 * like counts back. The other posts a picture comment as user 2 through the API and opens it in
 * CommentShowActivity.
 */
package com.gallafen.first.ui.comic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.main.square.CommentShowActivity;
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
        // The count arrives from the server, so the label is polled until it matches; the expected
        // text doubles as the number of comments the caller assumes exist.
        waitFor(() -> count.contentEquals(num.getText()));
        return activity;
    }

    @Test
    public void commentOnAComic() {
        logIn(1);
        ComicCommentActivity activity = openComments("0条评论");
        // the comment bar's @ and emoji buttons have their words
        for (String word : new String[]{"@好友", "表情"}) {
            // The message given to assertTrue names the word that was missing.
            org.junit.Assert.assertTrue(word, shows((View) activity.findViewById(R.id.iv_comment_at).getParent(), word));
        }
        activity.findViewById(R.id.input).performClick();
        // Tapping the input bar shows a dialog, which is taken as the latest one.
        Dialog input = ShadowDialog.getLatestDialog();
        // an empty comment is refused
        input.findViewById(R.id.send).performClick();
        assertEquals("您还没有输入任何评论哦~", PlayerActivityTest.toastText());

        ((EditText) input.findViewById(R.id.edit)).setText("等更新！");
        input.findViewById(R.id.send).performClick();
        TextView num = activity.findViewById(R.id.tv_comic_comment_num);
        // A comment counts as sent once the count rises to 1.
        waitFor(() -> "1条评论".contentEquals(num.getText()));

        // a second one, then a like on the first: it lands on that comment alone
        activity.findViewById(R.id.input).performClick();
        input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit)).setText("好看");
        input.findViewById(R.id.send).performClick();
        waitFor(() -> "2条评论".contentEquals(num.getText()));
        androidx.recyclerview.widget.RecyclerView rows = activity.findViewById(R.id.recyclerview);
        // Measuring and laying out at 720 by 2000 makes the RecyclerView bind its rows, so
        // findViewHolderForAdapterPosition can return the first comment's holder.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 2000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // texts keeps adapter order, so the index of "等更新！" is its adapter position.
        int first = texts(rows).indexOf("等更新！");
        rows.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.like_count).performClick();
        // The like shows nothing to wait on, so the test lets a second of wall-clock time pass
        // before reading the counts back.
        long sent = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > sent);

        // the server kept them
        androidx.recyclerview.widget.RecyclerView read = openComments("2条评论").findViewById(R.id.recyclerview);
        java.util.List<com.gallafen.first.ui.main.square.model.CommentBean> shown = ((com.gallafen.first.adapter.CommentAdapter) read.getAdapter()).getData();
        // Only the liked comment has a praise count of 1; the other stays at 0.
        assertEquals("0", shown.get(texts(read).indexOf("好看")).getPraiseNum());
        assertEquals("1", shown.get(texts(read).indexOf("等更新！")).getPraiseNum());
    }

    private static java.util.List<String> texts(androidx.recyclerview.widget.RecyclerView list) {
        // Maps each adapter comment to its text in the same order, so indexOf on the result gives
        // an adapter position.
        return ((com.gallafen.first.adapter.CommentAdapter) list.getAdapter()).getData().stream()
                .map(c -> c.getComment()).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void tapAPictureCommentToSeeThePicture() {
        // user 2 commented on the comic with a picture
        java.util.HashMap<String, Object> picture = new java.util.HashMap<>();
        picture.put("userId", 2);
        picture.put("comicId", 302);
        picture.put("commentType", 2);
        // The comment text is a picture URL, built from app.api.base with "api/" replaced by
        // "files/cover.png".
        picture.put("comment", System.getProperty("app.api.base").replace("api/", "files/cover.png"));
        // blockingFirst waits for the API call to finish, so the comment exists before user 1
        // opens the list.
        AUSRepository.getInstance().getApi().addComicComment(picture).blockingFirst();

        logIn(1);
        RecyclerView list = openComments("1条评论").findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() > 0);
        // Tapping the comment body opens CommentShowActivity, which must show the picture.
        list.getChildAt(0).findViewById(R.id.cl_comment).performClick();
        CommentShowActivity shown = startNext(CommentShowActivity.class).get();
        assertEquals(View.VISIBLE, shown.findViewById(R.id.image).getVisibility());
    }
}
