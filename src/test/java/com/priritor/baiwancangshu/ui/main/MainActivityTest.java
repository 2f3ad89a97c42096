/*
 * Tests the path from first launch to the running shell. The consent screen's agree button queues
 * MainActivity; main then queues the splash screen, which finishes after three seconds of clock.
 * The test checks each of the four tab fragments against the server's data, checks that the bottom
 * buttons switch the pager, and checks that two presses of back exit. Activities here are built
 * directly and are not torn down after the test.
 */
package com.priritor.baiwancangshu.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.ui.book.BookScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    private static boolean shows(Fragment fragment, String text) {
        // Returns false while the fragment has no view yet, so it can be polled safely.
        return fragment.getView() != null && BookScreens.find(fragment.getView(), text) != null;
    }

    @Test
    public void consentThenFourTabsFilledFromTheBackendOverTheClosingSplash() {
        QfActivity consent = Robolectric.setupActivity(QfActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Tapping 同意 on the consent dialog makes QfActivity queue the intent for MainActivity.
        BookScreens.find(dialog.getWindow().getDecorView(), "同意").performClick();
        Intent toMain = shadowOf(consent).getNextStartedActivity();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        Intent splashIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), splashIntent.getComponent().getClassName());
        StartActivity splash = Robolectric.buildActivity(StartActivity.class, splashIntent).setup().get();
        // Three seconds of clock are enough for the splash to finish itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());

        // shelf, home, stroll, My: each fragment shows what the backend sent
        Fragment[] tabs = new Fragment[4];
        Class<?>[] order = {BookShelfFragment.class, HomeFragment.class, StrollFragment.class, MyFragment.class};
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // The order array maps each fragment class to its tab position. Fragments of any other
            // class are skipped.
            int index = Arrays.asList(order).indexOf(fragment.getClass());
            if (index >= 0) {
                tabs[index] = fragment;
            }
        }
        TestSupport.waitFor(() -> shows(tabs[1], "主编力荐"));
        TestSupport.waitFor(() -> shows(tabs[1], "星河剑主"));
        TestSupport.waitFor(() -> shows(tabs[0], "今日推荐：第九星港"));
        TestSupport.waitFor(() -> shows(tabs[2], "大唐小吏"));
        assertTrue(shows(tabs[3], "未登录"));

        ViewPager pager = main.findViewById(R.id.view_pager);
        // The shell opens on the home tab, at position 1.
        assertEquals(1, pager.getCurrentItem());
        int[] buttons = {R.id.bt_book_shelf, R.id.bt_home, R.id.bt_stroll, R.id.bt_my};
        // The order 0, 2, 3, 1 makes each click change the page and ends back on home.
        for (int tab : new int[]{0, 2, 3, 1}) {
            main.findViewById(buttons[tab]).performClick();
            assertEquals(tab, pager.getCurrentItem());
        }

        // The first back press only shows a toast. The second, with no clock advanced in between,
        // finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
