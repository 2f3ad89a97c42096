/*
 * Keeps one auto-purchase row's views in step with a SubscribesList.ListBean and a click listener.
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings later
 * copies only the dirty values into the views: the book and author names into two text views, and
 * the listener plus the subscription id onto btNext. The bean is not observed, so a change inside
 * it shows only after setItem is called again. Instances come from the inflate and bind factories,
 * which check the layout's root tag before building the binding.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

/**
 * Row of the auto-purchase list: the book and its cancel button, tagged with the subscription
 * id for the presenter.
 */
public class ItemAutoPaySettingBinding extends ViewDataBinding {
    /**
     * Both stay null, so mapBindings looks for no included layouts and no views found by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvBookName;
    public final android.widget.TextView tvAuthorName;
    public final android.widget.TextView btNext;
    /**
     * Read only in executeBindings; a null item blanks both texts and btNext's tag.
     */
    private com.priritor.baiwancangshu.bena.SubscribesList.ListBean mItem;
    private android.view.View.OnClickListener mPresenter;
    /**
     * Dirty bits: 0x1 item, 0x2 presenter, 0x4 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = null;
    }

    /**
     * Passing 0 to super reserves no observer slots. mapBindings collects the 4 tagged views in
     * layout order, and each cast below must match the layout's view type or a ClassCastException
     * follows.
     */
    public ItemAutoPaySettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find each view leaves btNext's tag free for
        // the subscription id set in executeBindings.
        this.rootLayout.setTag(null);
        this.tvBookName = (android.widget.TextView) bindings[1];
        this.tvBookName.setTag(null);
        this.tvAuthorName = (android.widget.TextView) bindings[2];
        this.tvAuthorName.setTag(null);
        this.btNext = (android.widget.TextView) bindings[3];
        this.btNext.setTag(null);
        // Stores this binding on the root so DataBindingUtil can hand it back for the same view
        // later.
        setRootTag(root);
        // Schedules a first pass that fills every view, since nothing has been bound yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 rather than OR-ing is enough: both masks in executeBindings include
            // this bit, so every view is rebound.
            mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes id 58 to setItem and id 80 to setPresenter; any other id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type for a known id
        // fails the cast.
        switch (variableId) {
            case 58:
                setItem((com.priritor.baiwancangshu.bena.SubscribesList.ListBean) variable);
                break;
            case 80:
                setPresenter((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.priritor.baiwancangshu.bena.SubscribesList.ListBean item) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new item; no observer is registered on it.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public com.priritor.baiwancangshu.bena.SubscribesList.ListBean getItem() {
        return mItem;
    }

    public void setPresenter(android.view.View.OnClickListener presenter) {
        this.mPresenter = presenter;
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
        // The empty switch means nothing is observed, so no field change can trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under one lock means a setter running meanwhile on
        // another thread sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priritor.baiwancangshu.bena.SubscribesList.ListBean item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;
        // 0x6 covers the presenter and full-invalidate bits. For example, after setItem alone the
        // flags are 0x1, so this block is skipped and only the 0x5 block runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btNext.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item clears the tag and both texts instead of leaving a previous row's values
            // in place.
            this.btNext.setTag(item != null ? item.getSubscribeId() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, item != null ? item.getBookName() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, item != null ? item.getAuthorName() : null);
        }
    }

    public static ItemAutoPaySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAutoPaySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root view.
        return DataBindingUtil.<ItemAutoPaySettingBinding>inflate(inflater, R.layout.item_auto_pay_setting, root, attachToRoot, bindingComponent);
    }

    public static ItemAutoPaySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAutoPaySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container, then checks the root and binds it.
        return bind(inflater.inflate(R.layout.item_auto_pay_setting, null, false), bindingComponent);
    }

    public static ItemAutoPaySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAutoPaySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from this layout carry this root tag.
        if (!"layout/item_auto_pay_setting_0".equals(view.getTag())) {
            // Reached for a view inflated from any other layout, including one with no tag at all.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAutoPaySettingBinding(bindingComponent, view);
    }
}
