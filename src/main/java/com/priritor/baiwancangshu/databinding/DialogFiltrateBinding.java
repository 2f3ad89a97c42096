/*
 * Fills the three RecyclerViews of dialog_filtrate from one FiltrateViewModel. setViewModel
 * registers the model as observed object 0, sets bit 1 and requests a rebind. A whole-object
 * notifyChange on the model reaches onChangeViewModel, which sets bit 1 again. executeBindings
 * then reads the model's Filtrate and gives each row its adapter, its layout manager and its list,
 * in that order. A null model or a null Filtrate still runs the row updates, with null values.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.BindingAdapters;
import java.util.List;

/**
 * Binding for dialog_filtrate: three horizontal rows of filter chips (word count, status, update
 * time), each fed by the FiltrateViewModel adapter and layout manager with the matching list of
 * its Filtrate. The view model is observed, so notifyChange rebinds every row. Dirty bits: 1 =
 * viewModel, 2 = full rebind.
 */
public class DialogFiltrateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view_masking has an id but no binding expression, so it is found by id and placed in
        // slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_masking, 4);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvWord;
    public final android.support.v7.widget.RecyclerView rvStatus;
    public final android.support.v7.widget.RecyclerView rvUpdateTime;
    public final android.view.View viewMasking;
    // variables
    private com.priritor.baiwancangshu.viewmodel.FiltrateViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public DialogFiltrateBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the count of observed objects; slot 0 is the view model registered in setViewModel.
        super(bindingComponent, root, 1);
        // Five slots: 0 root, 1 to 3 the three lists found by binding tag, 4 the mask found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvWord = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rvWord.setTag(null);
        this.rvStatus = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rvStatus.setTag(null);
        this.rvUpdateTime = (android.support.v7.widget.RecyclerView) bindings[3];
        this.rvUpdateTime.setTag(null);
        // No tag is cleared here, as the mask was found by id rather than by a binding tag.
        this.viewMasking = (android.view.View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the first pass run the row updates even before any view model is set.
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            // This id routes to setViewModel; any other type fails the cast.
            case 106:
                setViewModel((com.priritor.baiwancangshu.viewmodel.FiltrateViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(com.priritor.baiwancangshu.viewmodel.FiltrateViewModel ViewModel) {
        // Moves observation from the old model to this one, or drops it for null, so only the
        // current model's changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORed so a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public com.priritor.baiwancangshu.viewmodel.FiltrateViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the slot registered in setViewModel.
            case 0:
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.FiltrateViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.FiltrateViewModel value, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what a whole-object notifyChange reports; a change to any single
            // property returns false and causes no rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Taken once so the whole pass uses the same model even if setViewModel runs meanwhile.
        com.priritor.baiwancangshu.viewmodel.FiltrateViewModel viewModel = mViewModel;
        com.priritor.baiwancangshu.bena.Filtrate filtrate = null;
        List word = null;
        List status = null;
        List updateTime = null;
        // The getters run only when a rebind is due and a model exists; otherwise all three lists
        // stay null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            filtrate = viewModel.getFiltrate();
            // A null Filtrate leaves all three lists null, and they are still passed on below.
            if (filtrate != null) {
                word = filtrate.getWord();
                status = filtrate.getStatus();
                updateTime = filtrate.getUpdateTime();
            }
        }
        // Runs with a null model too, giving every row a null adapter and layout manager and a
        // null list.
        if ((dirtyFlags & 0x3L) != 0) {
            // Per row the adapter is set first, then the layout manager, then the data, so the
            // data call comes after the row's adapter is in place.
            this.rvWord.setAdapter(viewModel == null ? null : viewModel.getSizeAdapter());
            this.rvWord.setLayoutManager(viewModel == null ? null : viewModel.getWordLm());
            BindingAdapters.setSingleTypeAdapterData(this.rvWord, word);
            this.rvStatus.setAdapter(viewModel == null ? null : viewModel.getStatusAdapter());
            this.rvStatus.setLayoutManager(viewModel == null ? null : viewModel.getStatusLm());
            BindingAdapters.setSingleTypeAdapterData(this.rvStatus, status);
            this.rvUpdateTime.setAdapter(viewModel == null ? null : viewModel.getTimeAdapter());
            this.rvUpdateTime.setLayoutManager(viewModel == null ? null : viewModel.getUpdateTimeLm());
            BindingAdapters.setSingleTypeAdapterData(this.rvUpdateTime, updateTime);
        }
    }

    public static DialogFiltrateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFiltrateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogFiltrateBinding>inflate(inflater, R.layout.dialog_filtrate, root, attachToRoot, bindingComponent);
    }

    public static DialogFiltrateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFiltrateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_filtrate, null, false), bindingComponent);
    }

    public static DialogFiltrateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFiltrateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views from other layouts, or untagged ones, are rejected before any cast in the
        // constructor.
        if (!"layout/dialog_filtrate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFiltrateBinding(bindingComponent, view);
    }
}
