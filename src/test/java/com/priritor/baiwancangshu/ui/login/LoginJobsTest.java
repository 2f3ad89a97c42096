/*
 * Robolectric tests of the account screens: password and SMS login, third-party sign-in, two-step
 * registration and three-step password recovery. setUp starts the server, builds the main screen,
 * opens the My tab and taps the avatar, so each test begins on a LoginActivity with no user logged
 * in. SMS codes are taken from what the server prints, through UserFlow.smsCode. Results are
 * checked through toasts, DbUtil's login state and the screens each step starts or finishes.
 */
package com.priritor.baiwancangshu.ui.login;

import static com.priritor.baiwancangshu.ui.login.UserFlow.myTab;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.ui.login.UserFlow.smsCode;
import static com.priritor.baiwancangshu.ui.login.UserFlow.tap;
import static com.priritor.baiwancangshu.ui.login.UserFlow.text;
import static com.priritor.baiwancangshu.ui.login.UserFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.main.MainActivity;
import com.priritor.baiwancangshu.ui.main.MyFragment;
import com.priritor.baiwancangshu.ui.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Logging in, registering, recovering the password. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * The main screen is kept so that tests can return to its My tab after logging in.
     */
    private MainActivity main;
    private LoginActivity login;

    @Before
    public void setUp() {
        TestSupport.startServer();
        main = UserFlow.main();
        MyFragment my = myTab(main);
        my.getView().findViewById(R.id.iv_head).performClick();
        login = next(main, LoginActivity.class);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    public void passwordLoginClosesTheScreenAndTheAccountIsOfferedNextTime() {
        type(login, R.id.et_mobile, "13800000000");
        type(login, R.id.et_pw, "123456");
        tap(login, R.id.tv_next);
        // A successful login finishes the login screen, so its finishing marks the end of the
        // request.
        TestSupport.waitFor(login::isFinishing);
        assertTrue(DbUtil.isLogin());
        assertEquals("13800000000", DbUtil.getUser().getUserAccount());

        myTab(main).getView().findViewById(R.id.bt_account).performClick();
        // Once logged in, the My tab's account button starts a screen; only that it starts
        // something is checked.
        assertNotNull(shadowOf(main).getNextStartedActivity());
        DbUtil.userLogout();
        // After logout, a fresh login screen fills in the last account that logged in.
        LoginActivity again = org.robolectric.Robolectric.setupActivity(LoginActivity.class);
        assertEquals("13800000000", text(again, R.id.et_mobile));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndEmptyFieldsSendNothing() {
        type(login, R.id.et_mobile, "13800000000");
        tap(login, R.id.tv_next);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With the password empty, tapping produces no toast at all, not even an error.
        assertNull(ShadowToast.getLatestToast());

        type(login, R.id.et_pw, "wrong1");
        tap(login, R.id.tv_next);
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The text shown is the server's reply for a wrong password.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(DbUtil.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsLoginWithThePrintedCode() {
        tap(login, R.id.bt_mobile_login);
        // The SMS button switches the same screen to code login, and its title changes to say so.
        assertEquals("手机验证码登录", text(login, R.id.tv_title));
        type(login, R.id.et_mobile, "12345");
        tap(login, R.id.bt_get_code);
        // A malformed number is rejected before any request is sent, so its toast is there right
        // away, with no wait.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_mobile, "13900000001");
        String code = smsCode("13900000001", () -> tap(login, R.id.bt_get_code));
        // Once the code is sent, the button counts down before it can be tapped again.
        TestSupport.waitFor(() -> text(login, R.id.bt_get_code).endsWith("s 后重新获取"));
        type(login, R.id.et_pw, code);
        assertEquals(code, text(login, R.id.et_pw));
        tap(login, R.id.tv_next);
        TestSupport.waitFor(login::isFinishing);
        assertEquals("13900000001", DbUtil.getUser().getUserAccount());
    }

    @Test
    public void thirdPartySignInLeavesTheUserLoggedOut() {
        tap(login, R.id.bt_qq_login);
        // Each sign-in may show a waiting dialog; the next tap waits until no dialog is showing.
        TestSupport.waitFor(() -> !login.isFinishing() && !isWaiting());
        tap(login, R.id.bt_sina_login);
        TestSupport.waitFor(() -> !isWaiting());
        tap(login, R.id.bt_wechat_login);
        // WeChat sign-in reports that the WeChat app is absent, and the user stays logged out.
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(DbUtil.isLogin());
        assertFalse(login.isFinishing());
    }

    /**
     * Only the latest dialog is checked; the result is false when none has ever been shown.
     */
    private boolean isWaiting() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    @Test
    public void registerInTwoStepsLogsTheNewUserIn() {
        tap(login, R.id.bt_register);
        RegisterActivity first = next(login, RegisterActivity.class);
        type(first, R.id.et_mobile, "13800000000");
        tap(first, R.id.tv_next);
        // A number that is already registered is refused at the first step.
        TestSupport.waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

        type(first, R.id.et_mobile, "13512345678");
        tap(first, R.id.tv_next);
        // peek leaves the started intent in place, so next inside smsCode can still take it.
        TestSupport.waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        // A one-element array lets the lambda hand back the screen it opens.
        RegisterActivity[] step = new RegisterActivity[1];
        // The second step is opened inside the action, so the code printed while it appears is
        // captured.
        String code = smsCode("13512345678", () -> step[0] = next(first, RegisterActivity.class));
        assertEquals("短信验证码已发送至13512345678", text(step[0], R.id.tv_mobile));
        type(step[0], R.id.et_code, code);
        tap(step[0], R.id.tv_next);
        // With the code filled in but no password, the step refuses locally.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(step[0], R.id.et_pw, "newpass1");
        tap(step[0], R.id.tv_next);
        TestSupport.waitFor(login::isFinishing);
        // Registering finishes both the second step and the login screen.
        assertTrue(step[0].isFinishing());
        assertEquals("13512345678", DbUtil.getUser().getUserAccount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a text control has its real size
    public void theAgreementOpensAsAWebPage() {
        tap(login, R.id.bt_register);
        RegisterActivity first = next(login, RegisterActivity.class);
        TestSupport.tap(first.findViewById(R.id.bt_agreement));
        Intent web = shadowOf(first).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The agreement page is recognised only by its file name somewhere in the intent's extras.
        assertTrue(web.getExtras().toString().contains("agreement.html"));
    }

    @Test
    public void recoverThePasswordInThreeStepsThenLogInWithIt() {
        tap(login, R.id.bt_forget_pw);
        FindPasswordActivity first = next(login, FindPasswordActivity.class);
        type(first, R.id.et_mobile, "13512345678");
        tap(first, R.id.tv_next);
        // Recovery refuses a number with no account.
        TestSupport.waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        type(first, R.id.et_mobile, "13700000002");
        tap(first, R.id.tv_next);
        TestSupport.waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        FindPasswordActivity[] second = new FindPasswordActivity[1];
        String code = smsCode("13700000002", () -> second[0] = next(first, FindPasswordActivity.class));

        tap(second[0], R.id.tv_next);
        // An empty code is refused before any request is sent.
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        type(second[0], R.id.et_code, code);
        tap(second[0], R.id.tv_next);
        TestSupport.waitFor(() -> shadowOf(second[0]).peekNextStartedActivity() != null);
        FindPasswordActivity third = next(second[0], FindPasswordActivity.class);
        type(third, R.id.et_pw, "fresh22");
        type(third, R.id.et_pw_2, "fresh23");
        tap(third, R.id.tv_next);
        // The two password fields must match before anything is sent.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(third, R.id.et_pw_2, "fresh22");
        tap(third, R.id.tv_next);
        TestSupport.waitFor(third::isFinishing);
        // Finishing the third step also finishes the first two, and the login screen then holds
        // the recovered number.
        assertTrue(first.isFinishing() && second[0].isFinishing());
        assertEquals("13700000002", text(login, R.id.et_mobile));

        type(login, R.id.et_pw, "fresh22");
        tap(login, R.id.tv_next);
        TestSupport.waitFor(DbUtil::isLogin);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a text control has its real size
    public void customerServiceOpensTheDialer() {
        tap(login, R.id.bt_forget_pw);
        FindPasswordActivity first = next(login, FindPasswordActivity.class);
        type(first, R.id.et_mobile, "13700000002");
        tap(first, R.id.tv_next);
        TestSupport.waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        FindPasswordActivity find = next(first, FindPasswordActivity.class);
        TestSupport.tap(find.findViewById(R.id.bt_contact_serve));
        Intent dial = shadowOf(find).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent's data is "tel:" followed by the service number from the string
        // resources.
        assertEquals("tel:" + find.getString(R.string.sevrice_tel), dial.getData().toString());
    }
}
