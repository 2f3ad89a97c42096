/*
 * Opens ReadActivity the way the app does, either from BookDetailsActivity or through
 * AppUtils.gotoReadActivity from a plain host activity, and checks it against the local server.
 * The areas covered are the cover, page turning in each mode, character conversion, bookmarks,
 * shelving, paid chapters, the chapter buttons and the end screen. open and start build the reader
 * from the intent the host recorded and keep the activity and its ReadingTextView in fields that
 * the tests then read. The touch helpers feed MotionEvents to the page-turning widget, then
 * advance the main looper and draw onto a fixed off-screen canvas so that turn animations run to
 * their end. ReaderDisplayTest reuses tap, widget and draw.
 */
package com.priritor.baiwancangshu.ui.read;

import static com.priritor.baiwancangshu.ui.book.BookScreens.find;
import static com.priritor.baiwancangshu.ui.login.UserFlow.findByText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.ui.login.LoginActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.widget.readview.ReadingTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The reader's jobs, each started as the app starts the reader, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadActivityTest {

    /**
     * The reader under test. Each call to start replaces it, so a test that opens several readers
     * sees only the latest one.
     */
    private ReadActivity read;
    /**
     * The reader's text view, looked up in start. The waits poll its chapter content and page
     * texts.
     */
    private ReadingTextView page;

    @Before
    public void setUp() {
        // Every test's reader loads chapters and details from the server, so it must be running
        // first.
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    public void opensFromBookDetailsAtTheCoverAndTapsIntoTheFirstChapterAndBack() {
        // The details screen is built for book 1, passed as a string under the book_id extra.
        Intent toDetails = new Intent(RuntimeEnvironment.getApplication(), BookDetailsActivity.class).putExtra("book_id", "1");
        BookDetailsActivity details = Robolectric.buildActivity(BookDetailsActivity.class, toDetails).setup().get();
        // The author's name appearing shows that the details have loaded.
        TestSupport.waitFor(() -> findByText(details.getWindow().getDecorView(), "青岚客") != null);
        details.findViewById(R.id.bt_reading).performClick();
        // Robolectric records the start intent instead of launching it, and start checks that it
        // targets ReadActivity before building the reader from it.
        start(shadowOf(details).getNextStartedActivity());
        // The reader opens on the cover, not on the first chapter.
        TestSupport.waitFor(() -> page.getChapterContent() != null && page.getChapterContent().isCover());
        // The chapter list and the book's details load apart, so the cover's names fill when the details come.
        TestSupport.waitFor(() -> !((android.widget.TextView) read.findViewById(R.id.tv_cover_author_name)).getText().toString().startsWith("null"));
        assertEquals("星河剑主", ((android.widget.TextView) read.findViewById(R.id.tv_cover_book_name)).getText().toString());
        assertEquals("青岚客　著", ((android.widget.TextView) read.findViewById(R.id.tv_cover_author_name)).getText().toString());
        assertEquals("玄幻奇幻", ((android.widget.TextView) read.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("连载", ((android.widget.TextView) read.findViewById(R.id.tv_status)).getText().toString());
        // The page shown is the cover as those views now draw it, not as it was before they were filled.
        View widget = widget(read);
        // The comparison repeats until the widget's drawing matches the text view's, which means
        // the widget has redrawn with the filled-in cover.
        TestSupport.waitFor(() -> TestSupport.picture(widget).sameAs(TestSupport.picture(page)));

        // A tap on the right side (x 300) turns forward from the cover into chapter 1, and the
        // wait also needs that chapter's pages to be laid out.
        tap(widget, 300, 100);
        TestSupport.waitFor(() -> page.getChapterContent().getChapterId() == 1 && !page.getPageTexts().isEmpty());
        assertTrue(pageText(page).contains("青石镇的铁匠铺里"));
        assertEquals("第一章 锈剑", page.getChapterContent().getChapterName());

        // A tap on the left side (x 20) turns back to the cover. A second tap there has nowhere to
        // go and only shows the first-page toast.
        tap(widget, 20, 100);
        assertTrue(page.getChapterContent().isCover());
        tap(widget, 20, 100);
        assertEquals("已经是第一页了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dragsAndTapsTurnPagesInEveryDrawnPageMode() {
        // Each mode from 0 to 3 is stored in ReadConfig before the reader opens, so every
        // iteration's reader is built with that mode.
        for (int type = 0; type <= 3; type++) {
            ReadConfig.setPageType(type);
            open("3", "1");
            View widget = widget(read);
            // Mode 3 turns vertically, so it is dragged upward from y 400 to 60. The other modes
            // are dragged leftward from x 300 to 20.
            if (type == 3) {
                drag(widget, 160, 400, 160, 60);
            } else {
                drag(widget, 300, 400, 20, 400);
            }
            // Holds the mode for the failure message.
            int dragged = type;
            TestSupport.waitFor(() -> page.getChapterContent().getChapterId() == 2 && !page.getPageTexts().isEmpty());
            // The reverse tap is at the top (y 20) in mode 3 and on the left (x 20) otherwise, and
            // it must return to chapter 1.
            tap(widget, type == 3 ? 160 : 20, type == 3 ? 20 : 100);
            assertEquals("mode " + dragged, 1, page.getChapterContent().getChapterId());
            // Finishing the reader ends this mode's run before open replaces the fields in the
            // next one.
            read.finish();
        }
    }

    @Test
    public void theSimplifiedTraditionalSwitchConvertsTheChapterText() {
        open("1", "1");
        assertTrue(pageText(page).contains("铁匠铺"));
        // One click converts the text to traditional characters and the label switches to offer
        // simplified, and a second click converts it back.
        read.findViewById(R.id.bt_font_type).performClick();
        // The page text is the failure message, so a failed conversion shows what was drawn.
        assertTrue(pageText(page), pageText(page).contains("鐵匠鋪"));
        assertEquals("简体", ((android.widget.TextView) read.findViewById(R.id.tv_font_type)).getText().toString());
        read.findViewById(R.id.bt_font_type).performClick();
        assertTrue(pageText(page).contains("铁匠铺"));
    }

    @Test
    public void addsAndRemovesABookmarkOnTheCurrentPage() {
        // Logging in before open means the reader starts with a logged-in user.
        TestSupport.login("13800000000", "123456");
        open("1", "1");
        View mark = read.findViewById(R.id.bt_add_mark);
        mark.performClick();
        // Adding the mark goes through the server, so the page is polled until it reports a mark,
        // after which an id must be set.
        TestSupport.waitFor(page::isMark);
        assertNotNull(page.getBookMarkId());
        // Closing the mask and tapping the middle (160, 235) reopens the menu, where the bookmark
        // button must show as selected for the marked page.
        read.findViewById(R.id.view_mask_read).performClick();
        tap(widget(read), 160, 235);
        assertTrue(mark.isSelected());
        mark.performClick();
        TestSupport.waitFor(() -> !page.isMark());
    }

    @Test
    public void leavingABookNotOnTheShelfOffersToShelveIt() {
        open("3", "1");
        // Leaving a book that is not on the shelf opens an offer dialog instead of finishing.
        read.findViewById(R.id.bt_left).performClick();
        assertFalse(read.isFinishing());
        android.app.Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(findByText(offer.getWindow().getDecorView(), "喜欢这本书就加入书架吧!") != null);
        // Confirming shelves book 3, finishes the reader and stores a shelf row.
        find(offer.getWindow().getDecorView(), "确认").performClick();
        assertTrue(read.isFinishing());
        assertEquals("加入书架成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(DbUtil.findShelf("3"));
    }

    @Test
    public void buysTheCurrentPaidChapterAfterLoggingInFromIt() {
        // Chapter 3 of book 1 is paid. With no user the pay panel shows, and paying starts login
        // instead of buying.
        open("1", "3");
        assertEquals(View.VISIBLE, read.findViewById(R.id.layout_pay).getVisibility());
        read.findViewById(R.id.bt_pay).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(read).getNextStartedActivity().getComponent().getClassName());

        // After login the reader is opened again so that it loads this user's balance, which is
        // checked before buying.
        TestSupport.login("13800000000", "123456");
        read.finish();
        open("1", "3");
        assertEquals("余额： 500猫粮+100猫券", ((android.widget.TextView) read.findViewById(R.id.tv_money)).getText().toString());
        read.findViewById(R.id.bt_pay).performClick();
        // The wait is for text beyond the preview, which shows that the bought chapter has
        // replaced it. The pay panel is then invisible.
        TestSupport.waitFor(() -> pageText(page).contains("林舟不会剑法"));
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pageText(page).contains("锈迹一片片剥落"));
        assertEquals(View.INVISIBLE, read.findViewById(R.id.layout_pay).getVisibility());
    }

    @Test
    public void theChapterButtonsMoveOneChapterAndStopAtTheLast() {
        open("3", "2");
        // A middle tap shows the title bar, which holds the chapter seek bar.
        tap(widget(read), 160, 235);
        assertEquals(View.VISIBLE, read.findViewById(R.id.layout_title_bar).getVisibility());
        android.widget.SeekBar bar = read.findViewById(R.id.sb_chapter);
        read.findViewById(R.id.bt_next_chatper).performClick();
        // One click moves to chapter 3, and the bar's progress follows to 3.
        TestSupport.waitFor(() -> page.getChapterContent().getChapterId() == 3 && bar.getProgress() == 3);
        // The second click proves chapter 3 is the last one: the reader only shows the
        // last-chapter toast.
        read.findViewById(R.id.bt_next_chatper).performClick();
        assertEquals("已经是最后一章了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void turningPastTheLastPageOpensTheEndOfBookScreenOnce() {
        // A forward drag from the last chapter of book 3 passes the end.
        open("3", "3");
        View widget = widget(read);
        drag(widget, 300, 400, 20, 400);
        Intent toEnd = shadowOf(read).getNextStartedActivity();
        assertEquals(ReadEndActivity.class.getName(), toEnd.getComponent().getClassName());
        // Only one end screen is started, because the next recorded start is null.
        assertEquals(null, shadowOf(read).getNextStartedActivity());
        ReadEndActivity end = Robolectric.buildActivity(ReadEndActivity.class, toEnd).setup().get();
        TestSupport.waitFor(() -> findByText(end.getWindow().getDecorView(), "猜你喜欢") != null);
        // the books it recommends show, and one opens its details
        TestSupport.tap(end.findViewById(R.id.layout_recommend).findViewById(R.id.bt_book));
        assertEquals(BookDetailsActivity.class.getName(), shadowOf(end).getNextStartedActivity().getComponent().getClassName());
    }

    /** All the text of the chapter's pages. */
    static String pageText(ReadingTextView page) {
        // Lines are joined with no separator, so a phrase that wraps across lines or pages still
        // matches.
        StringBuilder all = new StringBuilder();
        for (String[] lines : page.getPageTexts()) {
            all.append(String.join("", lines));
        }
        return all.toString();
    }

    private void open(String bookId, String chapterId) {
        // A plain host activity receives the start call, so the intent AppUtils builds can be read
        // back and used to build the reader.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.gotoReadActivity(host, bookId, chapterId, "书", 0, false);
        start(shadowOf(host).getNextStartedActivity());
        // The chapter id is compared as text with the requested one, and the pages must be laid
        // out, so a test starts only on the requested chapter.
        TestSupport.waitFor(() -> page.getChapterContent() != null
                && String.valueOf(page.getChapterContent().getChapterId()).equals(chapterId)
                && !page.getPageTexts().isEmpty());
    }

    private void start(Intent intent) {
        assertEquals(ReadActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs the reader up to resumed, so its views exist when the text view is looked up.
        read = Robolectric.buildActivity(ReadActivity.class, intent).setup().get();
        page = read.findViewById(R.id.tv_read);
    }

    /** The page-turning widget the reader shows over its text. */
    static View widget(ReadActivity read) {
        // Looked up again on every call, because the reader can swap the widget at this index; the
        // auto-read and page-mode tests see different classes here.
        return ((ViewGroup) read.findViewById(R.id.layout_read)).getChildAt(1);
    }

    static void tap(View widget, float x, float y) {
        // Down and up at the same point, 50 ms apart, make a tap, and settle then runs any turn it
        // started.
        long t = SystemClock.uptimeMillis();
        widget.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        widget.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle(widget);
    }

    static void drag(View widget, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        widget.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Five moves split the path evenly. A drag from x 300 to 20 steps through 244, 188, 132,
        // 76 and 20, with the widget drawn after each step.
        for (int i = 1; i <= 5; i++) {
            widget.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5, 0));
            draw(widget);
        }
        // The up event comes at t+120, after the last move at t+100.
        widget.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
        settle(widget);
    }

    /** Lets a turn's animation run to its end, drawing the widget as the screen would. */
    static void settle(View widget) {
        // Sixteen steps of 50 ms give 800 ms of main-looper time, with a draw after each step.
        for (int i = 0; i < 16; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            draw(widget);
        }
    }


    /**
     * One 320 by 470 ARGB bitmap backs every draw. It is only a target and is never read back.
     */
    private static final Canvas SCREEN = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));

    static void draw(View widget) {
        widget.draw(SCREEN);
    }
}
