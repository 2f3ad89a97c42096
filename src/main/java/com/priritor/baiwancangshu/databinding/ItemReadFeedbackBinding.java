/*
 * Binds a ReadFeedback row: the item's name fills a text view, its checked state fills a check
 * box, and the row itself is the click target and carries the item as its tag. The setters OR bits
 * into mDirtyFlags (1 for the item, 2 for the presenter, 4 for a full refresh) and request a
 * rebind. executeBindings reads and clears the bits under the lock and touches only the views
 * whose bits are set. Only a whole-object change of the item (field 0) is watched, and it redraws
 * the name and the check box together.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ReadFeedback;
import com.talratra.baselib.BR;

public class ItemReadFeedbackBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout btCheck;
    private ReadFeedback mItem;
    private View.OnClickListener mPresenter;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 4.
     */
    private long mDirtyFlags = -1L;
    private final TextView mboundView1;
    private final CheckBox mboundView2;

    public ItemReadFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Maps three indexed views: the row at 0, the name at 1 and the check box at 2.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btCheck = (LinearLayout) bindings[0];
        this.btCheck.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because both masks in executeBindings, 5 and 6, include it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 58:
                setItem((ReadFeedback) variable);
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

    public void setItem(ReadFeedback Item) {
        // Registers the item in observer slot 0, so its change notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public ReadFeedback getItem() {
        return this.mItem;
    }

    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public View.OnClickListener getPresenter() {
        return this.mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ReadFeedback) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Handles only field id 0, and reuses bit 1 for it, so an item-wide change redraws the same
     * views as a new setItem call. Any other id returns false and redraws nothing.
     */
    private boolean onChangeItem(ReadFeedback item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String itemName = null;
        boolean itemIsChecked = false;
        // Takes a snapshot and clears it under the lock, so changes made during the bind are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReadFeedback item = this.mItem;
        View.OnClickListener presenter = this.mPresenter;
        // 5 is 4|1. For example, after setPresenter alone dirtyFlags is 2, this test is zero, and
        // the name and check box keep their values while only the listener is replaced.
        if ((5 & dirtyFlags) != 0) {
            // With a null item both values keep their defaults, so the row shows no name and an
            // unchecked box.
            if (item != null) {
                itemIsChecked = item.isChecked();
                itemName = item.getName();
            }
        }
        if ((6 & dirtyFlags) != 0) {
            this.btCheck.setOnClickListener(presenter);
        }
        if ((5 & dirtyFlags) != 0) {
            // Puts the current item on the clickable row, so the click listener, which receives
            // only the view, can get the item from its tag.
            this.btCheck.setTag(item);
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, itemIsChecked);
        }
    }

    public static ItemReadFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReadFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemReadFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.item_read_feedback, root, attachToRoot, bindingComponent);
    }

    public static ItemReadFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReadFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then relies on bind to verify the root's tag.
        return bind(inflater.inflate(R.layout.item_read_feedback, null, false), bindingComponent);
    }

    public static ItemReadFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReadFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's name means the view belongs to another layout, so
        // binding throws instead of casting the wrong views.
        if ("layout/item_read_feedback_0".equals(view.getTag())) {
            return new ItemReadFeedbackBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
