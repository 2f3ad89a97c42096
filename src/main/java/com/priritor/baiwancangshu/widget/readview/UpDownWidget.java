/*
 * Vertical page turn for the reader: dragging up slides the current page off the top to show the
 * next page underneath, and dragging down slides the previous page in from above. onTouchEvent
 * sets the shared field action (1 for next, -1 for previous), asks the page factory to load that
 * page into mNextPageBitmap, and turns the finger offset into touch_down. The draw methods read
 * action and touch_down on every frame. On release a Scroller moves touch_down to a finished or a
 * restored position through computeScroll.
 */
package com.priritor.baiwancangshu.widget.readview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;

import com.talratra.baselib.utlis.TUtils;

/**
 * 翻书效果
 */
public class UpDownWidget extends DrawPageView {
    /**
     * Height in pixels of the shadow band at the moving page edge; the finishing and restoring
     * scrolls also overshoot by this amount, so the band ends off screen.
     */
    protected int shadowWidth = 20;
    /**
     * Stays true until a target page loads, because the prepare methods return false only on a
     * successful load.
     */
    boolean hasPage = true;
    boolean isFirst = true;
    /**
     * First nonzero offset after a page loads; it is subtracted from later offsets so the page
     * starts moving from zero instead of jumping by the threshold distance.
     */
    float first = 0;
    /**
     * Built in drawCurrentPageArea and reused by drawNextPageAreaAndShadow for a forward turn, so
     * it must be built before the next page is drawn.
     */
    private Path mClipPath;
    GradientDrawable mBackShadowDrawableTB;

