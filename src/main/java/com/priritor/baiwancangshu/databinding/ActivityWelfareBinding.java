/*
 * Binds the welfare layout. It exposes the recycler view, found by id, and the included white
 * title bar, and holds a WelfareViewModel that no view reads. Setting the view model records bit
 * 0x1 and requests a rebind. executeBindings clears the bits and runs the title bar's pending
 * work, and invalidateAll and hasPendingBindings both reach into the title bar so it refreshes and
 * reports with this binding.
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
 * Binding for activity_welfare: the title bar and the list of welfare cards, which the screen
 * fills through its own adapter.
 */
public class ActivityWelfareBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final LayoutTitleBarWhiteBinding layoutTitleBar;
    private com.priritor.baiwancangshu.viewmodel.WelfareViewModel mViewModel;
    /**
     * Dirty bits: 0x1 viewModel, 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    static {
        // Three slots; the title bar is included on the root (index 0) at binding index 1.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"layout_title_bar_white"}, new int[]{1}, new int[]{R.layout.layout_title_bar_white});
        viewsWithIds = new SparseIntArray();
        // The recycler view has no binding tag, so it is found by id at index 2.
        viewsWithIds.put(R.id.recycler_view, 2);
    }

    public ActivityWelfareBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots: the view model is a plain value, so changes inside it are not
        // tracked.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Found by id, so it has no binding tag to clear.
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.layoutTitleBar = (LayoutTitleBarWhiteBinding) bindings[1];
        // Makes this binding the title bar's container, so the title bar's rebind requests go
        // through here.
        setContainedBinding(this.layoutTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment keeps only 0x2; earlier bits are dropped because a full pass covers them.
            mDirtyFlags = 0x2L;
        }
        // The title bar keeps its own flags, so it is invalidated too.
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts, since executeBindings runs it.
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 106 sets the view model; other ids return false. A wrong type throws ClassCastException.
        switch (variableId) {
            case 106:
                setViewModel((com.priritor.baiwancangshu.viewmodel.WelfareViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.priritor.baiwancangshu.viewmodel.WelfareViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled, so several setter calls in a row lead to one pass.
        super.requestRebind();
    }

    public com.priritor.baiwancangshu.viewmodel.WelfareViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: no observables are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setter that runs during the pass mark a new rebind.
            mDirtyFlags = 0;
        }
        com.priritor.baiwancangshu.viewmodel.WelfareViewModel viewModel = mViewModel;
        // Runs the title bar's pending work in this pass.
        executeBindingsOn(layoutTitleBar);
    }

    public static ActivityWelfareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWelfareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWelfareBinding>inflate(inflater, R.layout.activity_welfare, root, attachToRoot, bindingComponent);
    }

    public static ActivityWelfareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWelfareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_welfare, null, false), bindingComponent);
    }

    public static ActivityWelfareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWelfareBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from this layout carry this root tag.
        if (!"layout/activity_welfare_0".equals(view.getTag())) {
            // The message includes the tag the view actually had, which may be null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWelfareBinding(bindingComponent, view);
    }
}
