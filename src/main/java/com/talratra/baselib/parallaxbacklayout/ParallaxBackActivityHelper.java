/*
 * Wraps an activity in a helper entry kept on one static list. ParallaxActivityBase adds its entry
 * in onCreate and removes it in onDestroy.
 */
package com.talratra.baselib.parallaxbacklayout;

import android.app.Activity;

import java.util.LinkedList;

/**
 * Keeps the stack of live activities, the current one last.
 */
public class ParallaxBackActivityHelper {

    private static final LinkedList<ParallaxBackActivityHelper> sActivities = new LinkedList<>();

    final Activity activity;

    ParallaxBackActivityHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the list field itself, so callers change the shared stack directly.
     */
    public static LinkedList<ParallaxBackActivityHelper> getsActivities() {
        return sActivities;
    }
}
