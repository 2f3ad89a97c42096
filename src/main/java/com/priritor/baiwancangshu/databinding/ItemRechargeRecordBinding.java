/*
 * Binds a Recharge record row: the pay icon goes to an image view, and three strings (payment
 * label, amount and paid time) go to text views. Nothing is observed, since the base class is
 * given zero observable slots and onFieldChange always returns false. So the row changes only when
 * setItem is called or the binding is invalidated. Bit 1 marks the item and bit 4 a full refresh.
 * executeBindings clears both under the lock and writes all four values together when either is
 * set.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.Recharge;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.BindingAdapters;

public class ItemRechargeRecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private Recharge mItem;
    private View.OnClickListener mPresenter;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;

    public ItemRechargeRecordBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 declares no observable slots, and that matches setItem never registering the item.
        super(bindingComponent, root, 0);
        // Maps five indexed views: the row at 0, the icon at 1 and the three text views at 2 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because the only mask in executeBindings, 5, contains it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 58:
                setItem((Recharge) variable);
                break;
            case 80:
                setPresenter((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(Recharge Item) {
        // Sets bit 1 and requests a rebind. Because the item is not observed, a change made inside
        // the same Recharge appears only after another setItem call or invalidateAll.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public Recharge getItem() {
        return this.mItem;
    }

    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
    }

    public View.OnClickListener getPresenter() {
        return this.mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no slot was declared, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        int itemPayIcon;
        String itemPaymentShow;
        String itemPaidTimeStr;
        String itemAmountStr;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Takes a snapshot and clears it under the lock, so changes made during the bind are
            // kept for the next pass.
            this.mDirtyFlags = 0;
        }
        Recharge item = this.mItem;
        // Falls back to 0 and null values when the item is null, or when neither bit 1 nor bit 4
        // is set. In that second case the next block is skipped as well, so the defaults are never
        // applied.
        if ((dirtyFlags & 5) == 0 || item == null) {
            itemPayIcon = 0;
            itemPaymentShow = null;
            itemPaidTimeStr = null;
            itemAmountStr = null;
        } else {
            itemPaidTimeStr = item.getPaidTimeStr();
            itemPaymentShow = item.getPaymentShow();
            itemPayIcon = item.getPayIcon();
            itemAmountStr = item.getAmountStr();
        }
        // 5 is 4|1, so all four views are written together. With a null item this passes icon 0
        // and null texts, which replaces whatever the views showed before.
        if ((dirtyFlags & 5) != 0) {
            BindingAdapters.setSrc(this.mboundView1, itemPayIcon);
            TextViewBindingAdapter.setText(this.mboundView2, itemPaymentShow);
            TextViewBindingAdapter.setText(this.mboundView3, itemAmountStr);
            TextViewBindingAdapter.setText(this.mboundView4, itemPaidTimeStr);
        }
    }

    public static ItemRechargeRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRechargeRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRechargeRecordBinding) DataBindingUtil.inflate(inflater, R.layout.item_recharge_record, root, attachToRoot, bindingComponent);
    }

    public static ItemRechargeRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRechargeRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then relies on bind to verify the root's tag.
        return bind(inflater.inflate(R.layout.item_recharge_record, null, false), bindingComponent);
    }

    public static ItemRechargeRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRechargeRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag names another layout is rejected with a RuntimeException rather than
        // bound with the wrong views.
        if ("layout/item_recharge_record_0".equals(view.getTag())) {
            return new ItemRechargeRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
