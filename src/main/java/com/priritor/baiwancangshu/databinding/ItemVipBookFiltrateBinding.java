/*
 * Connects a FiltrateViewModel to a header holding two RecyclerViews, giving each its adapter,
 * layout manager and list from the model's Filtrate. setItem registers the model as observed local
 * field 0. A whole-object change on the model then passes through onFieldChange and onChangeItem,
 * marks the item dirty and leads to executeBindings. executeBindings takes the dirty bits under
 * the lock, clears them and reapplies both rows together. Every static inflate and bind method
 * ends in the constructor, which maps the views and calls invalidateAll for the first bind.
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
import com.talratra.baselib.utlis.BindingAdapters;
import java.util.List;

/**
 * Binding for item_vip_book_filtrate: the VIP library filter header, a row of channel chips and a
 * row of status chips, each fed by the FiltrateViewModel adapter and layout manager with the
 * matching list of its Filtrate. The item is observed, so notifyChange rebinds both rows. Dirty
 * bits: 1 = item, 2 = full rebind.
 */
public class ItemVipBookFiltrateBinding extends ViewDataBinding {
    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings locates all three views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvChannel;
    public final android.support.v7.widget.RecyclerView rvStatus;
    // variables
    private com.priritor.baiwancangshu.viewmodel.FiltrateViewModel mItem;
    /**
     * Starts with every bit set so the binding counts as pending from the start, until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemVipBookFiltrateBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, the one the item is registered under in setItem.
        super(bindingComponent, root, 1);
        // Three slots: index 0 is the root layout, 1 the channel list and 2 the status list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once the views are mapped, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.rvChannel = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rvChannel.setTag(null);
        this.rvStatus = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether an item change or a full rebind, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 58 is the only variable this layout accepts; any other id returns false so the
            // caller knows nothing was applied.
            case 58:
                setItem((com.priritor.baiwancangshu.viewmodel.FiltrateViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(com.priritor.baiwancangshu.viewmodel.FiltrateViewModel Item) {
        // Registering under local id 0 drops the listener on any earlier model and routes notices
        // from this one to onFieldChange case 0; a null Item only unregisters.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public com.priritor.baiwancangshu.viewmodel.FiltrateViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.priritor.baiwancangshu.viewmodel.FiltrateViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(com.priritor.baiwancangshu.viewmodel.FiltrateViewModel value, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object change that notifyChange sends, marks the item
            // dirty; a change to a single named property returns false and causes no rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during the bind sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priritor.baiwancangshu.viewmodel.FiltrateViewModel item = mItem;
        com.priritor.baiwancangshu.bena.Filtrate filtrate = null;
        List channelList = null;
        List status = null;
        // 0x3 covers item or full rebind. For example, after setItem the flags are 0x1, 0x1 & 0x3
        // is not 0, so the lists are read.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            filtrate = item.getFiltrate();
            // A null Filtrate leaves both lists null, while the adapters and layout managers still
            // come from the item.
            if (filtrate != null) {
                channelList = filtrate.getChannelList();
                status = filtrate.getStatus();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears both adapters and both layout managers.
            this.rvChannel.setAdapter(item == null ? null : item.getChannelAdapter());
            this.rvChannel.setLayoutManager(item == null ? null : item.getChannelLm());
            // Each list is handed over only after the adapter and layout manager of the same view
            // have been set.
            BindingAdapters.setSingleTypeAdapterData(this.rvChannel, channelList);
            this.rvStatus.setAdapter(item == null ? null : item.getStatusAdapter());
            this.rvStatus.setLayoutManager(item == null ? null : item.getStatusLm());
            BindingAdapters.setSingleTypeAdapterData(this.rvStatus, status);
        }
    }

    public static ItemVipBookFiltrateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVipBookFiltrateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemVipBookFiltrateBinding>inflate(inflater, R.layout.item_vip_book_filtrate, root, attachToRoot, bindingComponent);
    }

    public static ItemVipBookFiltrateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVipBookFiltrateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.item_vip_book_filtrate, null, false), bindingComponent);
    }

    public static ItemVipBookFiltrateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVipBookFiltrateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag, so any other view is rejected.
        if (!"layout/item_vip_book_filtrate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVipBookFiltrateBinding(bindingComponent, view);
    }
}
