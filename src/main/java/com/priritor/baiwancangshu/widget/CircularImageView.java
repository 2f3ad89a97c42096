/*
 * Clips the image's drawing to a rounded rectangle filling the view. The corner radius is held in
 * dp and converted to pixels on every draw.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.talratra.baselib.utlis.ScreenUtils;

/**
 * A book cover with rounded corners; the corner radius is in dp (2 by default).
 */
public class CircularImageView extends AppCompatImageView {
    /**
     * The path and rectangle are reused across draws so onDraw allocates nothing.
     */
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private int radius = 2;

    public CircularImageView(Context context) {
        super(context);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        // Redraws so the new radius takes effect.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = ScreenUtils.dpToPx(radius);
        // A zero or negative radius draws the image unclipped.
        if (r > 0) {
            clipPath.reset();
            // Rebuilt on each draw because the view's size can change between draws.
            rect.set(0, 0, getWidth(), getHeight());
            clipPath.addRoundRect(rect, r, r, Path.Direction.CW);
            // save and restore limit the clip to the image, so later drawing on this canvas is not
            // clipped.
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
