package com.gallafen.first.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.gallafen.first.MineJobTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.main.MainActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserDetailsActivityTest extends MineJobTest {

    private static UserDetailsActivity openFromMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine_btn).performClick();
        waitFor(() -> main.findViewById(R.id.tv_user_name) != null
                && ((TextView) main.findViewById(R.id.tv_user_name)).getText().length() > 0);
        main.findViewById(R.id.info_btn).performClick();
        UserDetailsActivity details = openNext(UserDetailsActivity.class).get();
        waitFor(() -> ((TextView) details.findViewById(R.id.tv_username)).getText().length() > 0);
        return details;
    }

    @Test
    public void editSignatureAndSave() {
        // an account of its own (a first third-party log-in), so the seeded users keep their names
        java.util.HashMap<String, Object> params = new java.util.HashMap<>();
        params.put("openId", "edit-profile-test");
        params.put("nickName", "画画的人");
        params.put("headUrl", System.getProperty("app.api.base") + "files/head.png");
        logIn(com.gallafen.first.repository.AUSRepository.getInstance().getApi().thirdLogin(params)
                .blockingFirst().getAttribute().getUserId());
        UserDetailsActivity details = openFromMine();
        EditText name = details.findViewById(R.id.tv_username);
        // spaces are dropped and the nickname is cut at 15 characters
        name.setText("新 名字一二三四五六七八九十壹贰叁");
        assertEquals("新名字一二三四五六七八九十壹贰", name.getText().toString());
        ((TextView) details.findViewById(R.id.text_signature_ed)).setText("今天也在画画");
        details.findViewById(R.id.btn_xm).performClick();
        waitFor(details::isFinishing);

        UserDetailsActivity again = openFromMine();
        assertEquals("新名字一二三四五六七八九十壹贰", ((TextView) again.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("今天也在画画", ((TextView) again.findViewById(R.id.text_signature_ed)).getText().toString());
        // a new nickname locks the name for a week
        assertEquals(android.view.View.VISIBLE, again.findViewById(R.id.name_edit_enable).getVisibility());
    }

    @Test
    public void avatarFromAlbumGoesToCrop() {
        logIn(1);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("aup://inner/userinfo"));
        link.setClass(org.robolectric.RuntimeEnvironment.getApplication(), UserDetailsActivity.class);
        UserDetailsActivity details = Robolectric.buildActivity(UserDetailsActivity.class, link).setup().get();
        waitFor(() -> ((TextView) details.findViewById(R.id.tv_username)).getText().length() > 0);
        details.findViewById(R.id.iv_head_pic).performClick();
        ViewGroup items = latestDialog().findViewById(R.id.sheet_items);
        // without is3d the sheet offers camera and album only
        assertEquals(2, items.getChildCount());
        items.getChildAt(1).performClick();
        Intent pick = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(details).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(details).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        assertTrue(crop.hasExtra("com.yalantis.ucrop.InputUri"));
    }
}
