/*
 * Shows one advertisement image for a HomeSix item and uses the item itself as the image's click
 * listener. The item and its AdvertiseInfoBean are both observed, and onFieldChange turns their
 * property changes into bit 0x1 for the item and bit 0x2 for the advertisement; setItem sets 0x1
 * and invalidateAll sets 0x4. executeBindings reads the advertisement and its image path again for
 * any bit, but sets the click listener again only for 0x1 or 0x4.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.bena.home.HomeSix;
import com.talratra.baselib.BR;

public class ItemHomeSixBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final LinearLayout linearLayout;
    // variables
    @Nullable
    private HomeSix mItem;
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item, registered in setItem, and slot 1 is its advertisement, registered
        // on each binding pass.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((HomeSix) object, fieldId);
            case 1 :
                return onChangeItemAdvertiseInfo((AdvertiseInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(HomeSix Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-item change, which redoes both the click listener and the
            // image.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // item.advertiseInfo
            case 4: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemAdvertiseInfo(AdvertiseInfoBean ItemAdvertiseInfo, int fieldId) {
        switch (fieldId) {
            // Any change inside the current advertisement also reloads the image.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    
    private long mDirtyFlags = -1L;
    public final ImageView btAdvertise;
    
    public ItemHomeSixBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots are kept, one for the item and one for its advertisement.
        super(bindingComponent, root, 2);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btAdvertise = (ImageView) bindings[1];
        this.btAdvertise.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with 0x4; both masks below include it, so the first pass sets the
            // listener and the image.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58: item
        if (BR.item == variableId) {
            setItem((HomeSix) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setItem(@Nullable HomeSix Item) {
        // Registering slot 0 moves observation to the new item before it is stored.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    
    @Nullable
    public HomeSix getItem() {
        return mItem;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during the pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        final HomeSix item = mItem;
        AdvertiseInfoBean itemAdvertiseInfo = null;
        java.lang.String itemAdvertiseInfoSrcimg = null;

        // Mask 0x7 covers every bit, so the advertisement is read on each pass that has any work.
        if ((dirtyFlags & 0x7L) != 0) {
        
        
            if (item != null) {
                itemAdvertiseInfo = item.getAdvertiseInfo();
            }
            // Slot 1 then follows whichever advertisement the item holds now, or null when there
            // is none.
            updateRegistration(1, itemAdvertiseInfo);
        
        
            // A null item or advertisement leaves the path null, and loadImage is still called
            // with that null.
            if (itemAdvertiseInfo != null) {
                itemAdvertiseInfoSrcimg = itemAdvertiseInfo.getSrcimg();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The item doubles as the click listener, and a null item clears it. When only the
            // advertisement changed, flags 0x2 & 0x5 give 0, so this step is skipped.
            this.btAdvertise.setOnClickListener(item);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any bit, which keeps the image in step with whichever advertisement slot 1
            // now observes.
            com.talratra.baselib.utlis.BindingAdapters.loadImage(this.btAdvertise, itemAdvertiseInfoSrcimg);
        }
    }

    public static ItemHomeSixBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeSixBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemHomeSixBinding)DataBindingUtil.<ItemHomeSixBinding>inflate(inflater, R.layout.item_home_six, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeSixBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeSixBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_six, null, false), bindingComponent);
    }
    public static ItemHomeSixBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeSixBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // The tag is what distinguishes this from all the other similar layouts.
        if (!"layout/item_home_six_0".equals(view.getTag())) {
            // Rejects a view that lacks the item_home_six root tag, including one with no tag at
            // all.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeSixBinding(bindingComponent, view);
    }
}
