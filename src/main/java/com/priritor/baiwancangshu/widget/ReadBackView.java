package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.utlis.ScreenUtils;

/**
 * A round swatch of a reading background (the colour given as its background); the chosen one, set selected,
 * carries a ring in the theme colour.
 */
public class ReadBackView extends View {
    private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int ringWidth = ScreenUtils.dpToPxInt(2);

    public ReadBackView(Context context) {
        super(context);
        init();
    }

    public ReadBackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReadBackView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClickable(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(getResources().getColor(R.color.colorTheme));
        // The layout gives the swatch colour as the background; it is drawn as the disc instead.
        if (getBackground() instanceof ColorDrawable) {
            fillPaint.setColor(((ColorDrawable) getBackground()).getColor());
            setBackground(null);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - ringWidth;
        canvas.drawCircle(cx, cy, r - ringWidth, fillPaint);
        if (isSelected()) {
            canvas.drawCircle(cx, cy, r, ringPaint);
        }
    }
}
