/*
 * Builds a centered, white, rounded consent card in code and shows it as a full-window dialog over
 * a transparent background. onCreate lays out a title, the consent text, two links that each start
 * NActivity with a "title" and "flg" extra, and a row of exit and agree buttons. Each button
 * dismisses the dialog and then reports the choice to the OnAgreeListener given to setListener.
 * The listener is read only when a button is tapped, so it must be set before then. dip2px turns
 * every dp size in the layout into pixels.
 */
package com.priritor.baiwancangshu.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class HhDialog extends Dialog {

    /**
     * Kept for building every view in onCreate and for starting activities from the link taps.
     */
    final Context context;
    /**
     * Read at tap time by both buttons, so it may be assigned at any point before the user taps
     * one.
     */
    OnAgreeListener listener;

    public HhDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Treats the argument as dp, whatever its name says: it multiplies by screen density and adds
     * 0.5 before the int cast to round to the nearest pixel. For example, 35 at density 1.5 gives
     * 52.5 + 0.5 = 53, and 10 at density 2 gives 20.5, which truncates to 20.
     */
    public int dip2px(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue * scale + 0.5f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root fills the whole window (see setLayout at the end) and stays transparent, so
        // only the card below is visible.
        RelativeLayout root = new RelativeLayout(context);
        root.setBackgroundColor(Color.TRANSPARENT);
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable topRoundDrawable = new GradientDrawable();
        topRoundDrawable.setColor(Color.WHITE);
        topRoundDrawable.setCornerRadius(dip2px(context, 10));
        ll.setBackgroundDrawable(topRoundDrawable);
        // The card takes the full width minus 35dp on each side and is centred both ways inside
        // the root.
        RelativeLayout.LayoutParams llParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        llParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        llParams.leftMargin = dip2px(context, 35);
        llParams.rightMargin = dip2px(context, 35);
        root.addView(ll, llParams);


        TextView title = new TextView(context);
        title.setText("用户协议和隐私政策");
        title.setTextSize(16);
        // These paddings are raw pixels, not dp, so the gap they give shrinks on denser screens.
        title.setPadding(0, 10, 0, 10);
        title.setTextColor(Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        title.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.gravity = Gravity.CENTER;
        titleParams.topMargin = dip2px(context, 15);
        titleParams.bottomMargin = dip2px(context, 15);
        ll.addView(title, titleParams);

        TextView hh = new TextView(context);
        hh.setText("请您务必审慎阅读，并充分理解\"用户协议\"和\"隐私政策\"各条款，包括但不限于：未来为您提供及时通训、内容分享等服务，我们需要您的手机设备信息、操作日志等个人信息。您可阅读《用户协议》和《隐私政策》了解详细信息。如您同意，请点击\"同意\"开始接受我们的服务。");
        hh.setTextSize(16);
        hh.setPadding(0, 10, 0, 10);
        hh.setTextColor(Color.BLACK);
        hh.setGravity(Gravity.LEFT);
        hh.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams hhParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        hhParams.leftMargin = dip2px(context, 15);
        hhParams.rightMargin = dip2px(context, 15);
        ll.addView(hh, hhParams);


        // Row for the two policy links, 25dp below the consent text.
        LinearLayout ll2 = new LinearLayout(context);
        ll2.setOrientation(LinearLayout.HORIZONTAL);
        ll2.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams ll2Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll2Params.leftMargin = dip2px(context, 15);
        ll2Params.topMargin = dip2px(context, 25);
        ll2Params.rightMargin = dip2px(context, 15);
        ll.addView(ll2, ll2Params);

        TextView yhxy = new TextView(context);
        // Tapping this link opens NActivity with the "用户协议" (user agreement) title and flg 2. The
        // privacy link below passes flg 1.
        yhxy.setOnClickListener((v) -> {
            Intent intent = new Intent(context, NActivity.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("flg", 2);
            context.startActivity(intent);
        });
        yhxy.setText("《用户协议》");
        yhxy.setTextSize(14);
        yhxy.setGravity(Gravity.CENTER);
        yhxy.setTextColor(Color.BLUE);
        // Zero width with weight 1 on both links splits the row evenly, after the second link's
        // 25dp left margin is taken out.
        LinearLayout.LayoutParams yhxyParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        yhxyParams.weight = 1;
        ll2.addView(yhxy, yhxyParams);

        TextView yszc = new TextView(context);
        yszc.setOnClickListener((v) -> {
            Intent intent = new Intent(context, NActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("flg", 1);
            context.startActivity(intent);
        });
        yszc.setText("《隐私政策》");
        yszc.setTextSize(14);
        yszc.setGravity(Gravity.CENTER);
        yszc.setTextColor(Color.BLUE);
        LinearLayout.LayoutParams yhzcParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        yhzcParams.leftMargin = dip2px(context, 25);
        yhzcParams.weight = 1;
        ll2.addView(yszc, yhzcParams);


        // Button row with a fixed 40dp height, which holds the 35dp-tall buttons, plus 30dp below
        // it to the card's rounded bottom.
        LinearLayout ll3 = new LinearLayout(context);
        ll3.setOrientation(LinearLayout.HORIZONTAL);
        ll3.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams ll3Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip2px(context, 40));
        ll3Params.bottomMargin = dip2px(context, 30);
        ll3Params.topMargin = dip2px(context, 25);
        ll3Params.leftMargin = dip2px(context, 15);
        ll3Params.rightMargin = dip2px(context, 15);
        ll.addView(ll3, ll3Params);


        Button tc = new Button(context);
        // Dismisses first and then calls disagree. The agree button uses the same order with
        // agree.
        tc.setOnClickListener((v) -> {
            dismiss();
            listener.disagree();
        });
        tc.setText("退出");
        tc.setTextSize(12);
        tc.setGravity(Gravity.CENTER);
        tc.setTextColor(Color.WHITE);
        GradientDrawable tcRoundDrawable = new GradientDrawable();
        tcRoundDrawable.setColor(Color.rgb(0x17, 0xcb, 0xa0));
        // A 20dp radius is more than half the 35dp button height, so GradientDrawable draws fully
        // rounded ends. The agree button repeats the same colour and radius.
        tcRoundDrawable.setCornerRadius(dip2px(context, 20));
        tc.setBackgroundDrawable(tcRoundDrawable);
        LinearLayout.LayoutParams tcParams = new LinearLayout.LayoutParams(0, dip2px(context, 35));
        tcParams.weight = 1;
        tcParams.rightMargin = dip2px(context, 25);
        ll3.addView(tc, tcParams);


        Button tc2 = new Button(context);
        tc2.setOnClickListener((v) -> {
            dismiss();
            listener.agree();
        });
        tc2.setText("同意");
        tc2.setTextSize(12);
        tc2.setGravity(Gravity.CENTER);
        tc2.setTextColor(Color.WHITE);
        GradientDrawable tcRoundDrawable2 = new GradientDrawable();
        tcRoundDrawable2.setColor(Color.rgb(0x17, 0xcb, 0xa0));
        tcRoundDrawable2.setCornerRadius(dip2px(context, 20));
        tc2.setBackgroundDrawable(tcRoundDrawable2);
        LinearLayout.LayoutParams tcParams2 = new LinearLayout.LayoutParams(0, dip2px(context, 35));
        tcParams2.weight = 1;
        tcParams2.leftMargin = dip2px(context, 25);
        ll3.addView(tc2, tcParams2);

        setContentView(root);
        // setCancelable(false) comes after this call, and Dialog cancels on an outside touch only
        // while it is cancelable. So neither the back key nor an outside tap closes it, and the
        // two buttons are the only way out.
        setCanceledOnTouchOutside(true);
        setCancelable(false);

        // The transparent window background drops the default dialog frame. setLayout(-1, -1) is
        // MATCH_PARENT both ways, so the root spans the window.
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(android.R.color.transparent)));
        getWindow().setLayout(-1, -1);
    }

    public void setListener(OnAgreeListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks are fired after dismiss(), so the dialog is already closing when either one runs.
     */
    interface OnAgreeListener {

        void agree();

        void disagree();
    }

}
