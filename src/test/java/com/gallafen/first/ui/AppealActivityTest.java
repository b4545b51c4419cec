package com.gallafen.first.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallafen.first.MineJobTest;
import com.gallafen.first.R;
import com.gallafen.first.repository.AUSRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AppealActivityTest extends MineJobTest {

    @Test
    public void appealAReportOnMyWork() {
        // user 3 reported user 2's work 103 (as the report screen sends it)
        HashMap<String, Object> body = new HashMap<>();
        body.put("userId", 3);
        body.put("userInformant", 2);
        body.put("reportType", 1);
        body.put("worksInformant", 103);
        body.put("type", "侵犯权益");
        body.put("info", "搬运");
        // JSON.toJSON turns the report's attribute into a fastjson JSONObject just so its id can
        // be read, whatever class the API returns it as.
        Object id = ((com.alibaba.fastjson.JSONObject) com.alibaba.fastjson.JSON.toJSON(
                AUSRepository.getInstance().getApi().addReport(body).blockingFirst().getAttribute())).get("id");

        // user 2 follows the appeal link of the moderation message
        logIn(2);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("aup://inner/appeal?reportId=" + id));
        // setClass points the view intent straight at AppealActivity, so the test does not depend
        // on the aup scheme resolving.
        link.setClass(RuntimeEnvironment.getApplication(), AppealActivity.class);
        AppealActivity appeal = Robolectric.buildActivity(AppealActivity.class, link).setup().get();
        // The report's type showing as the reported reason means the page has loaded the report
        // named by the link.
        waitFor(() -> "侵犯权益".contentEquals(((TextView) appeal.findViewById(R.id.reported_reason)).getText()));
        assertTrue(appeal.findViewById(R.id.submit_btn).isEnabled());
        // the work's count says it counts likes, and its mark turns once liked (the page marks it selected)
        TextView likes = appeal.findViewById(R.id.c_like);
        // The constant state of the current drawable identifies the unselected image, so comparing
        // references after setSelected shows that the drawable switched.
        Object unliked = likes.getCompoundDrawablesRelative()[0].getCurrent().getConstantState();
        likes.setSelected(true);
        assertTrue(shows((android.view.View) likes.getParent(), "点赞") && unliked != likes.getCompoundDrawablesRelative()[0].getCurrent().getConstantState());
        // the picture list shows its slot for adding a picture
        waitFor(() -> ((android.view.ViewGroup) appeal.findViewById(R.id.images)).getChildCount() == 1);

        ((Spinner) appeal.findViewById(R.id.ar_list)).setSelection(1);
        ((EditText) appeal.findViewById(R.id.appeal_text)).setText("是我自己拍的");
        appeal.findViewById(R.id.submit_btn).performClick();
        // the confirmation's cancel sends nothing
        latestDialog().findViewById(R.id.cancel_btn).performClick();
        // After a cancel the button must stay enabled so that the appeal can still be sent.
        assertTrue(appeal.findViewById(R.id.submit_btn).isEnabled());
        // A second of app time passes before the next tap, so that it does not follow the previous
        // one too closely.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        appeal.findViewById(R.id.submit_btn).performClick();
        latestDialog().findViewById(R.id.ok_btn).performClick();

        // once appealed, the page shows the appeal read-only
        waitFor(() -> !appeal.findViewById(R.id.submit_btn).isEnabled());
        // The submitted text stays on the page, and the text field is disabled along with the
        // button.
        assertEquals("是我自己拍的", ((TextView) appeal.findViewById(R.id.appeal_text)).getText().toString());
        assertFalse(appeal.findViewById(R.id.appeal_text).isEnabled());
    }
}
