/*
 * Ties the activity_edit_info view tree to a single click listener. Construction maps the inflated
 * views into fields, embeds the title bar's own binding and marks everything dirty so the first
 * pass runs. setOnClick, or setVariable with id 76, stores the listener, sets a dirty bit and asks
 * for a rebind. executeBindings later copies and clears the bits under the lock, gives the
 * listener to tvNext and then runs the title bar's bindings. The static factories either inflate
 * the layout or wrap an existing root, and bind rejects a root whose tag is not this layout's.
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
 * Binding for activity_edit_info: the nickname field or the password fields, and tv_next.
 */
public class ActivityEditInfoBinding extends ViewDataBinding {
    /**
     * Describes the one included layout: the title bar sits inside view 0 and takes slot 2 of the
     * bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps ids to slots 3 to 6 for the views that carry no binding expression and are reached by
     * id alone.
     */
    private static final SparseIntArray viewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvNext;
    public final android.widget.EditText etNickname;
    public final android.widget.EditText etOldPw;
    public final android.widget.EditText etPw;
    public final android.widget.EditText etPw2;
    public final LayoutTitleBarWhiteBinding layoutTitleBar;
    private android.view.View.OnClickListener mOnClick;
    /**
     * Dirty bits: 0x1 onClick, 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    static {
        // Size 7 matches the seven slots mapBindings fills, indices 0 through 6.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"layout_title_bar_white"}, new int[]{2}, new int[]{R.layout.layout_title_bar_white});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.et_nickname, 3);
        viewsWithIds.put(R.id.et_old_pw, 4);
        viewsWithIds.put(R.id.et_pw, 5);
        viewsWithIds.put(R.id.et_pw_2, 6);
    }

    public ActivityEditInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so onFieldChange never gets a callback from this binding.
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 tvNext, 2 the title bar binding, and 3 to 6 the edit texts listed
        // in viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Views tied to an expression are found by their tag; once captured, the tag is reset to
        // null so it is free again.
        this.rootLayout.setTag(null);
        this.tvNext = (android.widget.TextView) bindings[1];
        this.tvNext.setTag(null);
        this.etNickname = (android.widget.EditText) bindings[3];
        this.etOldPw = (android.widget.EditText) bindings[4];
        this.etPw = (android.widget.EditText) bindings[5];
        this.etPw2 = (android.widget.EditText) bindings[6];
        this.layoutTitleBar = (LayoutTitleBarWhiteBinding) bindings[2];
        // Registering the child makes the title bar follow this binding's invalidate, pending
        // check and execute.
        setContainedBinding(this.layoutTitleBar);
        setRootTag(root);
        // Replaces the starting -1 with the full-invalidate bit alone and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because 0x2 alone already forces every expression, so any
            // single bits are dropped.
            mDirtyFlags = 0x2L;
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
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 76 is the id this binding routes to setOnClick; any other id returns false so the
            // caller can tell the layout has no such variable.
            case 76:
                setOnClick((android.view.View.OnClickListener) variable);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock: a setter that runs during this pass sets its bit on
            // the fresh 0 and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x3 covers onClick (0x1) and a full invalidate (0x2); right after construction the flags
        // are 0x2, 0x2 & 0x3 = 2, so the listener is set even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvNext.setOnClickListener(onClick);
        }
        // Runs after this layout's own views, so the title bar is bound in the same pass.
        executeBindingsOn(layoutTitleBar);
    }

    public static ActivityEditInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEditInfoBinding>inflate(inflater, R.layout.activity_edit_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityEditInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_edit_info, null, false), bindingComponent);
    }

    public static ActivityEditInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from this layout carry this root tag.
        if (!"layout/activity_edit_info_0".equals(view.getTag())) {
            // A view with no tag also lands here, since equals on the literal is false for null,
            // and the message then ends in null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditInfoBinding(bindingComponent, view);
    }
}
