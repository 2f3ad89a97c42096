/*
 * Binds the feedback list screen: a RecyclerView and an included white title bar inside a root
 * LinearLayout. The layout manager, list and adapter setters each set their own dirty bit and ask
 * for a rebind. executeBindings applies only the parts whose bit, or the full-invalidation bit
 * 0x10, is set, and passes the list to the RecyclerView through
 * BindingAdapters.setSingleTypeAdapterData. No observable field is registered, so all changes
 * arrive through the setters. Instances are built by the static inflate and bind methods after the
 * root view's layout tag is checked.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.BindingAdapters;

import java.util.List;

public class ActivityFeedbackListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final LayoutTitleBarWhiteBinding titleBarBinding;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;
    private Adapter mAdapter;
    private OnClickListener mOnClick;
    private LayoutManager mLayoutManager;
    private List mList;
    /**
     * Bits: 0x1 layout manager, 0x2 list, 0x4 adapter, 0x10 full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 16, which is 0x10.
     */
    private long mDirtyFlags = -1L;
    public ActivityFeedbackListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Passes 0 observable fields, so onFieldChange never has anything to dispatch.
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 the RecyclerView and 2 the included title bar.
        // sViewsWithIds is null, so every view is found by tag.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.titleBarBinding = (LayoutTitleBarWhiteBinding)bindings[2];
        this.setContainedBinding((ViewDataBinding)this.titleBarBinding);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.recyclerView = (RecyclerView)bindings[1];
        this.recyclerView.setTag((Object)null);
        this.setRootTag(root);
        // Flags 0x10 meet all three masks in executeBindings, so the first pass applies the
        // adapter, the layout manager and the list even while they are null.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // The value 16 replaces any earlier bits, which is harmless because 0x10 is included in
        // every mask executeBindings tests.
        synchronized (this) {
            this.mDirtyFlags = 16L;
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
            case 61: {
                this.setLayoutManager((LayoutManager)variable);
                break;
            }
            case 64: {
                this.setList((List)variable);
                break;
            }
            case 1: {
                this.setAdapter((Adapter)variable);
                break;
            }
            case 76: {
                this.setOnClick((OnClickListener)variable);
                break;
            }
        }
        return b;
    }
    
    public void setLayoutManager(@Nullable final LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    
    @Nullable
    public LayoutManager getLayoutManager() {
        return this.mLayoutManager;
    }
    
    /**
     * Stores the reference and sets bit 0x2, so the next pass passes it to the adapter helper
     * without touching the adapter or layout manager.
     */
    public void setList(@Nullable final List List) {
        this.mList = List;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(BR.list);
        super.requestRebind();
    }
    
    @Nullable
    public List getList() {
        return this.mList;
    }
    
    public void setAdapter(@Nullable final Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    
    @Nullable
    public Adapter getAdapter() {
        return this.mAdapter;
    }
    
    public void setOnClick(@Nullable final OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    
    @Nullable
    public OnClickListener getOnClick() {
        return this.mOnClick;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // Copies and clears the bits under the lock, so a setter called during the view updates
        // leaves its bit for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LayoutManager mLayoutManager = this.mLayoutManager;
        final List mList = this.mList;
        final Adapter mAdapter = this.mAdapter;
        // Each mask pairs one setter bit with 0x10. After only setList, flags 0x2 give 0x2 & 0x14
        // = 0 and 0x2 & 0x11 = 0, so only the 0x12 list step runs.
        if ((mDirtyFlags & 0x14L) != 0x0L) {
            // In a pass where all three parts are due, the adapter is set first, then the layout
            // manager, and the list data last.
            this.recyclerView.setAdapter(mAdapter);
        }
        if ((mDirtyFlags & 0x11L) != 0x0L) {
            this.recyclerView.setLayoutManager(mLayoutManager);
        }
        if ((mDirtyFlags & 0x12L) != 0x0L) {
            // A null mList is passed on unchanged, and BindingAdapters decides what happens to it.
            BindingAdapters.setSingleTypeAdapterData(this.recyclerView, mList);
        }
        // The title bar's own pending bindings run on every pass, after this binding's views.
        executeBindingsOn(this.titleBarBinding);
    }
    
    public static ActivityFeedbackListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityFeedbackListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityFeedbackListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_feedback_list, root, attachToRoot, bindingComponent);
    }
    
    public static ActivityFeedbackListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityFeedbackListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached and then calls bind, so a layout without the expected root tag fails
        // there.
        return bind(inflater.inflate(R.layout.activity_feedback_list, null, false), bindingComponent);
    }
    
    public static ActivityFeedbackListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityFeedbackListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any other root tag, including null, throws RuntimeException instead of building a
        // binding.
        if ("layout/activity_feedback_list_0".equals(view.getTag())) {
            return new ActivityFeedbackListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    static {
        // The 3 slots match the constructor. The title bar include goes under root slot 0 and
        // takes slot 2, and no view is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        ActivityFeedbackListBinding.sIncludes.setIncludes(0, new String[] { "layout_title_bar_white" }, new int[] { 2 }, new int[] { R.layout.layout_title_bar_white });
        sViewsWithIds = null;
    }
}
