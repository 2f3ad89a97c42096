/*
 * Binds dialog_read_font_setting so that one click listener, set through setOnClick or
 * setVariable, is attached to cb1, cb3, cb4 and btReturn. setOnClick stores the listener, sets
 * dirty bit 0x2 and requests a rebind. executeBindings then clears the flags and reapplies the
 * listener to all four views when bit 0x2 or the invalidate bit 0x8 is set. Nothing is registered
 * as observable, so onFieldChange always returns false. The static inflate and bind methods build
 * the binding and reject views that lack this layout's root tag.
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
 * Font sheet: rows cb_1, cb_3, cb_4 and bt_return share one click listener.
 */
public class DialogReadFontSettingBinding extends ViewDataBinding {

    /**
     * Null for both: no included layouts, and every bound view is found by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout cb1;
    public final android.widget.LinearLayout cb3;
    public final android.widget.LinearLayout cb4;
    public final android.widget.TextView btReturn;
    // variables
    private View.OnClickListener mOnClick;
    /**
     * Bits: 0x2 onClick, 0x8 full invalidate; -1L sets every bit until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogReadFontSettingBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable registration slots.
        super(bindingComponent, root, 0);
        // Five tagged views, slots 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cb1 = (android.widget.LinearLayout) bindings[1];
        this.cb1.setTag(null);
        // cb3 and cb4 take slots 2 and 3: slot indices follow tag order, not the digits in the
        // field names.
        this.cb3 = (android.widget.LinearLayout) bindings[2];
        this.cb3.setTag(null);
        this.cb4 = (android.widget.LinearLayout) bindings[3];
        this.cb4.setTag(null);
        this.btReturn = (android.widget.TextView) bindings[4];
        this.btReturn.setTag(null);
        setRootTag(root);
        // Forces one full pass so the listener, even a null one, is applied to every row before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes the 0xa mask, so the next executeBindings reapplies the listener.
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
        // Only id 76 is handled, by setOnClick; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 76:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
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
        // With no registered observables there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared together under the lock, so a setOnClick that arrives mid-pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // 0xa is onClick (0x2) or invalidate (0x8); e.g. flags 0x2 & 0xa = 0x2, so all four views
        // get the current listener.
        if ((dirtyFlags & 0xaL) != 0) {
            this.cb1.setOnClickListener(onClick);
            this.cb3.setOnClickListener(onClick);
            this.cb4.setOnClickListener(onClick);
            this.btReturn.setOnClickListener(onClick);
        }
    }

    public static DialogReadFontSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogReadFontSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogReadFontSettingBinding>inflate(inflater, R.layout.dialog_read_font_setting, root, attachToRoot, bindingComponent);
    }

    public static DialogReadFontSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogReadFontSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates through bind.
        return bind(inflater.inflate(R.layout.dialog_read_font_setting, null, false), bindingComponent);
    }

    public static DialogReadFontSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogReadFontSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag matches this layout; a null or different tag throws.
        if ("layout/dialog_read_font_setting_0".equals(view.getTag())) {
            return new DialogReadFontSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
