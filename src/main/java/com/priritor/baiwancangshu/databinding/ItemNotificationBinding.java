/*
 * Turns a PushMsg and a click listener into the views of one notification row, doing the work in
 * the binding's rebind pass rather than in the setters. The setters only store a value, set a
 * dirty bit and request a rebind. executeBindings later takes and clears those bits under the lock
 * and touches only the views whose inputs changed. Because setItem registers the message as
 * observed slot 0, a whole-object change on it re-runs the text, dot and colour step without
 * another setItem call.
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
import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

/**
 * Binding for item_notification: one push message row (unread dot, title, content, time) that
 * carries the PushMsg as its tag, and the delete button more_view beside it, revealed by sliding;
 * NotificationAdapter tags more_view with the adapter position. Both send clicks to the presenter.
 * The item is observed, so notifyChange after a tap shows it read. Dirty bits: 1 = item, 2 =
 * presenter, 4 = full rebind.
 */
public class ItemNotificationBinding extends ViewDataBinding {
    /**
     * Both stay null because the layout has no included layouts and no views bound only by id.
     * Every view therefore comes from the seven mapBindings slots read in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout itemNotification;
    private final android.view.View mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    public final android.widget.TextView moreView;
    // variables
    private com.priritor.baiwancangshu.bena.PushMsg mItem;
    private android.view.View.OnClickListener mPresenter;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemNotificationBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed fields; setItem uses slot 0 for the message.
        super(bindingComponent, root, 1);
        // mapBindings fills slots 0 to 6 in the order the fields below read them. Each
        // setTag(null) clears the binding marker on that view, and the row's tag is later reused
        // for the message.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemNotification = (android.widget.LinearLayout) bindings[1];
        this.itemNotification.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.moreView = (android.widget.TextView) bindings[6];
        this.moreView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the row is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR. Bit 4 alone passes both the 0x5 and the 0x6 tests in
            // executeBindings, so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after any setter or item change, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes generic setVariable calls to the typed setters. Any other id returns false, so
        // the caller learns this layout has no such variable.
        switch (variableId) {
            case 58:
                setItem((com.priritor.baiwancangshu.bena.PushMsg) variable);
                return true;
            case 80:
                setPresenter((android.view.View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(com.priritor.baiwancangshu.bena.PushMsg Item) {
        // Moves observer slot 0 from the previous message to this one, so notifications from a
        // message no longer shown stop reaching this row.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public com.priritor.baiwancangshu.bena.PushMsg getItem() {
        return mItem;
    }

    public void setPresenter(android.view.View.OnClickListener Presenter) {
        // No observer is registered for the listener. Bit 2 passes only the 0x6 test: 2 & 0x5 is
        // 0, so after this setter alone only the two setOnClickListener calls run.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            case 0:
                return onChangeItem((com.priritor.baiwancangshu.bena.PushMsg) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, the whole-object notice that notifyChange sends, marks the item dirty. A
     * single-property notification returns false and leaves the row as it is.
     */
    private boolean onChangeItem(com.priritor.baiwancangshu.bena.PushMsg value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and gets its own rebind, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priritor.baiwancangshu.bena.PushMsg item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;
        String itemTitle = null;
        String itemContent = null;
        String itemSendTimeStr = null;
        boolean itemRead = false;
        // Getters run only when the item or a full rebind is pending. With a null item the locals
        // keep their defaults: null texts, and because itemRead is false, a visible dot and the
        // darker title colour.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            itemTitle = item.getTitle();
            itemContent = item.getContent();
            itemSendTimeStr = item.getSendTimeStr();
            itemRead = item.isRead();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemNotification.setOnClickListener(presenter);
            this.moreView.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // One listener serves both clickable views, so this tag is what ties a click on the
            // row to this message; moreView's tag is not set here.
            this.itemNotification.setTag(item);
            // INVISIBLE rather than GONE keeps the dot's space in the layout when a message is
            // read.
            this.mboundView2.setVisibility(itemRead ? View.INVISIBLE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            // These are ARGB colour ints: 0xFF999999 is a lighter grey for read messages,
            // 0xFF333333 a darker grey for unread ones.
            this.mboundView3.setTextColor(itemRead ? 0xFF999999 : 0xFF333333);
            TextViewBindingAdapter.setText(this.mboundView4, itemContent);
            TextViewBindingAdapter.setText(this.mboundView5, itemSendTimeStr);
        }
    }

    public static ItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching it to root only
        // when attachToRoot is true.
        return DataBindingUtil.<ItemNotificationBinding>inflate(inflater, R.layout.item_notification, root, attachToRoot, bindingComponent);
    }

    public static ItemNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNotificationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and false, the view is inflated unattached and no parent layout
        // params are applied before bind checks the tag.
        return bind(inflater.inflate(R.layout.item_notification, null, false), bindingComponent);
    }

    public static ItemNotificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNotificationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Data binding sets this tag on the root when it inflates this layout. A view from any
        // other layout, or one whose tag was replaced, throws here.
        if (!"layout/item_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNotificationBinding(bindingComponent, view);
    }
}
