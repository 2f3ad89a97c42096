/*
 * Robolectric tests of the bookshelf tab. They cover filling the shelf after login, opening books,
 * the header and menu, removing books in the manage screen, hiding the header from settings,
 * pull-to-refresh, resuming reading, and the daily sign-in. Most tests start the main screen, log
 * in through logIn, find BookShelfFragment's view and then tap or wait on its text. Each test
 * starts the server in setUp, and tearDown closes the open screens before stopping the server.
 * pullDown simulates the refresh gesture, and finishes the spinner's animation itself.
 */
package com.priritor.baiwancangshu.ui.main;

import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.all;
import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.clickable;
import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.find;
import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.opened;
import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.shows;
import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.startMain;
import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.ui.book.BookShelfManageActivity;
import com.priritor.baiwancangshu.ui.login.LoginActivity;
import com.priritor.baiwancangshu.ui.my.SettingActivity;
import com.priritor.baiwancangshu.ui.read.ReadActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

import rx.Subscriber;

@RunWith(RobolectricTestRunner.class)
public class BookShelfJobsTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Screens are closed while the server is still up, then the server is stopped.
        HomeJobsTest.closeAll();
        TestSupport.stopServer();
    }

    /** Logs in on the login screen as a user types it. */
    static void logIn(String mobile, String password) {
        // The login screen is launched on its own here, apart from the main screen, and DbUtil
        // records the login for every screen.
        LoginActivity login = HomeJobsTest.launch(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_pw)).setText(password);
        login.findViewById(R.id.tv_next).performClick();
        TestSupport.waitFor(DbUtil::isLogin);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a text control has its real size
    public void shelfFillsAfterLoginAndItsBooksHeaderStripAndMenuWork() {
        MainActivity main = startMain();
        View shelf = find(main.getSupportFragmentManager(), BookShelfFragment.class).getView();
        // Even before login, the shelf header shows a recommendation.
        TestSupport.waitFor(() -> shows(shelf, "今日推荐：第九星港"));
        logIn("13800000000", "123456");
        TestSupport.waitFor(() -> shows(shelf, "青瓷记") && shows(shelf, "星河剑主"));

        clickable(text(shelf, "星河剑主")).performClick();
        Intent read = opened(main, ReadActivity.class);
        // Tapping a book's cell opens ReadActivity with that book's id.
        assertEquals("1", read.getStringExtra("book_id"));

        TestSupport.tap(main.findViewById(R.id.bt_book_shelf));
        HomeJobsTest.slideEnds((ViewPager) main.findViewById(R.id.view_pager));
        TestSupport.tap(shelf.findViewById(R.id.bt_today_free));
        // The today-free button opens the details of book "2".
        assertEquals("2", opened(main, BookDetailsActivity.class).getStringExtra("book_id"));

        shelf.findViewById(R.id.iv_close_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the floating recommendation hides it at once.
        assertFalse(shelf.findViewById(R.id.float_recommend_1).isShown());

        shelf.findViewById(R.id.bt_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // bt_left opens the menu as a dialog, which is taken as the latest dialog.
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        menu.findViewById(R.id.bt_shelf_manage).performClick();
        opened(main, BookShelfManageActivity.class);
    }

    @Test
    public void removingABookTakesItOffTheShelfAndNothingSelectedLeavesDeleteOff() {
        MainActivity main = startMain();
        logIn("13800000000", "123456");
        View shelf = find(main.getSupportFragmentManager(), BookShelfFragment.class).getView();
        TestSupport.waitFor(() -> shows(shelf, "青瓷记"));
        clickable(text(shelf, "青瓷记")).performLongClick();
        // The long click only starts the manage screen, so its intent is taken and used to launch
        // that screen here.
        BookShelfManageActivity manage = HomeJobsTest.launch(BookShelfManageActivity.class, opened(main, BookShelfManageActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        View bar = manage.findViewById(R.id.layout_title_bar);
        text(bar, "已选0本");
        View bottom = clickable(text(manage.getWindow().getDecorView(), "删除"));
        // Delete stays disabled while nothing is selected; select-all enables it and deselecting
        // all disables it again.
        assertFalse(bottom.isEnabled());
        TestSupport.tap(text(bar, "全选"));
        assertTrue(bottom.isEnabled());
        TestSupport.tap(text(bar, "取消全选"));
        assertFalse(bottom.isEnabled());

        clickable(text(manage.findViewById(R.id.recycler_view), "青瓷记")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a book in the manage list selects it, and the title counts it.
        assertEquals("已选1本", ((android.widget.TextView) manage.findViewById(R.id.tv_title)).getText().toString());
        TestSupport.tap(bottom);
        View grid = shelf.findViewById(R.id.recycler_view);
        // Deleting removes the book from the shelf grid in the main screen and from DbUtil's
        // stored shelf as well.
        TestSupport.waitFor(() -> !shows(grid, "青瓷记"));
        assertTrue(shows(grid, "星河剑主"));
        assertNull(DbUtil.findShelf("5"));
        TestSupport.tap(text(bar, "取消"));
        // The title bar's cancel closes the manage screen.
        assertTrue(manage.isFinishing());
    }

    @Test
    public void theDisplayModeFromSettingsHidesTheShelfHeader() {
        MainActivity main = startMain();
        View shelf = find(main.getSupportFragmentManager(), BookShelfFragment.class).getView();
        assertEquals(View.VISIBLE, shelf.findViewById(R.id.head_book_shelf).getVisibility());
        SettingActivity settings = HomeJobsTest.launch(SettingActivity.class, null);
        settings.findViewById(R.id.bt_sheif_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cb_2).performClick();
        // Choosing the second display option in settings hides the header in the shelf view
        // already on screen.
        assertEquals(View.GONE, shelf.findViewById(R.id.head_book_shelf).getVisibility());
    }

    /** A finger drags down from the top of the view, as a user pulls to refresh. */
    static void pullDown(View view) {
        // Twenty-one events are sent at y from 0 to 400 in steps of 20: DOWN at 0, nineteen MOVEs,
        // then UP at 400. Each is timed y milliseconds after now, at the view's horizontal centre.
        long now = SystemClock.uptimeMillis();
        for (int y = 0; y <= 400; y += 20) {
            int action = y == 0 ? MotionEvent.ACTION_DOWN : y == 400 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + y, action, view.getWidth() / 2f, y, 0));
        }
        // Robolectric draws no frames: the spinner's animation is ended as its last frame would end
        // it, and its end starts the refresh
        try {
            // onAnimationEnd is protected on View, so it is reached through reflection.
            Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // The spinner is found among the direct children by its simple class name.
                if (child.getClass().getSimpleName().equals("CircleImageView")) {
                    end.invoke(child);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void pullingDownShowsABookAddedElsewhereAndABookReadBeforeResumesWhereItWasLeft() {
        MainActivity main = startMain();
        logIn("13800000000", "123456");
        View shelf = find(main.getSupportFragmentManager(), BookShelfFragment.class).getView();
        TestSupport.waitFor(() -> shows(shelf, "青瓷记"));
        // Settling lets the shelf's own loading finish before the book is added behind its back.
        TestSupport.settle();
        // the same account adds a book on another device
        boolean[] added = {false};
        // The book is added through the API directly, so the shelf on screen learns of it only by
        // refreshing.
        ApiService.getInstance().addToShelf("3", new Subscriber<Object>() {
            public void onCompleted() {
                // Only completion sets the flag, so an error leaves the wait below unmet.
                added[0] = true;
            }

            public void onError(Throwable e) {
            }

            public void onNext(Object o) {
            }
        });
        TestSupport.waitFor(() -> added[0]);
        // Before the pull, the added book is not shown.
        assertFalse(shows(shelf, "大唐小吏"));
        pullDown(shelf.findViewById(R.id.swipe_refresh));
        TestSupport.waitFor(() -> shows(shelf, "大唐小吏"));

        // the reader saves where 青瓷记 was left: the last-read header and the book's cell follow it
        AppUtils.saveBookReadRecord("5", "2", 3, 0.4f);
        shadowOf(Looper.getMainLooper()).idle();
        shelf.findViewById(R.id.bt_read_recod).performClick();
        assertEquals("5", opened(main, BookDetailsActivity.class).getStringExtra("book_id"));
        clickable(text(shelf.findViewById(R.id.recycler_view), "青瓷记")).performClick();
        Intent read = opened(main, ReadActivity.class);
        assertEquals("2", read.getStringExtra("chapter_id"));
        // A missing page extra would read as 0, so a 3 shows that the saved page was passed on.
        assertEquals(3, read.getIntExtra("page", 0));
    }

    @Test
    public void signingInFromTheShelfAsksForLoginThenAddsTheDaysCoupons() {
        MainActivity main = startMain();
        View shelf = find(main.getSupportFragmentManager(), BookShelfFragment.class).getView();
        shelf.findViewById(R.id.bt_sign_in).performClick();
        // A guest tapping sign-in is sent to log in.
        opened(main, LoginActivity.class);
        logIn("13800000000", "123456");
        // Settling lets the shelf catch up with the new login before sign-in is tapped again.
        TestSupport.settle();
        shelf.findViewById(R.id.bt_sign_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog signIn = ShadowDialog.getLatestDialog();
        signIn.findViewById(R.id.iv_signin).performClick();
        TestSupport.waitFor(() -> signIn.findViewById(R.id.view_signin_succes).getVisibility() == View.VISIBLE);
        // This account starts with 100 coupons, as the batch-download test shows, so signing in
        // added 10.
        assertEquals(110, DbUtil.getBookCoupon());
    }
}
