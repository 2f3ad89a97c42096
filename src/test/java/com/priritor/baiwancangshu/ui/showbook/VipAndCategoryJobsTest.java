package com.priritor.baiwancangshu.ui.showbook;

import static com.priritor.baiwancangshu.ui.showbook.FindScreens.host;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.text;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.up;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.ui.main.ClassifyActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The VIP library's male/female lists and their filter; categories and their retry (ui_find.md jobs 19-21). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // rows are tall: several must show at once
public class VipAndCategoryJobsTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    public void vipLibraryListsPaidBooksByChannelAndFilters() {
        Activity host = host();
        AppUtils.gotoVipBookListActivity(host);
        VipBookListActivity vip = next(host, VipBookListActivity.class);
        waitText(vip, "星河剑主");
        waitText(vip, "第九星港");

        up(text(vip, "科幻"), R.id.bt_filtrate).performClick();
        TestSupport.waitFor(() -> text(vip, "星河剑主") == null);
        up(text(vip, "第九星港"), R.id.layout_book).performClick();
        assertEquals("4", next(vip, BookDetailsActivity.class).getIntent().getStringExtra("book_id"));

        vip.findViewById(R.id.bt_female).performClick();
        waitText(vip, "青瓷记");
        waitText(vip, "晚风与你");
    }

    @Test
    public void categoriesOpenTheirBookList() {
        Activity host = host();
        AppUtils.gotoClassifyActivity(host);
        ClassifyActivity classify = next(host, ClassifyActivity.class);
        up(waitText(classify, "历史"), R.id.bt_classify).performClick();
        BookListActivity list = next(classify, BookListActivity.class);
        waitText(list, "大唐小吏");
        assertNull(text(list, "星河剑主"));
    }

    @Test
    public void categoriesFailingOfflineAreRetriedByATapOnceOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        TestSupport.stopServer();
        Activity host = host();
        AppUtils.gotoClassifyActivity(host);
        ClassifyActivity classify = next(host, ClassifyActivity.class);
        TestSupport.waitFor(() -> classify.findViewById(R.id.iv_vary_img) != null);
        View error = (View) classify.findViewById(R.id.iv_vary_img).getParent();

        TestSupport.startServer();
        error.performClick();
        assertNull(text(classify, "历史"));
        shadowOf(connectivity).setActiveNetworkInfo(online);
        error.performClick();
        waitText(classify, "历史");
    }
}
