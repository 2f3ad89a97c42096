/*
 * Drives the notification list, a message screen and the notice list through their screens against
 * the test server that each test starts and stops. openNotifications goes through AppUtils from
 * the current host screen and returns the NotificationActivity it started, so each call opens a
 * fresh list. The first test shows that a first visit lists nothing even when pushes exist. The
 * second marks a visit as already made, then opens, reads and deletes the entries. The third
 * follows a notice into the web screen.
 */
package com.priritor.baiwancangshu.ui.msg;

import static com.priritor.baiwancangshu.ui.showbook.FindScreens.host;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.text;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.up;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.ui.web.WebActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.talratra.baselib.utlis.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Notifications (list, open, delete), reading a message, the notice list and its web page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MessageJobsTest {

    @Before
    public void setUp() {
        // Every test talks to this server, so it runs before each one and is stopped again in
        // tearDown.
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    private static NotificationActivity openNotifications() {
        Activity host = host();
        AppUtils.gotoNotificationActivity(host);
        // next asks the host for the screen it just launched, so the call through AppUtils must
        // come first.
        return next(host, NotificationActivity.class);
    }

    @Test
    public void aFirstVisitHidesThePushesSentBeforeItAndSaysSo() {
        // The first visit ends on the empty label; the second visit below also shows it, so pushes
        // sent before that first visit stay hidden afterwards too.
        waitText(openNotifications(), "暂无通知");
        NotificationActivity again = openNotifications();
        waitText(again, "暂无通知");
        assertNull(text(again, "签到提醒"));
    }

    @Test
    public void notificationsOpenTheirTargetAndAreDeleted() {
        SPUtils.put("is_first_push_list", false); // an earlier visit, before these were sent
        NotificationActivity list = openNotifications();
        // up climbs from the matched title to its row, and the row rather than the text carries
        // the click.
        up(waitText(list, "签到提醒"), R.id.item_notification).performClick();
        MsgActivity msg = next(list, MsgActivity.class);
        assertNotNull(text(msg, "今天还没有签到哦，签到可以领取书券。"));
        up(text(list, "青瓷记更新了"), R.id.item_notification).performClick();
        // The update notification leads to the details of book 5, passed as the book_id extra.
        assertEquals("5", next(list, BookDetailsActivity.class).getIntent().getStringExtra("book_id"));
        // Both notifications opened above are now stored as read.
        assertEquals(2, DbUtil.getReadPush().size());

        // Each pass taps the first delete label found and waits for the named row to go, so the
        // titles are listed in the order their rows are removed.
        for (String title : new String[]{"青瓷记更新了", "签到提醒", "书单推荐"}) {
            text(list, "删除").performClick();
            TestSupport.waitFor(() -> text(list, title) == null);
        }
        waitText(list, "暂无通知");
        // A freshly opened list is empty as well, so the deletions outlive the screen that made
        // them.
        waitText(openNotifications(), "暂无通知");
    }

    @Test
    public void aNoticeOpensItsPageInTheWebScreen() {
        Activity host = host();
        AppUtils.gotoAdvertiseListActivity(host);
        AdvertiseListActivity notices = next(host, AdvertiseListActivity.class);
        // The tap goes to the row's button found above the matched title.
        up(waitText(notices, "签到送书券活动开启"), R.id.bt_advertise).performClick();
        WebActivity web = next(notices, WebActivity.class);
        WebView page = web.findViewById(R.id.web_view);
        // The web view loads exactly the URL handed to WebActivity in its loadUrl extra.
        assertEquals(web.getIntent().getStringExtra("loadUrl"), shadowOf(page).getLastLoadedUrl());
        assertEquals("notice/4", shadowOf(page).getLastLoadedUrl().replaceFirst("^https?://localhost(:\\d+)?/", ""));
    }
}
