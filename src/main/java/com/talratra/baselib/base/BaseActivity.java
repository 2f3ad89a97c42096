/*
 * Base for screens that inflate their layout through data binding, create a ViewModel, and share
 * status bar, title bar, wait dialog and placeholder view handling. onCreate fixes the setup
 * order: bind the layout, build the ViewModel, register on the app bus, tint and pad for the
 * status bar, wire the back button and placeholder controller, let the subclass set up views, then
 * start the ViewModel. The BaseView show and hide calls either drive one shared wait dialog or
 * forward to a VaryViewHelperController, which exists only when a subclass supplies a target view.
 * onDestroy undoes the registration and releases the ViewModel and binding.
 */
package com.talratra.baselib.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.talratra.baselib.BaseApp;
import com.talratra.baselib.R;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.net.NetUtils;
import com.talratra.baselib.parallaxbacklayout.ParallaxActivityBase;
import com.talratra.baselib.utlis.BindingAdapters;
import com.talratra.baselib.utlis.DialogHelp;
import com.talratra.baselib.utlis.ScreenUtils;
import com.talratra.baselib.widget.loading.VaryViewHelperController;

/**
 * Activity基类，封装Databinding，以及一些公共的方法
 *
 * @param <V>  页面布局的dataBinding
 * @param <VM> 对应页面的ViewModel
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends
        ParallaxActivityBase implements BaseView<VM> {

    /**
     * 承载Activity页面的dataBinding
     */
    protected V dataBinding;

    /**
     * 承载Activity页面的Context
     */
    protected Context context;

    /**
     * 当前页面的viewModel
     */
    protected VM viewModel;

    /**
     * 请求等待框
     */
    protected Dialog mWaitDialog;
    /**
     * Wraps the view returned by getTargetView to swap in loading, empty and error states. It
     * stays null when getTargetView returns null, and then every show call below does nothing.
     */
    protected VaryViewHelperController mVaryViewHelperController;
    /**
     * The view with id layout_title_bar in the bound layout, or null when the layout has none;
     * when present, it receives the status bar padding in place of the root.
     */
    protected View barLayout;
    /**
     * Created lazily and shared, so every view passed to setBackOnClick uses the same listener.
     */
    protected BackOnClick backOnClick;

    /**
     * 初始化{@link Activity} 的布局文件
     */
    protected abstract int getLayoutResID();

    /**
     * 初始化View控件
     */
    protected abstract void initView();

    /**
     * The steps run in a fixed order. The binding must exist before views are looked up, and the
     * ViewModel must exist before initView so subclasses can read it. start is called last, so
     * view setup in initView is finished before the ViewModel begins.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // 初始化当前 页面的V view(XML)
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        // Looked up once here; a layout without this id leaves barLayout null.
        barLayout = dataBinding.getRoot().findViewById(R.id.layout_title_bar);
        // 创建ViewModel
        viewModel = newViewModel();
        //注册到消息总线
        AppBus.getInstance().register(this);
        //设置状态栏
        initSystemBarTint(true, getSystemBarColor());
        // Because the window is laid out behind the status bar, content is pushed down by the
        // bar's height. For example, a top padding of 10px and a 60px status bar give a new top
        // padding of 70px. The title bar gets this padding when it exists, otherwise the whole
        // root does. The height is added to the existing padding, so this must run only once per
        // onCreate.
        if (isPaddingStatusBar()) {
            if (barLayout != null) {
                barLayout.setPadding(barLayout.getPaddingLeft(), barLayout.getPaddingTop() + ScreenUtils.getStatusBarHeight(this),
                        barLayout.getPaddingRight(), barLayout.getPaddingBottom());
            } else {
                dataBinding.getRoot().setPadding(dataBinding.getRoot().getPaddingLeft(), dataBinding.getRoot().getPaddingTop() + ScreenUtils.getStatusBarHeight(this),
                        dataBinding.getRoot().getPaddingRight(), dataBinding.getRoot().getPaddingBottom());
            }
        }
        initBack();
        initVaryViewHelperController();
        initView();
        if (viewModel != null) {
            viewModel.start();
        }
    }

    /**
     * Colour passed to initSystemBarTint. The transparent default lets the padded layout show
     * through the status bar; subclasses override it to paint the bar.
     */
    public int getSystemBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * 默认实现返回按钮事件
     */
    protected void initBack() {
        // Any layout with a bt_left view gets a back button that finishes this activity without
        // extra code; layouts without it are skipped.
        TextView btLeft = (TextView) dataBinding.getRoot().findViewById(R.id.bt_left);
        if (btLeft != null) {
            setBackOnClick(btLeft);
        }
    }

    /**
     * 初始化占位view
     */
    protected void initVaryViewHelperController() {
        // Both checks stop a second call from replacing a controller that already exists.
        if (getTargetView() != null && mVaryViewHelperController == null) {
            mVaryViewHelperController = new VaryViewHelperController(getTargetView());
        }
    }

    /**
     * The default of null means no placeholder controller; subclasses return the content view to
     * be swapped for loading, empty and error states.
     */
    protected View getTargetView() {
        return null;
    }

    protected boolean isPaddingStatusBar() {
        return true;
    }

    //获取当前的Activity
    public BaseActivity getActivity() {
        return this;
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
        // The dialog is created once, with the first message, and reused for the life of the
        // activity.
        if (mWaitDialog == null) {
            mWaitDialog = DialogHelp.getWaitDialog(context, message);
        }
        // The message is replaced only while the dialog is hidden, so a call made while it is
        // showing keeps the current text. The cast relies on DialogHelp.getWaitDialog returning a
        // ProgressDialog.
        if (mWaitDialog != null && !mWaitDialog.isShowing()) {
            ((ProgressDialog) mWaitDialog).setMessage(message);
            mWaitDialog.show();
        }
        return mWaitDialog;
    }

    @Override
    public void hideWaitDialog() {
        // Errors thrown by dismiss, for instance when the window is already gone, are printed and
        // ignored, so callers and onDestroy continue.
        if (null != mWaitDialog) {
            try {
                mWaitDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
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
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void showLoading(String msg) {
        // With no controller the call is ignored; otherwise the message goes to the loading view,
        // and showLoading() passes an empty message.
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
                // The text depends on the connection state at the time of the call: with no
                // network the user sees common_no_network_msg, and when connected they see the
                // load-error text that asks them to tap to refresh.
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

    public void hideKey() {
        // peekDecorView returns null before the window's decor view exists, and in that case there
        // is no keyboard to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * onCreate always passes true. On Lollipop and later, the translucent flag is cleared, the
     * layout extends under the status bar and the bar is drawn in the given colour. On KitKat only
     * the translucent flag is set, so the colour argument is not applied there. The false branch
     * acts only on KitKat, where it tints the bar with colorPrimaryDark.
     */
    protected void initSystemBarTint(boolean isSystemBarTranslucent, int statusBarColor) {
        if (isSystemBarTranslucent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //5.0以上
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(statusBarColor);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //4.4
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                SystemBarTintManager tintManager = new SystemBarTintManager(this);
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setStatusBarTintColor(getDarkColorPrimary());
            }
        }

    }

    /**
     * 获取colorPrimary
     */
    public int getColorPrimary() {
        // Resolves the theme attribute and follows references, so typedValue.data holds the final
        // colour int even when the theme points at a colour resource.
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        return typedValue.data;
    }

    /**
     * 获取colorPrimaryDark
     */
    public int getDarkColorPrimary() {
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
        return typedValue.data;
    }

    /**
     * 初始化toolbar
     */
    public void initToolBar(Toolbar toolbar, boolean homeAsUpEnabled, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(homeAsUpEnabled);
    }

    public void initToolBar(Toolbar toolbar, boolean homeAsUpEnabled, int resTitle) {
        initToolBar(toolbar, homeAsUpEnabled, getString(resTitle));
    }

    /**
     * The toolbar home arrow enabled by initToolBar closes the activity; all other items get the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b;
        if (item.getItemId() == android.R.id.home) {
            finish();
            b = true;
        } else {
            b = super.onOptionsItemSelected(item);
        }
        return b;
    }

    /**
     * setCompoundDrawables uses the bounds already set on the drawable, so the bounds are set to
     * its minimum size; without them the icon would not be drawn. The bt_right button shows its
     * icon on the right, and any other id shows it on the left. A drawId of 0 passes null and
     * clears the icon, and empty text removes the 8dp gap between icon and text.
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

    protected void setBackOnClick(View view) {
        if (backOnClick == null) {
            backOnClick = new BackOnClick(this);
        }
        view.setOnClickListener(backOnClick);
    }

    /**
     * 返回按钮事件
     */
    public static class BackOnClick implements View.OnClickListener {
        /**
         * The activity that onClick finishes; the shared listener holds it for as long as the
         * views it is set on.
         */
        Activity activity;

        public BackOnClick(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }

    /**
     * destroy
     */
    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left on a window that is
        // being destroyed.
        hideWaitDialog();
        super.onDestroy();
        AppBus.getInstance().unregister(this);
        if (viewModel != null) {
            viewModel.detachView();
        }
        // Clearing these references lets the ViewModel and binding be released with the activity;
        // any later method that reads dataBinding, such as setTitleTv, would throw.
        viewModel = null;
        dataBinding = null;
        // Glide requests are paused only on the main thread, and only when the activity is neither
        // finishing nor already destroyed.
        if (Util.isOnMainThread() && !isFinishing() && !BindingAdapters.isDestroyed(this)) {
            Glide.with(this).pauseRequests();
        }
    }


}
