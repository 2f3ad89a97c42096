/*
 * Opens a booklist's details screen through AppUtils from a bare host activity and checks it
 * against the test server. One test reads the header and books and follows a book to its details.
 * The other makes the first page fail offline and checks that the error view retries only once the
 * network is back. The server is started before each test and stopped after. The failure test
 * stops it itself and restarts it before the successful retry.
 */
package com.priritor.baiwancangshu.ui.book;

import static com.priritor.baiwancangshu.ui.book.BookScreens.find;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.ui.book.BookScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.utlis.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BooklistDetailsActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /**
     * Always booklist 101 with its title. The helper does not wait, so callers wait for the
     * content they need.
     */
    private static BooklistDetailsActivity booklist() {
        Activity host = Robolectric.setupActivity(Activity.class);
        AppUtils.gotoBooklistDetailsActivity(host, "101", "睡前读一章");
        return next(host, BooklistDetailsActivity.class);
    }

    @Test
    public void aBooklistShowsItsHeaderAndBooksAndABookOpensItsDetails() {
        BooklistDetailsActivity booklist = booklist();
        TestSupport.waitFor(() -> shows(booklist, "晚风与你"));
        assertTrue(shows(booklist, "适合深夜的小故事"));
        assertTrue(shows(booklist, "夜读人"));
        View book = find(booklist.getWindow().getDecorView(), "晚风与你");
        // The book's click handler is on its layout_book row, so the loop climbs from the title
        // text to it. It throws if no such ancestor exists.
        while (book.getId() != R.id.layout_book) {
            book = (View) book.getParent();
        }
        book.performClick();
        // The book shown under this title must open details for book id "6".
        assertEquals("6", next(booklist, BookDetailsActivity.class).getIntent().getStringExtra("book_id"));
    }

    @Test
    public void aFirstPageFailingOfflineShowsTheNetworkErrorAndATapOnceOnlineLoadsIt() {
        TestSupport.stopServer();
        TestSupport.online(false);
        BooklistDetailsActivity booklist = booklist();
        // With the server stopped and the device offline, the first page fails and shows the
        // network-error text.
        TestSupport.waitFor(() -> shows(booklist, "网络未连接，请检查网络设置"));
        View error = find(booklist.getWindow().getDecorView(), "网络未连接，请检查网络设置");
        while (!error.isClickable()) {
            error = (View) error.getParent();
        }
        // A retry while still offline must fail again and leave the error text in place.
        error.performClick();
        assertTrue(shows(booklist, "网络未连接，请检查网络设置"));

        TestSupport.startServer();
        TestSupport.online(true);
        // The same view is clicked again, so the first failed retry must have left it attached and
        // clickable. Now the list loads.
        error.performClick();
        TestSupport.waitFor(() -> shows(booklist, "晚风与你"));
    }
}
