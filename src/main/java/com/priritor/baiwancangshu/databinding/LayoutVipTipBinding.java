/*
 * Binds a VIP tip layout: a RelativeLayout root containing a clickable LinearLayout with two
 * texts. One text shows VipInfo.getVipTip() and the other shows getExpireStr(). Neither the item
 * nor the presenter is observed. The views change only when setItem (bit 1), setPresenter (bit 2)
 * or invalidateAll (bit 4) marks them dirty and requests a rebind. executeBindings snapshots and
 * clears the bits under the lock and writes only the views whose bits are set.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.bena.VipInfo;
import com.talratra.baselib.BR;

public class LayoutVipTipBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout layoutVipTip;
    private long mDirtyFlags = -1;
    private VipInfo mItem;
    private View.OnClickListener mPresenter;
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public LayoutVipTipBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observables are tracked, so changes made inside a VipInfo are not shown until
        // setItem is called again.
        super(bindingComponent, root, 0);
        // Four bound views: slot 0 is the root, 1 the clickable tip area, 2 the tip text and 3 the
        // expiry text.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutVipTip = (LinearLayout) bindings[1];
        this.layoutVipTip.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        setRootTag(root);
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
     * Only the item id and the presenter id are accepted. Any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 58:
                setItem((VipInfo) variable);
                return true;
            case 80:
                setPresenter((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(VipInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public VipInfo getItem() {
        return this.mItem;
    }

    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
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
        VipInfo item = this.mItem;
        View.OnClickListener presenter = this.mPresenter;
        String itemVipTip = null;
        String itemExpireStr = null;
        // The getters run only when bit 1 or 4 is set and the item is non-null. For example, flags
        // of 2 (a presenter change alone) skip both reads and both text writes.
        if (!((dirtyFlags & 5) == 0 || item == null)) {
            itemVipTip = item.getVipTip();
            itemExpireStr = item.getExpireStr();
        }
        if ((dirtyFlags & 6) != 0) {
            // The listener is attached to the inner layoutVipTip; the root receives none here.
            this.layoutVipTip.setOnClickListener(presenter);
        }
        // With a null item both strings stay null, so both texts are cleared.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemVipTip);
            TextViewBindingAdapter.setText(this.mboundView3, itemExpireStr);
        }
    }

    public static LayoutVipTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutVipTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutVipTipBinding) DataBindingUtil.inflate(inflater, com.priritor.baiwancangshu.R.layout.layout_vip_tip, root, attachToRoot, bindingComponent);
    }

    public static LayoutVipTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutVipTipBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.layout_vip_tip, (ViewGroup) null, false), bindingComponent);
    }

    public static LayoutVipTipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged for this layout. Any other tag, including null, throws a
     * RuntimeException.
     */
    public static LayoutVipTipBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/layout_vip_tip_0".equals(view.getTag())) {
            return new LayoutVipTipBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
