/*
 * Walks through reporting user 2 as user 1. The path runs from their profile page through the more
 * button's BanDialog into ReportActivity. There the test picks a reason, moves to SReportFragment,
 * checks the form's texts and the album request for pictures, and submits. The screen is fixed at
 * 360×780 dp so the report form lays out the same on each run.
 */
package com.gallafen.first.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.MineJobTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.album.AlbumSelectActivity;
import com.gallafen.first.ui.dialog.BanDialog;
import com.gallafen.first.ui.user.UserPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ReportActivityTest extends MineJobTest {

    @Test
    public void reportAUserFromTheirPage() {
        logIn(1);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("aup://inner/user?userId=2"));
        // The explicit class makes the view intent resolve to UserPageActivity while it keeps its
        // user link data.
        link.setClass(RuntimeEnvironment.getApplication(), UserPageActivity.class);
        UserPageActivity page = Robolectric.buildActivity(UserPageActivity.class, link).setup().get();
        waitFor(() -> ((TextView) page.findViewById(R.id.a_name)).getText().length() > 0);
        page.findViewById(R.id.more_btn).performClick();
        // The dialog fragment's view exists only after its transaction runs, so the wait needs
        // both the fragment and its view.
        waitFor(() -> findFragment(page, BanDialog.class) != null && findFragment(page, BanDialog.class).getView() != null);
        // requireView is used here because the wait above has already made sure the view exists.
        findFragment(page, BanDialog.class).requireView().findViewById(R.id.report_btn).performClick();

        ReportActivity report = openNext(ReportActivity.class).get();
        // The report link carries the reported user, content type 9 and, for a user report, the
        // user id again as contentId.
        assertEquals("aup://inner/report?reportUserId=2&contentType=9&contentId=2", report.getIntent().getDataString());
        // no reason chosen yet: next stays off
        assertFalse(report.findViewById(R.id.next_btn).isEnabled());
        // The text colour of the disabled button is kept so it can be compared once the button is
        // enabled.
        int offWord = ((TextView) report.findViewById(R.id.next_btn)).getCurrentTextColor();
        report.findViewById(R.id.rb_reason4).performClick();
        // once on, 下一步 reads white on the button's colour, and its word differs from the off state's grey
        assertTrue(report.findViewById(R.id.next_btn).isEnabled() && offWord != Color.WHITE
                && ((TextView) report.findViewById(R.id.next_btn)).getCurrentTextColor() == Color.WHITE);
        report.findViewById(R.id.next_btn).performClick();
        // report_text exists only once the second step's fragment has been put into the container.
        waitFor(() -> report.findViewById(R.id.report_text) != null);
        assertEquals(SReportFragment.class, report.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        // the reason's description (not its number), the headings of the text field and the picture grid, and 提交 as a filled button
        View form = report.findViewById(R.id.container);
        assertTrue(shows(form, "冒用身份，侵犯肖像、隐私或著作权") && shows(form, "举报描述") && shows(form, "上传图片（选填，最多5张）")
                && shows(form, "提交") && report.findViewById(R.id.submit_btn).getBackground() instanceof ColorDrawable);

        // the add cell opens the album for up to five pictures
        RecyclerView images = report.findViewById(R.id.images);
        // The main looper is idled in 20 ms steps so the image adapter can post its first cell; a
        // single child is the add cell alone.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return images.getChildCount() == 1;
        });
        images.getChildAt(0).performClick();
        Intent album = nextIntent();
        assertEquals(AlbumSelectActivity.class.getName(), album.getComponent().getClassName());
        // The defaults are chosen opposite to the expected values, 0 for the limit and true for
        // single, so a missing extra fails.
        assertEquals(5, album.getIntExtra("rang", 0));
        assertFalse(album.getBooleanExtra("single", true));

        ((EditText) report.findViewById(R.id.report_text)).setText("冒充他人");
        report.findViewById(R.id.submit_btn).performClick();
        // The activity finishes only after the submission succeeds, and the success toast is read
        // after that.
        waitFor(report::isFinishing);
        assertEquals("举报成功", toastText());
    }
}
