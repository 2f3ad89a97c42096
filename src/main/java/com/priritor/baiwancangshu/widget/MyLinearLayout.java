/*
 * Adds nothing to LinearLayout: its three constructors pass straight to the platform ones, so it
 * measures, lays out and draws exactly as LinearLayout does.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The status strip of the My tab: a plain LinearLayout.
 */
public class MyLinearLayout extends LinearLayout {

    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
