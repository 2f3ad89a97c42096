/*
 * Binds the dialog_read_feedback layout. One shared click listener goes on bt_close and bt_next,
 * and the view model's list goes into the RecyclerView through
 * BindingAdapters.setSingleTypeAdapterData. Setters and observed view-model changes only set bits
 * in mDirtyFlags and request a rebind; executeBindings later reads and clears those bits and
 * updates only the views whose inputs changed. The view model sits in observable slot 0, so its
 * property changes reach onFieldChange and mark bit 0x1. Instances come from the inflate and bind
 * factories, which accept only a root carrying this layout's tag.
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

/**
 * Chapter feedback: the type list bound to viewModel.list, bt_next and bt_close.
 */
public class DialogReadFeedbackBinding extends ViewDataBinding {

    /**
     * Both are null: this layout has no included layouts and no views found by id alone, so
     * mapBindings finds every bound view through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView btClose;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView btNext;
    // variables
    private View.OnClickListener mOnClick;
    private com.priritor.baiwancangshu.viewmodel.ReadFeedbackViewModel mViewModel;
    /**
     * Bits: 0x1 view model, 0x2 onClick, 0x8 full invalidate. The -1L start sets every bit until
     * the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public DialogReadFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable registration slot, which setViewModel fills as slot 0.
        super(bindingComponent, root, 1);
        // mapBindings returns 4 slots indexed by the layout's binding tags; slots 0 to 3 are read
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.btClose = (android.widget.TextView) bindings[1];
        this.btClose.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.btNext = (android.widget.TextView) bindings[3];
        this.btNext.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the listeners and the list even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone passes both masks in executeBindings (0xa and
            // 0x9), so every binding runs.
            mDirtyFlags = 0x8L;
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
        // Only ids 76 and 106 are handled; any other id returns false and changes nothing.
        boolean variableSet = true;
        switch (variableId) {
            case 76:
                setOnClick((View.OnClickListener) variable);
                break;
            case 106:
                setViewModel((com.priritor.baiwancangshu.viewmodel.ReadFeedbackViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(com.priritor.baiwancangshu.viewmodel.ReadFeedbackViewModel ViewModel) {
        // Moves the slot-0 listener from the previous view model to this one, so only the current
        // model's changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public com.priritor.baiwancangshu.viewmodel.ReadFeedbackViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model: a change of all its properties or of one the views read
        // marks it dirty.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.list)) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change that arrives during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // 0xa is onClick (0x2) or invalidate (0x8). After setViewModel alone the flags are 0x1,
        // 0x1 & 0xa is 0, and the listeners are left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btClose.setOnClickListener(onClick);
            this.btNext.setOnClickListener(onClick);
        }
        com.priritor.baiwancangshu.viewmodel.ReadFeedbackViewModel viewModel = mViewModel;
        // 0x9 is view model (0x1) or invalidate (0x8); a null view model sends a null list to the
        // adapter helper.
        if ((dirtyFlags & 0x9L) != 0) {
            com.talratra.baselib.utlis.BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModel != null ? viewModel.getList() : null);
        }
    }

    public static DialogReadFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogReadFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent with the given attach flag and returns
        // the binding for this layout.
        return DataBindingUtil.<DialogReadFeedbackBinding>inflate(inflater, R.layout.dialog_read_feedback, root, attachToRoot, bindingComponent);
    }

    public static DialogReadFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogReadFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_read_feedback, null, false), bindingComponent);
    }

    public static DialogReadFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogReadFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal sends a null tag to the throw instead of raising a
        // NullPointerException; any view without this exact root tag is rejected.
        if ("layout/dialog_read_feedback_0".equals(view.getTag())) {
            return new DialogReadFeedbackBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
