/*
 * Binds the home list layout, a swipe-refresh container holding a pull recycler view, to a
 * HomeListViewModel and to an adapter, layout manager and view typer supplied from outside. The
 * view model's list property is observed. Its items, together with the typer, go to
 * BindingAdapters.multiTypeAdapterData on the recycler view. Setters and change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings clears those bits and applies only the
 * matching updates. The refresh layout's horizontal offset is set only on full invalidation.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.viewmodel.HomeListViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.priritor.baiwancangshu.widget.XiaoMaoSwipeRefreshLayout;
import com.github.markzhai.recyclerview.MultiTypeAdapter;

import com.talratra.baselib.BR;
import java.util.List;

public class FragmentHomeListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public final PullRecyclerView recyclerView;
    public final XiaoMaoSwipeRefreshLayout swipeRefresh;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private MultiTypeAdapter.MultiViewTyper mMultiViewTyper;
    private HomeListViewModel mViewModel;
    private final LinearLayout rootLayout;
    /**
     * Bits: 0x1 view model, 0x2 typer, 0x4 layout manager, 0x8 adapter, 0x10 list property, 0x20
     * full invalidation. The constructor replaces the initial -1 with 0x20.
     */
    private long mDirtyFlags = -1;

    public FragmentHomeListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three slots: 0 is the root, 1 the swipe layout, 2 the recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.swipeRefresh = (XiaoMaoSwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask below, including the refresh-layout step, which tests 0x20
            // alone.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes a value by BR id to its setter and returns false for ids this layout does not use. A
     * wrongly typed value fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.multiViewTyper == variableId) {
            setMultiViewTyper((MultiTypeAdapter.MultiViewTyper) variable);
        } else if (BR.layoutManager == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HomeListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Like the other setters, this stores the value, sets its bit under the lock, notifies
     * observers and requests a rebind.
     */
    public void setMultiViewTyper(@Nullable MultiTypeAdapter.MultiViewTyper multiViewTyper) {
        this.mMultiViewTyper = multiViewTyper;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.multiViewTyper);
        super.requestRebind();
    }

    @Nullable
    public MultiTypeAdapter.MultiViewTyper getMultiViewTyper() {
        return mMultiViewTyper;
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setViewModel(@Nullable HomeListViewModel viewModel) {
        // Moves the local id 0 observation to the new view model, or drops it on null, so that its
        // list notifications reach onChangeViewModel.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public HomeListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only the view model is observed, at local id 0; other ids report no change.
                return onChangeViewModel((HomeListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(HomeListViewModel ViewModel, int fieldId) {
        // field id 0 means every property of the view model changed
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.list) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other properties return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under one lock, so a bit set later triggers its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultiTypeAdapter.MultiViewTyper multiViewTyper = mMultiViewTyper;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        RecyclerView.Adapter adapter = mAdapter;
        com.priritor.baiwancangshu.viewmodel.HomeListViewModel viewModel = mViewModel;
        List listViewModel = null;
        // each mask selects the dirty bits a binding depends on
        if ((dirtyFlags & 0x33L) != 0) {
            // 0x33 covers view model, typer, list and full invalidation. A null view model passes
            // a null list below.
            if (viewModel != null) {
                listViewModel = viewModel.getList();
            }
        }
        // Example: setLayoutManager alone gives 0x4. 0x4 & 0x28 is zero, so the adapter is left
        // alone, while 0x4 & 0x24 runs the next step.
        if ((dirtyFlags & 0x28L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // This uses the BindingAdapters from this app's own utlis package, and it runs after
            // the adapter and layout manager in the same pass.
            BindingAdapters.multiTypeAdapterData(this.recyclerView, listViewModel, multiViewTyper);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only when 0x20 is set, that is, from the constructor or a later invalidateAll;
            // no setter repeats it.
            this.swipeRefresh.setHorizontalOffset(true);
        }
    }

    @NonNull
    public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHomeListBinding>inflate(inflater, R.layout.fragment_home_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the layout tag through bind.
        return bind(inflater.inflate(R.layout.fragment_home_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, makes bind throw.
        if (!"layout/fragment_home_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeListBinding(bindingComponent, view);
    }
}
