/*
 * Keeps a money-option row in step with an observable MoneyInfo and a click listener. setItem
 * registers the binding on the item, so later property changes arrive through onFieldChange and
 * onChangeItem as dirty bits, just as setItem and setOnClick set their own. executeBindings reads
 * and clears the bits, then refreshes only the groups they cover: the button's listener, the price
 * texts with the first-pay badge and button tag, and the selected state of the money layout.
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

import com.priritor.baiwancangshu.bena.MoneyInfo;
import com.talratra.baselib.BR;

public class ItemRewardMoneyBinding extends ViewDataBinding {

    public final LinearLayout btReward;

    public final LinearLayout layoutMoney;

    private MoneyInfo mItem;
    private View.OnClickListener mOnClick;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    /**
     * Bits: 0x1 item replaced or all of its properties changed, 0x2 listener, 0x4 the item's
     * checked property, 0x8 full rebind; the constructor's invalidateAll replaces this all-ones
     * value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemRewardMoneyBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setItem fills through updateRegistration with
        // index 0.
        super(bindingComponent, root, 1);
        // Six slots: index 0 is the reward button root, 1 the money layout, 2 to 5 the badge image
        // and three text views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btReward = (LinearLayout) bindings[0];
        this.btReward.setTag(null);
        this.layoutMoney = (LinearLayout) bindings[1];
        this.layoutMoney.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside each of the masks 0xa, 0x9 and 0xd, so every group of views is
            // refreshed.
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((MoneyInfo) variable);
        } else if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(MoneyInfo Item) {
        // Watches the new item in observable slot 0, so its property changes reach onFieldChange
        // and set dirty bits.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public MoneyInfo getItem() {
        return mItem;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Only the listener group (mask 0xa) reacts to this bit; texts and selection are left
            // alone.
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
        // Slot 0 is the only registered observable, the item, so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MoneyInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MoneyInfo Item, int fieldId) {
        // BR._all means any property may have changed, so it counts as a new item (0x1); a change
        // to checked alone sets just 0x4 so only the selection is redone.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemFirstPayViewVISIBLEViewINVISIBLE = 0;
        String itemMoneyStr = null;
        String itemBookCouponStr = null;
        boolean itemChecked = false;
        boolean itemFirstPay = false;
        String itemBookCoinStr = null;
        MoneyInfo item = mItem;
        View.OnClickListener onClick = mOnClick;

        // 0xd is item, checked or full rebind, each of which needs values read from the item.
        if ((dirtyFlags & 0xdL) != 0) {


            // 0x9 reads the texts and first-pay flag only for a new item or a full rebind, not
            // when just checked changed.
            if ((dirtyFlags & 0x9L) != 0) {
                    if(item != null) {
                        // read item.moneyStr
                        itemMoneyStr = item.getMoneyStr();
                        // read item.isFirstPay
                        itemFirstPay = item.isFirstPay();
                        // read item.bookCouponStr
                        itemBookCouponStr = item.getBookCouponStr();
                        // read item.bookCoinStr
                        itemBookCoinStr = item.getBookCoinStr();
                    }
                    if((dirtyFlags & 0x9L) != 0) {
                        if(itemFirstPay) {
                                dirtyFlags |= 0x20L;
                        } else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                // read item.isFirstPay ? View.VISIBLE : View.INVISIBLE
                itemFirstPayViewVISIBLEViewINVISIBLE = ((itemFirstPay) ? (View.VISIBLE) : (View.INVISIBLE));
            }

            // checked is read under any of the three bits; a null item leaves it false, so the
            // layout shows unselected.
            if (item != null) {
                // read item.checked
                itemChecked = item.isChecked();
            }
        }
        // 0xa is the listener bit or the full-rebind bit.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btReward.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The button's tag holds the current item, so code that receives the clicked view can
            // reach the MoneyInfo through the tag.
            this.btReward.setTag(item);
            // INVISIBLE rather than GONE keeps the badge's space, so the row's layout is the same
            // whether or not it is a first payment.
            this.mboundView2.setVisibility(itemFirstPayViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, itemMoneyStr);
            TextViewBindingAdapter.setText(this.mboundView4, itemBookCoinStr);
            TextViewBindingAdapter.setText(this.mboundView5, itemBookCouponStr);
        }
        // Example: a checked change sets only 0x4; 0x4 & 0x9 is 0 so texts and badge are skipped,
        // while 0x4 & 0xd is nonzero so only the selected state is updated.
        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutMoney.setSelected(itemChecked);
        }
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    private static final SparseIntArray sViewsWithIds = null;
    public static ItemRewardMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRewardMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRewardMoneyBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.item_reward_money, root, attachToRoot, bindingComponent);
    }
    public static ItemRewardMoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRewardMoneyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.item_reward_money, null, false), bindingComponent);
    }
    public static ItemRewardMoneyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRewardMoneyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag is rejected before any child view is cast.
        if (!"layout/item_reward_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRewardMoneyBinding(bindingComponent, view);
    }
}
