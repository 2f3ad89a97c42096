/*
 * Connects one advertisement row: an AdvertiseInfoBean supplies the title, time string and remark
 * for three text views, and a click listener is attached to the row's root layout. Each time the
 * item is rebound, the row root also gets the bean as its tag, so a listener shared across rows
 * can read the clicked item from the view. setItem observes the bean in slot 0. Setters and bean
 * field changes record bits in mDirtyFlags, which executeBindings consumes under the lock.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.talratra.baselib.BR;

public class ItemAdvertiseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 item replaced or its field 0 changed, 0x2 listener changed, 0x4 full rebind; the
     * value is -1 until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout btAdvertise;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private AdvertiseInfoBean mItem;
    private View.OnClickListener mPresenter;

    public ItemAdvertiseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots, all found without resource ids since sViewsWithIds is null: slot 0 is the
        // row root and slots 1 to 3 are the text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btAdvertise = (LinearLayout) bindings[0];
        // Clears the lookup tag; executeBindings later reuses this tag to hold the bound item.
        this.btAdvertise.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 58 and 80 are rejected by returning false.
        boolean variableSet = true;
        switch (variableId) {
            case 58:
                setItem((AdvertiseInfoBean) variable);
                break;
            case 80:
                setPresenter((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable AdvertiseInfoBean Item) {
        // Moves observation in slot 0 to the new bean, so onChangeItem hears only the current
        // item's changes.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public AdvertiseInfoBean getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x2 matches only the 0x6 mask, so a new listener is reattached without redoing the
            // texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((AdvertiseInfoBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(AdvertiseInfoBean Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 is handled like replacing the whole item: it sets 0x1, so all three texts
            // and the tag are refreshed; other field ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        java.lang.String itemAddTimeStr = null;
        AdvertiseInfoBean item = mItem;
        java.lang.String itemAdvertiseTitle = null;
        View.OnClickListener presenter = mPresenter;
        java.lang.String itemAdvertiseRemark = null;
        // 0x5 = 0x4 | 0x1; with a null item all three strings stay null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                // read item.addTimeStr
                itemAddTimeStr = item.getAddTimeStr();
                // read item.advertiseTitle
                itemAdvertiseTitle = item.getAdvertiseTitle();
                // read item.advertiseRemark
                itemAdvertiseRemark = item.getAdvertiseRemark();
            }
        }


        if ((dirtyFlags & 0x5L) != 0) {

            // Set in the same branch as the texts, so the tag and the text shown always come from
            // the same bean, or are both null.
            this.btAdvertise.setTag(item);
            // View 1 shows the title, view 2 the add time string and view 3 the remark.
            TextViewBindingAdapter.setText(this.mboundView1, itemAdvertiseTitle);
            TextViewBindingAdapter.setText(this.mboundView2, itemAddTimeStr);
            TextViewBindingAdapter.setText(this.mboundView3, itemAdvertiseRemark);
        }
        // 0x6 = 0x4 | 0x2; after setPresenter alone the flags are 0x2, so 0x2 & 0x5 is 0 and the
        // texts are skipped, but the listener is reattached.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btAdvertise.setOnClickListener(presenter);
        }
    }
    @NonNull
    public static ItemAdvertiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdvertiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAdvertiseBinding)DataBindingUtil.inflate(inflater, R.layout.item_advertise, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdvertiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the root through bind.
        return bind(inflater.inflate(R.layout.item_advertise, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAdvertiseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdvertiseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; otherwise, and also when the tag is null,
        // a RuntimeException names the tag it found.
        if (!"layout/item_advertise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdvertiseBinding(bindingComponent, view);
    }
}
