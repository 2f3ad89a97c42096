/*
 * Robolectric tests for the stroll tab, a stack of book cards the user likes or dislikes, and for
 * the MyStrollActivity list that collects the likes. Tests open the tab in MainActivity, read the
 * StrollItem each card carries as its tag, and press like or dislike. They then check the local
 * stroll table, the "current_stroll_book_id" preference, the red dot on the title-bar icon, and
 * the list screen. As a guest, likes are stored locally and uploaded at login; the delete flow and
 * a tip shown on the tenth like are covered too, along with a layout check that no card texts
 * overlap.
 */
package com.priritor.baiwancangshu.ui.main;

import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.all;
import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.clickable;
import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.find;
import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.opened;
import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.place;
import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.startMain;
import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.bena.StrollItem;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.ui.dialog.StrollTipDialog;
import com.priritor.baiwancangshu.ui.my.MyStrollActivity;
import com.priritor.baiwancangshu.widget.DotImageView;
import com.priritor.baiwancangshu.ui.book.BookScreens;
import com.talratra.baselib.utlis.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StrollJobsTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        HomeJobsTest.closeAll();
        TestSupport.stopServer();
    }

    /** The card on top of the stack: the last child the card layout lays out. */
    private static View topCard(RecyclerView cards) {
        return cards.getChildAt(cards.getChildCount() - 1);
    }

    @Test
    public void cardsOpenLikeAndDislikeThenLikesGoToMyStrollTheShelfAndTheServerAfterLogin() {
        MainActivity main = startMain();
        main.findViewById(R.id.bt_stroll).performClick();
        View stroll = find(main.getSupportFragmentManager(), StrollFragment.class).getView();
        RecyclerView cards = (RecyclerView) all(stroll, R.id.recycler_view).get(0);
        // Waiting for more than one card ensures another card remains on top after the first is
        // liked.
        TestSupport.waitFor(() -> cards.getChildCount() > 1);

        // each card is bound with its book by the app's adapter
        StrollItem first = (StrollItem) topCard(cards).getTag();
        text(topCard(cards), first.getBookName());
        topCard(cards).findViewById(R.id.bt_book).performClick();
        // The details screen must receive the tag's book id as its "book_id" extra, which ties the
        // bound item to the navigation.
        assertEquals(first.getBookId(), opened(main, BookDetailsActivity.class).getStringExtra("book_id"));

        stroll.findViewById(R.id.bt_stroll_likes).performClick();
        // Advancing one second lets the like finish and the stack move to its next card.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(DbUtil.findStroll(first.getBookId()));
        // A guest like is stored in the local table and raises the dot on the My Stroll icon.
        assertEquals(View.VISIBLE, ((DotImageView) stroll.findViewById(R.id.iv_right)).getDotVisibility());
        StrollItem second = (StrollItem) topCard(cards).getTag();
        assertFalse(first.getBookId().equals(second.getBookId()));
        stroll.findViewById(R.id.bt_stroll_dislike).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A dislike only advances the stack: the preference now holds the second book's id and the
        // local table still has the single like.
        assertEquals(second.getBookId(), SPUtils.get("current_stroll_book_id", ""));
        assertEquals(1, DbUtil.getStrollList().size());

        find(main.getSupportFragmentManager(), StrollFragment.class).getView().findViewById(R.id.iv_right).performClick();
        MyStrollActivity mine = HomeJobsTest.launch(MyStrollActivity.class, opened(main, MyStrollActivity.class));
        TestSupport.waitFor(() -> BookScreens.find(mine.getWindow().getDecorView(), first.getBookName()) != null);
        mine.findViewById(R.id.tv_shelf).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Adding from My Stroll confirms with a toast and writes a local shelf row for the liked
        // book.
        assertEquals("加入书架成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(DbUtil.findShelf(first.getBookId()));

        // after login the local like is uploaded and removed locally
        BookShelfJobsTest.logIn("13900000001", "654321");
        // After login the local like table empties, and the list reopened with no intent still
        // shows the book, now from the server.
        TestSupport.waitFor(() -> DbUtil.getStrollList().isEmpty());
        MyStrollActivity again = HomeJobsTest.launch(MyStrollActivity.class, null);
        TestSupport.waitFor(() -> BookScreens.find(again.getWindow().getDecorView(), first.getBookName()) != null);
    }

    @Test
    public void deletingFromMyStrollNeedsASelectionAndRemovesTheRowOnTheServer() {
        BookShelfJobsTest.logIn("13900000001", "654321");
        MainActivity main = startMain();
        String liked = likeTopCard(main);

        MyStrollActivity mine = HomeJobsTest.launch(MyStrollActivity.class, null);
        View screen = mine.getWindow().getDecorView();
        // This test logs in first, so the list it waits on comes from the server.
        TestSupport.waitFor(() -> BookScreens.find(screen, liked) != null);
        mine.findViewById(R.id.bt_right).performClick();
        // the delete bar slides in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View bottom = clickable(text(screen, "删除"));
        // The delete bar's button stays disabled until a row is selected.
        assertFalse(bottom.isEnabled());
        mine.findViewById(R.id.layout_book).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bottom.isEnabled());
        TestSupport.tap(bottom);
        TestSupport.waitFor(() -> BookScreens.find(screen, liked) == null);

        MyStrollActivity reopened = HomeJobsTest.launch(MyStrollActivity.class, null);
        // A freshly opened list shows the empty-state text, which shows the delete reached the
        // server and not only the screen.
        TestSupport.waitFor(() -> BookScreens.find(reopened.getWindow().getDecorView(), "暂无逛逛记录") != null);
    }

    @Test
    public void aGuestDeletesALikeFromMyStroll() {
        MainActivity main = startMain();
        String liked = likeTopCard(main);

        find(main.getSupportFragmentManager(), StrollFragment.class).getView().findViewById(R.id.iv_right).performClick();
        MyStrollActivity mine = HomeJobsTest.launch(MyStrollActivity.class, opened(main, MyStrollActivity.class));
        View screen = mine.getWindow().getDecorView();
        TestSupport.waitFor(() -> BookScreens.find(screen, liked) != null);
        TestSupport.tap(mine.findViewById(R.id.bt_right));
        TestSupport.tap(mine.findViewById(R.id.layout_book));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the delete bar slides in
        TestSupport.tap(mine.findViewById(R.id.layout_bottom));
        TestSupport.waitFor(() -> BookScreens.find(screen, liked) == null);
        // As a guest, deleting opens no screen such as login.
        assertNull(shadowOf(mine).getNextStartedActivity());
    }

    /** Opens the stroll tab and likes its top card; returns the liked book's name. */
    private static String likeTopCard(MainActivity main) {
        main.findViewById(R.id.bt_stroll).performClick();
        View stroll = find(main.getSupportFragmentManager(), StrollFragment.class).getView();
        RecyclerView cards = (RecyclerView) all(stroll, R.id.recycler_view).get(0);
        TestSupport.waitFor(() -> cards.getChildCount() > 1);
        String liked = ((StrollItem) topCard(cards).getTag()).getBookName();
        stroll.findViewById(R.id.bt_stroll_likes).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return liked;
    }

    /** Likes the top card as many times as asked, waiting for cards to come. */
    private static void like(View stroll, RecyclerView cards, int times) {
        for (int i = 0; i < times; i++) {
            // Each round waits for at least one card, because the stack may still be refilling
            // after earlier likes.
            TestSupport.waitFor(() -> cards.getChildCount() > 0);
            stroll.findViewById(R.id.bt_stroll_likes).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void theTenthLikeOffersTheLikedBooks() {
        MainActivity main = startMain();
        main.findViewById(R.id.bt_stroll).performClick();
        View stroll = find(main.getSupportFragmentManager(), StrollFragment.class).getView();
        RecyclerView cards = (RecyclerView) all(stroll, R.id.recycler_view).get(0);
        // ten cards in a row from the stack, which fetches more as it runs low
        like(stroll, cards, 9);
        // Nine likes bring no tip dialog; the check reads only the latest dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof StrollTipDialog);
        like(stroll, cards, 1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof StrollTipDialog);
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_next));
        opened(main, MyStrollActivity.class);
        // Following the tip to My Stroll also clears the dot.
        assertEquals(View.GONE, ((DotImageView) stroll.findViewById(R.id.iv_right)).getDotVisibility());
    }

    @Test
    public void aCardShowsItsCoverAndTextsApartAndLikeAndDislikeAreTappedWhereTheyShow() {
        MainActivity main = startMain();
        main.findViewById(R.id.bt_stroll).performClick();
        View stroll = find(main.getSupportFragmentManager(), StrollFragment.class).getView();
        RecyclerView cards = (RecyclerView) all(stroll, R.id.recycler_view).get(0);
        TestSupport.waitFor(() -> cards.getChildCount() > 1);
        View card = topCard(cards);
        StrollItem first = (StrollItem) card.getTag();
        // the cover over the card's background, and type, title, author, status (星河剑主 is 连载) and words below
        // it: each on the screen, none over another
        View[] shown = {card.findViewById(R.id.iv_book), text(card, first.getFirstTypeName()), text(card, first.getBookName()),
                text(card, first.getAuthorName()), text(card, "连载"), text(card, first.getWordSum())};
        // The screen bounds come from the root view's size; every checked view must lie fully
        // inside them.
        Rect screen = new Rect(0, 0, card.getRootView().getWidth(), card.getRootView().getHeight());
        for (int i = 0; i < shown.length; i++) {
            assertTrue(shown[i] + " at " + place(shown[i]), shown[i].isShown() && shown[i].getWidth() > 0 && screen.contains(place(shown[i])));
            // Each pair is compared once, with j starting after i, so the six views give fifteen
            // overlap checks.
            for (int j = i + 1; j < shown.length; j++) {
                assertFalse(shown[i] + " over " + shown[j], Rect.intersects(place(shown[i]), place(shown[j])));
            }
            // Only the cover (index 0) may overlap the card background; every text must lie clear
            // of it.
            assertTrue(i == 0 || !Rect.intersects(place(shown[i]), place(card.findViewById(R.id.bg_stroll_card))));
        }
        TestSupport.tap(stroll.findViewById(R.id.bt_stroll_likes));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(DbUtil.findStroll(first.getBookId()));
        StrollItem second = (StrollItem) topCard(cards).getTag();
        TestSupport.tap(stroll.findViewById(R.id.bt_stroll_dislike));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(second.getBookId(), SPUtils.get("current_stroll_book_id", ""));
        assertEquals(1, DbUtil.getStrollList().size());
    }
}
