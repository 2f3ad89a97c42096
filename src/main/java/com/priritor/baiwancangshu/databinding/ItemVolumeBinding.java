/*
 * Shows a String on the single TextView that makes up item_volume. setItem and setPresenter each
 * store their value, set their own dirty bit (0x1 and 0x2) and request a rebind, and invalidateAll
 * sets 0x4 for a full rebind. executeBindings clears the bits under the lock and sets the text
 * when the item bit or the full bit is set. Nothing is observed, so the text changes only through
 * setItem or invalidateAll.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

/**
 * Binds item_volume: the name of one volume heading the chapters of the contents list.
 */
public class ItemVolumeBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layout and has no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.TextView mboundView0;
    @Nullable
    private java.lang.String mItem;
    @Nullable
    private android.view.View.OnClickListener mPresenter;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemVolumeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because neither variable is watched for changes.
        super(bindingComponent, root, 0);
        // One slot: the TextView root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches against the BR ids of the shared base library; an unknown id returns false and
        // changes nothing.
        if (BR.item == variableId) {
            setItem((java.lang.String) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        // A plain String is not observable, so updating the shown name takes a new setItem call.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getItem() {
        return mItem;
    }

    /**
     * Stores the listener and flags bit 0x2.
     */
    public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notice can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a setter that races with the bind
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;
        // 0x5 covers item or full rebind. For example, the first bind has 0x4, 0x4 & 0x5 = 0x4, so
        // the text is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // The library adapter skips the call when the text equals what the view already shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, item);
        }
    }

    @NonNull
    public static ItemVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds the binding for this layout id.
        return DataBindingUtil.<ItemVolumeBinding>inflate(inflater, R.layout.item_volume, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so bind checks the tag before wrapping the view.
        return bind(inflater.inflate(R.layout.item_volume, null, false), bindingComponent);
    }

    @NonNull
    public static ItemVolumeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVolumeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_volume carries this tag, so any other view makes bind
        // throw.
        if (!"layout/item_volume_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVolumeBinding(bindingComponent, view);
    }
}
