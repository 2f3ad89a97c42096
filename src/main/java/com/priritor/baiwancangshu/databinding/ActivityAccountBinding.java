/*
 * Connects the activity_account layout to an AccountViewModel and a single shared click listener.
 * Coin, coupon, membership and expiry texts come from the view model, the VIP-pay row is hidden
 * for members, and six buttons receive the listener. The view model is registered as an
 * observable, so its property changes arrive through onFieldChange and onChangeViewModel, which
 * set one dirty bit per property. executeBindings turns the collected bits into the reads and view
 * updates that depend on them, then rebinds the included white title bar. The static inflate and
 * bind methods are the entry points, and bind refuses views with the wrong tag.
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
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

public class ActivityAccountBinding extends ViewDataBinding {
    /**
     * Describes the title-bar layout included at binding slot 11.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Null, because no view here is located by id alone.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout btConsumptionHistory;
    public final LinearLayout btCoupon;
    public final LinearLayout btMeVip;
    public final LinearLayout btMeVipPay;
    public final LinearLayout btPayBookList;
    public final TextView btRecharge;
    /**
     * Nested title-bar binding; it is rebound at the end of each executeBindings pass.
     */
    private final LayoutTitleBarWhiteBinding mboundView0;
    private final LinearLayout mboundView01;
    /**
     * The text views at slots 1, 4, 6 and 7 show the book coins, coupons, membership string and
     * expiry string.
     */
    private final TextView mboundView1;
    private final TextView mboundView4;
    private final TextView mboundView6;
    private final TextView mboundView7;
    // variables
    private android.view.View.OnClickListener mOnClick;
    /**
     * Observed for property changes as local source 0.
     */
    private com.priritor.baiwancangshu.viewmodel.AccountViewModel mViewModel;

    // runtime
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[] {"layout_title_bar_white"},
                new int[] {11},
                new int[] {R.layout.layout_title_bar_white});
        sViewsWithIds = null;
    }

    public ActivityAccountBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, which the view model uses.
        super(bindingComponent, root, 1);
        // Twelve slots: 0 is the root, 1 to 10 are the buttons and texts, and 11 is the nested
        // title bar.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btConsumptionHistory = (LinearLayout) bindings[10];
        this.btConsumptionHistory.setTag(null);
        this.btCoupon = (LinearLayout) bindings[3];
        this.btCoupon.setTag(null);
        this.btMeVip = (LinearLayout) bindings[5];
        this.btMeVip.setTag(null);
        this.btMeVipPay = (LinearLayout) bindings[8];
        this.btMeVipPay.setTag(null);
        this.btPayBookList = (LinearLayout) bindings[9];
        this.btPayBookList.setTag(null);
        this.btRecharge = (TextView) bindings[2];
        this.btRecharge.setTag(null);
        this.mboundView0 = (LayoutTitleBarWhiteBinding) bindings[11];
        setContainedBinding(mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 view model replaced or all its properties changed, 0x2 click
                // listener, 0x4 bookCoin, 0x8 bookCoupon, 0x10 isMVipStr, 0x20 expireStr, 0x40
                // user, 0x80 invalidate-all. Every update mask below includes 0x80, so this value
                // redoes every view.
                mDirtyFlags = 0x80L;
        }
        // The nested title bar is invalidated too, so it also refreshes.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported when either this object or the nested title bar has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 76 and 106 are the ids of onClick and viewModel; any other id returns false.
        switch (variableId) {
            // data binding id of onClick
            case 76 :
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
            // data binding id of viewModel
            case 106 :
                setViewModel((com.priritor.baiwancangshu.viewmodel.AccountViewModel) variable);
                return true;
        }
        return false;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(com.priritor.baiwancangshu.viewmodel.AccountViewModel ViewModel) {
        // Registers the view model as observable source 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x1, which every view-model mask includes, so all of its
            // values are read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.viewmodel.AccountViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only source 0, the view model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.AccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.AccountViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it is handled like a newly set view
        // model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.bookCoin) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.bookCoupon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.isMVipStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.expireStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.user) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown property ids mark nothing and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock; a setter that runs meanwhile leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBookCoupon = null;
        // Locals start at defaults, so a null view model or user produces null texts and a VISIBLE
        // pay row.
        int viewModelUserMVipBooleanTrueViewModelUserVipViewGONEViewVISIBLE = 0;
        java.lang.String viewModelIsMVipStr = null;
        java.lang.String viewModelBookCoin = null;
        com.priritor.baiwancangshu.bena.User viewModelUser = null;
        boolean viewModelUserVip = false;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean viewModelUserMVip = false;
        com.priritor.baiwancangshu.viewmodel.AccountViewModel viewModel = mViewModel;
        java.lang.String viewModelExpireStr = null;
        boolean viewModelUserMVipBooleanTrueViewModelUserVip = false;

        // 0xfd is every low bit except 0x2, so a change to the click listener alone skips all
        // view-model reads.
        if ((dirtyFlags & 0xfdL) != 0) {



                // Each mask is 0x80 | 0x1 | the property's own bit. For example, a bookCoupon
                // change sets 0x8, only 0x89 matches it, and only the coupon is read again.
                if ((dirtyFlags & 0x89L) != 0) {
                    // read viewModel != null ? viewModel.bookCoupon : null
                    viewModelBookCoupon = ((viewModel) != (null)) ? viewModel.getBookCoupon() : null;
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    // read viewModel != null ? viewModel.isMVipStr : null
                    viewModelIsMVipStr = ((viewModel) != (null)) ? viewModel.getIsMVipStr() : null;
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    // read viewModel != null ? viewModel.bookCoin : null
                    viewModelBookCoin = ((viewModel) != (null)) ? viewModel.getBookCoin() : null;
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    // read viewModel != null ? viewModel.expireStr : null
                    viewModelExpireStr = ((viewModel) != (null)) ? viewModel.getExpireStr() : null;
                }
                // The user decides whether the pay row is shown; 0xc1 covers invalidation, a new
                // view model or a user change.
                if ((dirtyFlags & 0xc1L) != 0) {
                        // read viewModel != null ? viewModel.user : null
                        viewModelUser = ((viewModel) != (null)) ? viewModel.getUser() : null;
                    // read viewModel.user != null ? viewModel.user.mVip : false
                    viewModelUserMVip = ((viewModelUser) != (null)) ? viewModelUser.isMVip() : false;
                    // 0x800 or 0x400 records which branch the member check took; only the 0x400
                    // branch needs the plain vip flag.
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelUserMVip) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
        }
        // 0x400 is set only inside the user block, so vip is read only when mVip is false.
        if ((dirtyFlags & 0x400L) != 0) {
            // read viewModel.user != null ? viewModel.user.vip : false
            viewModelUserVip = ((viewModelUser) != (null)) ? viewModelUser.isVip() : false;
        }
        // A member hides the pay row without vip being read; otherwise vip decides. With mVip
        // false and vip true the result is View.GONE, and with both false it is VISIBLE.
        if ((dirtyFlags & 0xc1L) != 0) {

                // read viewModel.user.mVip ? true : viewModel.user.vip
                viewModelUserMVipBooleanTrueViewModelUserVip = viewModelUserMVip ? true : viewModelUserVip;
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelUserMVipBooleanTrueViewModelUserVip) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read viewModel.user.mVip ? true : viewModel.user.vip ? View.GONE : View.VISIBLE
                viewModelUserMVipBooleanTrueViewModelUserVipViewGONEViewVISIBLE = viewModelUserMVipBooleanTrueViewModelUserVip ? View.GONE : View.VISIBLE;
        }
        // 0x82 covers a new listener or a full invalidation; all six buttons share the same
        // listener.
        if ((dirtyFlags & 0x82L) != 0) {
            this.btConsumptionHistory.setOnClickListener(onClick);
            this.btCoupon.setOnClickListener(onClick);
            this.btMeVip.setOnClickListener(onClick);
            this.btMeVipPay.setOnClickListener(onClick);
            this.btPayBookList.setOnClickListener(onClick);
            this.btRecharge.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.btMeVipPay.setVisibility(viewModelUserMVipBooleanTrueViewModelUserVipViewGONEViewVISIBLE);
        }
        // Each text is written under the same mask that triggered its read, so a view never
        // receives a value left unread in this pass.
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBookCoin);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelBookCoupon);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelIsMVipStr);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelExpireStr);
        }
        // The title bar is rebound last, after this binding's own views.
        executeBindingsOn(mboundView0);
    }

    public static ActivityAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_account, root, attachToRoot, bindingComponent);
    }

    public static ActivityAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_account, null, false), bindingComponent);
    }

    public static ActivityAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of activity_account carries the tag layout/activity_account_0; any other view
        // throws instead of being bound.
        if (!"layout/activity_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountBinding(bindingComponent, view);
    }
}
