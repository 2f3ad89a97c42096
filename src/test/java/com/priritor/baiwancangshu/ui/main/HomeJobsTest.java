/*
 * Robolectric tests that drive the home tab of MainActivity against a local test server that
 * TestSupport starts before each test and stops after it. Screens opened through launch are
 * recorded in a shared list, and closeAll tears them down in tearDown before the server stops. The
 * helpers find fragments by type and views by id or text, scroll lists in finger-sized steps, and
 * check which screen a tap started from the intent the activity queued. The tests cover the index
 * feed, the tab strip and pager, paging and refresh, unread-push dots, the VIP row, the rolling
 * notice, and the on-screen geometry of the rows.
 */
package com.priritor.baiwancangshu.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.home.HomeRank;
import com.priritor.baiwancangshu.adapter.FragmentAdapter;
import com.priritor.baiwancangshu.bena.search.TypeInfoBean;
import com.priritor.baiwancangshu.ui.main.home.BooklistRecommendFragment;
import com.priritor.baiwancangshu.ui.main.home.FemaleFragment;
import com.priritor.baiwancangshu.ui.main.home.HomeIndexFragment;
import com.priritor.baiwancangshu.ui.main.home.MoreFragment;
import com.priritor.baiwancangshu.ui.main.home.RankFragment;
import com.priritor.baiwancangshu.ui.main.home.RecommendFragment;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.ui.book.BooklistDetailsActivity;
import com.priritor.baiwancangshu.ui.login.LoginActivity;
import com.priritor.baiwancangshu.ui.showbook.BookListActivity;
import com.priritor.baiwancangshu.ui.web.WebActivity;
import com.priritor.baiwancangshu.ui.msg.AdvertiseListActivity;
import com.priritor.baiwancangshu.ui.msg.NotificationActivity;
import com.priritor.baiwancangshu.ui.my.ExchangeVipActivity;
import com.priritor.baiwancangshu.ui.my.MVipActivity;
import com.priritor.baiwancangshu.ui.showbook.SearchActivity;
import com.priritor.baiwancangshu.ui.subject.FreeActivity;
import com.priritor.baiwancangshu.ui.subject.SubjectActivity;
import com.priritor.baiwancangshu.widget.DotImageView;
import com.priritor.baiwancangshu.widget.TurnCardView;
import com.priritor.baiwancangshu.widget.XiaoMaoSwipeRefreshLayout;
import com.priritor.baiwancangshu.ui.book.BookScreens;
import com.talratra.baselib.utlis.SPUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Screens are ended first, newest first, and only then is the server stopped.
        closeAll();
        TestSupport.stopServer();
    }

    /**
     * Static so that the static launch helper can record into it. Every tearDown empties it
     * through closeAll, so controllers do not carry over from one test to the next.
     */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Starts a screen; closeAll ends it, so its bus subscribers don't outlive the test. */
    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume (and visible), so its views
        // exist and its first loads have begun when it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    static void closeAll() {
        // Walks backwards, so the newest screen ends first: a NotificationActivity launched over
        // main is destroyed before main.
        for (int i = screens.size() - 1; i >= 0; i--) {
            // Each controller steps down the lifecycle in order, and destroy runs last.
            screens.get(i).pause().stop().destroy();
        }
        screens.clear();
    }

    /** The shell as QfActivity opens it after consent. */
    static MainActivity startMain() {
        MainActivity main = launch(MainActivity.class, new Intent());
        // MainActivity queues a start of its own when it is created (MainActivityTest sees
        // StartActivity there), so the queue is cleared here. After that, opened() sees only the
        // screens that the test's own taps start.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Only the manager's direct fragments are searched, so nested pages need a second call on
        // a child manager. The first match is returned, or null when there is none.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        return null;
    }

    /**
     * Depth-first and in tree order, with the view itself included. As a result, get(0) is the
     * first match from the top.
     */
    static List<View> all(View view, int id) {
        List<View> out = new ArrayList<>();
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return out;
    }

    static View text(View root, String text) {
        // Fails, with the sought text as the message, when the text is nowhere under root.
        View view = BookScreens.find(root, text);
        assertNotNull(text, view);
        return view;
    }

    static boolean shows(View view, String text) {
        // Non-failing form of text, used as a polling condition in waitFor.
        return BookScreens.find(view, text) != null;
    }

    /** Scrolls the list down as a finger would until the text shows. */
    static View scrollTo(RecyclerView list, String text) {
        // If the text never appears within the scroll limit, text() fails with the text as its
        // message.
        scrollUntil(list, () -> shows(list, text));
        return text(list, text);
    }

    static View scrollToId(RecyclerView list, int id) {
        scrollUntil(list, () -> !all(list, id).isEmpty());
        // Throws IndexOutOfBoundsException if no view with the id was bound within the scroll
        // limit.
        return all(list, id).get(0);
    }

    private static void scrollUntil(RecyclerView list, BooleanSupplier shown) {
        // The condition is checked before each step, so a list already showing the target does not
        // move. The scroll stops after 40 steps of 200 px, which is 8000 px down at most.
        for (int i = 0; i < 40 && !shown.getAsBoolean(); i++) {
            list.scrollBy(0, 200);
            // Runs what the scroll posted, so rows bound by the step are in the tree before the
            // next check.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The screen the click opened, and the book id it carries if any. */
    static Intent opened(android.app.Activity activity, Class<?> screen) {
        // getNextStartedActivity takes the intent off the queue. Successive calls therefore check
        // successive starts, in the order the taps made them.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a text control has its real size
    public void indexFeedBannerNoticeNavigationMoreAndShuffleOpenTheirScreens() {
        MainActivity main = startMain();
        HomeFragment homeTab = find(main.getSupportFragmentManager(), HomeFragment.class);
        View home = find(homeTab.getChildFragmentManager(), HomeIndexFragment.class).getView();
        // The heading text marks the index data as loaded and bound.
        TestSupport.waitFor(() -> shows(home, "主编力荐"));

        // the banner: two ads of the index page, turning by itself every 5 s; a tap opens the ad's book
        ConvenientBanner banner = (ConvenientBanner) all(home, R.id.banner_view).get(0);
        // The banner's first child is its ViewPager, which holds the ad pages.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());
        // Five seconds of clock give exactly one automatic turn, from item 0 to item 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, pages.getCurrentItem());
        pages.getChildAt(1).performClick();
        // The tapped ad carries book 5 as a string extra.
        assertEquals("5", opened(main, BookDetailsActivity.class).getStringExtra("book_id"));

        // The notice row is bound only after its own answer arrives, so the test waits for it
        // apart from the feed.
        TestSupport.waitFor(() -> !all(home, R.id.bt_advertise).isEmpty());
        text(all(home, R.id.bt_advertise).get(0), "新版本上线啦");
        all(home, R.id.bt_advertise).get(0).performClick();
        // A notice opens its URL in WebActivity under the loadUrl extra.
        assertEquals("https://localhost/notice/3", opened(main, WebActivity.class).getStringExtra("loadUrl"));
        all(home, R.id.bt_advertise_list).get(0).performClick();
        opened(main, AdvertiseListActivity.class);
        // the navigation row; welfare asks a logged-out user to log in
        TestSupport.tap(all(home, R.id.bt_free).get(0));
        opened(main, FreeActivity.class);
        TestSupport.tap(all(home, R.id.bt_subject).get(0));
        opened(main, SubjectActivity.class);
        TestSupport.tap(all(home, R.id.bt_classify).get(0));
        opened(main, ClassifyActivity.class);
        TestSupport.tap(all(home, R.id.bt_welfare).get(0));
        // Without a login, welfare starts LoginActivity instead of its own screen.
        opened(main, LoginActivity.class);
        // 换一换 turns the guess-you-like cards: the same card then opens another book
        View card = all(home, R.id.bt_book).get(0);
        card.performClick();
        String before = opened(main, BookDetailsActivity.class).getStringExtra("book_id");
        all(home, R.id.bt_change).get(0).performClick();
        // Two seconds of clock let the change finish before the card is tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        card.performClick();
        String after = opened(main, BookDetailsActivity.class).getStringExtra("book_id");
        // The message shows both ids if the change left the book the same.
        assertTrue(before + " " + after, !before.equals(after));

        RecyclerView list = (RecyclerView) all(home, R.id.recycler_view).get(0);
        // The heading's parent is the column header, and its 更多 control opens the column's list in
        // BookListActivity.
        TestSupport.tap(text((View) scrollTo(list, "热门连载").getParent(), "更多"));
        assertEquals("热门连载", ((ColumnInfoBean) opened(main, BookListActivity.class).getSerializableExtra("book_data")).getListName());
        // a cover of the 猜你喜欢 row opens its book
        View liked = scrollTo(list, "猜你喜欢");
        // Climbs to the list's direct child, the whole row. This keeps the bt_book search inside
        // 猜你喜欢 and away from the guess-you-like cards higher up.
        while (liked.getParent() != list) {
            liked = (View) liked.getParent();
        }
        TestSupport.tap(all(liked, R.id.bt_book).get(0));
        assertEquals("6", opened(main, BookDetailsActivity.class).getStringExtra("book_id"));
    }

    @Test
    public void tabStripAndPagerFollowEachOtherAndEachTabOpensItsRows() {
        MainActivity main = startMain();
        HomeFragment homeTab = find(main.getSupportFragmentManager(), HomeFragment.class);
        ViewPager pager = homeTab.getView().findViewById(R.id.view_pager);
        // The tabs view wraps a single container that holds one child per tab, in pager order.
        ViewGroup strip = (ViewGroup) ((ViewGroup) homeTab.getView().findViewById(R.id.tabs)).getChildAt(0);
        // the two server modules with isTop 0 come after 排行; 精选 (isTop 1) is left out
        TestSupport.waitFor(() -> pager.getAdapter().getCount() == 8);
        // Position 6 is the first server module after the fixed tabs.
        assertEquals("出版", ((TextView) strip.getChildAt(6)).getText().toString());
        assertEquals(8, strip.getChildCount());

        // 排行 right after the start: its page is built and loaded at once
        text(strip, "排行").performClick();
        View rank = find(homeTab.getChildFragmentManager(), RankFragment.class).getView();
        TestSupport.waitFor(() -> !all(rank, R.id.bt_rank).isEmpty());
        all(rank, R.id.bt_rank).get(0).performClick();
        assertEquals("人气榜", ((ColumnInfoBean) opened(main, BookListActivity.class).getSerializableExtra("book_data")).getListName());

        text(strip, "推荐").performClick();
        assertEquals(1, pager.getCurrentItem());
        View recommend = find(homeTab.getChildFragmentManager(), RecommendFragment.class).getView();
        TestSupport.waitFor(() -> shows(recommend, "晚风与你"));
        all(recommend, R.id.layout_book).get(0).performClick();
        assertEquals("6", opened(main, BookDetailsActivity.class).getStringExtra("book_id"));

        // Moving the pager directly checks the other direction: the strip must follow the pager.
        pager.setCurrentItem(2);
        slideEnds(pager);
        // The strip child at the pager's position becomes selected once the slide has ended.
        assertTrue(strip.getChildAt(2).isSelected());
        View booklists = find(homeTab.getChildFragmentManager(), BooklistRecommendFragment.class).getView();
        TestSupport.waitFor(() -> shows(booklists, "睡前读一章"));
        TestSupport.tap(all(booklists, R.id.bt_user_booklist).get(0));
        assertEquals("101", opened(main, BooklistDetailsActivity.class).getStringExtra("list_id"));

        text(strip, "女生").performClick();
        slideEnds(pager);
        View female = find(homeTab.getChildFragmentManager(), FemaleFragment.class).getView();
        TestSupport.waitFor(() -> shows(female, "女频新书"));
        // 女频新书 pages through covers, and a cover opens its book
        TestSupport.tap(all(all(female, R.id.view_pager).get(0), R.id.bt_book).get(0));
        opened(main, BookDetailsActivity.class);
        // The category entry sits further down, so the list is scrolled until one is bound.
        TestSupport.tap(scrollToId((RecyclerView) all(female, R.id.recycler_view).get(0), R.id.bt_category));
        assertEquals("现代言情", ((TypeInfoBean) opened(main, BookListActivity.class).getSerializableExtra("type_info")).getFirstTypeFullName());

        text(strip, "出版").performClick();
        // Taken by position from the adapter, because find returns only the first fragment of a
        // type.
        MoreFragment publish = (MoreFragment) ((FragmentAdapter) pager.getAdapter()).getItem(6);
        TestSupport.waitFor(() -> shows(publish.getView(), "猜你喜欢"));

        // the grid dialog jumps to any tab
        homeTab.getView().findViewById(R.id.bt_tab_more).performClick();
        // Lets the dialog the tap posted come up before ShadowDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        View grid = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((View) text(grid, "二次元").getParent()).performClick();
        // 二次元 is position 7, the last of the eight pages, and the strip follows it.
        assertEquals(7, pager.getCurrentItem());
        assertTrue(strip.getChildAt(7).isSelected());
    }

    /**
     * Robolectric draws no frames, and a pager slides to its page as frames are drawn: the slide
     * is given its time, then one drawing of its window ends it as its last frame would.
     */
    public static void slideEnds(ViewPager pager) {
        // One second of clock gives the slide its time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One drawing of the whole window ends the slide, as its last frame would.
        TestSupport.picture(pager.getRootView());
        // Runs anything posted by that drawing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The nearest view from this one up that takes taps, as a finger reaches it. */
    static View clickable(View view) {
        // The view or one of its ancestors must have a click listener. Otherwise the walk runs
        // past the root view and fails with a cast error.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void pullingUpAfterAFailedFirstLoadIsHarmlessAndTheErrorViewRetriesThenPagingEnds() {
        // the phone is offline: the server can't be reached
        TestSupport.stopServer();
        TestSupport.online(false);
        MainActivity main = startMain();
        HomeFragment homeTab = find(main.getSupportFragmentManager(), HomeFragment.class);
        HomeIndexFragment index = find(homeTab.getChildFragmentManager(), HomeIndexFragment.class);
        TestSupport.waitFor(() -> shows(homeTab.getView(), "网络未连接，请检查网络设置"));
        // A pull-up is fired on the failed index. The test passes as long as this throws nothing
        // and the retry below still loads.
        index.onLoad();

        TestSupport.startServer();
        TestSupport.online(true);
        // Once the device is back online, tapping the error view retries the load.
        clickable(text(homeTab.getView(), "网络未连接，请检查网络设置")).performClick();
        TestSupport.waitFor(() -> BookScreens.find(index.getView(), "主编力荐") != null);
        RecyclerView list = (RecyclerView) all(index.getView(), R.id.recycler_view).get(0);
        // the extra columns have a single page: pulling up at the bottom shows the end footer
        TestSupport.waitFor(() -> {
            list.scrollBy(0, 300);
            return shows(list, "没有更多了");
        });
    }

    @Test
    public void pullingUpTheRecommendTabAtItsEndLoadsTheSecondPage() {
        MainActivity main = startMain();
        HomeFragment homeTab = find(main.getSupportFragmentManager(), HomeFragment.class);
        ViewPager pager = homeTab.getView().findViewById(R.id.view_pager);
        TestSupport.waitFor(() -> pager.getAdapter().getCount() == 8);
        text(homeTab.getView().findViewById(R.id.tabs), "推荐").performClick();
        View recommend = find(homeTab.getChildFragmentManager(), RecommendFragment.class).getView();
        TestSupport.waitFor(() -> shows(recommend, "晚风与你"));
        // its rows read the status as the index rows do
        assertTrue(shows(recommend, "完结"));
        RecyclerView list = (RecyclerView) all(recommend, R.id.recycler_view).get(0);
        // a page holds ten rows: the twelfth comes with the second page
        TestSupport.waitFor(() -> {
            list.scrollBy(0, 300);
            return shows(list, "最后一局");
        });
    }

    @Test
    public void pullingDownTheIndexReloadsItWithTheSameRowsAndTheSpinnerStops() {
        MainActivity main = startMain();
        HomeFragment homeTab = find(main.getSupportFragmentManager(), HomeFragment.class);
        HomeIndexFragment indexTab = find(homeTab.getChildFragmentManager(), HomeIndexFragment.class);
        View index = indexTab.getView();
        TestSupport.waitFor(() -> shows(index, "主编力荐"));
        // Both the index answer and the extra-columns answer are let in before the baseline row
        // count is read.
        TestSupport.settle();
        int rows = indexTab.getViewModel().getList().size();
        XiaoMaoSwipeRefreshLayout swipe = index.findViewById(R.id.swipe_refresh);
        // the index and its extra columns answer in either order: the rows stay the same
        for (int i = 0; i < 3; i++) {
            BookShelfJobsTest.pullDown(swipe);
            // The spinner turns on at once when pulled, and it must turn off again once the reload
            // has finished.
            assertTrue(swipe.isRefreshing());
            TestSupport.waitFor(() -> !swipe.isRefreshing());
            TestSupport.settle();
            assertEquals(rows, indexTab.getViewModel().getList().size());
        }
        assertNotNull(BookScreens.find(index, "主编力荐"));
    }

    @Test
    public void unreadPushesDotBothMessageEntriesUntilReadAndBothSearchEntriesOpenSearch() {
        SPUtils.put("is_first_push_list", false); // an earlier start, before these pushes were sent
        MainActivity main = startMain();
        View home = find(main.getSupportFragmentManager(), HomeFragment.class).getView();
        DotImageView homeDot = home.findViewById(R.id.iv_right);
        DotImageView myDot = find(main.getSupportFragmentManager(), MyFragment.class).getView().findViewById(R.id.iv_right);
        // The home dot shows once the push list has loaded with unread items.
        TestSupport.waitFor(() -> homeDot.getDotVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, myDot.getDotVisibility());
        homeDot.performClick();
        // The intent that main queued is launched for real and recorded, so closeAll ends it.
        NotificationActivity list = launch(NotificationActivity.class, opened(main, NotificationActivity.class));
        for (String title : new String[]{"青瓷记更新了", "签到提醒", "书单推荐"}) {
            // The dot stays visible until the last of the three is read, including just before the
            // third.
            assertEquals(View.VISIBLE, homeDot.getDotVisibility());
            TestSupport.waitFor(() -> BookScreens.find(list.getWindow().getDecorView(), title) != null);
            clickable(text(list.getWindow().getDecorView(), title)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, homeDot.getDotVisibility());
        assertEquals(View.GONE, myDot.getDotVisibility());

        home.findViewById(R.id.bt_search).performClick();
        opened(main, SearchActivity.class);
        // The shelf's right-hand button is the second search entry.
        find(main.getSupportFragmentManager(), BookShelfFragment.class).getView().findViewById(R.id.bt_right).performClick();
        opened(main, SearchActivity.class);
    }

    @Test
    public void aVipUserGetsTheVipRowWhichOpensTheVipPage() {
        MainActivity main = startMain();
        BookShelfJobsTest.logIn("13900000001", "654321");
        HomeFragment homeTab = find(main.getSupportFragmentManager(), HomeFragment.class);
        View index = find(homeTab.getChildFragmentManager(), HomeIndexFragment.class).getView();
        // Settles the login's effects, so the row's absence below is not just a load still in
        // flight.
        TestSupport.settle();
        // A logged-in user who is not VIP gets no VIP row.
        assertTrue(all(index, R.id.layout_vip_tip).isEmpty());
        // The redemption screen is launched directly with no intent, and it is recorded for
        // closeAll.
        ExchangeVipActivity redeem = launch(ExchangeVipActivity.class, null);
        ((EditText) redeem.findViewById(R.id.et_code)).setText("VIP7DAYS");
        redeem.findViewById(R.id.tv_next).performClick();
        // The row appears on the already-open index after redemption, without a manual reload.
        TestSupport.waitFor(() -> !all(index, R.id.layout_vip_tip).isEmpty());
        TestSupport.tap(all(index, R.id.layout_vip_tip).get(0));
        opened(main, MVipActivity.class);
    }

    @Test
    public void aRefreshWhileTheNoticeRollsLeavesTheHomePageShowingAndRolling() throws InterruptedException {
        MainActivity main = startMain();
        HomeFragment homeTab = find(main.getSupportFragmentManager(), HomeFragment.class);
        View index = find(homeTab.getChildFragmentManager(), HomeIndexFragment.class).getView();
        TestSupport.waitFor(() -> !all(index, R.id.tcv_notice).isEmpty());
        TestSupport.settle();
        TurnCardView notice = (TurnCardView) all(index, R.id.tcv_notice).get(0);
        ShadowChoreographer.setPaused(true); // frames come as the clock goes, so a roll takes its time
        int height = notice.getHeight();
        // Waits for the last tenth of a roll. With a height of 100, a scrollY of 195 gives 95,
        // which is past 90.
        TestSupport.waitFor(() -> notice.getScrollY() % height > height * 9 / 10);
        // the index answers near the roll's end (the clock standing still until then), and the
        // rebuilt notice row has no notices until their own answer comes
        XiaoMaoSwipeRefreshLayout swipe = index.findViewById(R.id.swipe_refresh);
        BookShelfJobsTest.pullDown(swipe);
        // Up to 1000 real sleeps of 5 ms, about 5 s, idling the main looper after each so that the
        // refresh's answer is handled.
        for (int i = 0; i < 1000 && swipe.isRefreshing(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TestSupport.settle();
        // Looked up again, because the refresh rebuilds the notice row and the earlier view may be
        // gone.
        TurnCardView rolled = (TurnCardView) all(index, R.id.tcv_notice).get(0);
        int before = rolled.getScrollY();
        // Four seconds of clock must move the rebuilt notice, which shows it is still rolling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(shows(index, "主编力荐"));
        assertTrue(before != rolled.getScrollY());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn
    public void recommendRowsLayTheCoverBesideItsTextsAndRankingsTheirCoversSideBySide() {
        MainActivity main = startMain();
        HomeFragment homeTab = find(main.getSupportFragmentManager(), HomeFragment.class);
        View tabs = homeTab.getView().findViewById(R.id.tabs);
        ViewPager pager = homeTab.getView().findViewById(R.id.view_pager);
        TestSupport.waitFor(() -> pager.getAdapter().getCount() == 8);
        text(tabs, "推荐").performClick();
        slideEnds(pager);
        View recommend = find(homeTab.getChildFragmentManager(), RecommendFragment.class).getView();
        TestSupport.waitFor(() -> shows(recommend, "晚风与你"));
        // the first row shows whole on the screen, its name, intro and author right of its cover
        View row = all(recommend, R.id.layout_book).get(0);
        Rect cover = place(row.findViewById(R.id.circular_image_view_4));
        // The row's bottom lies within the list's bottom, so the whole row is on screen.
        assertTrue(place(row).bottom <= place(all(recommend, R.id.recycler_view).get(0)).bottom);
        for (int id : new int[]{R.id.text_view_5, R.id.text_view_6, R.id.text_view_7}) {
            Rect text = place(row.findViewById(id));
            // Each text starts right of the cover and stays inside the cover's top and bottom.
            assertTrue(text + " beside " + cover, text.left >= cover.right && text.top >= cover.top && text.bottom <= cover.bottom);
        }
        TestSupport.tap(row);
        assertEquals("6", opened(main, BookDetailsActivity.class).getStringExtra("book_id"));

        text(tabs, "排行").performClick();
        slideEnds(pager);
        View rank = find(homeTab.getChildFragmentManager(), RankFragment.class).getView();
        TestSupport.waitFor(() -> shows(rank, "人气榜"));
        // all three rankings show at once, each with three covers in a row, then its names
        assertEquals(3, all(rank, R.id.bt_rank).size());
        for (View ranking : all(rank, R.id.bt_rank)) {
            ViewGroup covers = (ViewGroup) ranking;
            for (int i = 1; i < 3; i++) {
                // Each cover starts at or after the previous one's right edge and shares the first
                // cover's top: one row of three.
                assertTrue(place(covers.getChildAt(i)).left >= place(covers.getChildAt(i - 1)).right);
                assertEquals(place(covers.getChildAt(0)).top, place(covers.getChildAt(i)).top);
            }
            // The ranking view's tag holds its HomeRank, whose list name is the text looked up
            // inside it.
            Rect name = place(BookScreens.find(ranking, ((HomeRank) ranking.getTag()).getColumnInfo().getListName()));
            // The name begins right of the third cover and ends within the window's width.
            assertTrue(name.left >= place(covers.getChildAt(2)).right && name.right <= ranking.getRootView().getWidth());
            assertTrue(place(ranking).bottom <= place(all(rank, R.id.recycler_view).get(0)).bottom);
        }
        TestSupport.tap(all(rank, R.id.bt_rank).get(1));
        assertEquals("新书榜", ((ColumnInfoBean) opened(main, BookListActivity.class).getSerializableExtra("book_data")).getListName());
    }

    /** As slideEnds, for native graphics: the frame is drawn whole, as a 1px one clips the pager out. */
    /** Where the view lies in its window. */
    public static Rect place(View view) {
        // Filled by getLocationInWindow with x at index 0 and y at index 1, in window coordinates.
        // The view's own size is added to make the right and bottom edges.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
