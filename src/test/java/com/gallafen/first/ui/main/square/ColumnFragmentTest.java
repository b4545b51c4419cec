/*
 * Places ColumnFragment in MainActivity's content area and checks its child tabs "all", "article"
 * and "course". The hot list has to lay two columns side by side within 1080 px, and opening one
 * tab hides the one before. Each tab lists its titles in the expected order, and the course list
 * reorders when its rb_2 button is checked. The helpers look the tabs up in ColumnFragment's child
 * manager and wait for their data, so each assertion reads a complete list.
 */
package com.gallafen.first.ui.main.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.home.HomeTest;
import com.gallafen.first.ui.main.square.adapter.ColumnAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColumnFragmentTest extends HomeTest {

    /**
     * The tabs are added through ColumnFragment's own child manager, so they are found there by
     * tag; the array carries the match out of the lambda.
     */
    private static Fragment shown(ColumnFragment columns, String tag) {
        Fragment[] f = new Fragment[1];
        waitFor(() -> (f[0] = columns.getChildFragmentManager().findFragmentByTag(tag)) != null && f[0].getView() != null);
        return f[0];
    }

    /** The titles a column tab's list shows, once it shows the given number. */
    private static java.util.List<String> titles(Fragment tab, int count) {
        ColumnAdapter adapter = (ColumnAdapter) ((RecyclerView) tab.requireView().findViewById(R.id.rl_list)).getAdapter();
        // Waiting for an exact count means the order assertions compare the complete list, not one
        // still loading.
        waitFor(() -> adapter.getData().size() == count);
        return adapter.getData().stream().map(c -> c.getTitle()).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void columnTabsShowAllArticlesAndCourses() {
        logIn(1);
        MainActivity main = startMain();
        // nothing in the app creates ColumnFragment yet: it is put where a main tab puts its page
        ColumnFragment columns = ColumnFragment.newInstance(0);
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content, columns, "columns").commitNow();

        RecyclerView all = shown(columns, "all").requireView().findViewById(R.id.rl_list);
        waitFor(() -> all.getAdapter() instanceof ColumnAdapter && ((ColumnAdapter) all.getAdapter()).getData().size() > 0);
        // 热门专栏: two columns stand side by side within the page's width
        RecyclerView hot = shown(columns, "all").requireView().findViewById(R.id.rl_hot_list);
        waitFor(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 1);
        // A width of exactly 1080 and a height spec of 0, which is UNSPECIFIED, give a known
        // width, so the child positions can be checked against 1080.
        hot.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), 0);
        hot.layout(0, 0, 1080, hot.getMeasuredHeight());
        // An equal top, with the second child starting at or after the first one's right edge,
        // means the two sit on one row rather than stacked.
        assertTrue(hot.getChildCount() > 1 && hot.getChildAt(1).getTop() == hot.getChildAt(0).getTop()
                && hot.getChildAt(1).getLeft() >= hot.getChildAt(0).getRight() && hot.getChildAt(1).getRight() <= 1080);

        columns.requireView().findViewById(R.id.article_btn).performClick();
        Fragment article = shown(columns, "article");
        columns.requireView().findViewById(R.id.course_btn).performClick();
        Fragment course = shown(columns, "course");
        // The earlier tab is hidden rather than removed, so both stay findable by tag.
        assertTrue(article.isHidden());
        assertTrue(!course.isHidden());

        // all: every column; articles and courses newest first, courses by reads once picked
        assertEquals(4, titles(shown(columns, "all"), 4).size());
        assertEquals(java.util.List.of("漫画分镜入门", "新手做动画的三个技巧"), titles(article, 2));
        assertEquals(java.util.List.of("镜头语言课", "建模课：第一个角色"), titles(course, 2));
        ((android.widget.RadioGroup) course.requireView().findViewById(R.id.navigation_view)).check(R.id.rb_2);
        waitFor(() -> titles(course, 2).get(0).equals("建模课：第一个角色"));
    }
}
