/*
 * Drives CreateWebActivity through its page bridge with WebJs.call and checks what the activity
 * does in return: the next activity it starts, or the javascript: URL it loads back into the page.
 * Each test builds a fresh activity with open(), after logIn when the action needs a user. A
 * comment while logged out must lead to NewLoginActivity. A reply typed into the input dialog must
 * end with the page told handleSonComment(). Choosing a target in the share sheet must end with
 * handleShare().
 */
package com.gallafen.first.ui.main.create;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gallafen.first.AppTest;
import com.gallafen.first.WebJs;
import com.gallafen.first.ui.NewLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CreateWebActivityTest extends AppTest {

    /**
     * Builds the intent with newsInstance from a page URL plus the ids 601 and 1, and runs the
     * activity through setup(), so it is created, started and resumed before any bridge call.
     */
    private static CreateWebActivity open() {
        // as HomeArticleFragment opens a creation: (columnId, authorId)
        return Robolectric.buildActivity(CreateWebActivity.class, CreateWebActivity.newsInstance(RuntimeEnvironment.getApplication(),
                "https://mobile.site.example/api/h5/creationDetails.html?userId=1&system=0&creationId=601&authorId=1", 601, 1)).setup().get();
    }

    @Test
    public void commentWhileLoggedOutAsksToLogIn() {
        CreateWebActivity a = open();
        // No logIn precedes this call, so the bridge sees a logged-out user.
        WebJs.call(a, "specAddComment");
        // Reads the intent the application queued; if nothing was started it is null and the next
        // line fails.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void replyToACommentIsStored() {
        logIn(2);
        CreateWebActivity a = open();
        WebJs.call(a, "specAddSonComment", 0, 1);
        // The reply input is whichever dialog was shown last.
        android.app.Dialog input = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) input.findViewById(com.gallafen.first.R.id.edit)).setText("谢谢分享");
        input.findViewById(com.gallafen.first.R.id.send).performClick();
        waitFor(() -> "javascript:handleSonComment()".equals(WebJs.lastUrl(a)));
    }

    @Test
    public void shareSheetReportsTheShareAndTellsThePage() {
        logIn(2);
        CreateWebActivity a = open();
        WebJs.call(a, "allFx", "", "15", "AI 生成的小短片", "https://h5.example/cover.png");
        // Commits the sheet's fragment transaction now, and the looper idle runs any posted work,
        // so the "share" fragment and its view exist before the lookup.
        a.getSupportFragmentManager().executePendingTransactions();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CreateWebShareDialog sheet = (CreateWebShareDialog) a.getSupportFragmentManager().findFragmentByTag("share");
        sheet.requireView().findViewById(com.gallafen.first.R.id.wchat_btn).performClick();
        waitFor(() -> "javascript:handleShare()".equals(WebJs.lastUrl(a)));
    }
}
