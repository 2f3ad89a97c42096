/*
 * Binds the recharge-record screen. The layout is a root LinearLayout holding a RecyclerView, plus
 * an included white title bar that has its own nested binding. Each setter stores its variable,
 * raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and writes only the RecyclerView properties tied to them, then runs the title bar's
 * bindings. The view model is observed in slot 0, so its change notifications come back through
 * onFieldChange and raise bits the same way. Instances are made by the static inflate and bind
 * methods, and bind first checks the root's layout tag.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.talratra.baselib.BR;

public class ActivityRechargeRecordBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title bar is included inside the root (index 0) and given binding index 2, so
        // mapBindings puts a nested LayoutTitleBarWhiteBinding in slot 2 rather than a plain view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_white"},
            new int[] {2},
            new int[] {com.priritor.baiwancangshu.R.layout.layout_title_bar_white});
        // Null because this layout has no views that are captured by id alone.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    private final com.priritor.baiwancangshu.databinding.LayoutTitleBarWhiteBinding mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView01;
    // variables
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    @Nullable
    private com.priritor.baiwancangshu.viewmodel.RechargeRecordViewModel mViewModel;

    public ActivityRechargeRecordBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves one observable slot, which setViewModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Walks the hierarchy once and returns 3 entries: 0 is the root LinearLayout, 1 is the
        // RecyclerView and 2 is the title bar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.priritor.baiwancangshu.databinding.LayoutTitleBarWhiteBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The view tag held the marker that mapBindings matched on; clearing it leaves the tag
        // free once mapping is done.
        this.mboundView01.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Forces the first executeBindings pass to write every value, including those that are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask in executeBindings contains it,
                // so this one bit forces the view-model, adapter and layout-manager writes.
                mDirtyFlags = 0x20L;
        }
        // The included title bar keeps its own dirty flags, so it has to be invalidated
        // separately.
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
        // Work is pending if this binding or the nested title bar binding has dirty bits.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.layoutManager == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.priritor.baiwancangshu.viewmodel.RechargeRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which only the 0x22 mask tests, so a new layout manager rewrites the
     * RecyclerView's layout manager and leaves the adapter and list alone.
     */
    public void setLayoutManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    /**
     * Sets bit 0x4. Example: with flags 0x4, the test 0x4 & 0x24 = 0x4 sets the adapter, while 0x4
     * & 0x22 and 0x4 & 0x31 are both 0, so the layout manager and list are not rewritten.
     */
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setViewModel(@Nullable com.priritor.baiwancangshu.viewmodel.RechargeRecordViewModel ViewModel) {
        // Moves the slot-0 listener from any previous view model to this one, so later
        // notifications arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.priritor.baiwancangshu.viewmodel.RechargeRecordViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.RechargeRecordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.RechargeRecordViewModel ViewModel, int fieldId) {
        // BR._all means the whole object changed, so it sets the same bit as assigning a new view
        // model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.list) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Changes made during the pass then set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.priritor.baiwancangshu.viewmodel.RechargeRecordViewModel viewModel = mViewModel;
        java.util.List<com.priritor.baiwancangshu.bena.Recharge> viewModelList = null;

        // The mask 0x31 is view model (0x1) plus list (0x10) plus invalidate-all (0x20). A null
        // view model leaves viewModelList null, and that null is still passed to the list binding
        // below.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                // read viewModel.list
                viewModelList = viewModel.getList();
            }
        }
        // Within a pass, the adapter is applied first, then the layout manager, then the list
        // data.
        if ((dirtyFlags & 0x24L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.talratra.baselib.utlis.BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelList);
        }
        // Runs the title bar's pending bindings after this layout's own bindings.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static com.priritor.baiwancangshu.databinding.ActivityRechargeRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.priritor.baiwancangshu.databinding.ActivityRechargeRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates and binds in one step, attaching to the
        // parent only if attachToRoot is true.
        return (com.priritor.baiwancangshu.databinding.ActivityRechargeRecordBinding)android.databinding.DataBindingUtil.<com.priritor.baiwancangshu.databinding.ActivityRechargeRecordBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.activity_recharge_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.priritor.baiwancangshu.databinding.ActivityRechargeRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.priritor.baiwancangshu.databinding.ActivityRechargeRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then bound directly.
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.activity_recharge_record, null, false), bindingComponent);
    }
    @NonNull
    public static com.priritor.baiwancangshu.databinding.ActivityRechargeRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.priritor.baiwancangshu.databinding.ActivityRechargeRecordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, throwing a RuntimeException that
        // shows the actual tag.
        if (!"layout/activity_recharge_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.priritor.baiwancangshu.databinding.ActivityRechargeRecordBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): adapter
        flag 4 (0x10L): viewModel.list
        flag 5 (0x20L): null
    flag mapping end*/
}
