package com.gallafen.first.ui.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

@RunWith(RobolectricTestRunner.class)
public class NewRecommendedActivityTest extends AppTest {

    @Test
    public void newCollectionsListAndOpenOne() {
        logIn(1);
        NewRecommendedActivity a = Robolectric.buildActivity(NewRecommendedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewRecommendedActivity.class)).setup().get();
        RecyclerView other = a.findViewById(R.id.rv_other);
        RecyclerView collections = a.findViewById(R.id.rv_collection);
        waitFor(() -> ((NewRecommendAdapter) other.getAdapter()).getData().size() > 0);
        RecyclerView shown = other;
        assertEquals(View.GONE, collections.getVisibility());
        shown.measure(0, 0);
        shown.layout(0, 0, 1080, 4000);
        waitFor(() -> shown.findViewHolderForAdapterPosition(0) != null);
        shown.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CollectionListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(201, next.getIntExtra("collectId", 0));
    }
}
