package com.priritor.baiwancangshu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;

/**
 * A confirm dialog: an optional title, a message and up to two buttons. A button shows once it
 * is given its text and click listener.
 */
public class TipDialog extends Dialog {

    private final TextView tvTitle;
    private final TextView tvDesc;
    private final TextView btLeft;
    private final TextView btRight;

    public TipDialog(@NonNull Context context, String desc) {
        this(context, null, desc);
    }

    public TipDialog(@NonNull Context context, String title, String desc) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tip);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        btLeft = (TextView) findViewById(R.id.bt_left);
        btRight = (TextView) findViewById(R.id.bt_right);
        tvTitle.setText(title);
        setShowTitle(title != null);
        tvDesc.setText(desc);
    }

    public TipDialog setShowTitle(boolean show) {
        tvTitle.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public TipDialog setDescTextGravity(int gravity) {
        tvDesc.setGravity(gravity);
        return this;
    }

    public TipDialog setDescTextColor(int colorRes) {
        tvDesc.setTextColor(getContext().getResources().getColor(colorRes));
        return this;
    }

    public TipDialog setLeftTextColor(int colorRes) {
        btLeft.setTextColor(getContext().getResources().getColor(colorRes));
        return this;
    }

    public TipDialog setRightTextColor(int colorRes) {
        btRight.setTextColor(getContext().getResources().getColor(colorRes));
        return this;
    }

    public TipDialog setLeftBtnOnClickListener(String text, View.OnClickListener listener) {
        return setButton(btLeft, text, listener);
    }

    public TipDialog setRightBtnOnClickListener(String text, View.OnClickListener listener) {
        return setButton(btRight, text, listener);
    }

    private TipDialog setButton(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(listener);
        button.setVisibility(View.VISIBLE);
        return this;
    }
}
