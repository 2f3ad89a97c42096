/*
 * Binds the classify screen: a LinearLayout root holding an included white title bar, a
 * SlidingTabLayout and a ViewPager, which are exposed as fields for the activity to wire up. The
 * only settable variable is an OnClickListener, and binding never reads it. Invalidation,
 * pending-work checks and binding passes are forwarded to the included title-bar binding, so this
 * class mainly keeps that child in step with itself.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ActivityClassifyBinding extends ViewDataBinding {
    /**
     * 4 slots; the include data says the root in slot 0 contains layout_title_bar_white, whose
     * binding lands in slot 1.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_title_bar_white"}, new int[]{1}, new int[]{R.layout.layout_title_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    private View.OnClickListener mOnClick;
    private long mDirtyFlags = -1;
    private final LayoutTitleBarWhiteBinding mboundView0;
    private final LinearLayout mboundView01;
    public final SlidingTabLayout tabs;
    public final ViewPager viewPager;

    public ActivityClassifyBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed fields, since no variable here is observable.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutTitleBarWhiteBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tabs = (SlidingTabLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityClassifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityClassifyBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_classify_0".equals(view.getTag())) {
            return new ActivityClassifyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityClassifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityClassifyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_classify, null, false), bindingComponent);
    }

    public static ActivityClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityClassifyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_classify, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only dirty bit used, because there are no variable bits.
            this.mDirtyFlags = 2;
        }
        // The child is invalidated too, so a full refresh reaches the title bar.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here.
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 76 is the only id routed to setOnClick; every other id returns false.
            case 76:
                setOnClick((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setOnClick(View.OnClickListener OnClick) {
        // Only stores the listener: it sets no dirty bit and requests no rebind, and
        // executeBindings does not read it.
        this.mOnClick = OnClick;
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can make this binding dirty.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Every actual view update happens in the included title-bar binding.
        executeBindingsOn(this.mboundView0);
    }
}
