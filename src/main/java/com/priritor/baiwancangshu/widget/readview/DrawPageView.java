package com.priritor.baiwancangshu.widget.readview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.priritor.baiwancangshu.event.ReadEndEvent;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.TUtils;

/**
 * Base of the paging widgets. The current page and the page being turned to are painted by the
 * PageFactory into two screen-sized bitmaps, and the subclass animates between them: onDraw asks
 * it for the turn geometry, then the current page, the next page, the shadow and the back of the
 * turning page, in that order.
 */
public abstract class DrawPageView extends View implements BasePageView {

    protected int mScreenWidth;
    protected int mScreenHeight;

    /** Current touch point. */
    protected PointF mTouch = new PointF();
    /** Offset of the dragged page; touchDown keeps the last value set by a drag. */
    protected float touch_down = 0;
    protected float touchDown = 0;
    /** 1 turns forward, -1 back, 0 at rest. */
    protected int action = 0;

    protected Scroller mScroller;

    protected float actiondownX, actiondownY;
    protected float dx, dy;
    protected boolean center = false;
    protected boolean cancel = false;
    protected boolean isStartScroll = false;
    /** Time of the last ACTION_DOWN. */
    protected long et = 0;

    /** Duration of a turn and of a snap back, in ms. */
    protected int startDuration = 400;
    protected int restoreDuration = 300;

    protected Bitmap mCurPageBitmap;
    protected Bitmap mNextPageBitmap;
    protected Canvas mCurrentPageCanvas;
    protected Canvas mNextPageCanvas;

    protected PageFactory pagefactory;
    protected OnSwitchListener onSwitchListener;
    protected OnClickListener centerOnClickListener;

    // The end of the book is announced once per gesture, however many moves reach it.
    private boolean readEndPosted;
    // The direction found without a page in this gesture (1 next, -1 previous), so moves do not
    // ask for it again.
    protected int missingAction;

    public DrawPageView(Context context, PageFactory pageFactory, int w, int h) {
        super(context);
        this.pagefactory = pageFactory;
        mScreenWidth = w;
        mScreenHeight = h;
        mCurPageBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mNextPageBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCurrentPageCanvas = new Canvas(mCurPageBitmap);
        mNextPageCanvas = new Canvas(mNextPageBitmap);
        mScroller = new Scroller(context);
        pagefactory.onDraw(mCurrentPageCanvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        calcPoints();
        drawCurrentPageArea(canvas);
        drawNextPageAreaAndShadow(canvas);
        drawCurrentPageShadow(canvas);
        drawCurrentBackArea(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            readEndPosted = false;
            missingAction = 0;
        }
        return super.dispatchTouchEvent(event);
    }

    protected abstract void drawCurrentPageArea(Canvas canvas);

    protected abstract void drawNextPageAreaAndShadow(Canvas canvas);

    protected abstract void drawCurrentPageShadow(Canvas canvas);

    protected abstract void drawCurrentBackArea(Canvas canvas);

    /** Works out the turn geometry from the touch point. */
    protected abstract void calcPoints();

    /** Picks the corner or edge being dragged from the down point. */
    protected abstract void calcCornerXY(float x, float y);

    /** Animates the turn to its end. */
    protected abstract void startAnimation();

    protected abstract void abortAnimation();

    /** Animates the page back to where the drag began. */
    protected abstract void restoreAnimation();

    public abstract void setBitmaps(Bitmap bm1, Bitmap bm2);

    /**
     * After a finished turn or snap back: the page at rest again, showing the text view's current
     * page.
     */
    protected void restoration() {
        touch_down = 0;
        touchDown = 0;
        action = 0;
        pagefactory.onDraw(mCurrentPageCanvas);
        postInvalidate();
    }

    /** After a centre tap: the touch point back at rest and the current page redrawn. */
    protected void resetTouchPoint() {
        mTouch.x = 0.1f;
        mTouch.y = 0.1f;
        touch_down = 0;
        touchDown = 0;
        pagefactory.onDraw(mCurrentPageCanvas);
        postInvalidate();
    }

    @Override
    public void readEnd() {
        if (!readEndPosted) {
            readEndPosted = true;
            AppBus.getInstance().post(new ReadEndEvent());
        }
    }

    @Override
    public void refreshView() {
        pagefactory.onDraw(mCurrentPageCanvas);
        postInvalidate();
    }

    @Override
    public void setCenterOnClickListener(OnClickListener onClickListener) {
        centerOnClickListener = onClickListener;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isStartScroll() {
        return isStartScroll;
    }

    /** Opens the next chapter at its first page (volume key). */
    @Override
    public void nextChapter() {
        abortAnimation();
        isStartScroll = false;
        readEndPosted = false;
        if (pagefactory.nextChapter() == BookStatus.NO_NEXT_PAGE) {
            readEnd();
            return;
        }
        switched();
    }

    /** Goes back into the previous chapter (volume key). */
    @Override
    public void preChapter() {
        abortAnimation();
        isStartScroll = false;
        if (pagefactory.preChapter() == BookStatus.NO_PRE_PAGE) {
            TUtils.showToast("已经是第一页了");
            return;
        }
        switched();
    }

    private void switched() {
        if (onSwitchListener != null) {
            onSwitchListener.startSwitch();
        }
        restoration();
        if (onSwitchListener != null) {
            onSwitchListener.finishSwitch();
        }
    }

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    public interface OnSwitchListener {
        /** A turn began: overlays drawn into the page hide. */
        void startSwitch();

        /** A turn ended on its page. */
        void finishSwitch();
    }
}
