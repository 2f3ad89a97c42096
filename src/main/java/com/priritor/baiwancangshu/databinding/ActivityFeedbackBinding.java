/*
 * Binds the feedback screen's layout: it finds four clickable text views, two edit texts and an
 * included white title bar, and gives all four text views one shared click listener. Setters and
 * field-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * copies and clears those bits under the lock and updates views only for the bits it tests. The
 * title bar binding is invalidated, asked about pending work and executed together with this one.
 * Instances come from the static inflate and bind methods.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.viewmodel.FeedbackViewModel;
import com.talratra.baselib.BR;

public class ActivityFeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled in the static block with the two edit texts, which are found by id and placed in
     * slots 6 and 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final TextView btNext;
    public final TextView btQq;
    public final TextView btSevriceEmail;
    public final TextView btTel;
    public final EditText etContent;
    public final EditText etMobile;
    @Nullable
    private final LayoutTitleBarWhiteBinding titleBarBinding;
    @NonNull
    private final LinearLayout rootLayout;
    private OnClickListener mOnClick;
    private FeedbackViewModel mViewModel;
    /**
     * Pending-work bits: 0x1 view model field changed, 0x2 click listener replaced, 0x4 full
     * invalidation. The constructor's call to invalidateAll replaces the initial -1 with 4.
     */
    private long mDirtyFlags = -1L;
    public ActivityFeedbackBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree into an 8-slot array, and each cast below depends on
        // that slot order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btNext = (TextView)bindings[4];
        // Tags are cleared only on views found by tag; the edit texts in slots 6 and 7 were found
        // by id, so their tags are left alone.
        this.btNext.setTag((Object)null);
        this.btQq = (TextView)bindings[2];
        this.btQq.setTag((Object)null);
        this.btSevriceEmail = (TextView)bindings[3];
        this.btSevriceEmail.setTag((Object)null);
        this.btTel = (TextView)bindings[1];
        this.btTel.setTag((Object)null);
        this.etContent = (EditText)bindings[6];
        this.etMobile = (EditText)bindings[7];
        this.titleBarBinding = (LayoutTitleBarWhiteBinding)bindings[5];
        this.setContainedBinding((ViewDataBinding)this.titleBarBinding);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Schedules the first pass. Flags 4 pass the 0x6 test, so all four text views get the
        // listener even while it is still null.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.titleBarBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        boolean b = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return b;
            }
        }
        if (!this.titleBarBinding.hasPendingBindings()) {
            b = false;
        }
        return b;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        switch (variableId) {
            default: {
                b = false;
                break;
            }
            case 76: {
                this.setOnClick((OnClickListener)variable);
                break;
            }
            case 106: {
                this.setViewModel((FeedbackViewModel)variable);
                break;
            }
        }
        return b;
    }
    
    /**
     * Views do not change here; bit 0x2 makes the next executeBindings reattach the listener.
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
    
    public void setViewModel(@Nullable final FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    
    @Nullable
    public FeedbackViewModel getViewModel() {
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
                b = this.onChangeViewModel((FeedbackViewModel)object, fieldId);
                break;
            }
        }
        return b;
    }
    
    /**
     * Only field id 0 sets bit 0x1 and returns true, and other ids report no change. Bit 0x1 alone
     * fails the 0x6 mask, so it causes no view update in this binding.
     */
    private boolean onChangeViewModel(final FeedbackViewModel ViewModel, final int fieldId) {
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
        // Copying and clearing under the lock keeps bits set during the view updates for the next
        // pass instead of losing them.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OnClickListener onClick = this.mOnClick;
        // 0x6 joins the listener bit and the full-invalidation bit. Flags 0x2 give 0x2 & 0x6 = 0x2
        // and reattach the listener, while flags 0x1 give 0 and skip it.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            this.btNext.setOnClickListener(onClick);
            this.btQq.setOnClickListener(onClick);
            this.btSevriceEmail.setOnClickListener(onClick);
            this.btTel.setOnClickListener(onClick);
        }
        executeBindingsOn(this.titleBarBinding);
    }
    
    public static ActivityFeedbackBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityFeedbackBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityFeedbackBinding)DataBindingUtil.inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }
    
    public static ActivityFeedbackBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityFeedbackBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_feedback, null, false), bindingComponent);
    }
    
    public static ActivityFeedbackBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityFeedbackBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted. Any other tag, including null, throws
        // RuntimeException.
        if ("layout/activity_feedback_0".equals(view.getTag())) {
            return new ActivityFeedbackBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    static {
        // The 8 slots match the constructor's array. The title bar include goes under root slot 0
        // and takes slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        ActivityFeedbackBinding.sIncludes.setIncludes(0, new String[] { "layout_title_bar_white" }, new int[] { 5 }, new int[] { R.layout.layout_title_bar_white });
        (sViewsWithIds = new SparseIntArray()).put(R.id.et_content, 6);
        ActivityFeedbackBinding.sViewsWithIds.put(R.id.et_mobile, 7);
    }
}
