/*
 * Binds a SubjectTitle item and a click listener onto a layout whose root LinearLayout holds two
 * TextViews, using the Android data binding runtime. The setters and observable callbacks OR bits
 * into mDirtyFlags under the object lock, and requestRebind then schedules executeBindings.
 * executeBindings takes and clears those bits and updates only the views whose inputs changed. The
 * item's nested columnInfo bean is observed in its own registration slot, so a change inside it
 * refreshes the two texts even when the item itself is unchanged. Instances are made through the
 * static inflate or bind methods, which reject a root that lacks this layout's tag.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.SubjectTitle;
import com.talratra.baselib.BR;

public class ItemSubjectTitleBinding extends android.databinding.ViewDataBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings collects just the three tagged
     * views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout btSubject;
    /**
     * Shows columnInfo.listName; mboundView2 shows columnInfo.secondaryName.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private SubjectTitle mItem;
    private android.view.View.OnClickListener mPresenter;

    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll narrows it to
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemSubjectTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: slot 0 watches item and slot 1 watches
        // item.columnInfo.
        super(bindingComponent, root, 2);
        // The 3 is the view count: index 0 is the root and indexes 1 and 2 are the text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btSubject = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag here leaves btSubject's tag free to hold the current item from
        // executeBindings onward.
        this.btSubject.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to no variable, but it is part of every mask (0xb, 0xc, 0x9), so
                // a full invalidation reruns every binding block once.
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

    /**
     * Returns false for any id other than item or presenter; a value of the wrong type fails the
     * cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SubjectTitle) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(SubjectTitle Item) {
        // Moves slot 0's observer from the previous item to the new one; a null item leaves the
        // slot watching nothing.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is covered by masks 0xb and 0x9, so the texts and the tag are rebound but
            // the click listener is not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public SubjectTitle getItem() {
        return mItem;
    }

    public void setPresenter(android.view.View.OnClickListener Presenter) {
            // The listener is not observable, so it needs no registration; its bit 0x4 appears
            // only in mask 0xc.
            this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SubjectTitle) object, fieldId);
            case 1 :
                return onChangeItemColumnInfo((ColumnInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SubjectTitle Item, int fieldId) {
        // BR._all means the whole item changed, while BR.columnInfo sets only 0x2, which reaches
        // the texts (mask 0xb) but not the tag (mask 0x9).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.columnInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemColumnInfo(ColumnInfoBean ItemColumnInfo, int fieldId) {
        // Only a whole-bean change is handled; any other field id returns false and schedules no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemColumnInfoListName = null;
        java.lang.String itemColumnInfoSecondaryName = null;
        com.priritor.baiwancangshu.bena.ColumnInfoBean itemColumnInfo = null;
        com.priritor.baiwancangshu.bena.SubjectTitle item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;

        // Bit 0xb is item, columnInfo or a full invalidate; for example, flags 0x2 & 0xb = 0x2, so
        // the nested values are re-read.
        if ((dirtyFlags & 0xbL) != 0) {



                if (item != null) {
                    // read item.columnInfo
                    itemColumnInfo = item.getColumnInfo();
                }
                // Slot 1 is re-registered on each recompute so it follows the current columnInfo;
                // if item is null this passes null and stops watching the old bean.
                updateRegistration(1, itemColumnInfo);


                // A null columnInfo leaves both strings null, and null is then set as the text of
                // both views.
                if (itemColumnInfo != null) {
                    // read item.columnInfo.listName
                    itemColumnInfoListName = itemColumnInfo.getListName();
                    // read item.columnInfo.secondaryName
                    itemColumnInfoSecondaryName = itemColumnInfo.getSecondaryName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // btSubject is the view the listener receives, and its tag is the bound item.
            this.btSubject.setOnClickListener(presenter);
        }
        // A columnInfo-only change gives 0x2 & 0x9 = 0, so the tag is left alone because item
        // itself did not change.
        if ((dirtyFlags & 0x9L) != 0) {

            this.btSubject.setTag(item);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemColumnInfoListName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemColumnInfoSecondaryName);
        }
    }
    public static ItemSubjectTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubjectTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemSubjectTitleBinding)DataBindingUtil.<ItemSubjectTitleBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.item_subject_title, root, attachToRoot, bindingComponent);
    }
    public static ItemSubjectTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubjectTitleBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view to bind, which checks the layout tag.
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.item_subject_title, null, false), bindingComponent);
    }
    public static ItemSubjectTitleBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubjectTitleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag that
        // was actually found.
        if (!"layout/item_subject_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSubjectTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.columnInfo
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
