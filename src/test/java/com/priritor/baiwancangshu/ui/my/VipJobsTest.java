/*
 * Drives the membership screens through Robolectric, with the local server started before each
 * test and stopped after it. The tests open the VIP page from the "my" tab and log in from it, try
 * both purchase screens and redeem a key. Each test taps a button on the tab fragment and then
 * calls next to pick up the activity that tap started, so the tap must always come first. Results
 * that follow a server reply are polled with waitFor, while assertions made straight after a tap
 * expect the effect to be synchronous. Account state is checked in DbUtil as well as on screen.
 */
package com.priritor.baiwancangshu.ui.my;

import static com.priritor.baiwancangshu.ui.login.UserFlow.myTab;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.ui.login.UserFlow.shows;
import static com.priritor.baiwancangshu.ui.login.UserFlow.tap;
import static com.priritor.baiwancangshu.ui.login.UserFlow.text;
import static com.priritor.baiwancangshu.ui.login.UserFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.dialog.AdvertisementDialog;
import com.priritor.baiwancangshu.ui.login.LoginActivity;
import com.priritor.baiwancangshu.ui.login.UserFlow;
import com.priritor.baiwancangshu.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The VIP page, buying VIP or super VIP (unpaid), redeeming a CD key. */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {

    @Before
    public void setUp() {
        // Every test builds activities that call the server, so it must be running before any of
        // them is created.
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Stopping here keeps one test's server from outliving that test.
        TestSupport.stopServer();
    }

    @Test
    public void theVipPageShowsTheNicknameOnceTheUserLogsInFromIt() {
        MainActivity main = UserFlow.main();
        TestSupport.tap(myTab(main).getView().findViewById(R.id.bt_me_vip));
        MVipActivity vip = next(main, MVipActivity.class);
        // Before login the page shows the login prompt, and the wait accepts either of two book
        // titles, so the test does not depend on which one the page shows.
        TestSupport.waitFor(() -> shows(vip, "注册/登录"));
        TestSupport.waitFor(() -> shows(vip, "星河剑主") || shows(vip, "青瓷记"));
        tap(vip, R.id.bt_login);
        // LoginActivity is started from the VIP page, so logging in there must refresh the VIP
        // page that is already open, which the nickname wait checks.
        LoginActivity login = next(vip, LoginActivity.class);
        type(login, R.id.et_mobile, "13800000000");
        type(login, R.id.et_pw, "123456");
        tap(login, R.id.tv_next);
        TestSupport.waitFor(() -> shows(vip, "书虫小白"));
        // The login prompt must be gone, not just joined by the nickname.
        assertFalse(shows(vip, "注册/登录"));
        tap(vip, R.id.bt_next);
        // For a logged-in user the next button leads to the VIP purchase screen.
        next(vip, PayMVipActivity.class);
    }

    @Test
    public void buyingVipIsNotPaidByTheStandInAndItsTitleButtonRedeems() {
        // The app starts already logged in, so the purchase screen opens directly without a login
        // step.
        MainActivity main = UserFlow.loggedIn("13800000000", "123456");
        TestSupport.tap(myTab(main).getView().findViewById(R.id.bt_me_vip_pay));
        PayMVipActivity pay = next(main, PayMVipActivity.class);
        // Picks the third price, and the wait for 110 makes sure the total has updated before
        // paying.
        TestSupport.tap(pay.findViewById(R.id.bt_money_3));
        TestSupport.waitFor(() -> shows(pay, "110"));
        TestSupport.tap(pay.findViewById(R.id.bt_next));
        // With the default payment method the toast is read without waiting, so it must be shown
        // synchronously by the tap.
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());
        TestSupport.tap(pay.findViewById(R.id.bt_ali_pay));
        TestSupport.tap(pay.findViewById(R.id.bt_next));
        // After switching method, the reply comes back from the server, so the latest toast is
        // polled until the unavailable-service text arrives.
        TestSupport.waitFor(() -> "支付服务暂不可用".equals(ShadowToast.getTextOfLatestToast()));
        // A failed payment must leave the stored user without VIP.
        assertFalse(DbUtil.getUser().isMVip());

        // The title bar's right button opens the key redemption screen.
        tap(pay, R.id.bt_right);
        next(pay, ExchangeVipActivity.class);
    }

    @Test
    public void buyingSuperVipIsNotPaidByTheStandIn() {
        MainActivity main = UserFlow.loggedIn("13800000000", "123456");
        TestSupport.tap(myTab(main).getView().findViewById(R.id.bt_vip));
        VipActivity vip = next(main, VipActivity.class);
        TestSupport.tap(vip.findViewById(R.id.bt_money_1));
        // the picked price, ￥110, is the total to pay
        assertEquals("￥110", ((TextView) vip.findViewById(R.id.bt_money_1)).getText().toString());
        // The total is shown without the currency sign and with two decimals, so ￥110 becomes
        // 110.00.
        assertEquals("110.00", ((TextView) vip.findViewById(R.id.tv_money)).getText().toString());
        TestSupport.tap(vip.findViewById(R.id.bt_ali_pay));
        TestSupport.tap(vip.findViewById(R.id.bt_next));
        TestSupport.waitFor(() -> "支付服务暂不可用".equals(ShadowToast.getTextOfLatestToast()));
        // A failed payment must not close the screen.
        assertFalse(vip.isFinishing());
        tap(vip, R.id.bt_right);
        next(vip, ExchangeVipActivity.class);
    }

    /**
     * Native graphics let the gift dialog's close mark be drawn into a bitmap whose pixels can be
     * read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCdKeyMakesTheUserAVip() {
        MainActivity main = UserFlow.loggedIn("13800000000", "123456");
        TestSupport.tap(myTab(main).getView().findViewById(R.id.bt_me_vip));
        MVipActivity vip = next(main, MVipActivity.class);
        // The wait covers the time before the redeem button is present in the loaded page.
        TestSupport.waitFor(() -> vip.findViewById(R.id.bt_redeem) != null);
        tap(vip, R.id.bt_redeem);
        ExchangeVipActivity exchange = next(vip, ExchangeVipActivity.class);
        // The redemption screen names the logged-in user.
        assertTrue(text(exchange, R.id.tv_name).contains("书虫小白"));
        tap(exchange, R.id.tv_next);
        // An empty code is rejected with a toast that is read at once, without waiting.
        assertEquals("邀请码不能为空", ShadowToast.getTextOfLatestToast());
        type(exchange, R.id.et_code, "NOSUCHKEY");
        tap(exchange, R.id.tv_next);
        // An unknown key is answered by the server with an invalid-code toast.
        TestSupport.waitFor(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        type(exchange, R.id.et_code, "VIP7DAYS");
        tap(exchange, R.id.tv_next);
        // A valid seven-day key closes the redemption screen, and its toast names the prize.
        TestSupport.waitFor(exchange::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("7天VIP会员"));
        // the prize names VIP会员, so the page reads the VIP expiry, not the super VIP one
        TestSupport.waitFor(() -> shows(vip, "VIP到期"));
        assertFalse(shows(vip, "超级VIP到期"));

        // the newcomer's gift offered after the key: its close mark shows (dark, opaque) and a tap on it closes it
        TestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AdvertisementDialog && d.isShowing()));
        // The earlier wait ensures that a showing advertisement dialog exists, so get() finds one.
        Dialog gift = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AdvertisementDialog && d.isShowing()).findFirst().get();
        View close = gift.findViewById(R.id.iv_close);
        Bitmap mark = TestSupport.picture(close);
        // Samples the middle pixel of the close mark's picture. It must be fully opaque (alpha
        // 255) and have a red channel below 128.
        int centre = mark.getPixel(close.getWidth() / 2, close.getHeight() / 2);
        assertTrue(Color.alpha(centre) == 255 && Color.red(centre) < 128);
        TestSupport.tap(close);
        // The tap alone must dismiss the dialog.
        assertFalse(gift.isShowing());
    }
}
