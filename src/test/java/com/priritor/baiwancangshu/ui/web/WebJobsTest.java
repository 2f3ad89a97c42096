/*
 * Robolectric test of the invite-friends web page opened from the My tab, run logged in against
 * the local test server. It builds MainActivity, takes the splash off the queue of started
 * activities, clicks bt_me_invitation in the MyFragment, and checks the screen's title and share
 * labels and the URL that the shadow WebView last loaded.
 */
package com.priritor.baiwancangshu.ui.web;

import static com.priritor.baiwancangshu.TestSupport.login;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.ui.main.MainActivity;
import com.priritor.baiwancangshu.ui.main.MyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web screen opened as the invite-friends page from the My tab. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    public void theInvitationPageLoadsTheUsersLinkByHostName() {
        login("13800000000", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the splash
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                fragment.getView().findViewById(R.id.bt_me_invitation).performClick();
            }
        }
        WebActivity web = next(main, WebActivity.class);
        assertNotNull(text(web, "邀请好友"));
        assertNotNull(text(web, "分享"));
        Uri page = Uri.parse(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The link carries the logged-in user's id as userId, expected to be 1 for this account.
        assertEquals("1", page.getQueryParameter("userId"));
        assertFalse(page.getHost().matches("[0-9.]+")); // never a fixed IP address
    }
}
