/*
 * Binds an MVipRank and a click listener to a book row made of an image, four text views and a
 * label container that is only found by its id. Each setter sets its own dirty bit (item 0x1,
 * presenter 0x2) and requests a rebind. Invalidation sets 0x4, which falls in both masks. No
 * observable slots are registered, so changes inside the item are not tracked and onFieldChange
 * always returns false. When the item is dirty, executeBindings reads six properties at once and
 * writes them to the root's tag, the image and the texts. When the presenter is dirty, it only
 * sets the root's click listener.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

public class ItemMvipRankBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout_label has no binding expression, so it is found by this id and placed in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_label, 6);
    }
    // views
    public final android.widget.LinearLayout layoutBook;
    public final android.widget.LinearLayout layoutLabel;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // variables
    private com.priritor.baiwancangshu.bena.MVipRank mItem;
    private android.view.View.OnClickListener mPresenter;

    public ItemMvipRankBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, the five bound children at 1 to 5, and the id-only label at
        // 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutBook = (android.widget.LinearLayout) bindings[0];
        this.layoutBook.setTag(null);
        // Its tag is left in place, because only views tagged for binding have a marker tag to
        // clear.
        this.layoutLabel = (android.widget.LinearLayout) bindings[6];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks used in executeBindings (0x5 and 0x6), so the listener
                // and all item views are refreshed.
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
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            // Id 58 is the item and 80 the presenter; unknown ids return false.
            case 58 :
                setItem((com.priritor.baiwancangshu.bena.MVipRank) variable);
                return true;
            case 80 :
                setPresenter((android.view.View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.priritor.baiwancangshu.bena.MVipRank Item) {
        // The item is not registered for changes, so only calling this setter again refreshes the
        // row.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.bena.MVipRank getItem() {
        return mItem;
    }
    public void setPresenter(android.view.View.OnClickListener Presenter) {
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
        // With no observable slots, no field callbacks arrive, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter call during this pass sets fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemStatusStr = null;
        java.lang.String itemBookName = null;
        com.priritor.baiwancangshu.bena.MVipRank item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;
        java.lang.String itemFirstTypeFullName = null;
        // Stays 0 when the item is null, and it is still passed to setSrc as is.
        int itemHotSrcResId = 0;
        java.lang.String itemBookId = null;
        java.lang.String itemWordSumStr = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, all four texts and the tag are set to null.
                if (item != null) {
                    // read item.bookId
                    itemBookId = item.getBookId();
                    // read item.firstTypeFullName
                    itemFirstTypeFullName = item.getFirstTypeFullName();
                    // read item.statusStr
                    itemStatusStr = item.getStatusStr();
                    // read item.hotSrcResId
                    itemHotSrcResId = item.getHotSrcResId();
                    // read item.wordSumStr
                    itemWordSumStr = item.getWordSumStr();
                    // read item.bookName
                    itemBookName = item.getBookName();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // 0x6 means the presenter changed or everything was invalidated; one listener serves
            // the whole row.
            this.layoutBook.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The root's tag holds the book id string rather than the whole item, so the click
            // listener gets only the id from the clicked view.
            this.layoutBook.setTag(itemBookId);
            // The image is set from a resource id through the base library's setSrc adapter rather
            // than from a drawable.
            com.talratra.baselib.utlis.BindingAdapters.setSrc(this.mboundView1, itemHotSrcResId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBookName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemFirstTypeFullName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemStatusStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemWordSumStr);
        }
    }

    public static ItemMvipRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMvipRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for this layout; the cast assumes it is this
        // class.
        return (ItemMvipRankBinding) DataBindingUtil.inflate(inflater, R.layout.item_mvip_rank, root, attachToRoot,
                bindingComponent);
    }

    public static ItemMvipRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMvipRankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, including its tag check.
        return bind(inflater.inflate(R.layout.item_mvip_rank, null, false), bindingComponent);
    }

    public static ItemMvipRankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMvipRankBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including an untagged
        // one, throws.
        if (!"layout/item_mvip_rank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMvipRankBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
      flag mapping end*/
}
