/*
 * Robolectric tests for the My tab and for session-bound flows, each run against a local backend
 * that setUp starts and tearDown stops. The tests drive MainActivity through helpers shared with
 * HomeJobsTest and BookShelfJobsTest, tap views, and then read what the app did from the
 * started-activity queue, the shown-dialog record, toasts and the local database. Waits go through
 * TestSupport.waitFor because server replies and image loads arrive asynchronously. One test swaps
 * in a fresh server partway through so that sessions are lost, and another captures standard
 * output to find a line printed during login.
 */
package com.priritor.baiwancangshu.ui.main;

import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.find;
import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.opened;
import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.shows;
import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.dialog.AdvertisementDialog;
import com.priritor.baiwancangshu.ui.dialog.SigninDialog;
import com.priritor.baiwancangshu.ui.login.LoginActivity;
import com.priritor.baiwancangshu.ui.login.UserFlow;
import com.priritor.baiwancangshu.ui.msg.NotificationActivity;
import com.priritor.baiwancangshu.ui.my.AccountActivity;
import com.priritor.baiwancangshu.ui.my.BalanceActivity;
import com.priritor.baiwancangshu.ui.my.ContactActivity;
import com.priritor.baiwancangshu.ui.my.CouponActivity;
import com.priritor.baiwancangshu.ui.my.FeedbackListActivity;
import com.priritor.baiwancangshu.ui.my.SettingActivity;
import com.priritor.baiwancangshu.ui.push.PushActivity;
import com.priritor.baiwancangshu.ui.showbook.HistoryActivity;
import com.priritor.baiwancangshu.ui.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class MyTabJobsTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Runs the shared HomeJobsTest cleanup first and only then stops the server that setUp
        // started, so every test begins from a new backend.
        HomeJobsTest.closeAll();
        TestSupport.stopServer();
    }

    /**
     * The native graphics mode is needed because this test reads real pixel values from the drawn
     * avatar further down.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void headerAndShortcutsFollowLoginAndLogout() {
        MainActivity main = startMain();
        main.findViewById(R.id.bt_my).performClick();
        View my = find(main.getSupportFragmentManager(), MyFragment.class).getView();
        // Before login the header shows the logged-out label.
        assertTrue(shows(my, "未登录"));
        // logged out: a gated shortcut asks for login, a logged-in-only one does nothing
        TestSupport.tap(my.findViewById(R.id.bt_history));
        opened(main, LoginActivity.class);
        TestSupport.tap(my.findViewById(R.id.bt_coupon));
        // A null next intent shows that tapping coupons while logged out started no screen at all,
        // not even login.
        assertNull(shadowOf(main).getNextStartedActivity());
        TestSupport.tap(my.findViewById(R.id.iv_left));
        // Settings and notifications in the title bar open whether or not a session exists.
        opened(main, SettingActivity.class);
        TestSupport.tap(my.findViewById(R.id.iv_right));
        opened(main, NotificationActivity.class);

        BookShelfJobsTest.logIn("13800000000", "123456");
        // The nickname and both figures come from the backend's account data, so the header is
        // polled until the login reply has been applied.
        TestSupport.waitFor(() -> shows(my, "书虫小白") && shows(my, "500") && shows(my, "100"));
        TestSupport.settle();
        // the avatar fills its round view to the left and right
        ImageView head = my.findViewById(R.id.iv_head);
        // The avatar is loaded by Glide off the main flow, so the test waits until a Glide
        // drawable is set before drawing the view.
        TestSupport.waitFor(() -> head.getDrawable() instanceof GlideDrawable);
        Bitmap drawn = TestSupport.picture(head);
        // The sampled pixel sits one twentieth of the width in from the left edge, at mid height
        // (a 200 px view gives x = 10). Alpha 255 there means the image covers the edge instead of
        // leaving a transparent margin.
        assertEquals(255, Color.alpha(drawn.getPixel(head.getWidth() / 20, head.getHeight() / 2)));
        // logged in, each shortcut opens its screen (the VIP ones: VipJobsTest)
        int[] shortcuts = {R.id.bt_history, R.id.bt_balance, R.id.bt_recharge, R.id.bt_coupon, R.id.bt_account,
                R.id.bt_gift, R.id.bt_me_invitation, R.id.bt_feedback, R.id.bt_contact_serve};
        // The two arrays pair up by index and must both hold nine entries; balance and recharge
        // both lead to BalanceActivity.
        Class<?>[] screens = {HistoryActivity.class, BalanceActivity.class, BalanceActivity.class,
                CouponActivity.class, AccountActivity.class, WelfareActivity.class, WebActivity.class,
                FeedbackListActivity.class, ContactActivity.class};
        for (int i = 0; i < shortcuts.length; i++) {
            TestSupport.tap(my.findViewById(shortcuts[i]));
            opened(main, screens[i]);
        }
        TestSupport.tap(my.findViewById(R.id.bt_sign_in));
        // Sign-in shows a dialog instead of starting an activity, so it is checked through the
        // latest dialog rather than through opened.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SigninDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // the login screen opened over a session ends it: the header goes back, nothing asks the server
        HomeJobsTest.launch(LoginActivity.class, null);
        // Idling the main looper lets the launched login screen finish its startup before the
        // session state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DbUtil.isLogin());
        TestSupport.waitFor(() -> shows(my, "未登录"));
        // An empty started-activity queue shows that ending the session triggered no further
        // navigation.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aSessionTheServerNoLongerKnowsSendsTheUserToLogin() {
        // Logging in first leaves a stored session on the device, which the fresh server below
        // will not recognise.
        BookShelfJobsTest.logIn("13800000000", "123456");
        // the server restarts and forgets every session
        TestSupport.stopServer();
        // The new instance is started directly on the default port and holds none of the earlier
        // sessions.
        BackendServer restarted = BackendServer.start(BackendServer.DEFAULT_PORT);
        try {
            MainActivity main = HomeJobsTest.launch(MainActivity.class, new Intent());
            TestSupport.waitFor(() -> "登录失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(DbUtil.isLogin());
            List<String> started = new ArrayList<>();
            // Every started intent is drained, because the login screen need not be the first one
            // started; the collected names become the failure message.
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                started.add(next.getComponent().getClassName());
            }
            assertTrue(started.toString(), started.contains(LoginActivity.class.getName()));
        } finally {
            // This server was started outside TestSupport, so it is stopped here even when an
            // assertion fails.
            restarted.stop();
        }
    }

    @Test
    public void afterLoginTheDeviceSendsItsPushIdToTheServer() {
        MainActivity main = startMain();
        // The expected line joins the test account with the registration id the push SDK reports
        // for this context.
        String line = "Push id for 13800000000: " + JPushInterface.getRegistrationID(main);
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Auto-flush makes each printed line reach the buffer at once; the original stream is
        // restored in finally so later output is not lost.
        System.setOut(new PrintStream(printed, true));
        try {
            BookShelfJobsTest.logIn("13800000000", "123456");
            TestSupport.waitFor(() -> printed.toString().contains(line));
        } finally {
            System.setOut(console);
        }
    }

    @Test
    public void aWelfarePushAsksALoggedOutUserToLogInAndTakesALoggedInOneToWelfare() {
        MainActivity main = startMain();
        // The same push intent is reused after login, so the only difference between the two
        // launches is the session.
        Intent push = new Intent().putExtra(JPushInterface.EXTRA_EXTRA, "{\"jumpType\":\"6\"}");
        HomeJobsTest.launch(PushActivity.class, push);
        // The prompt dialog is read only after the looper has advanced 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        HomeJobsTest.text(tip, "领取福利");
        HomeJobsTest.text(tip, "登录").performClick();
        opened(main, LoginActivity.class);
        BookShelfJobsTest.logIn("13800000000", "123456");
        // Once logged in, the same push leads straight to the welfare screen with no prompt.
        opened(HomeJobsTest.launch(PushActivity.class, push), WelfareActivity.class);
    }

    /**
     * Counts every advertisement dialog recorded as shown so far, so the count grows with each
     * offer made during the test.
     */
    private static long gifts() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AdvertisementDialog).count();
    }

    @Test
    public void aNewcomerIsOfferedTheGiftOnStartUntilItIsClaimed() {
        BookShelfJobsTest.logIn("13800000000", "123456");
        MainActivity main = startMain();
        TestSupport.waitFor(() -> gifts() == 1);
        Dialog gift = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AdvertisementDialog).findFirst().get();
        gift.findViewById(R.id.bt_next).performClick();
        assertFalse(gift.isShowing());
        // The intent captured from the gift dialog is used to launch the welfare screen for real.
        WelfareActivity welfare = HomeJobsTest.launch(WelfareActivity.class, opened(main, WelfareActivity.class));
        TestSupport.waitFor(() -> shows(welfare.getWindow().getDecorView(), "新人见面礼"));
        View card = UserFlow.findByText(welfare.getWindow().getDecorView(), "新人见面礼");
        // The loop climbs from the card's text to the first ancestor that holds a next button,
        // which is that card's own button.
        while (card.findViewById(R.id.bt_next) == null) {
            card = (View) card.getParent();
        }
        card.findViewById(R.id.bt_next).performClick();
        TestSupport.waitFor(() -> !DbUtil.getUser().isNewcomer());
        // a later start offers it no more
        startMain();
        TestSupport.settle();
        // The count stays at 1 after a second start, which shows that no new offer was made once
        // the flag was cleared.
        assertEquals(1, gifts());
    }
}
