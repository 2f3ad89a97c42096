package com.priritor.baiwancangshu.ui.main;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityStartBinding;
import com.talratra.baselib.mvvm.BaseViewModel;

/**
 * The splash MainActivity opens over itself on every start. It shows for a moment and closes
 * itself, uncovering the shell; it never opens MainActivity (that would start the two in a loop).
 */
public class StartActivity extends BaseActivity<ActivityStartBinding, BaseViewModel> {
    /** How long the splash stays, in ms. */
    private static final long SHOW_TIME = 2000;

    private final Runnable close = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView() {
        setBackEnable(false);
        dataBinding.getRoot().postDelayed(close, SHOW_TIME);
    }

    @Override
    public BaseViewModel newViewModel() {
        return null;
    }

    @Override
    protected boolean isPaddingStatusBar() {
        return false;
    }


    @Override
    protected void onDestroy() {
        dataBinding.getRoot().removeCallbacks(close);
        super.onDestroy();
    }
}
