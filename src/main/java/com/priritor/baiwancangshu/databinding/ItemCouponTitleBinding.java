/*
 * Shows a single String item in one TextView of a title row. setItem marks bit 0x1 and requests a
 * rebind, and executeBindings copies the string into mboundView1 on the next pass. The presenter
 * is only stored and returned.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

public class ItemCouponTitleBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    /**
     * Bit 0x1 marks a new item and bit 0x4 comes from invalidateAll. The field starts at -1 until
     * the constructor's invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1L;
    private String mItem;
    private View.OnClickListener mPresenter;

    public ItemCouponTitleBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemCouponTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCouponTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Attaches the row to root according to attachToRoot.
        return DataBindingUtil.<ItemCouponTitleBinding>inflate(inflater, R.layout.item_coupon_title, root, attachToRoot, bindingComponent);
    }

    public static ItemCouponTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCouponTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_coupon_title, null, false), bindingComponent);
    }

    public static ItemCouponTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCouponTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root view whose tag does not match this layout throws a RuntimeException that
        // includes the tag it found.
        if (!"layout/item_coupon_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponTitleBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 lies within the mask 0x5 tested in executeBindings, so the next pass rewrites the
            // text.
            mDirtyFlags = 4;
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
        boolean variableSet = true;
        switch (variableId) {
            // An unknown id makes the method return false, so the caller learns that this layout
            // has no such variable.
            case 58:
                setItem((java.lang.String) variable);
                break;
            case 80:
                setPresenter((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(String Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public String getItem() {
        return mItem;
    }

    public void setPresenter(View.OnClickListener Presenter) {
        // Only stores the listener. No dirty bit is set and no rebind is requested, and
        // executeBindings does not read mPresenter.
        this.mPresenter = Presenter;
    }

    public View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setItem call made during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        String item = mItem;

        // Runs on a new item or invalidateAll. A null item is passed to setText as null text.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(mboundView1, item);
        }
    }
}
