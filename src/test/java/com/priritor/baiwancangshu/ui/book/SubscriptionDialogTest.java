/*
 * Robolectric tests of buying and downloading chapters from a book's details. The download button
 * opens a SubscriptionDialog sheet of buy options, and its "其他" option opens
 * BatchDownloadActivity, where chapters are picked one by one. Purchases take the price out of the
 * account's balance, and the tests check this through DbUtil's coin and coupon totals. Guests are
 * sent to LoginActivity, and a shortfall is sent to BalanceActivity. One test also opens the
 * in-book search screen. The sheet helper must run before the option and batch helpers, which work
 * on the dialog it returns.
 */
package com.priritor.baiwancangshu.ui.book;

import static com.priritor.baiwancangshu.ui.book.BookScreens.details;
import static com.priritor.baiwancangshu.ui.book.BookScreens.find;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.TestSupport.login;
import static com.priritor.baiwancangshu.ui.book.BookScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.dialog.SubscriptionDialog;
import com.priritor.baiwancangshu.ui.login.LoginActivity;
import com.priritor.baiwancangshu.ui.read.ReadActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;

import com.priritor.baiwancangshu.http.ApiService;

import org.junit.After;
import rx.observers.TestSubscriber;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionDialogTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /** The download sheet from the details' download button, once the chapter list and buy options are in. */
    private static SubscriptionDialog sheet(BookDetailsActivity details, String option) {
        // The tap is repeated on each poll until the latest dialog is a SubscriptionDialog, so a
        // tap made before the details have loaded does not leave the test stuck.
        TestSupport.waitFor(() -> {
            details.findViewById(R.id.bt_download).performClick();
            return ShadowDialog.getLatestDialog() instanceof SubscriptionDialog;
        });
        SubscriptionDialog dialog = (SubscriptionDialog) ShadowDialog.getLatestDialog();
        // The wait ends only once the given option's text is in the sheet, which shows that the
        // options have arrived.
        TestSupport.waitFor(() -> find(dialog.getWindow().getDecorView(), option) != null);
        return dialog;
    }

    private static View option(SubscriptionDialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        // The match is usually a text inside the option, so the loop climbs its parents until it
        // reaches the clickable bt_chapter container.
        while (view.getId() != R.id.bt_chapter) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Batch download from the sheet's "other" option, its volume opened and the chapters picked. */
    private static BatchDownloadActivity batch(BookDetailsActivity details, SubscriptionDialog dialog, String... chapters) {
        // The option is tapped on the sheet, but the batch screen is started from the details
        // activity, so next is asked of details.
        option(dialog, "其他").performClick();
        BatchDownloadActivity batch = next(details, BatchDownloadActivity.class);
        TestSupport.waitFor(() -> shows(batch, "正文卷"));
        ((View) find(batch.getWindow().getDecorView(), "正文卷").getParent()).performClick();
        // The click above went to the volume's row and expanded it; idling lets its chapter rows
        // exist before they are looked up by name. With no chapter names given, nothing is picked.
        shadowOf(Looper.getMainLooper()).idle();
        for (String chapter : chapters) {
            ((View) find(batch.getWindow().getDecorView(), chapter).getParent()).performClick();
        }
        // Idling lets the picked rows and the selection count redraw before the caller checks
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        return batch;
    }

    @Test
    public void buyingTheNextChapterPaysFromTheBalanceAndDownloadsIt() {
        login("13800000000", "123456");
        BookDetailsActivity details = details("1", "星河剑主");
        SubscriptionDialog dialog = sheet(details, "后续1章");
        option(dialog, "后续1章").performClick();
        dialog.findViewById(R.id.bt_next).performClick();
        TestSupport.waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        // This account starts with 500 coins and 100 coupons, as the guest-login test shows, so
        // 588 means the next chapter cost 12.
        assertEquals(588, DbUtil.getBookCoin() + DbUtil.getBookCoupon());
        // After buying, the sheet still lists the option, and the bought chapter is shown in it.
        TestSupport.waitFor(() -> find(dialog.getWindow().getDecorView(), "后续1章") != null
                && find(dialog.getWindow().getDecorView(), "第四章 离乡") != null);
    }

    @Test
    public void aPurchaseThatFailsGivesTheDownloadButtonBackItsWord() {
        login("13800000000", "123456");
        BookDetailsActivity details = details("5", "青瓷记");
        SubscriptionDialog dialog = sheet(details, "立即下载");
        View free = dialog.findViewById(R.id.bt_chapter_6);
        free.performClick();
        TextView next = dialog.findViewById(R.id.bt_next);
        next.performClick();
        // A download is over once the bt_chapter_6 option is enabled again and bt_next reads
        // "立即下载" again.
        TestSupport.waitFor(() -> free.isEnabled() && "立即下载".contentEquals(next.getText()));
        TestSupport.settle();
        option(dialog, "后续1章").performClick();
        // With the server stopped, the purchase request fails, and that failure produces the
        // "购买失败" toast awaited next.
        TestSupport.stopServer();
        next.performClick();
        TestSupport.waitFor(() -> "购买失败".equals(ShadowToast.getTextOfLatestToast()));
        // Idling lets the failure handling reset the button text before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("立即下载", next.getText().toString());
    }

    @Test
    public void aGuestPickingAPaidOptionOrPaidChaptersIsSentToLogIn() {
        BookDetailsActivity details = details("1", "星河剑主");
        SubscriptionDialog dialog = sheet(details, "后续1章");
        // A guest is sent to log in on tapping the paid option itself, before bt_next is ever
        // pressed.
        option(dialog, "后续1章").performClick();
        assertEquals("com.priritor.baiwancangshu.ui.login.LoginActivity",
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // The same details screen and sheet go on to batch download, where picking a paid chapter
        // and tapping bt_other also leads to login.
        BatchDownloadActivity batch = batch(details, dialog, "第三章 星河初现");
        batch.findViewById(R.id.bt_other).performClick();
        assertEquals("com.priritor.baiwancangshu.ui.login.LoginActivity",
                shadowOf(batch).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShortfallInTheSheetOrInBatchDownloadOffersToPayItAndTheOtherWayOpensTheBalance() {
        login("13700000002", "111111");
        TestSubscriber<Object> spent = new TestSubscriber<>();
        // The account first spends through the API directly, so its balance is too low for the
        // next chapter before the sheet opens.
        ApiService.getInstance().buy("1", "", "2", "3", spent);
        // The wait is for exactly one onNext, so the sheet below reads the balance that this
        // purchase has already lowered.
        TestSupport.waitFor(() -> spent.getOnNextEvents().size() == 1);
        BookDetailsActivity details = details("5", "青瓷记");
        SubscriptionDialog dialog = sheet(details, "后续1章");
        option(dialog, "后续1章").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // layout_no_money is the sheet's shortfall panel, and while it shows, bt_other opens
        // BalanceActivity.
        View noMoney = dialog.findViewById(R.id.layout_no_money);
        assertEquals(View.VISIBLE, noMoney.getVisibility());
        dialog.findViewById(R.id.bt_other).performClick();
        assertEquals("com.priritor.baiwancangshu.ui.my.BalanceActivity",
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        BatchDownloadActivity batch = batch(details, dialog, "第二章 入京");
        assertEquals(View.VISIBLE, batch.findViewById(R.id.layout_no_money).getVisibility());
        // While the shortfall shows, the batch screen hides its buy button, and bt_other leads to
        // the balance screen instead.
        assertEquals(View.GONE, batch.findViewById(R.id.bt_next).getVisibility());
        batch.findViewById(R.id.bt_other).performClick();
        assertEquals("com.priritor.baiwancangshu.ui.my.BalanceActivity",
                shadowOf(batch).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOtherOptionOpensBatchDownloadWherePickedChaptersAreBought() {
        login("13800000000", "123456");
        BookDetailsActivity details = details("5", "青瓷记");
        // No chapters are passed here, so the batch screen opens with the volume expanded and
        // nothing picked.
        BatchDownloadActivity batch = batch(details, sheet(details, "其他"));
        BookScreens.tap(batch, "全选");
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting all picks the volume's three chapters.
        assertTrue(shows(batch, "已选3章"));
        BookScreens.tap(batch, "取消全选");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(batch, "已选0章"));
        ((View) find(batch.getWindow().getDecorView(), "第二章 入京").getParent()).performClick();
        ((View) find(batch.getWindow().getDecorView(), "第三章 宫墙").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After all is deselected, the two rows tapped above give a count of 2.
        assertTrue(shows(batch, "已选2章"));
        // The two chapters cost 16 together, so the total falls from 600 to 584, as checked after
        // the download.
        assertTrue(shows(batch, "价格：16猫粮"));
        batch.findViewById(R.id.bt_next).performClick();
        TestSupport.waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(584, DbUtil.getBookCoin() + DbUtil.getBookCoupon());
        // A finished download clears the selection.
        assertTrue(shows(batch, "已选0章"));
        // The row's second child holds the chapter's status text.
        TextView second = (TextView) ((ViewGroup) find(batch.getWindow().getDecorView(), "第二章 入京").getParent()).getChildAt(1);
        assertEquals("已下载", second.getText().toString());
    }

    @Test
    public void freeChaptersDownloadWithTheOptionsLockedAndSearchingOneOpensTheReaderAtAHit() {
        login("13800000000", "123456");
        BookDetailsActivity details = details("3", "大唐小吏");
        SubscriptionDialog dialog = sheet(details, "立即下载");
        dialog.findViewById(R.id.bt_chapter_6).performClick();
        TextView next = dialog.findViewById(R.id.bt_next);
        next.performClick();
        View free = dialog.findViewById(R.id.bt_chapter_6);
        // The option is locked as soon as bt_next is tapped, before the download finishes.
        assertFalse(free.isEnabled());
        TestSupport.waitFor(() -> free.isEnabled() && "立即下载".contentEquals(next.getText()));

        // A bare Activity serves as the screen the search is launched from, because
        // gotoNativeSearchActivity needs an Activity to start from.
        Activity reader = Robolectric.setupActivity(Activity.class);
        AppUtils.gotoNativeSearchActivity(reader, "3", "1", false);
        NativeSearchActivity search = next(reader, NativeSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("没有的词");
        shadowOf(Looper.getMainLooper()).idle();
        // A word that appears nowhere in the book produces no bt_search hit view.
        assertTrue(search.findViewById(R.id.bt_search) == null);
        // a key longer than the 48 characters a hit shows after its start
        ((EditText) search.findViewById(R.id.et_search)).setText("天宝年间，长安县衙的后院里，书吏沈三每天要誊抄四十份文书。他的字不算好看，胜在从不出错。县令说，沈三");
        shadowOf(Looper.getMainLooper()).idle();
        // A hit is still found for this key, though the key is longer than the text a hit shows.
        assertNotNull(search.findViewById(R.id.bt_search));
        ((EditText) search.findViewById(R.id.et_search)).setText("沈三");
        shadowOf(Looper.getMainLooper()).idle();
        View hit = search.findViewById(R.id.bt_search);
        assertNotNull(hit);
        // Tapping a hit starts ReadActivity from the search screen.
        hit.performClick();
        assertEquals(ReadActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGuestLoggingInFromBatchDownloadSeesTheBalanceAndTheDownloadButtonWithoutANewPick() {
        BookDetailsActivity details = details("1", "星河剑主");
        BatchDownloadActivity batch = batch(details, sheet(details, "其他"), "第三章 星河初现");
        // Before login, the batch screen shows "未登录" in place of a balance.
        assertTrue(shows(batch, "余额：未登录"));
        TestSupport.tap(batch.findViewById(R.id.bt_other));
        LoginActivity login = next(batch, LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_mobile)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_pw)).setText("123456");
        TestSupport.tap(login.findViewById(R.id.tv_next));
        // Logging in finishes the login screen, and the batch screen beneath it must update itself
        // without any new chapter pick.
        TestSupport.waitFor(DbUtil::isLogin);
        shadowOf(Looper.getMainLooper()).idle();
        // The balance appears as coins plus coupons: 500 and 100 for this account.
        assertTrue(shows(batch, "余额：500猫粮+100猫券"));
        assertEquals(View.VISIBLE, batch.findViewById(R.id.bt_next).getVisibility());
    }
}
