/*
 * Binds a hot-search ListBean and a click listener to a row with a clickable container and two
 * text views. Each setter sets its own dirty bit (item 0x1, presenter 0x2) and requests a rebind.
 * No observable slots are registered, so changes inside the item are not tracked and onFieldChange
 * always returns false. When the item or a full invalidation is dirty, executeBindings reads the
 * keywords, number and number string, and it picks an orange label background for numbers below 4
 * and a gray one otherwise.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

public class ItemHotBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout btLable;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.priritor.baiwancangshu.bena.HotSearch.ListBean mItem;
    private android.view.View.OnClickListener mPresenter;

    public ItemHotBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, because no property of the item is listened to.
        super(bindingComponent, root, 0);
        // Three slots: the root container at 0 and the two text views at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btLable = (android.widget.LinearLayout) bindings[0];
        this.btLable.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks used in executeBindings (0x5 and 0x6), so both the
                // listener and the item views are refreshed.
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
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            // Id 58 is the item and 80 the presenter; unknown ids return false.
            case 58 :
                setItem((com.priritor.baiwancangshu.bena.HotSearch.ListBean) variable);
                return true;
            case 80 :
                setPresenter((android.view.View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.priritor.baiwancangshu.bena.HotSearch.ListBean Item) {
        // The item is not registered for changes, so only calling this setter again refreshes the
        // row.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.bena.HotSearch.ListBean getItem() {
        return mItem;
    }
    public void setPresenter(android.view.View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item is null: number 0 gives 0 < 4, so the background is
        // orange and both texts are null.
        boolean itemNumberInt4 = false;
        java.lang.String itemHotKeywords = null;
        int itemNumber = 0;
        com.priritor.baiwancangshu.bena.HotSearch.ListBean item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;
        java.lang.String itemNumberStr = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.hotKeywords
                    itemHotKeywords = item.getHotKeywords();
                    // read item.number
                    itemNumber = item.getNumber();
                    // read item.numberStr
                    itemNumberStr = item.getNumberStr();
                }


                // read item.number < 4
                itemNumberInt4 = (itemNumber) < (4);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemNumberInt4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // 0x6 means the presenter changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btLable.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The root view carries the item as its tag, so the click listener can read it from
            // the clicked view.
            this.btLable.setTag(item);
            // For example, a number of 3 gives the hot_label_orange background, while 4 or more
            // gives hot_label_gray.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, itemNumberInt4 ? getDrawableFromResource(this.mboundView1, R.drawable.hot_label_orange) : getDrawableFromResource(this.mboundView1, R.drawable.hot_label_gray));
            // The badge shows numberStr, not number; number is only used to choose the background.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemNumberStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemHotKeywords);
        }
    }

    public static ItemHotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for this layout; the cast assumes it is this
        // class.
        return (ItemHotBinding) DataBindingUtil.inflate(inflater, R.layout.item_hot, root, attachToRoot,
                bindingComponent);
    }

    public static ItemHotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHotBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, including its tag check.
        return bind(inflater.inflate(R.layout.item_hot, null, false), bindingComponent);
    }

    public static ItemHotBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHotBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including an untagged
        // one, throws.
        if (!"layout/item_hot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHotBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): item.number < 4 is false
        flag 4 (0x10L): item.number < 4 is true
      flag mapping end*/
}
