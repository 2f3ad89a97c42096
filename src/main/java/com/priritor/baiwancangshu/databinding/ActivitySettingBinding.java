/*
 * Binds the settings screen: eight clickable rows share one click listener, a text view shows the
 * SettingViewModel's cache value, and a white title bar is included as a child binding. Setters
 * and view-model property changes set bits in mDirtyFlags. executeBindings clears those bits under
 * the lock, writes the views whose masks match, then runs the child binding. Invalidation and the
 * pending-bindings check are passed on to the child, so the title bar refreshes with its parent.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.viewmodel.SettingViewModel;
import com.talratra.baselib.BR;

public class ActivitySettingBinding extends ViewDataBinding {
    /**
     * The root (slot 0) includes layout_title_bar_white, whose binding lands at slot 10 of the 11
     * mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_title_bar_white"}, new int[]{10}, new int[]{R.layout.layout_title_bar_white});
    }

    public final LinearLayout btAbout;
    public final LinearLayout btAutoPay;
    public final LinearLayout btCache;
    public final LinearLayout btGood;
    public final LinearLayout btLogout;
    public final LinearLayout btReadPage;
    public final LinearLayout btReadTip;
    public final LinearLayout btSheifSetting;
    /**
     * Bits: 1 view model, 2 click listener, 4 cache property, 8 full invalidate. Guarded by this
     * object's lock.
     */
    private long mDirtyFlags;
    private OnClickListener mOnClick;
    private SettingViewModel mViewModel;
    private final LayoutTitleBarWhiteBinding mboundView0;
    private final LinearLayout mboundView01;
    public final TextView tvCache;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btAbout = (LinearLayout) bindings[8];
        this.btAbout.setTag(null);
        this.btAutoPay = (LinearLayout) bindings[4];
        this.btAutoPay.setTag(null);
        this.btCache = (LinearLayout) bindings[5];
        this.btCache.setTag(null);
        this.btGood = (LinearLayout) bindings[7];
        this.btGood.setTag(null);
        this.btLogout = (LinearLayout) bindings[9];
        this.btLogout.setTag(null);
        this.btReadPage = (LinearLayout) bindings[2];
        this.btReadPage.setTag(null);
        this.btReadTip = (LinearLayout) bindings[1];
        this.btReadTip.setTag(null);
        this.btSheifSetting = (LinearLayout) bindings[3];
        this.btSheifSetting.setTag(null);
        this.mboundView0 = (LayoutTitleBarWhiteBinding) bindings[10];
        // Links the included title bar's binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvCache = (TextView) bindings[6];
        this.tvCache.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // The child is invalidated too, so a full refresh also rewrites the title bar.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the title bar alone also counts as pending.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 76:
                setOnClick((OnClickListener) variable);
                break;
            case 106:
                setViewModel((SettingViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setViewModel(SettingViewModel ViewModel) {
        // Registering in slot 0 routes the model's property changes to onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public SettingViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SettingViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(SettingViewModel ViewModel, int fieldId) {
        // Property id 0 marks the whole model dirty. Id 22 sets bit 4, which only the cache text
        // (mask 13) reads. Other ids are ignored and return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 22:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelCache = null;
        OnClickListener onClick = this.mOnClick;
        SettingViewModel viewModel = this.mViewModel;
        // 13 = 8+4+1, so a new model, a cache change or a full invalidate re-reads the cache. A
        // null model leaves the text null.
        if ((dirtyFlags & 13) != 0 && viewModel != null) {
            viewModelCache = viewModel.getCache();
        }
        if ((dirtyFlags & 10) != 0) {
            // 10 = 8+2. All eight rows get the same listener, so it has to tell rows apart by the
            // view it receives.
            this.btAbout.setOnClickListener(onClick);
            this.btAutoPay.setOnClickListener(onClick);
            this.btCache.setOnClickListener(onClick);
            this.btGood.setOnClickListener(onClick);
            this.btLogout.setOnClickListener(onClick);
            this.btReadPage.setOnClickListener(onClick);
            this.btReadTip.setOnClickListener(onClick);
            this.btSheifSetting.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.tvCache, viewModelCache);
        }
        // The included title bar binds last, after this layout's own views.
        executeBindingsOn(this.mboundView0);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws unless the view carries this layout's root tag.
     */
    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_setting_0".equals(view.getTag())) {
            return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
