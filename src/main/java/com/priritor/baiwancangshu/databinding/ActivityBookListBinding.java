/*
 * Binds the book list screen layout to four variables: a RecyclerView layout manager, an adapter,
 * a click listener and an observable BookListViewModel. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind, and property changes from the registered view model set
 * bits through onFieldChange. executeBindings takes and clears the bits under the lock and pushes
 * only the matching values onto the filter button, the pull list and the included white title bar
 * binding. The static inflate and bind factories build an instance from the activity_book_list
 * layout.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

public class ActivityBookListBinding extends ViewDataBinding  {

    /**
     * The one included title bar sits inside the view at binding index 0, and its binding goes
     * into slot 3 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_white"},
            new int[] {3},
            new int[] {R.layout.layout_title_bar_white});
        // With no id-only views, every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout btFiltrate;
    /**
     * Binding of the included title bar, refreshed from invalidateAll, hasPendingBindings and the
     * end of executeBindings.
     */
    private final com.priritor.baiwancangshu.databinding.LayoutTitleBarWhiteBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    public final com.priritor.baiwancangshu.widget.PullRecyclerView recyclerView;
    // variables
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    private android.view.View.OnClickListener mOnClick;
    private com.priritor.baiwancangshu.viewmodel.BookListViewModel mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super is the one observed field, the view model at local id 0; mapBindings
     * fills slots 0 root, 1 filter button, 2 list, 3 title bar.
     */
    public ActivityBookListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btFiltrate = (android.widget.LinearLayout) bindings[1];
        // The binding tags exist only so mapBindings can find these views, so they are cleared
        // once mapped.
        this.btFiltrate.setTag(null);
        this.mboundView0 = (com.priritor.baiwancangshu.databinding.LayoutTitleBarWhiteBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerView = (com.priritor.baiwancangshu.widget.PullRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass push every value, null for variables not
        // yet set.
        invalidateAll();
    }

    /**
     * Bits: 0x1 view model, 0x2 layout manager, 0x4 adapter, 0x8 click listener, 0x10 bookList,
     * 0x20 full refresh; plain assignment suffices because 0x20 is in every mask executeBindings
     * tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The title bar is invalidated too, so it refreshes in the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter; an unknown id returns false and changes nothing,
     * and a value of the wrong type throws ClassCastException at the cast.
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
            setViewModel((com.priritor.baiwancangshu.viewmodel.BookListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps this order: store, mark its bit under the lock, notify, schedule a
     * rebind; views are only touched later in executeBindings.
     */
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
    public void setViewModel(com.priritor.baiwancangshu.viewmodel.BookListViewModel ViewModel) {
        // Moves observation at slot 0 from the old view model to the new one, so its property
        // changes arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.viewmodel.BookListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.BookListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1 and bookList sets 0x10; any other property returns false, so it triggers no
     * rebind.
     */
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.BookListViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.bookList) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags under the lock lets changes during this pass set fresh bits
     * for the next. Example: after setAdapter alone the flags are 0x4, only the 0x24 test passes,
     * and the book list is not re-read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.LayoutManager androidSupportV7WidgetRecyclerViewLayoutManagerLayoutManager = mLayoutManager;
        android.support.v7.widget.RecyclerView.Adapter androidSupportV7WidgetRecyclerViewAdapterAdapter = mAdapter;
        android.view.View.OnClickListener onClickCallbackBookListClickButton = mOnClick;
        // Stays null when there is no view model, and null is then what setSingleTypeAdapterData
        // receives.
        java.util.List<com.priritor.baiwancangshu.bena.home.HomeEight> viewModelBookList = null;
        com.priritor.baiwancangshu.viewmodel.BookListViewModel viewModel = mViewModel;

        // 0x31 covers a view model change (0x1), bookList (0x10) or full refresh (0x20).
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bookList
                    viewModelBookList = viewModel.getBookList();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.btFiltrate.setOnClickListener(onClickCallbackBookListClickButton);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.recyclerView.setAdapter(androidSupportV7WidgetRecyclerViewAdapterAdapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.recyclerView.setLayoutManager(androidSupportV7WidgetRecyclerViewLayoutManagerLayoutManager);
        }
        // Same mask as the read above, so the list pushed is always the one fetched in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            com.priritor.baiwancangshu.utlis.BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelBookList);
        }
        executeBindingsOn(mboundView0);
    }

    public static ActivityBookListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityBookListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.activity_book_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityBookListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.activity_book_list, null, false), bindingComponent);
    }
    public static ActivityBookListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the activity_book_list layout tag; any other tag, or none, throws.
        if (!"layout/activity_book_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBookListBinding(bindingComponent, view);
    }
}
