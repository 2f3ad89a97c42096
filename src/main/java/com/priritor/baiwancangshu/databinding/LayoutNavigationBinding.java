/*
 * Wires one click listener to the four LinearLayout buttons of a navigation bar. setOnClick stores
 * the listener, sets a dirty bit and schedules a pass. The next executeBindings then sets that
 * listener on all four buttons. Nothing is observed, and the buttons are public fields so callers
 * can reach them.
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
import com.talratra.baselib.BR;

public class LayoutNavigationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The one listener shared by all four buttons.
     */
    private View.OnClickListener mOnClick;

    /**
     * 0x1 marks a new listener and 0x2 a full invalidation; both fall inside mask 0x3 tested in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public fields expose the four buttons, while the root LinearLayout stays private.
     */
    public final LinearLayout btBookShelf;

    public final LinearLayout btHome;

    public final LinearLayout btMy;

    public final LinearLayout btStroll;

    private final LinearLayout mboundView0;

    public LayoutNavigationBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, because the only variable is a plain listener, so onFieldChange
        // never has a case to handle.
        super(bindingComponent, root, 0);
        // Index order: 0 is the root, 1 the book-shelf button, 2 home, 3 stroll and 4 my.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.btBookShelf = (LinearLayout) bindings[1];
        this.btBookShelf.setTag(null);

        this.btHome = (LinearLayout) bindings[2];
        this.btHome.setTag(null);

        this.btMy = (LinearLayout) bindings[4];
        this.btMy.setTag(null);

        this.btStroll = (LinearLayout) bindings[3];
        this.btStroll.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 76 is the only variable here; other ids return false.
            case 76:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClick(View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            // The bit makes the next pass rewire the buttons; requestRebind schedules that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock so a listener set during the pass
            // triggers another one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Any set bit rewires all four buttons to the same listener, including a null one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btBookShelf.setOnClickListener(onClick);
            this.btHome.setOnClickListener(onClick);
            this.btMy.setOnClickListener(onClick);
            this.btStroll.setOnClickListener(onClick);
        }
    }

    public static LayoutNavigationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNavigationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutNavigationBinding>inflate(inflater, R.layout.layout_navigation, root, attachToRoot, bindingComponent);
    }

    public static LayoutNavigationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNavigationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_navigation, null, false), bindingComponent);
    }

    public static LayoutNavigationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNavigationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Data binding writes this tag on the layout's root; a view from any other layout fails
        // the check and throws.
        if (!"layout/layout_navigation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutNavigationBinding(bindingComponent, view);
    }
}
