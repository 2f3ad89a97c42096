/*
 * Connects one shared click listener to the five option rows of dialog_information_board. A caller
 * supplies the listener through setOnClick or through setVariable. The binding stores it, sets bit
 * 1, notifies observers and requests a rebind. executeBindings then attaches the stored listener
 * to every row whenever either dirty bit is set, so the rows change together. Nothing is observed;
 * the listener is the binding's only input.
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
 * Binding for dialog_information_board: five option rows for the screen-off time, each a ViewGroup
 * whose child 0 is the label and child 1 the check marker; all share one click listener. Dirty
 * bits: 1 = onClick, 2 = full rebind.
 */
public class DialogInformationBoardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null tables: the root and all five rows are found by their binding tags.
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout cb1;
    public final android.widget.LinearLayout cb2;
    public final android.widget.LinearLayout cb3;
    public final android.widget.LinearLayout cb4;
    public final android.widget.LinearLayout cb5;
    // variables
    private android.view.View.OnClickListener mOnClick;
    private long mDirtyFlags = -1L;

    public DialogInformationBoardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 the root and 1 to 5 the rows cb1 to cb5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cb1 = (android.widget.LinearLayout) bindings[1];
        this.cb1.setTag(null);
        this.cb2 = (android.widget.LinearLayout) bindings[2];
        this.cb2.setTag(null);
        this.cb3 = (android.widget.LinearLayout) bindings[3];
        this.cb3.setTag(null);
        this.cb4 = (android.widget.LinearLayout) bindings[4];
        this.cb4.setTag(null);
        this.cb5 = (android.widget.LinearLayout) bindings[5];
        this.cb5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the first pass set each row's listener even if setOnClick is never
            // called, leaving them null then.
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
        switch (variableId) {
            // This id routes to setOnClick; a value that is not an OnClickListener fails the cast.
            case 76:
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        // Stored before the flag is set, so the coming rebind applies the new listener.
        this.mOnClick = OnClick;
        synchronized (this) {
            // ORed so a pending full rebind (bit 2) stays set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that onClick changed, before the rebind is requested.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all five rows get the same listener within one pass.
        android.view.View.OnClickListener onClick = mOnClick;
        // Either bit rewires all rows; for example flags 0x2 after invalidateAll with no listener
        // set give each row null, and flags 0x1 after setOnClick give each row the new listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener serves all five rows, so it must tell them apart by the View it is
            // passed.
            this.cb1.setOnClickListener(onClick);
            this.cb2.setOnClickListener(onClick);
            this.cb3.setOnClickListener(onClick);
            this.cb4.setOnClickListener(onClick);
            this.cb5.setOnClickListener(onClick);
        }
    }

    public static DialogInformationBoardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogInformationBoardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogInformationBoardBinding>inflate(inflater, R.layout.dialog_information_board, root, attachToRoot, bindingComponent);
    }

    public static DialogInformationBoardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogInformationBoardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_information_board, null, false), bindingComponent);
    }

    public static DialogInformationBoardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogInformationBoardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag passes; any other view throws before the
        // constructor's casts.
        if (!"layout/dialog_information_board_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogInformationBoardBinding(bindingComponent, view);
    }
}
