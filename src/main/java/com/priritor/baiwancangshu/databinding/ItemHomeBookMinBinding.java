/*
 * Binds a ColumnListBean book entry and a click listener onto the item_home_book_min layout.
 * Setting the item registers it as observed slot 0. A change the bean then notifies with field id
 * 0 sets the item bit and brings a rebind, just as setItem does. executeBindings consumes the
 * pending bits and copies seven item strings into the root layout's tag, one image and five text
 * views. It also attaches the presenter to the root view.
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

public class ItemHomeBookMinBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; every bound view comes from a binding tag.
        sViewsWithIds = null;
    }

    public final LinearLayout layoutBook;
    private final CircularImageView boundView1;
    private final TextView boundView2;
    private final TextView boundView3;
    private final TextView boundView4;
    private final TextView boundView5;
    private final TextView boundView6;
    private ColumnListBean mItem;
    private View.OnClickListener mPresenter;
    private long mDirtyFlags = -1L;

    public ItemHomeBookMinBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which setItem fills with the item.
        super(bindingComponent, root, 1);
        // Seven slots, indices 0 to 6, one for each bound view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutBook = (LinearLayout) bindings[0];
        this.layoutBook.setTag(null);
        this.boundView1 = (CircularImageView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (TextView) bindings[6];
        this.boundView6.setTag(null);
        setRootTag(root);

        // Starts from bit 4 so the first pass writes every view, as null values if no item has
        // been set yet.
        invalidateAll();
    }

    public static ItemHomeBookMinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeBookMinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeBookMinBinding>inflate(inflater, R.layout.item_home_book_min, root, attachToRoot, bindingComponent);
    }

    public static ItemHomeBookMinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeBookMinBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then relies on bind to verify the root tag.
        return bind(inflater.inflate(R.layout.item_home_book_min, null, false), bindingComponent);
    }

    public static ItemHomeBookMinBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeBookMinBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses a view tree whose root tag does not belong to this layout.
        if (!"layout/item_home_book_min_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeBookMinBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 meets both the 0x5 item mask and the 0x6 listener mask, so the next pass
            // rewrites every view.
            mDirtyFlags = 4;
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
        // Id 58 goes to setItem and id 80 to setPresenter; other ids return false.
        switch (variableId) {
            case 58:
                setItem((ColumnListBean) variable);
                break;
            case 80:
                setPresenter((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public ColumnListBean getItem() {
        return mItem;
    }

    public void setItem(ColumnListBean Item) {
        // Registers this item as observed slot 0 before storing it, so later change notifications
        // from it reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public View.OnClickListener getPresenter() {
        return mPresenter;
    }

    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the item, is the only registered slot, so any other slot id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItem((ColumnListBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ColumnListBean Item, int fieldId) {
        // Only field id 0 marks the item bit and returns true, so a rebind follows. Notifications
        // for any other field id return false and leave the views as they are.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a setter during this pass survive for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ColumnListBean item = mItem;
        final View.OnClickListener presenter = mPresenter;
        java.lang.String itemDetail = null;
        java.lang.String itemBookId = null;
        java.lang.String itemFirstTypeName = null;
        java.lang.String itemAuthorName = null;
        java.lang.String itemWordSum = null;
        java.lang.String itemBookName = null;
        java.lang.String itemImgPath = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // With a null item, all seven values stay null and are written to the views as null.
            if (item != null) {
                itemDetail = item.getDetail();
                itemBookId = item.getBookId();
                itemFirstTypeName = item.getFirstTypeName();
                itemAuthorName = item.getAuthorName();
                itemWordSum = item.getWordSum();
                itemBookName = item.getBookName();
                itemImgPath = item.getImgPath();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The root is both the click target and, below, the holder of the book id in its tag,
            // so the presenter can read the id from the clicked view.
            this.layoutBook.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.layoutBook.setTag(itemBookId);
            BindingAdapters.loadImage(this.boundView1, itemImgPath);
            TextViewBindingAdapter.setText(this.boundView2, itemBookName);
            TextViewBindingAdapter.setText(this.boundView3, itemDetail);
            TextViewBindingAdapter.setText(this.boundView4, itemAuthorName);
            TextViewBindingAdapter.setText(this.boundView5, itemFirstTypeName);
            TextViewBindingAdapter.setText(this.boundView6, itemWordSum);
        }
    }

}
