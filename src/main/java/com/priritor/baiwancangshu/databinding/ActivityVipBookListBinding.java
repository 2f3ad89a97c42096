/*
 * Binds the VIP book list layout to two plain variables, a click listener and a pager adapter,
 * with no observable to watch. Each setter stores its value, sets its dirty bit and requests a
 * rebind. executeBindings reads and clears the bits under the lock, pushes only the changed values
 * to the views, then runs the included title bar's pending bindings. invalidateAll and
 * hasPendingBindings also reach into that title bar, so it refreshes and reports with this
 * binding.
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
 * Binding for activity_vip_book_list: the male and female tab buttons share one click listener,
 * and the pager shows the adapter set as pagerAdapter. The title bar comes from an included
 * layout. Dirty bits: 1 = onClick, 2 = pagerAdapter, 4 = full rebind.
 */
public class ActivityVipBookListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots; the title-bar include hangs off the root (index 0) at binding index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar_white"}, new int[]{4}, new int[]{R.layout.layout_title_bar_white});
        // Every bound view carries a binding tag, so none is looked up by id.
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView btMale;
    public final android.widget.TextView btFemale;
    public final android.support.v4.view.ViewPager viewPager;
    private final com.priritor.baiwancangshu.databinding.LayoutTitleBarWhiteBinding mboundView01;
    // variables
    private android.view.View.OnClickListener mOnClick;
    private android.support.v4.view.PagerAdapter mPagerAdapter;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityVipBookListBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots: both variables are plain values, so changes inside them are not
        // tracked.
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 male tab, 2 female tab, 3 pager, 4 title-bar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btMale = (android.widget.TextView) bindings[1];
        this.btMale.setTag(null);
        this.btFemale = (android.widget.TextView) bindings[2];
        this.btFemale.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        this.viewPager.setTag(null);
        this.mboundView01 = (com.priritor.baiwancangshu.databinding.LayoutTitleBarWhiteBinding) bindings[4];
        // Makes this binding the title bar's container, so the title bar's rebind requests go
        // through here.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone selects both blocks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own flags, so it is invalidated too.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts, since executeBindings runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 76 sets the click listener and 78 the pager adapter; other ids return false. A value of
        // the wrong type throws ClassCastException.
        switch (variableId) {
            case 76:
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
            case 78:
                setPagerAdapter((android.support.v4.view.PagerAdapter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setPagerAdapter(android.support.v4.view.PagerAdapter PagerAdapter) {
        // The adapter reaches the pager only on the next executeBindings, not here.
        this.mPagerAdapter = PagerAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pagerAdapter);
        super.requestRebind();
    }

    public android.support.v4.view.PagerAdapter getPagerAdapter() {
        return mPagerAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every call returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setter that runs during the pass mark a new rebind.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        android.support.v4.view.PagerAdapter pagerAdapter = mPagerAdapter;
        // 0x5 is onClick 0x1 plus full 0x4. For example, after setPagerAdapter alone the flags are
        // 0x2: 0x2 & 0x5 = 0 skips the tabs, while 0x2 & 0x6 = 2 sets the adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btMale.setOnClickListener(onClick);
            // Both tabs get the same listener, which receives the clicked view as its argument.
            this.btFemale.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null adapter leaves the pager with no pages.
            this.viewPager.setAdapter(pagerAdapter);
        }
        // Runs the title bar's pending work in the same pass.
        executeBindingsOn(mboundView01);
    }

    public static ActivityVipBookListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipBookListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityVipBookListBinding>inflate(inflater, R.layout.activity_vip_book_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityVipBookListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipBookListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_vip_book_list, null, false), bindingComponent);
    }

    public static ActivityVipBookListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipBookListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view that lacks the activity_vip_book_list root tag, including one with a null tag,
        // throws.
        if (!"layout/activity_vip_book_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVipBookListBinding(bindingComponent, view);
    }
}
