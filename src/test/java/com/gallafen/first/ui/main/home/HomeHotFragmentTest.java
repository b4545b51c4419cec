/*
 * Covers the hot page of the featured home pager, reached through HomeTest.startMain and
 * openFeatured. It tests the work feed and its like toggle, the scroll back to top when the home
 * tab is chosen again, the topic, comic and link banners, and the comic shelf that reopens a comic
 * where the reader stopped. Each test waits on adapter and view conditions, then reads the intent
 * each click started from Robolectric's application shadow. The shelf test chains read and title:
 * read finds a shelf row by comic id, fires the adapter's item click, builds the next
 * ComicReadActivity and waits for its title. The logged-out test skips logIn and expects
 * NewLoginActivity.
 */
package com.gallafen.first.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;
import com.gallafen.first.model.Opus;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.TaskActivity;
import com.gallafen.first.ui.WebActivity;
import com.gallafen.first.ui.comic.ComicReadActivity;
import com.gallafen.first.ui.main.home.adapter.NewRecommendAdapter;
import com.gallafen.first.ui.main.square.ActivityWebActivity;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.square.adapter.TrendsAdapter;
import com.gallafen.first.ui.player.NewRecommendedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeHotFragmentTest extends HomeTest {

    @Test
    public void hotFeedShowsBannerCollectionsAndWorksAndLikesAWork() {
        logIn(1);
        MainActivity main = startMain();
        HomeHotFragment hot = openFeatured(main, HomeHotFragment.class);
        View page = hot.requireView();
        RecyclerView works = page.findViewById(R.id.rv_live);
        RecyclerView collections = page.findViewById(R.id.rv_new_recommended);
        // The skeleton image going GONE together with a filled TrendsAdapter marks the feed's
        // first answer as shown.
        waitFor(() -> works.getAdapter() instanceof TrendsAdapter && ((TrendsAdapter) works.getAdapter()).getData().size() > 0
                && page.findViewById(R.id.iv_skeleton).getVisibility() == View.GONE);
        waitFor(() -> collections.getAdapter().getItemCount() > 0);

        TrendsAdapter adapter = (TrendsAdapter) works.getAdapter();
        // every work, newest first
        assertEquals(java.util.List.of("漫画预告", "横屏小剧场", "街头舞步", "第一支动画"),
                adapter.getData().stream().map(Opus::getTitle).collect(java.util.stream.Collectors.toList()));
        // The first work object is held on to, so the later checks see the change the like makes
        // to this same object.
        Opus first = adapter.getData().get(0);
        // The praise count is a string and is parsed so the counts before and after can be
        // compared as numbers.
        int before = Integer.parseInt(first.getPraiseCount());
        int wasLiked = first.getIsPraise();
        works.measure(0, 0);
        works.layout(0, 0, 1080, 4000);
        // The like icon's current drawable constant state is kept by reference; comparing it after
        // the click tells whether the shown image changed.
        Object wasDrawn = ((android.widget.ImageView) adapter.getViewByPosition(0, R.id.like_checkbox)).getDrawable().getCurrent().getConstantState();
        // The click goes to ll_live, the row around the like box; the wait then needs isPraise to
        // differ from its old value.
        adapter.getViewByPosition(0, R.id.ll_live).performClick();
        waitFor(() -> first.getIsPraise() != wasLiked);
        // The count moves by one against the old state: not liked with 5 praises expects 6, liked
        // with 5 expects 4.
        assertEquals(wasLiked == 1 ? before - 1 : before + 1, Integer.parseInt(first.getPraiseCount()));
        // the like reads 点赞, and liked looks other than not liked
        works.measure(0, 0);
        works.layout(0, 0, 1080, 4000);
        assertTrue(shows(adapter.getViewByPosition(0, R.id.ll_live), "点赞")
                && wasDrawn != ((android.widget.ImageView) adapter.getViewByPosition(0, R.id.like_checkbox)).getDrawable().getCurrent().getConstantState());

        // tapping the current home tab again brings the page back to the top
        androidx.core.widget.NestedScrollView scroll = page.findViewById(R.id.scroll_view);
        // Scrolled down by 300 so the reset below has something to undo; the next check confirms
        // the scroll took effect.
        scroll.scrollTo(0, 300);
        assertTrue(scroll.getScrollY() > 0);
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_featured)).getTabAt(0).select();
        // Read at once, with no wait, so the scroll must be back at 0 by the time the tab select
        // call returns.
        assertEquals(0, scroll.getScrollY());

        // "more" over the new collections opens the full list
        page.findViewById(R.id.tv_new_recommended_more).performClick();
        assertEquals(NewRecommendedActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void likeWhileLoggedOutAsksToLogIn() {
        MainActivity main = startMain();
        HomeHotFragment hot = openFeatured(main, HomeHotFragment.class);
        RecyclerView works = hot.requireView().findViewById(R.id.rv_live);
        waitFor(() -> works.getAdapter() instanceof TrendsAdapter && ((TrendsAdapter) works.getAdapter()).getData().size() > 0);
        works.measure(0, 0);
        works.layout(0, 0, 1080, 4000);
        ((TrendsAdapter) works.getAdapter()).getViewByPosition(0, R.id.ll_live).performClick();
        assertEquals(NewLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The logged-out click must leave the first work's isPraise at 0, so nothing was liked
        // locally.
        assertTrue(((TrendsAdapter) works.getAdapter()).getData().get(0).getIsPraise() == 0);
    }

    @Test
    public void bannersOpenTheirTopicAndTheirComic() {
        logIn(1);
        MainActivity main = startMain();
        HomeHotFragment hot = openFeatured(main, HomeHotFragment.class);
        androidx.viewpager.widget.ViewPager pager = ((com.stx.xhb.androidx.XBanner) hot.requireView().findViewById(R.id.banner)).getViewPager();
        // The tests below use five banners: index 0 opens a topic, index 1 a comic, and indices 2
        // to 4 are links.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        // a placeholder stands behind each banner's picture, so it is no white band before it loads
        assertTrue(((View) pager.getAdapter().instantiateItem(pager, 0)).getBackground() != null);

        ((View) pager.getAdapter().instantiateItem(pager, 0)).performClick();
        android.content.Intent topic = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.gallafen.first.ui.main.square.TopicOpusActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(11, topic.getIntExtra("topic_id", 0));

        // a comic banner first asks where the reader stopped, then opens the reader
        ((View) pager.getAdapter().instantiateItem(pager, 1)).performClick();
        android.content.Intent[] comic = new android.content.Intent[1];
        // The next started activity is polled instead of read once; the array carries the intent
        // out of the lambda.
        waitFor(() -> (comic[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(com.gallafen.first.ui.comic.ComicReadActivity.class.getName(), comic[0].getComponent().getClassName());
        assertEquals(301, comic[0].getIntExtra("comicId", 0));
    }

    @Test
    public void linkBannersOpenTheirPages() {
        logIn(1);
        HomeHotFragment hot = openFeatured(startMain(), HomeHotFragment.class);
        androidx.viewpager.widget.ViewPager pager = ((com.stx.xhb.androidx.XBanner) hot.requireView().findViewById(R.id.banner)).getViewPager();
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        // the seed's link banners (type 0): an activity page, the AI task page, any other page
        String[] opens = {ActivityWebActivity.class.getName(), TaskActivity.class.getName(), WebActivity.class.getName()};
        // Banners 2, 3 and 4 pair in turn with opens[0], opens[1] and opens[2].
        for (int i = 0; i < 3; i++) {
            ((View) pager.getAdapter().instantiateItem(pager, 2 + i)).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent with no component is resolved through the package manager, and the
            // resolving activity's name is compared instead.
            assertEquals(opens[i], next.getComponent() != null ? next.getComponent().getClassName()
                    : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0).activityInfo.name);
        }
    }

    @Test
    public void shelfOpensAComicWhereTheReaderStopped() {
        logIn(1);
        MainActivity main = startMain();
        RecyclerView shelf = openFeatured(main, HomeHotFragment.class).requireView().findViewById(R.id.rv_new_recommended);
        // The shelf must hold three rows; read then picks the two comics below by id, not by
        // position.
        waitFor(() -> shelf.getAdapter() != null && shelf.getAdapter().getItemCount() == 3);
        // both comics are unread: each opens at its first chapter; reading on in 301 is kept
        assertEquals("第1话 启动", title(read(shelf, 302)));
        ComicReadActivity reader = read(shelf, 301);
        assertEquals("第1话 入社", title(reader));
        reader.findViewById(R.id.next_btn).performClick();
        waitFor(() -> "第2话 第一部作品".equals(title(reader)));
        // The read record for user 1 and comic 301 must come back from the API as 2; blockingFirst
        // makes the call synchronous inside the wait.
        waitFor(() -> "2".equals(com.gallafen.first.repository.AUSRepository.getInstance().getApi().getReadRecord(1, 301).blockingFirst().getResultString()));

        // A fresh StartActivity and MainActivity build a new shelf, so reopening comic 301 must
        // rely on the kept record and land on chapter 2.
        RecyclerView again = openFeatured(startMain(), HomeHotFragment.class).requireView().findViewById(R.id.rv_new_recommended);
        waitFor(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 3);
        assertEquals("第2话 第一部作品", title(read(again, 301)));
    }

    /** Taps the shelf's comic and opens the reader it starts, once it shows a chapter's name. */
    private static ComicReadActivity read(RecyclerView shelf, int comicId) {
        // comicId must match some row's freshPushId; the scan stops at the first match.
        NewRecommendAdapter adapter = (NewRecommendAdapter) shelf.getAdapter();
        int i = 0;
        while (adapter.getItem(i).getFreshPushId() != comicId) i++;
        // The adapter's listener is called directly with a throwaway view, so the row does not
        // need to be laid out or clicked.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(shelf.getContext()), i);
        // startNext builds the activity the click started; the wait that follows needs the
        // reader's title to be non-empty.
        ComicReadActivity reader = startNext(ComicReadActivity.class).get();
        waitFor(() -> !title(reader).isEmpty());
        return reader;
    }

    private static String title(ComicReadActivity reader) {
        // The reader's title view holds the chapter name that the shelf test compares.
        return ((TextView) reader.findViewById(R.id.title)).getText().toString();
    }
}
