/*
 * Binds the home screen layout to a HomeViewModel and to one click listener shared by three views.
 * The view model's hot search string becomes the search button's text, and its new-push flag
 * decides whether the right icon shows its dot. Both properties are observed, and a change to
 * either one sets only its own bit. Setters and property callbacks record work in mDirtyFlags and
 * request a rebind. executeBindings then consumes those bits and updates just the affected views.
 * Construction goes through inflate or bind, which reject a root view whose layout tag does not
 * match.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.viewmodel.HomeViewModel;
import com.priritor.baiwancangshu.widget.DotImageView;
import com.flyco.tablayout.SlidingTabLayout;
import com.talratra.baselib.BR;

public class FragmentHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The search area, tab strip and pager are found by id at slots 4 to 6 and receive no
        // bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    public final TextView btSearch;
    public final ImageView btTabMore;
    public final DotImageView ivRight;
    public final LinearLayout layoutSearch;
    public final SlidingTabLayout tabs;
    public final ViewPager viewPager;
    private View.OnClickListener mOnClick;
    private HomeViewModel mViewModel;
    private final CoordinatorLayout rootLayout;
    /**
     * Bits: 0x1 view model, 0x2 click listener, 0x4 hotSearchStr, 0x8 newPush, 0x10 full
     * invalidation. The constructor replaces the initial -1 with 0x10.
     */
    private long mDirtyFlags = -1;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the root; slots 1 to 3 are the tagged search button, right icon and tab-more
        // button.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btSearch = (TextView) bindings[1];
        this.btSearch.setTag(null);
        this.btTabMore = (ImageView) bindings[3];
        this.btTabMore.setTag(null);
        this.ivRight = (DotImageView) bindings[2];
        this.ivRight.setTag(null);
        this.layoutSearch = (LinearLayout) bindings[4];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabs = (SlidingTabLayout) bindings[5];
        this.viewPager = (ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of all three view masks (0x12, 0x15, 0x19), so every view is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for any id other than onClick and viewModel, so the caller can tell that the
     * variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting the listener only marks 0x2, which skips every view-model read in executeBindings.
     */
    public void setOnClick(@Nullable View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(@Nullable HomeViewModel viewModel) {
        // Registering at local id 0 routes hotSearchStr and newPush notifications from this view
        // model to onChangeViewModel; passing null stops them.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HomeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(HomeViewModel ViewModel, int fieldId) {
        // field id 0 means every property of the view model changed
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.hotSearchStr) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.newPush) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Properties not listed here return false and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a concurrent setter's bit starts a new
            // pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean newPushViewModel = false;
        int ivRightivRightVISIBLEivRightGONE = 0;
        View.OnClickListener onClick = mOnClick;
        com.priritor.baiwancangshu.viewmodel.HomeViewModel viewModel = mViewModel;
        java.lang.String hotSearchStrViewModel = null;
        // each mask selects the dirty bits a binding depends on
        if ((dirtyFlags & 0x1dL) != 0) {


            // The outer 0x1d test skips all view-model reads when only the listener changed. This
            // 0x19 test covers view model, newPush and full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    newPushViewModel = viewModel.isNewPush();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (newPushViewModel) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // A null view model leaves newPush false, giving GONE; true gives VISIBLE.
                ivRightivRightVISIBLEivRightGONE = ((newPushViewModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x15 covers view model, hotSearchStr and full invalidation. Without a view model the
            // text is set to null.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    hotSearchStrViewModel = viewModel.getHotSearchStr();
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The same listener serves all three views, so it has to tell them apart by the
            // clicked view.
            this.btSearch.setOnClickListener(onClick);
            this.btTabMore.setOnClickListener(onClick);
            this.ivRight.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.btSearch, hotSearchStrViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: after a newPush change to true, dirtyFlags is 0x8. 0x8 & 0x19 is nonzero,
            // so the dot is set to VISIBLE.
            this.ivRight.setDotVisibility(ivRightivRightVISIBLEivRightGONE);
        }
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root's layout tag in bind.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout fails the check, and a null tag fails as well.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
