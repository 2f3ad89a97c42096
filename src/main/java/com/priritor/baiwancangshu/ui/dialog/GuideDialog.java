/*
 * Shows one guide image over a transparent, full-screen window. A tap anywhere on the layout's
 * root view closes it, so the image needs no button of its own.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.databinding.DialogGuideBinding;
import com.talratra.baselib.base.BaseDialog;

/**
 * A first-run guide: its image over the whole screen, closed by a tap.
 */
public class GuideDialog extends BaseDialog<DialogGuideBinding> {

    /**
     * Drawable resource shown in the guide; it is fixed per dialog instance.
     */
    private final int imageRes;

    public GuideDialog(@NonNull Context context, int imageRes) {
        super(context);
        this.imageRes = imageRes;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_guide;
    }

    @Override
    protected void initView() {
        // The click listener goes on the root rather than the image, so taps beside the image also
        // dismiss.
        dataBinding.ivGuide.setImageResource(imageRes);
        dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void setWindow() {
        // The transparent background leaves only the layout visible, and MATCH_PARENT stretches
        // the window over the whole screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
