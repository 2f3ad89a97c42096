/*
 * Binds a HomeTwo model to a row made of a title section, a change button and three book rows,
 * where the title and each book row are nested bindings. setItem listens on the item in observable
 * slot 0 and sets the whole-item flag 0x1. Property callbacks from the item, or from its HomeTitle
 * in slot 1, arrive through onFieldChange and set narrower bits. executeBindings takes and clears
 * the dirty bits under the lock, reads only the item properties whose bits are set, pushes them
 * into the button and nested bindings, and then runs each nested binding's own pending work.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

public class ItemHomeTwoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 7 binding slots; view 0 (the root) includes the title layout as slot 3,
        // and view 1 (layoutBookTurn) includes three book-turn layouts as slots 4, 5 and 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_title"},
            new int[] {3},
            new int[] {com.priritor.baiwancangshu.R.layout.layout_home_title});
        sIncludes.setIncludes(1, 
            new String[] {"item_home_book_turn", "item_home_book_turn", "item_home_book_turn"},
            new int[] {4, 5, 6},
            new int[] {com.priritor.baiwancangshu.R.layout.item_home_book_turn, com.priritor.baiwancangshu.R.layout.item_home_book_turn, com.priritor.baiwancangshu.R.layout.item_home_book_turn});
        // No views are looked up by id alone; all seven slots come from binding tags or includes.
        sViewsWithIds = null;
    }
    // views
    public final com.priritor.baiwancangshu.widget.ChangeButton btChange;
    public final android.widget.LinearLayout layoutBookTurn;
    /**
     * Its invalidation and pending-binding checks are chained from this binding's own methods.
     */
    private final com.priritor.baiwancangshu.databinding.LayoutHomeTitleBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final com.priritor.baiwancangshu.databinding.ItemHomeBookTurnBinding mboundView1;
    private final com.priritor.baiwancangshu.databinding.ItemHomeBookTurnBinding mboundView11;
    private final com.priritor.baiwancangshu.databinding.ItemHomeBookTurnBinding mboundView12;
    // variables
    private com.priritor.baiwancangshu.bena.home.HomeTwo mItem;

    public ItemHomeTwoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: slot 0 for the item and slot 1 for its
        // homeTitle.
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree into a 7-element array indexed by slot, so the casts
        // below depend on the layout keeping that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btChange = (com.priritor.baiwancangshu.widget.ChangeButton) bindings[2];
        // Clears the marker tag that mapBindings used to find this view.
        this.btChange.setTag(null);
        this.layoutBookTurn = (android.widget.LinearLayout) bindings[1];
        this.layoutBookTurn.setTag(null);
        this.mboundView0 = (com.priritor.baiwancangshu.databinding.LayoutHomeTitleBinding) bindings[3];
        // Links the nested binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.priritor.baiwancangshu.databinding.ItemHomeBookTurnBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.priritor.baiwancangshu.databinding.ItemHomeBookTurnBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.priritor.baiwancangshu.databinding.ItemHomeBookTurnBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        // Schedules the first full pass so every view is filled before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask in executeBindings (0x21, 0x23, 0x25, 0x29, 0x31), so
                // every branch runs; assignment replaces any earlier bits rather than adding to
                // them.
                mDirtyFlags = 0x20L;
        }
        // Nested bindings are invalidated separately, because this binding's masks only decide
        // what it pushes into them.
        mboundView0.invalidateAll();
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in any nested binding counts, and the checks stop at the first
            // hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            // Id 58 routes to setItem; any other id returns false and changes nothing.
            case 58 :
                setItem((com.priritor.baiwancangshu.bena.home.HomeTwo) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.priritor.baiwancangshu.bena.home.HomeTwo Item) {
        // Moves the slot-0 listener onto the new item, so later property changes on it reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 on its own matches every mask in executeBindings, so a new item refreshes the
            // button, the title and all three lists.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.bena.home.HomeTwo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item and slot 1 its homeTitle; returning false for other slots means no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.priritor.baiwancangshu.bena.home.HomeTwo) object, fieldId);
            case 1 :
                return onChangeItemHomeTitle((com.priritor.baiwancangshu.bena.home.HomeTitle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.priritor.baiwancangshu.bena.home.HomeTwo Item, int fieldId) {
        // A whole-object change sets 0x1. A single property sets only its own bit: for example,
        // columnList2 sets 0x8, which only the 0x29 mask catches, so only mboundView11 gets a new
        // list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.columnList1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.columnList2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.columnList3) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.homeTitle) {
            synchronized(this) {
                    // 0x2 is caught by the 0x23 mask, which re-reads the title, re-registers slot
                    // 1 on it and passes it to mboundView0.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHomeTitle(com.priritor.baiwancangshu.bena.home.HomeTitle ItemHomeTitle, int fieldId) {
        // Only a whole-object change of the title sets a flag; any specific title property returns
        // false here.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.priritor.baiwancangshu.bena.ColumnListBean> itemColumnList1 = null;
        com.priritor.baiwancangshu.bena.home.HomeTitle itemHomeTitle = null;
        java.util.List<com.priritor.baiwancangshu.bena.ColumnListBean> itemColumnList3 = null;
        com.priritor.baiwancangshu.bena.home.HomeTwo item = mItem;
        java.util.List<com.priritor.baiwancangshu.bena.ColumnListBean> itemColumnList2 = null;

        // Masks 0x1, 0x4 and 0x20 combined; with a null item the list stays null and is still
        // passed on below.
        if ((dirtyFlags & 0x25L) != 0) {

                if (item != null) {
                    // read item.columnList1
                    itemColumnList1 = item.getColumnList1();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

                if (item != null) {
                    // read item.homeTitle
                    itemHomeTitle = item.getHomeTitle();
                }
                // Runs even when the title is null, which moves the slot-1 listener off the old
                // title onto the current one.
                updateRegistration(1, itemHomeTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                if (item != null) {
                    // read item.columnList2
                    itemColumnList2 = item.getColumnList2();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    // read item.columnList3
                    itemColumnList3 = item.getColumnList3();
                }
        }

        // Only a replaced item or a full invalidation (0x21) rewires these; the item itself is
        // used as the button's click listener and as each book row's presenter.
        if ((dirtyFlags & 0x21L) != 0) {

            this.btChange.setOnClickListener(item);
            this.mboundView1.setPresenter(item);
            this.mboundView11.setPresenter(item);
            this.mboundView12.setPresenter(item);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView0.setItem(itemHomeTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView1.setList(itemColumnList1);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView11.setList(itemColumnList2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView12.setList(itemColumnList3);
        }
        // Runs each nested binding's pending work now, so children update in the same pass as this
        // binding.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }

    public static ItemHomeTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for this layout; the cast assumes it is this
        // class.
        return (ItemHomeTwoBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_two, root, attachToRoot,
                bindingComponent);
    }

    public static ItemHomeTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeTwoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, including its tag check.
        return bind(inflater.inflate(R.layout.item_home_two, null, false), bindingComponent);
    }

    public static ItemHomeTwoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including an untagged
        // one, throws.
        if (!"layout/item_home_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeTwoBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.homeTitle
        flag 2 (0x4L): item.columnList1
        flag 3 (0x8L): item.columnList2
        flag 4 (0x10L): item.columnList3
        flag 5 (0x20L): null
      flag mapping end*/
}
