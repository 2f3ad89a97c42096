/*
 * Checks the account hub of a logged-in user and the screens it leads to. Before each test the
 * user logs in through UserFlow and taps the account button on the My tab, and every test starts
 * from that AccountActivity. Recharge is tried with no amount, then with WeChat and Alipay, and
 * the balance must not change. spend buys a chapter and sends a reward straight through
 * ApiService. It runs before the tests that need entries in the purchase, consumption or auto-pay
 * lists.
 */
package com.priritor.baiwancangshu.ui.my;

import static com.priritor.baiwancangshu.ui.login.UserFlow.findByText;
import static com.priritor.baiwancangshu.ui.login.UserFlow.myTab;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.ui.login.UserFlow.shows;
import static com.priritor.baiwancangshu.ui.login.UserFlow.tap;
import static com.priritor.baiwancangshu.ui.login.UserFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.ui.login.UserFlow;
import com.priritor.baiwancangshu.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The account hub, recharge and the lists of what was spent. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Kept for the tests that go back to the My tab after leaving the account screen.
     */
    private MainActivity main;
    private AccountActivity account;

    @Before
    public void setUp() {
        TestSupport.startServer();
        // Every test runs as this user, whose server-side balance is 500 coins and 100 coupons, as
        // the hub test shows.
        main = UserFlow.loggedIn("13800000000", "123456");
        myTab(main).getView().findViewById(R.id.bt_account).performClick();
        account = next(main, AccountActivity.class);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /** Spends as the reader and the reward screen do: book 1 chapter 3 bought with auto-buy on, 100 coins rewarded. */
    private static void spend() {
        // One flag per request; an array lets the anonymous subscribers write to it from their
        // callbacks.
        boolean[] done = new boolean[2];
        ApiService.getInstance().buy("1", "3", "1", "2", new AppSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                done[0] = true;
            }
        });
        ApiService.getInstance().forReward("1", "100", new AppSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                done[1] = true;
            }
        });
        // The purchase and the reward must both be answered before the lists that show them are
        // opened.
        TestSupport.waitFor(() -> done[0] && done[1]);
    }

    @Test
    public void theHubShowsTheBalanceAndMembership() {
        // Balance and coupons come from the logged-in user: 500 coins and 100 coupons.
        assertEquals("500", text(account, R.id.book_coin));
        assertEquals("100", text(account, R.id.book_coupon));
        // A non-member sees the "not opened" label and a visible button to pay for membership.
        assertEquals("未开通", text(account, R.id.is_m_vip_str));
        assertEquals(View.VISIBLE, account.findViewById(R.id.bt_me_vip_pay).getVisibility());
    }

    @Test
    public void rechargeOffersTheServersAmountsAndAnUnpaidOrderLeavesTheBalance() {
        tap(account, R.id.bt_recharge);
        BalanceActivity balance = next(account, BalanceActivity.class);
        // The amount cards come from the server, so the test waits for one of them to appear.
        TestSupport.waitFor(() -> shows(balance, "3000猫粮"));
        // WeChat is the payment method selected when the screen opens.
        assertTrue(balance.findViewById(R.id.bt_weichat_pay).isSelected());
        tap(balance, R.id.bt_next); // no amount chosen yet: nothing happens
        shadowOf(Looper.getMainLooper()).idle();
        // The latest toast is still the one from logging in, so tapping next without an amount
        // raised no toast.
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());

        View card = findByText(balance.getWindow().getDecorView(), "3000猫粮");
        // Climbs from the amount text to the card that takes the click.
        while (card.getId() != R.id.bt_reward) {
            card = (View) card.getParent();
        }
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(balance, R.id.bt_next);
        // With WeChat selected and no WeChat installed, next stops at this toast.
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());
        tap(balance, R.id.bt_ali_pay);
        assertTrue(balance.findViewById(R.id.bt_ali_pay).isSelected());
        tap(balance, R.id.bt_next);
        // The Alipay order reaches the server and fails, which the test waits for through the
        // toast.
        TestSupport.waitFor(() -> "支付服务暂不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(balance.isFinishing());
        // The screen stays open and the balance is still 500, since nothing was paid.
        assertEquals(500, DbUtil.getBookCoin());
    }

    @Test
    public void rechargeRecordsOfAnAccountThatNeverPaidAreEmpty() {
        tap(account, R.id.bt_recharge);
        BalanceActivity balance = next(account, BalanceActivity.class);
        tap(balance, R.id.bt_right);
        RechargeRecordActivity records = next(balance, RechargeRecordActivity.class);
        // This user has never paid, so the recharge records screen shows its empty label.
        TestSupport.waitFor(() -> shows(records, "暂无充值记录"));
    }

    @Test
    public void couponsShowTheBalanceAndAnEmptyList() {
        tap(account, R.id.bt_coupon);
        CouponActivity empty = next(account, CouponActivity.class);
        TestSupport.waitFor(() -> shows(empty, "暂无书券"));
        // The coupon screen repeats the 100-coupon balance even though its list is empty.
        assertEquals("100", text(empty, R.id.tv_book_coupon));
    }

    @Test
    public void purchasedAndRewardedBooksOpenTheirPages() {
        spend();
        tap(account, R.id.bt_pay_book_list);
        PayBookListActivity bought = next(account, PayBookListActivity.class);
        TestSupport.waitFor(() -> shows(bought, "星河剑主"));
        // The purchase made by spend is listed as a 12-coin spend.
        assertTrue(shows(bought, "消费12猫粮"));
        View row = findByText(bought.getWindow().getDecorView(), "星河剑主");
        // Climbs from the title to the row that opens the book's details.
        while (row.getId() != R.id.layout_book) {
            row = (View) row.getParent();
        }
        row.performClick();
        next(bought, BookDetailsActivity.class);

        tap(account, R.id.bt_consumption_history);
        ConsumptionHistoryActivity history = next(account, ConsumptionHistoryActivity.class);
        // The 100-coin reward made by spend appears in the consumption history.
        TestSupport.waitFor(() -> shows(history, "打赏100猫粮"));
    }

    @Test
    public void anAutoPurchaseCanBeCancelledFromTheSettings() {
        spend();
        // The settings screen is reached from the My tab's left icon, not from the account screen.
        myTab(main).getView().findViewById(R.id.iv_left).performClick();
        SettingActivity settings = next(main, SettingActivity.class);
        tap(settings, R.id.bt_auto_pay);
        AutoPaySettingActivity autoPay = next(settings, AutoPaySettingActivity.class);
        // The chapter bought with auto-buy on puts its book in the auto-pay list.
        TestSupport.waitFor(() -> shows(autoPay, "星河剑主"));
        tap(autoPay, R.id.bt_next);
        // Tapping next cancels the auto-purchase, and the book leaves the list.
        TestSupport.waitFor(() -> !shows(autoPay, "星河剑主"));
    }
}
