/*
 * Drives MainActivity's mine tab under Robolectric as different logged-in users. It checks the
 * profile header, the 3D header with its level badges, the likes tab inside
 * ClassificationFragment, and that a name is drawn without an ellipsis at a fixed screen size. It
 * also checks MineCollectionFragment's list after a subscription is added through the API. Each
 * test builds a fresh MainActivity and waits for views filled after setup returns before
 * asserting, because the profile and list data arrive later than the views are created.
 */
package com.gallafen.first.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.MineJobTest;
import com.gallafen.first.R;
import com.gallafen.first.model.Opus;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.mine.collection.MineOpuAndCollectionAdapter;
import com.gallafen.first.ui.user.like.VideoAdapter;
import com.gallafen.first.ui.user.like.VideoFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
// real text measuring (the whole name's test); for the whole class, as one graphics mode per class keeps one sandbox and one stand-in server
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineFragmentTest extends MineJobTest {

    /**
     * Builds MainActivity through create, start and resume, then taps the mine button so the mine
     * page gets attached; callers still have to wait for its data, because the tap only starts the
     * load.
     */
    private static MainActivity openMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine_btn).performClick();
        return main;
    }

    @Test
    public void mineTabShowsMyProfile() {
        logIn(1);
        MainActivity main = openMine();
        // The user name appearing is the sign that the profile has loaded, and the coin and status
        // texts are only read after it, so the assertions below do not race the load.
        waitFor(() -> {
            TextView name = main.findViewById(R.id.tv_user_name);
            return name != null && "小星".contentEquals(name.getText());
        });
        assertEquals("星耀币：120", ((TextView) main.findViewById(R.id.tv_mine_gold)).getText().toString());
        assertEquals("做动画的小星", ((TextView) main.findViewById(R.id.status)).getText().toString());
        // the comic reader's button carries its word
        assertTrue(shows((View) main.findViewById(R.id.user_type).getParent(), "漫画"));

        // 3D空间 (user 1 has the 3D page): its header shows the profile and 2D空间, the way back
        main.findViewById(R.id.change_space).performClick();
        // After the space switch, a_name can still be null until the 3D header is inflated, so the
        // null check has to come before the cast.
        waitFor(() -> main.findViewById(R.id.a_name) != null
                && "小星".contentEquals(((TextView) main.findViewById(R.id.a_name)).getText()));
        // Idling the main looper runs the pending layout passes; before that, getWidth returns 0
        // and the visible rect check fails even for a shown view.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.a_name).getWidth() > 0
                && main.findViewById(R.id.change_space).getGlobalVisibleRect(new Rect()));
        // the community level's badge shows, and each of the three levels (0, 1, 2) has its own colour
        assertTrue(main.findViewById(R.id.user_type).getWidth() > 0);
        // Each badge resource is decoded and its top-left pixel taken as its colour. The set keeps
        // only distinct values, so a size of 3 proves the three badges differ at that pixel; two
        // equal colours would leave 2.
        Set<Integer> levels = new HashSet<>();
        for (int badge : new int[]{R.mipmap.ic_mine_badge_n, R.mipmap.ic_mine_badge_c, R.mipmap.ic_mine_badge_p}) {
            levels.add(BitmapFactory.decodeResource(main.getResources(), badge).getPixel(0, 0));
        }
        assertEquals(3, levels.size());
    }

    @Test
    public void likesTabListsTheWorksILiked() {
        logIn(1);
        MainActivity main = openMine();
        // The fragment exists before its view is created, so both are awaited before its tab
        // layout is read through requireView.
        waitFor(() -> findFragment(main, ClassificationFragment.class) != null
                && findFragment(main, ClassificationFragment.class).getView() != null);
        TabLayout tabs = findFragment(main, ClassificationFragment.class).requireView().findViewById(R.id.tab_layout);
        assertEquals("喜欢", tabs.getTabAt(1).getText());
        // Tab index 1 has to be the likes tab, and selecting it is what creates the VideoFragment
        // that loads the liked works.
        tabs.getTabAt(1).select();
        RecyclerView[] list = new RecyclerView[1];
        // The fragment and its list are looked up again on each try, because either can still be
        // missing. The one-element array carries the found list out of the lambda, which can only
        // capture effectively final locals.
        waitFor(() -> {
            VideoFragment liked = findFragment(main, VideoFragment.class);
            list[0] = liked == null || liked.getView() == null ? null : liked.getView().findViewById(R.id.list);
            return list[0] != null && list[0].getAdapter() instanceof VideoAdapter
                    && !((VideoAdapter) list[0].getAdapter()).getData().isEmpty();
        });
        // The size assertion below shows this first row is also the only liked work.
        Opus liked = ((VideoAdapter) list[0].getAdapter()).getData().get(0);
        assertEquals("街头舞步", liked.getTitle());
        assertEquals(1, ((VideoAdapter) list[0].getAdapter()).getData().size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void mineTabShowsMyWholeName() {
        // The dp-and-density qualifier on this test fixes the width the name is laid out in, so
        // whether the text gets cut does not depend on the default device.
        logIn(3);
        MainActivity main = openMine();
        TextView[] name = new TextView[1];
        waitFor(() -> (name[0] = main.findViewById(R.id.tv_user_name)) != null && "漫画君".contentEquals(name[0].getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, name[0].getLayout().getEllipsisCount(0));
    }

    @Test
    public void collectionPageListsTheCollectionsIFollow() {
        logIn(1);
        // The subscription to collection 201 goes straight through the API and is blocked on, so
        // the server already holds it when the fragment asks for the list.
        AUSRepository.getInstance().getApi().addSubscribe(1, 201).blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // nothing in the app creates MineCollectionFragment yet: it is put where a main tab puts its page
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content, MineCollectionFragment.newInstance(), "collections").commitNow();
        // commitNow ran the transaction synchronously, so the fragment's view can be read here
        // without waiting.
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("collections").requireView().findViewById(R.id.list);
        // Waiting for exactly one entry ties the list to the single subscription made above, and
        // the id check then names it as 201.
        waitFor(() -> list.getAdapter() instanceof MineOpuAndCollectionAdapter
                && ((MineOpuAndCollectionAdapter) list.getAdapter()).getData().size() == 1);
        assertEquals(201, ((MineOpuAndCollectionAdapter) list.getAdapter()).getItem(0).getId());
    }
}
