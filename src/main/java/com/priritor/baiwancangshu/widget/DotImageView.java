/*
 * Draws the image, then a filled circle inset from the top-right corner when dotVisibility is
 * VISIBLE. The radius and margin are dp values converted on each draw, and each setter triggers a
 * redraw.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.talratra.baselib.utlis.ScreenUtils;

/**
 * An icon with a red "new" dot in its top-right corner. The dot's radius and its distance from
 * the corner are in dp.
 */
public class DotImageView extends AppCompatImageView {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Uses View visibility constants, but only VISIBLE draws the dot; INVISIBLE and GONE both hide
     * it. Hidden by default.
     */
    private int dotVisibility = View.GONE;
    /**
     * Dot radius in dp.
     */
    private int hotRadius = 4;
    /**
     * Gap in dp between the dot's edge and the view's top and right sides.
     */
    private int hotMargin = 2;

    public DotImageView(Context context) {
        super(context);
        init();
    }

    public DotImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DotImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        dotPaint.setColor(Color.parseColor("#FF3B30"));
        dotPaint.setStyle(Paint.Style.FILL);
    }

    public void setDotVisibility(int visibility) {
        this.dotVisibility = visibility;
        invalidate();
    }

    public int getDotVisibility() {
        return dotVisibility;
    }

    public void setHotRadius(int radius) {
        this.hotRadius = radius;
        invalidate();
    }

    public void setHotMargin(int margin) {
        this.hotMargin = margin;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dot is drawn after the image so it lies on top.
        super.onDraw(canvas);
        if (dotVisibility == View.VISIBLE) {
            float radius = ScreenUtils.dpToPx(hotRadius);
            float margin = ScreenUtils.dpToPx(hotMargin);
            // E.g. a 4dp radius and 2dp margin that convert to 8px and 4px, in a 96px-wide view,
            // give cx = 96 - 4 - 8 = 84 and cy = 4 + 8 = 12.
            float cx = getWidth() - margin - radius;
            float cy = margin + radius;
            canvas.drawCircle(cx, cy, radius, dotPaint);
        }
    }
}
