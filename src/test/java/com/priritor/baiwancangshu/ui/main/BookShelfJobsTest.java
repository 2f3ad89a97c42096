package com.priritor.baiwancangshu.ui.main;

import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.all;
import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.clickable;
import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.find;
import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.opened;
import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.startMain;
import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.gen.DbUtil;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BookShelfJobsTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        HomeJobsTest.closeAll();
        TestSupport.stopServer();
    }

    /** Logs in on the login screen as a user types it. */
    static void logIn(String mobile, String password) {
        LoginActivity login = HomeJobsTest.launch(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_pw)).setText(password);
        login.findViewById(R.id.tv_next).performClick();
        TestSupport.waitFor(DbUtil::isLogin);
    }

    private static boolean shows(View view, String text) {
        return QfActivityTest.findByText(view, text) != null;
    }

    @Test
    public void shelfFillsAfterLoginAndItsBooksHeaderStripAndMenuWork() {
        MainActivity main = startMain();
        View shelf = find(main.getSupportFragmentManager(), BookShelfFragment.class).getView();
        TestSupport.waitFor(() -> shows(shelf, "今日推荐：第九星港"));
        logIn("13800000000", "123456");
        TestSupport.waitFor(() -> shows(shelf, "青瓷记") && shows(shelf, "星河剑主"));

        clickable(text(shelf, "星河剑主")).performClick();
        Intent read = opened(main, ReadActivity.class);
        assertEquals("1", read.getStringExtra("book_id"));

        shelf.findViewById(R.id.bt_today_free).performClick();
        assertEquals("2", opened(main, BookDetailsActivity.class).getStringExtra("book_id"));

        shelf.findViewById(R.id.iv_close_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shelf.findViewById(R.id.float_recommend_1).isShown());

        shelf.findViewById(R.id.bt_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
        BookShelfManageActivity manage = HomeJobsTest.launch(BookShelfManageActivity.class, opened(main, BookShelfManageActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        View bottom = manage.findViewById(R.id.layout_bottom);
        assertFalse(bottom.isEnabled());
        manage.findViewById(R.id.bt_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bottom.isEnabled());
        manage.findViewById(R.id.bt_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bottom.isEnabled());

        clickable(text(manage.findViewById(R.id.recycler_view), "青瓷记")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已选1本", ((android.widget.TextView) manage.findViewById(R.id.tv_title)).getText().toString());
        bottom.performClick();
        View grid = shelf.findViewById(R.id.recycler_view);
        TestSupport.waitFor(() -> !shows(grid, "青瓷记"));
        assertTrue(shows(grid, "星河剑主"));
        assertNull(DbUtil.findShelf("5"));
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
        assertEquals(View.GONE, shelf.findViewById(R.id.head_book_shelf).getVisibility());
    }
}
