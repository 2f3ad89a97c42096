package com.talratra.baselib.widget.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talratra.baselib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VaryViewHelperControllerTest {

    @Test
    public void swapsTheTargetForEachStateViewInItsPlaceAndBack() {
        LinearLayout page = new LinearLayout(RuntimeEnvironment.getApplication());
        View header = new View(page.getContext());
        FrameLayout target = new FrameLayout(page.getContext());
        View footer = new View(page.getContext());
        // The controller is made before the target has a parent, as BaseActivity may do.
        VaryViewHelperController controller = new VaryViewHelperController(target);
        page.addView(header);
        page.addView(target, new LinearLayout.LayoutParams(-1, 0, 1f));
        page.addView(footer);

        controller.showLoading("", 30);
        View loading = page.getChildAt(1);
        assertNotSame(target, loading);
        assertEquals(3, page.getChildCount());
        assertEquals(30, loading.getPaddingTop());
        assertEquals(View.GONE, loading.findViewById(R.id.tv_vary_msg).getVisibility());
        assertEquals(1f, ((LinearLayout.LayoutParams) loading.getLayoutParams()).weight, 0f);

        boolean[] clicked = {false};
        controller.showEmpty("暂无书籍", v -> clicked[0] = true);
        View empty = page.getChildAt(1);
        assertEquals("暂无书籍", ((TextView) empty.findViewById(R.id.tv_vary_msg)).getText().toString());
        assertEquals(3, page.getChildCount());
        empty.performClick();
        assertTrue(clicked[0]);

        controller.showError("加载失败", null);
        assertEquals("加载失败", ((TextView) page.getChildAt(1).findViewById(R.id.tv_vary_msg)).getText().toString());

        controller.restore();
        assertSame(target, page.getChildAt(1));
        assertSame(footer, page.getChildAt(2));
        assertEquals(3, page.getChildCount());
    }
}
