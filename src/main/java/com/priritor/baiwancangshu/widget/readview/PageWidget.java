/*
 * Curls the page under the finger, rebuilding the geometry of the fold from the touch point and
 * the dragged corner on every frame. The first drag of more than 10 px, or a tap, fixes the
 * direction: the PageFactory moves the text view, and the page being turned to is painted into the
 * next bitmap, with the bitmaps swapped when turning back. The Scroller then carries the touch
 * point to its end, and computeScroll finishes the turn with a repaint and finishSwitch. A release
 * that moves against the turn, or a long-held tap, undoes the move through cancelPage and lays the
 * page flat again.
 */
package com.priritor.baiwancangshu.widget.readview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;

import com.talratra.baselib.utlis.TUtils;

/**
 * Page curl: the corner nearest the finger is folded over along the perpendicular bisector of
 * the finger and that corner, with quadratic curves where the fold meets the page edges. Under
 * the fold the next page shows, and the back of the folded part shows the current page mirrored
 * and faded. Dragging or tapping the right half turns forward, the left half back (the previous
 * page then unfolds from the left).
 */
public class PageWidget extends DrawPageView {

    /**
     * The dragged corner: 0 or the screen width, and 0 or the screen height.
     */
    private int mCornerX = 1;
    private int mCornerY = 1;
    private Path mPath0 = new Path();
    private Path mPath1 = new Path();

    private PointF mBezierStart1 = new PointF();
    private PointF mBezierControl1 = new PointF();
    private PointF mBeziervertex1 = new PointF();
    private PointF mBezierEnd1 = new PointF();
    private PointF mBezierStart2 = new PointF();
    private PointF mBezierControl2 = new PointF();
    private PointF mBeziervertex2 = new PointF();
    private PointF mBezierEnd2 = new PointF();

    private float mMiddleX, mMiddleY;
    private float mTouchToCornerDis;
    /**
     * The screen diagonal, used as the length of the shadow strips so they cover the page at any
     * angle.
     */
    private float mMaxLength;

    private Matrix mMatrix = new Matrix();
    /**
     * The last row stays 0, 0, 1 and the translation entries stay 0; the translation is added by
     * preTranslate and postTranslate.
     */
    private float[] mMatrixArray = {0, 0, 0, 0, 0, 0, 0, 0, 1.0f};
    private Paint mBackPaint = new Paint();
    private Paint mPaint = new Paint();
    private GradientDrawable mFoldShadowDrawable;
    private GradientDrawable mNextShadowDrawable;

    /**
     * True while this gesture has no turn prepared yet, including after a prepare failed.
     */
    boolean hasPage = true;

