/*
 * Robolectric test of square search for user 1, from input through results to history. Blank input
 * only shows a toast. Typing 舞 fills the history list with matching titles, and a later tap on the
 * search button adds the square_search result fragment, whose pager tab 0 holds works and tab 3
 * topics. Tapping the topic starts an activity whose data carries the topic's ID and name, and a
 * fresh search screen lists 舞 first in its history and has no result fragment.
 */
package com.gallafen.first.ui.main.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.R;
import com.gallafen.first.model.CuTopic;
import com.gallafen.first.model.Opus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SquareSearchActivityTest extends SquareTest {

    /**
     * Returns null until the list has a BaseQuickAdapter, so polls can wait on a list whose
     * adapter is not set yet.
     */
    private static List<?> data(RecyclerView list) {
        return list.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData() : null;
    }

    /**
     * Switches the result pager to a tab without animation and waits for that page.
     * FragmentStateAdapter tags each page fragment f plus its item ID, which is expected here to
     * match the tab position.
     */
    private static RecyclerView results(Fragment square, int tab) {
        ViewPager2 pager = square.requireView().findViewById(R.id.vp_square_result);
        pager.setCurrentItem(tab, false);
        Fragment[] page = new Fragment[1];
        // The lambda stores the found fragment in a one-slot array because it cannot assign a
        // local.
        waitFor(() -> (page[0] = square.getChildFragmentManager().findFragmentByTag("f" + tab)) != null && page[0].getView() != null);
        return page[0].requireView().findViewById(R.id.rv_square_search_result);
    }

    /** A keyword suggests titles, the search shows the matching works and topics, a topic opens its page, and the keyword is kept in the history. */
    @Test
    public void searchShowsResultsAndKeepsHistory() {
        logIn(1);
        SquareSearchActivity search = Robolectric.buildActivity(SquareSearchActivity.class).setup().get();
        EditText text = search.findViewById(R.id.search_text);
        RecyclerView history = search.findViewById(R.id.rv_square_search_history);

        // blank input: nothing is searched
        text.setText("  ");
        search.findViewById(R.id.tv_square_search).performClick();
        assertEquals("请输入搜索内容再进行搜索", toastText());
        assertEquals(View.GONE, search.findViewById(R.id.fl_square_search_result).getVisibility());

        text.setText("舞");
        // While typing, the history list shows titles found for the keyword, here a work's and a
        // topic's.
        waitFor(() -> data(history).contains("街头舞步") && data(history).contains("舞蹈挑战"));
        // a second tap on the search button, later than the 500 ms the app drops repeated taps in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        search.findViewById(R.id.tv_square_search).performClick();
        waitFor(() -> search.getSupportFragmentManager().findFragmentByTag("square_search") != null);
        Fragment result = search.getSupportFragmentManager().findFragmentByTag("square_search");
        waitFor(() -> result.getView() != null);

        RecyclerView videos = results(result, 0);
        waitFor(() -> data(videos) != null && data(videos).size() == 1);
        assertEquals("街头舞步", ((Opus) data(videos).get(0)).getTitle());
        // the work's count has its word
        videos.measure(0, 0);
        videos.layout(0, 0, 1080, 2000);
        org.junit.Assert.assertTrue(shows((View) videos.getChildAt(0).findViewById(R.id.tv_search_see_num).getParent(), "浏览"));

        RecyclerView topics = results(result, 3);
        waitFor(() -> data(topics) != null && data(topics).size() == 1);
        assertEquals("舞蹈挑战", ((CuTopic) data(topics).get(0)).getTopicName());
        topics.measure(0, 0);
        topics.layout(0, 0, 1080, 2000);
        // Clicking the first laid-out topic row starts the topic page, and the intent's data URI
        // carries the topic as query parameters.
        topics.getChildAt(0).performClick();
        Intent topic = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("12", topic.getData().getQueryParameter("topicId"));
        assertEquals("舞蹈挑战", topic.getData().getQueryParameter("topicName"));

        // the history of this user now starts with the keyword
        SquareSearchActivity again = Robolectric.buildActivity(SquareSearchActivity.class).setup().get();
        RecyclerView kept = again.findViewById(R.id.rv_square_search_history);
        // The newest keyword comes first.
        assertEquals("舞", data(kept).get(0));
        // A new screen starts without results.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("square_search"));
    }
}
