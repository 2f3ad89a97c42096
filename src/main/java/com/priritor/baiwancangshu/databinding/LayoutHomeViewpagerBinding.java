/*
 * Binds one ThreeBookHorizontal item to a LinearLayout that holds three included book-cover
 * layouts, each with its own ItemHomeBookCoverBinding. The item itself is not observed. Instead
 * executeBindings looks up its three ColumnListBean children and registers each as local field 0,
 * 1 or 2, and whole-object changes of a child mark one bit. That bit pushes only that child into
 * its cover. The presenter is passed to all three covers, and invalidation, pending checks and
 * binding passes cascade into the child bindings.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.ThreeBookHorizontal;
import com.talratra.baselib.BR;

public class LayoutHomeViewpagerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: index 0 is the root, and indexes 1 to 3 are the three item_home_book_cover
        // includes inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"item_home_book_cover", "item_home_book_cover", "item_home_book_cover"},
                new int[]{1, 2, 3}, new int[]{com.priritor.baiwancangshu.R.layout.item_home_book_cover, com.priritor.baiwancangshu.R.layout.item_home_book_cover, com.priritor.baiwancangshu.R.layout.item_home_book_cover});
        sViewsWithIds = null;
    }

    /**
     * Not observed itself; only the three children it returns are registered, during
     * executeBindings.
     */
    private ThreeBookHorizontal mItem;

    private View.OnClickListener mPresenter;

    /**
     * 0x1, 0x2 and 0x4 mark whole-object changes of item3, item1 and item2. 0x8 marks a replaced
     * item, 0x10 the presenter and 0x20 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    private final ItemHomeBookCoverBinding mboundView0;

    private final LinearLayout mboundView01;

    private final ItemHomeBookCoverBinding mboundView02;

    private final ItemHomeBookCoverBinding mboundView03;

    public LayoutHomeViewpagerBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable local fields: 0 for item3, 1 for item1, 2 for item2.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        // Slot 1 is the first included cover; setContainedBinding links it to this binding as its
        // container.
        this.mboundView0 = (ItemHomeBookCoverBinding) bindings[1];
        this.setContainedBinding(this.mboundView0);

        // Despite the naming, mboundView01 is the root and mboundView0 the first cover.
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);

        this.mboundView02 = (ItemHomeBookCoverBinding) bindings[2];
        this.setContainedBinding(this.mboundView02);

        this.mboundView03 = (ItemHomeBookCoverBinding) bindings[3];
        this.setContainedBinding(this.mboundView03);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32;
        }
        // Invalidating the children as well makes a full invalidation rewrite all three covers.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or any of the three covers still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 58 and 80 route to the item and presenter setters; other ids return false.
        switch (variableId) {
            case 58:
                setItem((ThreeBookHorizontal) variable);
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

    public void setItem(ThreeBookHorizontal Item) {
        // No registration happens here; bit 0x8 is in all three child masks, so the next pass
        // looks up and re-registers every child.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public ThreeBookHorizontal getItem() {
        return mItem;
    }

    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x10 gates only the step that hands the presenter to the three covers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is item3, 1 is item1
        // and 2 is item2.
        switch (localFieldId) {
            case 0:
                return onChangeItemItem3((ColumnListBean) object, fieldId);
            case 1:
                return onChangeItemItem1((ColumnListBean) object, fieldId);
            case 2:
                return onChangeItemItem2((ColumnListBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemItem3(ColumnListBean ItemItem3, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a whole-object change, marks the cover dirty; any other field
            // change returns false and causes no pass here.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemItem1(ColumnListBean ItemItem1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemItem2(ColumnListBean ItemItem2, int fieldId) {
        switch (fieldId) {
            case 0: {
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock so that changes made during the pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        ThreeBookHorizontal item = mItem;
        View.OnClickListener presenter = mPresenter;
        ColumnListBean itemItem3 = null;
        ColumnListBean itemItem1 = null;
        ColumnListBean itemItem2 = null;

        // 0x2f covers every bit that needs a child lookup. A presenter-only change (0x10) skips
        // the lookups and leaves the three locals null, and none of the setItem masks include
        // 0x10.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    itemItem3 = item.getItem3();
                }
                // Registering after each lookup makes onFieldChange report changes of the current
                // child; with a null item the child passed is null.
                updateRegistration(0, itemItem3);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (item != null) {
                    itemItem1 = item.getItem1();
                }
                updateRegistration(1, itemItem1);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (item != null) {
                    itemItem2 = item.getItem2();
                }
                updateRegistration(2, itemItem2);
            }
        }
        // the three included covers show item1, item2 and item3 in order
        if ((dirtyFlags & 0x2aL) != 0) {
            // For example, a whole-object change of item1 sets 0x2, which passes 0x2a but not 0x2c
            // or 0x29, so only the first cover gets a new item.
            this.mboundView0.setItem(itemItem1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The same presenter goes to all three covers.
            this.mboundView0.setPresenter(presenter);
            this.mboundView02.setPresenter(presenter);
            this.mboundView03.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.mboundView02.setItem(itemItem2);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView03.setItem(itemItem3);
        }
        // Runs each cover's pending bindings now, in the same pass as this parent.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }

    public static LayoutHomeViewpagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHomeViewpagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutHomeViewpagerBinding>inflate(inflater, R.layout.layout_home_viewpager, root, attachToRoot, bindingComponent);
    }

    public static LayoutHomeViewpagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHomeViewpagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.layout_home_viewpager, null, false), bindingComponent);
    }

    public static LayoutHomeViewpagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHomeViewpagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Data binding writes this tag on the layout's root; a view from any other layout fails
        // the check and throws.
        if (!"layout/layout_home_viewpager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHomeViewpagerBinding(bindingComponent, view);
    }
}
