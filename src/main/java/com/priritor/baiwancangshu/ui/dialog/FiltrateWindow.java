package com.priritor.baiwancangshu.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.Filtrate;
import com.priritor.baiwancangshu.databinding.DialogFiltrateBinding;
import com.priritor.baiwancangshu.viewmodel.FiltrateViewModel;

/**
 * The search filter panel, dropped down below the title bar: rows of word-count, status and
 * update-time chips. A chip tap (FiltrateAdapter) checks it and posts TypeSearchEvent, which
 * reloads the list; the dimmed area below the panel closes it.
 */
public class FiltrateWindow extends PopupWindow implements View.OnClickListener {
    private final DialogFiltrateBinding dataBinding;
    private final FiltrateViewModel viewModel;

    private FiltrateWindow(Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_filtrate, null, false);
        viewModel = new FiltrateViewModel(context);
        setContentView(dataBinding.getRoot());
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.dialog_top_anim);
        dataBinding.viewMasking.setOnClickListener(this);
        dataBinding.setViewModel(viewModel);
    }

    /**
     * Shows the panel just below the anchor (the title bar) and returns it, so the caller can
     * hand it the filter groups.
     */
    public static FiltrateWindow show(Context context, View anchor) {
        FiltrateWindow window = new FiltrateWindow(context);
        window.showAsDropDown(anchor);
        return window;
    }

    /**
     * The filter groups to show; null (not loaded yet) leaves every row empty. The chips keep the
     * checked state of the beans, so the current choice shows.
     */
    public void setViewModel(Filtrate filtrate) {
        viewModel.setFiltrate(filtrate);
        viewModel.notifyChange();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_masking:
                dismiss();
                break;
        }
    }
}
