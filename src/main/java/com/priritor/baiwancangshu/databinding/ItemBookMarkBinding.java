/*
 * Keeps one bookmark row in step with a BookMark.ListBean and a click listener. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings then shows the chapter name
 * and the time the bookmark was added, puts the bean on bt_book_mark as its tag, and hands the
 * same listener to both bt_book_mark and more_view. The bean is not observed, so changes inside it
 * appear only after setItem is called again.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

/**
 * Binds one bookmark row: bt_book_mark (tag = the bookmark) opens it, and more_view, uncovered by
 * sliding the row, deletes it (its tag, the row position, is set by the adapter).
 */
public class ItemBookMarkBinding extends ViewDataBinding {

    /**
     * Both stay null: there are no included layouts and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root binds no value; its binding tag is only cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout btBookMark;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.widget.TextView moreView;
    @Nullable
    private com.priritor.baiwancangshu.bena.BookMark.ListBean mItem;
    @Nullable
    private android.view.View.OnClickListener mPresenter;
    /**
     * Bits are 0x1 for the item, 0x2 for the presenter and 0x4 for a full invalidate. The field
     * starts with all bits set until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemBookMarkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 reserves no observer slots because setItem registers nothing; mapBindings collects the
        // 5 bound views in layout order.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag mapBindings used frees the tags of bt_book_mark and more_view for
        // later use.
        this.mboundView0.setTag(null);
        this.btBookMark = (android.widget.LinearLayout) bindings[1];
        this.btBookMark.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.moreView = (android.widget.TextView) bindings[4];
        this.moreView.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the texts, tag and listeners are set before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls in both masks of executeBindings, so the next pass redoes texts, tag and
            // both listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids come from the shared BR class; an unknown id returns false and nothing changes.
        if (BR.item == variableId) {
            setItem((com.priritor.baiwancangshu.bena.BookMark.ListBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.priritor.baiwancangshu.bena.BookMark.ListBean Item) {
        // Plain assignment with no updateRegistration, so the bean's own changes are not watched.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public com.priritor.baiwancangshu.bena.BookMark.ListBean getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field is observed, so nothing but the setters and invalidateAll
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked step so a bit set by a concurrent setter is
            // not lost.
            mDirtyFlags = 0;
        }
        com.priritor.baiwancangshu.bena.BookMark.ListBean item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;
        String chapterName = null;
        String addTimeStr = null;
        // Example: setItem alone leaves the flags at 0x1, so the texts and tag are redone while
        // the listeners stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                chapterName = item.getChapterName();
                addTimeStr = item.getAddTimeStr();
            }
            // Set even for a null item, so a reused row keeps no stale bookmark; both texts are
            // cleared in that case too.
            this.btBookMark.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, chapterName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addTimeStr);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btBookMark.setOnClickListener(presenter);
            // more_view's tag is never written here, so a value stored on it from outside survives
            // every rebind.
            this.moreView.setOnClickListener(presenter);
        }
    }

    @NonNull
    public static ItemBookMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBookMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root.
        return DataBindingUtil.<ItemBookMarkBinding>inflate(inflater, R.layout.item_book_mark, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBookMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.item_book_mark, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBookMarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBookMarkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_book_mark_0".equals(view.getTag())) {
            // Reached for any view not inflated from this layout, including one with no tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBookMarkBinding(bindingComponent, view);
    }
}
