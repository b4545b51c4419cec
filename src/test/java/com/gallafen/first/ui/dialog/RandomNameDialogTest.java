package com.gallafen.first.ui.dialog;

import static com.gallafen.first.ui.NewLoginActivityTest.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.NewLoginActivityTest;
import com.gallafen.first.ui.SelectInterestActivity;

import androidx.lifecycle.LifecycleOwner;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.utils.LiveDataBus;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RandomNameDialogTest extends AppTest {

    /** The user's name as the server has it, read through the app's API. */
    private static String serverName(UserInfoBean user) {
        return AUSRepository.getInstance().getApi().getMineInfo(user.getUserId(), user.getToken())
                .blockingFirst().getAttribute().getUserBaseInfo().getName();
    }

    /**
     * Activities of earlier tests in this run are never destroyed, so they would still hear the
     * process-wide "random" bus; on a device they are gone. Only this test's screens may answer.
     */
    @Before
    public void forgetEarlierScreens() throws Exception {
        Field field = BaseActivity.class.getDeclaredField("activities");
        field.setAccessible(true);
        for (Object activity : (List<?>) field.get(null)) {
            LiveDataBus.get().with("random").removeObservers((LifecycleOwner) activity);
        }
    }

    @Test
    public void firstLogInGetsARandomNickname() {
        NewLoginActivityTest.logInNewPhone("13500004444");
        // the next screen after a first log-in shows the nickname dialog (the third "random" event)
        SelectInterestActivity next = startNext(SelectInterestActivity.class).get();
        RandomNameDialog dialog = (RandomNameDialog) next.getSupportFragmentManager().findFragmentByTag("random_name");
        TextView name = dialog.getView().findViewById(R.id.tv_random_name);
        waitFor(() -> name.getText().length() > 0);
        String random = name.getText().toString();
        UserInfoBean user = new UserInfoBean(next);
        // the name is saved for the user a moment later
        waitFor(() -> random.equals(serverName(user)));

        // mistake: a name over 15 characters
        name.setText("一二三四五六七八九十一二三四五六");
        dialog.getView().findViewById(R.id.ok_btn).performClick();
        assertEquals("最多输入15个字", lastToast());
        assertTrue(dialog.isAdded());

        name.setText("小明同学");
        dialog.getView().findViewById(R.id.ok_btn).performClick();
        waitFor(() -> !dialog.isAdded());
        assertEquals("小明同学", serverName(user));
    }
}
