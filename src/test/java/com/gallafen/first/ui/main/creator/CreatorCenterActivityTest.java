package com.gallafen.first.ui.main.creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.R;
import com.gallafen.first.UnityAppTest;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.main.creator.model.CreatorModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CreatorCenterActivityTest extends UnityAppTest {

    public static Fragment page(FragmentManager fm, int position) {
        Fragment[] f = new Fragment[1];
        waitFor(() -> (f[0] = fm.findFragmentByTag("f" + position)) != null && f[0].getView() != null);
        return f[0];
    }

    @SuppressWarnings("unchecked")
    static List<CreatorModel> listed(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return (List<CreatorModel>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** What TaskActivity's page bridge (btn) starts. */
    public static CreatorCenterActivity openCenter() {
        logIn(1);
        return Robolectric.buildActivity(CreatorCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreatorCenterActivity.class)).setup().get();
    }

    @Test
    public void centerOpensOnManagedWorksWithModels() throws InterruptedException {
        CreatorCenterActivity center = openCenter();
        TabLayout tabs = center.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals(center.getString(R.string.creator_manage_works), tabs.getTabAt(0).getText().toString());
        assertEquals(0, tabs.getSelectedTabPosition());
        // an AE template row (no tab shows that page yet): its failed area carries the words to tap for the reason
        View ae = android.view.LayoutInflater.from(center).inflate(R.layout.item_creator_ae_template, null);
        android.widget.TextView reason = ae.findViewById(R.id.tv2_failed);
        assertTrue(reason.getParent() == ae.findViewById(R.id.ll_failed) && "查看原因".contentEquals(reason.getText()));

        Fragment works = page(center.getSupportFragmentManager(), 0);
        assertTrue(works instanceof CreatorManageWorksFragment);
        Fragment modelPage = page(works.getChildFragmentManager(), 0);
        List<CreatorModel> models = listed(modelPage);
        assertTrue(models.stream().anyMatch(m -> "小星模型".equals(m.getAppSourceName())));

        // Deleting the models one after the other takes off each deleted row, and only it.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) modelPage.getView().findViewById(R.id.recycler_view)).getAdapter();
        View delete = new View(center);
        delete.setId(R.id.delete);
        for (int left = models.size() - 1; left >= 0; left--) {
            int kept = left;
            Thread.sleep(1000); // the rows' fast-tap guard reads the wall clock
            adapter.getOnItemChildClickListener().onItemChildClick(adapter, delete, 0);
            ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
            // the row goes once the server has answered this delete, not before
            assertEquals(kept + 1, models.size());
            waitRunning(() -> models.size() == kept);
            assertEquals(kept, AUSRepository.getInstance().getApi().getModelList(1).blockingFirst().getAttribute().getModelList().size());
            pause();
            assertEquals(kept, models.size());
        }
    }

    /** The screen rebuilt (say, turned) while the rename sheet is open: the sheet, cut off from the list, closes. */
    @Test
    public void renameSheetOpenWhileTheScreenIsRebuilt() throws InterruptedException {
        logIn(2);
        ActivityController<CreatorCenterActivity> controller = Robolectric.buildActivity(CreatorCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreatorCenterActivity.class)).setup();
        Fragment works = page(controller.get().getSupportFragmentManager(), 0);
        ((TabLayout) works.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        Fragment actions = page(works.getChildFragmentManager(), 1);
        listed(actions);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) actions.getView().findViewById(R.id.recycler_view)).getAdapter();
        View edit = new View(controller.get());
        edit.setId(R.id.edit_btn);
        Thread.sleep(1000); // the rows' fast-tap guard reads the wall clock
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, edit, 0);
        waitFor(() -> actions.getChildFragmentManager().findFragmentByTag("BottomDialog") != null);

        CreatorCenterActivity rebuilt = controller.recreate().get();
        Fragment rebuiltActions = page(page(rebuilt.getSupportFragmentManager(), 0).getChildFragmentManager(), 1);
        waitFor(() -> rebuiltActions.getChildFragmentManager().findFragmentByTag("BottomDialog") == null);
    }

    @Test
    public void actionIsRenamedOnTheServer() throws InterruptedException {
        CreatorCenterActivity center = openCenter();
        // another creator than user 1: the lists are asked for by the user, not by a page numbered like the user
        logIn(2);
        Fragment works = page(center.getSupportFragmentManager(), 0);
        ((TabLayout) works.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        Fragment actions = page(works.getChildFragmentManager(), 1);
        List<CreatorModel> list = listed(actions);
        int row = 0;
        RecyclerView rv = actions.getView().findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        View edit = new View(center);
        edit.setId(R.id.edit_btn);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, edit, row);
        waitFor(() -> actions.getChildFragmentManager().findFragmentByTag("BottomDialog") != null);
        View dialog = actions.getChildFragmentManager().findFragmentByTag("BottomDialog").getView();
        // An empty name leaves the send button hidden.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.btn_send).getVisibility());
        ((EditText) dialog.findViewById(R.id.input)).setText("招手");
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_send).getVisibility());
        dialog.findViewById(R.id.btn_send).performClick();

        // The list comes back from the server with the new name.
        waitFor(() -> "招手".equals(listed(actions).get(row).getAppSourceName()));

        // Renamed again (taps within a second count once): the sheet stays open until the server
        // answers this rename, not closed by the first one's answer.
        Thread.sleep(1000);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, edit, row);
        waitFor(() -> actions.getChildFragmentManager().findFragmentByTag("BottomDialog") != null);
        DialogFragment sheet = (DialogFragment) actions.getChildFragmentManager().findFragmentByTag("BottomDialog");
        ((EditText) sheet.requireView().findViewById(R.id.input)).setText("点头");
        sheet.requireView().findViewById(R.id.btn_send).performClick();
        assertTrue(sheet.requireDialog().isShowing());
        waitFor(() -> "点头".equals(listed(actions).get(row).getAppSourceName()) && !sheet.isAdded());
    }
}