    public UpDownWidget(Context context, PageFactory pageFactory, int w, int h) {
        super(context, pageFactory, w, h);
        mTouch.x = 0;
        mTouch.y = 0;
        mClipPath = new Path();
        // 背面上下
        int[] mBackShadowColors2 = new int[]{0xAA666666, 0x666666};
        // The gradient runs top to bottom from a semi-transparent grey to a colour whose alpha
        // byte is zero, so the shadow fades out downward.
        mBackShadowDrawableTB = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, mBackShadowColors2);
        mBackShadowDrawableTB.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        setBitmaps(mCurPageBitmap, mNextPageBitmap);
    }

    @Override
    protected void drawCurrentPageArea(Canvas canvas) {
        mClipPath.reset();
        canvas.save();
        if(action == 1){
            // For a forward turn touch_down is zero or negative, so this strip spans from the
            // shifted bottom edge of the current page to the screen bottom; with height 1000 and
            // touch_down -300 it covers y 700 to 1000.
            mClipPath.moveTo(0, mScreenHeight + touch_down);
            mClipPath.lineTo(mScreenWidth, mScreenHeight + touch_down);
            mClipPath.lineTo(mScreenWidth, mScreenHeight);
            mClipPath.lineTo(0, mScreenHeight);
            mClipPath.lineTo(0, mScreenHeight + touch_down);
            mClipPath.close();
            // DIFFERENCE leaves the uncovered strip empty, so the next page drawn later through
            // the same path shows there.
            canvas.clipPath(mClipPath, Region.Op.DIFFERENCE);

            canvas.drawBitmap(mCurPageBitmap, 0, touch_down, null);
        }else{
            // For a backward turn the current page stays still while the previous page slides over
            // it.
            canvas.drawBitmap(mCurPageBitmap, 0, 0, null);
        }
        try {
            canvas.restore();
        } catch (Exception e) {
        }
    }

    @Override
    protected void drawCurrentPageShadow(Canvas canvas) {

        canvas.save();


        if(action == 1) {
            mBackShadowDrawableTB.setBounds(0, (int) (mScreenHeight + touch_down),
                    mScreenWidth, (int) (mScreenHeight + touch_down + shadowWidth));
            mBackShadowDrawableTB.draw(canvas);
        }else{
            // The band lies just below the previous page's bottom edge, which is placed at
            // touch_down minus shadowWidth.
            mBackShadowDrawableTB.setBounds(0, (int) (touch_down-shadowWidth),
                    mScreenWidth, (int) (touch_down ));
            mBackShadowDrawableTB.draw(canvas);
        }
        try {
            canvas.restore();
        } catch (Exception e) {
        }

    }

    @Override
    protected void drawCurrentBackArea(Canvas canvas) {

    }

    @Override
    protected void drawNextPageAreaAndShadow(Canvas canvas) {
        canvas.save();
        if(action == 1) {
            canvas.clipPath(mClipPath);
            canvas.drawBitmap(mNextPageBitmap, 0, 0, null);
        }else{
            mClipPath.moveTo(0, (touch_down-shadowWidth));
            mClipPath.lineTo(mScreenWidth, (touch_down-shadowWidth));
            mClipPath.lineTo(mScreenWidth, 0);
            mClipPath.lineTo(0, 0);
            mClipPath.lineTo(0, (touch_down-shadowWidth));
            mClipPath.close();
            // Places the bitmap so that its bottom edge sits at touch_down minus shadowWidth; with
            // height 1000, touch_down 300 and shadow 20, it spans y -720 to 280.
            canvas.drawBitmap(mNextPageBitmap, 0, (touch_down-shadowWidth-mScreenHeight), null);
        }
        try {
            canvas.restore();
        } catch (Exception e) {
        }
    }
    @Override
    protected void calcPoints() {

    }

    @Override
    protected void calcCornerXY(float x, float y) {

    }

    @Override
    public void computeScroll() {
        // 先执行这句代码
        super.computeScroll();

        if (mScroller.computeScrollOffset()) {

            float x = mScroller.getCurrX();
            float y = mScroller.getCurrY();
            if(action == 1){
                // Maps the scroller's y back to the offset. For a forward turn, y is the current
                // page's bottom edge, so y 700 on a 1000-pixel screen gives -300. For a backward
                // turn, y is the offset itself.
                touch_down = -(mScreenHeight-y);
            }else{
                touch_down = y;
            }
            mTouch.x = x;


            postInvalidate();
        } else if (isStartScroll) {
            isStartScroll = false;
            restoration();
            if (onSwitchListener != null) onSwitchListener.finishSwitch();
        }
    }

    @Override
    protected void startAnimation() {
        if(action == 1){
            int d = 0;
            // The scroller animates y only, and this local is its start value. The run ends at y
            // -shadowWidth, so touch_down ends at minus (height plus shadowWidth). For example,
            // height 1000, touchDown -300 and shadow 20 give start 700, dy -720 and end -20.
            int dx = (int) (mScreenHeight+touchDown);
            int dy = (int) (- (mScreenHeight + shadowWidth +touchDown));
            mScroller.startScroll((int) mTouch.x, dx, d, dy, startDuration);
        }else{
            int d = 0;
            int dx = (int) touchDown;
            // The run ends at height plus shadowWidth, so the previous page's bottom edge reaches
            // the screen bottom; touchDown 300 on a 1000-pixel screen gives dy 720.
            int dy = (int) (mScreenHeight-touchDown);
            dy=dy+shadowWidth;
            mScroller.startScroll((int) mTouch.x, dx, d, dy, startDuration);
        }
        isStartScroll = true;
    }

    @Override
    protected void abortAnimation() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
    }

    @Override
    protected void restoreAnimation() {
        int dx = (int) touchDown;
        int dy = (int) (0-touchDown);
        if(action == 1){
            // Returns the bottom edge to the screen height, so touch_down goes back to zero;
            // touchDown -300 gives start 700 and dy 300.
            dx =  (int) (mScreenHeight+touchDown);
            if(dy<0){
                dy = 0;
            }
            if(dx > mScreenHeight){
                dx = mScreenHeight;
            }

        }else{
            // Returns the offset to -shadowWidth, which hides the previous page and its band above
            // the top; touchDown 300 gives dy -320 and end -20.
            dx = (int) touchDown;
            dy -= shadowWidth;
            if(dy>0){
                dy = 0;
            }
            if(dx < 0){
                dx = 0;
            }
        }
        // A longer return runs longer: a 320-pixel return adds 106 ms.
        mScroller.startScroll((int) mTouch.x, dx, 0, dy, restoreDuration+Math.abs(dy)/3);
        isStartScroll = true;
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
                mTouch.x = dx;
                mTouch.y = dy;
                actiondownX = dx;
                actiondownY = dy;
                touch_down = 0;
                touchDown = touch_down;
                hasPage = true;
                isFirst = true;
                first = 0;
                pagefactory.onDraw(mCurrentPageCanvas);
                // A press in the middle third on both axes is kept for the centre click. It breaks
                // out before action is set, and later moves are ignored.
                if (actiondownX < mScreenWidth / 3 || actiondownX > mScreenWidth * 2 / 3
                        || actiondownY < mScreenHeight / 3 || actiondownY > mScreenHeight * 2 / 3) {
                    center = false;
                    //设置点
                    calcCornerXY(actiondownX, actiondownY);
                } else {
                    center = true;
                    break;
                }
                action = -1;
                postInvalidate();
                break;
            case MotionEvent.ACTION_MOVE:
            	if(!center){
	                final float mx = event.getX();
	                final float my = event.getY();
	                final float moveY = my - mTouch.y;
	                // Once the finger has moved more than 10 pixels from the down point, the page
	                // in that direction is loaded. A direction that has already reported no page
	                // is skipped, and loading stops once it succeeds.
	                if (hasPage && moveY > 0 && Math.abs(my - dy) > 10 && missingAction != -1) {
	                    action = -1;
	                    hasPage = preparePre();
	                } else if (hasPage && moveY < 0 && Math.abs(my - dy) > 10 && missingAction != 1) {
	                    action = 1;
	                    hasPage = prepareNext();
	                }
	                // Set when the latest step moves against the chosen direction; on release this
	                // restores the page instead of finishing the turn.
	                cancel = ((action == -1) && (moveY < 0)) || ((action == 1) && (moveY > 0));
	                mTouch.x = mx;
	                mTouch.y = my;
	
	                touch_down = mTouch.y - actiondownY;
	                if (hasPage) {
	                    touch_down = 0;
	                    touchDown = touch_down;
	                    return false;
	                }
	                // Dragging back past the down point clamps the offset to zero instead of
	                // letting it change sign.
	                boolean out = (action == 1 && mTouch.y > actiondownY) || (action == -1 && mTouch.y < actiondownY);
	                if (out) {
	                    touch_down = 0;
	                }
	                if (isFirst && first == 0 && touch_down != 0) {
	                    first = touch_down;
	                    isFirst = false;
	                }
	                touch_down = touch_down - first;
	                // Small offsets are eased quadratically so the page starts slowly, and the
	                // curve meets the raw value at 50: 20 becomes 8, and -50 stays -50.
	                if (Math.abs(touch_down) <= 50f) {
	                    touch_down = touch_down * Math.abs(touch_down) / 50f;
	                }
	                touchDown = touch_down;
	                
	                if (onSwitchListener != null) onSwitchListener.startSwitch();
	                postInvalidate();
            	}
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                long t = System.currentTimeMillis();
                int ux = (int) event.getX();
                int uy = (int) event.getY();
                if (center) {
                    // Only a press that moves under 10 pixels and lasts under a second counts as a
                    // centre click.
                    if (Math.abs(ux - dx) < 10 && Math.abs(uy - dy) < 10 && (t - et) < 1000) {
                        if(centerOnClickListener!=null){
                            centerOnClickListener.onClick(this);
                        }
                    }
                    resetTouchPoint();
                    if (Math.abs(ux - actiondownX) < 5 && Math.abs(uy - actiondownY) < 5) {
                        return false;
                    }
                    break;
                }
                // A tap outside the centre turns toward the half it hit: the upper half goes back
                // and the lower half goes forward. A press held for a second or longer cancels and
                // restores instead.
                if (hasPage && Math.abs(ux - dx) < 10 && Math.abs(uy - dy) < 10) {
                    if (actiondownY < mScreenHeight / 2) {
                        action = -1;
                        if (preparePre())
                            return false;
                    } else if(actiondownY >= mScreenHeight / 2) {
                        action = 1;
                        if (prepareNext())
                            return false;
                    }
                    if (t - et < 1000) {
                        startAnimation();
                    } else {
                        pagefactory.cancelPage();
                        restoreAnimation();
                    }
                    if (onSwitchListener != null) onSwitchListener.startSwitch();
                    postInvalidate();
                    return true;
                } else {
                    // A drag that never loaded a page returns unhandled and skips the reset below.
                    if (hasPage) return false;
                    if (cancel) {
                        pagefactory.cancelPage();
                        restoreAnimation();
                        postInvalidate();
                    } else {
                    	startAnimation();
                        postInvalidate();
                    }
                }
                cancel = false;
                center = false;
                hasPage = true;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 准备向下一页跳转
     */
    private boolean prepareNext() {
        boolean result = true;
        // Returns false only when the next page has loaded, after stopping any running scroll and
        // drawing the page into mNextPageCanvas. If there is no next page, it calls readEnd and
        // sets missingAction to 1 so that moves stop trying forward.
        BookStatus bookStatus = pagefactory.nextPage();
        if (bookStatus == BookStatus.NO_NEXT_PAGE) {
            readEnd();
            missingAction = 1;
        } else if (bookStatus == BookStatus.LOAD_SUCCESS) {
            abortAnimation();
            pagefactory.onDraw(mNextPageCanvas);
            result = false;
        }
        return result;
    }

    private boolean preparePre(){
        boolean result = true;
        // Mirrors prepareNext for the previous page: when none exists, it shows a first-page toast
        // and sets missingAction to -1.
        BookStatus bookStatus = pagefactory.prePage();
        if(bookStatus == BookStatus.NO_PRE_PAGE){
            TUtils.showToast("已经是第一页了");
            missingAction = -1;
        }else if(bookStatus == BookStatus.LOAD_SUCCESS){
            abortAnimation();
            pagefactory.onDraw(mNextPageCanvas);
            result = false;
        }
        return result;
    }

}
