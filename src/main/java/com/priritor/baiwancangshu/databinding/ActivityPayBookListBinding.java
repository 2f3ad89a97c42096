/*
 * Binds the pay-book-list layout, a root LinearLayout holding a PullRecyclerView and an included
 * white title bar, to a PayBookListViewModel plus an adapter and layout manager supplied from
 * outside. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind, and
 * changes to the view model's list arrive through onFieldChange and set a bit as well.
 * executeBindings later takes a snapshot of the flags, clears them under the lock, pushes only the
 * changed values into the recycler view and then binds the title bar. The static inflate and bind
 * factories create instances, and bind rejects a view whose tag does not match this layout.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.viewmodel.PayBookListViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.talratra.baselib.BR;

public class ActivityPayBookListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final PullRecyclerView recyclerView;
    private final LayoutTitleBarWhiteBinding titleBar;
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    private PayBookListViewModel mViewModel;
    /**
     * One bit per input: 0x1 view model, 0x2 layout manager, 0x4 adapter, 0x8 the view model's
     * list, 0x10 everything.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ActivityPayBookListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 holds the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1);
        // Collects the layout's 3 views into an array indexed as set up in the static block, where
        // index 2 is the included title bar binding.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.titleBar = (LayoutTitleBarWhiteBinding) bindings[2];
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that was used to find this view.
        this.rootLayout.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        // Forces the first full bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                    // Assigns rather than ORs, since the 0x10 bit alone already selects every
                    // branch of executeBindings.
                    mDirtyFlags = 0x10L;
        }
        // The included title bar keeps its own flags, so it has to be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this binding too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // layoutManager
            case 61 :
                setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
                break;
            // viewModel
            case 106 :
                setViewModel((PayBookListViewModel) variable);
                variableSet = true;
                break;
            // adapter
            case 1 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            default:
                // An unknown id returns false, telling the caller this binding has no such
                // variable.
                variableSet = false;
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
    public void setViewModel(PayBookListViewModel ViewModel) {
        // Moves the listener in slot 0 to the new view model so that later changes to its list
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public PayBookListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PayBookListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the two field ids it tracks, which tells the framework a rebind is
     * needed; any other field is ignored.
     */
    private boolean onChangeViewModel(PayBookListViewModel ViewModel, int fieldId) {
        // whole view model changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // list property changed
        else if (fieldId == BR.list) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during binding sets
            // fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        java.util.List<HomeEight> viewModelList = null;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        PayBookListViewModel viewModel = mViewModel;

        // 0x19 covers a new view model, a changed list or full invalidation; with a null view
        // model, viewModelList stays null and that null is passed on below.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
        }
        // Example: after only setAdapter the flags are 0x4, so 0x4 & 0x14 is nonzero while 0x4 &
        // 0x19 and 0x4 & 0x12 are zero, and only this branch and the title bar run.
        if ((dirtyFlags & 0x14L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs after the adapter and layout manager have been applied in this same pass.
            com.priritor.baiwancangshu.utlis.BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelList);
        }
        // The title bar is bound even when this binding had no dirty bits.
        executeBindingsOn(titleBar);
    }
    public static ActivityPayBookListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayBookListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPayBookListBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.activity_pay_book_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityPayBookListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayBookListBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view is not attached anywhere.
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.activity_pay_book_list, null, false), bindingComponent);
    }
    public static ActivityPayBookListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayBookListBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one whose tag was already cleared by an earlier
        // bind, fails this check.
        if (!"layout/activity_pay_book_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayBookListBinding(bindingComponent, view);
    }
    static {
        // Sized for the three views; the include at index 0 says the root layout holds the title
        // bar layout, whose binding lands at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_white"},
            new int[] {2},
            new int[] {com.priritor.baiwancangshu.R.layout.layout_title_bar_white});
        // Null because no view here is looked up by id alone.
        sViewsWithIds = null;
    }

}
