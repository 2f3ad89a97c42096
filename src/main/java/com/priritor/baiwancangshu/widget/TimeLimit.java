/*
 * A countdown view that shows the hours, minutes and seconds left until endTime in three text
 * fields and redraws them about once a second. init inflates the layout and starts the loop;
 * refreshTime redraws and reposts AdSwitchTask, whose run calls refreshTime again while the view
 * is still reachable. setEndTime changes the target and redraws at once.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;

import java.lang.ref.WeakReference;

public class TimeLimit extends LinearLayout {
    private AdSwitchTask adSwitchTask;
    /**
     * Millisecond sizes used to split the remaining time into fields.
     */
    private static final int millisecond_of_hour = 60 * 60 * 1000;
    private static final int millisecond_of_minute = 60 * 1000;
    private static final int millisecond_of_seconds = 1000;
    /**
     * End of the countdown in epoch milliseconds, compared with System.currentTimeMillis(); 0
     * until setEndTime is called.
     */
    long endTime;
    TextView hTv;
    TextView mTv;
    TextView sTv;

    public TimeLimit(Context context) {
        super(context);
        init();
    }

    public TimeLimit(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeLimit(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_time_limit, null, false);
        addView(view);
        hTv = (TextView) view.findViewById(R.id.tv_time_h);
        mTv = (TextView) view.findViewById(R.id.tv_time_m);
        sTv = (TextView) view.findViewById(R.id.tv_time_s);
        adSwitchTask = new AdSwitchTask(this);
        refreshTime();
    }

    public void refreshTime() {
        setTime();
        // Posting through this view runs each tick on the UI thread.
        postDelayed(adSwitchTask, 1000);
    }

    public void setTime() {
        long currentTime = System.currentTimeMillis();

        long different = endTime - currentTime;
        // Example: 3,725,000 ms left gives h = 1, m = 2 and s = 5, shown as 01, 02 and 05; hours
        // are not taken modulo 24, so they can pass two digits.
        long h = different / millisecond_of_hour;
        long m = different % millisecond_of_hour / millisecond_of_minute;
        long s = different % millisecond_of_hour % millisecond_of_minute / millisecond_of_seconds;

        // Hours and minutes are set only when their text changes, while seconds are set on each
        // tick.
        if (!hTv.getText().toString().equals(String.format("%02d", h))) {
            hTv.setText(String.format("%02d", h));
        }
        if (!mTv.getText().toString().equals(String.format("%02d", m))) {
            mTv.setText(String.format("%02d", m));
        }
        sTv.setText(String.format("%02d", s));
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        setTime();
    }

    static class AdSwitchTask implements Runnable {
        /**
         * Held weakly so the posted task does not keep the view reachable; once the view is
         * collected, run stops rescheduling.
         */
        private final WeakReference<TimeLimit> reference;

        AdSwitchTask(TimeLimit timeLimit) {
            this.reference = new WeakReference<TimeLimit>(timeLimit);
        }

        @Override
        public void run() {
            TimeLimit viewFlipper = reference.get();
            if (viewFlipper != null) {
                viewFlipper.refreshTime();
            }
        }
    }

}
