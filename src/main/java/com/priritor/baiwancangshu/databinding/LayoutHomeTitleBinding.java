/*
 * Binds one observable HomeTitle item to a header row made of a plain View, a title TextView, a
 * TimeLimit view and a second TextView. setItem registers the item for change events and marks
 * dirty bits. onFieldChange maps each changed item property to its own bit. executeBindings then
 * reads only the getters those bits cover and writes them to the views. All state sits in
 * mDirtyFlags, guarded by the binding's own lock, and the static inflate and bind helpers are the
 * entry points that create an instance.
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
import com.priritor.baiwancangshu.bena.home.HomeTitle;
import com.priritor.baiwancangshu.widget.TimeLimit;
import com.talratra.baselib.BR;

public class LayoutHomeTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Observed under local field id 0, so its property changes come back through onFieldChange.
     */
    private HomeTitle mItem;

    private View.OnClickListener mPresenter;

    /**
     * Bits of pending work, by what they gate. 0x1 marks an item that was replaced or changed as a
     * whole. 0x4 gates only the TimeLimit visibility, 0x8 only its end time, 0x10 only the click
     * listener of the second TextView, and 0x20 a full invalidation. The value starts as -1 until
     * the constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    private final View mboundView1;

    private final TextView mboundView2;

    private final TimeLimit mboundView3;

    private final TextView mboundView4;

    public LayoutHomeTitleBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observable local fields; only the item is observed.
        super(bindingComponent, root, 1);
        // Index 0 is the root LinearLayout, 1 the plain View, 2 and 4 the TextViews and 3 the
        // TimeLimit.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags left by inflation on each bound view; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);

        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (TimeLimit) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);


        setRootTag(root);
        // Schedules the first pass so every view receives its value once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside every mask executeBindings tests (0x21, 0x25, 0x29, 0x31), so the
            // next pass rewrites all views.
            mDirtyFlags = 32;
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
        // Ids 58 and 80 route to the item and presenter setters; any other id returns false so the
        // caller knows this layout lacks that variable, and a value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        switch (variableId) {
            case 58:
                setItem((HomeTitle) variable);
                break;
            case 80:
                setPresenter((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(HomeTitle Item) {
        // Registers the new item under local field id 0, so its later property changes are
        // reported to onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 sits in every mask, so a new item refreshes all bound values; requestRebind
            // then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public HomeTitle getItem() {
        return mItem;
    }

    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
    }

    public View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the item registered in setItem; returning true asks the
                // framework for a rebind.
                return onChangeItem((HomeTitle) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(HomeTitle Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole item changed, so it takes the same bit as replacing the
            // item.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each remaining field id maps to one bit that gates only its own view update: 38 sets
            // 0x8 (end time), 76 sets 0x10 (click listener) and 93 sets 0x4 (time visibility).
            // Unlisted ids return false and leave the views unchanged.
            case 38: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 76: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 93: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item every value keeps its default: a null title, GONE for all three
        // visibilities, end time 0 and a null listener.
        com.priritor.baiwancangshu.bena.home.HomeTitle item = mItem;
        int itemShowPartitionViewVISIBLEViewGONE = 0;
        int itemShowTimeViewVISIBLEViewGONE = 0;
        String itemTitle = null;
        android.view.View.OnClickListener itemOnClick = null;
        boolean itemShowMore = false;
        int itemShowMoreViewVISIBLEViewGONE = 0;
        boolean itemShowPartition = false;
        boolean itemShowTime = false;
        long itemEndTime = 0L;

        // 0x3d is the union of all item bits (0x1, 0x4, 0x8, 0x10, 0x20), and each inner mask
        // reads only the getters it covers. For example, a lone end-time change (0x8) passes 0x3d
        // and 0x29 only, so just getEndTime is read and setEndTime called.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemShowMore = item.isShowMore();
                    itemShowPartition = item.isShowPartition();
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    // Bits 0x800 and 0x400 record in the local copy which showMore branch was
                    // taken; 0x80/0x40 and 0x200/0x100 do the same for the partition and time
                    // flags.
                    if (itemShowMore) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (itemShowPartition) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // A false flag maps to GONE, so that view takes no layout space.
                itemShowMoreViewVISIBLEViewGONE = itemShowMore ? View.VISIBLE : View.GONE;
                itemShowPartitionViewVISIBLEViewGONE = itemShowPartition ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    itemOnClick = item.getOnClick();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (item != null) {
                    itemShowTime = item.isShowTime();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (itemShowTime) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                itemShowTimeViewVISIBLEViewGONE = itemShowTime ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    itemEndTime = item.getEndTime();
                }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The partition visibility, the title and the second TextView's visibility share mask
            // 0x21 because they come from the same getters.
            this.mboundView1.setVisibility(itemShowPartitionViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            this.mboundView4.setVisibility(itemShowMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView3.setVisibility(itemShowTimeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Visibility and end time of the TimeLimit are gated separately, so the end time is
            // written even while the view is GONE.
            this.mboundView3.setEndTime(itemEndTime);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The listener comes from the item's getOnClick, not from the presenter variable.
            this.mboundView4.setOnClickListener(itemOnClick);
        }
    }

    public static LayoutHomeTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to DataBindingUtil, which inflates the layout, attaches it to root when
        // attachToRoot is true and constructs this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHomeTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutHomeTitleBinding>inflate(inflater, R.layout.layout_home_title, root, attachToRoot, bindingComponent);
    }

    public static LayoutHomeTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHomeTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied, and then checks the
        // root tag in bind.
        return bind(inflater.inflate(R.layout.layout_home_title, null, false), bindingComponent);
    }

    public static LayoutHomeTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHomeTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Data binding writes this tag on the layout's root while processing it; a view from any
        // other layout fails the check and throws.
        if (!"layout/layout_home_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHomeTitleBinding(bindingComponent, view);
    }
}
