/*
 * Binds one item_native_search row to a NativeSearchInfo hit and a click listener. Each setter
 * stores its variable, sets bit 0x1 or 0x2 in mDirtyFlags and requests a rebind. executeBindings
 * writes the chapter name, the snippet and the row tag when the item bit or full-rebind bit is
 * set, and the row's listener when the presenter bit or full-rebind bit is set. The hit is not
 * registered for change notices and onFieldChange always returns false, so a changed hit shows
 * only after setItem is called again.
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
 * Binds one hit of the in-chapter search: the row bt_search (tag = the hit) opens the reader at
 * it; it shows the chapter name and the marked snippet.
 */
public class ItemNativeSearchBinding extends ViewDataBinding {

    /**
     * With no includes and no id-only views, mapBindings returns just the three tagged views.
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
     * Only the row is public; the two text views are reached only through the bound values.
     */
    public final android.widget.LinearLayout btSearch;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    @Nullable
    private com.priritor.baiwancangshu.bena.NativeSearchInfo mItem;
    @Nullable
    private android.view.View.OnClickListener mPresenter;
    private long mDirtyFlags = -1L;

    public ItemNativeSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which matches setItem storing the hit without registering it.
        super(bindingComponent, root, 0);
        // Three tagged views: the row at 0, the chapter text at 1 and the snippet text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btSearch = (android.widget.LinearLayout) bindings[0];
        this.btSearch.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The 0x4 bit alone makes the next pass pass both masks, so text, tag and listener are
            // all written.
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
        // Matches against the BR ids of the shared library; an unmatched id returns false and
        // changes nothing.
        if (BR.item == variableId) {
            setItem((com.priritor.baiwancangshu.bena.NativeSearchInfo) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.priritor.baiwancangshu.bena.NativeSearchInfo Item) {
        // No registration happens here, so changes made inside the hit afterwards set no dirty
        // bit.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public com.priritor.baiwancangshu.bena.NativeSearchInfo getItem() {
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
        // Always false, because this binding observes no field.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priritor.baiwancangshu.bena.NativeSearchInfo item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;
        String chapterName = null;
        // Typed as CharSequence so any spans in the snippet reach the TextView with their styling.
        CharSequence content = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null hit, both texts are set to null and the row's tag is cleared.
            if (item != null) {
                chapterName = item.getChapterName();
                content = item.getContent();
            }
            // The row carries its hit, so the presenter can read which hit was tapped from the
            // view it receives.
            this.btSearch.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, chapterName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, content);
        }
        // 0x6 is the presenter bit plus the full-rebind bit; for example, flags of 0x1 from
        // setItem alone skip this and keep the current listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btSearch.setOnClickListener(presenter);
        }
    }

    @NonNull
    public static ItemNativeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNativeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNativeSearchBinding>inflate(inflater, R.layout.item_native_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNativeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNativeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row has no container layout params until something adds
        // it to one.
        return bind(inflater.inflate(R.layout.item_native_search, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNativeSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNativeSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from item_native_search carries a different tag and is rejected
        // here.
        if (!"layout/item_native_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNativeSearchBinding(bindingComponent, view);
    }
}
