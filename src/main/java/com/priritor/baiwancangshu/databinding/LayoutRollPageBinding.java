/*
 * Wraps the root LinearLayout of layout_roll_page and accepts one variable, an onClick listener.
 * setOnClick stores the listener, sets dirty bit 0x2 and requests a rebind, and invalidateAll sets
 * bit 0x8. executeBindings clears the pending bits under the lock and sets no view property.
 * Nothing is observed.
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
 * Layout layout_roll_page: no view is bound (nothing inflates it).
 */
public class LayoutRollPageBinding extends ViewDataBinding {

    /**
     * Null because there are no included layouts and no views found by id alone; the root is found
     * by its tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    // variables
    private View.OnClickListener mOnClick;
    /**
     * All bits stay set until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public LayoutRollPageBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots.
        super(bindingComponent, root, 0);
        // One slot: the root LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the full rebind bit; hasPendingBindings reports true until the next
            // executeBindings clears it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 76 routes to setOnClick; every other id returns false.
            case 76:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        // Stores the listener and flags bit 0x2; notifyPropertyChanged tells the binding's own
        // observers that onClick changed.
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no notice marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock ends the pending state that hasPendingBindings
            // reports.
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
    }

    public static LayoutRollPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutRollPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given component.
        return DataBindingUtil.<LayoutRollPageBinding>inflate(inflater, R.layout.layout_roll_page, root, attachToRoot, bindingComponent);
    }

    public static LayoutRollPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutRollPageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and lets bind check the root tag.
        return bind(inflater.inflate(R.layout.layout_roll_page, null, false), bindingComponent);
    }

    public static LayoutRollPageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutRollPageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The check runs the other way round from the other bindings: a matching tag builds the
        // binding, and any other tag throws.
        if ("layout/layout_roll_page_0".equals(view.getTag())) {
            return new LayoutRollPageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
