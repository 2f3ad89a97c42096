// Stand-in for io.github.rockerhieu.emojicon.EmojiconEditText (the Emojicon library), which no
// registry serves: a plain EditText for the layouts that name it; emoji show as the system font
// draws them.
package io.github.rockerhieu.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EmojiconEditText extends EditText {

    public EmojiconEditText(Context context) {
        super(context);
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
