/*
 * Binds the comment-list layout, which includes a white title bar, to a CommentListViewModel plus
 * an adapter, a layout manager and a click listener. Setters and view-model notifications set bits
 * in mDirtyFlags. executeBindings clears the flags under the lock, re-applies only the affected
 * views, and then runs the included title bar's bindings. The included binding is kept in step
 * with this one: invalidation, pending checks and execution all forward to it. The bind factory
 * rejects a root view that lacks this layout's tag.
 */
package com.priritor.baiwancangshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

public class ActivityCommentListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. The root (slot 0) holds one included layout,
        // layout_title_bar_white, and its binding goes to slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_white"},
            new int[] {3},
            new int[] {R.layout.layout_title_bar_white});
        // No untagged views with ids are mapped; only the tagged views and the include are.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView btNext;
    public final com.priritor.baiwancangshu.widget.PullRecyclerView recyclerView;
    /**
     * Despite its name, this is the included title bar's binding; the root LinearLayout is
     * mboundView01.
     */
    private final com.priritor.baiwancangshu.databinding.LayoutTitleBarWhiteBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    // variables
    private com.priritor.baiwancangshu.viewmodel.CommentListViewModel mViewModel;
    /**
     * The bits are 0x1 for the view model, 0x2 the layout manager, 0x4 the adapter, 0x8 the click
     * listener, 0x10 a view-model field, and 0x20 full invalidation. The value is -1 until the
     * constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1;
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    private android.view.View.OnClickListener mOnClick;
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;

    public ActivityCommentListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, is reserved for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btNext = (android.widget.TextView) bindings[2];
        this.btNext.setTag(null);
        this.mboundView0 = (com.priritor.baiwancangshu.databinding.LayoutTitleBarWhiteBinding) bindings[3];
        // Marks the title bar binding as contained in this one, so its bindings are run from this
        // binding's passes.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerView = (com.priritor.baiwancangshu.widget.PullRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Invalidating only this binding would leave the title bar stale, so the child is
        // invalidated too.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, since its bindings run from this
        // executeBindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 61 :
                setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
                break;
            case 76 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            case 106 :
                setViewModel((com.priritor.baiwancangshu.viewmodel.CommentListViewModel) variable);
                break;
            case 1 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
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
    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setViewModel(com.priritor.baiwancangshu.viewmodel.CommentListViewModel ViewModel) {
        // Moves the slot-0 listener to the new view model so its notifications reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.viewmodel.CommentListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.CommentListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.CommentListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 64 sets 0x10, which only mask 0x31 reads, so the list is re-read and
            // re-pushed; field 0 (any property) sets 0x1 with the same effect.
            case 64: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        android.view.View.OnClickListener onClick = mOnClick;
        com.priritor.baiwancangshu.viewmodel.CommentListViewModel viewModel = mViewModel;
        java.util.List<com.priritor.baiwancangshu.bena.CommentInfoBean> viewModelList = null;

        // Example: after setViewModel, dirtyFlags is 0x1. Since 0x1 & 0x31 is non-zero, the list
        // is read, while 0x28, 0x24 and 0x22 all miss, so the listener, adapter and layout manager
        // are left alone.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.btNext.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null view model passes a null list to the helper.
            com.priritor.baiwancangshu.utlis.BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelList);
        }
        // Runs the title bar's own bindings last on every pass, even when no bit of this binding
        // was set.
        executeBindingsOn(mboundView0);
    }
    public static ActivityCommentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCommentListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_comment_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityCommentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_comment_list, null, false), bindingComponent);
    }
    public static ActivityCommentListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; anything else throws before any
        // view lookup.
        if (!"layout/activity_comment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentListBinding(bindingComponent, view);
    }
}
