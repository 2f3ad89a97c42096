/*
 * Binds dialog_sex by attaching one click listener to btMale, btFemale and btCancel. setOnClick
 * and setVariable store the listener and set dirty bit 0x1, and invalidateAll sets 0x2; both bits
 * request a rebind. executeBindings then clears the flags and reapplies the listener to all three
 * buttons when either bit is present. No observable slots exist, so onFieldChange always returns
 * false. Bindings come from the inflate overloads or from bind, which checks the root tag.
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
 * Binding for dialog_sex: 男, 女 and a cancel button, all on onClick.
 */
public class DialogSexBinding extends ViewDataBinding {
    /**
     * Null: no included layouts, and each bound view is found by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView btMale;
    public final android.widget.TextView btFemale;
    public final android.widget.TextView btCancel;
    private android.view.View.OnClickListener mOnClick;
    /**
     * Dirty bits: 0x1 onClick, 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public DialogSexBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 reserves no observable registration slots.
        super(bindingComponent, root, 0);
        // Four tagged views: root in slot 0, the three buttons in slots 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btMale = (android.widget.TextView) bindings[1];
        this.btMale.setTag(null);
        this.btFemale = (android.widget.TextView) bindings[2];
        this.btFemale.setTag(null);
        this.btCancel = (android.widget.TextView) bindings[3];
        this.btCancel.setTag(null);
        setRootTag(root);
        // Starts a full pass so the buttons get the stored listener, null until setOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Unlike the other read dialogs, invalidate here is bit 0x2 and onClick is 0x1, so the
            // mask below is 0x3, not 0xa.
            mDirtyFlags = 0x2L;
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
        // Only id 76 is handled; other ids fall to default and return false.
        boolean variableSet = true;
        switch (variableId) {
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
        // The switch has no cases, so every call falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps bits set during the pass for the
            // next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x3 is onClick (0x1) or invalidate (0x2); after only invalidateAll, 0x2 & 0x3 = 0x2, so
        // all three buttons are rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btMale.setOnClickListener(onClick);
            this.btFemale.setOnClickListener(onClick);
            this.btCancel.setOnClickListener(onClick);
        }
    }

    public static DialogSexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this binding class from the layout id and honours the parent and
        // attach flag.
        return DataBindingUtil.<DialogSexBinding>inflate(inflater, R.layout.dialog_sex, root, attachToRoot, bindingComponent);
    }

    public static DialogSexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then validated by bind.
        return bind(inflater.inflate(R.layout.dialog_sex, null, false), bindingComponent);
    }

    public static DialogSexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSexBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from this layout carry this root tag.
        if (!"layout/dialog_sex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSexBinding(bindingComponent, view);
    }
}
