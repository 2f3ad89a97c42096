/*
 * Connects the VIP book list layout, which holds a nested binding for an included filter layout,
 * to three variables: a view typer, a click listener and a VipBookListViewModel. Setters and
 * observable callbacks OR bits into mDirtyFlags. executeBindings takes and clears those bits under
 * the lock, reads the list from the view model when needed, and hands it with the typer to the
 * recycler through BindingAdapters. It then attaches the listener to the filter button and finally
 * runs the nested binding. invalidateAll and hasPendingBindings also call into the nested binding,
 * so the constructor assigns it before calling invalidateAll.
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
import android.widget.RelativeLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.viewmodel.VipBookListViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.markzhai.recyclerview.MultiTypeAdapter;

import com.talratra.baselib.BR;
import java.util.List;

public class FragmentVipBookListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: the include sits inside slot 2 (layoutTop), and its binding, built
        // from the item_vip_book_filtrate layout, is stored at slot 4; no views are looked up by
        // id, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, new String[]{"item_vip_book_filtrate"}, new int[]{4}, new int[]{R.layout.item_vip_book_filtrate});
        sViewsWithIds = null;
    };
    @NonNull
    public final LinearLayout btFiltrate;
    @NonNull
    public final RelativeLayout layoutTop;
    @Nullable
    public final ItemVipBookFiltrateBinding layoutVipFiltrate;
    @NonNull
    public final PullRecyclerView recyclerView;
    /**
     * Bits: 0x1 nested filter binding changed, 0x2 view model replaced or its field 0 changed, 0x4
     * typer, 0x8 click listener, 0x10 view model field 64, 0x20 full rebind.
     */
    private long mDirtyFlags = -1;
    private MultiTypeAdapter.MultiViewTyper mMultiViewTyper;
    private View.OnClickListener mOnClick;
    private VipBookListViewModel mViewModel;
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentVipBookListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots, local ids 0 and 1, which onFieldChange routes to the nested
        // binding handler and the view model handler.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btFiltrate = (LinearLayout) bindings[3];
        this.btFiltrate.setTag(null);
        this.layoutTop = (RelativeLayout) bindings[2];
        this.layoutTop.setTag(null);
        this.layoutVipFiltrate = (ItemVipBookFiltrateBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.layoutVipFiltrate);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Must follow the assignment of layoutVipFiltrate above, because invalidateAll calls into
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // Invalidates the included binding too, so a full rebind also refreshes the filter layout.
        layoutVipFiltrate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (layoutVipFiltrate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 70:
                setMultiViewTyper((MultiTypeAdapter.MultiViewTyper) variable);
                break;
            case 76:
                setOnClick((View.OnClickListener) variable);
                break;
            case 106:
                setViewModel((VipBookListViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMultiViewTyper(@Nullable MultiTypeAdapter.MultiViewTyper MultiViewTyper) {
        this.mMultiViewTyper = MultiViewTyper;
        synchronized (this) {
            // 0x4 falls in the 0x36 mask, so a new typer reapplies the current list to the
            // recycler; it leaves the click listener alone because 0x4 & 0x28 is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.multiViewTyper);
        super.requestRebind();
    }

    @Nullable
    public MultiTypeAdapter.MultiViewTyper getMultiViewTyper() {
        return mMultiViewTyper;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // 0x8 only matches the 0x28 mask, so changing the listener rebinds the filter button
            // without resubmitting list data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(@Nullable VipBookListViewModel ViewModel) {
        // Moves observation in slot 1 to this view model, so field changes of a replaced model no
        // longer reach onChangeViewModel; with null the slot observes nothing.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public VipBookListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutVipFiltrate((ItemVipBookFiltrateBinding) object, fieldId);
            case 1:
                return onChangeViewModel((VipBookListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutVipFiltrate(ItemVipBookFiltrateBinding layoutVipFiltrate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Both handled field ids lead executeBindings to call getList() again: 0 through bit 0x2 and
     * 64 through bit 0x10.
     */
    private boolean onChangeViewModel(VipBookListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 64: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Other field ids return false and schedule nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultiTypeAdapter.MultiViewTyper multiViewTyper = mMultiViewTyper;
        View.OnClickListener onClick = mOnClick;
        VipBookListViewModel viewModel = mViewModel;
        // Stays null when the view model is null or when no list-related bit is set; in the second
        // case the adapter call below is skipped as well.
        List list = null;
        // 0x36 = 0x20 | 0x10 | 0x4 | 0x2: a full rebind, a change to view model field 64, a new
        // typer, or a new view model.
        if ((dirtyFlags & 0x36L) != 0) {


            if (viewModel != null) {
                // read viewModel.list
                list = viewModel.getList();
            }
        }

        // 0x28 = 0x20 | 0x8: only a full rebind or a new listener reattaches it.
        if ((dirtyFlags & 0x28L) != 0) {

                this.btFiltrate.setOnClickListener(onClick);

        }

        if ((dirtyFlags & 0x36L) != 0) {

            // The list and the typer are always passed together; with a null view model the list
            // passed is null.
            BindingAdapters.multiTypeAdapterData(this.recyclerView, list, multiViewTyper);
        }

        // Runs the included binding's pending work last, after this layout's own views; a 0x1
        // change reaches the screen only through this call, since 0x1 is in neither mask.
        executeBindingsOn(layoutVipFiltrate);
    }
    @NonNull
    public static FragmentVipBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVipBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentVipBookListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_vip_book_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVipBookListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVipBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the root through bind.
        return bind(inflater.inflate(R.layout.fragment_vip_book_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentVipBookListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVipBookListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; otherwise, and also when the tag is null,
        // a RuntimeException names the tag it found.
        if (!"layout/fragment_vip_book_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVipBookListBinding(bindingComponent, view);
    }
}
