/*
 * Turns a search match into the row's two texts and its click target. The item is held as the
 * SearchMatchInfoBean base type, and its subtype decides the text. executeBindings tests
 * MoreInfoBean, TypeInfoBean, AutorInfoBean and BookInfoBean in that order, taking the name from
 * the matching getter and a fixed kind label. No observer is registered, so a change inside the
 * item shows only after setItem or invalidateAll runs again.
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
import com.priritor.baiwancangshu.bena.search.AutorInfoBean;
import com.priritor.baiwancangshu.bena.search.BookInfoBean;
import com.priritor.baiwancangshu.bena.search.MoreInfoBean;
import com.priritor.baiwancangshu.bena.search.TypeInfoBean;
import com.talratra.baselib.BR;

/**
 * Binding for item_search_record: one search suggestion (a "search more" row, a category, an
 * author or a book) shown with its name and a label of its kind; the row carries the item as its
 * tag and sends clicks to the presenter. Dirty bits: 1 = item, 2 = presenter, 4 = full rebind.
 */
public class ItemSearchRecordBinding extends ViewDataBinding {
    /**
     * Both are null: there are no included layouts and no id-only views, so the three views come
     * from mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    public final android.widget.LinearLayout btMatchSearch;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.priritor.baiwancangshu.bena.search.SearchMatchInfoBean mItem;
    private android.view.View.OnClickListener mPresenter;
    /**
     * All bits are set until the constructor's invalidateAll writes 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchRecordBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, which is why setItem registers nothing and onFieldChange never
        // marks a bit.
        super(bindingComponent, root, 0);
        // Slots 0 to 2 are the clickable row, then the name and kind texts. Their binding tags are
        // cleared before the row's tag is reused for the item.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btMatchSearch = (android.widget.LinearLayout) bindings[0];
        this.btMatchSearch.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes both the 0x5 and 0x6 tests, so every view is refreshed.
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
        // Both cases route the generic setter to the typed ones; other ids return false.
        switch (variableId) {
            case 58:
                setItem((com.priritor.baiwancangshu.bena.search.SearchMatchInfoBean) variable);
                return true;
            case 80:
                setPresenter((android.view.View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(com.priritor.baiwancangshu.bena.search.SearchMatchInfoBean Item) {
        // Bit 1 alone reruns the text step and the row tag, but not the listener.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public com.priritor.baiwancangshu.bena.search.SearchMatchInfoBean getItem() {
        return mItem;
    }

    public void setPresenter(android.view.View.OnClickListener Presenter) {
        // Bit 2 alone passes only the 0x6 test: 2 & 0x5 is 0, so only the listener is reattached.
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
        // With no observed slots there is nothing to route, so every change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing under the lock lets a setter running during this pass queue its
            // own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priritor.baiwancangshu.bena.search.SearchMatchInfoBean item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;
        String name = null;
        String kind = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // read item.name and the kind of match it is
            if (item instanceof MoreInfoBean) {
                name = "搜索“" + ((MoreInfoBean) item).getName() + "”";
                kind = "精准搜索";
            } else if (item instanceof TypeInfoBean) {
                name = ((TypeInfoBean) item).getFirstTypeFullName();
                kind = "分类";
            } else if (item instanceof AutorInfoBean) {
                name = ((AutorInfoBean) item).getAuthorName();
                kind = "作者";
            } else if (item instanceof BookInfoBean) {
                name = ((BookInfoBean) item).getBookName();
                kind = "书籍";
            }
        }
        // A null item, or a subtype not tested above, leaves name and kind null, and those nulls
        // are still written to the texts below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btMatchSearch.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The row's tag is the match itself, so the click handler can read from the view which
            // suggestion was tapped.
            this.btMatchSearch.setTag(item);
            TextViewBindingAdapter.setText(this.mboundView1, name);
            TextViewBindingAdapter.setText(this.mboundView2, kind);
        }
    }

    public static ItemSearchRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_search_record and creates the binding, attaching it only
        // when attachToRoot is true.
        return DataBindingUtil.<ItemSearchRecordBinding>inflate(inflater, R.layout.item_search_record, root, attachToRoot, bindingComponent);
    }

    public static ItemSearchRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind then checks the tag.
        return bind(inflater.inflate(R.layout.item_search_record, null, false), bindingComponent);
    }

    public static ItemSearchRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from item_search_record through data binding carries this tag; any
        // other view throws.
        if (!"layout/item_search_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchRecordBinding(bindingComponent, view);
    }
}
