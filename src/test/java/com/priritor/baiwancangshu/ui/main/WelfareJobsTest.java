/*
 * Robolectric tests for the welfare centre, reached as a logged-in user through the gift shortcut
 * on the My tab. setUp logs in, opens the screen and waits for the newcomer card, so each test
 * begins with the cards loaded from the local server. A taller screen qualifier keeps all cards
 * laid out at once, so the card buttons can be found by text.
 */
package com.priritor.baiwancangshu.ui.main;

import static com.priritor.baiwancangshu.ui.login.UserFlow.findByText;
import static com.priritor.baiwancangshu.ui.login.UserFlow.myTab;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.ui.login.UserFlow.shows;
import static com.priritor.baiwancangshu.ui.login.UserFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.login.UserFlow;
import com.priritor.baiwancangshu.ui.my.ExchangeVipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The welfare centre, claiming a prize, the newcomer flag. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // all the cards on screen at once
public class WelfareJobsTest {

    private MainActivity main;
    private WelfareActivity welfare;

    @Before
    public void setUp() {
        TestSupport.startServer();
        main = UserFlow.loggedIn("13800000000", "123456");
        myTab(main).getView().findViewById(R.id.bt_gift).performClick();
        welfare = next(main, WelfareActivity.class);
        TestSupport.waitFor(() -> shows(welfare, "新人见面礼"));
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /** The card's button with the given id, in the card that shows the text. */
    private View button(String text, int id) {
        View card = findByText(welfare.getWindow().getDecorView(), text);
        // Climbs from the text view to the first ancestor that holds the id, so each card's button
        // is taken from that card only.
        while (card.findViewById(id) == null) {
            card = (View) card.getParent();
        }
        return card.findViewById(id);
    }

    @Test
    public void claimingTheNewcomerGiftAddsItsCouponsAndEndsTheNewcomerFlag() {
        TestSupport.waitFor(() -> DbUtil.getUser().isNewcomer());
        // While the newcomer gift is unclaimed, the other prize card's button is disabled.
        assertFalse(button("元旦预热", R.id.bt_next).isEnabled());
        assertEquals("领取", ((android.widget.TextView) button("新人见面礼", R.id.bt_next)).getText().toString());
        button("新人见面礼", R.id.bt_next).performClick();
        TestSupport.waitFor(() -> "去使用".equals(((android.widget.TextView) button("新人见面礼", R.id.bt_next)).getText().toString()));
        // Claiming updates the label, then the stored coupon count reaches 200 and the newcomer
        // flag clears, each polled since they follow the server reply.
        TestSupport.waitFor(() -> DbUtil.getBookCoupon() == 200);
        TestSupport.waitFor(() -> !DbUtil.getUser().isNewcomer());

        button("新人见面礼", R.id.bt_next).performClick();
        // Once the prize is claimed, its button closes the welfare screen instead of claiming
        // again.
        assertTrue(welfare.isFinishing());
    }

    @Test
    public void helpShowsThePrizeRulesAndTheTitleButtonRedeems() {
        TestSupport.tap(button("好友邀请", R.id.bt_help));
        Dialog tip = ShadowDialog.getLatestDialog();
        // The help button opens a dialog carrying that card's rule text.
        assertTrue(UserFlow.findByText(tip.getWindow().getDecorView(), "每邀请一位好友注册可领一次") != null);
        tap(welfare, R.id.bt_right);
        next(welfare, ExchangeVipActivity.class);
    }
}
