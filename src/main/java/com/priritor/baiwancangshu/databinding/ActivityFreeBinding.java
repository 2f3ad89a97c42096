/*
 * Binds the activity_free layout to a FreeViewModel, a layout manager, an adapter and a view
 * typer, pushing them onto the PullRecyclerView and the swipe-refresh container. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and applies only the view updates whose masks overlap them.
 * The included title bar binding is invalidated together with this one and rebound at the end of
 * every pass. Instances come from the static inflate and bind methods, which route into the
 * tag-checking bind before constructing.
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
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.viewmodel.FreeViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.priritor.baiwancangshu.widget.XiaoMaoSwipeRefreshLayout;
import com.github.markzhai.recyclerview.MultiTypeAdapter;

import com.talratra.baselib.BR;
import java.util.List;

public class ActivityFreeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size of 4 matches the four slots passed to mapBindings; the title bar include under
        // root index 0 lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes
                .setIncludes(0, new String[]{"layout_title_bar_white"}, new int[]{3}, new int[]{R.layout.layout_title_bar_white});
        // No view is looked up by resource id here, so every bound view comes from the tag-mapped
        // slots.
        sViewsWithIds = null;
    }

    private final LayoutTitleBarWhiteBinding mboundView0;
    private final LinearLayout mboundView01;

    public final PullRecyclerView recyclerView;

    public final XiaoMaoSwipeRefreshLayout swipeRefresh;

    private MultiTypeAdapter.MultiViewTyper mMultiViewTyper;

    private RecyclerView.LayoutManager mLayoutManager;

    private RecyclerView.Adapter mAdapter;

    private FreeViewModel mViewModel;

    /**
     * Bits: 0x1 view model, 0x2 view typer, 0x4 layout manager, 0x8 adapter, 0x10 full
     * invalidation. Starting at -1 marks everything dirty until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1;

    public ActivityFreeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 holds the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutTitleBarWhiteBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // The tag that mapBindings used to find this view is cleared once the view is held in a
        // field.
        this.mboundView01.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.swipeRefresh = (XiaoMaoSwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass installs the adapter, layout manager, list
        // data and refresh offset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 instead of OR-ing is enough, because every mask tested in
            // executeBindings contains 0x10.
            mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the contained title bar counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids fall through and return false, which tells the caller that this layout has
        // no such variable.
        if (BR.multiViewTyper == variableId) {
            setMultiViewTyper((MultiTypeAdapter.MultiViewTyper) variable);
        } else if (BR.layoutManager == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((FreeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMultiViewTyper(MultiTypeAdapter.MultiViewTyper MultiViewTyper) {
        this.mMultiViewTyper = MultiViewTyper;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.multiViewTyper);
        super.requestRebind();
    }

    public MultiTypeAdapter.MultiViewTyper getMultiViewTyper() {
        return mMultiViewTyper;
    }

    public void setLayoutManager(RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public void setAdapter(RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setViewModel(FreeViewModel ViewModel) {
        // Observes the new model in slot 0 in place of the old one, so its change notifications
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public FreeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FreeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(FreeViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the model dirty; any other id returns false and schedules
            // nothing.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so a setter running during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MultiTypeAdapter.MultiViewTyper multiViewTyper = mMultiViewTyper;
        final RecyclerView.LayoutManager layoutManager = mLayoutManager;
        List list1 = null;
        final RecyclerView.Adapter adapter = mAdapter;

        final FreeViewModel viewModel = mViewModel;
        // The list is reread when the model (0x1), the typer (0x2) or everything (0x10) is dirty.
        // A null model leaves list1 null, and that null is still handed to the adapter helper
        // below.
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel != null) {
                list1 = viewModel.getList();
            }
        }
        // Example: a lone setAdapter leaves dirtyFlags at 0x8, which matches 0x18 but not 0x14,
        // 0x13 or 0x10, so only the adapter is replaced.
        if ((dirtyFlags & 0x18L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // This runs after the adapter and layout manager of the same pass are installed, so
            // the data reaches the adapter that was just set.
            BindingAdapters.multiTypeAdapterData(this.recyclerView, list1, multiViewTyper);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidation, meaning the first pass or a later invalidateAll.
            this.swipeRefresh.setHorizontalOffset(true);
        }
        // The title bar is rebound on every pass, whatever this binding's own flags are.
        executeBindingsOn(mboundView0);
    }

    public static ActivityFreeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFreeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFreeBinding) DataBindingUtil
                .<ActivityFreeBinding>inflate(inflater, R.layout.activity_free, root, attachToRoot, bindingComponent);
    }

    public static ActivityFreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFreeBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_free, null, false), bindingComponent);
    }

    public static ActivityFreeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFreeBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with a null tag,
        // throws a RuntimeException that reports the tag found.
        if (!"layout/activity_free_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFreeBinding(bindingComponent, view);
    }
}
