/*
 * Drives the creator center as a logged-in creator, selects its second tab and checks the wallet
 * page that tab shows. It checks the income and spending totals and the two order rows with their
 * names and kinds. The page is looked up through CreatorCenterActivityTest.page on the activity's
 * fragment manager. The order list is measured and laid out by hand so its row holders exist
 * before row reads them.
 */
package com.gallafen.first.ui.main.creator;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;
import com.gallafen.first.UnityAppTest;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreatorWalletFragmentTest extends UnityAppTest {

    @Test
    public void walletShowsIncomeSpendingAndOrders() {
        // any creator: user 3 (an id that once went out as the page)
        logIn(3);
        CreatorCenterActivity center = Robolectric.buildActivity(CreatorCenterActivity.class).setup().get();
        ((TabLayout) center.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Fragment wallet = CreatorCenterActivityTest.page(center.getSupportFragmentManager(), 1);
        TextView income = wallet.getView().findViewById(R.id.tv_income);
        RecyclerView orders = wallet.getView().findViewById(R.id.recycler_view);
        // The condition asks for exactly two rows, so the totals below are read only after both
        // orders are in the list; with any other count it stays false.
        waitFor(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);
        // The server's orders: one sale of 6.00 and one purchase of 1.00.
        assertEquals("6.00", income.getText().toString());
        assertEquals("1.00", ((TextView) wallet.getView().findViewById(R.id.tv_pay)).getText().toString());
        // each order says which it is
        orders.measure(0, 0);
        orders.layout(0, 0, 720, 1280);
        assertEquals("小星模型", row(orders, 0, R.id.tv_name));
        assertEquals("收入", row(orders, 0, R.id.tv_type));
        assertEquals("挥手", row(orders, 1, R.id.tv_name));
        assertEquals("支出", row(orders, 1, R.id.tv_type));
    }

    /**
     * Reads the text of view id in the row at position; the holder is dereferenced directly, so
     * the list must already be laid out with that position on screen.
     */
    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
