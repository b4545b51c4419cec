package com.gallafen.first.ui.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.NewLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CollectionListActivityTest extends AppTest {

    /** Opens a collection as the home tab's "new" shelf does, then its catalogue. */
    private static Dialog openCatalogue(Dialog before, String subscription) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionListActivity.class);
        intent.putExtra("speedValue", 1.0f);
        intent.putExtra("isAuto", true);
        intent.putExtra("collectId", 201);
        intent.putExtra("type", "collection");
        intent.putExtra("pos", 0);
        CollectionListActivity activity = Robolectric.buildActivity(CollectionListActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.nickname) != null);
        activity.findViewById(R.id.cl_collection).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_subscription) != null
                && subscription.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_subscription)).getText()));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void watchACollectionAndSubscribe() {
        // not logged in: subscribing sends to log-in
        Dialog guest = openCatalogue(null, "订阅");
        assertEquals("阿宇的舞蹈合集", ((TextView) guest.findViewById(R.id.tv_catalogue_title)).getText().toString());
        guest.findViewById(R.id.tv_subscription).performClick();
        assertEquals(NewLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        logIn(3);
        Dialog catalogue = openCatalogue(guest, "订阅");
        catalogue.findViewById(R.id.tv_subscription).performClick();
        TextView subscription = catalogue.findViewById(R.id.tv_subscription);
        waitFor(() -> "已订阅".contentEquals(subscription.getText()));

        // the server kept it
        openCatalogue(catalogue, "已订阅");
    }
}
