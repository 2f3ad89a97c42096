/*
 * Opens book lists as the app does, by column through gotoBookListActivity and by keyword or
 * author through the search screen's match rows, against a backend server started before each test
 * and stopped after it. Each screen is built from the intent the one before it started, using
 * FindScreens.next. The tests check which books each list shows, whether it offers the filter
 * button, that the update-time filter narrows a keyword list, and that a row opens the book's
 * details.
 */
package com.priritor.baiwancangshu.ui.showbook;

import static com.priritor.baiwancangshu.ui.showbook.FindScreens.host;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.text;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.up;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Book lists by column, keyword and author, filtering them, opening a book. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // rows are tall: several must show at once
public class BookListJobsTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /** Types the key into the search box and taps the match row of the given kind. */
    static BookListActivity searchMatch(String key, String row) {
        // Starts the search screen from a plain host, types the key, waits for the match row's
        // text, then climbs to the row's match button and clicks it.
        Activity host = host();
        AppUtils.gotoSearchActivity(host);
        SearchActivity search = next(host, SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText(key);
        up(waitText(search, row), R.id.bt_match_search).performClick();
        return next(search, BookListActivity.class);
    }

    @Test
    public void aColumnListShowsItsBooksWithoutAFilter() {
        // A column needs only an id and a name for the list to load it.
        ColumnInfoBean column = new ColumnInfoBean();
        column.setListId("12");
        column.setListName("人气榜");
        Activity host = host();
        AppUtils.gotoBookListActivity(host, BookListActivity.TYPE_RECOMMEND, column);
        BookListActivity list = next(host, BookListActivity.class);
        waitText(list, "人气榜");
        waitText(list, "晚风与你");
        waitText(list, "长街灯火");
        // Column lists hide the filter button.
        assertEquals(View.GONE, list.findViewById(R.id.bt_filtrate).getVisibility());
    }

    @Test
    public void keywordListFilteredByUpdateTimeOpensABook() {
        // The keyword row's label quotes the key.
        BookListActivity list = searchMatch("小", "搜索“小”");
        waitText(list, "大唐小吏");
        waitText(list, "晚风与你");
        // Settling before the click lets the list finish its loading.
        TestSupport.settle();

        list.findViewById(R.id.bt_filtrate).performClick();
        // the filter panel is the newest window once its options have come from the server
        TestSupport.waitFor(() -> text(newestWindow(), "七日内") != null);
        // The climb starts from the option's own text, so it reaches that option's view with the
        // filter id, not the list's filter button.
        up(text(newestWindow(), "七日内"), R.id.bt_filtrate).performClick();
        // The filter is done once a book older than seven days drops out of the list.
        TestSupport.waitFor(() -> text(list, "大唐小吏") == null);

        up(waitText(list, "晚风与你"), R.id.layout_book).performClick();
        BookDetailsActivity details = next(list, BookDetailsActivity.class);
        // The row passes its book's id on to the details screen.
        assertEquals("6", details.getIntent().getStringExtra("book_id"));
    }

    private static View newestWindow() {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // The last window view in WindowManagerGlobal's list is taken as the newest.
        return windows.get(windows.size() - 1);
    }

    @Test
    public void authorListHasNoFilterAndAFilteredOutListShowsEmpty() {
        // The author row opens a list that also hides the filter button.
        BookListActivity list = searchMatch("青岚", "作者");
        waitText(list, "星河剑主");
        assertEquals(View.GONE, list.findViewById(R.id.bt_filtrate).getVisibility());

        BookListActivity none = searchMatch("无此书", "搜索“无此书”");
        // A key with no books shows the empty text and no book rows.
        waitText(none, "暂无书籍");
        assertNull(text(none, "星河剑主"));
    }
}
