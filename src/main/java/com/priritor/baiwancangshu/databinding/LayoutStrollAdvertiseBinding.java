/*
 * Binds one advertise entry: a clickable LinearLayout root that holds a title text and a type-name
 * text. It is fed by an observable AdvertiseInfoBean and a click listener. setItem registers the
 * bean as observable slot 0 and sets bit 1, setOnClick sets bit 2, and invalidateAll sets bit 4. A
 * whole-object change event from the bean sets bit 1 again. executeBindings reads and clears the
 * bits. On bit 1 or 4 it refreshes both texts, the type-name visibility and the button's tag, and
 * on bit 2 or 4 it refreshes the listener.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.talratra.baselib.BR;

public class LayoutStrollAdvertiseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout btAdvertise;
    /**
     * Pending-work bits: 1 is the item, 2 the listener and 4 a full refresh.
     */
    private long mDirtyFlags = -1;
    private AdvertiseInfoBean mItem;
    private View.OnClickListener mOnClick;
    private final TextView mboundView1;
    private final TextView mboundView2;

    public LayoutStrollAdvertiseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three bound views: slot 0 is the root button, 1 the title and 2 the type name.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btAdvertise = (LinearLayout) bindings[0];
        this.btAdvertise.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 58:
                setItem((AdvertiseInfoBean) variable);
                return true;
            case 76:
                setOnClick((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(AdvertiseInfoBean Item) {
        // Stops tracking the previous bean and starts tracking this one in slot 0, so its change
        // events reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public AdvertiseInfoBean getItem() {
        return this.mItem;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((AdvertiseInfoBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (field id 0) marks the item dirty. Events for single properties
     * return false and leave the views untouched.
     */
    private boolean onChangeItem(AdvertiseInfoBean Item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        int itemFirstTypeNameViewINVISIBLEViewVISIBLE = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AdvertiseInfoBean item = this.mItem;
        String itemAdvertiseTitle = null;
        String itemFirstTypeName = null;
        boolean itemFirstTypeNameIsEmpty = false;
        View.OnClickListener onClick = this.mOnClick;
        // Both texts, the visibility and the tag depend on the item, so they share mask 5, which
        // is item bit 1 plus full-refresh bit 4.
        if ((dirtyFlags & 5) != 0) {
            if (item != null) {
                itemAdvertiseTitle = item.getAdvertiseTitle();
                itemFirstTypeName = item.getFirstTypeName();
            }
            // A null item leaves the name null, which counts as empty, so the type-name view is
            // hidden in that case too.
            itemFirstTypeNameIsEmpty = TextUtils.isEmpty(itemFirstTypeName);
            if ((dirtyFlags & 5) != 0) {
                if (itemFirstTypeNameIsEmpty) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (itemFirstTypeNameIsEmpty) {
                // 4 is View.INVISIBLE, which hides the text but keeps its space in the layout. 0
                // is View.VISIBLE.
                itemFirstTypeNameViewINVISIBLEViewVISIBLE = 4;
            } else {
                itemFirstTypeNameViewINVISIBLEViewVISIBLE = 0;
            }
        }
        // Mask 6 is listener bit 2 plus full-refresh bit 4.
        if ((6 & dirtyFlags) != 0) {
            this.btAdvertise.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 5) != 0) {
            // The item becomes the button's tag. The listener receives the clicked button and can
            // read from that tag which entry was tapped.
            this.btAdvertise.setTag(item);
            TextViewBindingAdapter.setText(this.mboundView1, itemAdvertiseTitle);
            TextViewBindingAdapter.setText(this.mboundView2, itemFirstTypeName);
            this.mboundView2.setVisibility(itemFirstTypeNameViewINVISIBLEViewVISIBLE);
        }
    }

    public static LayoutStrollAdvertiseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutStrollAdvertiseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutStrollAdvertiseBinding) DataBindingUtil.inflate(inflater, com.priritor.baiwancangshu.R.layout.layout_stroll_advertise, root, attachToRoot, bindingComponent);
    }

    public static LayoutStrollAdvertiseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutStrollAdvertiseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.layout_stroll_advertise, (ViewGroup) null, false), bindingComponent);
    }

    public static LayoutStrollAdvertiseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged for this layout. Any other tag, including null, throws a
     * RuntimeException.
     */
    public static LayoutStrollAdvertiseBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/layout_stroll_advertise_0".equals(view.getTag())) {
            return new LayoutStrollAdvertiseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
