/*
 * Robolectric tests of the reading-history screen, each run logged in against the local test
 * server that is started before and stopped after every test. The helper open records one read
 * chapter per book id through the API, blocks until every record call has delivered onNext, and
 * only then launches the history screen from the host activity, so the list it loads holds those
 * books. Each test then finds views by their text, climbs with up to the row or button id that
 * takes the click, and waits on toasts or list changes, because the server's replies arrive
 * asynchronously.
 */
package com.priritor.baiwancangshu.ui.showbook;

import static com.priritor.baiwancangshu.ui.showbook.FindScreens.host;
import static com.priritor.baiwancangshu.TestSupport.login;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.text;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.up;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import rx.Subscriber;

/** Reading history: list, open, add to the shelf, edit mode, delete. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobsTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        login("13800000000", "123456");
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /** The reader records the chapters read; then the user opens the history from My. */
    private static HistoryActivity open(String... books) {
        // A one-element array, so the anonymous subscriber can count replies and the waitFor
        // lambda can read the same cell.
        int[] done = new int[1];
        for (String book : books) {
            ApiService.getInstance().addReadRecord(book, "1", new Subscriber<Object>() {
                public void onCompleted() {
                }

                public void onError(Throwable e) {
                    // A failed record throws inside the callback, so the test fails with the cause
                    // instead of only leaving the count below books.length.
                    throw new AssertionError(e);
                }

                public void onNext(Object o) {
                    done[0]++;
                }
            });
        }
        // The screen opens only once every record is in: open("1", "3") waits for done[0] to reach
        // 2.
        TestSupport.waitFor(() -> done[0] == books.length);
        Activity host = host();
        AppUtils.gotoHistoryActivity(host);
        return next(host, HistoryActivity.class);
    }

    @Test
    public void historyOpensABookAndAddsOneToTheShelf() {
        // Of the two recorded books, one row reads 已在书架 and the other 加入书架; tapping the latter's
        // tv_status must raise the success toast.
        HistoryActivity history = open("1", "3");
        waitText(history, "星河剑主");
        assertNotNull(text(history, "已在书架"));
        up(text(history, "加入书架"), R.id.tv_status).performClick();
        TestSupport.waitFor(() -> "加入书架成功".equals(ShadowToast.getTextOfLatestToast()));
        // The lookup is limited to the recycler view, so only the rows are checked and not the
        // rest of the screen.
        assertNull(text(history.findViewById(R.id.recycler_view), "加入书架"));

        // A row tap opens book details with the row's id in the book_id extra; 大唐小吏 is expected to
        // be book 3.
        up(text(history, "大唐小吏"), R.id.layout_book).performClick();
        BookDetailsActivity details = next(history, BookDetailsActivity.class);
        assertEquals("3", details.getIntent().getStringExtra("book_id"));
    }

    @Test
    public void editModeSelectsDeletesAndAddsToTheShelf() {
        HistoryActivity history = open("2", "3", "6");
        waitText(history, "长街灯火");
        // bt_right enters edit mode, shown by the 全选 label appearing.
        history.findViewById(R.id.bt_right).performClick();
        assertNotNull(text(history, "全选"));
        // The check marks appear only once edit mode has been drawn, so the test waits for
        // iv_check to become visible instead of asserting at once.
        TestSupport.waitFor(() -> up(text(history, "长街灯火"), R.id.layout_book)
                .findViewById(R.id.iv_check).getVisibility() == View.VISIBLE);
        // With nothing selected, both delete and add-to-shelf change nothing and reply only with
        // their toasts.
        history.findViewById(R.id.bt_del).performClick();
        assertEquals("未选择书籍", ShadowToast.getTextOfLatestToast());
        history.findViewById(R.id.bt_add_shelf).performClick();
        assertEquals("无尚未添加书架书籍", ShadowToast.getTextOfLatestToast());

        up(text(history, "长街灯火"), R.id.layout_book).performClick();
        up(text(history, "大唐小吏"), R.id.layout_book).performClick();
        // Two row taps select two books, and the selection label must count them before the
        // delete.
        waitText(history, "已选中2本书");
        history.findViewById(R.id.bt_del).performClick();
        // The delete goes through the server, so the test waits until both titles have left the
        // screen.
        TestSupport.waitFor(() -> text(history, "长街灯火") == null && text(history, "大唐小吏") == null);

        // In edit mode bt_right now selects all (its label turns to 取消全选), so add-to-shelf applies
        // to the one book left after the delete; afterwards 编辑 returns as edit mode ends, and 晚风与你
        // still shows.
        history.findViewById(R.id.bt_right).performClick();
        waitText(history, "取消全选");
        history.findViewById(R.id.bt_add_shelf).performClick();
        TestSupport.waitFor(() -> text(history, "编辑") != null);
        assertNotNull(text(history, "已在书架"));
        assertTrue(text(history, "晚风与你") != null);
    }
}
