/*
 * Drives DrawPageView's page bitmaps through a loop that runs while the view is attached. turn
 * draws the current page, asks pagefactory for the next one, draws it and starts a Scroller that
 * moves touch_down from 0 to the screen height over ReadConfig.getAutoSpeed() ms. computeScroll
 * feeds touch_down to the draw methods each frame; once the scroller is done, it calls
 * restoration, tells onSwitchListener and calls turn again. isStartScroll marks a page under way,
 * and clearing it early keeps computeScroll from starting the next turn. Detaching clears running,
 * which turn checks first.
 */
package com.priritor.baiwancangshu.widget.readview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import com.priritor.baiwancangshu.manage.ReadConfig;

/**
 * Auto-read: the next page uncovers the current one from the top down, one page every
 * ReadConfig.getAutoSpeed() ms. A page whose chapter is still loading, failed or charged is
 * waited on, not skipped. Any tap opens the menu.
 */
public class AutoWidget extends DrawPageView {

    /**
     * Height in pixels of the shadow band drawn under the moving edge.
     */
    protected int shadowWidth = 20;
    private GradientDrawable mShadowDrawable;
    private Paint linePaint = new Paint();
    private boolean running;

    /**
     * Posted to call turn again one auto-speed period later, when a page cannot be turned yet.
     */
    private Runnable retryRun = new Runnable() {
        @Override
        public void run() {
            turn();
        }
    };

    public AutoWidget(Context context, PageFactory pageFactory, int w, int h) {
        super(context, pageFactory, w, h);
        // A linear interpolator moves the edge down at one constant speed over the whole page.
        mScroller = new Scroller(context, new LinearInterpolator());
        mShadowDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0x66666666, 0x00666666});
        mShadowDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        linePaint.setColor(0xff999999);
        setBitmaps(mCurPageBitmap, mNextPageBitmap);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching starts the loop at once with a first turn.
        running = true;
        turn();
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        // Removing the pending retry, aborting and then clearing isStartScroll stops a queued or
        // finishing turn from running after detach.
        removeCallbacks(retryRun);
        abortAnimation();
        isStartScroll = false;
        super.onDetachedFromWindow();
    }

    /** Starts the uncovering of the next page, or waits a period when the page can't be left. */
    private void turn() {
        if (!running) {
            return;
        }
        pagefactory.onDraw(mCurrentPageCanvas);
        // While the page is not ready, the current page is still redrawn and shown, then checked
        // again one period later.
        if (!pagefactory.isPageReady()) {
            postInvalidate();
            postDelayed(retryRun, ReadConfig.getAutoSpeed());
            return;
        }
        BookStatus bookStatus = pagefactory.nextPage();
        // With no next page the loop stops: running stays false until the view is attached again.
        if (bookStatus == BookStatus.NO_NEXT_PAGE) {
            running = false;
            readEnd();
            return;
        }
        if (bookStatus != BookStatus.LOAD_SUCCESS) {
            postDelayed(retryRun, ReadConfig.getAutoSpeed());
            return;
        }
        pagefactory.onDraw(mNextPageCanvas);
        // drawNextPageAreaAndShadow and drawCurrentPageShadow draw only while action is 1.
        action = 1;
        if (onSwitchListener != null) {
            onSwitchListener.startSwitch();
        }
        startAnimation();
    }

    /** Restarts the page under way with the speed now set. */
    public void afreshAnimation() {
        // Only a page under way restarts; it begins again from the top, with the current speed as
        // its duration.
        if (isStartScroll) {
            abortAnimation();
            startAnimation();
        }
    }

    @Override
    protected void drawCurrentPageArea(Canvas canvas) {
        canvas.drawBitmap(mCurPageBitmap, 0, 0, null);
    }

    @Override
    protected void drawNextPageAreaAndShadow(Canvas canvas) {
        if (action != 1 || touch_down <= 0) {
            return;
        }
        canvas.save();
        // Only the part above the edge shows the next page; the current page stays visible below
        // it.
        canvas.clipRect(0, 0, mScreenWidth, touch_down);
        canvas.drawBitmap(mNextPageBitmap, 0, 0, null);
        canvas.restore();
    }

    @Override
    protected void drawCurrentPageShadow(Canvas canvas) {
        if (action != 1 || touch_down <= 0) {
            return;
        }
        // The band starts at the edge and reaches shadowWidth pixels down over the current page.
        mShadowDrawable.setBounds(0, (int) touch_down, mScreenWidth, (int) touch_down + shadowWidth);
        mShadowDrawable.draw(canvas);
        canvas.drawLine(0, touch_down, mScreenWidth, touch_down, linePaint);
    }

    /**
     * Left empty, as are calcPoints and calcCornerXY: this effect is drawn from touch_down alone.
     */
    @Override
    protected void drawCurrentBackArea(Canvas canvas) {
    }

    @Override
    protected void calcPoints() {
    }

    @Override
    protected void calcCornerXY(float x, float y) {
    }

    @Override
    protected void startAnimation() {
        // touch_down restarts at 0 so the next page starts hidden, and a dy of mScreenHeight
        // brings the edge to the bottom just as the duration ends.
        touch_down = 0;
        mScroller.startScroll(0, 0, 0, mScreenHeight, ReadConfig.getAutoSpeed());
        isStartScroll = true;
        postInvalidate();
    }

    @Override
    protected void abortAnimation() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
    }

    /** Puts the current page back whole. */
    @Override
    protected void restoreAnimation() {
        abortAnimation();
        // Clearing isStartScroll keeps computeScroll from treating the aborted scroll as a
        // finished page and turning again.
        isStartScroll = false;
        pagefactory.cancelPage();
        restoration();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller.computeScrollOffset()) {
            touch_down = mScroller.getCurrY();
            postInvalidate();
        } else if (isStartScroll) {
            // Runs once per page: isStartScroll is cleared first, then turn may set it again for
            // the following page.
            isStartScroll = false;
            restoration();
            if (onSwitchListener != null) {
                onSwitchListener.finishSwitch();
            }
            turn();
        }
    }

    @Override
    public void setBitmaps(Bitmap bm1, Bitmap bm2) {
        // Only keeps the references; the constructor passes the superclass's own bitmaps.
        mCurPageBitmap = bm1;
        mNextPageBitmap = bm2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                et = System.currentTimeMillis();
                dx = event.getX();
                dy = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A tap is an up within 10 px of the down point on both axes and less than a
                // second after it; only a tap reaches centerOnClickListener.
                if (Math.abs(event.getX() - dx) < 10 && Math.abs(event.getY() - dy) < 10
                        && System.currentTimeMillis() - et < 1000 && centerOnClickListener != null) {
                    centerOnClickListener.onClick(this);
                }
                break;
        }
        // Every event is consumed, so no drag turns a page while auto-reading.
        return true;
    }
}
