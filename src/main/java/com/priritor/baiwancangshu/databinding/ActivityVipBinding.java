/*
 * Connects the VIP screen layout to a VipViewModel and one shared click listener, copying model
 * state into the views and re-copying only what changed. The constructor pulls the 17 mapped views
 * out of the inflated layout, and the static inflate and bind helpers are the ways to get an
 * instance. Setters and observable callbacks set bits in a shared dirty-flag word under the
 * object's lock and request a rebind. executeBindings later snapshots and clears that word and
 * updates only the views whose bits are set. The included title bar binding is invalidated,
 * checked and executed together with this one.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

/**
 * Exposes the payment, amount, next and tip controls as public fields, while the user info views
 * and the title bar stay private and are driven only from executeBindings.
 */
public class ActivityVipBinding extends ViewDataBinding {
    /**
     * Describes one include at the root (index 0): layout_title_bar_white fills slot 15 of the
     * 17-slot bindings array, which is where the constructor reads titleBarBinding from.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the imageView id to slot 16, so that view is found by id rather than by a binding tag,
     * and the constructor does not clear its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final android.widget.LinearLayout btAliPay;
    public final android.widget.TextView btMoney0;
    public final android.widget.TextView btMoney1;
    public final android.widget.TextView btMoney2;
    public final android.widget.TextView btMoney3;
    public final android.widget.TextView btNext;
    public final android.widget.TextView btVipTip;
    public final android.widget.LinearLayout btWeichatPay;
    public final android.widget.ImageView imageView;
    public final com.talratra.baselib.widget.CircleImageView ivHead;
    /**
     * Child binding for the included title bar; invalidateAll, hasPendingBindings and
     * executeBindings all forward to it so it refreshes along with this screen.
     */
    private final com.priritor.baiwancangshu.databinding.LayoutTitleBarWhiteBinding titleBarBinding;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView moneyText;
    private final android.widget.TextView nickNameText;
    private final android.widget.ImageView vipIcon;
    private final android.widget.TextView vipStatusText;
    private final android.widget.TextView expireText;
    /**
     * One listener shared by eight clickable views; setting it raises bit 0x40, which drives only
     * the listener block in executeBindings.
     */
    private android.view.View.OnClickListener mOnClick;
    /**
     * Observed through registration slot 5, so its property change notices arrive in onFieldChange
     * case 5.
     */
    private com.priritor.baiwancangshu.viewmodel.VipViewModel mViewModel;

    static {
        // Sized 17 to match the slot count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar_white"},
                new int[]{15}, new int[]{com.priritor.baiwancangshu.R.layout.layout_title_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.priritor.baiwancangshu.R.id.imageView, 16);
    }

