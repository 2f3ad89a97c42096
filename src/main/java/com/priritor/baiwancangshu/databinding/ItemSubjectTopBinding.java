/*
 * Binds an AdvertiseInfoBean and a click listener onto a RatioRelativeLayout root that holds one
 * ImageView, using the Android data binding runtime. setItem, setPresenter and the item's change
 * callback OR bits into mDirtyFlags under the lock and request a rebind. executeBindings then
 * consumes the bits and sets the listener, the root tag, the image source and the layout ratio.
 * The ratio depends on no variable and is applied only on a full invalidation. Instances come from
 * inflate or bind, which check that the root carries this layout's tag.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.talratra.baselib.BR;

public class ItemSubjectTopBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.priritor.baiwancangshu.widget.RatioRelativeLayout btAdvertise;
    /**
     * Receives the image loaded from item.srcimgApp.
     */
    private final android.widget.ImageView mboundView1;
    // variables
    private AdvertiseInfoBean mItem;
    private android.view.View.OnClickListener mPresenter;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSubjectTopBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, is used for item.
        super(bindingComponent, root, 1);
        // Two views are mapped: index 0 is the root and index 1 is the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btAdvertise = (com.priritor.baiwancangshu.widget.RatioRelativeLayout) bindings[0];
        this.btAdvertise.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 appears in all three masks (0x5, 0x6, 0x4), so each binding block runs
                // once, including the ratio.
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
     * Returns false for ids other than item or presenter; a value of the wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((AdvertiseInfoBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(AdvertiseInfoBean Item) {
        // Switches slot 0's observer to the new item; null leaves the slot watching nothing.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x5, so the tag and image are refreshed and the listener
            // and ratio are untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public AdvertiseInfoBean getItem() {
        return mItem;
    }

    public void setPresenter(android.view.View.OnClickListener Presenter) {
            // No registration is made because the listener is not observed; bit 0x2 matches only
            // mask 0x6.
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
                return onChangeItem((AdvertiseInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(AdvertiseInfoBean Item, int fieldId) {
        // Only a whole-item change sets a bit; other field ids return false and trigger no rebind.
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
            // The flags are read and zeroed in one locked step, so changes made during binding set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSrcimgApp = null;
        com.priritor.baiwancangshu.bena.AdvertiseInfoBean item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemSrcimgApp null, and that null is still passed to
                // loadImage below.
                if (item != null) {
                    // read item.srcimgApp
                    itemSrcimgApp = item.getSrcimgApp();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener is called with btAdvertise, whose tag is the bound item.
            this.btAdvertise.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btAdvertise.setTag(item);
            com.talratra.baselib.utlis.BindingAdapters.loadImage(this.mboundView1, itemSrcimgApp);
        }
        // Only 0x4 reaches here; for example, after setItem alone 0x1 & 0x4 = 0, so setRatio is
        // skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btAdvertise.setRatio(0.466666F);
        }
    }
    public static ItemSubjectTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubjectTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemSubjectTopBinding)DataBindingUtil.<ItemSubjectTopBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.item_subject_top, root, attachToRoot, bindingComponent);
    }
    public static ItemSubjectTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubjectTopBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view to bind to check its tag.
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.item_subject_top, null, false), bindingComponent);
    }
    public static ItemSubjectTopBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubjectTopBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag causes a RuntimeException that includes the tag that
        // was found.
        if (!"layout/item_subject_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSubjectTopBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
