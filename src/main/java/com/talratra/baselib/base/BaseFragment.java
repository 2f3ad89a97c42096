/*
 * Base fragment that mirrors the activity base: it inflates its layout through data binding,
 * builds a ViewModel, registers on the app bus and pads for the status bar. Unlike the activity,
 * it starts the ViewModel before initView. The wait dialog is not owned here; it is delegated to
 * the host activity when that activity implements BaseView. Placeholder states go through a
 * VaryViewHelperController built from getTargetView, and onDestroy unregisters from the bus and
 * detaches the ViewModel.
 */
package com.talratra.baselib.base;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.baselib.BaseApp;
import com.talratra.baselib.R;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.net.NetUtils;
import com.talratra.baselib.utlis.ScreenUtils;
import com.talratra.baselib.widget.loading.VaryViewHelperController;

/**
 * Fragment基类
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends Fragment implements BaseView<VM> {


    protected V dataBinding;
    protected VM viewModel;
    /**
     * Null unless getTargetView returns a view; while it is null, all loading, empty and error
     * calls are ignored.
     */
    protected VaryViewHelperController mVaryViewHelperController;
    protected View barLayout;
    /**
     * The host activity captured in onCreateView. getContext returns this field, so it is null
     * before the first view is created.
     */
    protected Context context;

    /**
     * onCreateView can run more than once for the same fragment, so a ViewModel left from a
     * previous view is detached before a new one replaces it. The layout is inflated with
     * attachToRoot false because the fragment manager adds the returned root to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutResID(), container, false);
        barLayout = dataBinding.getRoot().findViewById(R.id.layout_title_bar);
        context = getActivity();
        if (viewModel != null) {
            viewModel.detachView();
        }
        viewModel = newViewModel();
        AppBus.getInstance().register(this);
        if (viewModel != null) {
            // Started before initView, so the ViewModel begins before the subclass has set up its
            // views.
            viewModel.start();
        }
        // Applies the same status bar offset as the activity: the bar height is added to the
        // current top padding of barLayout, or of the root when there is no title bar. The binding
        // is inflated fresh on each call, so the padding is never added twice to the same view.
        if (isPaddingStatusBar()) {
            if (barLayout != null) {
                barLayout.setPadding(barLayout.getPaddingLeft(), barLayout.getPaddingTop() + ScreenUtils.getStatusBarHeight(context),
                        barLayout.getPaddingRight(), barLayout.getPaddingBottom());
            } else {
                dataBinding.getRoot().setPadding(dataBinding.getRoot().getPaddingLeft(), dataBinding.getRoot().getPaddingTop() + ScreenUtils.getStatusBarHeight(context),
                        dataBinding.getRoot().getPaddingRight(), dataBinding.getRoot().getPaddingBottom());
            }
        }
        initVaryViewHelperController();
        initView();
        return dataBinding.getRoot();
    }

    /**
     * @return 返回dataBinding的layout id
     */
    public abstract int getLayoutResID();

    /**
     * 初始化View控件
     */
    protected abstract void initView();

    protected void initVaryViewHelperController() {
        // The controller is rebuilt on each onCreateView so that it wraps the current view.
        if (getTargetView() != null) {
            mVaryViewHelperController = new VaryViewHelperController(getTargetView());
        }
    }

    /**
     * The default of null means no placeholder controller; subclasses return the view to be
     * covered by loading, empty and error states.
     */
    protected View getTargetView() {
        return null;
    }

    protected boolean isPaddingStatusBar() {
        return true;
    }

    @Override
    public Dialog showWaitDialog() {
        return showWaitDialog(R.string.loading);
    }

    @Override
    public Dialog showWaitDialog(int resid) {
        return showWaitDialog(BaseApp.getInstance().getResources().getString(resid));
    }

    @Override
    public Dialog showWaitDialog(String message) {
        // Only a host activity that implements BaseView shows a dialog; any other host gets null,
        // so callers must allow for a null result.
        return getActivity() instanceof BaseView ? ((BaseView) getActivity()).showWaitDialog(message) : null;
    }

    @Override
    public void hideWaitDialog() {
        // Hiding is also delegated, so the fragment and its activity share one dialog, and either
        // can hide it.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).hideWaitDialog();
        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void showLoading(String msg) {
        if (mVaryViewHelperController != null) {
            boolean toggle = true;
            if (toggle) {
                mVaryViewHelperController.showLoading(msg);
            } else {
                mVaryViewHelperController.restore();
            }
        }
    }

    @Override
    public void showLoading(String msg, int marginTop) {
        if (mVaryViewHelperController != null) {
            boolean toggle = true;
            if (toggle) {
                mVaryViewHelperController.showLoading(msg, marginTop);
            } else {
                mVaryViewHelperController.restore();
            }
        }
    }

    @Override
    public void hideVaryView() {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.restore();
        }
    }

    @Override
    public void showEmpty(String msg, View.OnClickListener onClickListener) {
        if (mVaryViewHelperController != null) {
            boolean toggle = true;
            if (toggle) {
                mVaryViewHelperController.showEmpty(msg, onClickListener);
            } else {
                mVaryViewHelperController.restore();
            }
        }
    }

    @Override
    public void showEmpty(String msg, View.OnClickListener onClickListener, int img) {
        if (mVaryViewHelperController != null) {
            boolean toggle = true;
            if (toggle) {
                mVaryViewHelperController.showEmpty(msg, onClickListener, img);
            } else {
                mVaryViewHelperController.restore();
            }
        }
    }

    @Override
    public void showError(String msg, View.OnClickListener onClickListener) {
        if (mVaryViewHelperController != null) {
            boolean toggle = true;
            if (toggle) {
                mVaryViewHelperController.showError(msg, onClickListener);
            } else {
                mVaryViewHelperController.restore();
            }
        }
    }

    @Override
    public void showNetworkError(View.OnClickListener onClickListener) {
        if (mVaryViewHelperController != null) {
            boolean toggle = true;
            if (toggle) {
                // The message depends on connectivity at the time of the call: offline shows
                // common_no_network_msg, otherwise the load-error text that asks the user to tap
                // to refresh.
                if (!NetUtils.isNetworkConnected()) {
                    mVaryViewHelperController.showNetworkError(getString(R.string.common_no_network_msg), onClickListener);
                } else {
                    mVaryViewHelperController.showNetworkError(getString(R.string.error_view_load_error_click_to_refresh), onClickListener);
                }
            } else {
                mVaryViewHelperController.restore();
            }
        }
    }

    /**
     * Follows the same rules as the activity version. Bounds are set because setCompoundDrawables
     * needs them, and bt_right puts the icon on the right. A drawId of 0 clears the icon, and
     * empty text removes the 8dp padding.
     */
    protected void setBarButton(int viewId, int drawId, String text, View.OnClickListener onClickListener) {
        TextView bt = (TextView) dataBinding.getRoot().findViewById(viewId);
        if (bt != null) {
            Drawable drawable = null;
            if (drawId != 0) {
                drawable = getResources().getDrawable(drawId);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            if (viewId == R.id.bt_right) {
                bt.setCompoundDrawables(null, null, drawable, null);
            } else {
                bt.setCompoundDrawables(drawable, null, null, null);
            }
            if (TextUtils.isEmpty(text)) {
                bt.setCompoundDrawablePadding(0);
            } else {
                bt.setCompoundDrawablePadding(ScreenUtils.dpToPxInt(8));
            }
            bt.setText(text);
            bt.setOnClickListener(onClickListener);
        }
    }

    protected void setTitleTv(String title) {
        TextView tvTitle = (TextView) dataBinding.getRoot().findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
    }

    protected void setTitleTv(int resID) {
        TextView tvTitle = (TextView) dataBinding.getRoot().findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(resID);
        }
    }

    /**
     * destroy
     */
    @Override
    public void onDestroy() {
        // Unlike in the activity, dataBinding is not cleared here, so it still refers to the last
        // inflated view after destruction.
        super.onDestroy();
        AppBus.getInstance().unregister(this);
        if (viewModel != null) {
            viewModel.detachView();
        }
        viewModel = null;
    }

    /**
     * Returns the activity stored in onCreateView rather than looking up the current host.
     */
    @Override
    public Context getContext() {
        return context;
    }
}
