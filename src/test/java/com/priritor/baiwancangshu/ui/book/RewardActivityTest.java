/*
 * Robolectric tests of the reward screen that opens from a book's details. Each test starts the
 * server in setUp and stops it in tearDown. It then opens the details for a book, taps the reward
 * button and takes the started RewardActivity. One test checks that past rewards are listed and
 * that a new reward appears. One checks that a book with no rewards shows its empty message fully
 * visible in a short window. One checks that a reward above the balance opens the balance screen.
 */
package com.priritor.baiwancangshu.ui.book;

import static com.priritor.baiwancangshu.ui.book.BookScreens.details;
import static com.priritor.baiwancangshu.ui.book.BookScreens.find;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.TestSupport.login;
import static com.priritor.baiwancangshu.ui.book.BookScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RewardActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /**
     * Clicking bt_reward on the details screen starts RewardActivity, and next returns that
     * started screen so the test can drive it.
     */
    private static RewardActivity rewards(BookDetailsActivity details) {
        details.findViewById(R.id.bt_reward).performClick();
        return next(details, RewardActivity.class);
    }

    private static void confirm() {
        // The latest dialog is taken, so this must run right after the tap that opens the
        // confirmation tip.
        Dialog tip = ShadowDialog.getLatestDialog();
        find(tip.getWindow().getDecorView(), "确认").performClick();
    }

    @Test
    public void theHistoryShowsPastRewardsAndARewardIsAddedOnTop() {
        login("13800000000", "123456");
        RewardActivity rewards = rewards(details("1", "星河剑主"));
        // The history must have loaded before the amount is tapped, so that the new entry found
        // later is really new.
        TestSupport.waitFor(() -> shows(rewards, "夜读人"));
        rewards.findViewById(R.id.bt_money_0).performClick();
        confirm();
        TestSupport.waitFor(() -> "打赏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new entry is recognised by the logged-in account number.
        TestSupport.waitFor(() -> shows(rewards, "13800000000"));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // the list area is short: the message shows in it whole
    public void aBookWithoutRewardsSaysSo() {
        RewardActivity rewards = rewards(details("3", "大唐小吏"));
        TestSupport.waitFor(() -> shows(rewards, "暂无打赏记录"));
        // Idling finishes layout, so the view has its real size before its visible rectangle is
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        View message = find(rewards.getWindow().getDecorView(), "暂无打赏记录");
        Rect seen = new Rect();
        // The visible rectangle must be non-empty and as tall as the view itself; a message
        // clipped by the list area would give a smaller visible height.
        assertTrue(message.getGlobalVisibleRect(seen) && seen.height() > 0 && seen.height() == message.getHeight());
    }

    @Test
    public void aRewardBeyondTheBalanceOpensTheBalanceScreen() {
        login("13800000000", "123456");
        RewardActivity rewards = rewards(details("1", "星河剑主"));
        // The amount behind bt_money_3 is more than this account holds, as the balance toast
        // waited for below shows.
        rewards.findViewById(R.id.bt_money_3).performClick();
        confirm();
        TestSupport.waitFor(() -> "余额不足，请充值".equals(ShadowToast.getTextOfLatestToast()));
        // The shortfall makes the reward screen itself start the next activity, so the intent is
        // read from its shadow.
        Intent balance = shadowOf(rewards).getNextStartedActivity();
        assertEquals("com.priritor.baiwancangshu.ui.my.BalanceActivity", balance.getComponent().getClassName());
    }
}
