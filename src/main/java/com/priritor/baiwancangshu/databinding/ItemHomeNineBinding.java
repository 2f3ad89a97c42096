/*
 * Fills a GridLayout inside a root LinearLayout with the list of views held by a HomeNine item.
 * setItem registers the item for change events and marks bit 0x1; a whole-object change also marks
 * 0x1, a viewList change marks 0x4, and invalidateAll marks 0x8. executeBindings reads the item's
 * view list once when any of those bits is set and hands it, with the constant 1, to
 * BindingAdapters.setViewList. Instances are built through the inflate overloads or through bind,
 * which first checks the root's layout tag.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.home.HomeNine;
import com.priritor.baiwancangshu.utlis.BindingAdapters;

import com.talratra.baselib.BR;
import java.util.List;

public class ItemHomeNineBinding extends ViewDataBinding {

    private static final  IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    public final GridLayout gridLayout;
    private final LinearLayout mboundView0;
    // variables
    private HomeNine mItem;
    private View.OnClickListener mPresenter;
    /**
     * Bits 0x1 (item), 0x4 (viewList) and 0x8 (full refresh) drive rebinding; the constructor's
     * invalidateAll cuts the initial all-ones value down to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeNineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two views are mapped: the root LinearLayout at index 0 and the GridLayout at index 1;
        // their layout tags are cleared after the casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.gridLayout = (GridLayout) bindings[1];
        this.gridLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside mask 0xd, so a full refresh re-reads the list and sets the
                // grid's views again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The item and presenter ids are accepted; any other id returns false and leaves the
        // binding unchanged.
        switch(variableId) {
            case 58 :
                setItem((com.priritor.baiwancangshu.bena.home.HomeNine) variable);
                break;
            case 80 :
                setPresenter((android.view.View.OnClickListener)variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(HomeNine Item) {
        // Registering slot 0 first means later change events come from this item rather than the
        // previous one and reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public HomeNine getItem() {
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
            case 0 :
                return onChangeItem((HomeNine) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(HomeNine Item, int fieldId) {
        switch (fieldId) {
            // Field id 0, a change of the whole item, sets the item bit; the other handled field
            // id sets bit 0x4 for the view list alone. Both return true and so lead to a rebind,
            // since each bit lies in mask 0xd.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 105: {
                synchronized(this) {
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
        List<View> itemViewList = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step lets changes made during this pass
            // schedule the next one.
            mDirtyFlags = 0;
        }
        com.priritor.baiwancangshu.bena.home.HomeNine item = mItem;
        // use from item
        if ((dirtyFlags & 0xdL) != 0) {

            // Mask 0xd is 0x1 | 0x4 | 0x8; for example, a viewList-only change leaves dirtyFlags
            // at 0x4, and 0x4 & 0xd = 0x4, so the list is read again. A null item leaves the list
            // null.
            if (item != null) {
                // read item.viewList
                itemViewList = item.getViewList();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // The grid receives the item's current list, or null for a null item, together with
            // the constant 1; placing the views is left to BindingAdapters.setViewList.
            BindingAdapters.setViewList(this.gridLayout, itemViewList, 1);
        }
    }

    public static ItemHomeNineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeNineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_home_nine under the given parent and lets DataBindingUtil create this
        // binding with the given component.
        return DataBindingUtil.<ItemHomeNineBinding>inflate(inflater, R.layout.item_home_nine, root, attachToRoot, bindingComponent);
    }

    public static ItemHomeNineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeNineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root gets no parent layout params; bind then validates the
        // tag.
        return bind(inflater.inflate(R.layout.item_home_nine, null, false), bindingComponent);
    }

    public static ItemHomeNineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeNineBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's marker tag, including one already bound here whose tag the
        // constructor cleared, throws instead of being cast.
        if (!"layout/item_home_nine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeNineBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): viewList
        flag 3 (0x8L): null
    flag mapping end*/
}
