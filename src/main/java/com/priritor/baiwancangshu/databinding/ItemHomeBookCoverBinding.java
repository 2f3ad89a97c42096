/*
 * Binds one book cover card made of five views: a root LinearLayout and an inner clickable
 * LinearLayout whose tag holds the book id. It also has a CircularImageView loaded from the image
 * path, a label TextView showing the read count over a background resource, and a TextView with
 * the book name. The ColumnListBean item is registered as an observable in slot 0. onChangeItem
 * reacts only to property id 0, which marks the whole item dirty. executeBindings reads all five
 * item values together and writes them whenever bit 0x1 or the full-refresh bit 0x4 is set.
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

import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.widget.CircularImageView;
import com.talratra.baselib.BR;

public class ItemHomeBookCoverBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks the item (replaced or notified with id 0), 0x2 the listener and 0x4 a full
     * refresh.
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout btBook;
    public final CircularImageView ivBook;
    
    
    private ColumnListBean mItem;

    
    
    private View.OnClickListener mPresenter;

    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    private final TextView mboundView4;

    public ItemHomeBookCoverBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, filled by updateRegistration(0, ...) in setItem and matched by case
        // 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Five views by binding index: root 0, click target 1, image 2, label 3 and name 4. All
        // their binding tags are cleared so btBook's tag can hold the book id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btBook = (LinearLayout) bindings[1];
        this.btBook.setTag(null);
        this.ivBook = (CircularImageView) bindings[2];
        this.ivBook.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ColumnListBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ColumnListBean Item) {
        // Registering first moves the change listener from the old item to the new one. A null
        // item just drops the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public ColumnListBean getItem() {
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ColumnListBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 sets 0x1 and returns true to request a rebind. Notifications for any
     * other id return false and leave the views unchanged until the item is set again or id 0 is
     * sent.
     */
    private boolean onChangeItem(ColumnListBean Item, int fieldId) {
        switch (fieldId) {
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
            mDirtyFlags = 0;
        }
        int itemLabelBg = 0;
        java.lang.String itemBookId = null;
        java.lang.String itemReadNumberStr = null;
        java.lang.String itemBookName = null;
        java.lang.String itemImgPath = null;
        ColumnListBean item = mItem;
        View.OnClickListener presenter = mPresenter;

        // Example: setItem after the first pass leaves flags 0x1. 0x1 & 0x5 is nonzero, so all
        // five values are re-read and every item view is rewritten. 0x1 & 0x6 is 0, so the click
        // listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the strings stay null and labelBg stays 0. The texts and the
                // tag are then cleared, and setBackgroundResource(0) removes the label background.
                if (item != null) {
                    // read item.labelBg
                    itemLabelBg = item.getLabelBg();
                    // read item.bookId
                    itemBookId = item.getBookId();
                    // read item.readNumberStr
                    itemReadNumberStr = item.getReadNumberStr();
                    // read item.bookName
                    itemBookName = item.getBookName();
                    // read item.imgPath
                    itemImgPath = item.getImgPath();
                }
        }
        // Mask 0x6 means listener or full refresh, so a new item never reassigns the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btBook.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {


                    // The click target carries the book id rather than the whole item, so a
                    // listener that receives btBook can read the id from its tag.
                    this.btBook.setTag(itemBookId);
                    // The shared loadImage adapter loads the image for the path, including when
                    // the path is null.
                    com.talratra.baselib.utlis.BindingAdapters.loadImage(this.ivBook, itemImgPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemReadNumberStr);
            // labelBg must be a drawable or color resource id, or 0. Any other value fails when
            // the resource is resolved.
            this.mboundView3.setBackgroundResource(itemLabelBg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBookName);
        }
    }
    public static ItemHomeBookCoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeBookCoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeBookCoverBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.item_home_book_cover, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeBookCoverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeBookCoverBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root-tag check still applies.
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.item_home_book_cover, null, false), bindingComponent);
    }
    public static ItemHomeBookCoverBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeBookCoverBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries the item_home_book_cover layout tag, and the message
        // shows the tag that was found.
        if (!"layout/item_home_book_cover_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeBookCoverBinding(bindingComponent, view);
    }
}
