/*
 * Binds the activity_main layout, which includes a navigation bar binding and a NoScrollViewPager.
 * The only value this binding pushes to views is the click listener, which it forwards into the
 * navigation binding. setOnClick sets a dirty bit and requests a rebind; executeBindings then
 * hands the listener down and always rebinds the navigation binding. setViewModel only stores the
 * model: it sets no bit, requests no rebind, and executeBindings never reads it.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.viewmodel.MainViewModel;
import com.priritor.baiwancangshu.widget.NoScrollViewPager;
import com.talratra.baselib.BR;

public class ActivityMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes
                .setIncludes(0, new String[]{"layout_navigation"}, new int[]{1}, new int[]{R.layout.layout_navigation});
        sViewsWithIds = new SparseIntArray();
        // viewPager is found by resource id into slot 2, so the constructor does not clear a tag
        // on it.
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public final LayoutNavigationBinding layoutNavigation;
    private final LinearLayout mboundView0;

    public final NoScrollViewPager viewPager;

    private View.OnClickListener mOnClick;

    private MainViewModel mViewModel;

    /**
     * Bits: 0x1 navigation binding change, 0x2 view model change, 0x4 click listener, 0x8 full
     * invalidation.
     */
    private long mDirtyFlags = -1;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots; onFieldChange maps slot 0 to the navigation binding and slot 1 to
        // the view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutNavigation = (LayoutNavigationBinding) bindings[1];
        setContainedBinding(this.layoutNavigation);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager = (NoScrollViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside the 0xc mask, so a full invalidation re-forwards the listener.
            mDirtyFlags = 0x8L;
        }
        layoutNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(MainViewModel ViewModel) {
        // Stores the model only, with no registration, dirty bit or rebind request.
        this.mViewModel = ViewModel;
    }

    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutNavigation((LayoutNavigationBinding) object, fieldId);
            case 1:
                return onChangeViewModel((MainViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true for field id 0 sets 0x1, which lies outside the 0xc mask. The resulting pass
     * therefore only rebinds the navigation binding.
     */
    private boolean onChangeLayoutNavigation(LayoutNavigationBinding LayoutNavigation, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModel(MainViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // 0x2 also lies outside 0xc, so a model change forwards nothing.
                    mDirtyFlags |= 0x2L;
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
        final View.OnClickListener onClick = mOnClick;
        // Example: setOnClick gives dirtyFlags 0x4, and 0x4 & 0xc is nonzero, so the listener is
        // handed to the navigation binding.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutNavigation.setOnClick(onClick);
        }
        // The navigation binding is rebound on every pass, which applies any listener just
        // forwarded to it.
        executeBindingsOn(layoutNavigation);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMainBinding) DataBindingUtil
                .<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws a RuntimeException that reports the tag found,
        // including null.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
