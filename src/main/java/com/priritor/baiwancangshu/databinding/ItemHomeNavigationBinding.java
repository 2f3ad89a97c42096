/*
 * Binds a navigation row of four clickable LinearLayouts and a DotImageView to a HomeNavigation
 * item, which also serves as the click listener for all four buttons. setItem, or a change event
 * from the observed item, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, which
 * additionally applies fixed hot margin and radius values to the dot image. executeBindings takes
 * and clears the bits under a lock and updates only the views their masks cover, while the static
 * inflate and bind methods build instances, with bind rejecting a root that lacks this layout's
 * tag.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.home.HomeNavigation;
import com.priritor.baiwancangshu.widget.DotImageView;
import com.talratra.baselib.BR;

public class ItemHomeNavigationBinding extends ViewDataBinding {

    private static final  IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    public final LinearLayout btClassify;
    public final LinearLayout btFree;
    public final LinearLayout btSubject;
    public final LinearLayout btWelfare;
    public final DotImageView ivWelfare;
    private final LinearLayout mboundView0;
    // variables
    private HomeNavigation mItem;
    /**
     * Bit 0x1 marks the item and 0x2 a full refresh; the constructor's invalidateAll replaces the
     * initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeNavigationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The array holds six views in layout order, so index 0 is the root and the buttons sit at
        // indexes 1 to 4, in a different order from their field declarations.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btClassify = (LinearLayout) bindings[3];
        this.btClassify.setTag(null);
        this.btFree = (LinearLayout) bindings[1];
        this.btFree.setTag(null);
        this.btSubject = (LinearLayout) bindings[2];
        this.btSubject.setTag(null);
        this.btWelfare = (LinearLayout) bindings[4];
        this.btWelfare.setTag(null);
        this.ivWelfare = (DotImageView) bindings[5];
        this.ivWelfare.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet it falls inside both masks used by executeBindings, so the
                // listeners and the dot settings are all reapplied.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item id is recognised; any other id returns false without changing state, and a
        // non-HomeNavigation value for that id fails the cast.
        switch(variableId) {
            case 58 :
                setItem((com.priritor.baiwancangshu.bena.home.HomeNavigation) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(HomeNavigation Item) {
        // Moves the change listener in slot 0 to the new item before storing it, so events from
        // the old item no longer mark this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public HomeNavigation getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((HomeNavigation) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(HomeNavigation Item, int fieldId) {
        switch (fieldId) {
            // A change of the whole item, field id 0, is handled like setting a new item; any
            // other field id is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing happen together under the lock, so bits set by another thread
            // during the view updates wait for the next pass.
            mDirtyFlags = 0;
        }
        com.priritor.baiwancangshu.bena.home.HomeNavigation item = mItem;

        // Mask 0x3 covers a new item or a full refresh; because the item itself is the listener, a
        // null item clears the click listener on all four buttons.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btClassify.setOnClickListener(item);
            this.btFree.setOnClickListener(item);
            this.btSubject.setOnClickListener(item);
            this.btWelfare.setOnClickListener(item);
        }
        // These values are constants, so they are applied only on a full refresh, such as the
        // first pass after construction, and not when just the item changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivWelfare.setHotMargin(5);
            this.ivWelfare.setHotRadius(10);
        }
    }

    public static ItemHomeNavigationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeNavigationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_home_navigation under the given parent and lets DataBindingUtil create
        // this binding with the given component.
        return DataBindingUtil.<ItemHomeNavigationBinding>inflate(inflater, R.layout.item_home_navigation, root, attachToRoot, bindingComponent);
    }

    public static ItemHomeNavigationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeNavigationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent view is given, so the root gets no parent layout params; bind then checks its
        // tag.
        return bind(inflater.inflate(R.layout.item_home_navigation, null, false), bindingComponent);
    }

    public static ItemHomeNavigationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeNavigationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's marker throws, including a root already bound
        // here, because the constructor clears that tag.
        if (!"layout/item_home_navigation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeNavigationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
