/*
 * Exercises the check-in dialog from the My tab for a user logged in before each test. openCheckIn
 * taps the check-in button, runs the main looper so the dialog is shown, and returns the latest
 * dialog. Tests then tap inside that dialog and wait on the server's answer. The checks cover the
 * coupon count kept by DbUtil, the recommended books and the reminder flag on the stored user.
 */
package com.priritor.baiwancangshu.ui.my;

import static com.priritor.baiwancangshu.ui.login.UserFlow.myTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.ui.login.UserFlow;
import com.priritor.baiwancangshu.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The daily check-in, its reminder and its recommended books. */
@RunWith(RobolectricTestRunner.class)
public class CheckInJobsTest {

    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.startServer();
        main = UserFlow.loggedIn("13800000000", "123456");
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /**
     * Each call opens a new dialog, so calling it twice gives two dialogs that both exist at once.
     */
    private Dialog openCheckIn() {
        myTab(main).getView().findViewById(R.id.bt_sign_in).performClick();
        // Idles the main looper so the dialog is created before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void checkingInAddsCouponsAndOffersItsBooks() {
        Dialog dialog = openCheckIn();
        dialog.findViewById(R.id.iv_signin).performClick();
        // Success shows its view and hides the check-in button.
        TestSupport.waitFor(() -> dialog.findViewById(R.id.view_signin_succes).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_signin).getVisibility());
        // The user starts with 100 coupons, so a check-in worth 10 leaves 110.
        assertEquals(110, DbUtil.getBookCoupon());

        View book = dialog.findViewById(R.id.bt_book_1);
        // The book buttons get their tag once the server's recommendations arrive; the tag holds
        // the book id.
        TestSupport.waitFor(() -> book.getTag() != null);
        book.performClick();
        // The book opens its details screen from the main activity, carrying the tagged id as
        // book_id.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(BookDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(book.getTag(), details.getExtras().getString("book_id"));
    }

    @Test
    public void aSecondDialogOpenedBeforeTheCheckInShowsItDoneWithoutAddingAgain() {
        Dialog first = openCheckIn();
        Dialog second = openCheckIn();
        // Two separate dialogs, both opened before either one checked in.
        assertNotSame(first, second);
        first.findViewById(R.id.iv_signin).performClick();
        // The first dialog's check-in takes the coupons from 100 to 110.
        TestSupport.waitFor(() -> DbUtil.getBookCoupon() == 110);
        second.findViewById(R.id.iv_signin).performClick(); // the server answers 50003
        TestSupport.waitFor(() -> second.findViewById(R.id.view_signin_succes).getVisibility() == View.VISIBLE);
        // The second dialog still shows success, but the count stays at 110, so a repeated
        // check-in adds nothing.
        assertEquals(110, DbUtil.getBookCoupon());
    }

    @Test
    public void theReminderSwitchTogglesOnTheServer() {
        // The reminder flag as stored before the test, compared after each toggle.
        String before = DbUtil.getUser().getIsSignTip();
        Dialog dialog = openCheckIn();
        dialog.findViewById(R.id.iv_signin).performClick();
        // The reminder switch only appears after checking in.
        TestSupport.waitFor(() -> dialog.findViewById(R.id.view_signin_tip).getVisibility() == View.VISIBLE);
        dialog.findViewById(R.id.view_signin_tip).performClick();
        // The first tap flips the stored flag, which changes only after the server answers.
        TestSupport.waitFor(() -> !before.equals(DbUtil.getUser().getIsSignTip()));
        dialog.findViewById(R.id.view_signin_tip).performClick();
        // A second tap brings back the value from before.
        TestSupport.waitFor(() -> before.equals(DbUtil.getUser().getIsSignTip()));
    }
}
