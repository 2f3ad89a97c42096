package com.priritor.baiwancangshu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.databinding.DialogShelfManageBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.base.BaseDialog;

import java.util.List;

/**
 * The shelf's menu under the title bar's left button: manage the shelf (select and remove books)
 * or add books from the book city.
 */
public class ShelfManageDialog extends BaseDialog<DialogShelfManageBinding> implements View.OnClickListener {
    private final List<ShelfInfoBean> shelfList;

    public ShelfManageDialog(@NonNull Context context, List<ShelfInfoBean> shelfList) {
        super(context);
        this.shelfList = shelfList;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_shelf_manage;
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
    }

    @Override
    protected void setWindow() {
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        dialogWindow.setWindowAnimations(R.style.dialog_top_anim);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_shelf_manage:
                UmengUtils.shelfManageOnClick(v.getContext());
                AppUtils.gotoBookShelfManageActivity(v.getContext(), shelfList);
                dismiss();
                break;
            case R.id.bt_add_book:
                UmengUtils.addBookOnClick(v.getContext());
                // The book city is the shell's home tab.
                AppUtils.gotoMainActivity(v.getContext(), 1, 0);
                dismiss();
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
        }
    }
}
