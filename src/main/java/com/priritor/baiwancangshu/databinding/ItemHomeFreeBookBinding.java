/*
 * Binds one free-book row to a ColumnListBean item and a click-listener presenter. The row has a
 * clickable LinearLayout, a circular cover image and two text views. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. The item is also registered as observable
 * slot 0, so its own change events set the same item bit through onFieldChange. Instances come
 * from the inflate overloads or from bind, which first checks the root view's layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.widget.CircularImageView;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.BindingAdapters;

public class ItemHomeFreeBookBinding extends ViewDataBinding {

    private static final  IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    public final LinearLayout btBook;
    public final CircularImageView ivBook;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private ColumnListBean mItem;
    private View.OnClickListener mPresenter;
    /**
     * Bit 0x1 is the item, 0x2 the presenter and 0x4 a full refresh; the value starts with all
     * bits set, and the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeFreeBookBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable listener slot, which setItem fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // mapBindings walks the layout into a four-element array whose indexes match the casts
        // below; each view's layout tag is then cleared, which leaves btBook's tag free to hold
        // the book id later.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btBook = (LinearLayout) bindings[0];
        this.btBook.setTag(null);
        this.ivBook = (CircularImageView) bindings[1];
        this.ivBook.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-refresh bit is enough, because both masks in
                // executeBindings include 0x4, so the next pass rewrites every view.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps a variable id to its setter; an id this layout does not use returns false and
        // changes nothing, while a matching id with a value of the wrong type fails the cast.
        switch(variableId) {
            case 58 :
                setItem((com.priritor.baiwancangshu.bena.ColumnListBean) variable);
                break;
            case 80 :
                setPresenter((android.view.View.OnClickListener)variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ColumnListBean Item) {
        // Registering before storing moves the observable listener from any previous item to this
        // one, so only the current item's events mark this binding dirty.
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
    private boolean onChangeItem(ColumnListBean Item, int fieldId) {
        switch (fieldId) {
            // Field id 0, a change of the whole item, is treated like setting a new item; any
            // other field id returns false and schedules nothing.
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
        int itemLabelBg = 0;
        String itemBookId = null;
        String itemReadNumberStr = null;
        String itemBookName = null;
        String itemImgPath = null;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priritor.baiwancangshu.bena.ColumnListBean item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;
        // use from item
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item the locals keep their defaults, so both texts and btBook's tag
            // become null and the label background id stays 0.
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

        // Mask 0x6 is presenter or full refresh; for example, setting only the presenter leaves
        // dirtyFlags at 0x2, where 0x2 & 0x6 is nonzero but 0x2 & 0x5 is zero, so the item views
        // are left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btBook.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The book id is stored as btBook's tag, on the same view that carries the presenter
            // listener set above.
            this.btBook.setTag(itemBookId);
            BindingAdapters.loadImage(this.ivBook, itemImgPath);
            TextViewBindingAdapter.setText(this.mboundView2, itemReadNumberStr);
            // A background resource id of 0 removes the label's background, which is what happens
            // for a null item.
            this.mboundView2.setBackgroundResource(itemLabelBg);
            TextViewBindingAdapter.setText(this.mboundView3, itemBookName);
        }
    }

    public static ItemHomeFreeBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeFreeBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_home_free_book under the given parent and lets DataBindingUtil create this
        // binding with the given component.
        return DataBindingUtil.<ItemHomeFreeBookBinding>inflate(inflater, R.layout.item_home_free_book, root, attachToRoot, bindingComponent);
    }

    public static ItemHomeFreeBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeFreeBookBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is passed, so the root gets no layout params from a parent; bind then checks
        // the tag before constructing.
        return bind(inflater.inflate(R.layout.item_home_free_book, null, false), bindingComponent);
    }

    public static ItemHomeFreeBookBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeFreeBookBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted; a root already bound here,
        // whose tag now holds null or a book id, fails the check and throws.
        if (!"layout/item_home_free_book_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeFreeBookBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
