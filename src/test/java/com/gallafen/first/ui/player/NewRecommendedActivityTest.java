/*
 * Robolectric tests of the new-recommendations screen. Each opens NewRecommendedActivity as user 1
 * and waits for the rv_other adapter to fill. It then lays the list out by hand so row 0 gets a
 * view holder, taps that row and reads the intent the app started. The first test covers the
 * default collections filter, whose row opens CollectionListActivity. The second switches the
 * popup filter to comics, compares the drawn kind mark before and after, and opens
 * ComicReadActivity. mark() expects a set-up activity whose list already holds data.
 */
package com.gallafen.first.ui.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.main.home.adapter.NewRecommendAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
// real drawing (a comic's mark and a collection's must look apart); for the whole class, as one graphics mode per class keeps one sandbox and one stand-in server
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewRecommendedActivityTest extends AppTest {

    /** What the first card's kind mark shows, drawn into a bitmap. */
    private static Bitmap mark(RecyclerView list) {
        // RecyclerView creates view holders only during a layout pass, so the list gets a
        // 1080×4000 frame by hand; without it findViewHolderForAdapterPosition(0) stays null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // The row's tv_new_recommended_tip is drawn to a bitmap so two kinds can be compared pixel
        // by pixel, which needs the class's NATIVE graphics mode.
        return drawn(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_new_recommended_tip));
    }

    @Test
    public void newCollectionsListAndOpenOne() {
        logIn(1);
        NewRecommendedActivity a = Robolectric.buildActivity(NewRecommendedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewRecommendedActivity.class)).setup().get();
        RecyclerView other = a.findViewById(R.id.rv_other);
        RecyclerView collections = a.findViewById(R.id.rv_collection);
        // The cast assumes rv_other always holds a NewRecommendAdapter; items arrive
        // asynchronously, so the test waits for the first.
        waitFor(() -> ((NewRecommendAdapter) other.getAdapter()).getData().size() > 0);
        RecyclerView shown = other;
        // Collections are listed in rv_other, while rv_collection stays hidden under this filter.
        assertEquals(View.GONE, collections.getVisibility());
        assertEquals("合集", ((android.widget.TextView) a.findViewById(R.id.tv_filter)).getText().toString());
        // The same manual measure and layout as in mark(), needed before row 0 can be found and
        // clicked.
        shown.measure(0, 0);
        shown.layout(0, 0, 1080, 4000);
        waitFor(() -> shown.findViewHolderForAdapterPosition(0) != null);
        shown.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity hands back the intent of the activity the click started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CollectionListActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing collectId extra fail against 201.
        assertEquals(201, next.getIntExtra("collectId", 0));
    }

    @Test
    public void comicFilterListsComicsThatOpenTheReader() {
        logIn(1);
        NewRecommendedActivity a = Robolectric.buildActivity(NewRecommendedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewRecommendedActivity.class)).setup().get();
        RecyclerView other = a.findViewById(R.id.rv_other);
        NewRecommendAdapter adapter = (NewRecommendAdapter) other.getAdapter();
        // With the collections filter the list holds exactly one entry.
        waitFor(() -> adapter.getData().size() == 1);
        // The collection mark is captured now, because the same row is rebound with comic data
        // after the filter change.
        Bitmap collectionMark = mark(other);

        a.findViewById(R.id.tv_filter).performClick();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's content view is the RadioGroup itself, and its buttons are found by string
        // tags.
        android.widget.RadioGroup filters = (android.widget.RadioGroup) popup.getContentView();
        // the popup opens on the filter already shown (collections)
        assertEquals(filters.findViewWithTag("2").getId(), filters.getCheckedRadioButtonId());
        filters.check(filters.findViewWithTag("1").getId());
        assertEquals(false, popup.isShowing());
        assertEquals("漫画", ((android.widget.TextView) a.findViewById(R.id.tv_filter)).getText().toString());
        // Waiting for the count alone could pass on a half-updated list; the first entry's push
        // type of 1 shows the comic data has been bound.
        waitFor(() -> adapter.getData().size() == 2 && adapter.getData().get(0).getFreshPushType() == 1);
        // a comic's mark looks other than a collection's
        org.junit.Assert.assertFalse(collectionMark.sameAs(mark(other)));

        // The data changed, so the list is laid out again before row 0 is taken.
        other.measure(0, 0);
        other.layout(0, 0, 1080, 4000);
        waitFor(() -> other.findViewHolderForAdapterPosition(0) != null);
        other.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.gallafen.first.ui.comic.ComicReadActivity.class.getName(), next.getComponent().getClassName());
        // The reader must receive the tapped row's own push id as comicId.
        assertEquals(adapter.getData().get(0).getFreshPushId(), next.getIntExtra("comicId", 0));
    }
}
