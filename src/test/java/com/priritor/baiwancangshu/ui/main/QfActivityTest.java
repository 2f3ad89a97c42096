/*
 * Robolectric tests for the first-run consent screen QfActivity and its HhDialog. Each test starts
 * the activity, works the dialog through its labelled buttons, and then checks the "isFirst" flag
 * in the "loginUser" preferences, the next started activity and whether the activity is finishing.
 * Agreeing writes 1 and opens MainActivity, which a later start then does directly. The two policy
 * links open NActivity, whose web view must load a separate html page for each link.
 */
package com.priritor.baiwancangshu.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import com.priritor.baiwancangshu.ui.book.BookScreens;

@RunWith(RobolectricTestRunner.class)
public class QfActivityTest {

    private static View button(Dialog dialog, String text) {
        View view = BookScreens.find(dialog.getWindow().getDecorView(), text);
        // The label is passed as the assertion message, so a missing button names itself in the
        // failure.
        assertNotNull(text, view);
        return view;
    }

    @Test
    public void agreeingStoresTheChoiceAndOpensMainAndLaterStartsSkipTheDialog() {
        QfActivity activity = Robolectric.setupActivity(QfActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HhDialog);
        assertTrue(dialog.isShowing());

        button(dialog, "同意").performClick();

        assertTrue(!dialog.isShowing());
        // The default of 0 stands for "never agreed"; agreeing must store 1.
        assertEquals(1, activity.getSharedPreferences("loginUser", Context.MODE_PRIVATE).getInt("isFirst", 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.priritor.baiwancangshu.ui.main.MainActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Resetting the dialog record keeps the first dialog from answering the null check that
        // follows.
        ShadowDialog.reset();
        QfActivity again = Robolectric.setupActivity(QfActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("com.priritor.baiwancangshu.ui.main.MainActivity",
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quittingClosesTheAppAndAsksAgainNextTime() {
        QfActivity activity = Robolectric.setupActivity(QfActivity.class);
        button(ShadowDialog.getLatestDialog(), "退出").performClick();

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // After quitting, the flag stays at its default of 0, so the next launch shows the dialog
        // again.
        assertEquals(0, RuntimeEnvironment.getApplication()
                .getSharedPreferences("loginUser", Context.MODE_PRIVATE).getInt("isFirst", 0));
    }

    @Test
    public void eachLinkOpensItsPageInTheWebView() {
        QfActivity activity = Robolectric.setupActivity(QfActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String agreementUrl = null;
        for (String link : new String[]{"《用户协议》", "《隐私政策》"}) {
            button(dialog, link).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(NActivity.class.getName(), intent.getComponent().getClassName());
            // substring(1, 5) drops the book-title brackets: for "《用户协议》" it keeps characters 1 to
            // 4, the four-character title passed as the extra.
            assertEquals(link.substring(1, 5), intent.getStringExtra("title"));

            NActivity page = Robolectric.buildActivity(NActivity.class, intent).setup().get();
            ViewGroup content = page.findViewById(android.R.id.content);
            // This assumes the web view is the first child of the first child of the content view.
            WebView webView = (WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
            String url = shadowOf(webView).getLastLoadedUrl();
            assertTrue(url, url.startsWith("http") && url.endsWith(".html"));
            // Because agreementUrl holds the previous link's page (null on the first pass), the
            // two links must load different pages.
            assertTrue(!url.equals(agreementUrl));
            agreementUrl = url;
        }
        // Following the links leaves the consent dialog open.
        assertTrue(dialog.isShowing());
    }
}
