/*
 * Gives typed access to the title bar layout's views. The static id table assigns each view a slot
 * in the array that mapBindings fills, and the constructor casts each slot into its field. The
 * layout has no variables, so a rebind only clears the dirty flag. Every static inflate and bind
 * method ends up building this class from a root view whose tag names this layout.
 */
package com.talratra.baselib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for the layout_title_bar layout; it has no variables, only its views by id.
 */
public class LayoutTitleBarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, which has no entry in this table; the four ids fill slots 1
        // to 4, matching the indexes the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talratra.baselib.R.id.bt_left, 1);
        sViewsWithIds.put(com.talratra.baselib.R.id.tv_title, 2);
        sViewsWithIds.put(com.talratra.baselib.R.id.bt_right, 3);
        sViewsWithIds.put(com.talratra.baselib.R.id.bar_line, 4);
    }
    // views
    public final android.view.View barLine;
    public final android.widget.TextView btLeft;
    public final android.widget.TextView btRight;
    public final android.widget.RelativeLayout layoutTitleBar;
    public final android.widget.TextView tvTitle;
    // variables
    private long mDirtyFlags = -1L;

    public LayoutTitleBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 is the slot count: the root plus the four views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.barLine = (android.view.View) bindings[4];
        this.btLeft = (android.widget.TextView) bindings[1];
        this.btRight = (android.widget.TextView) bindings[3];
        this.layoutTitleBar = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, which bind checks before this constructor runs.
        this.layoutTitleBar.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit. hasPendingBindings reports true until executeBindings
            // sets the flags back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static LayoutTitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag, then casts the
        // result to this binding.
        return (LayoutTitleBarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.talratra.baselib.R.layout.layout_title_bar, root, attachToRoot, bindingComponent);
    }
    public static LayoutTitleBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTitleBarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent's layout params are applied to the root, and then
        // binds the result.
        return bind(inflater.inflate(com.talratra.baselib.R.layout.layout_title_bar, null, false), bindingComponent);
    }
    public static LayoutTitleBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTitleBarBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check stops a view from another layout from being cast into these fields. For
        // example, a view with a null tag throws with the message ending in "null".
        if (!"layout/layout_title_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTitleBarBinding(bindingComponent, view);
    }
}
