/*
 * Connects the consumption-history screen layout to its data: a pull-to-refresh list inside a root
 * LinearLayout, plus an included white title bar binding. The adapter, layout manager and view
 * model setters each store the value, set a bit in mDirtyFlags and request a rebind. Change
 * notifications from the observed view model set further bits through onFieldChange.
 * executeBindings later takes and clears those bits, pushes only the affected values to the
 * RecyclerView, and then runs the title bar's own bindings. The bind and inflate factories all end
 * in the constructor, which marks everything dirty so the first pass applies every value.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.viewmodel.ConsumptionHistoryViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;

import com.talratra.baselib.BR;
import java.util.List;

public class ActivityConsumptionHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private final LayoutTitleBarWhiteBinding layoutTitleBar;
    public final PullRecyclerView recyclerView;

    private RecyclerView.Adapter mAdapter;
    private ConsumptionHistoryViewModel mViewModel;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Pending-work bits: 0x1 view model replaced, 0x2 layout manager, 0x4 adapter, 0x8 view-model
     * field 64 changed, 0x10 full refresh. The field starts at -1, and the constructor's
     * invalidateAll resets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 2 of the binding array holds the title bar, which is included from
        // layout_title_bar_white inside the root view at slot 0.
        includes.setIncludes(0, new String[]{"layout_title_bar_white"}, new int[]{2}, new int[]{R.layout.layout_title_bar_white});
        viewsWithIds = null;
    }

    public ActivityConsumptionHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; slot 0 is the view model, registered in
        // setViewModel.
        super(bindingComponent, root, 1);
        // Returns three entries: 0 the root layout, 1 the recycler view, 2 the title bar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.layoutTitleBar = (LayoutTitleBarWhiteBinding) bindings[2];
        setContainedBinding(this.layoutTitleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the adapter, layout manager
        // and list together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x10 alone matches every mask in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included title bar also counts, since executeBindings flushes it
        // too.
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids that are not listed return false, so the caller learns the variable does not belong
        // to this layout.
        switch (variableId) {
            case 1:
                setAdapter((RecyclerView.Adapter) variable);
                break;
            case 106:
                setViewModel((ConsumptionHistoryViewModel) variable);
                break;
            case 61:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setViewModel(ConsumptionHistoryViewModel viewModel) {
        // Moves observer slot 0 from the previous view model to this one, so its property changes
        // reach onFieldChange. Passing null only drops the registration.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public ConsumptionHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ConsumptionHistoryViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ConsumptionHistoryViewModel ViewModel, int fieldId) {
        // Field id 0 is the library's all-properties change and is treated like a new view model.
        // Field 64 sets bit 0x8, which only the list mask 0x19 tests. Any other field returns
        // false and triggers nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 64: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        RecyclerView.Adapter adapter = mAdapter;
        ConsumptionHistoryViewModel viewModel = mViewModel;
        List<HomeEight> viewModelList = null;

        // 0x19 covers a new view model, a field-64 change or a full refresh. For example, after
        // only setAdapter the flags are 0x4, so the list is not read and only the adapter line
        // below runs.
        if ((dirtyFlags & 0x19L) != 0) {
                // With no view model the list stays null, and that null is still handed to the
                // data call below.
                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The adapter is set before the list data, so on a full pass the data call runs with
            // the new adapter already installed.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelList);
        }
        // Flushes the included title bar's pending bindings in the same pass.
        executeBindingsOn(layoutTitleBar);
    }

    public static ActivityConsumptionHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, which attaches the view to root when attachToRoot is true.
     */
    public static ActivityConsumptionHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityConsumptionHistoryBinding) DataBindingUtil.<ActivityConsumptionHistoryBinding>inflate(inflater, R.layout.activity_consumption_history, root, attachToRoot, bindingComponent);
    }

    public static ActivityConsumptionHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConsumptionHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root view's tag.
        return bind(inflater.inflate(R.layout.activity_consumption_history, null, false), bindingComponent);
    }

    public static ActivityConsumptionHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConsumptionHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted. Any other view, including an
        // untagged one, causes a RuntimeException.
        if (!"layout/activity_consumption_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConsumptionHistoryBinding(bindingComponent, view);
    }

}
