/*
 * Binds the activity_notification layout, which includes a white title bar, to a
 * NotificationViewModel and a RecyclerView adapter and layout manager. Setters and view-model
 * property changes OR bits into mDirtyFlags and request a rebind. In executeBindings the flags are
 * taken and cleared. Then the adapter, the layout manager and the view model's notification list
 * are pushed to the SlideRecyclerView in that order, each only when its bits are set. Last, the
 * included title bar runs its own bindings.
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
import com.priritor.baiwancangshu.bena.PushMsg;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.viewmodel.NotificationViewModel;
import com.priritor.baiwancangshu.widget.SlideRecyclerView.SlideRecyclerView;

import com.talratra.baselib.BR;
import java.util.List;

public class ActivityNotificationBinding extends ViewDataBinding {

    @SuppressWarnings("IncompleteInitialization")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root in 0, the recycler view in 1 and the included title bar binding in
        // 2, included from the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"layout_title_bar_white"},
                new int[]{2},
                new int[]{R.layout.layout_title_bar_white});
        // Every located view carries a binding expression or is an include, so no id-only map is
        // built.
        sViewsWithIds = null;
    }

    // views

    public final SlideRecyclerView recyclerView;
    // variables
    private NotificationViewModel mViewModel;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    private View.OnClickListener mOnClick;
    private final LayoutTitleBarWhiteBinding mboundView0;
    private final LinearLayout mboundView01;
    /**
     * Bit 0x1 is the view model, 0x2 the layout manager, 0x4 the adapter, 0x10 a view-model field
     * change and 0x20 full invalidation; the constructor replaces the all-ones start value.
     */
    private long mDirtyFlags = -1L;

    public ActivityNotificationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, slot 0, used for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutTitleBarWhiteBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerView = (SlideRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask executeBindings tests; the title bar is invalidated too, so
            // both parts refresh fully.
            mDirtyFlags = 0x20L;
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
        // Unmatched ids return false, telling the caller this layout has no such variable.
        switch (variableId) {
            case 61:
                setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
                break;
            case 1:
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            case 76:
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            case 106:
                setViewModel((com.priritor.baiwancangshu.viewmodel.NotificationViewModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setLayoutManager(android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        // Example: a new layout manager alone leaves the flags at 0x2, matching only mask 0x22, so
        // the adapter and list data are not touched on that pass.
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(NotificationViewModel ViewModel) {
        // Moves observable slot 0 to the new view model so its property changes call
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public NotificationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed object, the view model.
                return onChangeViewModel((NotificationViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(NotificationViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that every property may have changed.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Sets 0x10, which lies inside mask 0x31, so the notification list is read again.
            case 74: {
                synchronized (this) {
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
        // Reading and clearing under the same lock keeps a concurrent setter's bit for the next
        // pass instead of dropping it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.priritor.baiwancangshu.viewmodel.NotificationViewModel viewModel = mViewModel;
        List<PushMsg> viewModelNotificationList = null;

        // Mask 0x31 combines a replaced view model (0x1), a view-model field change (0x10) and
        // full invalidation (0x20).
        if ((dirtyFlags & 0x31L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                // With a null view model the list stays null and is passed on as null.
                if (viewModel != null) {
                    // read viewModel.notificationList
                    viewModelNotificationList = viewModel.getNotificationList();
                }
            }
        }
        // Mask 0x24 covers an adapter change or full invalidation.
        if ((dirtyFlags & 0x24L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        // Mask 0x22 covers a layout manager change or full invalidation.
        if ((dirtyFlags & 0x22L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        // Runs after any adapter and layout manager change of the same pass, so on a full refresh
        // the list is handed over once both are installed.
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelNotificationList);
        }
        // The included title bar runs its pending bindings after this layout's own.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_notification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then bind checks the tag of the new root.
        return bind(inflater.inflate(R.layout.activity_notification, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root from activity_notification carries this tag; any other view makes bind
        // throw.
        if (!"layout/activity_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNotificationBinding(bindingComponent, view);
    }
}
