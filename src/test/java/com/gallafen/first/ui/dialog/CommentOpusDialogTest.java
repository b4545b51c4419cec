/*
 * Robolectric tests of the comment sheet opened from the player on work 101, covering listing,
 * writing, liking, blocking, mentioning friends and sending emoji comments. Each test logs in,
 * opens the work with PlayerActivityTest.openShared, then calls openComments, which waits until
 * the sheet's title shows the expected count. Every test expects the work to start with one
 * comment, so a title change from "1条评论" to "2条评论" is the sign that a send has finished. Results
 * are checked by opening the work again in a new player, so the rows come from the server's stored
 * data and not from the adapter that made the change.
 */
package com.gallafen.first.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.adapter.CommentAdapter;
import com.gallafen.first.ui.player.PlayerActivity;
import com.gallafen.first.ui.player.PlayerActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CommentOpusDialogTest extends AppTest {

    /** Opens the work's comment sheet from the player's comment button; waits for its list. */
    private static TextView openComments(PlayerActivity activity, String title) {
        // The click only starts opening the sheet. The wait needs both sort_btn to exist, meaning
        // the sheet is inflated, and the title to match, so a stale title never passes. Callers
        // reach other sheet views from the returned title, by climbing its parents or through
        // getRootView.
        activity.findViewById(R.id.iv_comment).performClick();
        waitFor(() -> activity.findViewById(R.id.sort_btn) != null
                && title.contentEquals(((TextView) activity.findViewById(R.id.title)).getText()));
        return activity.findViewById(R.id.title);
    }

    @Test
    public void readAndWriteCommentsOnAWork() {
        logIn(3);
        PlayerActivity activity = PlayerActivityTest.openShared(101);
        // Climbs two levels from the title so that the comment-bar lookups below stay inside the
        // sheet. The input dialog opened later has its own iv_comment_at.
        View sheet = (View) openComments(activity, "1条评论").getParent().getParent();
        // the sheet's comment bar: its @ and emoji buttons have their words
        for (String word : new String[]{"@好友", "表情"}) {
            // The assertion message is the word itself, so a failure names the word that is
            // missing.
            assertTrue(word, shows((View) sheet.findViewById(R.id.iv_comment_at).getParent(), word));
        }
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(list.getAdapter().getItemCount() >= 1);

        // Tapping the sheet's input field opens a separate Dialog, and getLatestDialog returns it.
        // The lookups that follow run in that dialog, not in the sheet.
        activity.findViewById(R.id.input).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        // the @, emoji and picture buttons have their words
        for (String word : new String[]{"@好友", "表情", "图片"}) {
            assertTrue(word, shows((View) input.findViewById(R.id.iv_comment_at).getParent(), word));
        }
        // an empty comment is refused
        input.findViewById(R.id.send).performClick();
        // An empty send is refused with only a toast, which is read through
        // PlayerActivityTest.toastText.
        assertEquals("您还没有输入任何评论哦~", PlayerActivityTest.toastText());

        ((EditText) input.findViewById(R.id.edit)).setText("画得真好");
        input.findViewById(R.id.send).performClick();
        TextView title = activity.findViewById(R.id.title);
        // The count rising to two is the only proof here that the server accepted the comment.
        waitFor(() -> "2条评论".contentEquals(title.getText()));

        // the server kept it: the work opens again with two comments, each showing its text (newest first)
        PlayerActivity again = PlayerActivityTest.openShared(101);
        openComments(again, "2条评论");

        // a like on the older comment lands on it, and on it alone
        RecyclerView rows = again.findViewById(R.id.recyclerview);
        // Both rows must be in the adapter before layout; otherwise position 1 has no view holder
        // to like.
        waitFor(() -> rows.getAdapter().getItemCount() >= 2);
        // The list is measured and laid out by hand at a fixed 720x1280 so that view holders exist
        // for both rows; findViewHolderForAdapterPosition finds only rows that have been laid out.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // a comment shows one like control, with its word
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        // The row must show exactly one like control: like_count's container carries the word
        // "点赞", and like_btn stays hidden.
        assertTrue(shows((View) row.findViewById(R.id.like_count).getParent(), "点赞") && !row.findViewById(R.id.like_btn).isShown());
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.like_count).performClick();
        // Nothing on screen marks the like as done, so the test waits by wall clock for one second
        // past the click before reading the server's data.
        long sent = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > sent);
        // A third player is opened so the praise counts are read fresh from the server.
        RecyclerView read = openComments(PlayerActivityTest.openShared(101), "2条评论").getRootView().findViewById(R.id.recyclerview);
        waitFor(() -> ((com.gallafen.first.adapter.CommentAdapter) read.getAdapter()).getData().size() == 2);
        java.util.List<com.gallafen.first.ui.main.square.model.CommentBean> shown = ((com.gallafen.first.adapter.CommentAdapter) read.getAdapter()).getData();
        for (com.gallafen.first.ui.main.square.model.CommentBean c : shown) {
            // Trace: "好可爱！" must have praise count "1" and isPraise true, and "画得真好" must have "0"
            // and false. This proves the like landed on the older comment alone. The message names
            // the comment that fails.
            assertEquals(c.getComment(), "好可爱！".equals(c.getComment()) ? "1" : "0", c.getPraiseNum());
            assertEquals("好可爱！".equals(c.getComment()), c.isPraise());
        }

        // rows belongs to the second player. Position 0 holds the newest comment, this user's own,
        // and position 1 holds the older comment.
        RecyclerView comments = rows;
        assertEquals("画得真好", text(comments, 0));
        assertEquals("好可爱！", text(comments, 1));

        // a long press on the other user's comment, then 屏蔽: the list comes back without it
        CommentAdapter adapter = (CommentAdapter) comments.getAdapter();
        // Calls the adapter's long-click listener directly with the comment view of row 1, in
        // place of a simulated long press.
        adapter.getOnItemChildLongClickListener().onItemChildLongClick(adapter,
                comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.comment), 1);
        // The earlier input dialog can still be the latest dialog, so the wait holds until the
        // newest dialog is the one that has tv_shield.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_shield) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_shield).performClick();
        waitFor(() -> adapter.getData().size() == 1);
        // Only the user's own comment remains after blocking.
        assertEquals("画得真好", adapter.getData().get(0).getComment());
    }

    /** A row that showed a comment's replies, bound again to a comment whose reply list is null, shows none of them. */
    @Test
    public void aCommentWithoutReplyListShowsNoRepliesOfTheRowsLastComment() {
        logIn(3);
        PlayerActivity activity = PlayerActivityTest.openShared(101);
        openComments(activity, "1条评论");
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Waits for row 0 to be bound before reading its unfold button.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Precondition: the existing comment has replies, so its unfold button shows before the
        // reply list is cleared.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.unfold_btn).getVisibility());
        CommentAdapter adapter = (CommentAdapter) list.getAdapter();
        // The reply list is set to null in place, and notifyDataSetChanged rebinds the same view
        // holder. Idling runs that rebind.
        adapter.getData().get(0).setSonComment(null);
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Both the unfold button and vv must be GONE. If they stayed visible, the rebind would be
        // keeping views from the earlier binding.
        assertEquals(View.GONE, row.findViewById(R.id.unfold_btn).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.vv).getVisibility());
    }

    /**
     * Needs the row to be laid out, or the holder lookup returns null. The text is trimmed before
     * it is compared.
     */
    private static String text(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.comment)).getText().toString().trim();
    }

    @Test
    public void mentionAFriendInAComment() {
        // User 1 is logged in so that the mutual-friend list is not empty.
        logIn(1);
        PlayerActivity activity = PlayerActivityTest.openShared(101);
        openComments(activity, "1条评论");
        activity.findViewById(R.id.input).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        EditText edit = input.findViewById(R.id.edit);
        RecyclerView friends = input.findViewById(R.id.rv_friends);
        // a bare "@" lists the mutual friends (users 1 and 2 follow each other)
        edit.append("@");
        // The list becomes visible asynchronously after the text change, so the test polls for it.
        waitFor(() -> friends.getVisibility() == View.VISIBLE);
        // a name after "@" that nobody has: the list goes
        edit.append("无此人");
        waitFor(() -> friends.getVisibility() == View.GONE);

        edit.setText("");
        // Text comes before the "@" to show that a mention is detected mid-text and not only at
        // the start.
        edit.append("好看 @");
        waitFor(() -> friends.getVisibility() == View.VISIBLE && friends.findViewHolderForAdapterPosition(0) != null);
        View row = friends.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("阿宇", ((TextView) row.findViewById(R.id.tv_at_user)).getText().toString());
        row.performClick();
        // Tapping the friend inserts "@" with the name and a trailing space, right after the typed
        // "@".
        assertEquals("好看 @阿宇 ", edit.getText().toString());
        input.findViewById(R.id.send).performClick();
        TextView title = activity.findViewById(R.id.title);
        waitFor(() -> "2条评论".contentEquals(title.getText()));

        // read back: the newest comment shows the mention as a link to the user
        PlayerActivity again = PlayerActivityTest.openShared(101);
        openComments(again, "2条评论");
        RecyclerView list = again.findViewById(R.id.recyclerview);
        // Manual layout so that row 0, the newest comment, has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        TextView comment = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.comment);
        // Trimming drops the trailing space left after the mention.
        assertEquals("好看 @阿宇", comment.getText().toString().trim());
        URLSpan[] links = ((Spanned) comment.getText()).getSpans(0, comment.length(), URLSpan.class);
        assertEquals("aup://inner/user?userId=2", links[0].getURL());
    }

    /** A mention is one unit: a backspace at its end, or a second tap on the friend, takes all of it away. */
    @Test
    public void aMentionIsRemovedAsAWhole() {
        logIn(1);
        PlayerActivity activity = PlayerActivityTest.openShared(101);
        openComments(activity, "1条评论");
        activity.findViewById(R.id.input).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        EditText edit = input.findViewById(R.id.edit);
        RecyclerView friends = input.findViewById(R.id.rv_friends);
        edit.append("@");
        waitFor(() -> friends.findViewHolderForAdapterPosition(0) != null);
        // The checked icon is taken before the tap so its visibility can be followed through the
        // insert and the delete.
        View checked = friends.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_at_user_checked);
        friends.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("@阿宇 ", edit.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling lets the friend list rebind, and the row then shows the friend as checked.
        assertEquals(View.VISIBLE, checked.getVisibility());

        // Only the trailing space is deleted, yet the field ends empty: the whole mention goes
        // with it, and the check mark clears.
        edit.getText().delete(edit.length() - 1, edit.length());
        assertEquals("", edit.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, checked.getVisibility());

        edit.append("@");
        waitFor(() -> friends.findViewHolderForAdapterPosition(0) != null);
        // The looper runs for a second between taps so each tap's updates finish before the next
        // one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        friends.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("@阿宇 ", edit.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A second tap on the same friend removes the mention instead of inserting a second one.
        friends.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("", edit.getText().toString().trim());
    }

    /**
     * The dialog takes the panel for gone when the window's visible frame is not much taller than
     * the dialog (its keyboard check): a phone-sized screen, not Robolectric's small default.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void sendAnEmojiAsAComment() {
        logIn(1);
        PlayerActivity activity = PlayerActivityTest.openShared(101);
        openComments(activity, "1条评论");
        activity.findViewById(R.id.input).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        View panel = input.findViewById(R.id.emoji_ll);
        // the emoji button swaps the keyboard for the panel, and back
        input.findViewById(R.id.iv_comment_emoji).performClick();
        // Showing the panel is not immediate, so the looper runs 200 ms before the check. Hiding
        // it on the next tap is checked with no wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, panel.getVisibility());
        input.findViewById(R.id.iv_comment_emoji).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        input.findViewById(R.id.iv_comment_emoji).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, panel.getVisibility());

        RecyclerView grid = input.findViewById(R.id.list);
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        // Tapping the first emoji sends it as a comment at once, with no send button. The count
        // rises to two, and the input dialog closes.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        TextView title = activity.findViewById(R.id.title);
        waitFor(() -> "2条评论".contentEquals(title.getText()));
        assertTrue(!input.isShowing());

        // the server kept it: the newest comment is the emoji's picture
        PlayerActivity again = PlayerActivityTest.openShared(101);
        openComments(again, "2条评论");
        RecyclerView list = again.findViewById(R.id.recyclerview);
        // Laid out at the same 411x891 size as the qualifiers, so row 0 is measured as on the
        // configured screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(411, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(891, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 411, 891);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // An emoji comment hides the text view and shows the picture view.
        assertEquals(View.GONE, row.findViewById(R.id.comment).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_comment).getVisibility());
    }
}
