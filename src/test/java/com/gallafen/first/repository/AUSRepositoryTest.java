package com.gallafen.first.repository;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallafen.first.MineJobTest;
import com.gallafen.first.R;
import com.gallafen.first.model.UserInfoEntity;
import com.gallafen.first.ui.user.UserDetailsActivity;
import com.gallafen.first.ui.user.UserDetailsActivityTest;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.imageio.ImageIO;

import okhttp3.Request;

/**
 * The rules every backend request rests on: what AUSRepository's interceptor adds to a POST, and
 * what the app's callers do with an answer whose status is not "ok".
 * Native graphics: the edit-profile screen shows a crop from its content address, as a device does
 * (one graphics mode for the whole class: the tests share one sandbox, and with it the server).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AUSRepositoryTest extends MineJobTest {

    private static UserInfoEntity stored(int userId) {
        return AUSRepository.getInstance().getApi().getMineInfo(userId, "token-" + userId)
                .blockingFirst().getAttribute().getUserBaseInfo();
    }

    @Test
    public void everyPostNamesItsClient() throws IOException {
        // The server refuses a POST to the API that does not say which client sent it (systemType).
        // Saving a profile with a new avatar sends a multipart upload, then a form update: both reach
        // the server with the systemType the interceptor adds, and what they carry is kept. (A JSON
        // body gets it in the query: the register requests of RegisterActivityTest.)
        logIn(1);
        UserDetailsActivity details = UserDetailsActivityTest.openFromMine();
        details.findViewById(R.id.iv_head_pic).performClick();
        ((ViewGroup) latestDialog().findViewById(R.id.sheet_items)).getChildAt(1).performClick();
        Intent pick = shadowOf(details).getNextStartedActivityForResult().intent;
        shadowOf(details).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // the crop screen writes the cropped picture where it was told to and answers with its address
        Intent crop = shadowOf(details).getNextStartedActivityForResult().intent;
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] picture = png.toByteArray();
        try (OutputStream out = details.getContentResolver().openOutputStream(cropped)) {
            out.write(picture);
        }
        shadowOf(details).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        // the screen shows the crop in place of the old avatar
        assertEquals(4, ((ImageView) details.findViewById(R.id.iv_head_pic)).getDrawable().getIntrinsicWidth());
        ((TextView) details.findViewById(R.id.text_signature_ed)).setText("换了头像");
        details.findViewById(R.id.btn_xm).performClick();
        waitFor(details::isFinishing);

        UserInfoEntity user = stored(1);
        assertEquals("换了头像", user.getSignature());
        // the uploaded file is served back at the address the profile now holds
        byte[] served = AUSRepository.getInstance().getClient()
                .newCall(new Request.Builder().url(user.getHeadPhotoUrl()).build()).execute().body().bytes();
        assertArrayEquals(picture, served);
    }

    @Test
    public void aRefusedSaveShowsTheServersMessage() {
        // the nickname was changed an hour ago (what this screen's save of a new name sends)
        HashMap<String, Object> changed = new HashMap<>();
        changed.put("userId", 2);
        changed.put("id", 2);
        changed.put("name", "阿宇");
        changed.put("nameUpdateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() - 3600_000L)));
        assertTrue(AUSRepository.getInstance().getApi().updateUserDetails(changed).blockingFirst().isOk());

        logIn(2);
        UserDetailsActivity details = UserDetailsActivityTest.openFromMine();
        assertEquals(View.VISIBLE, details.findViewById(R.id.name_edit_enable).getVisibility());
        // the field still takes a new name; the server refuses it within the week and the screen
        // shows the server's message and stays open for another try
        TextView name = details.findViewById(R.id.tv_username);
        name.setText("阿宇二号");
        details.findViewById(R.id.btn_xm).performClick();
        waitFor(() -> "昵称7天内只能修改一次".equals(toastText()));
        assertFalse(details.isFinishing());
        assertEquals("阿宇", stored(2).getName());

        // a moment later, with the name as it was: the name is not sent and the rest is saved
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        name.setText("阿宇");
        ((TextView) details.findViewById(R.id.text_signature_ed)).setText("下周再改名");
        details.findViewById(R.id.btn_xm).performClick();
        waitFor(details::isFinishing);
        assertEquals("下周再改名", stored(2).getSignature());
    }
}
