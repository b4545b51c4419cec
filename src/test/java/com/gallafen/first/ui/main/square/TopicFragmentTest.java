/*
 * Robolectric tests for the square's topic tab, covering the topic list, the banner and the topic
 * works page. Each test logs in and opens the square through helpers inherited from SquareTest. It
 * polls with waitFor until an adapter holds the expected data, then clicks a view. It checks the
 * result either on the activity that startNext builds or on the intent popped from the shadow
 * application. Every started intent is checked for its target class or its data URI and extras, so
 * the tests never follow a click into a real screen.
 */
package com.gallafen.first.ui.main.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.R;
import com.gallafen.first.model.Opus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicFragmentTest extends SquareTest {

    /**
     * Returns the laid-out child whose R.id.name text equals name, or null if none matches. Under
     * Robolectric a RecyclerView has no child views until it is measured and laid out, so both
     * calls must come first. The 1080 by 6000 box is tall enough to bind every row these tests
     * look for. Only attached children are searched, so a row that falls below that height is not
     * found.
     */
    private static View row(RecyclerView list, String name) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.name);
            // contentEquals compares against the CharSequence itself, so styled or spanned text
            // still matches the plain name.
            if (text != null && name.contentEquals(text.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** The topic tab lists the topics; "more" opens that topic's works, and a work opens the video screen. */
    @Test
    public void topicMoreOpensItsWorks() {
        logIn(1);
        TopicFragment topics = page(openSquare(), 0);
        RecyclerView list = topics.requireView().findViewById(R.id.topic_list);
        // The topic list loads asynchronously, so this waits until the adapter is a
        // BaseQuickAdapter holding exactly three topics. Looking up a row before then finds
        // nothing.
        waitFor(() -> list.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3);
        View dance = row(list, "舞蹈挑战");
        assertNotNull(dance);
        // placeholders stand behind the topic's covers and the banner's pictures until they load
        androidx.viewpager.widget.ViewPager banner = ((com.stx.xhb.androidx.XBanner) topics.requireView().findViewById(R.id.banner)).getViewPager();
        // instantiateItem builds banner page 0 straight from the pager adapter, so its background
        // can be checked without scrolling. The cover is the first child of the dance row's own
        // nested opus list.
        assertTrue(((RecyclerView) dance.findViewById(R.id.opus_list)).getChildAt(0).findViewById(R.id.img).getBackground() != null
                && ((View) banner.getAdapter().instantiateItem(banner, 0)).getBackground() != null);
        dance.findViewById(R.id.more_btn).performClick();

        // startNext builds the activity from the intent that the more button just started, so the
        // title below shows what that intent carried.
        TopicOpusActivity works = startNext(TopicOpusActivity.class).get();
        assertEquals("舞蹈挑战", ((TextView) works.findViewById(R.id.title)).getText().toString());
        RecyclerView opus = works.findViewById(R.id.list);
        // The works page loads on its own, so this waits until exactly one work is in its adapter.
        waitFor(() -> opus.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) opus.getAdapter()).getData().size() == 1);
        assertEquals("街头舞步", ((Opus) ((BaseQuickAdapter<?, ?>) opus.getAdapter()).getData().get(0)).getTitle());

        View work = row(opus, "街头舞步");
        assertNotNull(work);
        // a placeholder stands behind the cover, so the white count reads before it loads
        assertNotNull(work.findViewById(R.id.img).getBackground());
        // the count over the cover has its word
        org.junit.Assert.assertTrue(shows((View) work.findViewById(R.id.click_num).getParent(), "浏览"));
        work.performClick();
        // getNextStartedActivity pops the intent the work click started. Its URI carries
        // type=topic, position 0, page 1 and topic id 12, and its "data" extra is the parcelled
        // works list with work 102 first.
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("aup://inner/video?type=topic&pos=0&page=1&topicId=12", video.getDataString());
        assertEquals(102, ((Opus) video.getParcelableArrayListExtra("data").get(0)).getWid());
    }

    /** Without a topic id the works page asks for topic -1 and shows its empty view. */
    @Test
    public void topicWorksWithoutTopicAreEmpty() {
        logIn(1);
        // The intent carries no topic extra at all, which is the case under test.
        TopicOpusActivity works = Robolectric.buildActivity(TopicOpusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopicOpusActivity.class)).setup().get();
        RecyclerView opus = works.findViewById(R.id.list);
        // hasEmptyView turns true once the page has shown its empty state, so the data size is
        // read only after the load has answered.
        waitFor(() -> opus.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) opus.getAdapter()).hasEmptyView());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) opus.getAdapter()).getData().size());
    }

    /** The square's banners: a topic banner, then the link banners (type 0) open their pages. */
    @Test
    public void linkBannersOpenTheirPages() {
        logIn(1);
        TopicFragment topics = page(openSquare(), 0);
        androidx.viewpager.widget.ViewPager pager = ((com.stx.xhb.androidx.XBanner) topics.requireView().findViewById(R.id.banner)).getViewPager();
        // Four pages are expected: index 0 is the topic banner and indexes 1 to 3 are the link
        // banners tested below.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        // The expected target of each link banner, in pager order, so opens[i] pairs with page 1 +
        // i.
        String[] opens = {ActivityWebActivity.class.getName(), com.gallafen.first.ui.TaskActivity.class.getName(), com.gallafen.first.ui.WebActivity.class.getName()};
        for (int i = 0; i < 3; i++) {
            ((View) pager.getAdapter().instantiateItem(pager, 1 + i)).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A link banner may start an implicit intent with no component. In that case the
            // handling activity is found through the package manager, so both forms are compared
            // by class name.
            assertEquals(opens[i], next.getComponent() != null ? next.getComponent().getClassName()
                    : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0).activityInfo.name);
        }
    }
}
