/*
 * Binds a ColumnListBean to a card made of a root LinearLayout, a CircularImageView and a
 * read-count TextView. The static inflate and bind overloads build the instance, and the
 * constructor resolves the views and marks everything dirty. setItem, or a property change on the
 * observed item, sets bit 0 and requests a rebind. executeBindings later takes and clears the
 * dirty bits, reads the image path, the read-count text and the label background from the item,
 * and pushes them into the views. Setters, change callbacks and executeBindings share mDirtyFlags,
 * and every access is guarded by synchronized(this).
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.widget.CircularImageView;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.BindingAdapters;

public class ViewTurnCardImgBinding extends ViewDataBinding {

    /**
     * Both are null because views are found only through their layout tags, with no included
     * layouts and no extra id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final CircularImageView ivBook;
    private final LinearLayout rootLayout;
    private final TextView tvReadNumber;
    // variables
    private ColumnListBean mItem;

    // bit 0: item changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Passing 1 to super reserves one observable slot, local field id 0, which holds the item.
     */
    public ViewTurnCardImgBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the tree for 3 tagged views: index 0 is the root, 1 is the image and 2
        // is the read-count text; the casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivBook = (CircularImageView) bindings[1];
        // Each mapping tag is cleared once its view is resolved.
        this.ivBook.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvReadNumber = (TextView) bindings[2];
        this.tvReadNumber.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Forces the first pass to write all views, even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because bit 1 alone already passes the 0x3
            // test in executeBindings.
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            // This is the only variable id accepted; any other id returns false and changes
            // nothing.
            case 58:
                setItem((ColumnListBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ColumnListBean Item) {
        // Moves slot 0's listener from the old item to the new one; with null the old item is only
        // unregistered.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public ColumnListBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ColumnListBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ColumnListBean Item, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the all-properties id, so only a whole-object notification marks the
            // item dirty; other ids return false and request no rebind.
            case 0: {
                synchronized (this) {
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
        int itemLabelBg = 0;
        String itemReadNumberStr = null;
        String itemImgPath = null;
        synchronized (this) {
            // The bits are read and cleared in one locked step, so a change that lands during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColumnListBean item = mItem;

        // Example: after setItem the value is 0x1, after invalidateAll it is 0x2, and both pass; 0
        // skips all view writes.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item the views get defaults: a null image path, null text and background
            // resource 0.
            if (item != null) {
                // read item.labelBg
                itemLabelBg = item.getLabelBg();
                // read item.readNumberStr
                itemReadNumberStr = item.getReadNumberStr();
                // read item.imgPath
                itemImgPath = item.getImgPath();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.ivBook, itemImgPath);
            TextViewBindingAdapter.setText(this.tvReadNumber, itemReadNumberStr);
            // Resource id 0 removes the label background instead of leaving the previous item's
            // colour.
            this.tvReadNumber.setBackgroundResource(itemLabelBg);
        }
    }

    @NonNull
    public static ViewTurnCardImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTurnCardImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by resource id and returns its binding.
        return DataBindingUtil.<ViewTurnCardImgBinding>inflate(inflater, R.layout.view_turn_card_img, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewTurnCardImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTurnCardImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.view_turn_card_img, null, false), bindingComponent);
    }

    @NonNull
    public static ViewTurnCardImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTurnCardImgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view throws with the tag it actually had.
        if ("layout/view_turn_card_img_0".equals(view.getTag())) {
            return new ViewTurnCardImgBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
