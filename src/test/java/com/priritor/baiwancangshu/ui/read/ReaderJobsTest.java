/*
 * Drives ReadActivity under Robolectric through chapter moves, menus, purchases, in-book search,
 * bookmarks, failed loads and reading records, each time opening the reader with
 * AppUtils.gotoReadActivity as the app does. open() fills the controller, read and page fields,
 * and every helper and most tests then read them, so open() must run before anything else; one
 * test builds the reader itself and sets only read. Screens the reader starts are built from their
 * intents with next(), and intents aimed back at the reader go through back(). A backend server
 * starts before each test and stops after it; some tests stop it partway to make loads fail, then
 * start a BackendServer on the default port and stop it in a finally block.
 */
package com.priritor.baiwancangshu.ui.read;

import static com.priritor.baiwancangshu.ui.book.BookScreens.bookmarks;
import static com.priritor.baiwancangshu.ui.book.BookScreens.find;
import static com.priritor.baiwancangshu.ui.book.BookScreens.shows;
import static com.priritor.baiwancangshu.ui.login.UserFlow.findByText;
import static com.priritor.baiwancangshu.ui.read.ReadActivityTest.drag;
import static com.priritor.baiwancangshu.ui.read.ReadActivityTest.pageText;
import static com.priritor.baiwancangshu.ui.read.ReadActivityTest.tap;
import static com.priritor.baiwancangshu.ui.read.ReadActivityTest.widget;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.bena.ChapterContent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.ui.book.ChapterListActivity;
import com.priritor.baiwancangshu.ui.book.CommentListActivity;
import com.priritor.baiwancangshu.ui.book.NativeSearchActivity;
import com.priritor.baiwancangshu.ui.dialog.ReadFeedbackDialog;
import com.priritor.baiwancangshu.ui.my.BalanceActivity;
import com.priritor.baiwancangshu.ui.dialog.ShareDialog;
import com.priritor.baiwancangshu.ui.dialog.SubscriptionDialog;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.widget.readview.ReadingTextView;
import com.priritor.baiwancangshu.widget.readview.RollView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import backend.BackendServer;
import rx.observers.TestSubscriber;

