/*
 * Opens the full comment list from a book's details screen. comments clicks through and waits for
 * a given first row. One test posts eleven comments and scrolls through every page to the
 * end-of-list text, then opens the editor. The other checks the login gate on likes, a one-step
 * count increase and a row opening its replies. The server is started before each test and stopped
 * after.
 */
package com.priritor.baiwancangshu.ui.book;

import static com.priritor.baiwancangshu.TestSupport.login;
import static com.priritor.baiwancangshu.ui.book.BookScreens.details;
import static com.priritor.baiwancangshu.ui.book.BookScreens.find;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.ui.book.BookScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.ui.login.LoginActivity;
import com.priritor.baiwancangshu.ui.msg.CommentDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class CommentListActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /** All comments, opened from the book's details. */
    private static CommentListActivity comments(BookDetailsActivity details, String first) {
        details.findViewById(R.id.bt_comment).performClick();
        CommentListActivity list = next(details, CommentListActivity.class);
        TestSupport.waitFor(() -> shows(list, first));
        return list;
    }

    @Test
    public void theListPagesThroughEveryCommentToTheEndAndWriteOpensTheEditor() {
        login("13900000001", "654321");
        // The eleven comments are posted one at a time, each waited for, so the server receives
        // them in order.
        for (int i = 1; i <= 11; i++) {
            TestSubscriber<Object> posted = new TestSubscriber<>();
            ApiService.getInstance().addToComment("3", "10", "第" + i + "条\n小吏也有大智慧", "0", posted);
            TestSupport.waitFor(() -> posted.getOnNextEvents().size() == 1);
        }
        // The list starts with the newest comment, the eleventh, and the first comment is not on
        // the first page.
        CommentListActivity list = comments(details("3", "大唐小吏"), "第11条\n小吏也有大智慧");
        assertFalse(shows(list, "第1条\n小吏也有大智慧"));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Each check scrolls 300 px further and loads more pages, until the end-of-list text
        // shows. By then the oldest comment must be listed too.
        TestSupport.waitFor(() -> {
            rows.scrollBy(0, 300);
            return shows(list, "没有更多了");
        });
        assertTrue(shows(list, "第1条\n小吏也有大智慧"));

        // Writing from the list opens the editor for this book, id "3".
        list.findViewById(R.id.bt_next).performClick();
        assertEquals("3", next(list, CommentActivity.class).getIntent().getStringExtra("book_id"));
    }

    @Test
    public void likingInTheListAsksAGuestToLogInThenAddsOneAndARowOpensItsReplies() {
        CommentListActivity list = comments(details("1", "星河剑主"), "催更\n师父那一段看哭了，作者快更新！");
        ViewGroup likeButton = list.findViewById(R.id.recycler_view).findViewById(R.id.bt_like);
        // A guest's like does not count and opens the login screen instead.
        likeButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        login("13800000000", "123456");
        // After logging in, the same button's count text, child at index 1, rises by exactly one,
        // for example 4 becomes 5.
        TextView like = (TextView) likeButton.getChildAt(1);
        String before = like.getText().toString();
        likeButton.performClick();
        TestSupport.waitFor(() -> !like.getText().toString().equals(before));
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(like.getText().toString()));

        // The first row opens its replies, and for this book the first comment has id "2".
        list.findViewById(R.id.recycler_view).findViewById(R.id.item_comment).performClick();
        assertEquals("2", next(list, CommentDetailsActivity.class).getIntent().getStringExtra("comment_id"));
    }
}
