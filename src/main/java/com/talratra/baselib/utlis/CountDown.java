/*
 * Runs a countdown on a main-thread Handler. start() shows the full count and schedules tick; each
 * tick lowers the count by one, updates the text and the listener, and schedules itself again
 * until the count reaches zero.
 */
package com.talratra.baselib.utlis;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Counts down once a second in a TextView, showing String.format(format, secondsLeft); at the
 * end the TextView gets its own text back.
 */
public class CountDown {

    public interface OnCountDownListener {
        void onStart();

        void onUpdate(int remindSecond);

        void onStop();
    }

    private final TextView textView;
    private final String format;
    private final int seconds;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCountDownListener listener;
    private CharSequence originalText;
    private int remind;

    /**
     * For example, with seconds 3, start shows 3, the first two ticks show 2 and 1, and the third
     * tick restores the text and calls onStop without showing 0.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remind--;
            // A seconds value of 0 or less ends on the first tick.
            if (remind <= 0) {
                textView.setText(originalText);
                if (listener != null) {
                    listener.onStop();
                }
                return;
            }
            show();
            handler.postDelayed(this, 1000);
        }
    };

    public CountDown(TextView textView, String format, int seconds) {
        this.textView = textView;
        this.format = format;
        this.seconds = seconds;
    }

    public void setCountDownListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Removing any pending tick first lets start() restart a running countdown without two
        // ticks running at once.
        handler.removeCallbacks(tick);
        // The text is saved only once, so a restart keeps the first text instead of saving a
        // number the countdown is showing.
        if (originalText == null) {
            originalText = textView.getText();
        }
        remind = seconds;
        if (listener != null) {
            listener.onStart();
        }
        show();
        handler.postDelayed(tick, 1000);
    }

    private void show() {
        textView.setText(String.format(format, remind));
        if (listener != null) {
            listener.onUpdate(remind);
        }
    }
}
