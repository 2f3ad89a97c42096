/*
 * Builds all emoji pages once in init, each a 7-column GridLayout of 40dp text cells. A
 * PagerAdapter shows them by adding and removing those same page views. Tapping an emoji replaces
 * the attached EditText's selection with it, and the delete cell sends that EditText a delete key
 * press and release. With no EditText attached, taps do nothing.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import com.talratra.baselib.utlis.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Emoji picker for the reply box: pages of 3 x 7 cells, the last cell of each page deleting the
 * character before the cursor. A tapped emoji is inserted at the cursor of the EditText given to
 * setEditText.
 */
public class EmojiconView extends ViewPager {

    private static final int COLUMNS = 7;
    private static final int ROWS = 3;
    /**
     * 20 emoji per page, since one of the 21 cells is the delete key.
     */
    private static final int PER_PAGE = COLUMNS * ROWS - 1;
    /**
     * Unicode code points, turned into strings in buildPage; the 48 entries fill pages of 20, 20
     * and 8.
     */
    private static final int[] EMOJI = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B,
            0x1F60D, 0x1F618, 0x1F61C, 0x1F61D, 0x1F60E, 0x1F60F, 0x1F612, 0x1F613, 0x1F614, 0x1F616,
            0x1F61E, 0x1F620, 0x1F621, 0x1F622, 0x1F623, 0x1F624, 0x1F625, 0x1F628, 0x1F629, 0x1F62A,
            0x1F62B, 0x1F62D, 0x1F630, 0x1F631, 0x1F632, 0x1F633, 0x1F635, 0x1F637, 0x1F44D, 0x1F44E,
            0x1F44F, 0x1F64F, 0x1F4AA, 0x1F389, 0x1F339, 0x1F494, 0x2764, 0x1F31F};

    private EditText editText;
    /**
     * Page views are built once and reused; the adapter never creates new ones.
     */
    private final List<View> pages = new ArrayList<>();

    public EmojiconView(Context context) {
        super(context);
        init();
    }

    public EmojiconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // start takes the values 0, 20 and 40; the last page holds only what remains.
        for (int start = 0; start < EMOJI.length; start += PER_PAGE) {
            pages.add(buildPage(start));
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so the match is by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A view can have only one parent, so destroyItem must remove the page before it
                // can be added again.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    private View buildPage(int start) {
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(COLUMNS);
        int size = ScreenUtils.dpToPxInt(40);
        // min keeps the short last page inside the array.
        for (int i = start; i < Math.min(start + PER_PAGE, EMOJI.length); i++) {
            // toChars gives two chars for code points above 0xFFFF, so such an emoji becomes one
            // surrogate pair.
            final String emoji = new String(Character.toChars(EMOJI[i]));
            grid.addView(cell(emoji, size, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    input(emoji);
                }
            }));
        }
        // The delete cell follows the page's last emoji, so on the 8-emoji page it is the ninth
        // cell, in the grid's second row rather than its last position.
        grid.addView(cell("⌫", size, new OnClickListener() {
            @Override
            public void onClick(View v) {
                backspace();
            }
        }));
        return grid;
    }

    private TextView cell(String text, int size, OnClickListener onClick) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(22);
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(onClick);
        // Fixed cell size; 7 cells of 40dp make each page 280dp wide.
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.width = size;
        lp.height = size;
        tv.setLayoutParams(lp);
        return tv;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public int getPageCount() {
        return pages.size();
    }

    private void input(String emoji) {
        if (editText == null) return;
        // Selection offsets are -1 when the field has no selection, so they are clamped to 0.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        // min and max order a backwards selection: one dragged from 3 back to 1 replaces chars 1
        // to 3. With no selection, start equals end and the emoji is inserted at the cursor.
        editText.getText().replace(Math.min(start, end), Math.max(start, end), emoji);
    }

    private void backspace() {
        if (editText == null) return;
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP, so the pair acts as one press of the delete
        // key and the EditText removes the character before the cursor or the selected text.
        editText.dispatchKeyEvent(new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.KEYCODE_ENDCALL));
        editText.dispatchKeyEvent(new KeyEvent(0, 0, 1, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.KEYCODE_ENDCALL));
    }
}
