/*
 * Binds the chapter-list screen's layout to three variables: a view model, one click listener
 * shared by the three title and tab buttons, and a pager adapter. Each setter marks a dirty bit
 * and asks for a rebind. executeBindings later takes and clears the bits under the lock and
 * touches only the views whose bits are set. The static inflate and bind methods build it from a
 * fresh inflation or from an existing view whose root tag names this layout.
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
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

/**
 * Binds activity_chapter_list: the contents and bookmark tabs, the order button in the title bar
 * and the pager with both pages. Dirty bits: 1 viewModel, 2 onClick, 4 pagerAdapter, 8 full rebind.
 */
public class ActivityChapterListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 5 to 7 of the bindings
        // array, after the root and the four bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_bar, 5);
        sViewsWithIds.put(R.id.bt_left, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }

    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView btChapterList;
    public final android.widget.TextView btBookMark;
    public final android.widget.TextView btRight;
    public final android.support.v4.view.ViewPager viewPager;
    public final android.widget.RelativeLayout layoutTitleBar;
    public final android.widget.TextView btLeft;
    public final android.widget.TextView tvTitle;
    @Nullable
    private com.priritor.baiwancangshu.viewmodel.ChapterAndBookMarkViewModel mViewModel;
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    @Nullable
    private android.support.v4.view.PagerAdapter mPagerAdapter;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit 8.
     */
    private long mDirtyFlags = -1L;

    public ActivityChapterListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields watched; nothing is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Slots 0 to 4 hold the root and the views with binding expressions, and 8 is the array
        // size that also covers the three id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags of the bound views removes the marker tags mapBindings found them by;
        // the id-only views are left as they are.
        this.mboundView0.setTag(null);
        this.btChapterList = (android.widget.TextView) bindings[1];
        this.btChapterList.setTag(null);
        this.btBookMark = (android.widget.TextView) bindings[2];
        this.btBookMark.setTag(null);
        this.btRight = (android.widget.TextView) bindings[3];
        this.btRight.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[4];
        this.viewPager.setTag(null);
        this.layoutTitleBar = (android.widget.RelativeLayout) bindings[5];
        this.btLeft = (android.widget.TextView) bindings[6];
        this.tvTitle = (android.widget.TextView) bindings[7];
        // Ties the root view to this binding so DataBindingUtil can find the binding again from
        // the view.
        setRootTag(root);
        // Schedules a first full pass, so the listeners and adapter are applied even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 8 alone already makes executeBindings apply every
            // binding, so the narrower bits are not needed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.priritor.baiwancangshu.viewmodel.ChapterAndBookMarkViewModel) variable);
        } else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else if (BR.pagerAdapter == variableId) {
            setPagerAdapter((android.support.v4.view.PagerAdapter) variable);
        } else {
            // Ids this layout does not declare are ignored, and the false return tells the caller
            // so.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.priritor.baiwancangshu.viewmodel.ChapterAndBookMarkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The lock keeps this OR from racing with executeBindings reading and clearing the flags
        // on another thread.
        synchronized(this) {
            // Bit 1 is in neither mask used by executeBindings (0xa and 0xc), so this setter alone
            // triggers a pass that updates no view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding object itself, separately from the rebind request.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public com.priritor.baiwancangshu.viewmodel.ChapterAndBookMarkViewModel getViewModel() {
        return mViewModel;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 2 is part of mask 0xa, so the next pass reassigns the listener on all three
            // buttons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setPagerAdapter(@Nullable android.support.v4.view.PagerAdapter PagerAdapter) {
        this.mPagerAdapter = PagerAdapter;
        synchronized(this) {
            // Bit 4 is part of mask 0xc, so the next pass hands this adapter to the pager; passing
            // null clears the pager's adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pagerAdapter);
        super.requestRebind();
    }

    @Nullable
    public android.support.v4.view.PagerAdapter getPagerAdapter() {
        return mPagerAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and gets its own next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so both branches work from one consistent set of
        // values.
        com.priritor.baiwancangshu.viewmodel.ChapterAndBookMarkViewModel viewModel = mViewModel;
        android.view.View.OnClickListener onClick = mOnClick;
        android.support.v4.view.PagerAdapter pagerAdapter = mPagerAdapter;
        // The view model only carries the extras; nothing on screen is read from it.
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa is bit 2 (listener) or bit 8 (full rebind). For example, after setOnClick
            // alone the flags are 2, and 2 & 0xa = 2, so all three buttons get the listener.
            this.btBookMark.setOnClickListener(onClick);
            this.btChapterList.setOnClickListener(onClick);
            this.btRight.setOnClickListener(onClick);
        }
        // Mask 0xc is bit 4 (adapter) or bit 8. After setPagerAdapter alone the flags are 4, so 4
        // & 0xa = 0 leaves the buttons alone and 4 & 0xc = 4 updates only the pager.
        if ((dirtyFlags & 0xcL) != 0) {
            this.viewPager.setAdapter(pagerAdapter);
        }
    }

    @NonNull
    public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the overloads differ only in that and in whether a
        // parent is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and returns its binding;
        // attachToRoot decides whether the new root is added to that parent.
        return DataBindingUtil.<ActivityChapterListBinding>inflate(inflater, R.layout.activity_chapter_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached and then goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.activity_chapter_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChapterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChapterListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag names this layout is accepted; a view from another layout, or one
        // whose tag was changed, raises RuntimeException.
        if (!"layout/activity_chapter_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChapterListBinding(bindingComponent, view);
    }
}
