/*
 * Binds the activity_history layout to a HistoryViewModel, a layout manager, an adapter and a
 * click listener. It fills the PullRecyclerView with the model's book list, shows the model's
 * count string in a text view and wires two bottom buttons. Setters and model notifications set
 * bits in mDirtyFlags and request a rebind. executeBindings then reads the model lazily: it
 * fetches only the values whose bits are set and pushes each one to its view. The included title
 * bar binding is invalidated and rebound alongside this one.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.History;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.viewmodel.HistoryViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;

import com.talratra.baselib.BR;
import java.util.List;

public class ActivityHistoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the title bar include goes to slot 5, and layout_bottom, found by id, goes
        // to slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes
                .setIncludes(0, new String[]{"layout_title_bar_white"}, new int[]{5}, new int[]{R.layout.layout_title_bar_white});
        sViewsWithIds = new SparseIntArray();
        // layoutBottom is resolved by resource id rather than by tag, so the constructor does not
        // clear a tag on it.
        sViewsWithIds.put(R.id.layout_bottom, 6);
    }

    public final TextView btAddShelf;
    public final TextView btDel;
    private final LayoutTitleBarWhiteBinding mboundView0;
    private final LinearLayout mboundView01;
    private final TextView mboundView2;

    public final LinearLayout layoutBottom;

    public final PullRecyclerView recyclerView;

    private RecyclerView.LayoutManager mLayoutManager;

    private RecyclerView.Adapter mAdapter;

    private View.OnClickListener mOnClick;

    private HistoryViewModel mViewModel;

    /**
     * Bits: 0x1 view model, 0x2 layout manager, 0x4 adapter, 0x8 click listener, 0x10 model field
     * 15, 0x20 model field 75, 0x40 full invalidation.
     */
    private long mDirtyFlags = -1;

    public ActivityHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btAddShelf = (TextView) bindings[4];
        this.btAddShelf.setTag(null);
        this.btDel = (TextView) bindings[3];
        this.btDel.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[6];
        this.mboundView0 = (LayoutTitleBarWhiteBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings, so setting it alone refreshes
            // every view.
            mDirtyFlags = 0x40L;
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.layoutManager == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLayoutManager(RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public void setAdapter(RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(HistoryViewModel ViewModel) {
        // Swaps the observed model in slot 0, so its field notifications arrive at
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public HistoryViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HistoryViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(HistoryViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // 0x10 appears only in the book-list masks 0x51 and 0x71, so this notification
            // refreshes only the list.
            case 15:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            // 0x20 appears only in the count masks 0x61 and 0x71, so this notification refreshes
            // only the count text.
            case 75:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final RecyclerView.LayoutManager layoutManager = mLayoutManager;
        String viewModelNumStr = null;
        List<History> viewModelBookList = null;
        final RecyclerView.Adapter adapter = mAdapter;
        final View.OnClickListener onClick = mOnClick;

        final HistoryViewModel viewModel = mViewModel;
        // The outer gate skips both model reads unless the model, one of its two fields or
        // everything is dirty.
        if ((dirtyFlags & 0x71L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // A null model leaves both values null, which then clears the text and passes a
                // null list on.
                if (viewModel != null) {
                    viewModelNumStr = viewModel.getNumStr();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    viewModelBookList = viewModel.getBookList();
                }
            }
        }
        // Both buttons share one listener, so the handler has to tell them apart by the view it
        // receives.
        if ((dirtyFlags & 0x48L) != 0) {
            this.btAddShelf.setOnClickListener(onClick);
            this.btDel.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Example: a field 75 notification gives dirtyFlags 0x20, which matches 0x61 but not
            // 0x51. The count string is reread and shown, while the list is left alone.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelNumStr);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Runs after the adapter and layout manager of the same pass, so the list reaches the
            // adapter installed just above.
            BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelBookList);
        }
        // The title bar is rebound on every pass, whatever this binding's own flags are.
        executeBindingsOn(mboundView0);
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityHistoryBinding) DataBindingUtil.<ActivityHistoryBinding>inflate(inflater, R.layout.activity_history, root, attachToRoot, bindingComponent);
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_history, null, false), bindingComponent);
    }

    public static ActivityHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHistoryBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; any other view throws a RuntimeException
        // that reports the tag found.
        if (!"layout/activity_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHistoryBinding(bindingComponent, view);
    }
}
