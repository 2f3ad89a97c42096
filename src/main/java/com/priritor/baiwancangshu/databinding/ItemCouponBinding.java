/*
 * Fills one coupon row from a BookCouponList.ListBean: its source, its add-time string and its
 * coupon string. The item is not registered for change tracking: there are zero observed slots and
 * onFieldChange is empty. So the row changes only when setItem is called again and the scheduled
 * executeBindings runs. Setters raise dirty bits, which executeBindings takes and clears under the
 * lock.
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
 * Row of the book coupon list: where the coupons came from, how many, and when.
 */
public class ItemCouponBinding extends ViewDataBinding {
    /**
     * Both statics are null: this layout has no includes and no id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvSource;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvCoupon;
    private com.priritor.baiwancangshu.bena.BookCouponList.ListBean mItem;
    private android.view.View.OnClickListener mPresenter;
    /**
     * Dirty bits: 0x1 item, 0x2 presenter, 0x4 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public ItemCouponBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, so nothing in this binding is registered for property changes.
        super(bindingComponent, root, 0);
        // Four views by binding tag: the root, then the source, time and coupon texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSource = (android.widget.TextView) bindings[1];
        this.tvSource.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvCoupon = (android.widget.TextView) bindings[3];
        this.tvCoupon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 hits the 0x5 mask, so the next pass sets all three texts.
            mDirtyFlags = 0x4L;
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
            case 58:
                setItem((com.priritor.baiwancangshu.bena.BookCouponList.ListBean) variable);
                break;
            case 80:
                setPresenter((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * There is no updateRegistration here, so changes inside the bean are not seen; a changed bean
     * must be set again to redraw.
     */
    public void setItem(com.priritor.baiwancangshu.bena.BookCouponList.ListBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public com.priritor.baiwancangshu.bena.BookCouponList.ListBean getItem() {
        return mItem;
    }

    public void setPresenter(android.view.View.OnClickListener presenter) {
        // Only marks bit 0x2.
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so there is no field change to handle and this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared together under the lock, so a setter call during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priritor.baiwancangshu.bena.BookCouponList.ListBean item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;
        // Each text falls back to null when the item is null, which clears the row. Example:
        // setItem(null) after a full bind leaves all three views empty.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, item != null ? item.getSource() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, item != null ? item.getAddTimeStr() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, item != null ? item.getBookCouponStr() : null);
        }
    }

    public static ItemCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil creates this binding for the inflated item_coupon root.
     */
    public static ItemCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCouponBinding>inflate(inflater, R.layout.item_coupon, root, attachToRoot, bindingComponent);
    }

    public static ItemCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_coupon, null, false), bindingComponent);
    }

    public static ItemCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from this layout carry this root tag.
        if (!"layout/item_coupon_0".equals(view.getTag())) {
            // The message carries the tag that was actually found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponBinding(bindingComponent, view);
    }
}
