/*
 * Checks writing a comment, from the login gate on the details screen to the new comment showing
 * there. The form is submitted several times, so each rule's toast can be checked in turn before a
 * valid submit. The test runs on a tall 360×1600 dp screen with text drawn natively. The server is
 * started before the test and stopped after it.
 */
package com.priritor.baiwancangshu.ui.book;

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
import android.widget.EditText;
import android.widget.RatingBar;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.widget.PullRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CommentActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a text control has its real size
    public void aCommentNeedsStarsAndSixCharactersThenShowsOnTheDetails() {
        BookDetailsActivity details = details("4", "第九星港");
        // A guest's tap on the add-comment button goes to the login screen. After logging in, the
        // same tap opens the editor.
        TestSupport.tap(details.findViewById(R.id.bt_add_comment));
        assertEquals("com.priritor.baiwancangshu.ui.login.LoginActivity",
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        login("13800000000", "123456");
        TestSupport.tap(details.findViewById(R.id.bt_add_comment));
        CommentActivity write = next(details, CommentActivity.class);

        ((EditText) write.findViewById(R.id.et_commtent)).setText("港口的故事很好看");
        write.findViewById(R.id.bt_right).performClick();
        assertEquals("未评价", ShadowToast.getTextOfLatestToast());
        ((RatingBar) write.findViewById(R.id.rating_bar)).setRating(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(write, "8分"));
        assertTrue(shows(write, "不错，值得看"));
        ((EditText) write.findViewById(R.id.et_commtent_title)).setText("很长很长的标题");
        ((EditText) write.findViewById(R.id.et_commtent)).setText("太短了");
        write.findViewById(R.id.bt_right).performClick();
        assertEquals("评论字数不少于6个字", ShadowToast.getTextOfLatestToast());

        ((EditText) write.findViewById(R.id.et_commtent)).setText("港口的故事很好看");
        write.findViewById(R.id.bt_right).performClick();
        TestSupport.waitFor(() -> write.isFinishing());
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        TestSupport.waitFor(() -> shows(details, "很长很长的标题\n港口的故事很好看"));
    }

}
