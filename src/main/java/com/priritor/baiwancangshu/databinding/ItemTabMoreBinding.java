/*
 * Binds a TabMoreItem and a click listener onto a LinearLayout root that holds one ImageView and
 * one TextView, using the Android data binding runtime. Setters and the item's change callback
 * record dirty bits under the object lock and request a rebind. executeBindings snapshots and
 * clears the bits, reads icon, name and srcimg from the item, and pushes them into the views. The
 * click listener is reset only when the listener bit or the full-invalidate bit is set. Instances
 * are created through inflate or bind, which require the root to carry this layout's tag.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.bena.TabMoreItem;
import com.talratra.baselib.BR;

public class ItemTabMoreBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout btTab;
    /**
     * The same ImageView receives both the icon resource and the image loaded from srcimg.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private TabMoreItem mItem;
    private android.view.View.OnClickListener mPresenter;

    /**
     * -1 keeps all bits dirty until the constructor's invalidateAll sets exactly 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemTabMoreBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the only observable registration and watches item.
        super(bindingComponent, root, 1);
        // Three views are mapped: index 0 is the root, 1 is the image and 2 is the text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btTab = (android.widget.LinearLayout) bindings[0];
        this.btTab.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks 0x5 and 0x6, so a full invalidation rebinds the
                // listener, tag, image and text.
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

    /**
     * Returns false for unknown ids; a value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TabMoreItem) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(TabMoreItem Item) {
        // Moves slot 0's observer onto the new item; a null item clears it.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x5, which leaves the click listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public TabMoreItem getItem() {
        return mItem;
    }

    public void setPresenter(android.view.View.OnClickListener Presenter) {
            // The listener is not registered for observation; its bit 0x2 matches only mask 0x6.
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TabMoreItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TabMoreItem Item, int fieldId) {
        // Only a whole-item notification is handled; any specific field id returns false, so no
        // rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means concurrent changes land
            // in the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIcon = 0;
        java.lang.String itemName = null;
        java.lang.String itemSrcimg = null;
        com.priritor.baiwancangshu.bena.TabMoreItem item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, icon stays 0 and name and srcimg stay null, and these defaults
                // are still pushed to the views below.
                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.name
                    itemName = item.getName();
                    // read item.srcimg
                    itemSrcimg = item.getSrcimg();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener is called with btTab, whose tag is the bound item.
            this.btTab.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btTab.setTag(item);
            // setSrc is always called before loadImage, and both write to mboundView1, so the two
            // calls run in this order on each pass.
            com.talratra.baselib.utlis.BindingAdapters.setSrc(this.mboundView1, itemIcon);
            com.talratra.baselib.utlis.BindingAdapters.loadImage(this.mboundView1, itemSrcimg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    public static ItemTabMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTabMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemTabMoreBinding)DataBindingUtil.<ItemTabMoreBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.item_tab_more, root, attachToRoot, bindingComponent);
    }
    public static ItemTabMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTabMoreBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view to bind for the tag check.
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.item_tab_more, null, false), bindingComponent);
    }
    public static ItemTabMoreBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTabMoreBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag causes a RuntimeException that names the tag it
        // actually had.
        if (!"layout/item_tab_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTabMoreBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
