/*
 * Opens the topic page through deep links and checks the topic name, the works in each of its four
 * tabs and the video intent a work opens. open() first asserts that the link resolves through the
 * package manager to the topic activity, then pins that class and builds it. tab() switches the
 * pager and waits until that page's list has either loaded or shown its empty view, returning the
 * adapter's own data list. titles() folds each work into "type:title" so a whole tab compares in
 * one assertion.
 */
package com.gallafen.first.ui.topic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.R;
import com.gallafen.first.model.Opus;
import com.gallafen.first.ui.main.square.SquareTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TopicSearchActivityTest extends SquareTest {

    /** Opens the topic page as a topic link does (the same intent SquareResultTopicFragment builds). */
    private static TopicSearchActivity open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Restricting the package keeps resolution inside this app's own intent filters.
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // the link resolves to the topic page through its intent filter
        assertEquals(TopicSearchActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        // The explicit class is set only after the resolution check, so that check still proves
        // the filter matches.
        intent.setClassName(RuntimeEnvironment.getApplication(), TopicSearchActivity.class.getName());
        return Robolectric.buildActivity(TopicSearchActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<Opus> tab(TopicSearchActivity topic, int position) {
        ViewPager2 pager = topic.findViewById(R.id.view_pager);
        // Passing false switches pages without a smooth scroll, so the target page is created at
        // once.
        pager.setCurrentItem(position, false);
        // A one-element array lets the lambda hand back the fragment it finds, since captured
        // locals must be effectively final.
        Fragment[] page = new Fragment[1];
        waitFor(() -> (page[0] = topic.getSupportFragmentManager().findFragmentByTag("f" + position)) != null && page[0].getView() != null);
        RecyclerView list = page[0].requireView().findViewById(R.id.rl_list);
        // && binds tighter than ||, so this waits for an empty view on an empty tab or for more
        // than one item otherwise.
        waitFor(() -> list.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) list.getAdapter()).hasEmptyView()
                || list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // The adapter's live list is returned, so items loaded later still show up in it.
        return ((BaseQuickAdapter<Opus, ?>) list.getAdapter()).getData();
    }

    private static List<String> titles(List<Opus> list) {
        // A work with data type 1 titled 漫画预告 becomes "1:漫画预告".
        return list.stream().map(o -> o.getDataType() + ":" + o.getTitle()).collect(Collectors.toList());
    }

    /** The topic page names the topic; "all" holds its works, comic and column, the other tabs one kind each; a work opens the video screen. */
    @Test
    public void topicPageShowsItsWorksByKind() {
        logIn(1);
        TopicSearchActivity topic = open("aup://inner/topic?topicId=13&topicName=漫画同人");
        assertEquals("漫画同人", ((TextView) topic.findViewById(R.id.tv_topic_name)).getText().toString());
        // a link with the name percent-encoded, as a browser sends it, names the topic the same
        TopicSearchActivity encoded = open("aup://inner/topic?topicId=13&topicName=%E6%BC%AB%E7%94%BB%E5%90%8C%E4%BA%BA");
        assertEquals("漫画同人", ((TextView) encoded.findViewById(R.id.tv_topic_name)).getText().toString());

        List<Opus> all = tab(topic, 0);
        // The first tab may still be loading, so it waits until the list it returned holds all
        // four works.
        waitFor(() -> all.size() == 4);
        assertEquals(List.of("1:漫画预告", "1:横屏小剧场", "2:星光少女", "3:漫画分镜入门"), titles(all));
        assertEquals(List.of("1:漫画预告", "1:横屏小剧场"), titles(tab(topic, 1)));
        assertEquals(List.of("3:漫画分镜入门"), titles(tab(topic, 2)));
        assertEquals(List.of("2:星光少女"), titles(tab(topic, 3)));

        Fragment first = topic.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView list = first.requireView().findViewById(R.id.rl_list);
        // A manual measure and layout with fixed bounds of 1080 by 4000 gives the list laid-out
        // rows, so getChildAt(0) returns a clickable row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(0).performClick();
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The query carries the source type, position 0 of the tapped row, page 1 and the topic
        // id.
        assertEquals("aup://inner/video?type=topic_search&pos=0&page=1&topicId=13", video.getDataString());
        assertEquals(104, ((Opus) video.getParcelableArrayListExtra("data").get(0)).getWid());
    }

    /** A link whose topic id is not a number asks for topic 0, which has nothing. */
    @Test
    public void badTopicIdShowsNothing() {
        logIn(1);
        TopicSearchActivity topic = open("aup://inner/topic?topicId=abc&topicName=x");
        // A non-numeric id ends in an empty first tab, which tab() waits out through the empty
        // view.
        assertEquals(0, tab(topic, 0).size());
    }
}
