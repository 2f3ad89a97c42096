/*
 * Robolectric tests of the subject list, subject details, the free zone, and the shelf button on
 * subject books, against the local test server. openSubjects starts the subject screen from the
 * host, and the tests click banners, covers, subjects and list rows, then read the extras of the
 * activity that was started. Layout checks compare on-screen rectangles from place. Drawing checks
 * render the window with TestSupport.picture and compare colours with off.
 */
package com.priritor.baiwancangshu.ui.subject;

import static com.priritor.baiwancangshu.ui.showbook.FindScreens.host;
import static com.priritor.baiwancangshu.TestSupport.login;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.text;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.up;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.waitText;
import static com.priritor.baiwancangshu.ui.main.HomeJobsTest.place;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.widget.XiaoMaoSwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


/** Subjects, their banner, details, adding a book to the shelf; the free zone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // rows are tall: several must show at once
public class SubjectAndFreeJobsTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    private static SubjectActivity openSubjects() {
        Activity host = host();
        AppUtils.gotoSubjectActivity(host);
        return next(host, SubjectActivity.class);
    }

    @Test
    public void subjectsBannerDetailsAndABookFromAStrip() {
        SubjectActivity subjects = openSubjects();
        waitText(subjects, "星辰大海");
        // Both the banner and the first bt_book are expected to open book 1.
        subjects.findViewById(R.id.bt_advertise).performClick();
        assertEquals("1", next(subjects, BookDetailsActivity.class).getIntent().getStringExtra("book_id"));

        subjects.findViewById(R.id.bt_book).performClick();
        assertEquals("1", next(subjects, BookDetailsActivity.class).getIntent().getStringExtra("book_id"));

        // A subject row opens its details, whose list holds the subject's books; 长街灯火 opens as
        // book 2.
        up(text(subjects, "江湖夜雨十年灯"), R.id.bt_subject).performClick();
        SubjectDetailsActivity details = next(subjects, SubjectDetailsActivity.class);
        waitText(details, "大唐小吏");
        up(waitText(details, "长街灯火"), R.id.layout_book).performClick();
        assertEquals("2", next(details, BookDetailsActivity.class).getIntent().getStringExtra("book_id"));
    }

    @Test
    public void aSubjectBookGoesOnTheLocalShelfLoggedOutAndTheServerShelfLoggedIn() {
        SubjectActivity subjects = openSubjects();
        // Logged out, the book goes onto the local shelf: a dialog shows and the local shelf holds
        // one book.
        up(waitText(subjects, "加入书架"), R.id.bt_add_shelf).performClick();
        waitText(subjects, "已在书架");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, DbUtil.getShelfList().size());

        // Logged in, the add goes to the server's shelf, so the local shelf count stays at 1.
        login("13700000002", "111111");
        SubjectActivity again = openSubjects();
        up(waitText(again, "加入书架"), R.id.bt_add_shelf).performClick();
        waitText(again, "已在书架");
        assertEquals(1, DbUtil.getShelfList().size());
    }

    @Test
    public void freeZoneListsBooksRefreshesAndOpensABook() {
        Activity host = host();
        AppUtils.gotoFreeActivity(host);
        FreeActivity free = next(host, FreeActivity.class);
        waitText(free, "限时免费");

        // a pull: the spinner shows and the list reloads; the spinner stops with the reply
        XiaoMaoSwipeRefreshLayout swipe = free.findViewById(R.id.swipe_refresh);
        // The pull is imitated in two steps, switching the spinner on and then calling the
        // listener; the wait ends only once the reply has switched the spinner off.
        swipe.setRefreshing(true);
        swipe.getOnRefreshListener().onRefresh();
        TestSupport.waitFor(() -> !swipe.isRefreshing());

        up(waitText(free, "晚风与你"), R.id.layout_book).performClick();
        assertEquals("6", next(free, BookDetailsActivity.class).getIntent().getStringExtra("book_id"));
    }

    @Test
    public void seeSubjectLiesClearOfTheCoversAndOpensItsSubject() {
        SubjectActivity subjects = openSubjects();
        waitText(subjects, "星河剑主");
        View see = text(subjects, "查看专题");
        // The strip is the recycler view in the same parent as 查看专题, and none of its covers may
        // overlap the link's screen rectangle.
        ViewGroup strip = ((View) see.getParent()).findViewById(R.id.recycler_view);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View cover = strip.getChildAt(i).findViewById(R.id.bt_book);
            // A child without a bt_book view is skipped by the null check.
            assertFalse(cover != null && Rect.intersects(place(see), place(cover)));
        }
        // The link opens that subject's details, carrying the subject's name as list_name.
        TestSupport.tap(see);
        assertEquals("江湖夜雨十年灯", next(subjects, SubjectDetailsActivity.class).getIntent().getStringExtra("list_name"));
    }

    @Test
    @Config(qualifiers = "h470dp") // short enough to scroll the list to its end
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the bar is checked as drawn
    public void aSubjectShowsItsNameAtRestAndItsBarOverTheRowsAtTheEnd() {
        Activity host = host();
        // Opens subject 15 directly, with its name passed in.
        AppUtils.gotoSubjectDetailsActivity(host, "15", "江湖夜雨十年灯");
        SubjectDetailsActivity details = next(host, SubjectDetailsActivity.class);
        waitText(details, "大唐小吏");
        RecyclerView list = details.findViewById(R.id.recycler_view);
        Rect bar = place(details.findViewById(R.id.layout_title_bar));
        // at rest the header shows the name below the bar, on the screen
        View name = text(list, "江湖夜雨十年灯");
        assertNotNull(name);
        Rect at = place(name);
        // At rest the name's rectangle must start at or below the bar's bottom and end within the
        // list's height.
        assertTrue(at.top >= bar.bottom && at.bottom <= list.getHeight());
        // once the header's image is in, the name stands out from it
        TestSupport.waitFor(() -> {
            Bitmap rest = TestSupport.picture(details.getWindow().getDecorView());
            boolean reads = false;
            for (int x = at.left; x < at.right; x++) {
                reads |= off(rest.getPixel(x, at.centerY()), rest.getPixel(at.left, at.top)) > 200;
            }
            return reads;
        });

        // Scrolls 200 px per poll until the list can scroll no further down.
        TestSupport.waitFor(() -> {
            list.scrollBy(0, 200);
            return !list.canScrollVertically(1);
        });
        // the bar's image lies behind back and the title: nothing else draws in the bar
        Bitmap shot = TestSupport.picture(details.getWindow().getDecorView());
        Rect back = place(details.findViewById(R.id.bt_left));
        Rect title = place(details.findViewById(R.id.tv_title));
        assertTrue(bar.contains(title));
        // the placeholder image is one colour inside an edge of another shade, blended where they meet
        int edge = shot.getPixel(bar.left, bar.bottom - 1), inner = shot.getPixel(back.right + 1, bar.centerY());
        for (int x = bar.left; x < bar.right; x++) {
            for (int y = bar.top; y < bar.bottom; y++) {
                // the image is decoded in 16 bits: its colour varies by a few steps
                int pixel = shot.getPixel(x, y);
                // By the triangle inequality, off(pixel, edge) + off(pixel, inner) is at least
                // off(edge, inner), so the test admits only pixels on or near the blend between
                // the two shades, with 24 of slack; with edge and inner 90 apart, a pixel may sum
                // to at most 113.
                assertTrue(x + "," + y, back.contains(x, y) || title.contains(x, y) || off(pixel, edge) + off(pixel, inner) < off(edge, inner) + 24);
            }
        }
    }

    /** How far apart two colours are, summed over red, green and blue. */
    private static int off(int a, int b) {
        // For 0xFF102030 against 0xFF000000 this gives 16 + 32 + 48 = 96.
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b));
    }
}
