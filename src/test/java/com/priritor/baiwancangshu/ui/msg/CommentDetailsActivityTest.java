/*
 * Robolectric tests for the comment details screen, which is opened from a comment row on a book's
 * details page against the local server. The open helper climbs from the row's text to the row
 * view, taps it and waits for the comment to show. Tests then check replies and paging, the like
 * button's label and clickable state, and that a posted reply replaces the empty placeholder and
 * raises the count on the details row.
 */
package com.priritor.baiwancangshu.ui.msg;

import static com.priritor.baiwancangshu.ui.book.BookScreens.details;
import static com.priritor.baiwancangshu.ui.book.BookScreens.find;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.TestSupport.login;
import static com.priritor.baiwancangshu.ui.book.BookScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class CommentDetailsActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /** The details' comment row whose text is {@code text}, tapped open. */
    private static CommentDetailsActivity open(BookDetailsActivity details, String text) {
        View row = find(details.getWindow().getDecorView(), text);
        // The text view sits inside the row, so parents are followed until the row id is reached;
        // the tap must go to the row itself.
        while (row.getId() != R.id.item_comment) {
            row = (View) row.getParent();
        }
        row.performClick();
        CommentDetailsActivity opened = next(details, CommentDetailsActivity.class);
        TestSupport.waitFor(() -> shows(opened, text));
        return opened;
    }

    @Test
    public void aCommentShowsItsRepliesAndLikingItMarksItLiked() {
        login("13800000000", "123456");
        BookDetailsActivity details = details("1", "星河剑主");
        CommentDetailsActivity comment = open(details, "好看\n打铁的少年拿剑当锤，这个设定太有意思了。");
        assertTrue(shows(comment, "同感，第三章燃起来了"));
        // The like label is the first child of the like button group.
        TextView like = (TextView) ((ViewGroup) comment.findViewById(R.id.bt_like)).getChildAt(0);
        assertEquals("赞", like.getText().toString());
        comment.findViewById(R.id.bt_like).performClick();
        TestSupport.waitFor(() -> "已赞".contentEquals(like.getText()));
        // After a like the button stops being clickable, so a second like cannot be sent.
        assertFalse(comment.findViewById(R.id.bt_like).isClickable());
    }

    @Test
    public void repliesArePagedToTheEnd() {
        login("13900000001", "654321");
        // The eleven replies are posted through the API directly, each awaited before the next, so
        // they exist before the screen loads.
        for (int i = 1; i <= 11; i++) {
            TestSubscriber<Object> replied = new TestSubscriber<>();
            ApiService.getInstance().addToComment("", "5", "第" + i + "条回复", "2", replied);
            TestSupport.waitFor(() -> replied.getOnNextEvents().size() == 1);
        }
        CommentDetailsActivity comment = open(details("1", "星河剑主"), "催更\n师父那一段看哭了，作者快更新！");
        RecyclerView list = comment.findViewById(R.id.recycler_view);
        // Each poll scrolls 300 px further, letting the list request more pages until the end
        // footer appears.
        TestSupport.waitFor(() -> {
            list.scrollBy(0, 300);
            return shows(comment, "没有更多了");
        });
        // The first reply is found only after paging reaches the end.
        assertTrue(shows(comment, "第1条回复"));
    }

    @Test
    public void anEmptyReplyIsIgnoredAndAReplyReplacesThePlaceholderAndCountsOnTheDetails() {
        login("13800000000", "123456");
        BookDetailsActivity details = details("1", "星河剑主");
        CommentDetailsActivity comment = open(details, "催更\n师父那一段看哭了，作者快更新！");
        assertTrue(shows(comment, "暂无回复"));
        comment.findViewById(R.id.bt_reply).performClick();
        assertEquals(View.VISIBLE, comment.findViewById(R.id.layout_input).getVisibility());
        comment.findViewById(R.id.bt_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sending with an empty input changes nothing: the placeholder is still shown.
        assertTrue(shows(comment, "暂无回复"));

        ((EditText) comment.findViewById(R.id.et_reply)).setText("师父那段我也哭了");
        comment.findViewById(R.id.bt_send).performClick();
        TestSupport.waitFor(() -> shows(comment, "师父那段我也哭了"));
        assertFalse(shows(comment, "暂无回复"));
        shadowOf(Looper.getMainLooper()).idle();
        View row = find(details.getWindow().getDecorView(), "催更\n师父那一段看哭了，作者快更新！");
        while (row.getId() != R.id.item_comment) {
            row = (View) row.getParent();
        }
        // Back on the details page, the same comment's row now shows a reply count of 1.
        assertTrue(find(row, "1") != null);
    }
}
