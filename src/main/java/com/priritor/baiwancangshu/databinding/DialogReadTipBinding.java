/*
 * Binds dialog_read_tip: one click listener goes on btContinue and btRest, and tvTip is exposed as
 * a view reference only. The listener is stored by setOnClick, which sets dirty bit 0x2 and
 * requests a rebind. executeBindings reads and clears the flags and reapplies the listener when
 * bit 0x2 or the invalidate bit 0x8 is present. With no observable slots, onFieldChange never
 * reports a change. The inflate and bind factories produce the binding, and bind rejects roots
 * without this layout's tag.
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
 * Reading tip: the message tv_tip and the buttons bt_continue and bt_rest.
 */
public class DialogReadTipBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_tip has no binding tag, so this table tells mapBindings to find it by view id and
        // place it in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 3);
    }
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView btContinue;
    public final android.widget.TextView btRest;
    public final android.widget.TextView tvTip;
    // variables
    private View.OnClickListener mOnClick;
    /**
     * Bits: 0x2 onClick, 0x8 full invalidate; -1L sets every bit until the constructor runs
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogReadTipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root, the two buttons, and tvTip found by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btContinue = (android.widget.TextView) bindings[1];
        this.btContinue.setTag(null);
        this.btRest = (android.widget.TextView) bindings[2];
        this.btRest.setTag(null);
        // No setTag(null) here: tvTip was found by id, not by a binding tag, so there is no tag to
        // clear.
        this.tvTip = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Forces a first pass so both buttons receive the listener, null until setOnClick runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes the 0xa mask in executeBindings.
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
        // Only id 76 maps to setOnClick; other ids return false.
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
        // No observables are registered, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared atomically so a listener set during the pass is rebound
            // next time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // 0xa is onClick (0x2) or invalidate (0x8). tvTip receives nothing in any pass.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btContinue.setOnClickListener(onClick);
            this.btRest.setOnClickListener(onClick);
        }
    }

    public static DialogReadTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogReadTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogReadTipBinding>inflate(inflater, R.layout.dialog_read_tip, root, attachToRoot, bindingComponent);
    }

    public static DialogReadTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogReadTipBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and validates the root tag through bind.
        return bind(inflater.inflate(R.layout.dialog_read_tip, null, false), bindingComponent);
    }

    public static DialogReadTipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogReadTipBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a missing or different tag throws.
        if ("layout/dialog_read_tip_0".equals(view.getTag())) {
            return new DialogReadTipBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
