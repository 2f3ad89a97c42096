/*
 * Binds the activity_native_search layout to a NativeSearchViewModel plus a RecyclerView adapter
 * and layout manager. Setters store the value, OR a dirty bit into mDirtyFlags and request a
 * rebind; view-model changes reported through onFieldChange set bits the same way. executeBindings
 * takes and clears the flags, then, only for the bits that are set, reads the view model's list,
 * shows its size as text in mboundView1, hands the list to the recycler view, and installs the
 * adapter and layout manager. The search bar, its edit box and the next button are located by id
 * and exposed as fields without any bound values.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.NativeSearchInfo;
import com.priritor.baiwancangshu.viewmodel.NativeSearchViewModel;
import com.priritor.baiwancangshu.widget.ClearEditText;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.BindingAdapters;

import java.util.List;

public class ActivityNativeSearchBinding extends ViewDataBinding {

    @SuppressWarnings("IncompleteInitialization")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; the search bar views have ids only and fill slots 3 to 5 of the
        // six-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.bt_next, 5);
    }

    // views

    public final TextView btNext;
    public final ClearEditText etSearch;
    public final LinearLayout layoutSearch;
    public final RecyclerView recyclerView;
    private NativeSearchViewModel mViewModel;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    private View.OnClickListener mOnClick;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    /**
     * Bit 0x1 is the view model, 0x2 the layout manager, 0x4 the adapter, 0x10 a view-model field
     * change and 0x20 full invalidation; the all-ones start value is replaced in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityNativeSearchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Slots 0 to 2 are the root, the count text and the recycler view, which carry binding
        // expressions; 3 to 5 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btNext = (TextView) bindings[5];
        this.etSearch = (ClearEditText) bindings[4];
        this.layoutSearch = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask executeBindings tests, so this one bit refreshes all
            // bound views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
                setViewModel((com.priritor.baiwancangshu.viewmodel.NativeSearchViewModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setLayoutManager(android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            // Example: a new layout manager alone leaves the flags at 0x2, which only mask 0x22
            // matches, so the list, the count text and the adapter are left as they are.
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

    public void setViewModel(NativeSearchViewModel ViewModel) {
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

    public NativeSearchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, the view model.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((NativeSearchViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(NativeSearchViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that every property may have changed.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Sets 0x10, which lies inside mask 0x31, so the list and its size are read again.
            case 64: {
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
        java.lang.String viewModelListSizeJavaLangString = null;
        com.priritor.baiwancangshu.viewmodel.NativeSearchViewModel viewModel = mViewModel;
        List<NativeSearchInfo> viewModelList = null;
        int viewModelListSize = 0;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;

        // Mask 0x31 combines a replaced view model (0x1), a view-model field change (0x10) and
        // full invalidation (0x20).
        if ((dirtyFlags & 0x31L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }


                // A null view model or a null list leaves the size at 0.
                if (viewModelList != null) {
                    // read viewModel.list.size()
                    viewModelListSize = viewModelList.size();
                }


                // String concatenation turns the count into text: a list of 3 items gives "3", and
                // a missing list gives "0".
                viewModelListSizeJavaLangString = "" + viewModelListSize;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelListSizeJavaLangString);
            // The list is passed as read, including null when there is no view model or list.
            BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelList);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The adapter and layout manager are reassigned only when their own bit or the
            // full-invalidation bit is set.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
    }

    @NonNull
    public static ActivityNativeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNativeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_native_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNativeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNativeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then bind checks the tag of the new root.
        return bind(inflater.inflate(R.layout.activity_native_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNativeSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNativeSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root from activity_native_search carries this tag; any other view makes bind
        // throw.
        if (!"layout/activity_native_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNativeSearchBinding(bindingComponent, view);
    }
}
