package com.priritor.baiwancangshu.viewmodel;

import com.priritor.baiwancangshu.ui.main.MainActivity;
import com.talratra.baselib.mvvm.BaseViewModel;

/**
 * The shell's view model. The shell loads nothing itself: each tab's fragment has its own.
 */
public class MainViewModel extends BaseViewModel<MainActivity> {

    public MainViewModel(MainActivity view) {
        super(view);
    }

    @Override
    public void start() {
    }
}
