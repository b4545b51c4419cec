/*
 * Robolectric tests of the column web screen's page calls, made through WebJs as the page's script
 * would make them. As user 1, the first test checks that an empty comment leaves the page untold
 * while a real one ends in handleSonComment, that the share sheet's WeChat button ends in
 * handleShare, and that handleGoBack finishes the activity. As user 2, the second shields a column
 * page and a creation page, then checks through the article listing that only that user loses
 * both.
 */
package com.gallafen.first.ui.main.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;


import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.WebJs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ColumnWebActivityTest extends AppTest {

    @Test
    public void pageCommentIsStoredAndThePageIsTold() {
        logIn(1);
        // as HomeArticleFragment opens an article: (authorId, columnId)
        ColumnWebActivity a = Robolectric.buildActivity(ColumnWebActivity.class, ColumnWebActivity.newsInstance(
                RuntimeEnvironment.getApplication(),
                "https://mobile.site.example/api/h5/specDetails.html?userId=1&system=0&specialId=602&authorId=3", 3, 602)).setup().get();

        WebJs.call(a, "specAddComment");
        // The comment input must already show as the latest dialog, because the send clicks below
        // are made inside it.
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input.isShowing());
        // an empty comment is not sent
        input.findViewById(R.id.send).performClick();
        // Queued main-thread work runs first, so a load the empty send posted would be seen; the
        // assertion holds only if the last loaded URL is not a javascript: call.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, WebJs.lastUrl(a).startsWith("javascript") ? WebJs.lastUrl(a) : null);
        ((EditText) input.findViewById(R.id.edit)).setText("分镜讲得很清楚");
        input.findViewById(R.id.send).performClick();
        waitFor(() -> "javascript:handleSonComment()".equals(WebJs.lastUrl(a)));

        // the page's share sheet reports the share and tells the page
        WebJs.call(a, "allFx", "", "45", "漫画分镜入门", "https://h5.example/cover.png");
        // The share sheet is a fragment tagged share, and running pending transactions and the
        // looper lets findFragmentByTag see it.
        a.getSupportFragmentManager().executePendingTransactions();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.gallafen.first.ui.main.create.ColumnWebShareDialog sheet =
                (com.gallafen.first.ui.main.create.ColumnWebShareDialog) a.getSupportFragmentManager().findFragmentByTag("share");
        sheet.requireView().findViewById(R.id.wchat_btn).performClick();
        waitFor(() -> "javascript:handleShare()".equals(WebJs.lastUrl(a)));

        // the page's back button closes the screen
        WebJs.call(a, "handleGoBack", 0);
        // The assertion runs at once, so the back call must finish the activity without queued
        // work.
        assertTrue(a.isFinishing());
    }

    /**
     * These are the column IDs in the 文章 listing for whoever is logged in now, and as a set the
     * comparison ignores order and repeats.
     */
    private static java.util.Set<Integer> columnsListed() {
        java.util.Set<Integer> ids = new java.util.TreeSet<>();
        for (com.gallafen.first.ui.main.square.model.SquareColumnBean b : ColumnAllActivityTest.open("文章").getData()) ids.add(b.getSpecialColumnId());
        return ids;
    }

    @Test
    public void shieldedColumnsLeaveThatUsersListsOnly() {
        logIn(2);
        // 屏蔽 on a column page (602) and on a creation page (601) closes each page
        ColumnWebActivity column = Robolectric.buildActivity(ColumnWebActivity.class, ColumnWebActivity.newsInstance(RuntimeEnvironment.getApplication(),
                "https://mobile.site.example/api/h5/specDetails.html?userId=2&system=0&specialId=602&authorId=3", 3, 602)).setup().get();
        WebJs.call(column, "handleShield", 0);
        // Shielding closes the page only after its request, so the test polls.
        waitFor(column::isFinishing);
        com.gallafen.first.ui.main.create.CreateWebActivity creation = Robolectric.buildActivity(com.gallafen.first.ui.main.create.CreateWebActivity.class,
                com.gallafen.first.ui.main.create.CreateWebActivity.newsInstance(RuntimeEnvironment.getApplication(),
                        "https://mobile.site.example/api/h5/creationDetails.html?userId=2&system=0&creationId=601&authorId=1", 601, 1)).setup().get();
        WebJs.call(creation, "handleShield", 0);
        waitFor(creation::isFinishing);
        // User 2's listing also loses 601, the ID the creation page was shielded under.
        assertEquals(java.util.Set.of(603, 604), columnsListed());

        logIn(3);
        assertEquals(java.util.Set.of(601, 602, 603, 604), columnsListed());
    }
}
