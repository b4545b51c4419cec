package com.gallafen.first.ui.main.square;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.ui.main.square.adapter.ColumnAdapter;
import com.gallafen.first.ui.main.square.model.SquareColumnBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
// real drawing (the rank badges must look apart); for the whole class, as one graphics mode per class keeps one sandbox and one stand-in server
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColumnAllActivityTest extends AppTest {

    /** What a view shows, drawn into a bitmap. */
    static ColumnAdapter open(String title) {
        ActivityController<ColumnAllActivity> c = Robolectric.buildActivity(ColumnAllActivity.class,
                ColumnAllActivity.newsInstance(RuntimeEnvironment.getApplication(), title)).setup();
        RecyclerView list = c.get().findViewById(R.id.list);
        waitFor(() -> ((ColumnAdapter) list.getAdapter()).getData().size() > 0);
        assertEquals(title, ((TextView) c.get().findViewById(R.id.title)).getText().toString());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return (ColumnAdapter) list.getAdapter();
    }

    @Test
    public void allColumnsListAndALikeIsStored() {
        logIn(2);
        ColumnAdapter adapter = open("文章");
        SquareColumnBean first = adapter.getData().get(0);
        assertEquals(0, first.getIsPraise());
        TextView like = (TextView) adapter.getViewByPosition(0, R.id.tv_2);
        // the card spans the list, so the author's name has room; the like has its word
        android.view.View card = adapter.getViewByPosition(0, R.id.card_view);
        assertEquals(((android.view.View) card.getParent()).getWidth(), card.getWidth());
        org.junit.Assert.assertTrue(shows((android.view.View) like.getParent(), "点赞"));
        // the read count has its word
        org.junit.Assert.assertTrue(shows((android.view.View) like.getParent(), "浏览"));
        // the first and the second of the ranking wear different badges
        org.junit.Assert.assertFalse(drawn(adapter.getViewByPosition(0, R.id.iv_sort)).sameAs(drawn(adapter.getViewByPosition(1, R.id.iv_sort))));
        like.performClick();
        assertEquals(1, first.getIsPraise());

        // opened again, the list read back from the server shows the like
        ColumnAdapter again = open("热门文章");
        waitFor(() -> {
            for (SquareColumnBean b : again.getData()) {
                if (b.getSpecialColumnId() == first.getSpecialColumnId()) return b.getIsPraise() == 1;
            }
            return false;
        });
    }
}
