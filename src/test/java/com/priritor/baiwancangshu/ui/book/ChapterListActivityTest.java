/*
 * Covers the table of contents and its bookmarks tab. Most tests enter through the book's details,
 * and one enters as the reader does. contents waits for a given chapter title. row climbs from a
 * title to its row, and addBookmarkToChapter2 logs in and stores a bookmark on the server before
 * the screen opens. The checks cover reader intents, highlighting, ordering, downloads started
 * from a long press, and bookmarks added and removed. Removals are checked on screen and, after a
 * swipe delete, also on the server. Each test starts the server before and stops it after.
 */
package com.priritor.baiwancangshu.ui.book;

import static com.priritor.baiwancangshu.ui.book.BookScreens.bookmarks;
import static com.priritor.baiwancangshu.ui.book.BookScreens.details;
import static com.priritor.baiwancangshu.ui.book.BookScreens.find;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.TestSupport.login;
import static com.priritor.baiwancangshu.ui.book.BookScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.ui.main.HomeJobsTest;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.bena.BookMark;
import com.priritor.baiwancangshu.bena.ChapterContent;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.ui.dialog.SubscriptionDialog;
import com.priritor.baiwancangshu.ui.dialog.TipDialog;
import com.priritor.baiwancangshu.ui.read.ReadActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;

