/*
 * Keeps the activity_edit_mobile screen in step with an EditMobileViewModel and one click
 * listener. Construction maps the views, embeds the title bar binding and requests a first full
 * pass. setViewModel both stores the model and listens to it, so a property event from the model
 * comes back through onFieldChange and onChangeViewModel as a dirty bit. executeBindings copies
 * and clears the bits, gives the listener to btGetCode and tvNext, and rereads tvMobile's text
 * when the model or its watched property changed, then runs the title bar binding. bind accepts
 * only a root tagged for this layout.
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
 * Binding for activity_edit_mobile. tvMobile shows the view model's highlighted number text
 * (property 98, spanndble); the code button and tv_next share onClick.
 */
public class ActivityEditMobileBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvMobile;
    public final android.widget.TextView btGetCode;
    public final android.widget.TextView tvNext;
    public final android.widget.EditText etMobile;
    public final android.widget.LinearLayout layoutCode;
    public final android.widget.EditText etCode;
    public final LayoutTitleBarWhiteBinding layoutTitleBar;
    private android.view.View.OnClickListener mOnClick;
    private com.priritor.baiwancangshu.viewmodel.EditMobileViewModel mViewModel;
    /**
     * Dirty bits: 0x1 onClick, 0x2 viewModel, 0x4 viewModel.98, 0x8 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // The title bar goes into slot 4, nested in root view 0, built from the
        // layout_title_bar_white resource.
        includes.setIncludes(0, new String[]{"layout_title_bar_white"}, new int[]{4}, new int[]{R.layout.layout_title_bar_white});
        viewsWithIds = new SparseIntArray();
        // Slots 5 to 7 hold the views reached by id only, with no expression on them.
        viewsWithIds.put(R.id.et_mobile, 5);
        viewsWithIds.put(R.id.layout_code, 6);
        viewsWithIds.put(R.id.et_code, 7);
    }

    public ActivityEditMobileBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field, slot 0, which setViewModel fills through updateRegistration.
        super(bindingComponent, root, 1);
        // Eight slots: 0 the root, 1 to 3 the expression-bound text views, 4 the title bar
        // binding, 5 to 7 the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMobile = (android.widget.TextView) bindings[1];
        // Resetting the tag after capture leaves the view's tag free for other use.
        this.tvMobile.setTag(null);
        this.btGetCode = (android.widget.TextView) bindings[2];
        this.btGetCode.setTag(null);
        this.tvNext = (android.widget.TextView) bindings[3];
        this.tvNext.setTag(null);
        this.etMobile = (android.widget.EditText) bindings[5];
        this.layoutCode = (android.widget.LinearLayout) bindings[6];
        this.etCode = (android.widget.EditText) bindings[7];
        this.layoutTitleBar = (LayoutTitleBarWhiteBinding) bindings[4];
        // From here the title bar is invalidated, checked and executed together with this binding.
        setContainedBinding(this.layoutTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone stands for everything, so it overwrites the starting -1 and any partial
            // bits.
            mDirtyFlags = 0x8L;
        }
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child makes the whole screen pending, even when this binding's own
        // flags are 0.
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 76:
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            // 106 reaches setViewModel and 76 setOnClick; unknown ids return false.
            case 106:
                setViewModel((com.priritor.baiwancangshu.viewmodel.EditMobileViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClick(android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(com.priritor.baiwancangshu.viewmodel.EditMobileViewModel viewModel) {
        // Moves the property listener in slot 0 from the previous model to this one before it is
        // stored; a null model just stops listening.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public com.priritor.baiwancangshu.viewmodel.EditMobileViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registration, so the object here is the view model.
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.EditMobileViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.EditMobileViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every property changed.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            // Only property 98 is watched; any other field id returns false and causes no rebind.
            case 98:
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a change that arrives during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        com.priritor.baiwancangshu.viewmodel.EditMobileViewModel viewModel = mViewModel;
        // 0x9 covers onClick (0x1) and a full invalidate (0x8); a view model change alone gives
        // 0x2 & 0x9 = 0 and leaves both listeners untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btGetCode.setOnClickListener(onClick);
            this.tvNext.setOnClickListener(onClick);
        }
        // 0xe covers 0x2, 0x4 and 0x8; a property-98 event sets 0x4, 0x4 & 0xe = 4, so the text is
        // reread while the listeners are not.
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model, null is passed and the shown text is cleared.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, viewModel != null ? viewModel.getSpanndble() : null);
        }
        // Child bindings run last, after this layout's own views.
        executeBindingsOn(layoutTitleBar);
    }

    public static ActivityEditMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEditMobileBinding>inflate(inflater, R.layout.activity_edit_mobile, root, attachToRoot, bindingComponent);
    }

    public static ActivityEditMobileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditMobileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and no attach; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.activity_edit_mobile, null, false), bindingComponent);
    }

    public static ActivityEditMobileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditMobileBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from this layout carry this root tag.
        if (!"layout/activity_edit_mobile_0".equals(view.getTag())) {
            // Also reached when the view has no tag at all, since the literal's equals is false
            // for null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditMobileBinding(bindingComponent, view);
    }
}
