/*
 * Binds the reward screen: six LinearLayout amount buttons share one click listener, and a
 * PullRecyclerView gets an adapter, a layout manager and the view model's list. A white title bar
 * is included as a nested binding. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits, writes only the views tied to
 * them and runs the title bar's bindings last. The view model is observed in slot 0, so a
 * whole-object or list notification marks it dirty again. Instances come from inflate or bind, and
 * bind checks the root's layout tag.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.talratra.baselib.BR;

public class ActivityRewardBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        // The title bar is included inside the root (index 0) and given binding index 8, so slot 8
        // holds a nested LayoutTitleBarWhiteBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_white"},
            new int[] {8},
            new int[] {com.priritor.baiwancangshu.R.layout.layout_title_bar_white});
        // Null because no view here is captured by id alone.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout btMoney0;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout btMoney1;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout btMoney2;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout btMoney3;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout btMoney4;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout btMoney5;
    @android.support.annotation.NonNull
    public final com.priritor.baiwancangshu.widget.PullRecyclerView recyclerView;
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
    private com.priritor.baiwancangshu.viewmodel.RewardViewModel mViewModel;

    public ActivityRewardBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves the single observable slot that setViewModel uses.
        super(bindingComponent, root, 1);
        // Returns 9 entries: 0 is the root, 1 to 6 are btMoney0 to btMoney5, 7 is the
        // PullRecyclerView and 8 is the title bar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btMoney0 = (android.widget.LinearLayout) bindings[1];
        this.btMoney0.setTag(null);
        this.btMoney1 = (android.widget.LinearLayout) bindings[2];
        this.btMoney1.setTag(null);
        this.btMoney2 = (android.widget.LinearLayout) bindings[3];
        this.btMoney2.setTag(null);
        this.btMoney3 = (android.widget.LinearLayout) bindings[4];
        this.btMoney3.setTag(null);
        this.btMoney4 = (android.widget.LinearLayout) bindings[5];
        this.btMoney4.setTag(null);
        this.btMoney5 = (android.widget.LinearLayout) bindings[6];
        this.btMoney5.setTag(null);
        this.mboundView0 = (com.priritor.baiwancangshu.databinding.LayoutTitleBarWhiteBinding) bindings[8];
        // Links the title bar binding to this one, so a rebind it requests goes through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerView = (com.priritor.baiwancangshu.widget.PullRecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces the first pass to write the listeners, adapter, layout manager and list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask in executeBindings (0x31, 0x28,
                // 0x24, 0x22) contains it.
                mDirtyFlags = 0x20L;
        }
        // The nested title bar binding keeps separate flags, so it is invalidated on its own.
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
        // Sets a variable by its BR id. It returns false for an id this layout does not declare,
        // and a value of the wrong type fails the cast.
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
            setViewModel((com.priritor.baiwancangshu.viewmodel.RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which only the 0x22 mask tests, so only the recycler's layout manager is
     * rewritten.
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
     * Sets bit 0x4, which only the 0x24 mask tests, so only the recycler's adapter is rewritten.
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
    /**
     * Sets bit 0x8. Example: with flags 0x8, the test 0x8 & 0x28 = 0x8 rewires the six buttons,
     * while 0x8 & 0x24, 0x8 & 0x22 and 0x8 & 0x31 are all 0, so the recycler is untouched.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setViewModel(@Nullable com.priritor.baiwancangshu.viewmodel.RewardViewModel ViewModel) {
        // Moves the slot-0 listener from any previous view model to this one, so its notifications
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.priritor.baiwancangshu.viewmodel.RewardViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.RewardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1 and BR.list sets 0x10, and the 0x31 mask covers both. Any other field id
     * returns false and sets nothing.
     */
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.RewardViewModel ViewModel, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change made during the pass sets a
        // new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        android.view.View.OnClickListener onClick = mOnClick;
        com.priritor.baiwancangshu.viewmodel.RewardViewModel viewModel = mViewModel;
        java.util.List viewModelList = null;

        // Example: a list notification leaves flags at 0x10, and 0x10 & 0x31 = 0x10, so getList is
        // read again and passed on. The masks 0x28, 0x24 and 0x22 all give 0, so the buttons,
        // adapter and layout manager stay as they are. A null view model passes a null list.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                // read viewModel.list
                viewModelList = viewModel.getList();
            }
        }
        // The mask 0x28 is onClick (0x8) plus invalidate-all (0x20). All six amount buttons
        // receive the same listener instance.
        if ((dirtyFlags & 0x28L) != 0) {
            this.btMoney0.setOnClickListener(onClick);
            this.btMoney1.setOnClickListener(onClick);
            this.btMoney2.setOnClickListener(onClick);
            this.btMoney3.setOnClickListener(onClick);
            this.btMoney4.setOnClickListener(onClick);
            this.btMoney5.setOnClickListener(onClick);
        }
        // Within a pass, the adapter is set first, then the layout manager, then the list data.
        if ((dirtyFlags & 0x24L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.priritor.baiwancangshu.utlis.BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelList);
        }
        // Runs the title bar's pending bindings after this layout's own bindings.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static com.priritor.baiwancangshu.databinding.ActivityRewardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.priritor.baiwancangshu.databinding.ActivityRewardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates and binds in one step, attaching to the
        // parent only if attachToRoot is true.
        return (com.priritor.baiwancangshu.databinding.ActivityRewardBinding)android.databinding.DataBindingUtil.<com.priritor.baiwancangshu.databinding.ActivityRewardBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.activity_reward, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.priritor.baiwancangshu.databinding.ActivityRewardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.priritor.baiwancangshu.databinding.ActivityRewardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then bound directly.
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.activity_reward, null, false), bindingComponent);
    }
    @NonNull
    public static com.priritor.baiwancangshu.databinding.ActivityRewardBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.priritor.baiwancangshu.databinding.ActivityRewardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, throwing a RuntimeException that
        // shows the actual tag.
        if (!"layout/activity_reward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.priritor.baiwancangshu.databinding.ActivityRewardBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): adapter
        flag 3 (0x8L): onClick
        flag 4 (0x10L): viewModel.list
        flag 5 (0x20L): null
    flag mapping end*/
}
