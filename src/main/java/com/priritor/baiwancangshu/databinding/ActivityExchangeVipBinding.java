/*
 * Keeps the activity_exchange_vip screen in step with an ExchangeVipViewModel and a click
 * listener. Construction captures the views, embeds the title bar binding and requests a full
 * first pass. setViewModel stores the model and subscribes to it in slot 0, so a change of its
 * watched property is turned into a dirty bit by onChangeViewModel and a later rebind.
 * executeBindings reads and clears the bits, sets tvNext's listener and tvName's text only when
 * their own bits or the full-invalidate bit are set, then runs the title bar. The factories
 * inflate or wrap a root carrying this layout's tag.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

/**
 * Binding for activity_exchange_vip. tvName shows the account the prize goes to (property 71,
 * name); tv_next submits the code.
 */
public class ActivityExchangeVipBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvNext;
    public final android.widget.EditText etCode;
    public final LayoutTitleBarWhiteBinding layoutTitleBar;
    private android.view.View.OnClickListener mOnClick;
    private com.priritor.baiwancangshu.viewmodel.ExchangeVipViewModel mViewModel;
    /**
     * Dirty bits: 0x1 onClick, 0x2 viewModel, 0x4 viewModel.71, 0x8 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The title bar binding takes slot 3, nested inside root view 0.
        includes.setIncludes(0, new String[]{"layout_title_bar_white"}, new int[]{3}, new int[]{R.layout.layout_title_bar_white});
        viewsWithIds = new SparseIntArray();
        // etCode has no expression, so it is found by id and stored in slot 4.
        viewsWithIds.put(R.id.et_code, 4);
    }

    public ActivityExchangeVipBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field: slot 0, the view model.
        super(bindingComponent, root, 1);
        // Five slots: 0 the root, 1 tvName, 2 tvNext, 3 the title bar binding, 4 etCode.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        // The tag that led mapBindings to this view is reset once the view is captured.
        this.tvName.setTag(null);
        this.tvNext = (android.widget.TextView) bindings[2];
        this.tvNext.setTag(null);
        this.etCode = (android.widget.EditText) bindings[4];
        this.layoutTitleBar = (LayoutTitleBarWhiteBinding) bindings[3];
        // Links the title bar to this binding's invalidate, pending check and execute.
        setContainedBinding(this.layoutTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites every other bit: 0x8 alone makes executeBindings refresh each view.
            mDirtyFlags = 0x8L;
        }
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title bar with work left keeps this binding pending too.
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 76:
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            // 106 maps to setViewModel and 76 to setOnClick; other ids return false.
            case 106:
                setViewModel((com.priritor.baiwancangshu.viewmodel.ExchangeVipViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClick(android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(com.priritor.baiwancangshu.viewmodel.ExchangeVipViewModel viewModel) {
        // Done before the field is stored, so the listener leaves the old model and joins the new
        // one; with null it only unsubscribes.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public com.priritor.baiwancangshu.viewmodel.ExchangeVipViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the one registration, so the object is always the view model.
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.ExchangeVipViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.ExchangeVipViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every property changed.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            // Property 71 sets its own bit; any other id returns false and no rebind follows.
            case 71:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed in one locked step, so a change during this pass sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        com.priritor.baiwancangshu.viewmodel.ExchangeVipViewModel viewModel = mViewModel;
        // 0x9 is onClick (0x1) or a full invalidate (0x8); setOnClick sets 0x1, 0x1 & 0x9 = 1, so
        // tvNext gets the new listener.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvNext.setOnClickListener(onClick);
        }
        // 0xe is 0x2, 0x4 or 0x8; setViewModel sets 0x2, 0x2 & 0xe = 2, so tvName is refreshed
        // even when the new model is null.
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model passes null and clears the name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModel != null ? viewModel.getName() : null);
        }
        // Runs the title bar after this layout's own views.
        executeBindingsOn(layoutTitleBar);
    }

    public static ActivityExchangeVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExchangeVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityExchangeVipBinding>inflate(inflater, R.layout.activity_exchange_vip, root, attachToRoot, bindingComponent);
    }

    public static ActivityExchangeVipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExchangeVipBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated detached with no parent, then validated by bind.
        return bind(inflater.inflate(R.layout.activity_exchange_vip, null, false), bindingComponent);
    }

    public static ActivityExchangeVipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExchangeVipBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from this layout carry this root tag.
        if (!"layout/activity_exchange_vip_0".equals(view.getTag())) {
            // A view with a null tag also fails here, as the literal's equals returns false for
            // null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExchangeVipBinding(bindingComponent, view);
    }
}
