/*
 * Robolectric tests of CollectionListActivity, which plays a collection's episodes and opens a
 * catalogue of them when cl_collection is tapped. Tests start the activity with a collectId and a
 * type extra of "collection" for a viewer or "my_opus" for the owner. They then poll ShadowDialog
 * until a new catalogue dialog shows the awaited state. The tests cover subscribing as guest and
 * as user 3, and rebuilding the activity while the catalogue is open. They also cover a
 * LiveDataBus event during playback, reordering and removing episodes as user 2, and adding works
 * to an empty collection. Changes are confirmed by reopening the catalogue or by reading the
 * repository API, so the server state is checked and not only the screen.
 */
package com.gallafen.first.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.style.ClickableSpan;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.model.Opus;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.main.mine.collection.AddCollectionActivity;
import com.gallafen.first.ui.main.home.adapter.CollectionAllVideoAdapter;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.LiveDataBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CollectionListActivityTest extends AppTest {

    /** Opens a collection as the home tab's "new" shelf does, then its catalogue. */
    private static Dialog openCatalogue(Dialog before, String subscription) {
        // The extras match what that shelf sends, including speed 1.0, auto play, position 0 and
        // collection 201.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionListActivity.class);
        intent.putExtra("speedValue", 1.0f);
        intent.putExtra("isAuto", true);
        intent.putExtra("collectId", 201);
        intent.putExtra("type", "collection");
        intent.putExtra("pos", 0);
        CollectionListActivity activity = Robolectric.buildActivity(CollectionListActivity.class, intent).setup().get();
        // The nickname view appears once the player page is bound.
        waitFor(() -> activity.findViewById(R.id.nickname) != null);
        activity.findViewById(R.id.cl_collection).performClick();
        // A dialog from an earlier call stays the latest until a new one opens, so anything equal
        // to before is skipped. The subscription label must also already show the expected text,
        // which comes from the server.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_subscription) != null
                && subscription.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_subscription)).getText()));
        return ShadowDialog.getLatestDialog();
    }

    /** Whether a text reads on what lies behind it (the nearest plain colour): a contrast of at least 3. */
    private static boolean readable(TextView text) {
        View v = text;
        Integer behind = null;
        while (behind == null && v != null) {
            Drawable bg = v.getBackground();
            if (bg instanceof ColorDrawable) behind = ((ColorDrawable) bg).getColor();
            else if (bg instanceof GradientDrawable && ((GradientDrawable) bg).getColor() != null) behind = ((GradientDrawable) bg).getColor().getDefaultColor();
            // The walk stops at the first parent that is not a View, such as the view root.
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return androidx.core.graphics.ColorUtils.calculateContrast(text.getCurrentTextColor(), behind == null ? Color.WHITE : behind) >= 3;
    }

    @Test
    public void watchACollectionAndSubscribe() {
        // not logged in: subscribing sends to log-in
        Dialog guest = openCatalogue(null, "订阅");
        assertEquals("阿宇的舞蹈合集", ((TextView) guest.findViewById(R.id.tv_catalogue_title)).getText().toString());
        guest.findViewById(R.id.tv_subscription).performClick();
        // As a guest, tapping the subscription label starts the log-in page instead of
        // subscribing.
        assertEquals(NewLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        logIn(3);
        // guest is passed as before, so the helper waits for the dialog of this new page and not
        // the guest's old one.
        Dialog catalogue = openCatalogue(guest, "订阅");
        catalogue.findViewById(R.id.tv_subscription).performClick();
        TextView subscription = catalogue.findViewById(R.id.tv_subscription);
        // The label changes only after the subscribe request answers, so the test waits for it.
        waitFor(() -> "已订阅".contentEquals(subscription.getText()));

        // the server kept it
        Dialog again = openCatalogue(catalogue, "已订阅");

        // every text reads on what lies behind it: 订阅 and 已订阅 on their labels, the episodes' titles (white while unplayed) on the sheet
        RecyclerView list = again.findViewById(R.id.rv_video_list);
        // Two episodes are expected. Layout then creates their rows, so their title views exist.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        List<TextView> texts = new ArrayList<>(Arrays.asList(guest.findViewById(R.id.tv_subscription), again.findViewById(R.id.tv_subscription)));
        for (int i = 0; i < list.getChildCount(); i++) texts.add(list.getChildAt(i).findViewById(R.id.tv_collection_video_name));
        // The size check rules out a missing row, so all four texts are truly present: both labels
        // and both episode titles.
        assertTrue(texts.size() == 4 && texts.stream().allMatch(CollectionListActivityTest::readable));
    }

    /** The screen rebuilt (say, turned) while the catalogue is open: the catalogue, cut off from the player, closes, and opens again. */
    @Test
    public void catalogueOpenWhileTheScreenIsRebuilt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionListActivity.class)
                .putExtra("collectId", 201).putExtra("type", "collection");
        ActivityController<CollectionListActivity> controller = Robolectric.buildActivity(CollectionListActivity.class, intent).setup();
        waitFor(() -> controller.get().findViewById(R.id.nickname) != null);
        controller.get().findViewById(R.id.cl_collection).performClick();
        // In this path the catalogue is a fragment tagged "collection", and the wait ends when it
        // is attached.
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("collection") != null);

        // recreate destroys and rebuilds the activity. The rebuilt one must have no "collection"
        // fragment, and tapping again must add a new one.
        CollectionListActivity rebuilt = controller.recreate().get();
        waitFor(() -> rebuilt.findViewById(R.id.nickname) != null
                && rebuilt.getSupportFragmentManager().findFragmentByTag("collection") == null);
        rebuilt.findViewById(R.id.cl_collection).performClick();
        waitFor(() -> rebuilt.getSupportFragmentManager().findFragmentByTag("collection") != null);
    }

    @Test
    public void blockingAUserWhileACollectionPlaysKeepsItOpen() {
        logIn(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionListActivity.class).putExtra("collectId", 201).putExtra("type", "collection");
        CollectionListActivity activity = Robolectric.buildActivity(CollectionListActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.nickname) != null);
        // what the ban dialog sends once a block or shield went through
        LiveDataBus.get().with("live").setValue(new CallEventBus<>(344, 1));
        try {
            // Idling the main looper delivers the posted value to its observers before the
            // assertion.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(activity.findViewById(R.id.nickname).isShown());
        } finally {
            // The value is reset to null in finally, so the event is not left on the bus for later
            // tests.
            LiveDataBus.get().with("live").setValue(null);
        }
    }

    /** Opens collection 201 as its owner (user 2) does from the works management; waits for its catalogue's list. */
    private static CollectionAllVideoAdapter openMine(String... titles) {
        // Uses collection 201, which holds the two episodes the owner tests expect.
        return openMine(201, titles);
    }

    /**
     * Waits until a catalogue dialog other than the one open before the call lists exactly titles,
     * in that order. It then lays out the list so view holders exist for drags and clicks, and
     * returns that list's adapter.
     */
    private static CollectionAllVideoAdapter openMine(int collectId, String... titles) {
        Dialog before = ShadowDialog.getLatestDialog();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionListActivity.class);
        intent.putExtra("collectId", collectId);
        intent.putExtra("type", "my_opus");
        CollectionListActivity activity = Robolectric.buildActivity(CollectionListActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.nickname) != null);
        activity.findViewById(R.id.cl_collection).performClick();
        CollectionAllVideoAdapter[] adapter = new CollectionAllVideoAdapter[1];
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // A missing dialog, or the one that was latest before, yields no list, so the wait
            // goes on.
            RecyclerView list = d == null || d == before ? null : d.findViewById(R.id.rv_video_list);
            adapter[0] = list == null ? null : (CollectionAllVideoAdapter) list.getAdapter();
            return adapter[0] != null && adapter[0].getData().stream().map(Opus::getTitle).collect(Collectors.toList()).equals(Arrays.asList(titles));
        });
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_video_list);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        return adapter[0];
    }

    @Test
    public void reorderAndRemoveInMyCollection() {
        logIn(2);
        CollectionAllVideoAdapter adapter = openMine("街头舞步", "横屏小剧场");
        // drag the first episode below the second
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_video_list);
        // findViewHolderForAdapterPosition works here only because openMine already laid out the
        // list.
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // The drag runs start, moving onto row 1, then end. After that the test polls the server
        // until work 103 is first in collection 201.
        adapter.onItemDragStart(first);
        adapter.onItemDragMoving(first, list.findViewHolderForAdapterPosition(1));
        adapter.onItemDragEnd(first);
        waitFor(() -> com.gallafen.first.repository.AUSRepository.getInstance().getApi().getCollectionAndVideoInfo(2, 201)
                .blockingFirst().getAttribute().getCollectionVideoList().get(0).getWid() == 103);

        // the server kept the order: remove 街头舞步, now second
        CollectionAllVideoAdapter again = openMine("横屏小剧场", "街头舞步");
        Dialog mine = ShadowDialog.getLatestDialog();
        // Remove mode comes first. Then the item click at position 1 marks an episode, the confirm
        // bar is tapped, and ok on the following dialog finishes the removal.
        mine.findViewById(R.id.tv_collection_remove).performClick();
        // The listener is called directly with a throwaway View; the position argument decides
        // which episode is marked.
        again.getOnItemClickListener().onItemClick(again, new android.view.View(mine.getContext()), 1);
        mine.findViewById(R.id.cl_collection_remove_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        waitFor(() -> again.getData().size() == 1);
        assertEquals("横屏小剧场", again.getData().get(0).getTitle());

        // read back: one episode left
        openMine("横屏小剧场");
    }

    @Test
    public void addWorksToAnEmptyCollection() {
        logIn(2);
        // addCollection returns the new collection's id as its result string, so the test works
        // with a fresh empty collection.
        int id = Integer.parseInt(com.gallafen.first.repository.AUSRepository.getInstance().getApi()
                .addCollection(2, "空合集", "", "").blockingFirst().getResultString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionListActivity.class).putExtra("collectId", id).putExtra("type", "my_opus");
        CollectionListActivity activity = Robolectric.buildActivity(CollectionListActivity.class, intent).setup().get();
        TextView empty = activity.findViewById(R.id.empty_text);
        // Once loaded, the empty text carries a ClickableSpan. Clicking it starts
        // AddCollectionActivity, whose intent is popped below.
        waitFor(() -> empty.getText() instanceof android.text.Spanned && ((android.text.Spanned) empty.getText()).getSpans(0, empty.length(), ClickableSpan.class).length > 0);
        ((android.text.Spanned) empty.getText()).getSpans(0, empty.length(), ClickableSpan.class)[0].onClick(empty);
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AddCollectionActivity add = Robolectric.buildActivity(AddCollectionActivity.class, pick).setup().get();
        RecyclerView works = add.findViewById(R.id.rl_list);
        // User 2 has two works, so the list is complete at size 2.
        waitFor(() -> works.getAdapter() != null && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) works.getAdapter()).getData().size() == 2);
        // pick both of user 2's works, the older one first
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> mine = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) works.getAdapter();
        mine.getOnItemClickListener().onItemClick(mine, new android.view.View(add), 1);
        mine.getOnItemClickListener().onItemClick(mine, new android.view.View(add), 0);
        // tv_add sends the picked works, and ok on the following dialog confirms.
        add.findViewById(R.id.tv_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // RESULT_OK is handed back to the collection page as if the add page had returned.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, null);

        // the collection now plays them in the order picked
        waitFor(() -> activity.findViewById(R.id.nickname) != null && "阿宇".contentEquals(((TextView) activity.findViewById(R.id.nickname)).getText()));
        // the episode's title and description read over the dark video panel, as its other words do
        assertTrue(readable(activity.findViewById(R.id.summary)));
        // the video fills the page (back over it, like and share in its column)
        View pager = activity.findViewById(R.id.view_pager);
        // The pager's height must be above zero and equal to the content root's height.
        assertTrue(pager.getHeight() > 0 && pager.getHeight() == activity.findViewById(android.R.id.content).getHeight());
        // The catalogue must list the works in the order they were picked.
        openMine(id, "街头舞步", "横屏小剧场");
    }
}
