/*
 * Binds a layout whose root view is a single RecyclerView to four variables: a view typer, a
 * layout manager, a list and an adapter. Each setter stores its value, sets one bit in mDirtyFlags
 * under the instance lock, notifies property listeners and requests a rebind. executeBindings
 * later takes and clears those bits and pushes only the affected values into the RecyclerView. The
 * static inflate and bind methods create instances, and bind checks the root view's tag first.
 */
package com.priritor.baiwancangshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.talratra.baselib.BR;

public class ViewRecycleViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private com.github.markzhai.recyclerview.MultiTypeAdapter.MultiViewTyper mMultiViewTyper;
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    private java.util.List mList;
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;

    /**
     * Bits: 0x1 typer, 0x2 layout manager, 0x4 list, 0x8 adapter, 0x10 invalidate-all; the initial
     * -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewRecycleViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With a count of one and both lookup tables null, only the root view is collected, at
        // index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x10 is part of every mask in executeBindings,
                // so dropping earlier bits loses nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, so a bit set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown variable ids leave this false, telling the caller the variable is not part of
        // this layout.
        boolean variableSet = true;
        if (BR.multiViewTyper == variableId) {
            // A value of the wrong type fails this cast with ClassCastException; null passes
            // through.
            setMultiViewTyper((com.github.markzhai.recyclerview.MultiTypeAdapter.MultiViewTyper) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.list == variableId) {
            setList((java.util.List) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMultiViewTyper(com.github.markzhai.recyclerview.MultiTypeAdapter.MultiViewTyper MultiViewTyper) {
        this.mMultiViewTyper = MultiViewTyper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.multiViewTyper);
        super.requestRebind();
    }
    public com.github.markzhai.recyclerview.MultiTypeAdapter.MultiViewTyper getMultiViewTyper() {
        return mMultiViewTyper;
    }
    public void setLayoutManager(android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public void setList(java.util.List List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }
    public java.util.List getList() {
        return mList;
    }
    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs after this point sets its bit
            // again and triggers a further pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so one pass applies a consistent set of values.
        com.github.markzhai.recyclerview.MultiTypeAdapter.MultiViewTyper multiViewTyper = mMultiViewTyper;
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        java.util.List list = mList;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;

        // 0x18 is the adapter bit plus invalidate-all; after only setList (0x4), 0x4 & 0x18 is 0
        // and the adapter is not reset.
        if ((dirtyFlags & 0x18L) != 0) {
                    this.recyclerView.setAdapter(adapter);
        }
        // 0x12 is the layout manager bit 0x2 plus 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
                    this.recyclerView.setLayoutManager(layoutManager);
        }
        // 0x15 joins the typer 0x1, the list 0x4 and 0x10, so changing either input re-runs this
        // call with both current values.
        if ((dirtyFlags & 0x15L) != 0) {
                    com.talratra.baselib.utlis.BindingAdapters.multiTypeAdapterData(this.recyclerView, list, multiViewTyper);
        }
    }

    public static ViewRecycleViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Callers that pass no binding component get the default one from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewRecycleViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewRecycleViewBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.view_recycle_view, root, attachToRoot, bindingComponent);
    }
    public static ViewRecycleViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewRecycleViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.view_recycle_view, null, false), bindingComponent);
    }
    public static ViewRecycleViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewRecycleViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout; a view with no tag fails with the message
        // ending in "null".
        if (!"layout/view_recycle_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRecycleViewBinding(bindingComponent, view);
    }
}
