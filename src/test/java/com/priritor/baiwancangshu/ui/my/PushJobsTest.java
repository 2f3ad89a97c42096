/*
 * Feeds push payloads to PushActivity and checks which screen each one opens. opens puts the JSON
 * into the JPush extra and starts the activity. It expects the activity to finish itself, then
 * returns the next started screen, skipping the main screen opened first. A null result means no
 * screen was opened. No user logs in, so the tests run as a logged-out user.
 */
package com.priritor.baiwancangshu.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.ui.login.LoginActivity;
import com.priritor.baiwancangshu.ui.main.MainActivity;
import com.priritor.baiwancangshu.ui.push.PushActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.JPushInterface;

/** A tapped push notification, delivered by starting PushActivity with its extras. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /** The screen the tapped notification opens, past the main screen it opens first when nothing else is open. */
    private static Intent opens(String json) {
        // The payload travels as the JPush extra string, exactly as a tapped notification would
        // carry it.
        Intent intent = new Intent().putExtra(JPushInterface.EXTRA_EXTRA, json);
        PushActivity push = Robolectric.buildActivity(PushActivity.class, intent).setup().get();
        // PushActivity only hands on the push and closes in every case.
        assertTrue(push.isFinishing());
        Intent next = shadowOf(push).getNextStartedActivity();
        // With no other screen open, MainActivity is started first, so the screen the push asked
        // for comes after it.
        if (next != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(push).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void aBookNotificationOpensTheBook() {
        // jumpType 3 treats jumpUrl as a book id, so the book with id 5 opens.
        Intent book = opens("{\"jumpType\":\"3\",\"jumpUrl\":\"5\"}");
        assertEquals(BookDetailsActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("5", book.getExtras().getString("book_id"));
    }

    @Test
    public void aSuperVipNotificationAsksALoggedOutUserToLogInAndABadPayloadOpensNothing() {
        // No one logs in here, so jumpType 4 sends the user to the login screen.
        assertEquals(LoginActivity.class.getName(), opens("{\"jumpType\":\"4\"}").getComponent().getClassName());
        // Text that is not JSON opens no screen at all.
        assertNull(opens("not json"));
    }
}
