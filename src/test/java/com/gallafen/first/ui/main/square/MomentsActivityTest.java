package com.gallafen.first.ui.main.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.R;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.main.create.CreateShareDialog;
import com.gallafen.first.ui.main.square.model.CommendBean;
import com.gallafen.first.ui.main.square.model.CommentBean;
import com.gallafen.first.ui.report.ReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MomentsActivityTest extends SquareTest {

    /** Opens the moment as MineMessageActivity does: with the moment it holds from the server. */
    private static MomentsActivity open(int userId, int dynamicId) {
        CommendBean moment = AUSRepository.getInstance().getApi().getMoments(userId, dynamicId)
                .blockingFirst().getAttribute().getDynamicInfo();
        MomentsActivity.launch(Robolectric.buildActivity(Activity.class).create().get(), moment);
        return startNext(MomentsActivity.class).get();
    }

    private static String text(MomentsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The moment's own like button (the bottom bar's; comment rows have like buttons of their own). */
    private static TextView likeButton(MomentsActivity a) {
        return ((View) a.findViewById(R.id.comment_btn).getParent()).findViewById(R.id.like_btn);
    }

    /** The colour of a comment row's like dot, as drawn now. */
    private static int likeColour(View row) {
        TextView like = row.findViewById(R.id.like_count);
        return ((android.graphics.drawable.GradientDrawable) like.getCompoundDrawablesRelative()[0].getCurrent()).getColor().getDefaultColor();
    }

    @SuppressWarnings("unchecked")
    private static List<CommentBean> comments(MomentsActivity a) {
        RecyclerView list = a.findViewById(R.id.comment_list);
        return ((BaseQuickAdapter<CommentBean, ?>) list.getAdapter()).getData();
    }

    private static View commentRow(MomentsActivity a, int position) {
        RecyclerView list = a.findViewById(R.id.comment_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position);
    }

    /** Types into the input popup and sends, a second later than the last tap. */
    private static void send(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((EditText) popup.getContentView().findViewById(R.id.edit)).setText(text);
        popup.getContentView().findViewById(R.id.send).performClick();
    }

    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /** A viewer follows the author, likes the moment, comments (not blank), replies and likes a comment; all of it is there when the moment is opened again. */
    @Test
    public void likeFollowCommentAndReply() {
        logIn(3);
        MomentsActivity moment = open(3, 701);
        assertEquals("阿宇", text(moment, R.id.a_name));
        View follow = moment.findViewById(R.id.follow_btn);
        assertEquals(View.VISIBLE, follow.getVisibility());
        assertFalse(follow.isSelected());
        android.graphics.drawable.Drawable unfollowed = ((TextView) follow).getCompoundDrawablesRelative()[0].getCurrent();

        tap(follow);
        waitFor(follow::isSelected);
        // followed looks unlike not followed
        assertTrue(unfollowed != ((TextView) follow).getCompoundDrawablesRelative()[0].getCurrent());
        TextView like = likeButton(moment);
        // the bar under the post and the bottom bar show each count's word
        for (String word : new String[]{"评论", "分享", "点赞"}) {
            assertTrue(word, shows((View) moment.findViewById(R.id.c_like).getParent(), word)
                    && shows((View) moment.findViewById(R.id.comment_btn).getParent(), word));
        }
        android.graphics.drawable.Drawable unliked = like.getCompoundDrawablesRelative()[0].getCurrent();
        tap(like);
        waitFor(() -> like.isSelected() && "1".contentEquals(like.getText()));
        // liked looks unlike unliked
        assertTrue(unliked != like.getCompoundDrawablesRelative()[0].getCurrent());

        tap(moment.findViewById(R.id.input_btn));
        send("   ");
        assertEquals("您还没有输入任何评论哦~", toastText());
        send("跳得真好");
        waitFor(() -> comments(moment).size() == 1);
        assertEquals("跳得真好", comments(moment).get(0).getComment());
        assertEquals("跳得真好", ((TextView) commentRow(moment, 0).findViewById(R.id.comment)).getText().toString());

        tap(commentRow(moment, 0).findViewById(R.id.reply_btn));
        send("同感");
        waitFor(() -> comments(moment).size() == 1 && comments(moment).get(0).getSonComment() != null
                && comments(moment).get(0).getSonComment().size() == 1);
        assertEquals("同感", comments(moment).get(0).getSonComment().get(0).getComment());
        // unfolded, the reply shows under its comment
        tap(commentRow(moment, 0).findViewById(R.id.unfold_btn));
        waitFor(() -> ((RecyclerView) commentRow(moment, 0).findViewById(R.id.s_comment_list)).getChildCount() == 1);

        // the comment's one like control has its word
        assertTrue(shows((View) commentRow(moment, 0).findViewById(R.id.like_count).getParent(), "点赞"));
        int unlikedColour = likeColour(commentRow(moment, 0));
        tap(commentRow(moment, 0).findViewById(R.id.like_count));
        // the like lands, and a liked comment's dot looks unlike an unliked one's
        waitFor(() -> comments(moment).get(0).isPraise() && unlikedColour != likeColour(commentRow(moment, 0)));

        // a reply shows one like control too, with its word; tapping it likes the reply on the server, and its dot changes
        java.util.function.Supplier<View> reply = () -> ((RecyclerView) commentRow(moment, 0).findViewById(R.id.s_comment_list)).getChildAt(0);
        waitFor(() -> reply.get() != null);
        assertTrue(shows((View) reply.get().findViewById(R.id.like_count).getParent(), "点赞") && !reply.get().findViewById(R.id.like_btn).isShown());
        int unlikedReply = likeColour(reply.get());
        tap(reply.get().findViewById(R.id.like_count));
        waitFor(() -> AUSRepository.getInstance().getApi().getComments(701, 3, 1, 1).blockingFirst().getAttribute()
                .getCommentList().get(0).getSonComment().get(0).isPraise() && unlikedReply != likeColour(reply.get()));
        // on a 360dp screen the reply's 回复 still shows whole beside its date and like control
        View row = commentRow(moment, 0);
        RecyclerView list = moment.findViewById(R.id.comment_list);
        int narrow = Math.round(360 * row.getResources().getDisplayMetrics().density) - list.getPaddingLeft() - list.getPaddingRight();
        row.measure(View.MeasureSpec.makeMeasureSpec(narrow, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, narrow, row.getMeasuredHeight());
        TextView replyBtn = reply.get().findViewById(R.id.reply_btn);
        assertTrue(replyBtn.getWidth() >= replyBtn.getPaint().measureText("回复") + replyBtn.getTotalPaddingLeft() + replyBtn.getTotalPaddingRight());
        // 收起 folds the replies again
        tap(commentRow(moment, 0).findViewById(R.id.nfold_btn));
        waitFor(() -> commentRow(moment, 0).findViewById(R.id.s_comment_list).getVisibility() == View.GONE);

        MomentsActivity again = open(3, 701);
        waitFor(() -> comments(again).size() == 1 && again.findViewById(R.id.follow_btn).isSelected());
        assertTrue(likeButton(again).isSelected());
        // the comment and its reply
        assertEquals("2", text(again, R.id.comment_btn));
        assertEquals("1", comments(again).get(0).getPraiseNum());

        // a second tap takes the like back
        TextView likeAgain = likeButton(again);
        tap(likeAgain);
        waitFor(() -> !likeAgain.isSelected() && "0".contentEquals(likeAgain.getText()));
    }

    /** On the author's own moment there is no follow button; this moment has text only. */
    @Test
    public void ownMomentHasNoFollow() {
        logIn(1);
        MomentsActivity moment = open(1, 702);
        assertEquals(View.GONE, moment.findViewById(R.id.follow_btn).getVisibility());
        // a moment without a video keeps no empty band for it
        assertEquals(0, ((View) moment.findViewById(R.id.player).getParent()).getHeight());
    }

    /** The moment's share sheet, once it shows. */
    private static View shareSheet(MomentsActivity a) {
        tap(a.findViewById(R.id.share_btn));
        a.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return ((CreateShareDialog) a.getSupportFragmentManager().findFragmentByTag("share")).requireView();
    }

    /** Sharing ends at the QQ and WeChat stand-ins (neither app is on the phone); WeChat's share is counted. Reporting the moment stores a report. */
    @Test
    public void shareAndReport() {
        logIn(3);
        MomentsActivity moment = open(3, 701);
        TextView shares = moment.findViewById(R.id.share_btn);
        assertEquals("0", shares.getText().toString());

        // without QQ nothing is shared, nor counted
        shareSheet(moment).findViewById(R.id.qq_btn).performClick();
        assertEquals("请先安装QQ应用", ShadowToast.getTextOfLatestToast());
        shareSheet(moment).findViewById(R.id.wchat_btn).performClick();
        assertEquals("请先安装微信应用", ShadowToast.getTextOfLatestToast());
        waitFor(() -> "1".contentEquals(shares.getText()));
        assertEquals("1", text(open(3, 701), R.id.share_btn));

        // the report link opens the report screen for this moment
        tap(moment.findViewById(R.id.more_btn));
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("aup://inner/report?reportUserId=2&contentType=2&contentId=701", link.getDataString());
        assertEquals(ReportActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                link.setClass(RuntimeEnvironment.getApplication(), ReportActivity.class)).setup().get();
        report.findViewById(R.id.rb_reason4).performClick();
        report.findViewById(R.id.next_btn).performClick();
        waitFor(() -> report.findViewById(R.id.report_text) != null);
        ((EditText) report.findViewById(R.id.report_text)).setText("内容不实");
        tap(report.findViewById(R.id.submit_btn));
        waitFor(report::isFinishing);
        assertEquals("举报成功", toastText());
    }
}
