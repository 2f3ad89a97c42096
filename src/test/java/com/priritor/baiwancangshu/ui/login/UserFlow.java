/*
 * Shared steps for the account tests: building the main screen, opening the My tab, typing into
 * and tapping views by id, finding views by their text, logging in through the password form, and
 * capturing SMS codes. The login steps rely on the server already being started. main must come
 * before myTab, and smsCode wraps whatever action makes the server print a code.
 */
package com.priritor.baiwancangshu.ui.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.main.MainActivity;
import com.priritor.baiwancangshu.ui.main.MyFragment;
import com.priritor.baiwancangshu.ui.showbook.FindScreens;

import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The account tests' way through the app: the My tab, the screens it opens, typing, logging in. */
public final class UserFlow {

    private UserFlow() {
    }

    /** The main screen with its My tab showing. */
    public static MyFragment myTab(MainActivity main) {
        // The tab is selected first, and then the fragment manager's fragments are searched in
        // order for the first MyFragment; if there is none, an AssertionError is thrown.
        main.findViewById(R.id.bt_my).performClick();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                return (MyFragment) fragment;
            }
        }
        throw new AssertionError("no My tab");
    }

    public static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taking this intent out means a test's later getNextStartedActivity calls see only what
        // the test itself starts.
        shadowOf(main).getNextStartedActivity(); // the splash it opens over itself
        return main;
    }

    public static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        // An absent id fails here as an assertion rather than as a NullPointerException inside
        // performClick.
        assertNotNull(view);
        view.performClick();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The search is depth-first, checking each view before its children, and matches any TextView
     * whose text contains the given text; the first match wins, and the result is null when there
     * is none.
     */
    public static View findByText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean shows(Activity activity, String text) {
        return findByText(activity.getWindow().getDecorView(), text) != null;
    }

    /** Logs in from the My tab's avatar with the password form, as a user does. */
    public static MainActivity loggedIn(String mobile, String password) {
        MainActivity main = main();
        myTab(main).getView().findViewById(R.id.iv_head).performClick();
        LoginActivity login = FindScreens.next(main, LoginActivity.class);
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_pw, password);
        tap(login, R.id.tv_next);
        // The wait ends only once DbUtil records the login; the main screen returned is the one
        // whose avatar opened the form.
        TestSupport.waitFor(DbUtil::isLogin);
        return main;
    }

    /** Runs the action and returns the SMS code the stand-in printed for the mobile meanwhile. */
    public static String smsCode(String mobile, Runnable action) {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Everything printed to standard output goes into the buffer, and autoflush makes each
        // print visible to the polling below.
        System.setOut(new PrintStream(printed, true));
        Pattern pattern = Pattern.compile("SMS code for " + mobile + ": (\\d+)");
        try {
            action.run();
            TestSupport.waitFor(() -> pattern.matcher(printed.toString()).find());
        } finally {
            // The console is restored in finally, so a failed action or wait does not leave
            // standard output redirected for later tests.
            System.setOut(console);
        }
        // Matching again on the full buffer returns the first code printed for that number, as
        // group 1 of digits.
        Matcher matcher = pattern.matcher(printed.toString());
        assertTrue(matcher.find());
        return matcher.group(1);
    }
}
