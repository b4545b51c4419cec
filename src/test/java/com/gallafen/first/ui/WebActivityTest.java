/*
 * Tests the H5 page screen opened by links of the form "inner" plus an address. banner() builds
 * the intent a home banner sends, with userId and token in the query and the share details as
 * extras. The tests check the address the WebView loads and whether the share button shows. They
 * also check that the page's saveImg bridge call writes one image into the media store. Finally
 * they check that a page without the app's token gets no "Android" bridge, and that off-site links
 * leave for the browser.
 */
package com.gallafen.first.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.WebJs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest extends AppTest {

    /** The link a home banner builds for an H5 page ("inner" + its address). */
    private static Intent banner(boolean share) {
        Intent inner = new Intent(Intent.ACTION_VIEW);
        inner.setClassName("com.gallafen.first", WebActivity.class.getName());
        inner.addCategory(Intent.CATEGORY_BROWSABLE);
        inner.setData(Uri.parse("innerhttps://h5.example/spring.html").buildUpon().appendQueryParameter("userId", "1")
                .appendQueryParameter("token", "token-1").build());
        // has_share decides whether the share button is shown; the other extras describe what is
        // shared.
        inner.putExtra("has_share", share);
        inner.putExtra("share_img", "https://h5.example/cover.png");
        inner.putExtra("share_name", "春季活动");
        inner.putExtra("share_url", "https://h5.example/spring.html");
        return inner;
    }

    @Test
    public void bannerLinkOpensThePageAndShares() {
        logIn(1);
        WebActivity a = Robolectric.buildActivity(WebActivity.class, banner(true)).setup().get();
        // The WebView loads the same address and query with the "inner" prefix removed.
        assertEquals("https://h5.example/spring.html?userId=1&token=token-1", WebJs.lastUrl(a));
        View share = a.findViewById(R.id.share_btn);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        // The share dialog is added by a fragment transaction that has not run yet, so without
        // this call findFragmentByTag would miss it.
        a.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("share"));
    }

    @Test
    public void linkWithoutShareHidesTheShareButton() {
        // No login here; only the share button's visibility is checked.
        WebActivity a = Robolectric.buildActivity(WebActivity.class, banner(false)).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.share_btn).getVisibility());
    }

    @Test
    public void pageSavesAnImageToTheAlbum() {
        logIn(1);
        WebActivity a = Robolectric.buildActivity(WebActivity.class, banner(true)).setup().get();
        // The file base comes from the app.api.base system property, with its "/api/" segment
        // swapped for "/files/".
        String files = System.getProperty("app.api.base").replace("/api/", "/files/");
        // a missing image is not saved
        WebJs.call(a, "saveImg", files + "missing.png");
        WebJs.call(a, "saveImg", files + "cover.png");
        org.robolectric.shadows.ShadowContentResolver resolver = org.robolectric.Shadows.shadowOf(a.getContentResolver());
        // Saving does not finish within the call, so the test waits for the first insert.
        waitFor(() -> resolver.getInsertStatements().size() > 0);
        // Yielding gives a late second insert a chance to land before the count is checked as
        // exactly one, with the missing image adding none.
        Thread.yield();
        assertEquals(1, resolver.getInsertStatements().size());
        // The picture is filed under Pictures/Au_Media through MediaStore's RELATIVE_PATH column.
        assertEquals("Pictures/Au_Media", resolver.getInsertStatements().get(0).getContentValues()
                .getAsString(android.provider.MediaStore.MediaColumns.RELATIVE_PATH));
    }

    @Test
    public void otherSitesGetNoBridge() {
        logIn(1);
        // a link from outside the app carries no token: its page gets no bridge
        Intent outside = new Intent(Intent.ACTION_VIEW, Uri.parse("innerhttps://other.example/page.html"));
        WebActivity a = Robolectric.buildActivity(WebActivity.class, outside.setClassName("com.gallafen.first", WebActivity.class.getName())).setup().get();
        assertNull(shadowOf(WebJs.webView(a)).getJavascriptInterface("Android"));

        // on the app's page, a link to another site opens in the browser; its own links load here
        WebActivity page = Robolectric.buildActivity(WebActivity.class, banner(true)).setup().get();
        // A link to a host other than the page's own starts an ACTION_VIEW intent for that address
        // instead of loading it.
        WebJs.follow(page, "https://other.example/page.html");
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://other.example/page.html", browser.getDataString());
        WebJs.follow(page, "https://h5.example/next.html");
        assertEquals("https://h5.example/next.html", WebJs.lastUrl(page));
    }
}
