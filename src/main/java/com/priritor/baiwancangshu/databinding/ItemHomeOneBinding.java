/*
 * Binds a HomeOne item and a click listener onto a layout that holds a title section, a book
 * section and a RecyclerView. Setters and change callbacks from observed objects only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values. The item's title goes to the included title binding, its HomeEight and
 * the listener go to the included book binding, and its list is handed to the RecyclerView through
 * BindingAdapters. Instances come from the inflate and bind factories, which require the root
 * view's tag to match this layout.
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
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.bena.home.HomeOne;
import com.priritor.baiwancangshu.bena.home.HomeTitle;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.BindingAdapters;

import java.util.List;

public class ItemHomeOneBinding extends ViewDataBinding {
    /**
     * Describes the two layouts included under the root; it is filled in the static block and read
     * by mapBindings.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView recyclerView;
    private final LayoutHomeTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private final ItemHomeBookMidBinding mboundView02;
    private HomeOne mItem;
    private View.OnClickListener mPresenter;
    /**
     * Pending-change bits: 1 the item was replaced, 2 the item's title changed (or item field 48),
     * 4 the presenter, 8 item field 64, 16 a full refresh. The field starts at -1, and
     * invalidateAll in the constructor narrows it to 16.
     */
    private long mDirtyFlags = -1;

    public ItemHomeOneBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed-object slots: slot 0 holds the item and slot 1 its
        // HomeTitle, matching the updateRegistration indexes used below.
        super(bindingComponent, root, 2);
        // Four view slots: 0 is the root LinearLayout, 1 the RecyclerView, and 2 and 3 the
        // included title and book bindings, as laid out in sIncludes.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutHomeTitleBinding) bindings[2];
        // Marks the included binding as contained by this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (ItemHomeBookMidBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 alone passes every mask tested in executeBindings (27, 25, 17, 19, 20), so all
            // views are rebound.
            this.mDirtyFlags = 16;
        }
        // The included bindings keep their own dirty state, so they are invalidated as well.
        this.mboundView0.invalidateAll();
        this.mboundView02.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings runs them.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            // Id 58 routes to setItem and 80 to setPresenter. Any other id returns false, and a
            // value of the wrong type fails its cast with ClassCastException.
            case 58:
                setItem((HomeOne) variable);
                break;
            case 80:
                setPresenter((View.OnClickListener) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setItem(HomeOne Item) {
        // Moves slot 0 observation to the new item, so its later property changes arrive through
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public HomeOne getItem() {
        return this.mItem;
    }

    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public View.OnClickListener getPresenter() {
        return this.mPresenter;
    }

    /**
     * Called when an object observed in slot 0 or 1 reports a change. Returning true means a dirty
     * bit was set and a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((HomeOne) object, fieldId);
            case 1:
                return onChangeItemHomeTitle((HomeTitle) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(HomeOne Item, int fieldId) {
        boolean z = true;
        // Field 0 marks the whole item. Fields 48 and 64 mark only bit 2 (title) or bit 8 (list),
        // so executeBindings redoes less work.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                break;
            case 48:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                break;
            case 64:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    private boolean onChangeItemHomeTitle(HomeTitle ItemHomeTitle, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change arriving during binding
        // queues a new pass instead of being lost. Example: after only setPresenter, dirtyFlags is
        // 4. 4 & 27 is 0, so no item getters run, and only mask 20 passes, so just the book
        // binding's presenter is updated.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeOne item = this.mItem;
        View.OnClickListener presenter = this.mPresenter;
        List<ColumnListBean> itemList = null;
        HomeEight itemHomeEight;
        HomeTitle itemHomeTitle;
        // 27 = 16|8|2|1: any change that needs a value read from the item.
        if ((dirtyFlags & 27) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (item != null) {
                    itemList = item.getList();
                }
            }
            if ((dirtyFlags & 17) != 0) {
                if (item != null) {
                    itemHomeEight = item.getHomeEight();
                } else {
                    itemHomeEight = null;
                }
            } else {
                itemHomeEight = null;
            }
            // 19 = 16|2|1. The title is re-read and re-observed in slot 1, so a change inside it
            // later sets bit 2.
            if ((dirtyFlags & 19) != 0) {
                if (item != null) {
                    itemHomeTitle = item.getHomeTitle();
                } else {
                    itemHomeTitle = null;
                }
                updateRegistration(1, itemHomeTitle);
            } else {
                itemHomeTitle = null;
            }
        } else {
            itemHomeTitle = null;
            itemHomeEight = null;
        }
        if ((dirtyFlags & 19) != 0) {
            this.mboundView0.setItem(itemHomeTitle);
        }
        if ((dirtyFlags & 17) != 0) {
            this.mboundView02.setItem(itemHomeEight);
        }
        if ((dirtyFlags & 20) != 0) {
            this.mboundView02.setPresenter(presenter);
        }
        // 25 = 16|8|1, so a change flagged only with bit 2 rebinds the title without resetting the
        // RecyclerView data.
        if ((dirtyFlags & 25) != 0) {
            BindingAdapters.setSingleTypeAdapterData(this.recyclerView, itemList);
        }
        // The included bindings bind last, after their new values were set above.
        executeBindingsOn(this.mboundView0);
        executeBindingsOn(this.mboundView02);
    }

    public static ItemHomeOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemHomeOneBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_one, root, attachToRoot, bindingComponent);
    }

    public static ItemHomeOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeOneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent goes through bind, which checks the root tag before the
        // binding is built.
        return bind(inflater.inflate(R.layout.item_home_one, null, false), bindingComponent);
    }

    public static ItemHomeOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Any other view, including one with no tag, is
        // rejected with a RuntimeException.
        if ("layout/item_home_one_0".equals(view.getTag())) {
            return new ItemHomeOneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        IncludedLayouts _sIncludes = new IncludedLayouts(4);
        sIncludes = _sIncludes;
        // The root (index 0) includes the title layout into view slot 2 and the book layout into
        // slot 3.
        _sIncludes.setIncludes(0, new String[]{"layout_home_title", "item_home_book_mid"}, new int[]{2, 3}, new int[]{R.layout.layout_home_title, R.layout.item_home_book_mid});
        sViewsWithIds = null;
    }
}
