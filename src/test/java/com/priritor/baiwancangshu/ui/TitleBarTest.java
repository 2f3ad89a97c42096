/*
 * Opens each screen that has a title bar and checks that its back button and title lie inside the
 * bar below the status bar, do not overlap, have room for their text, and that tapping back
 * finishes the screen. Screens are reached by clicks or by AppUtils navigation, and next fetches
 * the activity a screen started. Scrolling screens are first scrolled 200 pixels, so the bar shows
 * its title.
 */
package com.priritor.baiwancangshu.ui;

import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.up;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.ui.book.BookScreens;
import com.priritor.baiwancangshu.ui.book.BooklistDetailsActivity;
import com.priritor.baiwancangshu.ui.login.FindPasswordActivity;
import com.priritor.baiwancangshu.ui.login.LoginActivity;
import com.priritor.baiwancangshu.ui.login.RegisterActivity;
import com.priritor.baiwancangshu.ui.login.UserFlow;
import com.priritor.baiwancangshu.ui.main.MainActivity;
import com.priritor.baiwancangshu.ui.msg.CommentDetailsActivity;
import com.priritor.baiwancangshu.ui.showbook.FindScreens;
import com.priritor.baiwancangshu.ui.subject.SubjectDetailsActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.talratra.baselib.utlis.ScreenUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Each title bar shows its back button and its title below the status bar. Text
 * is measured as drawn (native graphics).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TitleBarTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    public void loginRegisterAndPasswordScreensShowBackAndTitle() {
        MainActivity main = UserFlow.main();
        UserFlow.myTab(main).getView().findViewById(R.id.iv_head).performClick();
        LoginActivity login = next(main, LoginActivity.class);
        login.findViewById(R.id.bt_register).performClick();
        // Register and find-password both start from the same login screen, which stays open until
        // its own back is tapped last.
        barShows(next(login, RegisterActivity.class), "手机快速注册");
        login.findViewById(R.id.bt_forget_pw).performClick();
        barShows(next(login, FindPasswordActivity.class), "找回密码");
        barShows(login, "账号密码登录");
    }

    @Test
    public void bookScreensShowBackAndTitle() {
        // At rest the header shows the book name below the bar; the bar's title comes up with a
        // scroll, as on the book list and subject screens.
        BookDetailsActivity details = BookScreens.details("1", "星河剑主");
        View bookName = details.findViewById(R.id.tv_book_name);
        // Checked at rest, before any scroll, when the header's book name must sit below the bar.
        assertTrue("the header's book name lies under the bar",
                place(bookName).top >= place(details.findViewById(R.id.layout_title_bar)).bottom);
        assertFalse("the title lies under back", Rect.intersects(
                place(details.findViewById(R.id.bt_left)), place(details.findViewById(R.id.tv_title))));
        String comment = "好看\n打铁的少年拿剑当锤，这个设定太有意思了。";
        // The comment's text is found in the decor view, and the enclosing item_comment view is
        // the one clicked.
        up(BookScreens.find(details.getWindow().getDecorView(), comment), R.id.item_comment).performClick();
        CommentDetailsActivity commentDetails = next(details, CommentDetailsActivity.class);
        // Waiting for the reply text lets the details load from the server before the bar is
        // checked.
        waitText(commentDetails, "同感，第三章燃起来了");
        barShows(commentDetails, "评论详情");
        // A 200 pixel scroll brings the bar's title up; from here the book name must be the bar's
        // title.
        details.findViewById(R.id.scroll_view).scrollTo(0, 200);
        barShows(details, "星河剑主");

        Activity host = FindScreens.host();
        // Both list screens are started from the same host with an id and a title, then fetched
        // with next.
        AppUtils.gotoBooklistDetailsActivity(host, "101", "睡前读一章");
        BooklistDetailsActivity booklist = next(host, BooklistDetailsActivity.class);
        waitText(booklist, "晚风与你");
        ((RecyclerView) booklist.findViewById(R.id.recycler_view)).scrollBy(0, 200);
        barShows(booklist, "睡前读一章");

        AppUtils.gotoSubjectDetailsActivity(host, "15", "江湖夜雨十年灯");
        SubjectDetailsActivity subject = next(host, SubjectDetailsActivity.class);
        waitText(subject, "大唐小吏");
        ((RecyclerView) subject.findViewById(R.id.recycler_view)).scrollBy(0, 200);
        barShows(subject, "江湖夜雨十年灯");
    }

    /**
     * The bar's back button and title lie inside it below the status bar, side by side, each with
     * room for its text; a tap on back closes the screen.
     */
    private static void barShows(Activity screen, String title) {
        // Runs pending layout and posted work first, so sizes and positions are final.
        shadowOf(Looper.getMainLooper()).idle();
        TextView back = screen.findViewById(R.id.bt_left);
        TextView name = screen.findViewById(R.id.tv_title);
        assertEquals(title, name.getText().toString());
        Rect bar = place(screen.findViewById(R.id.layout_title_bar));
        // The bar's rectangle starts at its top, behind the status bar. Cutting the status bar
        // height off means back and title must lie wholly below it: a bar from 0 to 200 with a 60
        // pixel status bar leaves 60 to 200.
        bar.top += ScreenUtils.getStatusBarHeight(screen);
        for (TextView view : new TextView[]{back, name}) {
            assertTrue(view + " shows at " + place(view) + ", not in the bar at " + bar,
                    view.isShown() && bar.contains(place(view)));
            assertTrue(view + " has no room for its text",
                    view.getHeight() - view.getCompoundPaddingTop() - view.getCompoundPaddingBottom() >= view.getTextSize());
        }
        assertFalse("the title lies under back", Rect.intersects(place(back), place(name)));
        // Tapped through the window at back's centre, so a view drawn over the button would take
        // the tap and the screen would not finish.
        TestSupport.tap(back);
        assertTrue(screen.isFinishing());
    }

    /**
     * Window coordinates, so views under different parents can be compared directly.
     */
    private static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
