/*
 * Connects the activity_about layout to a single version string. Construction maps the layout's
 * views, including the white title-bar layout as a nested binding, and each rebind writes the
 * version into tvVersion and then rebinds the nested layout. A dirty-flag word records what has
 * changed since the last rebind: setVersion and invalidateAll set bits and request a rebind, and
 * executeBindings consumes them. The static inflate and bind methods are the entry points, and
 * bind refuses views whose tag does not match this layout.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

public class ActivityAboutBinding extends ViewDataBinding {
    /**
     * Describes the included title-bar layout placed at binding slot 2 of the root.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps tv_sm, which is found by id, to slot 3.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LayoutTitleBarWhiteBinding mboundView0;
    private final LinearLayout mboundView01;
    public final TextView tvSm;
    public final TextView tvVersion;
    // variables
    private String mVersion;

    // runtime
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"layout_title_bar_white"},
                new int[] {2},
                new int[] {R.layout.layout_title_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sm, 3);
    }

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 is the root LinearLayout, 1 the version text, 2 the nested title-bar binding, 3
        // tv_sm; the count of 4 must match the indexes used above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutTitleBarWhiteBinding) bindings[2];
        // Registers the nested binding so that it is rebound together with this one.
        setContainedBinding(mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView01.setTag(null);
        this.tvSm = (TextView) bindings[3];
        this.tvVersion = (TextView) bindings[1];
        this.tvVersion.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills in every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means invalidate-all and 0x1 is set by setVersion; assigning rather than
            // OR-ing replaces the all-ones starting value.
            mDirtyFlags = 0x2L;
        }
        // The nested title bar is invalidated too, so it also refreshes.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported when either this object or the nested title bar has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 104 is the id of the version variable; any other id returns false to show it is not part
        // of this layout.
        switch (variableId) {
            // data binding id of version
            case 104 :
                setVersion((String) variable);
                return true;
        }
        return false;
    }

    public void setVersion(String Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.version);
        super.requestRebind();
    }
    public String getVersion() {
        return mVersion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this
            // rebind leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String version = mVersion;
        // 0x3 covers a new version or a full invalidation; otherwise the text view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvVersion, version);
        }
        // The nested title bar is rebound after this binding's own views.
        executeBindingsOn(mboundView0);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAboutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }

    public static ActivityAboutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of activity_about carries the tag layout/activity_about_0; any other view
        // throws instead of being bound.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
}
