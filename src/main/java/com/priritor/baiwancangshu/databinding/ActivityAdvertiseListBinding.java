/*
 * Binds the activity_advertise_list layout: a root LinearLayout holding an included white title
 * bar and a RecyclerView, fed by a layout manager, an adapter and an AdvertiseListViewModel.
 * Setters store a value, OR a bit into mDirtyFlags and request a rebind, and changes observed on
 * the view model reach onFieldChange and set bits the same way. executeBindings later takes and
 * clears the flags under the lock, then pushes into the RecyclerView only the parts whose bits are
 * set, and runs the title bar's own bindings last. Instances come from the static inflate and bind
 * methods, which check the root view's tag first.
 */
package com.priritor.baiwancangshu.databinding;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

public class ActivityAdvertiseListBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots in all; the title bar layout is included under slot 0, the root, and
        // its binding lands in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_white"},
            new int[] {2},
            new int[] {R.layout.layout_title_bar_white});
        sViewsWithIds = null;
    }
    // views
    private final LayoutTitleBarWhiteBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    private android.view.View.OnClickListener mOnClick;
    private com.priritor.baiwancangshu.viewmodel.AdvertiseListViewModel mViewModel;
    /**
     * Bit map: 0x1 view model replaced, 0x2 layout manager, 0x4 adapter, 0x10 viewModel.list, 0x20
     * full invalidation; 0x8 is never set. Starts as -1L, every bit set, until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityAdvertiseListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observed fields; the view model is the only one, registered at
        // local field id 0 in setViewModel.
        super(bindingComponent, root, 1);
        // Walks the inflated tree and fills the 3 slots: 0 the root LinearLayout, 1 the
        // RecyclerView, 2 the included title bar's binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutTitleBarWhiteBinding) bindings[2];
        // Links the title bar binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView01.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views show no bound data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is in all three masks in executeBindings
                // (0x31, 0x24, 0x22), so every part is rebound.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has any bit set, or when the included title bar still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each known id routes to one setter. An unknown id returns false, telling the caller the
        // variable is not part of this layout. A value of the wrong type for a known id fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 61 :
                setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
                break;
            case 1 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            case 76 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            case 106 :
                setViewModel((com.priritor.baiwancangshu.viewmodel.AdvertiseListViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setLayoutManager(android.support.v7.widget.RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setOnClick(android.view.View.OnClickListener onClick) {
        // Only stores the listener: it sets no dirty bit and executeBindings never reads it, so
        // setting it changes no view.
        this.mOnClick = onClick;
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setViewModel(com.priritor.baiwancangshu.viewmodel.AdvertiseListViewModel viewModel) {
        // Moves the observer onto the new view model before storing it, so its property changes
        // arrive at onFieldChange under local field id 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.viewmodel.AdvertiseListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewModel. Any other id returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.AdvertiseListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class to rebind; field ids other than 0 and 64 return false.
     */
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.AdvertiseListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // whole view model changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // viewModel.list changed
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setter running during this
            // pass sets bits for a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.priritor.baiwancangshu.viewmodel.AdvertiseListViewModel viewModel = mViewModel;
        java.util.List<com.priritor.baiwancangshu.bena.AdvertiseInfoBean> viewModelList = null;

        // 0x31 covers a replaced view model, a changed list and full invalidation. Example:
        // setAdapter alone leaves 0x4, which fails this mask, so the list is not read again and
        // only the adapter step below runs.
        if ((dirtyFlags & 0x31L) != 0) {



                // With no view model, viewModelList stays null, and that null is what the
                // adapter-data step below receives.
                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
        }
        // The adapter (0x4) and the layout manager (0x2) are each reapplied only on their own bit
        // or on the full-invalidation bit.
        if ((dirtyFlags & 0x24L) != 0) {

                this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // Uses the same mask as the read above, so the list pushed here is always the one
                // just read, or null.
                com.talratra.baselib.utlis.BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelList);
        }
        // Runs the included title bar's pending bindings after this layout's own.
        executeBindingsOn(mboundView0);
    }

    public static ActivityAdvertiseListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAdvertiseListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it when attachToRoot is true,
        // and returns this binding for it.
        return android.databinding.DataBindingUtil.<ActivityAdvertiseListBinding>inflate(inflater, R.layout.activity_advertise_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityAdvertiseListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAdvertiseListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view starts detached and the caller must add getRoot()
        // to a hierarchy itself.
        return bind(inflater.inflate(R.layout.activity_advertise_list, null, false), bindingComponent);
    }
    public static ActivityAdvertiseListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAdvertiseListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag naming this layout. Any other view, or one with no tag, is
        // rejected with a RuntimeException that shows the tag it found.
        if (!"layout/activity_advertise_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAdvertiseListBinding(bindingComponent, view);
    }
}
