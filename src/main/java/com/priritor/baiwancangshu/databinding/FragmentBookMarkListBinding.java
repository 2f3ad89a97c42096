/*
 * Binds a layout holding a SlideRecyclerView to a BookMarkListViewModel, plus an adapter and a
 * layout manager that are set directly. The view model is registered as an observed field, so its
 * change callbacks set bits in mDirtyFlags and trigger a rebind. executeBindings then reads
 * getBookMarkList from the view model and hands it to BindingAdapters.setSingleTypeAdapterData,
 * along with any adapter or layout manager that has changed. Bit 32 marks a full refresh and is
 * part of every mask. Instances are made by the inflate and bind factories.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.BookMark;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.viewmodel.BookMarkListViewModel;
import com.priritor.baiwancangshu.widget.SlideRecyclerView.SlideRecyclerView;

import com.talratra.baselib.BR;
import java.util.List;

public class FragmentBookMarkListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    public final SlideRecyclerView recyclerView;
    /**
     * Bits: 1 view model replaced or wholly changed, 2 layoutManager, 4 adapter, 16 a change to
     * view-model field id 17, 32 full refresh. The flags start all set, but invalidateAll resets
     * them to 32 in the constructor.
     */
    private long mDirtyFlags = -1L;
    private BookMarkListViewModel mViewModel;
    private final LinearLayout mboundView0;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    private OnClickListener mOnClick;

    public FragmentBookMarkListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed-field slot, slot 0, which setViewModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Two tagged views: index 0 is the root LinearLayout and index 1 is the list.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.recyclerView = (SlideRecyclerView)bindings[1];
        this.recyclerView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 1:
                this.setAdapter((RecyclerView.Adapter)variable);
                break;
            case 61:
                this.setLayoutManager((RecyclerView.LayoutManager)variable);
                break;
            case 76:
                this.setOnClick((OnClickListener)variable);
                break;
            case 106:
                this.setViewModel((BookMarkListViewModel)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * The base class calls this when a registered observable reports a change; slot 0 is the view
     * model, and returning true makes the base class schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onChangeViewModel((BookMarkListViewModel)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Field id 0 means the whole object changed and maps to bit 1, and field id 17 maps to bit 16.
     * Any other property is ignored, so it does not refresh the list. Both mapped bits fall inside
     * mask 49 in executeBindings.
     */
    private boolean onChangeViewModel(BookMarkListViewModel ViewModel, int fieldId) {
        boolean changed;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                changed = true;
                break;
            case 17:
                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return this.mLayoutManager;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    public void setOnClick(@Nullable OnClickListener onClick) {
        this.mOnClick = onClick;
    }

    @Nullable
    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setViewModel(@Nullable BookMarkListViewModel ViewModel) {
        // The binding registers before storing the field, so the previous view model stops being
        // observed and the new one reports to onFieldChange; passing null only unregisters.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 lies inside mask 49, so replacing the view model reloads the list.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public BookMarkListViewModel getViewModel() {
        return this.mViewModel;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the flags under the lock; changes that arrive during the pass set
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        RecyclerView.Adapter adapter = this.mAdapter;
        List<BookMark.ListBean> viewModelBookMarkList = null;
        BookMarkListViewModel viewModel = this.mViewModel;
        // 49 = 32 | 16 | 1. The list is read only when one of those bits is set and a view model
        // exists; with a null view model it stays null. Example: a field-17 change gives
        // dirtyFlags 16, 16 & 49 is 16, so the list reloads while the adapter and layout manager
        // (masks 36 and 34) are left alone.
        if ((dirtyFlags & 49L) != 0L && viewModel != null) {
            viewModelBookMarkList = viewModel.getBookMarkList();
        }

        if ((dirtyFlags & 36L) != 0L) {
            this.recyclerView.setAdapter(adapter);
        }

        if ((dirtyFlags & 34L) != 0L) {
            this.recyclerView.setLayoutManager(layoutManager);
        }

        // This uses the same mask as the read above, so a null view model passes a null list here.
        if ((dirtyFlags & 49L) != 0L) {
            BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelBookMarkList);
        }

    }

    public static FragmentBookMarkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBookMarkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_book_mark_list and builds this binding class
        // for it; the cast depends on that mapping.
        return (FragmentBookMarkListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_book_mark_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentBookMarkListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBookMarkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.fragment_book_mark_list, (ViewGroup)null, false), bindingComponent);
    }

    public static FragmentBookMarkListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBookMarkListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, since the constructor's view
        // indexes assume this layout's structure.
        if (!"layout/fragment_book_mark_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentBookMarkListBinding(bindingComponent, view);
        }
    }
}
