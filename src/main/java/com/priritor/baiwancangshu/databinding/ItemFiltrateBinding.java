/*
 * Binds one filter option row: a clickable LinearLayout holding a TextView. The TextView shows the
 * option's name and has a gray rounded-stroke background only while the option is checked. The
 * BaseFiltrate item is registered as an observable in slot 0, so its property notifications reach
 * onFieldChange, which sets dirty bits and lets the library schedule a rebind. Setters and
 * notifications only record bits in mDirtyFlags. executeBindings reads and clears those bits and
 * updates only the views they select.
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
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.filtrate.BaseFiltrate;
import com.talratra.baselib.BR;

public class ItemFiltrateBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 means the item was replaced, 0x2 the listener was replaced, 0x4 item notification
     * 27, 0x8 item notification 71, and 0x10 a full refresh.
     */
    private long mDirtyFlags = -1L;
    
    
    private BaseFiltrate mItem;

    
    
    private View.OnClickListener mPresenter;

    public final LinearLayout btFiltrate;
    public final TextView tvFiltrate;

    public ItemFiltrateBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by updateRegistration(0, ...) in setItem and matched by case 0
        // in onFieldChange.
        super(bindingComponent, root, 1);
        // Root LinearLayout at index 0 and the TextView at 1. Clearing their tags frees the root
        // tag to hold the item later.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btFiltrate = (LinearLayout) bindings[0];
        this.btFiltrate.setTag(null);
        this.tvFiltrate = (TextView) bindings[1];
        this.tvFiltrate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches every mask in executeBindings, so one full pass rewrites the
            // listener, the tag, the background and the text.
            mDirtyFlags = 0x10L;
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
            setItem((BaseFiltrate) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(BaseFiltrate Item) {
        // Registering before storing moves the change listener from the previous item to the new
        // one. A null item only drops the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public BaseFiltrate getItem() {
        return mItem;
    }
    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot id returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BaseFiltrate) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the item's property id to a dirty bit, and returning true tells the base class to
     * request a rebind. Id 0 marks the whole item. 27 sets 0x4, so only the background is
     * refreshed, and 71 sets 0x8, so only the text is refreshed. Any other id returns false.
     */
    private boolean onChangeItem(BaseFiltrate Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 27: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 71: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        boolean itemChecked = false;
        BaseFiltrate item = mItem;
        java.lang.String itemName = null;
        android.graphics.drawable.Drawable tvFiltrateAndroidDrawableRoundStrokeGray6 = null;
        View.OnClickListener presenter = mPresenter;

        // 0x1d combines item, 0x4, 0x8 and full refresh, the bits under which any value derived
        // from the item is read.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Example: a notification with id 27 leaves flags 0x4. 0x4 & 0x15 is nonzero, so
            // checked is re-read and the background is reset. 0x4 & 0x19 is 0, so the name is left
            // alone.
            if ((dirtyFlags & 0x15L) != 0) {

                if (item != null) {
                    // read item.checked
                    itemChecked = item.isChecked();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (itemChecked) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read item.checked ? @drawable/round_stroke_gray_6 : null
                tvFiltrateAndroidDrawableRoundStrokeGray6 = ((itemChecked) ? getDrawableFromResource(tvFiltrate, R.drawable.round_stroke_gray_6) : null);
            }


                if ((dirtyFlags & 0x19L) != 0) {
                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
                }
        }
        // Mask 0x12 means listener or full refresh. A notification from the item alone never
        // reassigns the listener.
        if ((dirtyFlags & 0x12L) != 0) {

            this.btFiltrate.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The root tag carries the BaseFiltrate, so a listener that receives btFiltrate can
            // read which option was pressed.
            this.btFiltrate.setTag(item);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFiltrate, tvFiltrateAndroidDrawableRoundStrokeGray6);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Only a new item, notification 71 or a full refresh rewrites the text. A null item or
            // a null name clears it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFiltrate, itemName);
        }
    }
    public static ItemFiltrateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFiltrateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFiltrateBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.item_filtrate, root, attachToRoot, bindingComponent);
    }
    public static ItemFiltrateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFiltrateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the same tag check as bind.
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.item_filtrate, null, false), bindingComponent);
    }
    public static ItemFiltrateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFiltrateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, so views from another layout are
        // rejected.
        if (!"layout/item_filtrate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFiltrateBinding(bindingComponent, view);
    }
}
