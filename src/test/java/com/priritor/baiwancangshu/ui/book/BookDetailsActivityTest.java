/*
 * Drives the book details screen through its real entry point and checks what it shows and starts.
 * Each test opens the screen with BookScreens.details, which waits for the book's name to appear.
 * The test then clicks views and checks the texts on screen, started intents, dialogs, the local
 * database or the server's state. setUp starts the test server before every test. A test that
 * needs a failed load stops the server and goes offline itself, and restores both before retrying.
 * Logging in before or during a test changes which branch a button takes.
 */
package com.priritor.baiwancangshu.ui.book;

import static com.priritor.baiwancangshu.ui.book.BookScreens.details;
import static com.priritor.baiwancangshu.ui.book.BookScreens.find;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.TestSupport.login;
import static com.priritor.baiwancangshu.ui.book.BookScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.ui.dialog.AddBookShelfDialog;
import com.priritor.baiwancangshu.ui.dialog.ShareDialog;
import com.priritor.baiwancangshu.ui.dialog.SubscriptionDialog;
import com.priritor.baiwancangshu.ui.msg.CommentDetailsActivity;
import com.priritor.baiwancangshu.ui.read.ReadActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import rx.Subscriber;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class BookDetailsActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /**
     * A test that stopped and restarted the server has it running again here, so this stop runs
     * once per test.
     */
    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void openShowsTheBookItsRewardsCommentsAndRecommendationsAndTheIntroExpands() {
        BookDetailsActivity details = details("1", "星河剑主");
        // the cover shows against the header drawn from the same image
        ImageView cover = details.findViewById(R.id.iv_book);
        ImageView header = details.findViewById(R.id.bg_book);
        // Glide loads both images asynchronously. Drawing before both hold a GlideDrawable would
        // compare placeholders.
        TestSupport.waitFor(() -> cover.getDrawable() instanceof GlideDrawable && header.getDrawable() instanceof GlideDrawable);
        View head = (View) header.getParent();
        // The header's parent is drawn into a bitmap, so the cover and the header behind it are
        // sampled from one picture.
        Bitmap drawn = TestSupport.picture(head);
        // x is the cover's horizontal centre, for example left 40 and width 100 give 90. The pixel
        // 5 px above the cover's top must differ from the pixel 1 px inside it, so the cover
        // stands out from the header image.
        int x = cover.getLeft() + cover.getWidth() / 2;
        assertNotEquals(drawn.getPixel(x, cover.getTop() - 5), drawn.getPixel(x, cover.getTop() + 1));
        assertTrue(shows(details, "青岚客"));
        assertTrue(shows(details, "开始阅读"));
        assertTrue(shows(details, "好看\n打铁的少年拿剑当锤，这个设定太有意思了。"));
        assertTrue(shows(details, "看过本书的人还看过"));
        TextView intro = details.findViewById(R.id.tv_intro);
        // The intro starts collapsed to 3 lines, and one click raises the limit to 100, which the
        // next assertion expects.
        assertEquals(3, intro.getMaxLines());
        intro.performClick();
        assertEquals(100, intro.getMaxLines());
    }

    @Test
    public void aRetryAfterAFailedOpenAlsoLoadsTheChaptersSoDownloadOpens() {
        // With the server stopped and the device reported offline, the first load fails and the
        // screen shows the network-error text instead of the book.
        TestSupport.stopServer();
        TestSupport.online(false);
        Activity host = Robolectric.setupActivity(Activity.class);
        AppUtils.gotoBookDetailsActivity(host, "3");
        BookDetailsActivity details = next(host, BookDetailsActivity.class);
        TestSupport.waitFor(() -> shows(details, "网络未连接，请检查网络设置"));
        // Server and network are restored before the retry, so only the retry's own loading can
        // make the book appear.
        TestSupport.startServer();
        TestSupport.online(true);
        View error = find(details.getWindow().getDecorView(), "网络未连接，请检查网络设置");
        // The click handler sits on a container, not on the text, so the loop climbs to the first
        // clickable ancestor. If none is clickable, the climb reaches the decor view, whose parent
        // is not a View, and the cast throws.
        while (!error.isClickable()) {
            error = (View) error.getParent();
        }
        error.performClick();
        TestSupport.waitFor(() -> shows(details, "大唐小吏"));
        // The download button is clicked again on every check until a SubscriptionDialog opens.
        // Seeing the book's name does not yet mean its chapters have loaded, and this loop is what
        // shows the retry loaded them too.
        TestSupport.waitFor(() -> {
            details.findViewById(R.id.bt_download).performClick();
            return ShadowDialog.getLatestDialog() instanceof SubscriptionDialog;
        });
    }

    @Test
    public void pullToRefreshShowsWhatChangedOnTheServerAndStopsTheSpinner() {
        BookDetailsActivity details = details("3", "大唐小吏");
        // Book 3 starts with no comments, so the empty text proves the later comment comes from
        // the refresh.
        assertTrue(shows(details, "暂无评论，快来抢沙发吧"));
        // The comment is posted directly through ApiService, waiting for its single onNext. The
        // server has changed while the open screen still shows the old state.
        login("13900000001", "654321");
        TestSubscriber<Object> posted = new TestSubscriber<>();
        ApiService.getInstance().addToComment("3", "10", "好书\n小吏也有大智慧", "0", posted);
        TestSupport.waitFor(() -> posted.getOnNextEvents().size() == 1);

        SwipeRefreshLayout swipe = details.findViewById(R.id.swipe_refresh);
        // setRefreshing only turns the spinner on. The listener is read from SwipeRefreshLayout's
        // private mListener field and called the way a pull gesture would call it.
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        TestSupport.waitFor(() -> shows(details, "好书\n小吏也有大智慧"));
        // Once the new comment is shown, the refresh must also have switched the spinner off.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void readingStartsFromTheFirstChapterWithoutARecord() {
        BookDetailsActivity details = details("2", "长街灯火");
        BookScreens.tap(details, "开始阅读");
        // Book 2 has no read record anywhere, so the reader is expected at chapter "0".
        Intent read = shadowOf(details).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("2", read.getStringExtra("book_id"));
        assertEquals("0", read.getStringExtra("chapter_id"));
    }

    @Test
    public void readingResumesAtTheServersRecordAndALocalRecordWinsOverIt() {
        // A server-side read record for book 1 at chapter 3 makes the details offer the
        // continue-reading text instead of the start text.
        login("13800000000", "123456");
        TestSubscriber<Object> recorded = new TestSubscriber<>();
        ApiService.getInstance().addReadRecord("1", "3", recorded);
        TestSupport.waitFor(() -> recorded.getOnNextEvents().size() == 1);
        BookDetailsActivity details = details("1", "星河剑主");
        BookScreens.tap(details, "继续阅读");
        assertEquals("3", shadowOf(details).getNextStartedActivity().getStringExtra("chapter_id"));

        // A local record for chapter 2, page 5, progress 0.5 is saved after the server's. The next
        // tap must prefer it and pass the page too. getIntExtra's default 0 would reveal a missing
        // page extra.
        AppUtils.saveBookReadRecord("1", "2", 5, 0.5f);
        BookScreens.tap(details, "继续阅读");
        Intent read = shadowOf(details).getNextStartedActivity();
        assertEquals("2", read.getStringExtra("chapter_id"));
        assertEquals(5, read.getIntExtra("page", 0));
    }

    @Test
    public void addingToTheShelfLoggedOutKeepsTheBookLocallyAndGreysTheButton() {
        BookDetailsActivity details = details("4", "第九星港");
        details.findViewById(R.id.bt_add_rack).performClick();
        Dialog added = ShadowDialog.getLatestDialog();
        assertTrue(added instanceof AddBookShelfDialog);
        // Idling the main looper lets the dialog's posted work run, so it is showing and the
        // button text has changed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(added.isShowing());
        assertTrue(shows(details, "已在书架"));
        // One more second of looper time lets the dialog close itself, and the button is then no
        // longer clickable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(added.isShowing());
        assertFalse(details.findViewById(R.id.bt_add_rack).isClickable());
        // With nobody logged in, the book is stored in the local shelf table. get(0) assumes that
        // table was empty before and throws if nothing was stored.
        assertEquals("4", DbUtil.getShelfList().get(0).getBookId());
    }

    @Test
    public void addingToTheShelfLoggedInGoesToTheServersShelf() {
        login("13700000002", "111111");
        BookDetailsActivity details = details("4", "第九星港");
        details.findViewById(R.id.bt_add_rack).performClick();
        // Logged in, the add goes to the server asynchronously, so the test waits for the button
        // text before checking the dialog.
        TestSupport.waitFor(() -> shows(details, "已在书架"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AddBookShelfDialog);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a text control has its real size
    public void theVipTipAsksAGuestToLogInAndAMemberlessUserToPay() {
        BookDetailsActivity details = details("1", "星河剑主");
        // A guest tapping the VIP tip is sent to the login screen. Class names are compared as
        // strings.
        TestSupport.tap(details.findViewById(R.id.tv_vip_tip));
        assertEquals("com.priritor.baiwancangshu.ui.login.LoginActivity",
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // After logging in with this account, the same tap goes to the payment screen instead,
        // since this user is not a member.
        login("13800000000", "123456");
        TestSupport.tap(details.findViewById(R.id.tv_vip_tip));
        assertEquals("com.priritor.baiwancangshu.ui.my.PayMVipActivity",
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void likingACommentCountsItOnceAndOpeningItShowsItsReplies() {
        login("13800000000", "123456");
        BookDetailsActivity details = details("1", "星河剑主");
        // The first like button in the comment list. Its child at index 1 is the count text, which
        // must parse as an int.
        ViewGroup likeButton = details.findViewById(R.id.recycler_view).findViewById(R.id.bt_like);
        TextView like = (TextView) likeButton.getChildAt(1);
        String before = like.getText().toString();
        likeButton.performClick();
        TestSupport.waitFor(() -> !like.getText().toString().equals(before));
        // The count rises by exactly one, for example 12 becomes 13, after the server answers.
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(like.getText().toString()));

        // A tap on the first comment row opens its replies in CommentDetailsActivity.
        details.findViewById(R.id.recycler_view).findViewById(R.id.item_comment).performClick();
        Intent open = shadowOf(details).getNextStartedActivity();
        assertEquals(CommentDetailsActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void sharingThroughAPlatformThatReportsNotSharedJustClosesTheSheet() {
        BookDetailsActivity details = details("1", "星河剑主");
        details.findViewById(R.id.bt_right).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog);
        // After the platform button, the share sheet must be closed with no toast, and the details
        // screen must stay open.
        sheet.findViewById(R.id.bt_share_wechat).performClick();
        assertFalse(sheet.isShowing());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(details.isFinishing());
    }

    @Test
    public void aRecommendedBookOpensItsOwnDetails() {
        BookDetailsActivity details = details("1", "星河剑主");
        // Tapping the first recommended book opens another details screen. The text checked last
        // belongs to book 1's page and must not appear on the new one.
        TestSupport.tap(details.findViewById(R.id.layout_recommend).findViewById(R.id.bt_book));
        BookDetailsActivity other = next(details, BookDetailsActivity.class);
        TestSupport.waitFor(() -> shows(other, "开始阅读"));
        assertFalse(shows(other, "青岚客"));
    }
}
