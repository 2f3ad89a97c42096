/*
 * Replaces TextView's text drawing with its own pass over the lines of the current Layout, drawing
 * plain strings with the view's paint. TextView's own onDraw runs only while no layout exists yet.
 * Lines that end a paragraph are drawn as one string; the others are drawn character by character,
 * with equal extra space between the characters.
 */
package com.priritor.baiwancangshu.widget.readview;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that justifies its lines: every line that doesn't end a paragraph is spread over the
 * full width, the last line of a paragraph keeps its natural spacing.
 */
public class AlignTextView extends TextView {

    public AlignTextView(Context context) {
        super(context);
    }

    public AlignTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        // The paint takes the text color for the current state before any line is drawn.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        CharSequence text = getText();
        // Width inside the compound padding; each justified line is stretched to this width.
        int width = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        for (int i = 0; i < layout.getLineCount(); i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            String line = text.subSequence(start, end).toString();
            float y = getCompoundPaddingTop() + layout.getLineBaseline(i);
            float x = getCompoundPaddingLeft();
            // The last line of the text also ends a paragraph, even without a trailing newline.
            boolean paragraphEnd = line.endsWith("\n") || i == layout.getLineCount() - 1;
            String shown = line.replace("\n", "");
            // A line of fewer than two characters has no gap to widen, and this check keeps the
            // division below from dividing by zero.
            if (paragraphEnd || shown.length() < 2) {
                canvas.drawText(shown, x, y, paint);
                continue;
            }
            // Example: a width of 300 and the line "abcd" measuring 240 leave 60, shared over 3
            // gaps as 20 after each character but the last.
            float space = (width - StaticLayout.getDesiredWidth(shown, paint)) / (shown.length() - 1);
            for (int c = 0; c < shown.length(); c++) {
                String ch = String.valueOf(shown.charAt(c));
                canvas.drawText(ch, x, y, paint);
                x += StaticLayout.getDesiredWidth(ch, paint) + space;
            }
        }
    }
}
