/*
 * Binds a home-page banner row whose only view is a ConvenientBanner filled from a CBPageAdapter.
 * setItem stores the adapter, sets bit 0x1 and asks for a rebind. executeBindings then passes the
 * adapter to BindingAdapters.setBannerDannerData on the first pass and whenever a new adapter is
 * set. The presenter is stored and returned, but setting it records no dirty bit and requests no
 * rebind.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.talratra.baselib.BR;

public class ItemHomeBannerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new adapter and 0x4 a full refresh. The mask 0x5 in executeBindings covers
     * both.
     */
    private long mDirtyFlags = -1L;
    
    
    private CBPageAdapter mItem;

    
    
    private View.OnClickListener mPresenter;

    public final ConvenientBanner bannerView;

    public ItemHomeBannerBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots, so changes inside the adapter do not trigger a rebind here. Only
        // setItem does.
        super(bindingComponent, root, 0);
        // The banner is the layout root and the only bound view, at index 0. Its binding tag is
        // cleared right after.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.bannerView = (ConvenientBanner) bindings[0];
        this.bannerView.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first pass hands the adapter to the banner even if setItem is
        // never called, in which case the adapter is null.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for ids other than item and presenter, so a caller can tell the variable
        // does not belong to this layout.
        if (BR.item == variableId) {
            setItem((CBPageAdapter) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(CBPageAdapter Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public CBPageAdapter getItem() {
        return mItem;
    }
    /**
     * Only stores the listener. With no dirty bit and no rebind request, calling it changes no
     * view state.
     */
    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
    }
    public View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CBPageAdapter item = mItem;

        // Runs on the first pass (0x4) and after each setItem (0x1). A null adapter is still
        // passed through, so handling null is left to setBannerDannerData.
        if ((dirtyFlags & 0x5L) != 0) {


                    com.priritor.baiwancangshu.utlis.BindingAdapters.setBannerDannerData(this.bannerView, item);
        }
    }
    public static ItemHomeBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeBannerBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.item_home_banner, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeBannerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply, and then validates the
        // root tag through bind.
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.item_home_banner, null, false), bindingComponent);
    }
    public static ItemHomeBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeBannerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag it found when the view was not inflated from
        // item_home_banner.
        if (!"layout/item_home_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeBannerBinding(bindingComponent, view);
    }
}
