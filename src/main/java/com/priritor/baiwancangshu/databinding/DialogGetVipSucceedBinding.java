/*
 * Wraps the view tree of dialog_get_vip_succeed, whose only tracked view is the root LinearLayout,
 * with no variables. The inflate overloads either hand off to DataBindingUtil or inflate detached
 * and call bind. bind checks the root tag before constructing. The constructor maps the root,
 * clears its tag and sets the single dirty flag. The first rebind runs executeBindings, which only
 * resets that flag, since no view takes data.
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

/**
 * Binding for dialog_get_vip_succeed, the notice that a VIP membership was received.
 */
public class DialogGetVipSucceedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Dirty bits: 0x1 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts and no id-only views, so both tables are null.
        includes = null;
        viewsWithIds = null;
    }

    public DialogGetVipSucceedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: the root at index 0, found by its binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag after mapping; setRootTag then records this binding on the root
        // for later DataBindingUtil lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set so hasPendingBindings reports true until the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment suffices, as 0x1 is the only flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // With no cases, any id falls to default and false is returned.
        switch (variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects exist, so no change is ever reported here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and reset share one lock so an invalidate from another thread is not dropped
            // between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DialogGetVipSucceedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component, matching what the four-argument overload expects.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogGetVipSucceedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaches per attachToRoot and returns the binding.
        return DataBindingUtil.<DialogGetVipSucceedBinding>inflate(inflater, R.layout.dialog_get_vip_succeed, root, attachToRoot, bindingComponent);
    }

    public static DialogGetVipSucceedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogGetVipSucceedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then bind checks the
        // tag.
        return bind(inflater.inflate(R.layout.dialog_get_vip_succeed, null, false), bindingComponent);
    }

    public static DialogGetVipSucceedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogGetVipSucceedBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from this layout carry this root tag.
        if (!"layout/dialog_get_vip_succeed_0".equals(view.getTag())) {
            // Any tag other than this layout's, null included, throws instead of mapping a foreign
            // tree.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogGetVipSucceedBinding(bindingComponent, view);
    }
}
