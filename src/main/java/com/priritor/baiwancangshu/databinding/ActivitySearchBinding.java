/*
 * Holds references to the search screen's views and pushes values from a SearchViewModel, plus
 * separately set adapters and layout managers, into them. Each setter stores its value, sets a bit
 * in mDirtyFlags under the object lock and asks for a rebind. The view model is also observed, so
 * its property changes set bits through onChangeViewModel. executeBindings later takes and clears
 * those bits and updates only the views whose mask matches: the search hint, the hot panel's
 * visibility, and the adapter, layout manager and data of both lists. Instances come from the
 * static inflate and bind methods, which check the root view's tag before constructing one.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.HotSearch;
import com.priritor.baiwancangshu.bena.search.SearchMatchInfoBean;
import com.priritor.baiwancangshu.viewmodel.SearchViewModel;
import com.priritor.baiwancangshu.widget.ClearEditText;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.BindingAdapters;

import java.util.List;

public class ActivitySearchBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the two views that have no binding expressions to slots 5 and 6 of the array that
     * mapBindings returns, so they are found by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_search, 5);
        sViewsWithIds.put(R.id.bt_next, 6);
    }

    @NonNull

    public final TextView btNext;

    @NonNull

    public final ClearEditText etSearch;

    @NonNull

    public final LinearLayout layoutHot;

    @NonNull

    public final LinearLayout layoutSearch;

    @Nullable

    private final LinearLayout rootLayout;

    @NonNull

    public final RecyclerView recyclerView;


    @NonNull

    public final RecyclerView rvHot;

    // variables
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private RecyclerView.Adapter mHotAdapter;
    @Nullable
    private RecyclerView.LayoutManager mHotLayoutManager;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private SearchViewModel mViewModel;

    /**
     * One bit per source of change, read and written only under the lock on this; the -1 start
     * value is overwritten with 0x400 by invalidateAll in the constructor. Bits traced from the
     * code: 0x1 view model, 0x2 hot layout manager, 0x4 layout manager, 0x8 adapter, 0x20 hot
     * adapter, 0x40/0x80/0x100/0x200 view model fields 52/59/51/64, and 0x400 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed slot, which setViewModel uses as slot 0 through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Collects seven views. Indices 0 to 4 are the tagged views that receive bound values, and
        // 5 and 6 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btNext = (TextView) bindings[6]
        ;
        this.etSearch = (ClearEditText) bindings[1]
        ;
        this.etSearch.setTag(null);
        this.layoutHot = (LinearLayout) bindings[2]
        ;
        this.layoutHot.setTag(null);
        this.layoutSearch = (LinearLayout) bindings[5]
        ;

        this.rootLayout = (LinearLayout) bindings[0]
        ;
        this.rootLayout.setTag(null);

        this.recyclerView = (RecyclerView) bindings[4]
        ;
        this.recyclerView.setTag(null);
        this.rvHot = (RecyclerView) bindings[3]
        ;
        this.rvHot.setTag(null);

        setRootTag(root);
        // Schedules a first full bind so that every bound view gets its initial value.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x400 is part of every view-update mask tested in
            // executeBindings, so this single bit refreshes everything.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a numeric variable id to its typed setter. An unknown id returns false instead of
        // throwing, while a value of the wrong type for a known id fails the cast.
        switch (variableId) {
            case 50:
                setHotLayoutManager((RecyclerView.LayoutManager) variable);
                break;
            case 61:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                break;
            case 1:
                setAdapter((RecyclerView.Adapter) variable);
                break;
            case 76:
                setOnClick((View.OnClickListener) variable);
                break;
            case 49:
                setHotAdapter((RecyclerView.Adapter) variable);
                break;
            case 106:
                setViewModel((SearchViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHotLayoutManager(@Nullable RecyclerView.LayoutManager HotLayoutManager) {
        this.mHotLayoutManager = HotLayoutManager;
        synchronized (this) {
            // Only the masks containing 0x2 read this bit, so only rvHot's layout manager is
            // reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hotLayoutManager);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getHotLayoutManager() {
        return mHotLayoutManager;
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * Like the other marking setters, it stores the value first, then sets its bit under the lock,
     * notifies observers and requests a rebind. executeBindings reads the field later, so several
     * setter calls made before a pass collapse into one update.
     */
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setHotAdapter(@Nullable RecyclerView.Adapter HotAdapter) {
        this.mHotAdapter = HotAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hotAdapter);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getHotAdapter() {
        return mHotAdapter;
    }

    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        // Moves the observation in slot 0 to the new view model so that its property notifications
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SearchViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SearchViewModel ViewModel, int fieldId) {
        // Maps the view model's property ids to dirty bits: 0 means every property (0x1), 52 the
        // hint text, 59 the key, 51 the hot list and 64 the result list, as the masks guarding
        // each getter in executeBindings show. Returning true makes the base class schedule a
        // rebind, and unknown ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 52: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 59: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 51: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 64: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter running during this pass sets
        // a fresh bit and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.LayoutManager hotLayoutManager = mHotLayoutManager;
        List<HotSearch.ListBean> viewModelHotList = null;
        int layoutHotVisibility = 0;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        java.lang.String viewModelHotSearchStr = null;
        boolean viewModelKeyIsEmpty = false;
        int hotListVisibility = 0;
        List<SearchMatchInfoBean> listViewModelList = null;
        RecyclerView.Adapter adapter = mAdapter;
        java.lang.String viewModelKey = null;
        RecyclerView.Adapter hotAdapter = mHotAdapter;
        SearchViewModel viewModel = mViewModel;
        boolean viewModelHotListIsEmpty = false;
        // 0x7c1 combines every view-model bit with 0x400. When none of them is set, no view-model
        // getter is called.
        if ((dirtyFlags & 0x7c1L) != 0) {

            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hotList
                        viewModelHotList = viewModel.getHotList();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.list
                        listViewModelList = viewModel.getList();
                    }
            }
            // The key is read when the key, the hot list or the whole model changes, because the
            // hot panel's visibility depends on both.
            if ((dirtyFlags & 0x581L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.key
                        viewModelKey = viewModel.getKey();
                    }
                // read TextUtils.isEmpty(viewModel.key)
                viewModelKeyIsEmpty = TextUtils.isEmpty(viewModelKey);
                // Bit 0x1000 marks that the hot list's emptiness must be checked. With a non-empty
                // key the check is skipped, because the panel is hidden regardless.
                if ((dirtyFlags & 0x581L) != 0) {
                    if(viewModelKeyIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hotSearchStr
                        viewModelHotSearchStr = viewModel.getHotSearchStr();
                    }
            }
        }
        // Runs only when the key was empty. A null view model yields a null key and a null list,
        // so viewModelHotListIsEmpty stays false and the panel is shown.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hotList
                    viewModelHotList = viewModel.getHotList();
                }

                if (viewModelHotList != null) {
                    // read viewModel.hotList.isEmpty()
                    viewModelHotListIsEmpty = viewModelHotList.isEmpty();
                }
            if((dirtyFlags & 0x1000L) != 0) {
                if(viewModelHotListIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewModel.hotList.isEmpty() ? View.GONE : View.VISIBLE
                hotListVisibility = (viewModelHotListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Worked cases: an empty key with an empty hot list gives GONE, and an empty key with two
        // hot items gives VISIBLE. A key of "abc" gives GONE whatever the list holds, since
        // hotListVisibility is then ignored.
        if ((dirtyFlags & 0x581L) != 0) {

                // read TextUtils.isEmpty(viewModel.key) ? (viewModel.hotList.isEmpty() ? View.GONE : View.VISIBLE) : View.GONE
                layoutHotVisibility = (viewModelKeyIsEmpty) ? (hotListVisibility) : (android.view.View.GONE);
        }
        // The hint is refreshed on bit 0x40, a whole view-model change or a full refresh. A null
        // view model sets a null hint.
        if ((dirtyFlags & 0x441L) != 0) {

            this.etSearch.setHint(viewModelHotSearchStr);
        }
        if ((dirtyFlags & 0x581L) != 0) {

            this.layoutHot.setVisibility(layoutHotVisibility);
        }
        // The results list's adapter and layout manager are each reapplied only on their own bit
        // or a full refresh.
        if ((dirtyFlags & 0x408L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        // The result list goes to BindingAdapters on bit 0x200, a view-model change or a full
        // refresh. A null list is passed through as is.
        if ((dirtyFlags & 0x601L) != 0) {

            BindingAdapters.setSingleTypeAdapterData(this.recyclerView, listViewModelList);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.rvHot.setAdapter(hotAdapter);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.rvHot.setLayoutManager(hotLayoutManager);
        }
        // Bit 0x100 triggers both this call and the visibility update above, so a single hot-list
        // change refreshes rvHot's data and layoutHot together.
        if ((dirtyFlags & 0x501L) != 0) {

            BindingAdapters.setSingleTypeAdapterData(this.rvHot, viewModelHotList);
        }
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for it, cast to
        // this class.
        return (ActivitySearchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached view directly, so the tag check in bind
        // applies.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }


    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views whose root tag does not match this layout. A null tag also fails, since
        // equals is called on the literal.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
