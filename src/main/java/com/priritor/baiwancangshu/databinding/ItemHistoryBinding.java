/*
 * Keeps one reading-history row in step with an observed History and a shared click listener.
 * setItem registers the bean in slot 0. onChangeItem rebinds only on a whole-object change, so a
 * single-property notification leaves the row as it was. executeBindings takes and clears the
 * dirty bits and reads the bean once when the item bit or a full invalidate is set. It then writes
 * the listeners and the views in separately masked steps. The row and the shelf button share one
 * listener, so the presenter has to tell them apart by the clicked view.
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
 * Binding for item_history: one reading-history row with its check mark, cover, book name, author,
 * last chapter read and the add-to-shelf button. The row layout_book sends clicks to the presenter
 * and gets its tag (the adapter position) from HistoryAdapter; tv_status carries the History as
 * its tag. The item is observed, so notifyChange rebinds the check mark and shelf state. Dirty
 * bits: 1 = item, 2 = presenter, 4 = full rebind.
 */
public class ItemHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    public final android.widget.LinearLayout layoutBook;
    public final android.widget.ImageView ivCheck;
    /**
     * The private views 2 to 5 receive the cover, book name, author and last-chapter text.
     */
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    public final android.widget.TextView tvStatus;
    // variables
    private com.priritor.baiwancangshu.bena.History mItem;
    private android.view.View.OnClickListener mPresenter;
    /**
     * All ones until invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, for the History.
        super(bindingComponent, root, 1);
        // Seven views by binding tag. Index 0 is the row itself, layoutBook, and index 6 is the
        // shelf button.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutBook = (android.widget.LinearLayout) bindings[0];
        this.layoutBook.setTag(null);
        this.ivCheck = (android.widget.ImageView) bindings[1];
        this.ivCheck.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[6];
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 satisfies both the 0x5 and 0x6 masks, so the next pass redoes listeners and
            // views.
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
        // Returns true only for 58, which sends the History to setItem, and 80, which sends the
        // listener to setPresenter. A value of the wrong type fails the cast.
        switch (variableId) {
            case 58:
                setItem((com.priritor.baiwancangshu.bena.History) variable);
                return true;
            case 80:
                setPresenter((android.view.View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(com.priritor.baiwancangshu.bena.History Item) {
        // Moves observation from the old History to this one; null drops it.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Views are written only in the scheduled executeBindings.
        super.requestRebind();
    }

    public com.priritor.baiwancangshu.bena.History getItem() {
        return mItem;
    }

    public void setPresenter(android.view.View.OnClickListener Presenter) {
        // The listener is not observed, so only this setter changes it.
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
                // Slot 0 holds the item and no other slot exists, so any other id returns false.
                return onChangeItem((com.priritor.baiwancangshu.bena.History) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(com.priritor.baiwancangshu.bena.History value, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding library's whole-object id, sent by notifyChange.
            // Property-specific ids fall to default and do not rebind.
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
            // Copied and cleared under the lock, so bits set during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priritor.baiwancangshu.bena.History item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;
        String itemImgPath = null;
        String itemBookName = null;
        String itemAuthorName = null;
        String itemChapterName = null;
        boolean itemChecked = false;
        boolean itemHaveSheif = false;
        // Reads only when there is work and an item. With a null item the defaults stand: an
        // unchecked mark, null texts, and the shelf button enabled with its add label.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            itemImgPath = item.getImgPath();
            itemBookName = item.getBookName();
            itemAuthorName = item.getAuthorName();
            itemChapterName = item.getChapterName();
            itemChecked = item.isChecked();
            itemHaveSheif = item.isHaveSheif();
        }
        // 0x6 covers the presenter bit or a full invalidate. A null presenter clears both
        // listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutBook.setOnClickListener(presenter);
            this.tvStatus.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivCheck.setImageResource(itemChecked ? R.mipmap.ic_checked_mark : R.mipmap.ic_unchecked_mark);
            BindingAdapters.loadImage(this.mboundView2, itemImgPath);
            TextViewBindingAdapter.setText(this.mboundView3, itemBookName);
            TextViewBindingAdapter.setText(this.mboundView4, itemAuthorName);
            // Only a null chapter leaves the text null; a chapter name N shows as the fixed prefix
            // followed by N.
            TextViewBindingAdapter.setText(this.mboundView5, itemChapterName == null ? null : "读到：" + itemChapterName);
            // The History rides on the button, so the presenter can read it from the clicked view.
            this.tvStatus.setTag(item);
            // Disabled once the book is on the shelf, so taps on it no longer reach the listener,
            // and its label switches to the on-shelf text.
            this.tvStatus.setEnabled(!itemHaveSheif);
            TextViewBindingAdapter.setText(this.tvStatus, itemHaveSheif ? "已在书架" : "加入书架");
        }
    }

    public static ItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates this binding for the inflated item_history root.
        return DataBindingUtil.<ItemHistoryBinding>inflate(inflater, R.layout.item_history, root, attachToRoot, bindingComponent);
    }

    public static ItemHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_history, null, false), bindingComponent);
    }

    public static ItemHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from item_history is rejected, and the message names the tag it
        // carries.
        if (!"layout/item_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHistoryBinding(bindingComponent, view);
    }
}
