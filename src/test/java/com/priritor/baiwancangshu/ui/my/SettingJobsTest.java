/*
 * Covers the settings screen and the screens and dialogs around it, partly logged in and partly as
 * a guest. openSettings goes through AppUtils from the current host and returns the
 * SettingActivity it started. The first test logs in, clears the cache and logs out from the My
 * tab. It then checks the login state in DbUtil, the My tab's label and the settings screen once
 * logged out. Other tests check the values ReadConfig saves from the reading dialogs, and the
 * intents and clipboard text that About and Contact produce.
 */
package com.priritor.baiwancangshu.ui.my;

import static com.priritor.baiwancangshu.ui.showbook.FindScreens.host;
import static com.priritor.baiwancangshu.TestSupport.login;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.text;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.up;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.ui.book.BookScreens;
import com.priritor.baiwancangshu.ui.login.LoginActivity;
import com.priritor.baiwancangshu.ui.main.MainActivity;
import com.priritor.baiwancangshu.ui.main.MyFragment;
import com.priritor.baiwancangshu.ui.read.ReadSettingActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Settings (cache, log out, reading tip), about, contact us, the screen-off dialog. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /**
     * Runs as whoever is logged in at the time, which in the second test is a guest.
     */
    private static SettingActivity openSettings() {
        Activity host = host();
        AppUtils.gotoSettingActivity(host);
        return next(host, SettingActivity.class);
    }

    @Test
    public void clearingTheCacheAndLoggingOutFromMyTab() throws Exception {
        login("13800000000", "123456");
        // A real MainActivity is built so that the My tab's fragment can be reached.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Takes away the splash screen MainActivity starts, so that next later finds the settings
        // screen.
        shadowOf(main).getNextStartedActivity(); // the splash
        MyFragment my = null;
        // The My tab is found among the fragments by type, since it is not reached any other way
        // here.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                my = (MyFragment) fragment;
            }
        }
        my.getView().findViewById(R.id.iv_left).performClick();
        SettingActivity settings = next(main, SettingActivity.class);
        // A 4096-byte file in the cache dir that clearing should remove.
        try (FileOutputStream out = new FileOutputStream(new File(settings.getCacheDir(), "page.html"))) {
            out.write(new byte[4096]);
        }
        settings.findViewById(R.id.bt_cache).performClick();
        TestSupport.waitFor(() -> "清除缓存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing reports success and the planted file is gone.
        assertFalse(new File(settings.getCacheDir(), "page.html").exists());

        settings.findViewById(R.id.bt_logout).performClick();
        // Logging out opens the login screen and clears the stored login.
        next(settings, LoginActivity.class);
        assertFalse(DbUtil.isLogin());
        View page = my.getView();
        // The My tab falls back to the logged-out label once the change reaches it.
        TestSupport.waitFor(() -> text(page, "未登录") != null);
        // A freshly opened settings screen hides the logout button while nobody is logged in.
        assertEquals(View.GONE, openSettings().findViewById(R.id.bt_logout).getVisibility());
        // the server no longer takes the guest for that user: a book on their shelf is not on the guest's
        assertTrue(BookScreens.details("1", "星河剑主").findViewById(R.id.bt_add_rack).isClickable());
    }

    @Test
    public void loggedOutAutoPayAsksForLoginAndTheReadingTipIsSaved() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.bt_auto_pay).performClick();
        // Auto-pay needs a user, so a guest is sent to the login screen.
        next(settings, LoginActivity.class);

        settings.findViewById(R.id.bt_read_tip).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        // Idles the main looper so the dialog's options exist before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        up(text(tip.getWindow().getDecorView(), "60分钟"), R.id.cb_3).performClick();
        // The 60-minute option is saved in milliseconds: 60 × 60 × 1000 = 3,600,000.
        assertEquals(60 * 60 * 1000, ReadConfig.getTipTime());
    }

    @Test
    public void aboutShowsTheVersionAndContactDialsMailsOrCopiesTheQqNumberWithoutQq() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.bt_about).performClick();
        AboutActivity about = next(settings, AboutActivity.class);
        // The About screen shows the version as "V 1.0".
        assertEquals("V 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        Activity host = host();
        AppUtils.gotoContactActivity(host);
        ContactActivity contact = next(host, ContactActivity.class);
        contact.findViewById(R.id.bt_tel).performClick();
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone button dials the service number from the string resources.
        assertEquals("tel:" + contact.getString(R.string.sevrice_tel), dial.getDataString());
        contact.findViewById(R.id.bt_sevrice_email).performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(contact).getNextStartedActivity().getAction());
        contact.findViewById(R.id.bt_qq).performClick();
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping QQ without QQ installed copies the service QQ number to the clipboard.
        assertEquals(contact.getString(R.string.sevrice_qq), clipboard.getText().toString());
    }

    @Test
    public void screenOffTimeIsSavedAndAsksForTheWriteSettingsPermissionWhenMissing() {
        Activity host = host();
        AppUtils.gotoReadSettingActivity(host);
        ReadSettingActivity read = next(host, ReadSettingActivity.class);
        read.findViewById(R.id.bt_information_board).performClick();
        Dialog board = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        up(text(board.getWindow().getDecorView(), "5分钟"), R.id.cb_3).performClick();
        // Five minutes is saved as 300,000 ms.
        assertEquals(300000, ReadConfig.getScreenOffTime());
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The write-settings screen is asked for only when the app cannot write system settings;
        // otherwise nothing is started.
        assertEquals(Settings.System.canWrite(read) ? null : Settings.ACTION_MANAGE_WRITE_SETTINGS, ask == null ? null : ask.getAction());

        up(text(board.getWindow().getDecorView(), "跟随系统"), R.id.cb_1).performClick();
        // Following the system saves 0.
        assertEquals(0, ReadConfig.getScreenOffTime());
    }
}
