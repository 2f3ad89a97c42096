/*
 * Binds a ColumnListBean to a layout whose root is a single TextView. The book name goes into its
 * text and the book id into its tag. inflate or bind creates the instance, and the constructor
 * resolves the view and invalidates everything. setItem and property changes on the observed item
 * set dirty bit 0 and request a rebind. executeBindings later takes and clears the bits under the
 * object lock and writes both values. The dirty-bit locking and the 0x3 test match the image-card
 * binding, with one slot observing the item.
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
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.talratra.baselib.BR;

public class ViewTurnCardTvBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView tvBookName;
    // variables
    private ColumnListBean mItem;

    // bit 0: item changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ViewTurnCardTvBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 1 gives local field id 0 to the item.
        super(bindingComponent, root, 1);
        // Only one tagged view exists, at index 0, and it is also the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvBookName = (TextView) bindings[0];
        // Clearing the mapping tag here frees the tag for the book id set in executeBindings.
        this.tvBookName.setTag(null);
        setRootTag(root);
        // Without this call the view keeps its inflated text until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone triggers a full write, because executeBindings checks 0x3.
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
            // Only this id is handled; anything else returns false.
            case 58:
                setItem((ColumnListBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ColumnListBean Item) {
        // Registers the new item for property callbacks in slot 0 and drops the old one; a null
        // item just unregisters.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its item variable changed.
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
            // Only fieldId 0, the all-properties notification, dirties the item; any other id
            // returns false.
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
        String itemBookId = null;
        String itemBookName = null;
        synchronized (this) {
            // Taking and zeroing the flags together means a change during binding leaves new bits
            // and a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColumnListBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves both id and name null, so the text is cleared and the tag becomes
            // null.
            if (item != null) {
                // read item.bookId
                itemBookId = item.getBookId();
                // read item.bookName
                itemBookName = item.getBookName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The view's tag becomes the item's book id, replacing any earlier value on each pass.
            this.tvBookName.setTag(itemBookId);
            TextViewBindingAdapter.setText(this.tvBookName, itemBookName);
        }
    }

    @NonNull
    public static ViewTurnCardTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTurnCardTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates by layout resource id and returns the binding that DataBindingUtil creates.
        return DataBindingUtil.<ViewTurnCardTvBinding>inflate(inflater, R.layout.view_turn_card_tv, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewTurnCardTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTurnCardTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.view_turn_card_tv, null, false), bindingComponent);
    }

    @NonNull
    public static ViewTurnCardTvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTurnCardTvBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact tag is rejected with a RuntimeException naming its tag.
        if ("layout/view_turn_card_tv_0".equals(view.getTag())) {
            return new ViewTurnCardTvBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
