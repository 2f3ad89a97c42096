package com.priritor.baiwancangshu.ui.subject;

import static com.priritor.baiwancangshu.ui.showbook.FindScreens.host;
import static com.priritor.baiwancangshu.TestSupport.login;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.text;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.up;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
import org.robolectric.shadows.ShadowDialog;


/** Subjects, their banner, details, adding a book to the shelf; the free zone (ui_find.md jobs 22-27). */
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
        subjects.findViewById(R.id.bt_advertise).performClick();
        assertEquals("1", next(subjects, BookDetailsActivity.class).getIntent().getStringExtra("book_id"));

        subjects.findViewById(R.id.bt_book).performClick();
        assertEquals("1", next(subjects, BookDetailsActivity.class).getIntent().getStringExtra("book_id"));

        up(text(subjects, "江湖夜雨十年灯"), R.id.bt_subject).performClick();
        SubjectDetailsActivity details = next(subjects, SubjectDetailsActivity.class);
        waitText(details, "大唐小吏");
        up(waitText(details, "长街灯火"), R.id.layout_book).performClick();
        assertEquals("2", next(details, BookDetailsActivity.class).getIntent().getStringExtra("book_id"));
    }

    @Test
    public void aSubjectBookGoesOnTheLocalShelfLoggedOutAndTheServerShelfLoggedIn() {
        SubjectActivity subjects = openSubjects();
        up(waitText(subjects, "加入书架"), R.id.bt_add_shelf).performClick();
        waitText(subjects, "已在书架");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, DbUtil.getShelfList().size());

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
        swipe.setRefreshing(true);
        swipe.getOnRefreshListener().onRefresh();
        TestSupport.waitFor(() -> !swipe.isRefreshing());

        up(waitText(free, "晚风与你"), R.id.layout_book).performClick();
        assertEquals("6", next(free, BookDetailsActivity.class).getIntent().getStringExtra("book_id"));
    }
}
