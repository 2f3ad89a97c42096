/*
 * Shows a ReadEndViewModel on the read-end screen: its book name goes into a text view, and its
 * homeSeven value becomes the item of the included recommendation binding. Setters store a value,
 * set a dirty bit and request a rebind. executeBindings later takes and clears the bits under the
 * lock, updates the views, then runs the included binding's own pending work. The view model is
 * watched as observable slot 0, so a change it reports for all properties or for lastPage also
 * marks it dirty.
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
 * End of a book: the book name and the recommendation pager (included item_home_seven) of viewModel.
 */
public class ActivityReadEndBinding extends ViewDataBinding {

    /**
     * Holds one include on the root view (index 0): item_home_seven placed at binding index 2, out
     * of 3 binding slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"item_home_seven"}, new int[]{2}, new int[]{R.layout.item_home_seven});
        // Null means no view is looked up by id; the three slots are filled from binding tags and
        // the include.
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvBookName;
    public final ItemHomeSevenBinding layoutRecommend;
    // variables
    private View.OnClickListener mOnClick;
    private com.priritor.baiwancangshu.viewmodel.ReadEndViewModel mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityReadEndBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is how many observable slots this binding can register; slot 0 is used for the
        // view model.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns an array indexed by binding index: 0 the root
        // layout, 1 the book-name text, 2 the included binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker the layout put in the tag, which leaves the view's tag free
        // for other code.
        this.mboundView0.setTag(null);
        this.tvBookName = (android.widget.TextView) bindings[1];
        this.tvBookName.setTag(null);
        this.layoutRecommend = (ItemHomeSevenBinding) bindings[2];
        // Makes this binding the container of the include, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.layoutRecommend);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full pass so the views get their values on the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: bit 0x8 alone already selects the view-model block in
            // executeBindings, so earlier bits need not be kept.
            mDirtyFlags = 0x8L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        layoutRecommend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, since executeBindings runs it.
        if (layoutRecommend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids are matched as literals: 76 goes to setOnClick and 106 to setViewModel. Any other id
        // changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        switch (variableId) {
            case 76:
                setOnClick((View.OnClickListener) variable);
                break;
            case 106:
                setViewModel((com.priritor.baiwancangshu.viewmodel.ReadEndViewModel) variable);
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

    public void setViewModel(com.priritor.baiwancangshu.viewmodel.ReadEndViewModel ViewModel) {
        // Moves the slot 0 listener from any previous view model to this one; a null argument just
        // removes it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own viewModel property; the views change only in
        // the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public com.priritor.baiwancangshu.viewmodel.ReadEndViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model: a change of all its properties or of one the views read
        // marks it dirty.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.lastPage)) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (localFieldId == 1 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits in one locked step means a setter that runs during the
            // pass marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        com.priritor.baiwancangshu.viewmodel.ReadEndViewModel viewModel = mViewModel;
        // 0x9 is the view-model bit 0x1 plus the full bit 0x8. For example, after setViewModel the
        // flags are 0x1, and 0x1 & 0x9 = 1, so both the text and the include's item are refreshed.
        if ((dirtyFlags & 0x9L) != 0) {
            // With no view model, the text is set to null, which the TextView shows as empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, viewModel != null ? viewModel.getBookName() : null);
            this.layoutRecommend.setItem(viewModel != null ? viewModel.getHomeSeven() : null);
        }
        // Runs after setItem so the include draws its new item in this same pass.
        executeBindingsOn(layoutRecommend);
    }

    public static ActivityReadEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReadEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for the root,
        // attaching to root only when attachToRoot is true.
        return DataBindingUtil.<ActivityReadEndBinding>inflate(inflater, R.layout.activity_read_end, root, attachToRoot, bindingComponent);
    }

    public static ActivityReadEndBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReadEndBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then checks and binds the
        // result.
        return bind(inflater.inflate(R.layout.activity_read_end, null, false), bindingComponent);
    }

    public static ActivityReadEndBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReadEndBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from activity_read_end; a view with any other tag, or
        // none, is rejected.
        if ("layout/activity_read_end_0".equals(view.getTag())) {
            return new ActivityReadEndBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
