/*
 * Opens the creator center for user 1, goes to the works tab and its model page, and checks two
 * rows by check status: 1 (under review) and 3 (failed). The under-review row shows its label and
 * hides the failed area. Tapping the failed area twice must start AuditFailedActivity once. That
 * activity shows the model's checkInfo followed by a fixed closing line, and its ok button
 * finishes it. row() gives the helpers a bound row view for any position, even one scrolled out of
 * sight.
 */
package com.gallafen.first.ui.main.creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;
import com.gallafen.first.UnityAppTest;
import com.gallafen.first.ui.main.creator.model.CreatorModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuditFailedActivityTest extends UnityAppTest {

    /**
     * scrollToPosition only asks for a layout, so findViewHolderForAdapterPosition stays null
     * until that position is bound. The poll keeps asking, and the one-slot array lets the lambda
     * hand out the holder.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        waitFor(() -> (holder[0] = list.findViewHolderForAdapterPosition(position)) != null);
        return holder[0].itemView;
    }

    @Test
    public void failedModelShowsWhyItFailed() {
        CreatorCenterActivity center = CreatorCenterActivityTest.openCenter();
        Fragment works = CreatorCenterActivityTest.page(center.getSupportFragmentManager(), 0);
        Fragment models = CreatorCenterActivityTest.page(works.getChildFragmentManager(), 0);
        List<CreatorModel> listed = CreatorCenterActivityTest.listed(models);
        RecyclerView list = models.getView().findViewById(R.id.recycler_view);
        // -1 stands for no row found with that status.
        int failed = -1, reviewing = -1;
        for (int i = 0; i < listed.size(); i++) {
            // The loop goes on after a match, so each index ends at the last row with that status.
            if (listed.get(i).getCheckStatus() == 3) failed = i;
            if (listed.get(i).getCheckStatus() == 1) reviewing = i;
        }
        // A work under review says so and offers no failure reason.
        View underReview = row(list, reviewing);
        assertEquals(View.VISIBLE, underReview.findViewById(R.id.tv_under_review).getVisibility());
        assertEquals(View.GONE, underReview.findViewById(R.id.ll_failed).getVisibility());

        // The failed work's reason opens once, however fast it is tapped twice.
        View failedArea = row(list, failed).findViewById(R.id.ll_failed);
        assertEquals(View.VISIBLE, failedArea.getVisibility());
        failedArea.performClick();
        failedArea.performClick();
        AuditFailedActivity audit = startNext(AuditFailedActivity.class).get();
        // With the first start taken, an empty queue shows the second tap started nothing more.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        String shown = ((TextView) audit.findViewById(R.id.tv_failed)).getText().toString();
        // Expected text: the server's reason first, then the fixed closing line.
        assertTrue(shown.startsWith(listed.get(failed).getCheckInfo()));
        assertTrue(shown.endsWith("稍作修改再来发布吧~"));

        audit.findViewById(R.id.ok).performClick();
        assertTrue(audit.isFinishing());
    }
}
