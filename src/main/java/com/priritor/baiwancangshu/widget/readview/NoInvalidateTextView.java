package com.priritor.baiwancangshu.widget.readview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text changes neither redraw nor relayout it: its subclass sets the text of
 * every page it paints into the page widgets' bitmaps, while its own size stays the one of its
 * first layout.
 */
public class NoInvalidateTextView extends TextView {

    public NoInvalidateTextView(Context context) {
        super(context);
    }

    public NoInvalidateTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoInvalidateTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void invalidate() {
    }

    @Override
    public void requestLayout() {
        // Until the first layout the view must be measured like any other.
        if (!isLaidOut()) {
            super.requestLayout();
        }
    }
}
