/*
 * Binds a HomeThree item to a layout that contains an included layout_home_title section and a
 * RecyclerView. The item is observed in slot 0 and its HomeTitle in slot 1, so change callbacks
 * from either one set dirty bits through onFieldChange and lead to a rebind. executeBindings
 * passes the title to the included LayoutHomeTitleBinding and the item's list to
 * BindingAdapters.setSingleTypeAdapterData for the RecyclerView, then runs the included binding's
 * own pending work. The static factories inflate item_home_three and check the root tag before
 * building the object.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.home.HomeThree;
import com.priritor.baiwancangshu.bena.home.HomeTitle;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.BindingAdapters;

import java.util.List;

public class ItemHomeThreeBinding extends ViewDataBinding {
    /**
     * Size 3 covers the root (0), the RecyclerView (1) and the included title binding at index 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Inside the root (index 0), layout_home_title is included, and mapBindings builds it as a
        // child binding stored at index 2.
        sIncludes.setIncludes(0, new String[]{"layout_home_title"}, new int[]{2}, new int[]{R.layout.layout_home_title});
    }

    public final RecyclerView recyclerView;
    /**
     * Bits: 1 means the item was set or changed as a whole, 2 means the item's field 48 or its
     * title changed, and 8 means rebind everything.
     */
    private long mDirtyFlags = -1L;
    private HomeThree mItem;
    private View.OnClickListener mPresenter;
    private final LinearLayout mboundView01;
    private final LayoutHomeTitleBinding mboundView0;

    public ItemHomeThreeBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for the item and 1 for the item's HomeTitle.
        super(bindingComponent, root, 2);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutHomeTitleBinding) bindings[2];
        // Makes this binding the parent of the included title binding, so the child's rebind
        // requests pass through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // The included title binding is invalidated as well, so a full rebind also refreshes the
        // title views.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, because executeBindings runs it.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 58:
                setItem((HomeThree) variable);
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

    public void setItem(HomeThree Item) {
        // Moves slot 0 to the new item and drops the listener on the old one. A null item only
        // clears the slot.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public HomeThree getItem() {
        return this.mItem;
    }

    public void setPresenter(View.OnClickListener mPresenter) {
        this.mPresenter = mPresenter;
    }

    public View.OnClickListener getPresenter() {
        return this.mPresenter;
    }

    /**
     * Called when an observed object reports a change, with slot 0 for the item and slot 1 for its
     * title. Returning true marks the binding dirty and schedules a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((HomeThree) object, fieldId);
            case 1:
                return onChangeItemHomeTitle((HomeTitle) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets the item bit, which rereads both the list and the title. Field id 48 sets
     * bit 2, which rereads only the title. Any other id is ignored.
     */
    private boolean onChangeItem(HomeThree Item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 48:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A field-0 change on the title sets bit 2, so the included binding is handed the title object
     * again.
     */
    private boolean onChangeItemHomeTitle(HomeTitle ItemHomeTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Mask 11 is 1|2|8 and mask 9 is 1|8. For example, after only a title change the flags are 2.
     * Since 2&11 is nonzero, the title is reread, re-registered and passed to the included
     * binding. Since 2&9 is 0, the RecyclerView data is left as it is.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeThree item = this.mItem;
        List<ColumnListBean> ItemList = null;
        HomeTitle ItemHomeTitle = null;
        if ((dirtyFlags & 11L) != 0L) {
            if ((dirtyFlags & 9L) != 0L) {
                if (item != null) {
                    ItemList = item.getList();
                }
            }
            if (item != null) {
                ItemHomeTitle = item.getHomeTitle();
            }
            // Points slot 1 at the title the item holds now. When the item or its title is null,
            // the slot is cleared.
            updateRegistration(1, ItemHomeTitle);
        }
        if ((dirtyFlags & 11L) != 0L) {
            this.mboundView0.setItem(ItemHomeTitle);
        }
        if ((dirtyFlags & 9L) != 0L) {
            BindingAdapters.setSingleTypeAdapterData(this.recyclerView, ItemList);
        }
        // Runs the included title binding's pending work in this same pass.
        executeBindingsOn(this.mboundView0);
    }

    public static ItemHomeThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemHomeThreeBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_three, root, attachToRoot, bindingComponent);
    }

    public static ItemHomeThreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeThreeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_home_three, null, false), bindingComponent);
    }

    public static ItemHomeThreeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeThreeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as the item_home_three layout is accepted. Any other view throws,
        // because the constructor's casts depend on that layout.
        if ("layout/item_home_three_0".equals(view.getTag())) {
            return new ItemHomeThreeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