/** The reader's chapter, menu and background jobs, each from the reader as the app opens it, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderJobsTest {

    /**
     * Kept so that back() can deliver new intents to the same reader and a test can pause it.
     */
    private ActivityController<ReadActivity> controller;
    private ReadActivity read;
    /**
     * The tv_read view; at() and most assertions read its chapter content, page index and split
     * page texts.
     */
    private ReadingTextView page;

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    public void scrollModePullsFromTheCoverToTheNextChapterAndBackAndSearchesTheChapterOnScreen() {
        // Page type 4 makes the reader widget a RollView, as the cast below relies on, and it also
        // lets open() return without waiting for the start chapter.
        ReadConfig.setPageType(4);
        open("3", "0");
        RollView roll = (RollView) widget(read);
        TextView text = roll.findViewById(R.id.tv_read);
        // Settling first gives the roll its laid-out height, which the drag positions are measured
        // from.
        TestSupport.settle();
        // Drags start 5 px above the bottom and move up 100 px; with a height of 800 that is from
        // y 795 to y 695, which pulls in the next chapter.
        int bottom = roll.getHeight() - 5;
        drag(roll, 160, bottom, 160, bottom - 100);
        TestSupport.waitFor(() -> text.getText().toString().contains("书吏沈三"));
        TestSupport.settle();
        drag(roll, 160, bottom, 160, bottom - 100);
        TestSupport.waitFor(() -> text.getText().toString().contains("一千石粮食"));
        // The reverse drag, from y 5 down to y 105, pulls the previous chapter back.
        drag(roll, 160, 5, 160, 105);
        TestSupport.waitFor(() -> text.getText().toString().contains("书吏沈三"));
        // the more menu's search looks in the chapter on screen, not in the one the reader opened on
        menu();
        more().getContentView().findViewById(R.id.bt_search).performClick();
        NativeSearchActivity search = next(read, NativeSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("多出来的零");
        // The test waits for the search button to exist before it clicks it.
        TestSupport.waitFor(() -> search.findViewById(R.id.bt_search) != null);
        search.findViewById(R.id.bt_search).performClick();
        // The result carries chapter "1", the chapter pulled back onto the screen, rather than the
        // "0" the reader was opened with.
        assertEquals("1", shadowOf(search).getNextStartedActivity().getStringExtra("chapter_id"));
    }

    @Test
    public void thePreviousChapterButtonStopsAtTheCoverAndTheChapterBarOpensAnyChapter() {
        open("3", "2");
        menu();
        // From chapter 2 the first press moves to chapter 1, and the chapter bar's progress
        // follows it to 1.
        read.findViewById(R.id.bt_pre_chatper).performClick();
        TestSupport.waitFor(() -> at(1));
        SeekBar bar = read.findViewById(R.id.sb_chapter);
        TestSupport.waitFor(() -> bar.getProgress() == 1);
        // A second press leaves chapter 1 for the cover page.
        read.findViewById(R.id.bt_pre_chatper).performClick();
        assertTrue(page.getChapterContent().isCover());
        TestSupport.settle();
        // A third press, made on the cover, moves nowhere and shows the first-chapter toast
        // instead.
        read.findViewById(R.id.bt_pre_chatper).performClick();
        assertEquals("已经是第一章了", ShadowToast.getTextOfLatestToast());
        // Releasing the bar 2 px from its right end jumps to chapter 3.
        touch(bar, bar.getWidth() - 2);
        TestSupport.waitFor(() -> at(3));
        assertTrue(pageText(page).contains("袖中的那一页"));
    }

    @Test
    public void theBookmarkButtonOnTheCoverPageAddsNoBookmark() {
        // The bookmark button is only exercised here with a logged-in user.
        TestSupport.login("13800000000", "123456");
        open("3", "1");
        menu();
        read.findViewById(R.id.bt_pre_chatper).performClick();
        assertTrue(page.getChapterContent().isCover());
        read.findViewById(R.id.bt_add_mark).performClick();
        TestSupport.settle();
        // The button was pressed while the cover showed, so the page is still unmarked.
        assertFalse(page.isMark());
    }

    @Test
    public void theCatalogueAndABookmarkFromTheReaderReturnToTheChosenPlace() {
        TestSupport.login("13800000000", "123456");
        TestSubscriber<Object> added = new TestSubscriber<>();
        // The bookmark is added through the API before the reader opens, at progress "0.9" of
        // chapter 3, which lands on that chapter's last page.
        ApiService.getInstance().addToBookmark("3", "3", "0.9", "后来的事", added);
        TestSupport.waitFor(() -> added.getOnNextEvents().size() == 1);
        // A fixed font size keeps the chapter's page split fixed, and the last-page check at the
        // end depends on that split.
        ReadConfig.setFontSize(24);
        open("3", "1");
        menu();
        ChapterListActivity contents = contents();
        ((View) find(contents.getWindow().getDecorView(), "第二章 一个零").getParent()).performClick();
        // A catalogue row starts the reader again, and the intent is handed back to the open
        // reader.
        back(shadowOf(contents).getNextStartedActivity());
        TestSupport.waitFor(() -> at(2));
        ChapterListActivity again = contents();
        // A second catalogue, opened from chapter 2, is switched to its bookmark list, which fills
        // once the list loads.
        View marks = bookmarks(again);
        TestSupport.waitFor(() -> find(marks, "第三章 袖中账") != null);
        ((View) find(marks, "第三章 袖中账").getParent()).performClick();
        back(shadowOf(again).getNextStartedActivity());
        TestSupport.settle();
        // The bookmark has to restore the chapter, the page and the mark state together.
        TestSupport.waitFor(() -> at(3) && page.getPage() == page.getPageMax() - 1 && page.isMark());
    }

    @Test
    public void theDownloadButtonOffersTheBooksChaptersForSale() {
        TestSupport.login("13800000000", "123456");
        open("1", "1");
        menu();
        read.findViewById(R.id.bt_download).performClick();
        // The download button shows the subscription sheet as the newest dialog, and its offer
        // text fills in after the data arrives.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof SubscriptionDialog);
        TestSupport.waitFor(() -> find(sheet.getWindow().getDecorView(), "后续1章") != null);
    }

    @Test
    public void autoBuyingStartedInTheReaderIsStoppedFromItsMoreMenu() {
        TestSupport.login("13900000001", "654321");
        open("1", "3");
        // Paying for chapter 3 of book 1 with this account loads the chapter text.
        read.findViewById(R.id.bt_pay).performClick();
        TestSupport.waitFor(() -> pageText(page).contains("林舟不会剑法"));
        TestSupport.settle();
        menu();
        PopupWindow more = more();
        // After that purchase the more menu shows the stop-auto-buy entry.
        View stop = more.getContentView().findViewById(R.id.bt_overautobuy);
        assertEquals(View.VISIBLE, stop.getVisibility());
        stop.performClick();
        TestSupport.settle();
        // more() is called again so that the check reads the popup shown now, not the one already
        // handled.
        assertEquals(View.GONE, more().getContentView().findViewById(R.id.bt_overautobuy).getVisibility());
    }

    @Test
    public void withAutoBuyOffOnlyThisChapterIsBoughtAndAShortfallOpensTheBalance() {
        TestSupport.login("13700000002", "111111");
        TestSubscriber<Object> bought = new TestSubscriber<>();
        // A purchase is made through the API, and the test waits for it to finish before the
        // reader opens.
        ApiService.getInstance().buy("4", "3", "1", "1", bought);
        TestSupport.waitFor(() -> bought.getOnNextEvents().size() == 1);
        open("1", "3");
        TextView pay = read.findViewById(R.id.bt_pay);
        // Turning auto pay off changes the pay button to a single-chapter price.
        read.findViewById(R.id.bt_auto_pay).performClick();
        assertEquals("订阅本章 (12猫粮)", pay.getText().toString());
        pay.performClick();
        TestSupport.waitFor(() -> pageText(page).contains("林舟不会剑法"));
        TestSupport.settle();
        menu();
        PopupWindow more = more();
        // Because auto-buy was off when chapter 3 was bought, the more menu has no stop entry.
        assertEquals(View.GONE, more.getContentView().findViewById(R.id.bt_overautobuy).getVisibility());
        // The popup is dismissed so that the next click goes to the reader's own button.
        more.dismiss();

        read.findViewById(R.id.bt_next_chatper).performClick();
        TestSupport.waitFor(() -> at(4));
        // Chapter 4 costs more than this account's balance, so the pay button changes to the
        // shortfall text and pressing it starts BalanceActivity.
        assertEquals("余额不足，请充值", pay.getText().toString());
        pay.performClick();
        assertEquals(BalanceActivity.class.getName(), shadowOf(read).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theChapterBarReleasedBeforeTheChaptersArriveLeavesTheReaderOpen() {
        // With the server down the chapter list never arrives; open() is not used here because it
        // would wait for a chapter that cannot load.
        TestSupport.stopServer();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.gotoReadActivity(host, "3", "1", "书", 0, false);
        read = Robolectric.buildActivity(ReadActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestSupport.settle();
        menu();
        SeekBar bar = read.findViewById(R.id.sb_chapter);
        // Releasing the bar before the list has loaded must not close the reader.
        touch(bar, bar.getWidth() - 2);
        TestSupport.settle();
        assertFalse(read.isFinishing());
    }

    @Test
    public void aChapterThatFailedToLoadIsRetriedOnceTheServerIsBack() {
        open("1", "1");
        TestSupport.settle();
        // From here on, chapter loads that need the server fail.
        TestSupport.stopServer();
        menu();
        read.findViewById(R.id.bt_next_chatper).performClick();
        // The first press still reaches chapter 2, as the bar's progress shows.
        TestSupport.waitFor(() -> ((SeekBar) read.findViewById(R.id.sb_chapter)).getProgress() == 2);
        read.findViewById(R.id.bt_next_chatper).performClick();
        // The second press needs chapter 3 from the server, so the page records a chapter error
        // and shows the retry layout.
        TestSupport.waitFor(() -> page.getChapterError() != null);
        // The server comes back on the default port and is stopped in finally, so a failed
        // assertion does not leave it running.
        BackendServer server = BackendServer.start(BackendServer.DEFAULT_PORT);
        try {
            View retry = read.findViewById(R.id.bt_retry);
            assertEquals(View.VISIBLE, read.findViewById(R.id.layout_retry).getVisibility());
            // Retrying loads chapter 3 and clears the page's error.
            retry.performClick();
            TestSupport.waitFor(() -> at(3));
            assertNull(page.getChapterError());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aSearchInTheBookOpensTheReaderAtTheFoundPlaceOnce() {
        // The font size is fixed so the found text falls on the chapter's last page, as the check
        // below expects.
        ReadConfig.setFontSize(24);
        open("3", "3");
        TestSupport.settle();
        menu();
        more().getContentView().findViewById(R.id.bt_search).performClick();
        NativeSearchActivity search = next(read, NativeSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("一个零开始");
        TestSupport.waitFor(() -> search.findViewById(R.id.bt_search) != null);
        search.findViewById(R.id.bt_search).performClick();
        // The search result starts the reader again, and back() delivers that intent to it.
        back(shadowOf(search).getNextStartedActivity());
        // The wait ends only on a page other than the first whose joined lines contain the search
        // text.
        TestSupport.waitFor(() -> page.getPage() > 0 && String.join("", page.getPageTexts().get(page.getPage())).contains("一个零开始"));
        assertTrue(page.getPage() == page.getPageMax() - 1);
        // Moving to chapter 2 opens it at page 0, so the found position was applied once and is
        // not reused.
        read.findViewById(R.id.bt_pre_chatper).performClick();
        TestSupport.waitFor(() -> at(2));
        assertEquals(0, page.getPage());
        read.findViewById(R.id.bt_chapter_list).performClick();
        // The catalogue intent carries the name of book 3.
        assertEquals("大唐小吏", shadowOf(read).getNextStartedActivity().getStringExtra("book_name"));
    }

    @Test
    public void theMoreMenuSharesTheBookAndTheMenuOpensItsComments() {
        open("1", "1");
        TestSupport.settle();
        menu();
        more().getContentView().findViewById(R.id.bt_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog);
        // The sheet's title is a private field, so it is read by reflection.
        assertEquals("星河剑主", ReflectionHelpers.getField(sheet, "title"));
        sheet.findViewById(R.id.bt_share_wechat).performClick();
        // Choosing a share target closes the sheet.
        assertFalse(sheet.isShowing());
        read.findViewById(R.id.bt_comment).performClick();
        CommentListActivity comments = next(read, CommentListActivity.class);
        // The comment screen fills from the server, so the test waits for a known comment.
        TestSupport.waitFor(() -> findByText(comments.getWindow().getDecorView(), "打铁的少年") != null);
    }

    @Test
    public void theDetailsFromTheReaderOpenAnotherBookInItWithItsOwnChapters() {
        open("3", "1");
        TestSupport.settle();
        menu();
        more().getContentView().findViewById(R.id.bt_book).performClick();
        BookDetailsActivity details = next(read, BookDetailsActivity.class);
        // The details open for the book the reader shows.
        assertEquals("3", details.getIntent().getStringExtra("book_id"));
        // the page sits behind the loading view until the details arrive
        TestSupport.waitFor(() -> details.findViewById(R.id.layout_recommend) != null
                && details.findViewById(R.id.layout_recommend).findViewById(R.id.bt_book) != null);
        // A recommended book's button opens the details of a different book.
        details.findViewById(R.id.layout_recommend).findViewById(R.id.bt_book).performClick();
        BookDetailsActivity other = next(details, BookDetailsActivity.class);
        TestSupport.waitFor(() -> shows(other, "开始阅读"));
        TestSupport.settle();
        // Starting to read from those details gives an intent for the reader, which back()
        // delivers.
        other.findViewById(R.id.bt_reading).performClick();
        Intent intent = shadowOf(other).getNextStartedActivity();
        back(intent);
        TextView name = read.findViewById(R.id.tv_cover_book_name);
        // The cover updates to the new book's name taken from that intent.
        TestSupport.waitFor(() -> intent.getStringExtra("book_name").equals(name.getText().toString()));
        TestSupport.settle();
        // A tap at (300, 100) moves from the cover to chapter 1, and that chapter must belong to
        // the new book.
        tap(widget(read), 300, 100);
        TestSupport.waitFor(() -> at(1) && intent.getStringExtra("book_id").equals(page.getChapterContent().getBookId()));
    }

    @Test
    public void aChapterProblemIsReportedOnlyWithATypeTicked() {
        open("3", "1");
        TestSupport.settle();
        // The feedback entry shows while a chapter is on screen.
        View report = read.findViewById(R.id.tv_feedback);
        assertEquals(View.VISIBLE, report.getVisibility());
        report.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ReadFeedbackDialog);
        TestSupport.waitFor(() -> find(dialog.getWindow().getDecorView(), "章节重复") != null);
        // Submitting with no type ticked is refused with a toast.
        dialog.findViewById(R.id.bt_next).performClick();
        assertEquals("至少选择一种类型反馈", ShadowToast.getTextOfLatestToast());
        // The dialog is opened again, and the newest dialog instance is used from here on.
        report.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> find(again.getWindow().getDecorView(), "章节重复") != null);
        ((View) find(again.getWindow().getDecorView(), "章节重复").getParent()).performClick();
        again.findViewById(R.id.bt_next).performClick();
        // With one type ticked the report is sent and a success toast follows.
        TestSupport.waitFor(() -> "提交反馈成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void readingTimeAndProgressAreRecorded() {
        TestSupport.login("13800000000", "123456");
        open("3", "1");
        menu();
        read.findViewById(R.id.bt_next_chatper).performClick();
        // Moving to chapter 2 updates the book's stored read record to that chapter, with a
        // progress above zero.
        TestSupport.waitFor(() -> "2".equals(DbUtil.getBookReadRecord("3").getChapterId()));
        assertTrue(DbUtil.getBookReadRecord("3").getProgress() > 0);
        // 40 s of main-looper time pass before the pause, so at least 30 s of reading time are
        // stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        controller.pause();
        assertTrue(DbUtil.getReadTime().get(0).getReadTime() >= 30);
        // The stored read times are cleared afterwards, and the test waits for the list to empty.
        TestSupport.waitFor(() -> DbUtil.getReadTime().isEmpty());
    }

    @Test
    public void aPaidChapterThatFailsToLoadShowsOneRetryWhereThePageDrawsItAndATapThereLoadsIt() {
        // Chapter 3 of book 1 loads while the server is up, and then the server is stopped, so
        // moving on to chapter 4 fails.
        open("1", "3");
        TestSupport.settle();
        TestSupport.stopServer();
        menu();
        read.findViewById(R.id.bt_next_chatper).performClick();
        TestSupport.waitFor(() -> page.getChapterError() != null);
        // After the mask is tapped, 300 ms of looper time let the views it changes settle.
        TestSupport.tap(read.findViewById(R.id.view_mask_read));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View retry = read.findViewById(R.id.bt_retry);
        // the page's own picture of the button lies right under the live one, with no pay panel over it
        int[] where = new int[2];
        retry.getLocationInWindow(where);
        // The page widget's picture is cropped at the retry button's window position and size,
        // then compared pixel by pixel with the button's own picture.
        Bitmap drawn = Bitmap.createBitmap(TestSupport.picture(widget(read)), where[0], where[1], retry.getWidth(), retry.getHeight());
        assertTrue(drawn.sameAs(TestSupport.picture(retry)));
        // The pay panel must not show over the failed paid chapter.
        assertEquals(View.INVISIBLE, read.findViewById(R.id.layout_pay).getVisibility());
        BackendServer server = BackendServer.start(BackendServer.DEFAULT_PORT);
        try {
            // Once the server is back, tapping retry loads chapter 4.
            TestSupport.tap(retry);
            TestSupport.waitFor(() -> at(4));
            assertNull(page.getChapterError());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theTitleBarButtonsShowOnTheBarClearOfTheLampAndMoreOpensWhereItShows() {
        open("3", "1");
        TestSupport.settle();
        menu();
        // One picture of the whole window serves every button below.
        Bitmap screen = TestSupport.picture(read.getWindow().getDecorView());
        for (int id : new int[]{R.id.bt_left, R.id.bt_download, R.id.bt_add_mark, R.id.bt_book_more}) {
            View button = read.findViewById(id);
            int[] where = new int[2];
            button.getLocationInWindow(where);
            // The pixel at the button's centre is taken as its icon colour, and the pixel just
            // inside its top-left corner as the bar behind it.
            int icon = screen.getPixel(where[0] + button.getWidth() / 2, where[1] + button.getHeight() / 2);
            // Icon and bar must differ by a contrast ratio of at least 3.
            assertTrue(contrast(icon, screen.getPixel(where[0] + 1, where[1] + 1)) >= 3);
            // the image buttons' icons are drawn whole: no part of one lies under the lamp
            int right = button instanceof ImageView ? button.getWidth() - button.getPaddingRight() : 0;
            // Every pixel inside the padding must match the centre colour.
            for (int x = button.getPaddingLeft(); x < right; x++) {
                for (int y = button.getPaddingTop(); y < button.getHeight() - button.getPaddingBottom(); y++) {
                    assertEquals(icon, screen.getPixel(where[0] + x, where[1] + y));
                }
            }
        }
        TestSupport.tap(read.findViewById(R.id.bt_book_more));
        // Tapping more has to leave its popup showing.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** The contrast ratio of two colours, as WCAG counts it (1 to 21). */
    public static double contrast(int a, int b) {
        // Each luminance already includes the 0.05 offset, so the ratio below divides the two
        // directly.
        double la = luminance(a);
        double lb = luminance(b);
        // The brighter value is divided by the darker one; white (1.05) against black (0.05) gives
        // 21, and equal colours give 1.
        return Math.max(la, lb) / Math.min(la, lb);
    }

    private static double luminance(int color) {
        // Starting at 0.05 adds the ratio's offset up front, so the result is never zero and
        // contrast() cannot divide by zero.
        double sum = 0.05;
        double[] weights = {0.2126, 0.7152, 0.0722};
        int[] channels = {Color.red(color), Color.green(color), Color.blue(color)};
        for (int i = 0; i < 3; i++) {
            // Each channel is scaled to 0..1; 255 becomes 1.0, which maps to 1.0, so white sums to
            // 0.05 + 1 = 1.05.
            double v = channels[i] / 255.0;
            // Channels up to 0.03928 are linearised by dividing by 12.92, brighter ones by raising
            // ((v + 0.055) / 1.055) to the power 2.4, and each is weighted 0.2126, 0.7152 or
            // 0.0722.
            sum += weights[i] * (v <= 0.03928 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4));
        }
        return sum;
    }

    private void open(String bookId, String chapterId) {
        // A plain activity starts the reader, so the intent is the one the app's own
        // gotoReadActivity builds.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.gotoReadActivity(host, bookId, chapterId, "书", 0, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // setup() takes the reader through create, start and resume before the test touches it.
        controller = Robolectric.buildActivity(ReadActivity.class, intent).setup();
        read = controller.get();
        page = read.findViewById(R.id.tv_read);
        // The wait ends once the start chapter is loaded and split into pages, or at once when
        // page type 4 is set.
        TestSupport.waitFor(() -> at(Integer.parseInt(chapterId)) || ReadConfig.getPageType() == 4);
    }

    /** The reader brought back by an intent from a screen over it (it is singleTask). */
    private void back(Intent intent) {
        // This fails the test if the intent targets any screen other than the reader.
        assertEquals(ReadActivity.class.getName(), intent.getComponent().getClassName());
        controller.newIntent(intent);
    }

    private ChapterListActivity contents() {
        // The catalogue counts as loaded once it shows the chapter-three row.
        read.findViewById(R.id.bt_chapter_list).performClick();
        ChapterListActivity contents = next(read, ChapterListActivity.class);
        TestSupport.waitFor(() -> shows(contents, "第三章 袖中账"));
        return contents;
    }

    private boolean at(int chapterId) {
        ChapterContent chapter = page.getChapterContent();
        // This is false while no chapter has loaded (content null) and while the chapter's text is
        // not yet split into pages.
        return chapter != null && chapter.getChapterId() == chapterId && !page.getPageTexts().isEmpty();
    }

    private void menu() {
        // A tap at (160, 235) on the reader widget opens the menu, and the visible title bar
        // confirms it.
        tap(widget(read), 160, 235);
        assertEquals(View.VISIBLE, read.findViewById(R.id.layout_title_bar).getVisibility());
    }

    private PopupWindow more() {
        read.findViewById(R.id.bt_book_more).performClick();
        // 100 ms of looper time let the popup show before the application's newest popup window is
        // returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void touch(View view, float x) {
        // A down and an up 50 ms apart at the same x and at half the view's height, with no move
        // events between them.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
    }
}
