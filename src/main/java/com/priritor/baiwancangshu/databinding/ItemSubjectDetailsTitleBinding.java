/*
 * Binds a SubjectTitle onto the item_subject_details_title layout: one image and three texts, all
 * taken from the title's ColumnInfoBean. The title is observed in slot 0 and its ColumnInfoBean in
 * slot 1. A notification from either sets a bit in mDirtyFlags (1 for the title, 2 for column
 * info, 8 for a full refresh) and schedules executeBindings. executeBindings takes and clears the
 * bits under the lock; when any of the three is set, it rereads the column info and rewrites all
 * four views together. The presenter setter only stores its value.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.SubjectTitle;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.talratra.baselib.BR;

public class ItemSubjectDetailsTitleBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The views view_anchor and view_line are found by id into slots 5 and 6, and no values are
     * bound to them.
     */
    private static final SparseIntArray sViewsWithIds;
    private SubjectTitle mItem;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 8.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private View.OnClickListener mPresenter;
    public final View viewAnchor;
    public final View viewLine;

    public ItemSubjectDetailsTitleBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 counts the observed local fields: the SubjectTitle in slot 0 and its
        // ColumnInfoBean in slot 1.
        super(bindingComponent, root, 2);
        // Slots 0 to 4 are the views with expressions, whose binding tags are cleared below; slots
        // 5 and 6 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.viewAnchor = (View) bindings[5];
        this.viewLine = (View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside mask 11, so it forces the column info to be reread and all four
            // views to be rewritten.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 58 is passed to setItem and id 80 to setPresenter; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 58:
                setItem((SubjectTitle) variable);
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

    public void setItem(SubjectTitle Item) {
        // Moves observer slot 0 onto the new title, so its notifications reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules the rebind, so several changes made before it runs are applied in one
        // pass.
        super.requestRebind();
    }

    public SubjectTitle getItem() {
        return this.mItem;
    }

    public void setPresenter(View.OnClickListener Presenter) {
        // Only stores the listener: no dirty bit is set and no rebind is requested.
        this.mPresenter = Presenter;
    }

    public View.OnClickListener getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((SubjectTitle) object, fieldId);
            case 1:
                return onChangeItemColumnInfo((ColumnInfoBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 marks the title itself, and field 29 marks bit 2; executeBindings handles both alike
     * because mask 11 contains both bits.
     */
    private boolean onChangeItem(SubjectTitle Item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 29:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A whole-object notice from the current ColumnInfoBean sets bit 2 and returns true, so a
     * rebind is scheduled.
     */
    private boolean onChangeItemColumnInfo(ColumnInfoBean ItemColumnInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets setters that run during the pass leave
        // their bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubjectTitle item = this.mItem;
        ColumnInfoBean itemColumnInfo = null;
        String itemColumnInfoSecondarySrcimg = null;
        String itemColumnInfoListName = null;
        String itemColumnInfoConcernNumStr = null;
        String itemColumnInfoSecondaryName = null;
        // Mask 11 is bits 1, 2 and 8 together. For example, a column info notice leaves the flags
        // at 2, and 2 & 11 is 2, so everything below runs.
        if ((dirtyFlags & 11) != 0) {
            if (item != null) {
                itemColumnInfo = item.getColumnInfo();
            }
            // Points slot 1 at the column info the title holds now, so a swapped-in ColumnInfoBean
            // is observed and the old one dropped; with none, null is registered.
            updateRegistration(1, itemColumnInfo);
            // Without column info, all four values stay null and the views below receive null.
            if (itemColumnInfo != null) {
                itemColumnInfoSecondarySrcimg = itemColumnInfo.getSecondarySrcimg();
                itemColumnInfoListName = itemColumnInfo.getListName();
                itemColumnInfoConcernNumStr = itemColumnInfo.getConcernNumStr();
                itemColumnInfoSecondaryName = itemColumnInfo.getSecondaryName();
            }
        }
        if ((dirtyFlags & 11) != 0) {
            // The image goes through this app's BindingAdapters.bgBookUrl with getSecondarySrcimg.
            // The texts from getListName, getSecondaryName and getConcernNumStr go into views 2, 3
            // and 4 in that order.
            BindingAdapters.bgBookUrl(this.mboundView1, itemColumnInfoSecondarySrcimg);
            TextViewBindingAdapter.setText(this.mboundView2, itemColumnInfoListName);
            TextViewBindingAdapter.setText(this.mboundView3, itemColumnInfoSecondaryName);
            TextViewBindingAdapter.setText(this.mboundView4, itemColumnInfoConcernNumStr);
        }
    }

    public static ItemSubjectDetailsTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSubjectDetailsTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSubjectDetailsTitleBinding) DataBindingUtil.inflate(inflater, R.layout.item_subject_details_title, root, attachToRoot, bindingComponent);
    }

    public static ItemSubjectDetailsTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSubjectDetailsTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates item_subject_details_title with no parent view and binds the result straight
        // away.
        return bind(inflater.inflate(R.layout.item_subject_details_title, null, false), bindingComponent);
    }

    public static ItemSubjectDetailsTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSubjectDetailsTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged by the item_subject_details_title layout is accepted; any other view
        // ends in a RuntimeException that shows its tag.
        if ("layout/item_subject_details_title_0".equals(view.getTag())) {
            return new ItemSubjectDetailsTitleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Fills the id-to-slot map read by mapBindings; it runs once when the class loads, before
        // any binding is built.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_anchor, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }
}
