/*
 * Shows a small centred confirmation dialog that closes itself a moment after it appears. The base
 * dialog class takes the layout from getLayoutResID and the window settings from setWindow, and
 * show adds the timed close.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.databinding.DialogAddBookshelfBinding;
import com.talratra.baselib.base.BaseDialog;
import com.talratra.baselib.utlis.ScreenUtils;

public class AddBookShelfDialog extends BaseDialog<DialogAddBookshelfBinding> {
    public AddBookShelfDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_add_bookshelf;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The size is fixed in dp and converted to pixels, so the box is 209 by 176 dp on every
        // screen density instead of following its content.
        lp.width = ScreenUtils.dpToPxInt(209);
        lp.height = ScreenUtils.dpToPxInt(176);
        dialogWindow.setWindowAnimations(R.style.dialog_scale_anim);
        // Changes made to lp only take effect once they are written back here.
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void show() {
        super.show();

        // Close automatically one second after being shown
        dataBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 1000);
    }
}
