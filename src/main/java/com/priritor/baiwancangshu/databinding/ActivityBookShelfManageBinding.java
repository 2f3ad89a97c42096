/*
 * Binds the bookshelf management layout to a layout manager, an adapter, a click listener and an
 * observable BookShelfViewModel. Setters and the view model's property callbacks each set one bit
 * in mDirtyFlags and request a rebind. executeBindings takes and clears the bits, then updates
 * only the affected views: title text from the selection count string, the list's adapter, layout
 * manager and data, one click listener shared by the right button and bottom bar, and whether the
 * bottom bar is enabled. The static factories inflate or bind the activity_book_shelf_manage
 * layout.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

public class ActivityBookShelfManageBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; layout_title_bar and bt_left have ids but no bound
        // expression, so mapBindings finds them by id and stores them in slots 5 and 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_bar, 5);
        sViewsWithIds.put(R.id.bt_left, 6);
    }
    // views
    public final android.widget.TextView btLeft;
    public final android.widget.TextView btRight;
    public final android.widget.LinearLayout layoutBottom;
    public final android.widget.RelativeLayout layoutTitleBar;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvTitle;
    // variables
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    private android.view.View.OnClickListener mOnClick;
    private com.priritor.baiwancangshu.viewmodel.BookShelfViewModel mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Seven slots: 0 root, 1 title text, 2 right button, 3 list, 4 bottom bar, 5 title bar, 6 left
     * button; the 1 passed to super is the view model observed at local id 0.
     */
    public ActivityBookShelfManageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // btLeft and layoutTitleBar were found by id, not by tag, so their tags are left as they
        // are.
        this.btLeft = (android.widget.TextView) bindings[6];
        this.btRight = (android.widget.TextView) bindings[2];
        this.btRight.setTag(null);
        this.layoutBottom = (android.widget.LinearLayout) bindings[4];
        this.layoutBottom.setTag(null);
        this.layoutTitleBar = (android.widget.RelativeLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass pushes every value; with no view model set yet, the bottom bar is
        // disabled and the list gets null data.
        invalidateAll();
    }

    /**
     * Bits: 0x1 view model, 0x2 layout manager, 0x4 adapter, 0x8 click listener, 0x10
     * selectNumStr, 0x20 list, 0x40 haveSelect, 0x80 full refresh, which every mask in
     * executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * No included bindings, so only this binding's own flags decide.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter; an unknown id returns false, and a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            setViewModel((com.priritor.baiwancangshu.viewmodel.BookShelfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutManager(android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    /**
     * The same listener ends up on both btRight and layoutBottom, so the handler receives clicks
     * from either view.
     */
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Observation at slot 0 moves to the new model before it is stored, so a replaced model's
     * changes no longer reach onFieldChange.
     */
    public void setViewModel(com.priritor.baiwancangshu.viewmodel.BookShelfViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.viewmodel.BookShelfViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.BookShelfViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each observed property has its own bit. Example: a haveSelect change sets 0x40; in
     * executeBindings only the 0xc1 tests pass, so isHaveSelect is read and setEnabled runs while
     * the title and list stay untouched. Any other property returns false and requests no rebind.
     */
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.BookShelfViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectNumStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.list) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.haveSelect) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so changes made during this pass are kept for
     * the next.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectNumStr = null;
        android.support.v7.widget.RecyclerView.LayoutManager androidSupportV7WidgetRecyclerViewLayoutManagerLayoutManager = mLayoutManager;
        // Defaults used when the view model is null: false disables the bottom bar, and null goes
        // to the title and list.
        boolean viewModelHaveSelect = false;
        java.util.List<com.priritor.baiwancangshu.bena.ShelfInfoBean> viewModelList = null;
        android.support.v7.widget.RecyclerView.Adapter androidSupportV7WidgetRecyclerViewAdapterAdapter = mAdapter;
        android.view.View.OnClickListener onClickCallbackBookShelfManageClickButton = mOnClick;
        com.priritor.baiwancangshu.viewmodel.BookShelfViewModel viewModel = mViewModel;

        // 0xf1 skips every view model read when only the layout manager, adapter or listener
        // changed.
        if ((dirtyFlags & 0xf1L) != 0) {


                // 0xa1: view model, list or full refresh.
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.list
                            viewModelList = viewModel.getList();
                        }
                }
                // 0x91: view model, selectNumStr or full refresh.
                if ((dirtyFlags & 0x91L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSelectNumStr()
                            viewModelSelectNumStr = viewModel.getSelectNumStr();
                        }
                }
                // 0xc1: view model, haveSelect or full refresh.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.haveSelect
                            viewModelHaveSelect = viewModel.isHaveSelect();
                        }
                }
        }
        // 0x88: listener changed or full refresh.
        if ((dirtyFlags & 0x88L) != 0) {

            this.btRight.setOnClickListener(onClickCallbackBookShelfManageClickButton);
            this.layoutBottom.setOnClickListener(onClickCallbackBookShelfManageClickButton);
        }
        // Same mask as the haveSelect read, so the enabled state always uses the value read in
        // this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.layoutBottom.setEnabled(viewModelHaveSelect);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.recyclerView.setAdapter(androidSupportV7WidgetRecyclerViewAdapterAdapter);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.recyclerView.setLayoutManager(androidSupportV7WidgetRecyclerViewLayoutManagerLayoutManager);
        }
        // Unlike the book list screen, the data goes through the baselib BindingAdapters, with the
        // value read under the same 0xa1 mask.
        if ((dirtyFlags & 0xa1L) != 0) {

            com.talratra.baselib.utlis.BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelList);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelSelectNumStr);
        }
    }

    public static ActivityBookShelfManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookShelfManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityBookShelfManageBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_book_shelf_manage, root, attachToRoot, bindingComponent);
    }
    public static ActivityBookShelfManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookShelfManageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_book_shelf_manage, null, false), bindingComponent);
    }
    public static ActivityBookShelfManageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookShelfManageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the activity_book_shelf_manage layout tag; any other tag, or none,
        // throws.
        if (!"layout/activity_book_shelf_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBookShelfManageBinding(bindingComponent, view);
    }
}
