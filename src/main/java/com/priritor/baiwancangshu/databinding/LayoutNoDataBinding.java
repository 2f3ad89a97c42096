/*
 * Binds the empty-state layout to a NoData item. After inflation or bind(), the constructor
 * locates the root LinearLayout, an icon, a title and a message text. From then on the message
 * text follows the item's getMsg(). setItem marks dirty bit 1 and requests a rebind, and
 * invalidateAll marks bit 4. executeBindings later reads and clears those bits under the object
 * lock, and it writes the text only when one of them is set. The presenter listener is held but is
 * never applied to a view here.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.bena.NoData;
import com.talratra.baselib.BR;

public class LayoutNoDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the icon's and title's view ids to their slots 2 and 3 in the bindings array, so
     * mapBindings can find these views even though they carry no binding expression.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView messageIcon;
    public final TextView messageInfo;
    public final TextView messageTitle;
    /**
     * Bit set of pending work: 1 means the item was replaced and 4 means a full refresh. The -1
     * start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private NoData mItem;
    private View.OnClickListener mPresenter;
    private final LinearLayout mboundView0;

    public LayoutNoDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the four views into an array indexed by slot: 0 is the root, 1 the message
        // text, 2 the icon and 3 the title.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Views reached through binding tags get that tag cleared. The icon and title were found
        // by id, so their tags are left alone.
        this.mboundView0.setTag((Object) null);
        this.messageIcon = (ImageView) bindings[2];
        this.messageInfo = (TextView) bindings[1];
        this.messageInfo.setTag((Object) null);
        this.messageTitle = (TextView) bindings[3];
        setRootTag(root);
        // Schedules a first binding pass, so the message text is written even if no item is ever
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
     * Accepts only the item id and the presenter id and returns true for them. Any other id is
     * refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 58:
                setItem((NoData) variable);
                return true;
            case 80:
                setPresenter((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(NoData Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public NoData getItem() {
        return this.mItem;
    }

    public void setPresenter(View.OnClickListener Presenter) {
        // Only stores the listener: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mPresenter = Presenter;
    }

    public View.OnClickListener getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NoData item = this.mItem;
        String itemMsg = null;
        // Example: right after invalidateAll the flags are 4, and 4 & 5 is non-zero, so a non-null
        // item's message is read. With a null item, itemMsg stays null and the text is cleared.
        if (!((dirtyFlags & 5) == 0 || item == null)) {
            itemMsg = item.getMsg();
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.messageInfo, itemMsg);
        }
    }

    public static LayoutNoDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutNoDataBinding) DataBindingUtil.inflate(inflater, com.priritor.baiwancangshu.R.layout.layout_no_data, root, attachToRoot, bindingComponent);
    }

    public static LayoutNoDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and unattached, then passes the view to bind, which checks its tag.
     */
    public static LayoutNoDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.layout_no_data, (ViewGroup) null, false), bindingComponent);
    }

    public static LayoutNoDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag names this layout. Any other tag, null included, ends in a
     * RuntimeException.
     */
    public static LayoutNoDataBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/layout_no_data_0".equals(view.getTag())) {
            return new LayoutNoDataBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.priritor.baiwancangshu.R.id.message_icon, 2);
        sViewsWithIds.put(com.priritor.baiwancangshu.R.id.message_title, 3);
    }
}
