/*
 * Binds the find-password screen: it finds seventeen views, shows the view model's mobile string
 * in tvMobile, and gives five text views one shared click listener. setViewModel registers the
 * view model as observable field 0, so its change notifications return through onFieldChange and
 * onChangeViewModel as dirty bit 0x1. executeBindings copies and clears the bits. It reads the
 * mobile string only when the view model bit or the full-invalidation bit is set, and it
 * reattaches listeners only for the listener bit or the full-invalidation bit. There is no
 * included layout, so pending work depends on this binding's own flags alone.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.viewmodel.FindPasswordViewModel;
import com.talratra.baselib.BR;

public class ActivityFindPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final TextView btContactServe;
    public final TextView btGetCode;
    public final TextView btLeft;
    public final TextView btRight;
    public final EditText etCode;
    public final EditText etMobile;
    public final EditText etPw;
    public final EditText etPw2;
    public final LinearLayout layoutCode;
    public final LinearLayout layoutContactTip;
    public final RelativeLayout layoutTitleBar;
    public final View lineGetCode;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textView4;
    public final TextView tvMobile;
    public final TextView tvNext;
    public final TextView tvTitle;
    private OnClickListener mOnClick;
    private FindPasswordViewModel mViewModel;
    /**
     * Bits: 0x1 view model or one of its fields changed, 0x2 click listener replaced, 0x4 full
     * invalidation. The constructor's invalidateAll replaces the initial -1 with 4.
     */
    private long mDirtyFlags = -1L;
    public ActivityFindPasswordBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Declares one observable field, which setViewModel fills as local index 0 through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // 17 slots. Slots 6 through 16 are found by id through sViewsWithIds, so only slots 0 to 5
        // below get their tags cleared.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btContactServe = (TextView)bindings[5];
        this.btContactServe.setTag((Object)null);
        this.btGetCode = (TextView)bindings[2];
        this.btGetCode.setTag((Object)null);
        this.btLeft = (TextView)bindings[7];
        this.btRight = (TextView)bindings[9];
        this.etCode = (EditText)bindings[11];
        this.etMobile = (EditText)bindings[15];
        this.etPw = (EditText)bindings[13];
        this.etPw2 = (EditText)bindings[14];
        this.layoutCode = (LinearLayout)bindings[10];
        this.layoutContactTip = (LinearLayout)bindings[16];
        this.layoutTitleBar = (RelativeLayout)bindings[6];
        this.lineGetCode = (View)bindings[12];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.textView4 = (TextView)bindings[4];
        this.textView4.setTag((Object)null);
        this.tvMobile = (TextView)bindings[1];
        this.tvMobile.setTag((Object)null);
        this.tvNext = (TextView)bindings[3];
        this.tvNext.setTag((Object)null);
        this.tvTitle = (TextView)bindings[8];
        this.setRootTag(root);
        // First pass: flags 4 pass both the 0x5 and 0x6 tests. With no view model yet, tvMobile's
        // text is set to null and the five views get a null listener.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies both masks in executeBindings, so the mobile text and every
            // listener are refreshed.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        switch (variableId) {
            default: {
                b = false;
                break;
            }
            case 106: {
                this.setViewModel((FindPasswordViewModel)variable);
                break;
            }
            case 76: {
                this.setOnClick((OnClickListener)variable);
                break;
            }
        }
        return b;
    }
    
    /**
     * Views change only at the next executeBindings, where bit 0x2 meets the 0x6 mask.
     */
    public void setOnClick(@Nullable final OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    
    @Nullable
    public OnClickListener getOnClick() {
        return this.mOnClick;
    }
    
    public void setViewModel(@Nullable final FindPasswordViewModel ViewModel) {
        // Registering first switches observation from any earlier view model to this one under
        // local field 0, and null just stops observing. Bit 0x1 then makes the next pass re-read
        // the mobile string.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Nullable
    public FindPasswordViewModel getViewModel() {
        return this.mViewModel;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean b = false;
        switch (localFieldId) {
            default: {
                b = false;
                break;
            }
            case 0: {
                b = this.onChangeViewModel((FindPasswordViewModel)object, fieldId);
                break;
            }
        }
        return b;
    }
    
    private boolean onChangeViewModel(final FindPasswordViewModel ViewModel, final int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which lets the base class ask for a
        // rebind. Any other field id returns false and leaves the flags as they are.
        boolean b = false;
        switch (fieldId) {
            default: {
                b = false;
                break;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                    b = true;
                }
                break;
            }
        }
        return b;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // Stays null unless the view model is dirty and present, and that null is what the text
        // update below applies.
        String mobileStr = null;
        // Copies and clears the bits under the lock, so changes reported during the view updates
        // leave bits for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OnClickListener onClick = this.mOnClick;
        final FindPasswordViewModel viewModel = this.mViewModel;
        // 0x5 joins the view model bit and the full-invalidation bit. Flags 0x2 give 0x2 & 0x5 =
        // 0, so the string is not read and the text stays as it is.
        if ((mDirtyFlags & 0x5L) != 0x0L && viewModel != null) {
            mobileStr = viewModel.getMobileStr();
        }
        // 0x6 joins the listener bit and the full-invalidation bit. A view model change alone,
        // flags 0x1, gives 0 and leaves the listeners in place.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            this.btContactServe.setOnClickListener(onClick);
            this.btGetCode.setOnClickListener(onClick);
            this.textView4.setOnClickListener(onClick);
            this.tvMobile.setOnClickListener(onClick);
            this.tvNext.setOnClickListener(onClick);
        }
        // Uses the same 0x5 test as the read above, so a dirty but null view model clears
        // tvMobile's text instead of skipping the update.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvMobile, mobileStr);
        }
    }
    
    public static ActivityFindPasswordBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityFindPasswordBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityFindPasswordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_find_password, root, attachToRoot, bindingComponent);
    }
    
    public static ActivityFindPasswordBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityFindPasswordBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the root tag is still checked.
        return bind(inflater.inflate(R.layout.activity_find_password, null, false), bindingComponent);
    }
    
    public static ActivityFindPasswordBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityFindPasswordBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other tag, including null, throws
        // RuntimeException.
        if ("layout/activity_find_password_0".equals(view.getTag())) {
            return new ActivityFindPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    static {
        // No included layouts. The id map sends each id-found view to slots 6 through 16, matching
        // the casts in the constructor.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.layout_title_bar, 6);
        ActivityFindPasswordBinding.sViewsWithIds.put(R.id.bt_left, 7);
        ActivityFindPasswordBinding.sViewsWithIds.put(R.id.tv_title, 8);
        ActivityFindPasswordBinding.sViewsWithIds.put(R.id.bt_right, 9);
        ActivityFindPasswordBinding.sViewsWithIds.put(R.id.layout_code, 10);
        ActivityFindPasswordBinding.sViewsWithIds.put(R.id.et_code, 11);
        ActivityFindPasswordBinding.sViewsWithIds.put(R.id.line_get_code, 12);
        ActivityFindPasswordBinding.sViewsWithIds.put(R.id.et_pw, 13);
        ActivityFindPasswordBinding.sViewsWithIds.put(R.id.et_pw_2, 14);
        ActivityFindPasswordBinding.sViewsWithIds.put(R.id.et_mobile, 15);
        ActivityFindPasswordBinding.sViewsWithIds.put(R.id.layout_contact_tip, 16);
    }
}
