/*
 * Draws a gauge: a white 260-degree track with its gap centred at the bottom, a coloured arc over
 * part of it, and a translucent white disc inside. setScale fills the arc at once, while
 * startCustomAnimation replays the fill from zero over TIME milliseconds through BarAnimation.
 * onMeasure sizes both shapes from the smaller side, so drawing relies on a prior measure pass.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.utlis.ScreenUtils;

public class CircleBar extends View {
    private static final String TAG = "CircleBar";
    BarAnimation anim;
    // 圆环形状 颜色画笔
    private Paint mColorWheelPaint;
    // 底背景
    private Paint mDefaultWheelPaint;
    private Paint insideRectanglePaint;
    private RectF mColorWheelRectangle = new RectF();
    private RectF insideRectangle = new RectF();

    private float mColorWheelRadius;
    // 圆环轨道宽
    private float circleStrokeWidth;
    // 圆环颜色
    private int mWheelColor = 0xff404040;
    // 画过角度
    private float mSweepAngle;
    /**
     * mSweepAngle is the target fill and mSweepAnglePer the angle actually drawn; the animation
     * moves the second toward the first.
     */
    private float mSweepAnglePer = 0.0f;
    // 动画时间
    private int TIME = 1000;
    private float pressExtraStrokeWidth;
    /**
     * With 260 the arcs start at 90 + 50 = 140 degrees and end at 40, leaving a 100-degree gap
     * around 90, the bottom of the canvas.
     */
    private int fullAngle = 260;

    public CircleBar(Context context) {
        super(context);
        init(null, 0);
    }

    public CircleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CircleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        circleStrokeWidth = ScreenUtils.dpToPx(6);

        mColorWheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mColorWheelPaint.setColor(mWheelColor);
         mColorWheelPaint.setStyle(Paint.Style.STROKE);
        mColorWheelPaint.setStrokeWidth(circleStrokeWidth);
        // Round caps extend each arc end by half the stroke width past the sweep.
        mColorWheelPaint.setStrokeCap( Paint.Cap.ROUND);

        mDefaultWheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDefaultWheelPaint.setColor(getResources().getColor(R.color.white));
        mDefaultWheelPaint.setStyle(Paint.Style.STROKE);
        mDefaultWheelPaint.setStrokeWidth(circleStrokeWidth);
        mDefaultWheelPaint.setStrokeCap(Paint.Cap.ROUND);


        // 内层画布
        insideRectanglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Alpha 0xCC makes the inner disc mostly opaque white.
        insideRectanglePaint.setColor(0xCCFFFFFF);
        insideRectanglePaint.setStyle(Paint.Style.FILL);
insideRectanglePaint.setStrokeCap(Paint.Cap.ROUND);
        mSweepAngle = 0.0f;

        anim = new BarAnimation();
        anim.setDuration(TIME);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draw the color wheel.
        canvas.drawArc(mColorWheelRectangle,90 + (360-fullAngle)/2, fullAngle, false,
                mDefaultWheelPaint);
        // Same start angle as the track, so the fill grows clockwise along it.
        canvas.drawArc(mColorWheelRectangle, 90 + (360-fullAngle)/2, mSweepAnglePer, false,
                mColorWheelPaint);

        // A full 360 sweep with a FILL paint paints the whole oval of insideRectangle.
        canvas.drawArc(insideRectangle,  0, 360, false,
                insideRectanglePaint);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int viewHeight = getDefaultSize(getSuggestedMinimumHeight(),heightMeasureSpec);
        int viewWidth = getDefaultSize(getSuggestedMinimumWidth(),widthMeasureSpec);
        int min = Math.min(viewWidth,viewHeight);
        setMeasuredDimension(viewWidth,viewHeight);

        // This value is used as the right and bottom edge: the ring's box runs from half a stroke
        // to min minus half a stroke, keeping the stroke inside the view. Example: min 200 px and
        // stroke 18 px with no extra width give a box from 9 to 191.
        mColorWheelRadius = min - circleStrokeWidth / 2f-pressExtraStrokeWidth;
        mColorWheelRectangle.set(circleStrokeWidth / 2f+pressExtraStrokeWidth,
                circleStrokeWidth / 2f+pressExtraStrokeWidth, mColorWheelRadius,
                mColorWheelRadius);

        // The disc's edges sit 3 dp inside the ring's inner edge on every side, so a gap shows
        // between ring and disc.
        insideRectangle.set(circleStrokeWidth+pressExtraStrokeWidth+dip2px(getContext(),3),
                circleStrokeWidth+pressExtraStrokeWidth+dip2px(getContext(),3),
                mColorWheelRadius-dip2px(getContext(),3) - circleStrokeWidth / 2f,
                mColorWheelRadius -dip2px(getContext(),3)- circleStrokeWidth / 2f);
    }

    // 设置动画
    public void startCustomAnimation() {
        startAnimation(anim);
    }

    public void setSweepAngle(float sweepAngle) {
        // Only stores the target; the drawn arc changes when startCustomAnimation runs.
        this.mSweepAngle = sweepAngle;
    }

    public void setScale(float scale) {
        // Scale is the filled fraction of 260 degrees, e.g. 0.5 gives 130; the drawn angle is set
        // at once without animating.
        float sweepAngle = fullAngle*scale;
        mSweepAngle = sweepAngle;
        mSweepAnglePer=mSweepAngle;
        postInvalidate();
    }


    public void setWheelColor(int wheelColor) {
        this.mColorWheelPaint.setColor(wheelColor);
    }


    // 动画处理，不断获取weepAngle的角度
    public class BarAnimation extends Animation {

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            if (interpolatedTime < 1.0f) {
                // At interpolated time 0.25 with a target of 130 the arc draws 32.5 degrees; at 1
                // the exact target is used.
                mSweepAnglePer = mSweepAngle * interpolatedTime;
            } else {
                mSweepAnglePer = mSweepAngle;
            }
            postInvalidate();

        }
    }

    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest, e.g. 3 dp at density 2.75 gives 8.25 +
        // 0.5, cast to 8.
        return (int) (dipValue * scale + 0.5f);
    }
}
