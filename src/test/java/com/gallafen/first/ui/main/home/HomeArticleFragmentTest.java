/*
 * Opens the article page of the featured home pager through HomeTest.openFeatured and checks its
 * two lists: the hot list of most-read creations and the full column list. It also checks where
 * taps on them lead, reading the intent each click starts from Robolectric's application shadow.
 * The logged-in test uses user 2. The logged-out test never calls logIn, so the add button must
 * lead to NewLoginActivity.
 */
package com.gallafen.first.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.create.CreateWebActivity;
import com.gallafen.first.ui.main.square.ColumnAllActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeArticleFragmentTest extends HomeTest {

    @Test
    public void articlesListHotAndRecommendedColumnsAndOpenThem() {
        logIn(2);
        MainActivity main = startMain();
        HomeArticleFragment article = openFeatured(main, HomeArticleFragment.class);
        View page = article.requireView();
        RecyclerView hot = page.findViewById(R.id.rl_hot_list);
        RecyclerView list = page.findViewById(R.id.rl_list);
        // every column (and the end footer), the three most read above
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5
                && hot.getAdapter() != null && hot.getAdapter().getItemCount() == 3);

        // a hot creation opens its H5 detail page
        hot.measure(0, 0);
        // Laying the measured hot list out at 1080x2000 creates its view holders; position 0 may
        // still be null until the wait below sees it.
        hot.layout(0, 0, 1080, 2000);
        waitFor(() -> hot.findViewHolderForAdapterPosition(0) != null);
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The latest started intent is the one the hot row's click produced; its url extra carries
        // the creation id of that first row.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CreateWebActivity.class.getName(), detail.getComponent().getClassName());
        // the most read column (602, 90 reads) comes first
        assertTrue(detail.getExtras().getString("url").contains("creationId=602"));

        // "all" opens every column
        page.findViewById(R.id.tv_all).performClick();
        // getNextStartedActivity removes each intent it returns, so the detail intent is already
        // gone and this is the one tv_all started.
        Intent all = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ColumnAllActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("文章", all.getStringExtra("title"));
    }

    @Test
    public void allColumnsWhileLoggedOutAsksToLogIn() {
        MainActivity main = startMain();
        HomeArticleFragment article = openFeatured(main, HomeArticleFragment.class);
        // This clicks tv_add, not tv_all; with no user logged in, that click must start
        // NewLoginActivity.
        article.requireView().findViewById(R.id.tv_add).performClick();
        assertEquals(NewLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
