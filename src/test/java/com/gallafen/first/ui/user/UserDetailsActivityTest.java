/*
 * Exercises the edit-profile screen: nickname and signature edits, a sex left unchanged, the
 * avatar album-to-crop path, and birthday and city chosen on wheel dialogs, each saved and checked
 * by opening the screen again. openFromMine reaches the screen as a user does and waits for the
 * name field to fill, so each reopen reads the saved values back. The wheel helpers walk the last
 * dialog's view tree: wheels gathers its NumberPickers, turnTo drags one with synthetic touch
 * events until it shows a label, and tap clicks the view whose text matches.
 */
package com.gallafen.first.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.gallafen.first.MineJobTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.main.MainActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserDetailsActivityTest extends MineJobTest {

    /** Main -> mine tab -> the profile button, as the user reaches the edit-profile screen. */
    public static UserDetailsActivity openFromMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine_btn).performClick();
        // The mine tab shows the user name only after the profile loads, and the profile button is
        // pressed only after that.
        waitFor(() -> main.findViewById(R.id.tv_user_name) != null
                && ((TextView) main.findViewById(R.id.tv_user_name)).getText().length() > 0);
        main.findViewById(R.id.info_btn).performClick();
        UserDetailsActivity details = openNext(UserDetailsActivity.class).get();
        // Returns only once the name field has been filled from the loaded profile.
        waitFor(() -> ((TextView) details.findViewById(R.id.tv_username)).getText().length() > 0);
        return details;
    }

    @Test
    public void editSignatureAndSave() {
        // an account of its own (a first third-party log-in), so the seeded users keep their names
        java.util.HashMap<String, Object> params = new java.util.HashMap<>();
        params.put("openId", "edit-profile-test");
        params.put("nickName", "画画的人");
        // The head image URL is built from the app.api.base system property.
        params.put("headUrl", System.getProperty("app.api.base") + "files/head.png");
        // blockingFirst waits for the login response, and the new account's id is what gets logged
        // in.
        logIn(com.gallafen.first.repository.AUSRepository.getInstance().getApi().thirdLogin(params)
                .blockingFirst().getAttribute().getUserId());
        UserDetailsActivity details = openFromMine();
        EditText name = details.findViewById(R.id.tv_username);
        // spaces are dropped and the nickname is cut at 15 characters
        name.setText("新 名字一二三四五六七八九十壹贰叁");
        // Sixteen characters remain once the space is dropped; the cut at 15 removes the final 叁.
        assertEquals("新名字一二三四五六七八九十壹贰", name.getText().toString());
        ((TextView) details.findViewById(R.id.text_signature_ed)).setText("今天也在画画");
        details.findViewById(R.id.btn_xm).performClick();
        // Saving finishes the screen, so waiting for that means the save is done before the screen
        // is reopened.
        waitFor(details::isFinishing);

        UserDetailsActivity again = openFromMine();
        assertEquals("新名字一二三四五六七八九十壹贰", ((TextView) again.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("今天也在画画", ((TextView) again.findViewById(R.id.text_signature_ed)).getText().toString());
        // a new nickname locks the name for a week
        assertEquals(android.view.View.VISIBLE, again.findViewById(R.id.name_edit_enable).getVisibility());
    }

    @Test
    public void sexLeftAloneIsSavedAsItWas() {
        logIn(1);
        UserDetailsActivity details = openFromMine();
        // The seeded sex for account 1; the save below must keep it untouched.
        assertEquals("女生", ((TextView) details.findViewById(R.id.text_sex_ed)).getText().toString());
        details.findViewById(R.id.btn_xm).performClick();
        waitFor(details::isFinishing);
        assertEquals("女生", ((TextView) openFromMine().findViewById(R.id.text_sex_ed)).getText().toString());
    }

    @Test
    public void avatarFromAlbumGoesToCrop() {
        logIn(1);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("aup://inner/userinfo"));
        link.setClass(org.robolectric.RuntimeEnvironment.getApplication(), UserDetailsActivity.class);
        UserDetailsActivity details = Robolectric.buildActivity(UserDetailsActivity.class, link).setup().get();
        waitFor(() -> ((TextView) details.findViewById(R.id.tv_username)).getText().length() > 0);
        details.findViewById(R.id.iv_head_pic).performClick();
        // The avatar tap shows a bottom sheet whose rows sit in this container.
        ViewGroup items = latestDialog().findViewById(R.id.sheet_items);
        // without is3d the sheet offers camera and album only
        assertEquals(2, items.getChildCount());
        // Row 1 is the one that starts an ACTION_PICK, as the next assertion checks.
        items.getChildAt(1).performClick();
        Intent pick = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Feeds a content URI back as if the album had returned it; the screen is expected to
        // start cropping next.
        shadowOf(details).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(details).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        assertTrue(crop.hasExtra("com.yalantis.ucrop.InputUri"));
    }

    /** The wheels of the picker dialog shown last, left to right. */
    private static List<NumberPicker> wheels() {
        List<NumberPicker> found = new ArrayList<>();
        // Walks from the decor view so the wheels are found wherever the dialog layout nests them.
        collect(latestDialog().getWindow().getDecorView(), found);
        return found;
    }

    private static void collect(View view, List<NumberPicker> found) {
        // NumberPicker is itself a ViewGroup, so it is matched before the group branch and its own
        // children are never searched.
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Drags a wheel with a finger, slowly, until it shows the given label. */
    private static void turnTo(NumberPicker wheel, String label) {
        // The index into the displayed labels is compared with getValue() below, so this holds
        // only for wheels whose minimum value is 0.
        int target = Arrays.asList(wheel.getDisplayedValues()).indexOf(label);
        assertTrue(label + " is not on the wheel", target >= 0);
        // Each event gets a time 100 ms after the last, keeping the drag at 4 pixels per 100 ms so
        // lifting the finger does not fling the wheel.
        long time = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // dragging up shows later rows, down earlier ones
        float step = target > wheel.getValue() ? -4 : 4;
        // Capped at 5000 moves, so a label the drag never reaches ends the loop and the final
        // assertion reports it rather than hanging.
        for (int i = 0; i < 5000 && wheel.getValue() != target; i++) {
            time += 100;
            y += step;
            wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        time += 100;
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
        // Runs any scroll settling the wheel posted after the finger lifts, before its value is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(label, wheel.getDisplayedValues()[wheel.getValue()]);
    }

    /** Taps the button of the picker dialog shown last that reads the given text. */
    private static void tap(String text) {
        View button = find(latestDialog().getWindow().getDecorView(), text);
        assertTrue(text + " is not in the dialog", button != null);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // EditTexts are skipped so a text field showing the same words is never taken for the
        // button; contentEquals compares against any CharSequence, styled or not.
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view matches; tap turns that into a failed assertion.
        return null;
    }

    @Test
    public void pickBirthdayAndCityAndSave() {
        logIn(2);
        UserDetailsActivity details = openFromMine();
        TextView birthday = details.findViewById(R.id.text_birthday_ed);
        TextView city = details.findViewById(R.id.text_city_ed);
        // The seeded birthday and city for account 2, used as the starting values.
        assertEquals("2001-08-10", birthday.getText().toString());
        assertEquals("上海", city.getText().toString());

        birthday.performClick();
        // Year, month and day wheels, in view-tree order.
        List<NumberPicker> date = wheels();
        turnTo(date.get(0), "1998年");
        turnTo(date.get(1), "5月");
        turnTo(date.get(2), "20日");
        tap("确定");
        // The month is shown zero-padded: the 5月 chosen above shows as 05.
        assertEquals("1998年05月20日", birthday.getText().toString());

        // mistake: a city turned to and then cancelled is not taken
        city.performClick();
        turnTo(wheels().get(0), "四川省");
        tap("取消");
        assertEquals("上海", city.getText().toString());
        city.performClick();
        List<NumberPicker> place = wheels();
        // The province is turned first; turnTo then asserts that 宁波市 is a label on the second
        // wheel.
        turnTo(place.get(0), "浙江省");
        turnTo(place.get(1), "宁波市");
        tap("确定");
        // a province's city is shown without its trailing 市
        assertEquals("宁波", city.getText().toString());

        details.findViewById(R.id.btn_xm).performClick();
        // Waits for the save to finish before reading the values back from a new screen.
        waitFor(details::isFinishing);
        UserDetailsActivity again = openFromMine();
        assertEquals("1998年05月20日", ((TextView) again.findViewById(R.id.text_birthday_ed)).getText().toString());
        assertEquals("宁波", ((TextView) again.findViewById(R.id.text_city_ed)).getText().toString());
    }
}
