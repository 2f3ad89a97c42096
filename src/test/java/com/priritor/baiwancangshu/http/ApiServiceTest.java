/*
 * Runs ApiService calls against the backend, started fresh for each test, and waits for their
 * callbacks on the main looper. Registering needs an SMS code, which requestCode reads from the
 * text the server prints while the request runs. A failed login is checked through the latest
 * toast, with onNext never reached.
 */
package com.priritor.baiwancangshu.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.bena.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    private static final String MOBILE = "13512345678";

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /**
     * Only onNext is overridden and only it sets done, so an error leaves done false and is
     * handled by AppSubscriber.
     */
    private static class Result<T> extends AppSubscriber<T> {
        T value;
        boolean done;

        @Override
        public void onNext(T t) {
            value = t;
            done = true;
        }
    }

    /** The SMS code the stand-in prints on its console, as a person reads it there. */
    private static String requestCode(String mobile) {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped only during the call and restored in finally, so the code is
        // captured and later output goes to the console again.
        System.setOut(new PrintStream(printed, true));
        try {
            Result<Object> sent = new Result<>();
            ApiService.getInstance().messageCode(mobile, "1", sent);
            TestSupport.waitFor(() -> sent.done);
        } finally {
            System.setOut(console);
        }
        // The code is the run of digits after this mobile's label; find fails the test if the
        // server printed none.
        Matcher matcher = Pattern.compile("SMS code for " + mobile + ": (\\d+)").matcher(printed.toString());
        assertTrue(printed.toString(), matcher.find());
        return matcher.group(1);
    }

    @Test
    public void registeringThenLoggingInGivesAUserWithAToken() {
        Result<User> registered = new Result<>();
        ApiService.getInstance().register(MOBILE, requestCode(MOBILE), "secret1", registered);
        TestSupport.waitFor(() -> registered.done);

        Result<User> login = new Result<>();
        // The four nulls are passed as TestSupport.login passes them.
        ApiService.getInstance().signIn("1", MOBILE, "secret1", null, null, null, null, login);
        TestSupport.waitFor(() -> login.done);
        assertEquals(MOBILE, login.value.getUserAccount());
        assertFalse(login.value.getToken().isEmpty());
    }

    @Test
    public void aWrongPasswordReachesTheSubscriberAsTheServersMessage() {
        Result<User> login = new Result<>();
        ApiService.getInstance().signIn("1", "13800000000", "wrong-password", null, null, null, null, login);
        // The wait ends on the toast, because onNext is never reached on this path.
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(login.done);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }
}
