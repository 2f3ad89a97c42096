/*
 * Binds the registration screen. The code pushes one click listener and the view model's mobile
 * string into views, while the remaining views are captured by id for callers to use. Setting
 * onClick or the view model raises a dirty bit and requests a rebind. executeBindings later takes
 * those bits, attaches the listener to five views and writes the mobile string into tvMobile. The
 * view model is observed in slot 0, but only a whole-object notification marks it dirty. There is
 * no included layout, so no nested binding is invalidated or executed.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

public class ActivityRegisterBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and get indices 6 to 15,
        // after the six bound views at 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_bar, 6);
        sViewsWithIds.put(R.id.bt_left, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.bt_right, 9);
        sViewsWithIds.put(R.id.layout_code, 10);
        sViewsWithIds.put(R.id.et_code, 11);
        sViewsWithIds.put(R.id.line_get_code, 12);
        sViewsWithIds.put(R.id.et_pw, 13);
        sViewsWithIds.put(R.id.et_mobile, 14);
        sViewsWithIds.put(R.id.layout_register_tip, 15);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView btAgreement;
    @android.support.annotation.NonNull
    public final android.widget.TextView btGetCode;
    @android.support.annotation.NonNull
    public final android.widget.TextView btLeft;
    @android.support.annotation.NonNull
    public final android.widget.TextView btRight;
    @android.support.annotation.NonNull
    public final android.widget.EditText etCode;
    @android.support.annotation.NonNull
    public final android.widget.EditText etMobile;
    @android.support.annotation.NonNull
    public final android.widget.EditText etPw;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutCode;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutRegisterTip;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout layoutTitleBar;
    @android.support.annotation.NonNull
    public final android.view.View lineGetCode;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvMobile;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNext;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    @Nullable
    private com.priritor.baiwancangshu.viewmodel.RegisterViewModel mViewModel;

    public ActivityRegisterBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves the single observable slot that setViewModel registers the view model in.
        super(bindingComponent, root, 1);
        // Returns 16 entries: 0 to 5 are views with bindings, and 6 to 15 are the id-only views
        // mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Only the bound views (btAgreement, btGetCode, mboundView3, tvMobile, tvNext and the
        // root) have their marker tags cleared; the id-only views keep their tags untouched.
        this.btAgreement = (android.widget.TextView) bindings[4];
        this.btAgreement.setTag(null);
        this.btGetCode = (android.widget.TextView) bindings[2];
        this.btGetCode.setTag(null);
        this.btLeft = (android.widget.TextView) bindings[7];
        this.btRight = (android.widget.TextView) bindings[9];
        this.etCode = (android.widget.EditText) bindings[11];
        this.etMobile = (android.widget.EditText) bindings[14];
        this.etPw = (android.widget.EditText) bindings[13];
        this.layoutCode = (android.widget.LinearLayout) bindings[10];
        this.layoutRegisterTip = (android.widget.LinearLayout) bindings[15];
        this.layoutTitleBar = (android.widget.RelativeLayout) bindings[6];
        this.lineGetCode = (android.view.View) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMobile = (android.widget.TextView) bindings[1];
        this.tvMobile.setTag(null);
        this.tvNext = (android.widget.TextView) bindings[5];
        this.tvNext.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Marks everything dirty, so the first pass sets both the listener and the mobile text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and both masks in executeBindings (0x5 and 0x6)
                // contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no nested binding, only this binding's own flags decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sets a variable by its BR id. It returns false for an id this layout does not declare,
        // and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.priritor.baiwancangshu.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. Example: with flags 0x2, the test 0x2 & 0x6 = 0x2 rewires all five listeners,
     * while 0x2 & 0x5 = 0, so the mobile string is not read again.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setViewModel(@Nullable com.priritor.baiwancangshu.viewmodel.RegisterViewModel ViewModel) {
        // Moves the slot-0 listener from any previous view model to this one, so its notifications
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.priritor.baiwancangshu.viewmodel.RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.RegisterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets a bit. Any other field id returns false and sets nothing, so tvMobile is
     * refreshed only by an _all notification, a new view model or invalidateAll.
     */
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.RegisterViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during the pass sets a
        // new bit and triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String viewModelMobileStr = null;
        com.priritor.baiwancangshu.viewmodel.RegisterViewModel viewModel = mViewModel;

        // The mask 0x5 is view model (0x1) plus invalidate-all (0x4). A null view model leaves
        // viewModelStr null, and that null is written into tvMobile.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                // read viewModel.mobileStr
                viewModelMobileStr = viewModel.getMobileStr();
            }
        }
        // The mask 0x6 is onClick (0x2) plus invalidate-all (0x4). The same listener instance is
        // set on all five views, and a null listener leaves them with no click handler.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btAgreement.setOnClickListener(onClick);
            this.btGetCode.setOnClickListener(onClick);
            this.mboundView3.setOnClickListener(onClick);
            this.tvMobile.setOnClickListener(onClick);
            this.tvNext.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, viewModelMobileStr);
        }
    }
    @NonNull
    public static com.priritor.baiwancangshu.databinding.ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.priritor.baiwancangshu.databinding.ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates and binds in one step, attaching to the
        // parent only if attachToRoot is true.
        return (com.priritor.baiwancangshu.databinding.ActivityRegisterBinding)android.databinding.DataBindingUtil.<com.priritor.baiwancangshu.databinding.ActivityRegisterBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.priritor.baiwancangshu.databinding.ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.priritor.baiwancangshu.databinding.ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then bound directly.
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.activity_register, null, false), bindingComponent);
    }
    @NonNull
    public static com.priritor.baiwancangshu.databinding.ActivityRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.priritor.baiwancangshu.databinding.ActivityRegisterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, throwing a RuntimeException that
        // shows the actual tag.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.priritor.baiwancangshu.databinding.ActivityRegisterBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
