package com.gallafen.first.ui.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.AppTest;
import com.gallafen.first.R;
import com.gallafen.first.adapter.ComicDetailHotAdapter;
import com.gallafen.first.ui.player.PlayerActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComicReadActivityTest extends AppTest {

    /** Opens the reader as the user pages' comic list does: the comic and the chapter last read. */
    static ComicReadActivity openChapter(int comicId, int chapter, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicReadActivity.class);
        intent.putExtra("comicId", comicId);
        intent.putExtra("readRecordNum", chapter);
        ComicReadActivity activity = Robolectric.buildActivity(ComicReadActivity.class, intent).setup().get();
        TextView shown = activity.findViewById(R.id.title);
        waitFor(() -> title.contentEquals(shown.getText()));
        return activity;
    }

    /** openChapter's first chapter of comic 301, with its controller, for tests that pause, rebuild or end the reader. */
    static org.robolectric.android.controller.ActivityController<ComicReadActivity> openFirstChapter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicReadActivity.class)
                .putExtra("comicId", 301).putExtra("readRecordNum", 1);
        org.robolectric.android.controller.ActivityController<ComicReadActivity> controller = Robolectric.buildActivity(ComicReadActivity.class, intent).setup();
        waitFor(() -> "第1话 入社".contentEquals(((TextView) controller.get().findViewById(R.id.title)).getText()));
        return controller;
    }

    @Test
    public void readAChapterTurnPagesAndCollect() {
        logIn(2);
        ComicReadActivity activity = openChapter(301, 1, "第1话 入社");
        RecyclerView pages = activity.findViewById(R.id.list);
        assertEquals(2, pages.getAdapter().getItemCount());

        // a bullet comment is kept with the chapter
        ((TextView) activity.findViewById(R.id.input)).setText("好看！");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.findViewById(R.id.send_btn).performClick();
        waitFor(() -> ((TextView) activity.findViewById(R.id.input)).getText().length() == 0);
        RecyclerView again = openChapter(301, 1, "第1话 入社").findViewById(R.id.list);
        assertEquals(java.util.List.of("好看！"), ((com.chad.library.adapter.base.BaseQuickAdapter<com.gallafen.first.model.Chapter, ?>) again.getAdapter()).getData().get(0).getBulletScreen());

        // there is no chapter before the first
        activity.findViewById(R.id.last_btn).performClick();
        assertEquals("已经是第一话了", PlayerActivityTest.toastText());

        activity.findViewById(R.id.next_btn).performClick();
        TextView title = activity.findViewById(R.id.title);
        waitFor(() -> "第2话 第一部作品".contentEquals(title.getText()));

        // 弹幕 on and 弹幕 off look different
        View danmu = activity.findViewById(R.id.dm_switch);
        android.graphics.Bitmap on = drawn(danmu);
        danmu.performClick();
        org.junit.Assert.assertFalse(on.sameAs(drawn(danmu)));
        danmu.performClick();

        // not collected yet: the reader offers to collect
        assertEquals(View.VISIBLE, activity.findViewById(R.id.collect_btn).getVisibility());
        activity.findViewById(R.id.collect_btn).performClick();
        waitFor(() -> activity.findViewById(R.id.collect_btn).getVisibility() == View.INVISIBLE);

        // the server kept the collection: the comic's details count one collector
        activity.findViewById(R.id.detail_btn).performClick();
        ComicDetailActivity detail = startNext(ComicDetailActivity.class).get();
        TextView collectors = detail.findViewById(R.id.tv_comic_collect);
        waitFor(() -> "1人收藏".contentEquals(collectors.getText()));
        // the collect button has its word
        assertTrue(shows((View) detail.findViewById(R.id.iv_comic_collect).getParent(), "收藏"));
        // the chapter row's 全部目录 stands whole within the row
        java.util.ArrayList<View> all = new java.util.ArrayList<>();
        detail.findViewById(R.id.rv_comic_chapter_list).findViewsWithText(all, "全部目录", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(((TextView) all.get(0)).getLayout().getHeight() <= all.get(0).getHeight());
        // each chapter stands whole in its row with its name, and the one last read has its backing
        RecyclerView chapters = detail.findViewById(R.id.rv_comic_chapter_list);
        int marked = 0;
        for (int i = 0; i < chapters.getChildCount(); i++) {
            View name = chapters.getChildAt(i).findViewById(R.id.tv_comic_detail_chapter_name), backing = chapters.getChildAt(i).findViewById(R.id.select_bg);
            if (name == null) continue;
            android.graphics.Rect at = new android.graphics.Rect(0, 0, name.getWidth(), name.getHeight());
            chapters.offsetDescendantRectToMyCoords(name, at);
            assertTrue(name.getHeight() > 0 && at.top >= 0 && at.bottom <= chapters.getHeight());
            if (backing.isShown() && backing.getHeight() >= chapters.getChildAt(i).getHeight() / 2) marked++;
        }
        assertEquals(1, marked);
        // the hot list there shows the other comics, not this one
        RecyclerView hot = detail.findViewById(R.id.rv_comic_hot);
        waitFor(() -> ((ComicDetailHotAdapter) hot.getAdapter()).getData().size() == 1);
        assertEquals("机甲少年", ((ComicDetailHotAdapter) hot.getAdapter()).getItem(0).getComicName());

        // uncollected on the details page: back in the reader the collect button shows again
        detail.findViewById(R.id.iv_comic_collect).performClick();
        waitFor(() -> ComicReadActivity.isNotCollect == 1);
        detail.onBackPressed();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.collect_btn).getVisibility());
    }

    @Test
    public void aChaptersBulletsStopWhenTheNextChapterOpens() throws InterruptedException {
        logIn(2);
        for (String bullet : new String[]{"第一条", "第二条", "第三条"}) {
            java.util.HashMap<String, Object> params = new java.util.HashMap<>();
            params.put("userId", 2);
            params.put("chapterId", 3011);
            params.put("scrolling", bullet);
            com.gallafen.first.repository.AUSRepository.getInstance().getApi().addComicScrolling(params).blockingFirst();
        }
        // from the second chapter, laid out by then, back to the first and on again
        ComicReadActivity activity = openChapter(301, 2, "第2话 第一部作品");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        java.util.List<CharSequence> passed = new java.util.concurrent.CopyOnWriteArrayList<>();
        ((android.view.ViewGroup) activity.findViewById(R.id.barrage_layout)).setOnHierarchyChangeListener(new android.view.ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                passed.add(((TextView) child).getText());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        TextView title = activity.findViewById(R.id.title);
        activity.findViewById(R.id.last_btn).performClick();
        waitFor(() -> "第1话 入社".contentEquals(title.getText()) && passed.contains("第一条"));
        activity.findViewById(R.id.next_btn).performClick();
        waitFor(() -> "第2话 第一部作品".contentEquals(title.getText()));
        passed.clear();
        // the first chapter's bullets come one a second: none of them follows into the second
        Thread.sleep(2500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(java.util.List.of(), passed);
    }

    /** Back in the reader from other screens (say, the login screen), it still listens for a login once, not once per return. */
    @Test
    public void theReaderListensForALoginOnce() {
        logIn(2);
        org.robolectric.android.controller.ActivityController<ComicReadActivity> controller = openFirstChapter();
        controller.pause().resume().pause().resume();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("com.example.LOGIN_SUCCESS")).size());
    }

    /** Left while auto scroll is on: its loop ends with the reader, nothing of it keeps running. */
    @Test
    public void autoScrollEndsWhenTheReaderIsLeft() {
        logIn(2);
        org.robolectric.android.controller.ActivityController<ComicReadActivity> controller = openFirstChapter();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        controller.get().findViewById(R.id.auto_btn).performClick();
        controller.pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertEquals(java.time.Duration.ZERO, shadowOf(android.os.Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    /** A chapter the server answers with no pages: a bullet typed there is not sent, and the reader stays. */
    @Test
    public void aBulletOnAChapterWithoutPages() {
        logIn(2);
        ComicReadActivity activity = openChapter(301, 1, "第1话 入社");
        com.gallafen.first.model.ChapterDetailBean empty = new com.gallafen.first.model.ChapterDetailBean();
        empty.setChapterName("第3话");
        empty.setChapterContent(new java.util.ArrayList<>());
        new androidx.lifecycle.ViewModelProvider(activity).get(com.gallafen.first.viewmodel.ComicViewModel.class).chapterDetail.setValue(empty);
        TextView input = activity.findViewById(R.id.input);
        input.setText("好看！");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.findViewById(R.id.send_btn).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("好看！", input.getText().toString());
    }

    /** Shares the comic open in the reader to QQ; the count of its shares the server answers. */
    private static String shareToQQ(ComicReadActivity reader) {
        reader.findViewById(R.id.share_btn).performClick();
        androidx.fragment.app.Fragment[] sheet = new androidx.fragment.app.Fragment[1];
        waitFor(() -> (sheet[0] = reader.getSupportFragmentManager().findFragmentByTag("share")) != null && sheet[0].getView() != null);
        sheet[0].requireView().findViewById(R.id.qq_btn).performClick();
        com.gallafen.first.viewmodel.ComicViewModel vm = new androidx.lifecycle.ViewModelProvider(reader).get(com.gallafen.first.viewmodel.ComicViewModel.class);
        waitFor(() -> vm.addOPusShare.getValue() != null);
        return vm.addOPusShare.getValue().getResultString();
    }

    /** The screen rebuilt (say, turned) while the catalogue is open: the catalogue, cut off from the reader, closes, and opens again. */
    @Test
    public void catalogueOpenWhileTheScreenIsRebuilt() {
        logIn(2);
        org.robolectric.android.controller.ActivityController<ComicReadActivity> controller = openFirstChapter();
        controller.get().findViewById(R.id.catalog_btn).performClick();
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("chapter") != null);

        ComicReadActivity rebuilt = controller.recreate().get();
        waitFor(() -> "第1话 入社".contentEquals(((TextView) rebuilt.findViewById(R.id.title)).getText())
                && rebuilt.getSupportFragmentManager().findFragmentByTag("chapter") == null);
        rebuilt.findViewById(R.id.catalog_btn).performClick();
        waitFor(() -> rebuilt.getSupportFragmentManager().findFragmentByTag("chapter") != null);
    }

    /** Android ended the app while the share sheet was open: restored, the reader is back without the sheet, whose shares would go uncounted. */
    @Test
    public void shareSheetOpenWhenTheAppIsRestored() {
        logIn(2);
        org.robolectric.android.controller.ActivityController<ComicReadActivity> controller = openFirstChapter();
        controller.get().findViewById(R.id.share_btn).performClick();
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("share") != null);
        android.os.Bundle state = new android.os.Bundle();
        Intent intent = controller.get().getIntent();
        controller.pause().saveInstanceState(state).stop().destroy();

        ComicReadActivity restored = Robolectric.buildActivity(ComicReadActivity.class, intent).setup(state).get();
        waitFor(() -> restored.getSupportFragmentManager().findFragmentByTag("share") == null);
    }

    @Test
    public void sharesAreCountedOnTheSharedComic() {
        logIn(2);
        assertEquals("1", shareToQQ(openChapter(301, 1, "第1话 入社")));
        assertEquals("1", shareToQQ(openChapter(302, 1, "第1话 启动")));
    }
}
