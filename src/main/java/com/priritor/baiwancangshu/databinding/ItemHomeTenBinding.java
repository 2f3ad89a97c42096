/*
 * Binds one HomeTen item to a row whose root LinearLayout holds one TextView showing the item's
 * name. Setting the item records a dirty bit and requests a rebind, and the later executeBindings
 * pass reads the bits and writes the name into the TextView. The static inflate and bind factories
 * build the object from the item_home_ten layout. No object is observed, so a change inside a
 * HomeTen reaches the view only when setItem is called again.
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
import com.priritor.baiwancangshu.bena.home.HomeTen;
import com.talratra.baselib.BR;

public class ItemHomeTenBinding extends ViewDataBinding {
    /**
     * No included layouts and no views looked up by id, so mapBindings finds the two views only
     * through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending work as bits: 1 means the item was set and 4 means rebind everything. The -1 start
     * value is replaced with 4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private HomeTen mItem;
    private View.OnClickListener mPresenter;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public ItemHomeTenBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed slots. Zero means no object is registered
        // for change callbacks, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        // Collects the 2 tagged views by tag index: 0 is the root LinearLayout and 1 is the
        // TextView.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Sets the all-bits flag so the first pass writes the text even if no item has been set
        // yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes a variable by its generated id to setItem or setPresenter. Any other id returns
     * false, telling the caller this layout has no such variable. A wrong object type for a known
     * id throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 58:
                setItem((HomeTen) variable);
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

    public void setItem(HomeTen Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells listeners on this binding that its item property changed. The rebind is only
        // requested here and runs later.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public HomeTen getItem() {
        return this.mItem;
    }

    public void setPresenter(View.OnClickListener mPresenter) {
        this.mPresenter = mPresenter;
    }

    public View.OnClickListener getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The bits are taken and cleared under the lock, so a setItem that lands during the pass marks
     * a fresh pass instead of being lost. Mask 5 is 1|4, so it matches after setItem (flags 1) or
     * invalidateAll (flags 4). A null item leaves ItemName null, and null is passed to the
     * TextView.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeTen item = this.mItem;
        String ItemName = null;
        if ((dirtyFlags & 5L) != 0L && item != null) {
            ItemName = item.getName();
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, ItemName);
        }
    }

    public static ItemHomeTenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeTenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemHomeTenBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_ten, root, attachToRoot, bindingComponent);
    }

    public static ItemHomeTenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeTenBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_ten, null, false), bindingComponent);
    }

    public static ItemHomeTenBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeTenBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of the item_home_ten layout carries this tag, and checking it makes sure the
        // constructor's casts of the tagged children will match.
        if ("layout/item_home_ten_0".equals(view.getTag())) {
            return new ItemHomeTenBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
