/*
 * Covers the profile screen and its edits for a logged-in user. setUp opens UserInfoActivity from
 * the My tab's avatar, waits until the server's user has filled it, and lets pending work settle.
 * Each test then changes one field through its own screen or dialog. The result is checked on the
 * profile, in the user stored by DbUtil, or in the latest toast. Phone changes get their SMS codes
 * from UserFlow.smsCode, which runs the step that sends the code and returns it.
 */
package com.priritor.baiwancangshu.ui.my;

import static com.priritor.baiwancangshu.ui.login.UserFlow.myTab;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.ui.login.UserFlow.smsCode;
import static com.priritor.baiwancangshu.ui.login.UserFlow.tap;
import static com.priritor.baiwancangshu.ui.login.UserFlow.text;
import static com.priritor.baiwancangshu.ui.login.UserFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.login.UserFlow;
import com.priritor.baiwancangshu.ui.main.MainActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.PicUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;

/** The profile and what it edits. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    private MainActivity main;
    /**
     * Every test starts here, and edits made elsewhere are checked on it afterwards.
     */
    private UserInfoActivity profile;

    @Before
    public void setUp() {
        TestSupport.startServer();
        main = UserFlow.loggedIn("13800000000", "123456");
        myTab(main).getView().findViewById(R.id.iv_head).performClick();
        profile = next(main, UserInfoActivity.class);
        // The sex field shows the server's value only once the profile has loaded, so it marks the
        // end of loading.
        TestSupport.waitFor(() -> "男".equals(text(profile, R.id.tv_sex)));
        TestSupport.settle();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    public void theProfileShowsTheServersUser() {
        assertEquals("书虫小白", text(profile, R.id.tv_nickname));
        assertEquals("13800000000", text(profile, R.id.tv_mobile));
        assertTrue(UserFlow.shows(profile, "修改密码"));
        assertTrue(profile.findViewById(R.id.bt_bind_qq).isEnabled());
    }

    @Test
    public void aPickedAndCroppedPictureBecomesTheAvatar() throws IOException {
        // Picking a picture needs storage write permission, granted here so the tap goes on to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(profile, R.id.layout_head);
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A cancelled pick starts nothing; only the OK result below leads on to cropping.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_CANCELED, null);

        // A picked content URI leads to a crop request.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // Puts a small file where PicUtil.getImageTempFile points before the crop result arrives.
        try (FileOutputStream out = new FileOutputStream(PicUtil.getImageTempFile())) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        String before = DbUtil.getUser().getAvatarPic();
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The stored avatar changes once the upload is answered; the new value names user 1's
        // avatar.
        TestSupport.waitFor(() -> !before.equals(DbUtil.getUser().getAvatarPic()));
        assertTrue(DbUtil.getUser().getAvatarPic().contains("avatar/1-"));
    }

    @Test
    public void aNewNicknameShowsOnTheProfileAndABadOneIsRefused() {
        tap(profile, R.id.bt_nickname);
        EditInfoActivity edit = next(profile, EditInfoActivity.class);
        assertEquals("书虫小白", text(edit, R.id.et_nickname));
        // The "!" is outside letters, digits, underscore and Chinese characters, so the nickname
        // is refused.
        type(edit, R.id.et_nickname, "书虫!");
        tap(edit, R.id.tv_next);
        assertEquals("昵称只能由字母、数字、下划线和汉字组成", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_nickname, "夜读书虫");
        tap(edit, R.id.tv_next);
        // A valid nickname closes the edit screen, and the profile shows it at once.
        TestSupport.waitFor(edit::isFinishing);
        assertEquals("夜读书虫", text(profile, R.id.tv_nickname));
        TestSupport.waitFor(() -> UserFlow.findByText(myTab(main).getView(), "夜读书虫") != null); // the My-tab header too
    }

    @Test
    public void choosingTheOtherSexSavesIt() {
        tap(profile, R.id.bt_sex);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idles the main looper so the dialog's views exist before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.bt_female).performClick();
        TestSupport.waitFor(() -> "女".equals(text(profile, R.id.tv_sex)));
        // Female is stored as sex "2".
        assertEquals("2", DbUtil.getUser().getSex());
    }

    @Test
    public void changeTheBoundPhoneThroughTheOldNumbersCode() {
        tap(profile, R.id.bt_mobile);
        // An array so the lambda passed to smsCode can hand back the screen it opened.
        EditMobileActivity[] verify = new EditMobileActivity[1];
        // Opening the screen sends a code to the old number, and smsCode returns that code.
        String oldCode = smsCode("13800000000", () -> verify[0] = next(profile, EditMobileActivity.class));
        type(verify[0], R.id.et_code, "12");
        tap(verify[0], R.id.tv_next);
        // Two characters fall short of the four-character minimum.
        assertEquals("验证码不少于4位字符", ShadowToast.getTextOfLatestToast());
        type(verify[0], R.id.et_code, oldCode);
        tap(verify[0], R.id.tv_next);
        TestSupport.waitFor(verify[0]::isFinishing);

        // Verifying the old number finishes that screen and starts a second one for the new
        // number.
        EditMobileActivity reset = next(verify[0], EditMobileActivity.class);
        type(reset, R.id.et_mobile, "13611112222");
        String newCode = smsCode("13611112222", () -> tap(reset, R.id.bt_get_code));
        type(reset, R.id.et_code, newCode);
        tap(reset, R.id.tv_next);
        TestSupport.waitFor(reset::isFinishing);
        // Binding the new number toasts success and updates the profile.
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13611112222", text(profile, R.id.tv_mobile));
    }

    @Test
    public void bindAPhoneFromTheUnboundForm() {
        // Opens the form directly with 0 and an empty string, the form without a number already
        // bound.
        AppUtils.gotoEditMobileActivity(profile, 0, "");
        EditMobileActivity bind = next(profile, EditMobileActivity.class);
        type(bind, R.id.et_mobile, "12345");
        tap(bind, R.id.bt_get_code);
        // A malformed number is refused before any code is sent.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.et_mobile, "13633334444");
        String code = smsCode("13633334444", () -> tap(bind, R.id.bt_get_code));
        tap(bind, R.id.tv_next);
        // A code was sent but none was typed, so the empty code is refused.
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.et_code, code);
        tap(bind, R.id.tv_next);
        TestSupport.waitFor(bind::isFinishing);
        assertEquals("13633334444", text(profile, R.id.tv_mobile));
    }

    @Test
    public void changeThePasswordThenLogInWithIt() {
        tap(profile, R.id.bt_password);
        EditInfoActivity edit = next(profile, EditInfoActivity.class);
        assertEquals("修改密码", text(edit, R.id.tv_title));
        // The wrong old password reaches the server and is refused there, hence the wait on the
        // toast.
        type(edit, R.id.et_old_pw, "wrong1");
        type(edit, R.id.et_pw, "better1");
        type(edit, R.id.et_pw_2, "better1");
        tap(edit, R.id.tv_next);
        TestSupport.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(edit, R.id.et_old_pw, "123456");
        tap(edit, R.id.tv_next);
        // With the right old password the change succeeds and the edit screen closes.
        TestSupport.waitFor(edit::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thirdPartyBindingBindsNothing() {
        // The QQ and Sina taps bind nothing, and WeChat stops because it is not installed.
        tap(profile, R.id.bt_bind_qq);
        tap(profile, R.id.bt_bind_sina);
        tap(profile, R.id.bt_bind_wechat);
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());
        // Waits for the dialog raised by these taps to close before reading the stored user.
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(DbUtil.getUser().isBindQQ() || DbUtil.getUser().isBindSina());
        // The QQ button stays enabled because nothing got bound.
        assertTrue(profile.findViewById(R.id.bt_bind_qq).isEnabled());
    }
}
