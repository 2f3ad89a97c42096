/*
 * Binds the activity_auto_pay_setting layout: a root LinearLayout with an included white title
 * bar, a TextView that shows the view model's totalStr, and a RecyclerView fed by a layout
 * manager, an adapter and the view model's list. Setters and the changes observed on the
 * AutoPaySettingViewModel OR bits into mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock and reads only the view-model values whose bits are set. It
 * then updates the text and the RecyclerView, and runs the title bar's bindings last. The static
 * inflate and bind methods build instances only after checking the root view's tag.
 */
package com.priritor.baiwancangshu.databinding;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

public class ActivityAutoPaySettingBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots; the title bar is included under the root, slot 0, and its binding goes to
        // slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_white"},
            new int[] {3},
            new int[] {R.layout.layout_title_bar_white});
        sViewsWithIds = null;
    }
    // views
    private final LayoutTitleBarWhiteBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.TextView mboundView1;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    private android.view.View.OnClickListener mOnClick;
    private com.priritor.baiwancangshu.viewmodel.AutoPaySettingViewModel mViewModel;
    /**
     * Bit map: 0x1 view model replaced, 0x2 layout manager, 0x4 adapter, 0x10 viewModel.totalStr,
     * 0x20 viewModel.list, 0x40 full invalidation; 0x8 is never set. Starts at -1L, every bit set,
     * until the constructor's invalidateAll sets 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityAutoPaySettingBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed field: the view model, which setViewModel registers at local field id 0.
        super(bindingComponent, root, 1);
        // Slots: 0 the root LinearLayout, 1 the total TextView, 2 the RecyclerView, 3 the included
        // title bar's binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutTitleBarWhiteBinding) bindings[3];
        // Links the title bar binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the text and list stay empty until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is in every mask in executeBindings (0x71,
                // 0x61, 0x51, 0x44, 0x42), so every value is read and applied again.
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any bit is set here, or when the included title bar still has work.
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
        // An unknown id returns false. A value of the wrong type for a known id fails the cast
        // with ClassCastException.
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
                setViewModel((com.priritor.baiwancangshu.viewmodel.AutoPaySettingViewModel) variable);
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
        // Only stores the listener: it sets no dirty bit and executeBindings never reads it.
        this.mOnClick = onClick;
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setViewModel(com.priritor.baiwancangshu.viewmodel.AutoPaySettingViewModel viewModel) {
        // Moves the observer onto the new view model before storing it, so its property changes
        // reach onFieldChange as local field 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.viewmodel.AutoPaySettingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed. Any other id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.AutoPaySettingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each observed property its own bit so that only its part is redone: totalStr sets 0x10
     * and list sets 0x20, while a whole-model change sets 0x1 and redoes both. Other field ids
     * return false.
     */
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.AutoPaySettingViewModel ViewModel, int fieldId) {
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
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // viewModel.totalStr changed
            case 100: {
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
            // Copied and cleared inside the lock, so a change made during this pass sets bits for
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.priritor.baiwancangshu.viewmodel.AutoPaySettingViewModel viewModel = mViewModel;
        java.util.List<com.priritor.baiwancangshu.bena.SubscribesList.ListBean> viewModelList = null;
        java.lang.String viewModelTotalStr = null;

        // 0x71 is the union of the two read masks below, so the view model is consulted only when
        // it, its list, its totalStr, or everything is dirty.
        if ((dirtyFlags & 0x71L) != 0) {


                // Example: a totalStr change leaves 0x10. That fails 0x61, so the list is not read
                // here and the list step below is skipped too. It passes 0x51, so only the text is
                // refreshed.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.list
                            viewModelList = viewModel.getList();
                        }
                }


                if ((dirtyFlags & 0x51L) != 0) {

                        // With no view model, viewModelTotalStr stays null, and that null is what
                        // the TextView receives.
                        if (viewModel != null) {
                            // read viewModel.totalStr
                            viewModelTotalStr = viewModel.getTotalStr();
                        }
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Guarded by the same 0x51 mask as the read, so the text written is always the value
            // just read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTotalStr);
        }
        // The adapter (0x4) and the layout manager (0x2) are reapplied only on their own bit or on
        // the full-invalidation bit.
        if ((dirtyFlags & 0x44L) != 0) {

                this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x42L) != 0) {

                this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // Runs under exactly the bits that read the list, so a missing view model pushes
                // null as the list data.
                com.talratra.baselib.utlis.BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelList);
        }
        // Runs the included title bar's pending bindings after this layout's own.
        executeBindingsOn(mboundView0);
    }

    public static ActivityAutoPaySettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAutoPaySettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it when attachToRoot is true,
        // and returns this binding for it.
        return android.databinding.DataBindingUtil.<ActivityAutoPaySettingBinding>inflate(inflater, R.layout.activity_auto_pay_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivityAutoPaySettingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAutoPaySettingBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view starts detached and the caller must add getRoot()
        // to a hierarchy.
        return bind(inflater.inflate(R.layout.activity_auto_pay_setting, null, false), bindingComponent);
    }
    public static ActivityAutoPaySettingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAutoPaySettingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view, or one with no tag,
        // throws a RuntimeException that reports the tag it found.
        if (!"layout/activity_auto_pay_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAutoPaySettingBinding(bindingComponent, view);
    }
}