    public ActivityVipBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable registration slots: 0 for selectMoney, 1 to 4 for the
        // four listed amounts and 5 for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 6);
        // Each slot index is a fixed position for one view of the layout, and the casts below
        // depend on that order; for example, slot 12 must hold a LinearLayout and slot 1 a
        // CircleImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btAliPay = ((android.widget.LinearLayout) bindings[12]);
        // Clearing the tag removes the binding marker so the view's tag is free; the four amount
        // buttons later reuse theirs to carry their Money object.
        this.btAliPay.setTag(null);
        this.btMoney0 = ((android.widget.TextView) bindings[7]);
        this.btMoney0.setTag(null);
        this.btMoney1 = ((android.widget.TextView) bindings[8]);
        this.btMoney1.setTag(null);
        this.btMoney2 = ((android.widget.TextView) bindings[9]);
        this.btMoney2.setTag(null);
        this.btMoney3 = ((android.widget.TextView) bindings[10]);
        this.btMoney3.setTag(null);
        this.btNext = ((android.widget.TextView) bindings[14]);
        this.btNext.setTag(null);
        this.btVipTip = ((android.widget.TextView) bindings[4]);
        this.btVipTip.setTag(null);
        this.btWeichatPay = ((android.widget.LinearLayout) bindings[11]);
        this.btWeichatPay.setTag(null);
        this.imageView = ((android.widget.ImageView) bindings[16]);
        this.ivHead = ((com.talratra.baselib.widget.CircleImageView) bindings[1]);
        this.ivHead.setTag(null);
        this.titleBarBinding = (com.priritor.baiwancangshu.databinding.LayoutTitleBarWhiteBinding) bindings[15];
        // Marks the title bar binding as contained in this one, so that it is driven as part of
        // this binding.
        setContainedBinding(this.titleBarBinding);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.moneyText = ((android.widget.TextView) bindings[13]);
        this.moneyText.setTag(null);
        this.nickNameText = ((android.widget.TextView) bindings[2]);
        this.nickNameText.setTag(null);
        this.vipIcon = ((android.widget.ImageView) bindings[3]);
        this.vipIcon.setTag(null);
        this.vipStatusText = ((android.widget.TextView) bindings[5]);
        this.vipStatusText.setTag(null);
        this.expireText = ((android.widget.TextView) bindings[6]);
        this.expireText.setTag(null);
        setRootTag(root);
        // Requests the first full bind so the views show model data as soon as the variables are
        // set, rather than only after a later change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting just 0x100 is enough for a full rebind because every mask tested in
                // executeBindings includes that bit; plain assignment discards other pending bits,
                // which the full pass covers anyway.
                mDirtyFlags = 0x100L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts too, so callers see true until both
        // bindings are current.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than onClick and viewModel, telling the caller that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.priritor.baiwancangshu.viewmodel.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is stored before bit 0x40 is set, so the next executeBindings reads the new
     * value; passing null binds null to all eight views and removes their click handling.
     */
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setViewModel(com.priritor.baiwancangshu.viewmodel.VipViewModel ViewModel) {
        // Registration comes first and moves slot 5's listener from the old view model to the new
        // one, or drops it for null; bit 0x20 then forces every value derived from the view model
        // to be recomputed.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.viewmodel.VipViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each case forwards to
        // the handler that sets that slot's dirty bit; an unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectMoney((com.priritor.baiwancangshu.bena.Money) object, fieldId);
            case 1 :
                return onChangeViewModelMoneys0((com.priritor.baiwancangshu.bena.Money) object, fieldId);
            case 2 :
                return onChangeViewModelMoneys3((com.priritor.baiwancangshu.bena.Money) object, fieldId);
            case 3 :
                return onChangeViewModelMoneys1((com.priritor.baiwancangshu.bena.Money) object, fieldId);
            case 4 :
                return onChangeViewModelMoneys2((com.priritor.baiwancangshu.bena.Money) object, fieldId);
            case 5 :
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.VipViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectMoney(com.priritor.baiwancangshu.bena.Money ViewModelSelectMoney, int fieldId) {
        // Only fieldId 0, the notice that the whole object changed, marks the selected amount
        // dirty; notices about single Money properties return false and leave the views unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the amount at list position 0 with bit 0x2; positions 3, 1 and 2 follow with
     * 0x4, 0x8 and 0x10, which follow registration slot order rather than list order.
     */
    private boolean onChangeViewModelMoneys0(com.priritor.baiwancangshu.bena.Money ViewModelMoneys0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMoneys3(com.priritor.baiwancangshu.bena.Money ViewModelMoneys3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMoneys1(com.priritor.baiwancangshu.bena.Money ViewModelMoneys1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMoneys2(com.priritor.baiwancangshu.bena.Money ViewModelMoneys2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.VipViewModel ViewModel, int fieldId) {
        // Property id 91 reuses the selectMoney bit 0x1, so only the price text is recomputed; 0,
        // the whole model, raises 0x20 and recomputes everything; 103 raises 0x80 for the user
        // views; any other id is ignored.
        switch (fieldId) {
            case 91: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 103: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change reported while the views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each derived value starts at null, 0 or false, so a null view model, user or list entry
        // produces null text, an unselected button and hidden VIP views rather than an exception.
        java.lang.CharSequence viewModelUserVipBoolean0ViewVipStatusTextAndroidStringNoVip = null;
        com.priritor.baiwancangshu.bena.Money viewModelSelectMoney = null;
        int viewModelSelectMoneyGetMoney = 0;
        com.priritor.baiwancangshu.bena.Money viewModelMoneys1 = null;
        java.lang.String viewModelUserNickName = null;
        int viewModelMoneys0CheckedBoolean = 0;
        java.lang.CharSequence viewModelSelectMoneyGetMoneyToString00 = null;
        int ViewModelUserVipBoolean1ViewVisibilityViewGONEVISIBL = 0;
        boolean viewModelUserVip = false;
        com.priritor.baiwancangshu.bena.User viewModelUser = null;
        boolean viewModelMoneys0Checked = false;
        com.priritor.baiwancangshu.bena.Money viewModelMoneys0 = null;
        com.priritor.baiwancangshu.bena.Money viewModelMoneys2 = null;
        android.view.View.OnClickListener onClick = mOnClick;
        com.priritor.baiwancangshu.bena.Money viewModelMoneys3 = null;
        com.priritor.baiwancangshu.viewmodel.VipViewModel viewModel = mViewModel;
        boolean viewModelMoneys3Checked = false;
        java.lang.String viewModelUserAvatarPic = null;
        java.util.List<com.priritor.baiwancangshu.bena.Money> viewModelMoneys = null;
        boolean viewModelMoneys1Checked = false;
        int viewModelMoneys1CheckedBoolean = 0;
        int viewModelMoneys3CheckedBoolean = 0;
        int viewModelMoneys2CheckedBoolean = 0;
        java.lang.String viewModelUserExpireStr = null;
        boolean viewModelMoneys2Checked = false;

        // 0x1bf covers every flag except onClick (0x40), so a change to the listener alone skips
        // all model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x121 is invalidate-all, viewModel or selectMoney, the only inputs of the price
            // text.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectMoney
                        viewModelSelectMoney = viewModel.getSelectMoney();
                    }
                    // Re-registering slot 0 on each pass moves the listener to whichever Money is
                    // now selected, or removes it when nothing is selected.
                    updateRegistration(0, viewModelSelectMoney);


                    // With no selected amount the number stays 0 and the text becomes "0.00"; an
                    // amount of 30 gives "30.00".
                    if (viewModelSelectMoney != null) {
                        // read viewModel.selectMoney.money
                        viewModelSelectMoneyGetMoney = viewModelSelectMoney.getMoney();
                    }


                    // read viewModel.selectMoney.money + ".00"
                    viewModelSelectMoneyGetMoneyToString00 = viewModelSelectMoneyGetMoney + ".00";
            }
            // 0x13e is any of the four amount bits, viewModel or invalidate-all; the moneys list
            // is read once here and shared by the four position blocks below.
            if ((dirtyFlags & 0x13eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moneys
                        viewModelMoneys = viewModel.getMoneys();
                    }


                // getFromList yields null when the list is null or has no element at that index,
                // so with a list shorter than four the missing buttons end up unselected, with a
                // null tag and the bt_orange colour.
                if ((dirtyFlags & 0x122L) != 0) {

                        if (viewModelMoneys != null) {
                            // read viewModel.moneys.get(0)
                            viewModelMoneys0 = getFromList(viewModelMoneys, 0);
                        }
                        // Slot 1 always follows whatever object now sits at position 0, so
                        // replacing the list entry moves the observation with it.
                        updateRegistration(1, viewModelMoneys0);


                        if (viewModelMoneys0 != null) {
                            // read viewModel.moneys.get(0).checked
                            viewModelMoneys0Checked = viewModelMoneys0.isChecked();
                        }
                        if((dirtyFlags & 0x122L) != 0) {
                            if(viewModelMoneys0Checked) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                    // read viewModel.moneys.get(0).checked ? @color/font_white : @color/bt_orange
                    viewModelMoneys0CheckedBoolean = viewModelMoneys0Checked ? getColorFromResource(btMoney0, R.color.font_white) : getColorFromResource(btMoney0, R.color.bt_orange);
                }
                // Same steps for list position 3 under mask 0x124 (invalidate-all, viewModel or
                // slot 2's bit), observed in slot 2.
                if ((dirtyFlags & 0x124L) != 0) {

                        if (viewModelMoneys != null) {
                            // read viewModel.moneys.get(3)
                            viewModelMoneys3 = getFromList(viewModelMoneys, 3);
                        }
                        updateRegistration(2, viewModelMoneys3);


                        if (viewModelMoneys3 != null) {
                            // read viewModel.moneys.get(3).checked
                            viewModelMoneys3Checked = viewModelMoneys3.isChecked();
                        }
                        if((dirtyFlags & 0x124L) != 0) {
                            if(viewModelMoneys3Checked) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                    // read viewModel.moneys.get(3).checked ? @color/font_white : @color/bt_orange
                    viewModelMoneys3CheckedBoolean = viewModelMoneys3Checked ? getColorFromResource(btMoney3, R.color.font_white) : getColorFromResource(btMoney3, R.color.bt_orange);
                }
                // Same steps for list position 1 under mask 0x128, observed in slot 3.
                if ((dirtyFlags & 0x128L) != 0) {

                        if (viewModelMoneys != null) {
                            // read viewModel.moneys.get(1)
                            viewModelMoneys1 = getFromList(viewModelMoneys, 1);
                        }
                        updateRegistration(3, viewModelMoneys1);


                        if (viewModelMoneys1 != null) {
                            // read viewModel.moneys.get(1).checked
                            viewModelMoneys1Checked = viewModelMoneys1.isChecked();
                        }
                        if((dirtyFlags & 0x128L) != 0) {
                            if(viewModelMoneys1Checked) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                    // read viewModel.moneys.get(1).checked ? @color/font_white : @color/bt_orange
                    viewModelMoneys1CheckedBoolean = viewModelMoneys1Checked ? getColorFromResource(btMoney1, R.color.font_white) : getColorFromResource(btMoney1, R.color.bt_orange);
                }
                // Same steps for list position 2 under mask 0x130, observed in slot 4.
                if ((dirtyFlags & 0x130L) != 0) {

                        if (viewModelMoneys != null) {
                            // read viewModel.moneys.get(2)
                            viewModelMoneys2 = getFromList(viewModelMoneys, 2);
                        }
                        updateRegistration(4, viewModelMoneys2);


                        if (viewModelMoneys2 != null) {
                            // read viewModel.moneys.get(2).checked
                            viewModelMoneys2Checked = viewModelMoneys2.isChecked();
                        }
                        if((dirtyFlags & 0x130L) != 0) {
                            if(viewModelMoneys2Checked) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                    // read viewModel.moneys.get(2).checked ? @color/font_white : @color/bt_orange
                    viewModelMoneys2CheckedBoolean = viewModelMoneys2Checked ? getColorFromResource(btMoney2, R.color.font_white) : getColorFromResource(btMoney2, R.color.bt_orange);
                }
            }
            // 0x1a0 is invalidate-all, viewModel or user; with a null user the vip flag stays
            // false, so the status reads no_vip and the icon and expiry line are GONE.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }


                    if (viewModelUser != null) {
                        // read viewModel.user.vip
                        viewModelUserVip = viewModelUser.isVip();
                        // read viewModel.user.expireStr
                        viewModelUserExpireStr = viewModelUser.getExpireStr();
                        // read viewModel.user.nickName
                        viewModelUserNickName = viewModelUser.getNickName();
                        // read viewModel.user.avatarPic
                        viewModelUserAvatarPic = viewModelUser.getAvatarPic();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelUserVip) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.user.vip ? @string/is_vip : @string/no_vip
                    viewModelUserVipBoolean0ViewVipStatusTextAndroidStringNoVip = viewModelUserVip ? vipStatusText.getResources().getString(R.string.is_vip) : vipStatusText.getResources().getString(R.string.no_vip);
                    // read viewModel.user.vip ? View.VISIBLE : View.GONE
                    ViewModelUserVipBoolean1ViewVisibilityViewGONEVISIBL = viewModelUserVip ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // 0x140 reassigns the listener only on invalidate-all or an onClick change; a new view
        // model alone leaves the listeners in place.
        if ((dirtyFlags & 0x140L) != 0) {


            this.btAliPay.setOnClickListener(onClick);
            this.btMoney0.setOnClickListener(onClick);
            this.btMoney1.setOnClickListener(onClick);
            this.btMoney2.setOnClickListener(onClick);
            this.btMoney3.setOnClickListener(onClick);
            this.btNext.setOnClickListener(onClick);
            this.btVipTip.setOnClickListener(onClick);
            this.btWeichatPay.setOnClickListener(onClick);
        }
        // Selected state, tag and text colour come from one checked value, so a checked amount is
        // selected, drawn in font_white and carries its Money object in the tag.
        if ((dirtyFlags & 0x122L) != 0) {

            this.btMoney0.setSelected(viewModelMoneys0Checked);
            this.btMoney0.setTag(viewModelMoneys0);
            this.btMoney0.setTextColor(viewModelMoneys0CheckedBoolean);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.btMoney1.setSelected(viewModelMoneys1Checked);
            this.btMoney1.setTag(viewModelMoneys1);
            this.btMoney1.setTextColor(viewModelMoneys1CheckedBoolean);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            this.btMoney2.setSelected(viewModelMoneys2Checked);
            this.btMoney2.setTag(viewModelMoneys2);
            this.btMoney2.setTextColor(viewModelMoneys2CheckedBoolean);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.btMoney3.setSelected(viewModelMoneys3Checked);
            this.btMoney3.setTag(viewModelMoneys3);
            this.btMoney3.setTextColor(viewModelMoneys3CheckedBoolean);
        }
        // The avatar goes through BindingAdapters.loadImage, and vipIcon and expireText share one
        // visibility value, so the expiry text shows only for VIP users.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.priritor.baiwancangshu.utlis.BindingAdapters.loadImage(this.ivHead, viewModelUserAvatarPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, viewModelUserNickName);
            this.vipIcon.setVisibility(ViewModelUserVipBoolean1ViewVisibilityViewGONEVISIBL);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.vipStatusText, viewModelUserVipBoolean0ViewVipStatusTextAndroidStringNoVip);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expireText, viewModelUserExpireStr);
            this.expireText.setVisibility(ViewModelUserVipBoolean1ViewVisibilityViewGONEVISIBL);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, viewModelSelectMoneyGetMoneyToString00);
        }
        // The included title bar runs its own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(titleBarBinding);
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; the overload below takes an explicit
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityVipBinding) DataBindingUtil.inflate(inflater, R.layout.activity_vip, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Goes through bind, so the root tag check applies to this path too.
        return bind(inflater.inflate(R.layout.activity_vip, null, false), bindingComponent);
    }

    public static ActivityVipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; a view from any other layout fails here
        // with a RuntimeException that reports the tag it found, instead of failing later at a
        // cast.
        if (!"layout/activity_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVipBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectMoney
        flag 1 (0x2L): viewModel.moneys.get(0)
        flag 2 (0x4L): viewModel.moneys.get(3)
        flag 3 (0x8L): viewModel.moneys.get(1)
        flag 4 (0x10L): viewModel.moneys.get(2)
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): onClick
        flag 7 (0x80L): viewModel.user
        flag 8 (0x100L): invalidate all
    */
}
