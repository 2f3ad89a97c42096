/*
 * Binds a SubjectItem and a click listener onto the item_subject row, which holds an image, a
 * RecyclerView and a clickable TextView. Bits in mDirtyFlags record what changed: 1 is the item, 2
 * the item's ColumnInfoBean, 4 the listener and 8 a full refresh. The item is observed in slot 0
 * and its current ColumnInfoBean in slot 1, so a change to either reaches onFieldChange, sets its
 * bit and schedules executeBindings. executeBindings clears the bits under the lock and updates
 * only the views whose mask overlaps them.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.SubjectItem;
import com.github.markzhai.recyclerview.MultiTypeAdapter;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.BindingAdapters;

import java.util.List;

public class ItemSubjectBinding extends ViewDataBinding {
    public final TextView btSubject;
    private SubjectItem mItem;
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;
    private View.OnClickListener mPresenter;
    public final RecyclerView recyclerView;
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id, because all four views in the layout carry binding expressions
     * and are found by their tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public ItemSubjectBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 counts the observed local fields: the item in slot 0 and its ColumnInfoBean in
        // slot 1.
        super(bindingComponent, root, 2);
        // Fills 4 slots: the root RelativeLayout at 0, the image at 1, the RecyclerView at 2 and
        // btSubject at 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btSubject = (TextView) bindings[3];
        this.btSubject.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in all three masks executeBindings uses (11, 9 and 12), so it refreshes
            // every view.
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
     * Id 58 is passed to setItem and id 80 to setPresenter; anything else returns false as not
     * declared here.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 58:
                setItem((SubjectItem) variable);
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

    public void setItem(SubjectItem Item) {
        // Moves observer slot 0 onto the new item; slot 1 for its column info is re-pointed later,
        // inside executeBindings.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public SubjectItem getItem() {
        return this.mItem;
    }

    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // The listener uses bit 4 here, because bit 2 is already taken by the item's column
            // info.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public View.OnClickListener getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((SubjectItem) object, fieldId);
            case 1:
                return onChangeItemColumnInfo((ColumnInfoBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 (the whole object) marks the item. Field 29 marks only bit 2, so the image is
     * reloaded without resetting the adapter, list and layout manager.
     */
    private boolean onChangeItem(SubjectItem Item, int fieldId) {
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
     * Any whole-object notice from the ColumnInfoBean sets bit 2, the same bit that the item's
     * field 29 sets.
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubjectItem item = this.mItem;
        View.OnClickListener presenter = this.mPresenter;
        List itemList = null;
        String itemColumnInfoListSrcimg = null;
        ColumnInfoBean itemColumnInfo = null;
        MultiTypeAdapter.MultiViewTyper itemMultiViewTyper = null;
        LinearLayoutManager itemLayoutManager = null;
        MultiTypeAdapter itemAdapter = null;
        // Mask 11 covers item, column info and full refresh. The list parts are read only under
        // the narrower mask 9, because a column info change alone does not touch the RecyclerView.
        if ((dirtyFlags & 11) != 0) {
            if ((dirtyFlags & 9) != 0 && item != null) {
                itemList = item.getList();
                itemMultiViewTyper = item.getMultiViewTyper();
                itemLayoutManager = item.getLayoutManager();
                itemAdapter = item.getAdapter();
            }
            if (item != null) {
                itemColumnInfo = item.getColumnInfo();
            }
            // Re-registers slot 1 on each pass through this block, so the observer follows
            // whatever ColumnInfoBean the item holds now; with no item or column info, null is
            // passed and the old one is no longer observed.
            updateRegistration(1, itemColumnInfo);
            if (itemColumnInfo != null) {
                itemColumnInfoListSrcimg = itemColumnInfo.getListSrcimg();
            }
        }
        // Example: after only setPresenter the flags are 4. Then 4 & 12 sets the listener, while 4
        // & 9 and 4 & 11 are 0, so the list and image are left alone.
        if ((dirtyFlags & 12) != 0) {
            this.btSubject.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 9) != 0) {
            this.btSubject.setTag(item);
            // With a null item, the adapter, layout manager, list and typer used in these three
            // calls are all null.
            this.recyclerView.setAdapter(itemAdapter);
            this.recyclerView.setLayoutManager(itemLayoutManager);
            // The list and view typer go to the shared BindingAdapters helper only after the
            // adapter and layout manager are in place on the RecyclerView.
            BindingAdapters.multiTypeAdapterData(this.recyclerView, itemList, itemMultiViewTyper);
        }
        if ((dirtyFlags & 11) != 0) {
            // A column info change alone (flags 2) reaches this line, since 2 & 11 is 2, and
            // reloads only the image from getListSrcimg.
            BindingAdapters.loadImage(this.mboundView1, itemColumnInfoListSrcimg);
        }
    }

    public static ItemSubjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSubjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSubjectBinding) DataBindingUtil.inflate(inflater, R.layout.item_subject, root, attachToRoot, bindingComponent);
    }

    public static ItemSubjectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSubjectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates item_subject with no parent view and binds the result straight away.
        return bind(inflater.inflate(R.layout.item_subject, null, false), bindingComponent);
    }

    public static ItemSubjectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSubjectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged by the item_subject layout is accepted; any other view ends in a
        // RuntimeException that shows its tag.
        if ("layout/item_subject_0".equals(view.getTag())) {
            return new ItemSubjectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
