/*
 * Binds the activity_my_stroll layout to a MyStrollViewModel and a click listener. The constructor
 * locates the root, the bottom bar, the list and an included white title bar, then marks
 * everything dirty. Setters and view-model change callbacks OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set: the bottom bar's enabled state follows the view model's haveSelect value and its click
 * listener follows onClick. The included title bar is invalidated, checked for pending work and
 * executed together with this binding.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.viewmodel.MyStrollViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.talratra.baselib.BR;

public class ActivityMyStrollBinding extends ViewDataBinding {

    /**
     * Four binding slots; the root in slot 0 includes the white title bar layout, whose binding is
     * placed in slot 2.
     */
    @SuppressWarnings("IncompleteInitialization")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"layout_title_bar_white"},
                new int[]{2},
                new int[]{R.layout.layout_title_bar_white});
        // The recycler view has an id but no binding expression, so it is only mapped to slot 3
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    public final LinearLayout layoutBottom;
    public final PullRecyclerView recyclerView;
    // variables
    private MyStrollViewModel mViewModel;
    private View.OnClickListener mOnClick;

    /**
     * Binding of the included title bar; its refreshes are driven from this binding's
     * invalidateAll, hasPendingBindings and executeBindings.
     */
    private final LayoutTitleBarWhiteBinding mboundView0;
    private final LinearLayout mboundView01;
    /**
     * Bit 0x1 is the view model, 0x2 onClick, 0x4 a view-model field change and 0x8 full
     * invalidation; the all-ones start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyStrollBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local fields; slot 0 holds the view model registered
        // in setViewModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutBottom = (LinearLayout) bindings[1];
        this.layoutBottom.setTag(null);
        this.mboundView0 = (LayoutTitleBarWhiteBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[3];
        setRootTag(root);
        // Forces the first executeBindings to set every bound attribute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x8 bit alone is enough, because every mask tested in executeBindings contains
            // it.
            mDirtyFlags = 0x8L;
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
        // Pending work in the included title bar also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller can tell this layout has no such variable.
        switch (variableId) {
            case 76:
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            case 106:
                setViewModel((com.priritor.baiwancangshu.viewmodel.MyStrollViewModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Example: if only setOnClick ran since the last pass, the flags are 0x2, which
            // matches mask 0xa but not 0xd, so only the listener is reassigned.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(MyStrollViewModel ViewModel) {
        // Moves observable slot 0 to the new view model so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public MyStrollViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MyStrollViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MyStrollViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every property may have changed, so it is handled like a new view
            // model.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Sets 0x4, one of the bits in mask 0xd that cause haveSelect to be read again.
            case 45: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under one lock, so a setter running during this pass sets
        // its bit again and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHaveSelect = false;
        android.view.View.OnClickListener onClick = mOnClick;
        com.priritor.baiwancangshu.viewmodel.MyStrollViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                // With a null view model haveSelect stays false, so the bottom bar is disabled.
                if (viewModel != null) {
                    // read viewModel.haveSelect
                    viewModelHaveSelect = viewModel.isHaveSelect();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutBottom.setEnabled(viewModelHaveSelect);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutBottom.setOnClickListener(onClick);
        }
        // The included title bar runs its pending bindings after this layout's own.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityMyStrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyStrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_my_stroll, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyStrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyStrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_stroll, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyStrollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyStrollBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_my_stroll carries this tag; any other view makes bind
        // throw.
        if (!"layout/activity_my_stroll_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyStrollBinding(bindingComponent, view);
    }
}
