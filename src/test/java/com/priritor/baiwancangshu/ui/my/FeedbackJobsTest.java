/*
 * Opens the feedback types through AppUtils as a logged-in user, picks the reading-problem type,
 * and submits the form in three attempts. The first has no content, the second has a five-digit
 * phone and the third has a valid one. Each refusal is checked through the latest toast while the
 * form stays open. Success is checked by the form finishing and the type list still being there.
 */
package com.priritor.baiwancangshu.ui.my;

import static com.priritor.baiwancangshu.ui.showbook.FindScreens.host;
import static com.priritor.baiwancangshu.TestSupport.login;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.text;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.up;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.utlis.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback: pick a type, fill the form, send it. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobsTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        // The form is sent as this logged-in user.
        login("13800000000", "123456");
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    public void aTypedFeedbackIsSentOnlyWithContentAndAValidPhone() {
        Activity host = host();
        AppUtils.gotoFeedbackListActivity(host);
        FeedbackListActivity types = next(host, FeedbackListActivity.class);
        // The type list comes from the server, so its entry is waited for before the tap.
        up(waitText(types, "阅读问题"), R.id.bt_feedback_type).performClick();
        FeedbackActivity form = next(types, FeedbackActivity.class);

        form.findViewById(R.id.bt_next).performClick();
        // Content is checked first: an empty form is refused before the phone is looked at.
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_content)).setText("第二章有错别字");
        ((EditText) form.findViewById(R.id.et_mobile)).setText("12345");
        form.findViewById(R.id.bt_next).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // A refused form stays open.
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.et_mobile)).setText("13800000000");
        form.findViewById(R.id.bt_next).performClick();
        // Only a valid send finishes the form, which happens after the server answers.
        TestSupport.waitFor(form::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The type list is still on screen behind the finished form.
        assertTrue(text(types, "阅读问题") != null);
    }
}
