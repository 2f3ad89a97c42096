/*
 * Robolectric test of the home page's tab-more dialog against the test server. It builds
 * MainActivity, finds the HomeFragment among its fragments, and waits until the view pager's
 * adapter holds more than six pages, which is taken as the backend's modules having been added to
 * the fixed tabs. Each click on bt_tab_more shows a new dialog, fetched as the latest shadow
 * dialog: a tap on a bt_tab cell turns the pager and dismisses the dialog, while bt_cancel
 * dismisses it and leaves the pager where it was.
 */
package com.priritor.baiwancangshu.ui.showbook;

import static com.priritor.baiwancangshu.ui.showbook.FindScreens.text;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.up;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.ui.main.HomeFragment;
import com.priritor.baiwancangshu.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home page's tab-more dialog: fixed tabs and the backend's modules, and
 * its close button.
 */
@RunWith(RobolectricTestRunner.class)
public class TabMoreJobsTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    public void aTabOrModuleTapTurnsTheHomePageAndCloseLeavesIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = null;
        // The loop keeps the last HomeFragment it finds; if there is none, home stays null and
        // getView throws a NullPointerException.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
        View page = home.getView();
        ViewPager pager = page.findViewById(R.id.view_pager);
        TestSupport.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 6);

        page.findViewById(R.id.bt_tab_more).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> text(dialog.getWindow().getDecorView(), "二次元") != null);
        // The module 二次元 is expected at pager index 7, and picking it must also close the dialog.
        TestSupport.tap(up(text(dialog.getWindow().getDecorView(), "二次元"), R.id.bt_tab));
        assertEquals(7, pager.getCurrentItem());
        assertFalse(dialog.isShowing());

        page.findViewById(R.id.bt_tab_more).performClick();
        Dialog closed = ShadowDialog.getLatestDialog();
        // Cancel leaves the pager on page 7 from the previous pick.
        TestSupport.tap(closed.findViewById(R.id.bt_cancel));
        assertFalse(closed.isShowing());
        assertEquals(7, pager.getCurrentItem());

        page.findViewById(R.id.bt_tab_more).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> text(again.getWindow().getDecorView(), "排行") != null);
        // The fixed tab 排行 is expected at index 5, so a pick can also move the pager backwards.
        TestSupport.tap(up(text(again.getWindow().getDecorView(), "排行"), R.id.bt_tab));
        assertEquals(5, pager.getCurrentItem());
    }
}
