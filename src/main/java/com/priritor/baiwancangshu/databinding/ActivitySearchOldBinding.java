/*
 * Binds the old search screen's layout to a SearchViewModel, plus an adapter, a layout manager and
 * a click listener supplied from outside. Each setter stores its value, ORs a bit into mDirtyFlags
 * and requests a rebind, and view-model property changes arrive through onFieldChange and set bits
 * too. executeBindings takes and clears the flags under the lock, then writes only the views whose
 * masks intersect them. Visibility follows one rule: with an empty search key the hot and history
 * blocks show unless their list is empty and the view at index 3 shows, while with a non-empty key
 * all three are gone.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.HotSearch;
import com.priritor.baiwancangshu.bena.search.SearchMatchInfoBean;
import com.priritor.baiwancangshu.viewmodel.SearchViewModel;
import com.priritor.baiwancangshu.widget.ClearEditText;
import com.priritor.baiwancangshu.widget.WordWrapView;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.BindingAdapters;

import java.util.List;

public class ActivitySearchOldBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no included layouts; this table lists views that carry only an id, at binding
     * slots 8 to 10 of the 11 mapped in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 8);
        sViewsWithIds.put(R.id.et_search, 9);
        sViewsWithIds.put(R.id.bt_next, 10);
    }

    public final TextView btClear;
    public final TextView btNext;
    public final ClearEditText etSearch;
    /**
     * Pending work as bits: 1 view model, 2 layout manager, 4 adapter, 8 click listener, 16 key,
     * 32 hot list, 64 history list, 128 result list, 256 full invalidate. Higher bits are only set
     * on the local copy inside executeBindings, and the field is guarded by this object's lock.
     */
    private long mDirtyFlags;
    private Adapter mAdapter;
    private LayoutManager mLayoutManager;
    private OnClickListener mOnClick;
    private SearchViewModel mViewModel;
    public final LinearLayout layoutHistory;
    public final LinearLayout layoutHot;
    public final LinearLayout layoutSearch;
    private final LinearLayout mboundView0;

    private final View mboundView3;

    public final RecyclerView recyclerView;

    public final WordWrapView wwvHistory;
    public final WordWrapView wwvHot;

    public ActivitySearchOldBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setViewModel uses as local field 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Slot 0 is the root. Views with binding expressions have their layout tags cleared below,
        // while the id-only views at 8, 9 and 10 keep theirs.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btClear = (TextView) bindings[5];
        this.btClear.setTag(null);
        this.btNext = (TextView) bindings[10];
        this.etSearch = (ClearEditText) bindings[9];
        this.layoutHistory = (LinearLayout) bindings[4];
        this.layoutHistory.setTag(null);
        this.layoutHot = (LinearLayout) bindings[1];
        this.layoutHot.setTag(null);
        this.layoutSearch = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        this.wwvHistory = (WordWrapView) bindings[6];
        this.wwvHistory.setTag(null);
        this.wwvHot = (WordWrapView) bindings[2];
        this.wwvHot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops other pending bits, but 256 is part of every mask
            // tested in executeBindings, so no view is skipped.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0 ? true : false;
        }
        return z;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown variable id leaves every field untouched and returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                setAdapter((Adapter) variable);
                break;
            case 61:
                setLayoutManager((LayoutManager) variable);
                break;
            case 76:
                setOnClick((OnClickListener) variable);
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

    public void setLayoutManager(LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    public LayoutManager getLayoutManager() {
        return this.mLayoutManager;
    }

    public void setAdapter(Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public Adapter getAdapter() {
        return this.mAdapter;
    }

    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setViewModel(SearchViewModel ViewModel) {
        // Registers the new model in slot 0 before the field is replaced, so its property changes
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public SearchViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SearchViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(SearchViewModel ViewModel, int fieldId) {
        // Maps each changed property id to the dirty bit whose masks re-read it: 46 to 64 (history
        // list), 51 to 32 (hot list), 59 to 16 (key) and 64 to 128 (result list). Id 0 marks the
        // whole model dirty. Returning true asks for a rebind, and unknown ids are ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 46:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 51:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 59:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 64:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        int hotLayoutVisibility = 0;
        int historyLayoutVisibility = 0;
        int viewModelKeyIsEmptyViewMGONE = 0;
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive while views are being written
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        List<SearchMatchInfoBean> viewModelList = null;
        boolean historyListIsEmpty = false;
        int viewModelHistoryListIsEmptyViewMGONE = 0;
        List<String> viewModelHistoryList = null;
        boolean keyIsEmpty = false;
        List<HotSearch.ListBean> viewModelHotList = null;
        boolean hotListIsEmpty = false;
        int viewModelHotListIsEmptyViewMGONE = 0;
        LayoutManager layoutManager = this.mLayoutManager;
        Adapter adapter = this.mAdapter;
        OnClickListener onClick = this.mOnClick;
        SearchViewModel viewModel = this.mViewModel;
        // 497 is the union of every view-model bit (1, 16, 32, 64, 128, 256). A change to the
        // adapter, the layout manager or the listener alone skips all model reads.
        if ((dirtyFlags & 497) != 0) {
            String key;
            if ((dirtyFlags & 321) != 0 && viewModel != null) {
                viewModelHistoryList = viewModel.getHistoryList();
            }
            if ((dirtyFlags & 289) != 0 && viewModel != null) {
                viewModelHotList = viewModel.getHotList();
            }
            if ((dirtyFlags & 385) != 0 && viewModel != null) {
                viewModelList = viewModel.getList();
            }
            // 369 = 256+64+32+16+1, so the key is re-read whenever anything that depends on it
            // changes. A null model counts as an empty key.
            if ((dirtyFlags & 369) != 0) {
                if (viewModel != null) {
                    key = viewModel.getKey();
                } else {
                    key = null;
                }
                keyIsEmpty = TextUtils.isEmpty(key);
                // History and hot lists only decide visibility while the search key is empty
                if ((dirtyFlags & 305) != 0) {
                    // 1024 means the hot list's emptiness is needed, which is only the case when
                    // the key is empty; 4096 below plays the same role for the history list.
                    if (keyIsEmpty) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                if ((dirtyFlags & 337) != 0) {
                    if (keyIsEmpty) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                if ((dirtyFlags & 273) != 0) {
                    if (keyIsEmpty) {
                        dirtyFlags |= 262144;
                    } else {
                        dirtyFlags |= 131072;
                    }
                }
                // For example, key "abc" gives 8 (View.GONE), while key "" or null gives 0
                // (View.VISIBLE).
                if ((dirtyFlags & 273) != 0) {
                    if (keyIsEmpty) {
                        viewModelKeyIsEmptyViewMGONE = 0;
                    } else {
                        viewModelKeyIsEmptyViewMGONE = 8;
                    }
                }
            }
        }
        // Reached only with an empty key. The history list is re-read here because the earlier
        // read ran only under mask 321, which a key-only change (bit 16) does not hit. A null list
        // leaves historyListIsEmpty false, so the block stays visible.
        if ((dirtyFlags & 4096) != 0) {
            if (viewModel != null) {
                viewModelHistoryList = viewModel.getHistoryList();
            }
            if (viewModelHistoryList != null) {
                historyListIsEmpty = viewModelHistoryList.isEmpty();
            }
            if ((dirtyFlags & 4096) != 0) {
                if (historyListIsEmpty) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            if (historyListIsEmpty) {
                viewModelHistoryListIsEmptyViewMGONE = 8;
            } else {
                viewModelHistoryListIsEmptyViewMGONE = 0;
            }
        }
        // Same scheme as the history list. A key-only change still reads the hot list here, and a
        // null hot list counts as non-empty.
        if ((dirtyFlags & 1024) != 0) {
            if (viewModel != null) {
                viewModelHotList = viewModel.getHotList();
            }
            if (viewModelHotList != null) {
                hotListIsEmpty = viewModelHotList.isEmpty();
            }
            if ((dirtyFlags & 1024) != 0) {
                if (hotListIsEmpty) {
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 32768;
                }
            }
            if (hotListIsEmpty) {
                viewModelHotListIsEmptyViewMGONE = 8;
            } else {
                viewModelHotListIsEmptyViewMGONE = 0;
            }
        }
        // For example, an empty key with a hot list of 3 items gives VISIBLE, and an empty key
        // with an empty list gives GONE. Any non-empty key gives GONE whatever the list holds.
        if ((dirtyFlags & 305) != 0) {
            if (keyIsEmpty) {
                hotLayoutVisibility = viewModelHotListIsEmptyViewMGONE;
            } else {
                hotLayoutVisibility = 8;
            }
        }
        if ((dirtyFlags & 337) != 0) {
            if (keyIsEmpty) {
                historyLayoutVisibility = viewModelHistoryListIsEmptyViewMGONE;
            } else {
                historyLayoutVisibility = 8;
            }
        }
        // 264 is listener bit 8 plus full invalidate. One listener serves the clear button and
        // every child of both word-wrap views.
        if ((dirtyFlags & 264) != 0) {
            this.btClear.setOnClickListener(onClick);
            this.wwvHistory.setChildOnClick(onClick);
            this.wwvHot.setChildOnClick(onClick);
        }
        if ((dirtyFlags & 337) != 0) {
            this.layoutHistory.setVisibility(historyLayoutVisibility);
        }
        if ((dirtyFlags & 305) != 0) {
            this.layoutHot.setVisibility(hotLayoutVisibility);
        }
        if ((dirtyFlags & 273) != 0) {
            this.mboundView3.setVisibility(viewModelKeyIsEmptyViewMGONE);
        }
        // The adapter and layout manager are attached in the same pass, before the list data is
        // pushed below.
        if ((dirtyFlags & 260) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 258) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // Pushes the model's result list into the recycler view through the base library's helper.
        // The list is null when the model is null.
        if ((dirtyFlags & 385) != 0) {
            BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelList);
        }
        // The history and hot word-wrap views are filled from the lists read above, which stay
        // null when the model is null.
        if ((dirtyFlags & 321) != 0) {
            com.priritor.baiwancangshu.utlis.BindingAdapters.setViews(this.wwvHistory, viewModelHistoryList);
        }
        if ((dirtyFlags & 289) != 0) {
            com.priritor.baiwancangshu.utlis.BindingAdapters.setHotLabelsViews(this.wwvHot, viewModelHotList);
        }
    }

    /**
     * Overloads without a component use the default DataBindingComponent.
     */
    public static ActivitySearchOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySearchOldBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_old, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchOldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchOldBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result, so the inflated root must pass the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_search_old, null, false), bindingComponent);
    }

    public static ActivitySearchOldBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchOldBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this tag is accepted. Any other view makes bind throw, including a
        // root already bound once, since the constructor clears slot 0's tag.
        if ("layout/activity_search_old_0".equals(view.getTag())) {
            return new ActivitySearchOldBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
