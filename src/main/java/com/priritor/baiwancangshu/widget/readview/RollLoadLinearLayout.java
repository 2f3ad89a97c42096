package com.priritor.baiwancangshu.widget.readview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.talratra.baselib.utlis.ScreenUtils;

/**
 * Holds the scrolling chapter. Pulling up further once its content is scrolled to the bottom asks
 * for the next chapter (up()), pulling down at the top for the previous one (down()).
 */
public class RollLoadLinearLayout extends LinearLayout {

    private LoadingListener loadingListener;
    private float downY;
    private boolean atTop, atBottom;
    private int touchSlop;
    // Distance to pull past an end before a chapter change is asked for.
    private int loadDistance = ScreenUtils.dpToPxInt(60);

    public RollLoadLinearLayout(Context context) {
        super(context);
        init();
    }

    public RollLoadLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RollLoadLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                View content = content();
                atTop = content == null || !content.canScrollVertically(-1);
                atBottom = content == null || !content.canScrollVertically(1);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Only a pull beyond the end the content already rests on is taken over.
                if ((dy > touchSlop && atTop) || (dy < -touchSlop && atBottom)) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (loadingListener != null) {
                    if (dy <= -loadDistance && atBottom) {
                        loadingListener.up();
                    } else if (dy >= loadDistance && atTop) {
                        loadingListener.down();
                    }
                }
                return true;
        }
        return true;
    }

    public interface LoadingListener {
        /** Pulled up at the bottom: next chapter. */
        void up();

        /** Pulled down at the top: previous chapter. */
        void down();
    }
}
