/*
 * Robolectric tests of the VIP library, the category screen, the home tabs' category cells and the
 * categories' retry, each against the local test server. Screens are opened from the host activity
 * or by building MainActivity, then driven through text lookups and clicks. The helper fragment
 * finds an attached fragment by type, and cell finds the bt_category view holding a given name,
 * scrolling the tab's list until that cell has been attached. Native graphics mode is used where
 * drawn pixels are checked.
 */
package com.priritor.baiwancangshu.ui.showbook;

import static com.priritor.baiwancangshu.ui.showbook.FindScreens.host;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.next;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.text;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.up;
import static com.priritor.baiwancangshu.ui.showbook.FindScreens.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.ui.main.ClassifyActivity;
import com.priritor.baiwancangshu.ui.main.HomeFragment;
import com.priritor.baiwancangshu.ui.main.MainActivity;
import com.priritor.baiwancangshu.ui.main.home.FemaleFragment;
import com.priritor.baiwancangshu.ui.main.home.MaleFragment;
import com.priritor.baiwancangshu.ui.read.ReaderJobsTest;
import com.priritor.baiwancangshu.utlis.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The VIP library's male/female lists and their filter; categories, the home tabs' category
 * cells and the categories' retry.
 */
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

        // The 科幻 filter narrows the list: 星河剑主 must drop out while 第九星港 stays and opens as book 4.
        up(text(vip, "科幻"), R.id.bt_filtrate).performClick();
        TestSupport.waitFor(() -> text(vip, "星河剑主") == null);
        up(text(vip, "第九星港"), R.id.layout_book).performClick();
        assertEquals("4", next(vip, BookDetailsActivity.class).getIntent().getStringExtra("book_id"));

        // bt_female switches to the female channel, which loads its own books.
        vip.findViewById(R.id.bt_female).performClick();
        waitText(vip, "青瓷记");
        waitText(vip, "晚风与你");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void categoriesOpenTheirBookList() {
        Activity host = host();
        AppUtils.gotoClassifyActivity(host);
        ClassifyActivity classify = next(host, ClassifyActivity.class);
        // the tile's #333 name reads over its image (WCAG contrast at least 4.5)
        View name = waitText(classify, "历史");
        ViewGroup tile = (ViewGroup) up(name, R.id.bt_classify);
        // Glide loads the tile image asynchronously; the tile is drawn only once its first child
        // ImageView holds a GlideDrawable.
        TestSupport.waitFor(() -> ((ImageView) tile.getChildAt(0)).getDrawable() instanceof GlideDrawable);
        Bitmap drawn = TestSupport.picture(tile);
        // The sample lies 10 px right of the name at its vertical middle, so the contrast is
        // measured against the image drawn beside the text.
        int behind = drawn.getPixel(name.getRight() + 10, name.getTop() + name.getHeight() / 2);
        assertTrue(ReaderJobsTest.contrast(behind, 0xFF333333) >= 4.5);
        // A 历史 tap opens a book list of that category: 大唐小吏 is in it, and 星河剑主 is not.
        up(waitText(classify, "历史"), R.id.bt_classify).performClick();
        BookListActivity list = next(classify, BookListActivity.class);
        waitText(list, "大唐小吏");
        assertNull(text(list, "星河剑主"));
    }

    @Test
    public void theFemaleAndMaleTabsCategoryCellsListBooksOfTheirOwnCategory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starts made while the activity was set up are cleared, so the queue holds only what the
        // cell taps start.
        shadowOf(main).clearNextStartedActivities();
        TestSupport.settle(); // the tabs are set anew once the server's modules have come
        Fragment home = fragment(main.getSupportFragmentManager(), HomeFragment.class);
        // A tab is selected by its label before its fragment is looked up, because the cell is
        // searched in that fragment's view.
        text(home.getView().findViewById(R.id.tabs), "女生").performClick();
        cell(fragment(home.getChildFragmentManager(), FemaleFragment.class), "古典言情").performClick();
        BookListActivity classic = next(main, BookListActivity.class);
        waitText(classic, "青瓷记");
        // The list holds only its own category's books, so a book from another category must be
        // absent.
        assertNull(text(classic, "晚风与你"));

        text(home.getView().findViewById(R.id.tabs), "男生").performClick();
        cell(fragment(home.getChildFragmentManager(), MaleFragment.class), "武侠仙侠").performClick();
        BookListActivity wuxia = next(main, BookListActivity.class);
        waitText(wuxia, "寒江渡");
        assertNull(text(wuxia, "长街灯火"));
    }

    /**
     * Returns the first attached fragment of the type, and fails the test with the type's name
     * when there is none.
     */
    private static Fragment fragment(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The tab's category cell named so, once its rows have come and the list is scrolled to it. */
    private static View cell(Fragment tab, String name) {
        // Each poll scrolls the list 300 px further, so rows below the first screen get attached
        // until the named cell exists; the list can be missing before the tab has laid it out.
        TestSupport.waitFor(() -> {
            RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
            if (list != null) {
                list.scrollBy(0, 300);
            }
            return cell(tab.getView(), name) != null;
        });
        // The lambda keeps no result, so the cell is looked up again after the wait.
        return cell(tab.getView(), name);
    }

    /**
     * Depth-first search: a bt_category view counts only if its subtree holds the name; otherwise
     * the children are tried in order and the first hit is returned, or null when nothing matches.
     */
    private static View cell(View view, String name) {
        if (view.getId() == R.id.bt_category && text(view, name) != null) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cell(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void categoriesFailingOfflineAreRetriedByATapOnceOnline() {
        // Offline and with the server stopped, the category load fails and the error view shows;
        // its parent takes the retry tap.
        TestSupport.online(false);
        TestSupport.stopServer();
        Activity host = host();
        AppUtils.gotoClassifyActivity(host);
        ClassifyActivity classify = next(host, ClassifyActivity.class);
        TestSupport.waitFor(() -> classify.findViewById(R.id.iv_vary_img) != null);
        View error = (View) classify.findViewById(R.id.iv_vary_img).getParent();

        TestSupport.startServer();
        // A retry while still reported offline loads nothing although the server is back; only
        // after online(true) does a tap bring the categories.
        error.performClick();
        assertNull(text(classify, "历史"));
        TestSupport.online(true);
        error.performClick();
        waitText(classify, "历史");
    }
}
