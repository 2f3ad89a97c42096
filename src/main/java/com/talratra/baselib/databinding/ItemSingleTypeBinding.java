/*
 * Binds the item_single_type layout to its root LinearLayout and holds two Dummy-typed variables,
 * item and presenter. The static inflate and bind factories either inflate the layout through
 * DataBindingUtil or wrap an existing view, and bind checks the view's layout tag before building
 * the binding. The constructor maps the single bound view, clears its tag and calls invalidateAll,
 * which sets a dirty flag and requests a rebind. executeBindings later takes and clears that flag
 * under the object lock, and setVariable routes generic variable ids to the typed setters.
 */
package com.talratra.baselib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemSingleTypeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.github.markzhai.recyclerview.Dummy mItem;
    private com.github.markzhai.recyclerview.Dummy mPresenter;

    /**
     * The value -1L sets every bit, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ItemSingleTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root and returns one slot (count 1), with no included layouts and
        // no extra id-tagged views because both static tables are null; slot 0 is the root
        // LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that bind checked, and setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The write happens under the same lock that executeBindings uses to read and reset
            // the flags, so it lands wholly before or wholly after a binding pass.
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
        // Ids other than 58 and 80 return false so the caller learns this binding has no such
        // variable; a value of the wrong type fails the cast with ClassCastException.
        switch(variableId) {
            case 58 :
                setItem((com.github.markzhai.recyclerview.Dummy) variable);
                break;
            case 80 :
                setPresenter((com.github.markzhai.recyclerview.Dummy) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.github.markzhai.recyclerview.Dummy Item) {
        this.mItem = Item;
    }
    public com.github.markzhai.recyclerview.Dummy getItem() {
        return mItem;
    }
    public void setPresenter(com.github.markzhai.recyclerview.Dummy Presenter) {
        this.mPresenter = Presenter;
    }
    public com.github.markzhai.recyclerview.Dummy getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked step keeps any flag set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemSingleTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSingleTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSingleTypeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.talratra.baselib.R.layout.item_single_type, root, attachToRoot, bindingComponent);
    }
    public static ItemSingleTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSingleTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached here, and hands it to bind, which
        // applies the tag check.
        return bind(inflater.inflate(com.talratra.baselib.R.layout.item_single_type, null, false), bindingComponent);
    }
    public static ItemSingleTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSingleTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must be the marker on this layout's root; any other view, including one with a
        // null tag, fails here.
        if (!"layout/item_single_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSingleTypeBinding(bindingComponent, view);
    }
}
