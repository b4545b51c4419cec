/*
 * Robolectric test of the square's follow page for a user (51) who follows nobody. The empty
 * state's button opens the recommended-authors dialog, and following one author there flips that
 * row's button. Closing the dialog makes the page add its follow feed fragment and hide the empty
 * state.
 */
package com.gallafen.first.ui.main.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FocusFragmentTest extends SquareTest {

    /** A user who follows nobody sees the empty state, follows a recommended author, and then sees that author's works. */
    @Test
    public void followRecommendedAuthorFillsFollowFeed() {
        logIn(51);
        SquareFragment square = openSquare();
        FocusFragment focus = page(square, 1);
        View empty = focus.requireView().findViewById(R.id.empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);

        focus.requireView().findViewById(R.id.empty_btn).performClick();
        waitFor(() -> focus.getChildFragmentManager().findFragmentByTag("rec_auth") != null
                && focus.getChildFragmentManager().findFragmentByTag("rec_auth").getView() != null);
        RecAuthDialog dialog = (RecAuthDialog) focus.getChildFragmentManager().findFragmentByTag("rec_auth");
        RecyclerView list = dialog.requireView().findViewById(R.id.list);
        // The test waits for three items and at least one attached row, then measures and lays out
        // at 1000×2000 so the loop below can read the bound rows.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // 阿宇 (user 2) has works; follow them
        View row = null;
        // If several rows carry the name, the last one wins, since the assertion needs only one.
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("阿宇".contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText())) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull(row);
        TextView followBtn = row.findViewById(R.id.follow_btn);
        assertEquals("关注", followBtn.getText().toString());
        followBtn.performClick();
        // The follow completes through a request, so the button text is polled until it reads 已关注.
        waitFor(() -> "已关注".contentEquals(followBtn.getText()));
        assertTrue(followBtn.isSelected());

        dialog.requireView().findViewById(R.id.cancel_btn).performClick();
        // Closing the dialog leads the page to add its cu_follow child fragment, and by then the
        // empty view must be hidden.
        waitFor(() -> focus.getChildFragmentManager().findFragmentByTag("cu_follow") != null);
        assertEquals(View.GONE, empty.getVisibility());
    }
}
