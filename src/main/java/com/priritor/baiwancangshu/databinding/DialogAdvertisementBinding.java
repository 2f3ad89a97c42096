/*
 * Connects a single click listener to the two controls of dialog_advertisement, the claim text and
 * the close image. A caller supplies the listener through setOnClick or through setVariable. The
 * binding stores it, sets dirty bit 1, notifies observers and requests a rebind. executeBindings
 * later takes the flags and attaches the stored listener to both views whenever either bit is set.
 * Because of this, the listener only reaches the views after a rebind has run, not the moment it
 * is set.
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
 * Binding for dialog_advertisement: the newcomer gift picture with its claim button and close
 * button, which share one click listener. Dirty bits: 1 = onClick, 2 = full rebind.
 */
public class DialogAdvertisementBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tables: every mapped view is found by its binding tag, none by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView btNext;
    public final android.widget.ImageView ivClose;
    // variables
    private android.view.View.OnClickListener mOnClick;
    private long mDirtyFlags = -1L;

    public DialogAdvertisementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 the root, 1 btNext, 2 ivClose.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btNext = (android.widget.TextView) bindings[1];
        this.btNext.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[2];
        this.ivClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the first pass to apply mOnClick even if setOnClick is never called, so
            // both views start with a null listener.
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
            // This id routes to setOnClick; a value that is not an OnClickListener fails the cast
            // with ClassCastException.
            case 76:
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        // The field is written before the flag, so the rebind that requestRebind triggers reads
        // the new listener.
        this.mOnClick = OnClick;
        synchronized (this) {
            // ORing keeps a pending full rebind (bit 2) from being wiped out by this update.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anything observing this binding that onClick changed, then the rebind is
        // scheduled.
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
        // Read once, so both views get the same listener within one pass.
        android.view.View.OnClickListener onClick = mOnClick;
        // Mask 0x3 covers both bits: flags 0x1 after setOnClick or 0x2 after invalidateAll both
        // rewire the views; 0 skips the work.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btNext.setOnClickListener(onClick);
            this.ivClose.setOnClickListener(onClick);
        }
    }

    public static DialogAdvertisementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAdvertisementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogAdvertisementBinding>inflate(inflater, R.layout.dialog_advertisement, root, attachToRoot, bindingComponent);
    }

    public static DialogAdvertisementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAdvertisementBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the tag before mapping.
        return bind(inflater.inflate(R.layout.dialog_advertisement, null, false), bindingComponent);
    }

    public static DialogAdvertisementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAdvertisementBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or with no tag, is refused with a RuntimeException.
        if (!"layout/dialog_advertisement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAdvertisementBinding(bindingComponent, view);
    }
}
