/*
 * Turns pages at once, with no animation, deciding each gesture only when the finger lifts. Down
 * records the point and time, moves only follow the finger, and up chooses between a centre tap,
 * which goes to the centre listener, and a turn. For a turn the PageFactory moves the text view to
 * the new page, then startAnimation repaints the current bitmap from it between the switch
 * listener's start and finish calls. Only the current page bitmap is ever drawn.
 */
package com.priritor.baiwancangshu.widget.readview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.talratra.baselib.utlis.TUtils;

/**
 * Page turn without animation: a tap on the left half or a drag to the right shows the previous
 * page, a tap on the right half or a drag to the left the next one, at once. The middle third is
 * the menu tap area.
 */
public class NoneWidget extends DrawPageView {

    public NoneWidget(Context context, PageFactory pageFactory, int w, int h) {
        super(context, pageFactory, w, h);
        // The base class already created both bitmaps, so this stores the same two again.
        setBitmaps(mCurPageBitmap, mNextPageBitmap);
    }

    @Override
    protected void drawCurrentPageArea(Canvas canvas) {
        // The bitmap is already repainted whenever the page changes, so this one draw is the whole
        // frame and the other draw steps stay empty.
        canvas.drawBitmap(mCurPageBitmap, 0, 0, null);
    }

    @Override
    protected void drawNextPageAreaAndShadow(Canvas canvas) {
    }

    @Override
    protected void drawCurrentPageShadow(Canvas canvas) {
    }

    @Override
    protected void drawCurrentBackArea(Canvas canvas) {
    }

    @Override
    protected void calcPoints() {
    }

    @Override
    protected void calcCornerXY(float x, float y) {
    }

    /** The turn is done at once. */
    @Override
    protected void startAnimation() {
        // By now the text view is already on the new page; restoration repaints it into the
        // current bitmap and resets action to 0.
        if (onSwitchListener != null) {
            onSwitchListener.startSwitch();
        }
        restoration();
        if (onSwitchListener != null) {
            onSwitchListener.finishSwitch();
        }
    }

    @Override
    protected void abortAnimation() {
    }

    @Override
    protected void restoreAnimation() {
        // The page never moved on screen, so laying it flat is just a repaint.
        restoration();
    }

    @Override
    public void setBitmaps(Bitmap bm1, Bitmap bm2) {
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
                actiondownX = dx;
                actiondownY = dy;
                mTouch.x = dx;
                mTouch.y = dy;
                // The centre area is the middle third on both axes, bounds included: with a width
                // of 1080 that is x from 360 to 720.
                center = actiondownX >= mScreenWidth / 3 && actiondownX <= mScreenWidth * 2 / 3
                        && actiondownY >= mScreenHeight / 3 && actiondownY <= mScreenHeight * 2 / 3;
                break;
            case MotionEvent.ACTION_MOVE:
                mTouch.x = event.getX();
                mTouch.y = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                long t = System.currentTimeMillis();
                float ux = event.getX();
                float uy = event.getY();
                // A release less than 10 px from the down point on both axes counts as a tap.
                boolean tap = Math.abs(ux - dx) < 10 && Math.abs(uy - dy) < 10;
                if (center && tap) {
                    if ((t - et) < 1000 && centerOnClickListener != null) {
                        centerOnClickListener.onClick(this);
                    }
                    resetTouchPoint();
                    break;
                }
                // A tap held for a second or longer turns nothing, as in the animated widgets.
                if (tap && (t - et) >= 1000) {
                    break;
                }
                // A tap turns by the half it landed on, and a drag by its direction. With a width
                // of 1080 a tap at x 700 turns forward; a drag from x 500 to 300 also turns
                // forward. A drag that starts in the centre also ends up here.
                boolean next = tap ? actiondownX >= mScreenWidth / 2 : ux < dx;
                BookStatus bookStatus;
                if (next) {
                    action = 1;
                    bookStatus = pagefactory.nextPage();
                    if (bookStatus == BookStatus.NO_NEXT_PAGE) {
                        readEnd();
                    }
                } else {
                    action = -1;
                    bookStatus = pagefactory.prePage();
                    if (bookStatus == BookStatus.NO_PRE_PAGE) {
                        TUtils.showToast("已经是第一页了");
                    }
                }
                if (bookStatus == BookStatus.LOAD_SUCCESS) {
                    startAnimation();
                } else {
                    // Nothing turned, so the widget is left at rest; readEnd above posts only once
                    // per gesture.
                    action = 0;
                }
                break;
        }
        return true;
    }
}
