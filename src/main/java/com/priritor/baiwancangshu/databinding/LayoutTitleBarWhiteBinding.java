/*
 * Holds the five views of layout_title_bar_white for code to use directly: the RelativeLayout
 * root, three TextViews and a divider View. It has no variables and no observed fields, so
 * setVariable always returns false and executeBindings only clears the dirty bits. The root is
 * found by its binding tag, and the other four by their ids through the viewsWithIds table built
 * in the static block.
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
 * Binding for layout_title_bar_white, the white title bar that most screens include. It binds
 * nothing: the screens find its views by id (layout_title_bar, bt_left, tv_title, bt_right,
 * bar_line) and set them in code.
 */
public class LayoutTitleBarWhiteBinding extends ViewDataBinding {
    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final android.widget.RelativeLayout layoutTitleBar;
    public final android.widget.TextView btLeft;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView btRight;
    public final android.view.View barLine;
    /**
     * Dirty bits: 0x1 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        // Maps each child id to its slot in the bindings array, 1 to 4, so mapBindings places a
        // view with one of these ids at that index while the root keeps slot 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bt_left, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.bt_right, 3);
        viewsWithIds.put(R.id.bar_line, 4);
    }

    public LayoutTitleBarWhiteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.layoutTitleBar = (android.widget.RelativeLayout) bindings[0];
        // Only the root had a binding tag to clear; the children mapped by id are left as they
        // are.
        this.layoutTitleBar.setTag(null);
        // These four are cast without a tag reset because they were found by id.
        this.btLeft = (android.widget.TextView) bindings[1];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.btRight = (android.widget.TextView) bindings[3];
        this.barLine = (android.view.View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit; hasPendingBindings stays true until executeBindings clears it.
            mDirtyFlags = 0x1L;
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
        // There are no cases, so every id returns false.
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Nothing is bound, so the method only clears the pending bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LayoutTitleBarWhiteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTitleBarWhiteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds the binding for this layout id.
        return DataBindingUtil.<LayoutTitleBarWhiteBinding>inflate(inflater, R.layout.layout_title_bar_white, root, attachToRoot, bindingComponent);
    }

    public static LayoutTitleBarWhiteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTitleBarWhiteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and lets bind check the root tag.
        return bind(inflater.inflate(R.layout.layout_title_bar_white, null, false), bindingComponent);
    }

    public static LayoutTitleBarWhiteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTitleBarWhiteBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from this layout carry this root tag.
        if (!"layout/layout_title_bar_white_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTitleBarWhiteBinding(bindingComponent, view);
    }
}
