/*
 * Shared steps for the book-screen tests: opening details, reaching the bookmarks page, and
 * finding, checking and tapping on-screen text. Lookups walk the window's whole view tree by exact
 * text match, and shows and tap are built on find. details and bookmarks assert along the way, so
 * a wrong screen fails at the step that caused it.
 */
package com.priritor.baiwancangshu.ui.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.TestSupport;
import com.priritor.baiwancangshu.ui.showbook.FindScreens;
import com.priritor.baiwancangshu.utlis.AppUtils;

import org.robolectric.Robolectric;

/** What the book-area tests share: opening details and the bookmarks page, finding texts. */
public final class BookScreens {

    private BookScreens() {
    }

    /** Book details opened the way every list opens them (AppUtils.gotoBookDetailsActivity), shown once loaded. */
    public static BookDetailsActivity details(String bookId, String name) {
        // A bare Activity serves as host, so the intent built by AppUtils is the one under test.
        Activity host = Robolectric.setupActivity(Activity.class);
        AppUtils.gotoBookDetailsActivity(host, bookId);
        BookDetailsActivity details = FindScreens.next(host, BookDetailsActivity.class);
        // Returning only after the name appears means callers get a screen whose book data has
        // loaded.
        TestSupport.waitFor(() -> shows(details, name));
        return details;
    }

    /** The bookmarks tab's page, once it shows its list. */
    public static View bookmarks(ChapterListActivity contents) {
        // The bookmarks button must move the pager to its second page, index 1.
        contents.findViewById(R.id.bt_book_mark).performClick();
        assertEquals(1, ((ViewPager) contents.findViewById(R.id.view_pager)).getCurrentItem());
        // The page is found as the BookMarkListFragment among the manager's fragments. It is the
        // first such fragment, and its absence fails the test.
        for (Fragment fragment : contents.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BookMarkListFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no bookmarks page");
    }

    /**
     * Depth-first search, parent before children, returning the first view whose text equals text
     * exactly, or null if none does. Visibility is not checked, so a hidden or gone view still
     * matches. A null text throws.
     */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * True when any view in the window, shown or not, carries exactly this text.
     */
    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /**
     * Only the matching view itself is clicked. A listener set on one of its parents does not
     * fire, which is why tests with such rows climb to the clickable parent first.
     */
    public static View tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
        return view;
    }
}
