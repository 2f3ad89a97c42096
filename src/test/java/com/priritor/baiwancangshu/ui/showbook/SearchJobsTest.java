/*
 * Robolectric tests of the search screen, opened from the host activity with the test server
 * running and no login. Text in et_search starts a live search: a row for the key itself shows at
 * once, and the server's match rows, labelled 书籍, 分类 or 作者, follow. Tapping a match opens its own
 * screen, while Enter opens the keyword's book list and records the key in the local search
 * history. Tests that send Enter first call focus, because the shadow activity reports only a
 * focus it has been given.
 */
package com.priritor.baiwancangshu.ui.showbook;

import static com.priritor.baiwancangshu.ui.showbook.FindScreens.host;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.text;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.up;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search: hot keywords, live matches, opening a match, Enter, close. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    private static SearchActivity open() {
        Activity host = host();
        AppUtils.gotoSearchActivity(host);
        return next(host, SearchActivity.class);
    }

    /** The user taps into the box (Robolectric's activity reports the focus it is told). */
    private static void focus(SearchActivity search, EditText box) {
        box.requestFocus();
        shadowOf(search).setCurrentFocus(box);
    }

    @Test
    public void hotKeywordFillsTheBoxAndMatchesOpenTheirScreens() {
        SearchActivity search = open();
        waitText(search, "1");
        // Tapping a hot keyword's bt_lable writes its word into the box, which starts the live
        // search.
        up(waitText(search, "晚风与你"), R.id.bt_lable).performClick();
        EditText box = search.findViewById(R.id.et_search);
        assertEquals("晚风与你", box.getText().toString());

        // the key's own row at once, the server's book match after it
        waitText(search, "搜索“晚风与你”");
        // The 书籍 row is the server's book match; its tap starts book details, read here from the
        // shadow's queue of started intents, and 晚风与你 is expected as book 6.
        up(waitText(search, "书籍"), R.id.bt_match_search).performClick();
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(BookDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("6", details.getStringExtra("book_id"));

        // Replacing the text searches again; for 都市 the expected match is a category, whose tap
        // opens a book list holding 长街灯火.
        box.setText("都市");
        up(waitText(search, "分类"), R.id.bt_match_search).performClick();
        BookListActivity list = next(search, BookListActivity.class);
        waitText(list, "长街灯火");

        // bt_next closes the search, so the activity must be finishing.
        search.findViewById(R.id.bt_next).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void enterOpensTheKeywordListWhichIsRecordedAsHistory() {
        SearchActivity search = open();
        EditText box = search.findViewById(R.id.et_search);
        focus(search, box);
        box.setText("青岚");
        // Waiting for the author match shows the reply for 青岚 has arrived before Enter is sent;
        // the row is only looked up, not tapped.
        up(waitText(search, "作者"), R.id.bt_match_search);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        BookListActivity list = next(search, BookListActivity.class);
        waitText(list, "星河剑主");
        // The key sent by Enter is stored in the local search history and read back at index 0.
        assertEquals("青岚", DbUtil.getSearchHistory().get(0).getKey());
    }

    @Test
    public void aBlankKeyShowsNoMatchesAndEnterDoesNothing() {
        SearchActivity search = open();
        EditText box = search.findViewById(R.id.et_search);
        focus(search, box);
        // Whitespace-only text counts as blank: no 精准搜索 row shows, and Enter starts no activity.
        box.setText("   ");
        assertNull(text(search, "精准搜索"));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void theReplyForAKeyTypedOverIsDropped() {
        SearchActivity search = open();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("星河");
        // The second key replaces the first before either reply arrives, so the reply for 星河 must
        // be discarded.
        box.setText("都市");
        waitText(search, "分类"); // the server answers in order: the 星河 reply came first
        // Neither the 星河 book match row nor its book title may show once the 都市 reply is in.
        assertNull(text(search, "书籍"));
        assertNull(text(search, "星河剑主"));
    }
}
