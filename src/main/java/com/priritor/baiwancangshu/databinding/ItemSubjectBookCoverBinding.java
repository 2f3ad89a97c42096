/*
 * Fills one subject-strip cell from a ColumnListBean in the rebind pass. The setters store a
 * value, set a dirty bit and request a rebind. executeBindings then reattaches the shared listener
 * to both clickable views when the presenter changed, and reloads the cover, name, tags and shelf
 * button when the item changed. The book is observed in slot 0, but only whole-object
 * notifications mark it dirty.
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
import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.BindingAdapters;

/**
 * Binding for item_subject_book_cover: one book of a subject strip, its cover and name (bt_book)
 * and the add-to-shelf button (bt_add_shelf), both tagged with the book and sending clicks to the
 * presenter. The item is observed, so notifyChange after a shelf add shows the new shelf state.
 * Dirty bits: 1 = item, 2 = presenter, 4 = full rebind.
 */
public class ItemSubjectBookCoverBinding extends ViewDataBinding {
    /**
     * Both are null, so the five views come from mapBindings slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout btBook;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.widget.TextView btAddShelf;
    // variables
    private com.priritor.baiwancangshu.bena.ColumnListBean mItem;
    private android.view.View.OnClickListener mPresenter;
    /**
     * All bits are set until the constructor's invalidateAll writes 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSubjectBookCoverBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field, slot 0, used for the book.
        super(bindingComponent, root, 1);
        // Slots 0 to 4 are the root, book area, cover, name and shelf button. Each binding tag is
        // cleared so the item can be set as a tag later.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btBook = (android.widget.LinearLayout) bindings[1];
        this.btBook.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.btAddShelf = (android.widget.TextView) bindings[4];
        this.btAddShelf.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both masks, 0x5 and 0x6, so a full pass touches every view.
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
    public boolean setVariable(int variableId, Object variable) {
        // These ids go to the typed setters; any other id returns false.
        switch (variableId) {
            case 58:
                setItem((com.priritor.baiwancangshu.bena.ColumnListBean) variable);
                return true;
            case 80:
                setPresenter((android.view.View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(com.priritor.baiwancangshu.bena.ColumnListBean Item) {
        // Moves observer slot 0 from the previous book to this one, so books no longer shown stop
        // triggering rebinds of this cell.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public com.priritor.baiwancangshu.bena.ColumnListBean getItem() {
        return mItem;
    }

    public void setPresenter(android.view.View.OnClickListener Presenter) {
        // Only bit 2 is set, so the next pass reattaches the listeners and skips the image load.
        this.mPresenter = Presenter;
        synchronized (this) {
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
            case 0:
                return onChangeItem((com.priritor.baiwancangshu.bena.ColumnListBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(com.priritor.baiwancangshu.bena.ColumnListBean value, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object notice that notifyChange sends. A single-property
            // notice returns false, and the shelf button keeps its state.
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
            // Copy and clear under the lock, so a setter racing this pass sets a new bit and
            // schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priritor.baiwancangshu.bena.ColumnListBean item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;
        String itemImgPath = null;
        String itemBookName = null;
        boolean itemShelf = false;
        // With a null item the path and name stay null and itemShelf stays false, so the button is
        // enabled and shows the add label.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            itemImgPath = item.getImgPath();
            itemBookName = item.getBookName();
            itemShelf = item.isShelf();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views share one listener, and the tags set below tell the handler which book
            // was tapped.
            this.btBook.setOnClickListener(presenter);
            this.btAddShelf.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btBook.setTag(item);
            // Runs on every item change or full rebind, so the cover is requested again each time
            // the book notifies a change.
            BindingAdapters.loadImage(this.mboundView2, itemImgPath);
            TextViewBindingAdapter.setText(this.mboundView3, itemBookName);
            this.btAddShelf.setTag(item);
            // A book already on the shelf disables the button and shows the on-shelf label;
            // isShelf false enables it with the add label.
            this.btAddShelf.setEnabled(!itemShelf);
            TextViewBindingAdapter.setText(this.btAddShelf, itemShelf ? "已在书架" : "加入书架");
        }
    }

    public static ItemSubjectBookCoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSubjectBookCoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching it only when
        // attachToRoot is true.
        return DataBindingUtil.<ItemSubjectBookCoverBinding>inflate(inflater, R.layout.item_subject_book_cover, root, attachToRoot, bindingComponent);
    }

    public static ItemSubjectBookCoverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSubjectBookCoverBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_subject_book_cover, null, false), bindingComponent);
    }

    public static ItemSubjectBookCoverBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSubjectBookCoverBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from item_subject_book_cover through data binding has this tag; any
        // other view throws.
        if (!"layout/item_subject_book_cover_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSubjectBookCoverBinding(bindingComponent, view);
    }
}
