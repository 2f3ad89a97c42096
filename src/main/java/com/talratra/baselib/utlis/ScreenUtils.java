/*
 * Converts dp to pixels and reads the screen size from the application's display metrics; the
 * status bar height comes from the platform dimen and is 0 when that dimen is absent.
 */
package com.talratra.baselib.utlis;

import android.content.Context;
import android.util.DisplayMetrics;

import com.talratra.baselib.BaseApp;

public class ScreenUtils {

    private static DisplayMetrics metrics() {
        return BaseApp.getInstance().getResources().getDisplayMetrics();
    }

    public static float dpToPx(float dp) {
        return dp * metrics().density;
    }

    public static int dpToPxInt(float dp) {
        // Adds 0.5 before truncating, which rounds positive values to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5 + 0.5, which is 5 px.
        return (int) (dpToPx(dp) + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
