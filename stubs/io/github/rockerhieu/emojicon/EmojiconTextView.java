// Stand-in for io.github.rockerhieu.emojicon.EmojiconTextView (the Emojicon library), which no
// registry serves: a plain TextView for the layouts that name it; emoji show as the system font
// draws them.
package io.github.rockerhieu.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiconTextView extends TextView {

    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