import com.talratra.baselib.utlis.FileUtils;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class ChapterListActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /** The table of contents opened from the book's details, its chapters shown. */
    private static ChapterListActivity contents(String bookId, String name, String firstChapter) {
        BookDetailsActivity details = details(bookId, name);
        details.findViewById(R.id.bt_chapter_list).performClick();
        ChapterListActivity contents = next(details, ChapterListActivity.class);
        TestSupport.waitFor(() -> shows(contents, firstChapter));
        return contents;
    }

    private static View row(ChapterListActivity contents, String chapter) {
        // A chapter row is the parent of its title text. A missing title makes find return null
        // and this line throw.
        return (View) find(contents.getWindow().getDecorView(), chapter).getParent();
    }

    private static void addBookmarkToChapter2() {
        // The bookmark is created as this user, so the test stays logged in as that user
        // afterwards. The position strings are passed as given.
        login("13800000000", "123456");
        TestSubscriber<Object> added = new TestSubscriber<>();
        ApiService.getInstance().addToBookmark("1", "2", "0.5", "120", added);
        TestSupport.waitFor(() -> added.getOnNextEvents().size() == 1);
    }

    @Test
    public void browsingTheContentsAndTappingAChapterOpensItInTheReader() {
        ChapterListActivity contents = contents("1", "星河剑主", "第一章 锈剑");
        assertTrue(shows(contents, "正文卷"));
        assertTrue(shows(contents, "第四章 离乡"));
        row(contents, "第三章 星河初现").performClick();
        Intent read = shadowOf(contents).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("1", read.getStringExtra("book_id"));
        assertEquals("3", read.getStringExtra("chapter_id"));
    }

    @Test
    public void openedFromTheReaderTheContentsMarkTheChapterBeingRead() {
        Activity reader = Robolectric.setupActivity(Activity.class);
        // Entering as the reader would, with chapter "3" current, is what lets the list mark that
        // chapter.
        AppUtils.gotoChapterListActivity(reader, "1", "3", "星河剑主", false);
        ChapterListActivity contents = next(reader, ChapterListActivity.class);
        TestSupport.waitFor(() -> shows(contents, "第三章 星河初现"));
        // The current chapter's text uses the theme colour, and another chapter's text does not.
        int theme = contents.getResources().getColor(R.color.font_theme);
        assertEquals(theme, ((TextView) find(contents.getWindow().getDecorView(), "第三章 星河初现")).getCurrentTextColor());
        assertFalse(theme == ((TextView) find(contents.getWindow().getDecorView(), "第二章 夜来客")).getCurrentTextColor());
    }

    @Test
    public void reversingPutsTheNewestChapterFirstAndTogglesTheLabel() {
        ChapterListActivity contents = contents("1", "星河剑主", "第一章 锈剑");
        TextView order = contents.findViewById(R.id.bt_right);
        String before = order.getText().toString();
        order.performClick();
        // The reversed list is laid out only after the looper runs, so the label and rows are read
        // after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(before.equals(order.getText().toString()));
        RecyclerView list = contents.findViewById(R.id.recycler_view);
        // After reversing, the recycler's child at index 1 must hold the fourth chapter, the
        // newest of book 1, as its first text.
        assertEquals("第四章 离乡", ((TextView) ((ViewGroup) list.getChildAt(1)).getChildAt(0)).getText().toString());
    }

    /** A finger held on the view past the long-press time, then lifted. */
    private static void holdAndRelease(View view) {
        // The press starts at (5, 5) inside the view. The looper runs past the long-press timeout
        // plus 200 ms, for example 500 becomes 700 ms, so the long-press callback fires before the
        // finger lifts.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        // The lift reuses the down time so it belongs to the same gesture. The final idle runs
        // anything the release posted.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSavedChapterIsDownloadedAgainOnALongPressThatOpensNoReaderAnUnsavedOneOffersNothing() {
        ChapterListActivity contents = contents("3", "大唐小吏", "第一章 县衙书吏");
        // Book 3's first chapter has not been saved yet, so a long press must not bring up the
        // TipDialog.
        row(contents, "第一章 县衙书吏").performLongClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof TipDialog);

        // The bottom bar opens the SubscriptionDialog. Its download text appears only once the
        // sheet has loaded.
        contents.findViewById(R.id.layout_bottom).performClick();
        SubscriptionDialog sheet = (SubscriptionDialog) ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> find(sheet.getWindow().getDecorView(), "立即下载") != null);
        // Choosing this option and confirming writes chapter 1 of book 3 to storage, which
        // FileUtils.read then returns.
        sheet.findViewById(R.id.bt_chapter_6).performClick();
        sheet.findViewById(R.id.bt_next).performClick();
        TestSupport.waitFor(() -> FileUtils.read(contents, "3", "1") != null);
        // The test lets pending work finish before closing the sheet, so nothing from the download
        // runs after the dismiss.
        TestSupport.settle();
        sheet.dismiss();

        // The saved file is deleted first, so the final wait can only pass after a new download
        // writes it again.
        FileUtils.deleteFile(contents, "3", "1");
        holdAndRelease(row(contents, "第一章 县衙书吏"));
        // A hold and release on this row must start no reader and instead offer the re-download
        // TipDialog. Confirming it through bt_right writes the chapter back as ChapterContent.
        assertNull(shadowOf(contents).getNextStartedActivity());
        TipDialog tip = (TipDialog) ShadowDialog.getLatestDialog();
        assertTrue(find(tip.getWindow().getDecorView(), "重新下载") != null);
        tip.findViewById(R.id.bt_right).performClick();
        TestSupport.waitFor(() -> FileUtils.read(contents, "3", "1") instanceof ChapterContent);
    }

    @Test
    public void aGuestsBookmarksTabSaysThereAreNone() {
        // A guest has no bookmarks, so the tab shows its empty text.
        View page = bookmarks(contents("1", "星河剑主", "第一章 锈剑"));
        TestSupport.waitFor(() -> find(page, "本书您还没有添加过书签") != null);
    }

    @Test
    public void aBookmarkShowsOnItsTabAndDeletingItLeavesTheEmptyText() {
        addBookmarkToChapter2();
        ChapterListActivity contents = contents("1", "星河剑主", "第一章 锈剑");
        View page = bookmarks(contents);
        TestSupport.waitFor(() -> find(page, "第二章 夜来客") != null);
        // more_view deletes the only bookmark, so the empty text returns and the chapter row is
        // gone.
        page.findViewById(R.id.more_view).performClick();
        TestSupport.waitFor(() -> find(page, "本书您还没有添加过书签") != null);
        assertNull(find(page, "第二章 夜来客"));
    }

    @Test
    public void tappingABookmarkOpensTheReaderThereAndClosesTheContents() {
        addBookmarkToChapter2();
        ChapterListActivity contents = contents("1", "星河剑主", "第一章 锈剑");
        View page = bookmarks(contents);
        TestSupport.waitFor(() -> find(page, "第二章 夜来客") != null);
        ((View) find(page, "第二章 夜来客").getParent()).performClick();
        Intent read = shadowOf(contents).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("2", read.getStringExtra("chapter_id"));
        assertTrue(contents.isFinishing());
    }

    @Test
    public void aBookmarkRowDraggedLeftShowsDeleteAndATapOnItDeletesTheBookmark() {
        addBookmarkToChapter2();
        ChapterListActivity contents = contents("1", "星河剑主", "第一章 锈剑");
        View page = bookmarks(contents);
        TestSupport.waitFor(() -> find(page, "第二章 夜来客") != null);
        // the pager's slide to the bookmarks ends when drawn
        ViewPager pager = contents.findViewById(R.id.view_pager);
        HomeJobsTest.slideEnds(pager);
        View row = (View) find(page, "第二章 夜来客").getParent();
        // Window coordinates are needed because the touches go to the activity's window. x sits 20
        // px inside the row's right edge and y at its middle, for example at[0] 0 and width 360
        // give x 340.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() - 20, y = at[1] + row.getHeight() / 2f;
        // a finger drags the row left, its touches going to the window and so past the pager
        long down = SystemClock.uptimeMillis();
        contents.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 30 px each, 16 ms apart, carry the finger 300 px left in 160 ms. The lift
        // at 200 ms lands at the same 300 px.
        for (int i = 1; i <= 10; i++) {
            contents.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x - i * 30, y, 0));
        }
        contents.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x - 300, y, 0));
        // 500 ms of looper time lets the row finish sliding open so the delete text is in place
        // for the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestSupport.tap(find(page, "删除"));
        TestSupport.waitFor(() -> find(page, "本书您还没有添加过书签") != null);
        // The server's bookmark list for book 1 must be empty afterwards, so the deletion reached
        // the server as well as the screen.
        TestSubscriber<BookMark> left = new TestSubscriber<>();
        ApiService.getInstance().bookmarksList("1", left);
        TestSupport.waitFor(() -> left.getOnNextEvents().size() == 1);
        assertTrue(left.getOnNextEvents().get(0).getList().isEmpty());
    }
}