    public PageWidget(Context context, PageFactory pageFactory, int w, int h) {
        super(context, pageFactory, w, h);
        mMaxLength = (float) Math.hypot(w, h);
        mPaint.setStyle(Paint.Style.FILL);
        // The back of the fold: the page lightened and greyed.
        ColorMatrix cm = new ColorMatrix(new float[]{0.55f, 0, 0, 0, 80.0f, 0, 0.55f, 0, 0, 80.0f,
                0, 0, 0.55f, 0, 80.0f, 0, 0, 0, 0.2f, 0});
        mBackPaint.setColorFilter(new ColorMatrixColorFilter(cm));
        mBackPaint.setAntiAlias(true);
        mFoldShadowDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0x00333333, 0xb0333333});
        mNextShadowDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0xff111111, 0x00111111});
        mTouch.x = 0.01f;
        mTouch.y = 0.01f;
        setBitmaps(mCurPageBitmap, mNextPageBitmap);
    }

    /** Corner taken from the down point: the nearer vertical and horizontal edge. */
    @Override
    protected void calcCornerXY(float x, float y) {
        // With 1080 by 1920 and a down point of (300, 1500), the corner is (0, 1920).
        mCornerX = x <= mScreenWidth / 2 ? 0 : mScreenWidth;
        mCornerY = y <= mScreenHeight / 2 ? 0 : mScreenHeight;
    }

    private boolean folding() {
        // A fold needs a direction and a touch point off both the corner's x and y, since
        // calcPoints divides by the distances from the corner to the middle point, and those are
        // zero then.
        return action != 0 && !(mTouch.x == mCornerX && mTouch.y == mCornerY)
                && mTouch.x != mCornerX && mTouch.y != mCornerY;
    }

    @Override
    protected void calcPoints() {
        if (!folding()) {
            return;
        }
        // M is the midpoint of touch T and corner C. Control 1 is where the perpendicular bisector
        // of T and C meets the corner's horizontal edge, and control 2 is where it meets the
        // vertical edge. Example with C (1080, 1920) and T (880, 1720): M is (980, 1820), control
        // 1 x is 980 - 100*100/100 = 880, and control 2 y is 1720.
        mMiddleX = (mTouch.x + mCornerX) / 2;
        mMiddleY = (mTouch.y + mCornerY) / 2;
        mBezierControl1.x = mMiddleX - (mCornerY - mMiddleY) * (mCornerY - mMiddleY) / (mCornerX - mMiddleX);
        mBezierControl1.y = mCornerY;
        mBezierControl2.x = mCornerX;
        mBezierControl2.y = mMiddleY - (mCornerX - mMiddleX) * (mCornerX - mMiddleX) / (mCornerY - mMiddleY);

        // Start 1 lies on the same edge, half the corner-to-control distance beyond control 1; in
        // the example it is 880 - 200/2 = 780.
        mBezierStart1.x = mBezierControl1.x - (mCornerX - mBezierControl1.x) / 2;
        mBezierStart1.y = mCornerY;
        // The fold may not leave the page at the top or bottom edge: the touch point is pulled
        // toward the corner until it stays inside.
        if (mTouch.x > 0 && mTouch.x < mScreenWidth
                && (mBezierStart1.x < 0 || mBezierStart1.x > mScreenWidth)) {
            if (mBezierStart1.x < 0) {
                // A start point left of the page is taken as the same overshoot beyond the right
                // edge, so the ratio below is below 1 in both cases.
                mBezierStart1.x = mScreenWidth - mBezierStart1.x;
            }
            float f1 = Math.abs(mCornerX - mTouch.x);
            // Both distances from the corner to the touch point shrink by width / start1.x, so the
            // touch point slides toward the corner along its own line: with start 1 at 1280 on a
            // width of 1080, both become 1080/1280 of what they were. The points are then rebuilt
            // from the new touch point.
            float f2 = mScreenWidth * f1 / mBezierStart1.x;
            mTouch.x = Math.abs(mCornerX - f2);
            float f3 = Math.abs(mCornerX - mTouch.x) * Math.abs(mCornerY - mTouch.y) / f1;
            mTouch.y = Math.abs(mCornerY - f3);
            mMiddleX = (mTouch.x + mCornerX) / 2;
            mMiddleY = (mTouch.y + mCornerY) / 2;
            mBezierControl1.x = mMiddleX - (mCornerY - mMiddleY) * (mCornerY - mMiddleY) / (mCornerX - mMiddleX);
            mBezierControl1.y = mCornerY;
            mBezierControl2.x = mCornerX;
            mBezierControl2.y = mMiddleY - (mCornerX - mMiddleX) * (mCornerX - mMiddleX) / (mCornerY - mMiddleY);
            mBezierStart1.x = mBezierControl1.x - (mCornerX - mBezierControl1.x) / 2;
        }
        mBezierStart2.x = mCornerX;
        // Start 2 is placed on the vertical edge the same way, half the corner-to-control distance
        // past control 2; in the example it is 1720 - 100 = 1620.
        mBezierStart2.y = mBezierControl2.y - (mCornerY - mBezierControl2.y) / 2;

        // The touch-to-corner distance, used for the width of the shadow over the next page.
        mTouchToCornerDis = (float) Math.hypot(mTouch.x - mCornerX, mTouch.y - mCornerY);

        // Each curve ends where the line from the touch point to its control point meets the line
        // through the two start points.
        mBezierEnd1 = getCross(mTouch, mBezierControl1, mBezierStart1, mBezierStart2);
        mBezierEnd2 = getCross(mTouch, mBezierControl2, mBezierStart1, mBezierStart2);

        // The midpoint of each quadratic curve, (P0 + 2 P1 + P2) / 4, used as a corner of the
        // uncovered area.
        mBeziervertex1.x = (mBezierStart1.x + 2 * mBezierControl1.x + mBezierEnd1.x) / 4;
        mBeziervertex1.y = (2 * mBezierControl1.y + mBezierStart1.y + mBezierEnd1.y) / 4;
        mBeziervertex2.x = (mBezierStart2.x + 2 * mBezierControl2.x + mBezierEnd2.x) / 4;
        mBeziervertex2.y = (2 * mBezierControl2.y + mBezierStart2.y + mBezierEnd2.y) / 4;
    }

    /** Crossing point of line p1-p2 with line p3-p4. */
    private PointF getCross(PointF p1, PointF p2, PointF p3, PointF p4) {
        PointF cross = new PointF();
        // Each line is put in slope and intercept form; the crossing is where the two y values are
        // equal.
        float a1 = (p2.y - p1.y) / (p2.x - p1.x);
        float b1 = ((p1.x * p2.y) - (p2.x * p1.y)) / (p1.x - p2.x);
        float a2 = (p4.y - p3.y) / (p4.x - p3.x);
        float b2 = ((p3.x * p4.y) - (p4.x * p3.y)) / (p3.x - p4.x);
        cross.x = (b2 - b1) / (a1 - a2);
        cross.y = a1 * cross.x + b1;
        return cross;
    }

    /** The current page outside the folded-away area. */
    @Override
    protected void drawCurrentPageArea(Canvas canvas) {
        if (!folding()) {
            canvas.drawBitmap(mCurPageBitmap, 0, 0, null);
            return;
        }
        // The outline of the folded-away part: start 1, curving to end 1, then to the touch point,
        // to end 2, curving back to start 2, then the corner. The later draw steps clip with
        // mPath0, so this step has to run first, as onDraw does.
        mPath0.reset();
        mPath0.moveTo(mBezierStart1.x, mBezierStart1.y);
        mPath0.quadTo(mBezierControl1.x, mBezierControl1.y, mBezierEnd1.x, mBezierEnd1.y);
        mPath0.lineTo(mTouch.x, mTouch.y);
        mPath0.lineTo(mBezierEnd2.x, mBezierEnd2.y);
        mPath0.quadTo(mBezierControl2.x, mBezierControl2.y, mBezierStart2.x, mBezierStart2.y);
        mPath0.lineTo(mCornerX, mCornerY);
        mPath0.close();
        canvas.save();
        canvas.clipPath(mPath0, Region.Op.DIFFERENCE);
        canvas.drawBitmap(mCurPageBitmap, 0, 0, null);
        canvas.restore();
    }

    /** The next page in the area the fold uncovered, with a shadow along the fold. */
    @Override
    protected void drawNextPageAreaAndShadow(Canvas canvas) {
        if (!folding()) {
            return;
        }
        // The area the fold has uncovered, between the two curve midpoints and the corner; the
        // next page shows only where it overlaps mPath0.
        mPath1.reset();
        mPath1.moveTo(mBezierStart1.x, mBezierStart1.y);
        mPath1.lineTo(mBeziervertex1.x, mBeziervertex1.y);
        mPath1.lineTo(mBeziervertex2.x, mBeziervertex2.y);
        mPath1.lineTo(mBezierStart2.x, mBezierStart2.y);
        mPath1.lineTo(mCornerX, mCornerY);
        mPath1.close();
        float degrees = (float) Math.toDegrees(Math.atan2(mBezierControl1.x - mCornerX, mBezierControl2.y - mCornerY));
        // The strip is a quarter of the touch-to-corner distance wide, so 100 px at a distance of
        // 400. It starts at start 1 and reaches into the page, with the gradient flipped for a
        // corner on the left.
        int width = (int) (mTouchToCornerDis / 4);
        int left = mCornerX == 0 ? (int) mBezierStart1.x : (int) mBezierStart1.x - width;
        int right = mCornerX == 0 ? (int) mBezierStart1.x + width : (int) mBezierStart1.x;
        mNextShadowDrawable.setOrientation(mCornerX == 0 ? GradientDrawable.Orientation.LEFT_RIGHT
                : GradientDrawable.Orientation.RIGHT_LEFT);
        canvas.save();
        canvas.clipPath(mPath0);
        canvas.clipPath(mPath1);
        canvas.drawBitmap(mNextPageBitmap, 0, 0, null);
        // Turned about start 1 so the strip follows the fold rather than the screen axes.
        canvas.rotate(degrees, mBezierStart1.x, mBezierStart1.y);
        mNextShadowDrawable.setBounds(left, (int) mBezierStart1.y, right, (int) (mMaxLength + mBezierStart1.y));
        mNextShadowDrawable.setAlpha(120);
        mNextShadowDrawable.draw(canvas);
        canvas.restore();
    }

    /** A soft shadow cast by the folded part on the current page, along its curved edge. */
    @Override
    protected void drawCurrentPageShadow(Canvas canvas) {
        if (!folding()) {
            return;
        }
        // Drawn inside the folded-away area but outside the uncovered part, as a 26 px strip that
        // ends at control 1 and is turned to the angle from the touch point to control 1.
        float degree = (float) Math.toDegrees(Math.atan2(mBezierControl1.y - mTouch.y, mBezierControl1.x - mTouch.x));
        int leftx = (int) (mBezierControl1.x - 25);
        int rightx = (int) (mBezierControl1.x + 1);
        canvas.save();
        canvas.clipPath(mPath0);
        canvas.clipPath(mPath1, Region.Op.DIFFERENCE);
        canvas.rotate(degree, mBezierControl1.x, mBezierControl1.y);
        mFoldShadowDrawable.setBounds(leftx, (int) (mBezierControl1.y - mMaxLength), rightx, (int) mBezierControl1.y);
        mFoldShadowDrawable.draw(canvas);
        canvas.restore();
    }

    /** The back of the folded part: the current page mirrored across the fold, faded. */
    @Override
    protected void drawCurrentBackArea(Canvas canvas) {
        if (!folding()) {
            return;
        }
        // Unit direction of the line through both control points, which is the bisector of touch
        // and corner.
        float dis = (float) Math.hypot(mCornerX - mBezierControl1.x, mBezierControl2.y - mCornerY);
        if (dis == 0) {
            return;
        }
        float f8 = (mCornerX - mBezierControl1.x) / dis;
        float f9 = (mBezierControl2.y - mCornerY) / dis;
        // The matrix reflects across that line, and the translations move its centre to control 1,
        // so the mirrored page carries the corner onto the touch point.
        mMatrixArray[0] = 1 - 2 * f9 * f9;
        mMatrixArray[1] = 2 * f8 * f9;
        mMatrixArray[3] = mMatrixArray[1];
        mMatrixArray[4] = 1 - 2 * f8 * f8;
        mMatrix.reset();
        mMatrix.setValues(mMatrixArray);
        mMatrix.preTranslate(-mBezierControl1.x, -mBezierControl1.y);
        mMatrix.postTranslate(mBezierControl1.x, mBezierControl1.y);
        // The visible flap: both curve midpoints, the curve ends, and the touch point.
        Path back = new Path();
        back.moveTo(mBeziervertex2.x, mBeziervertex2.y);
        back.lineTo(mBeziervertex1.x, mBeziervertex1.y);
        back.lineTo(mBezierEnd1.x, mBezierEnd1.y);
        back.lineTo(mTouch.x, mTouch.y);
        back.lineTo(mBezierEnd2.x, mBezierEnd2.y);
        back.close();
        canvas.save();
        canvas.clipPath(mPath0);
        canvas.clipPath(back);
        // The flap is first filled with the page colour so that transparent parts of the page
        // bitmap do not let the page below show through.
        mPaint.setColor(pageColor());
        canvas.drawPaint(mPaint);
        canvas.drawBitmap(mCurPageBitmap, mMatrix, mBackPaint);
        canvas.restore();
    }

    private int pageColor() {
        int color = mCurPageBitmap.getPixel(mScreenWidth / 2, mScreenHeight / 2);
        // A fully transparent centre pixel falls back to opaque white.
        return color == 0 ? 0xffffffff : color;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // While the Scroller runs, the touch point follows it and each frame is redrawn from it.
        if (mScroller.computeScrollOffset()) {
            mTouch.x = mScroller.getCurrX();
            mTouch.y = mScroller.getCurrY();
            postInvalidate();
        } else if (isStartScroll) {
            isStartScroll = false;
            // The text view already shows the page the turn ended on (or the original one again
            // after cancelPage). restoration repaints it and sets action to 0, which alone keeps
            // folding() false.
            restoration();
            mTouch.x = mCornerX;
            mTouch.y = mCornerY;
            if (onSwitchListener != null) {
                onSwitchListener.finishSwitch();
            }
        }
    }

    /**
     * Turning forward carries the corner past the opposite edge; turning back unfolds the page to
     * the corner it is dragged from.
     */
    @Override
    protected void startAnimation() {
        int dx, dy;
        if (action == 1) {
            // A forward turn ends one screen width beyond the opposite edge: with a width of 1080,
            // the corner at the right and the touch point at x 600, dx is -1680, so it ends at x
            // -1080.
            dx = mCornerX > 0 ? (int) -(mScreenWidth + mTouch.x) : (int) (mScreenWidth * 2 - mTouch.x);
        } else {
            // A back turn ends on mCornerX, which startFold sets to the right edge, so the
            // previous page ends flat.
            dx = (int) (mCornerX - mTouch.x);
        }
        // Vertically it ends on the bottom edge for a bottom corner, or at y 1 for a top corner.
        dy = mCornerY > 0 ? (int) (mScreenHeight - mTouch.y) : (int) (1 - mTouch.y);
        mScroller.startScroll((int) mTouch.x, (int) mTouch.y, dx, dy, startDuration);
        isStartScroll = true;
    }

    @Override
    protected void abortAnimation() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
    }

    /** Lays the page flat again on the side it started from. */
    @Override
    protected void restoreAnimation() {
        int dx, dy;
        if (action == 1) {
            // The reverse of startAnimation: a cancelled forward turn falls back onto its corner,
            // and a cancelled back turn is carried off past the left edge.
            dx = (int) (mCornerX - mTouch.x);
        } else {
            dx = mCornerX > 0 ? (int) -(mScreenWidth + mTouch.x) : (int) (mScreenWidth * 2 - mTouch.x);
        }
        dy = mCornerY > 0 ? (int) (mScreenHeight - mTouch.y) : (int) (1 - mTouch.y);
        // Longer moves take longer: a dx of 900 gives 300 + 300 = 600 ms.
        mScroller.startScroll((int) mTouch.x, (int) mTouch.y, dx, dy, restoreDuration + Math.abs(dx) / 3);
        isStartScroll = true;
    }

    @Override
    public void setBitmaps(Bitmap bm1, Bitmap bm2) {
        mCurPageBitmap = bm1;
        mNextPageBitmap = bm2;
    }

    /**
     * Turning back shows the previous page folding in: the bitmaps swap so the previous page is the
     * one drawn curled and the current one lies under it.
     */
    private void swapForPre() {
        // The canvases move with their bitmaps, so each canvas still paints the bitmap it was made
        // for.
        Bitmap pre = mNextPageBitmap;
        Canvas preCanvas = mNextPageCanvas;
        mNextPageBitmap = mCurPageBitmap;
        mNextPageCanvas = mCurrentPageCanvas;
        mCurPageBitmap = pre;
        mCurrentPageCanvas = preCanvas;
    }

    private boolean prepareNext() {
        // Returns false once the text view has moved forward and the new page is painted into the
        // next bitmap. Returns true when no turn is ready, recording in missingAction that forward
        // is blocked for the rest of the gesture.
        BookStatus bookStatus = pagefactory.nextPage();
        if (bookStatus == BookStatus.NO_NEXT_PAGE) {
            readEnd();
            missingAction = 1;
            return true;
        } else if (bookStatus == BookStatus.LOAD_SUCCESS) {
            abortAnimation();
            pagefactory.onDraw(mNextPageCanvas);
            return false;
        }
        return true;
    }

    private boolean preparePre() {
        // The same as prepareNext for turning back. The previous page is painted into the next
        // bitmap and then swapped into the current one, so it is the page drawn curled.
        BookStatus bookStatus = pagefactory.prePage();
        if (bookStatus == BookStatus.NO_PRE_PAGE) {
            TUtils.showToast("已经是第一页了");
            missingAction = -1;
            return true;
        } else if (bookStatus == BookStatus.LOAD_SUCCESS) {
            abortAnimation();
            pagefactory.onDraw(mNextPageCanvas);
            swapForPre();
            return false;
        }
        return true;
    }

    /** Puts the touch point where the fold starts for the direction chosen. */
    private void startFold(float x, float y) {
        if (action == 1) {
            // A forward turn always takes a corner on the right edge, at the top or bottom by y.
            calcCornerXY(mScreenWidth, y);
        } else {
            // Only the top or bottom edge is taken from y here.
            calcCornerXY(0, y);
            // The previous page starts folded over onto the left edge.
            mCornerX = mScreenWidth;
        }
        mTouch.x = x;
        mTouch.y = y;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                et = System.currentTimeMillis();
                // A turn still running is finished at once, so the new gesture starts from a page
                // at rest.
                abortAnimation();
                if (isStartScroll) {
                    isStartScroll = false;
                    restoration();
                }
                dx = x;
                dy = y;
                actiondownX = x;
                actiondownY = y;
                hasPage = true;
                action = 0;
                pagefactory.onDraw(mCurrentPageCanvas);
                center = actiondownX >= mScreenWidth / 3 && actiondownX <= mScreenWidth * 2 / 3
                        && actiondownY >= mScreenHeight / 3 && actiondownY <= mScreenHeight * 2 / 3;
                if (!center) {
                    calcCornerXY(actiondownX, actiondownY);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (center) {
                    return true;
                }
                float moveX = x - mTouch.x;
                // The direction is fixed once, by the first move more than 10 px away
                // horizontally, unless that direction already failed in this gesture. For example,
                // a drag from x 200 to 215 asks for the previous page.
                if (hasPage && Math.abs(x - dx) > 10 && (x > dx ? -1 : 1) != missingAction) {
                    if (x > dx) {
                        action = -1;
                        hasPage = preparePre();
                    } else {
                        action = 1;
                        hasPage = prepareNext();
                    }
                    if (!hasPage) {
                        startFold(x, y);
                        if (onSwitchListener != null) {
                            onSwitchListener.startSwitch();
                        }
                    }
                }
                // With no turn prepared, action goes back to 0 so the page stays flat.
                if (hasPage) {
                    action = 0;
                    return true;
                }
                // Only the last move counts: moving against the turn's direction at release
                // cancels it.
                cancel = (action == -1 && moveX < 0) || (action == 1 && moveX > 0);
                mTouch.x = x;
                mTouch.y = y;
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                long t = System.currentTimeMillis();
                if (center) {
                    // A centre touch only opens the menu if it was a tap shorter than a second;
                    // otherwise the page is just redrawn.
                    if (Math.abs(x - dx) < 10 && Math.abs(y - dy) < 10 && (t - et) < 1000
                            && centerOnClickListener != null) {
                        centerOnClickListener.onClick(this);
                    }
                    resetTouchPoint();
                    center = false;
                    break;
                }
                // A tap with no turn prepared turns by the half it landed on, starting the fold 1
                // px inside the edge at the down y: with a width of 1080, a tap at x 800 folds
                // from (1079, y).
                if (hasPage && Math.abs(x - dx) < 10 && Math.abs(y - dy) < 10) {
                    if (actiondownX < mScreenWidth / 2) {
                        action = -1;
                        if (preparePre()) {
                            action = 0;
                            break;
                        }
                    } else {
                        action = 1;
                        if (prepareNext()) {
                            action = 0;
                            break;
                        }
                    }
                    startFold(action == 1 ? mScreenWidth - 1 : 1, actiondownY);
                    if (onSwitchListener != null) {
                        onSwitchListener.startSwitch();
                    }
                    // A tap held for a second or longer turns nothing.
                    if ((t - et) < 1000) {
                        startAnimation();
                    } else {
                        // The page was already turned when it was prepared, so it is turned back
                        // before the page is laid flat again.
                        pagefactory.cancelPage();
                        restoreAnimation();
                    }
                    postInvalidate();
                    break;
                } else if (hasPage) {
                    // A drag that never prepared a turn has nothing to animate.
                    break;
                }
                if (cancel) {
                    pagefactory.cancelPage();
                    restoreAnimation();
                } else {
                    startAnimation();
                }
                postInvalidate();
                // Reset for the next gesture.
                cancel = false;
                hasPage = true;
                break;
        }
        return true;
    }
}
