/*
 * Connects the stroll screen layout to a click listener and a StrollViewModel. The static inflate
 * and bind helpers build an instance, and its constructor looks up the nine views and schedules a
 * first rebind. Setters and observable callbacks record what changed as bits in mDirtyFlags.
 * executeBindings later takes those bits under the instance lock and pushes only the affected
 * values into the views. The only view work it does is attaching the click listener to the dislike
 * and like image buttons.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.viewmodel.StrollViewModel;
import com.priritor.baiwancangshu.widget.DotImageView;
import com.talratra.baselib.BR;

public class FragmentStrollBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps views reached by resource id to their slot in the bindings array; slots 0, 1 and 2
        // are absent here and are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_left, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.bg_empty, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.layout_bottom, 8);
    };
    @NonNull
    public final ImageView bgEmpty;
    @NonNull
    public final TextView btLeft;
    @NonNull
    public final ImageView btStrollDislike;
    @NonNull
    public final ImageView btStrollLikes;
    @NonNull
    public final DotImageView ivRight;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bit set of pending work: 0x1 a view model field changed, 0x2 the click listener changed, 0x4
     * full rebind; it starts at -1 (every bit set) until the constructor's invalidateAll narrows
     * it to 0x4.
     */
    private long mDirtyFlags = -1;
    private View.OnClickListener mOnClick;
    private StrollViewModel mViewModel;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentStrollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field id 0, which onFieldChange routes to
        // onChangeViewModel.
        super(bindingComponent, root, 1);
        // Walks the root once and fills nine slots, indexes 0 to 8, which the casts below read by
        // index.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bgEmpty = (ImageView) bindings[6];
        this.btLeft = (TextView) bindings[3];
        this.btStrollDislike = (ImageView) bindings[1];
        // Clears the tag used to find this view during lookup.
        this.btStrollDislike.setTag(null);
        this.btStrollLikes = (ImageView) bindings[2];
        this.btStrollLikes.setTag(null);
        this.ivRight = (DotImageView) bindings[5];
        this.layoutBottom = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.tvTitle = (TextView) bindings[4];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs every branch even though no
        // setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, and 0x4 alone is enough because it lies inside the 0x6
            // mask that executeBindings checks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1, which matches no branch of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 76:
                setOnClick((View.OnClickListener) variable);
                break;
            case 106:
                setViewModel((StrollViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 0x2 is inside the 0x6 mask, so the next executeBindings reattaches the new
            // listener to both buttons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(@Nullable StrollViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public StrollViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((StrollViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x1; any other field id is ignored and reported as unhandled by
     * returning false.
     */
    private boolean onChangeViewModel(StrollViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock means a flag set by another thread either lands
        // in this pass or stays for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // 0x6 covers a listener change (0x2) and a full rebind (0x4); after only a view model
        // field change the flags are 0x1, 0x1 & 0x6 is 0, and no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {

                // One listener instance serves both buttons, so it has to tell them apart by the
                // clicked view; passing null clears any previous listener.
                this.btStrollDislike.setOnClickListener(onClick);

                this.btStrollLikes.setOnClickListener(onClick);

        }
    }
    @NonNull
    public static FragmentStrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentStrollBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_stroll, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the root through bind.
        return bind(inflater.inflate(R.layout.fragment_stroll, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStrollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStrollBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; a view from another layout, or one with no
        // tag, throws a RuntimeException naming the tag it found.
        if (!"layout/fragment_stroll_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStrollBinding(bindingComponent, view);
    }
}
