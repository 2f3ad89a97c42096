/*
 * Shows a short toast on the application context, so it outlives the calling screen; showToast
 * makes the same call.
 */
package com.talratra.baselib.utlis;

import android.widget.Toast;

import com.talratra.baselib.BaseApp;

public class TUtils {

    public static void show(String text) {
        Toast.makeText(BaseApp.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String text) {
        show(text);
    }
}
