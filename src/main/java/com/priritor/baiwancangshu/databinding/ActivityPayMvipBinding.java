/*
 * Connects the activity_pay_mvip layout to a PayMVipViewModel and one shared click listener: it
 * shows the user's avatar, nickname and mVip state, four price buttons filled from the model's
 * money list, and the selected amount as text ending in ".00". Setters and observable callbacks
 * only set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes
 * those bits, reads only the model values whose masks match, and writes them to the views.
 * Observed objects occupy slots 0–5: the selected Money, the four list entries and the view model
 * itself. The included title bar binding is invalidated, checked and executed alongside this one.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

public class ActivityPayMvipBinding extends ViewDataBinding {
    /**
     * Describes the single included title-bar layout, which hangs under binding slot 0 (the root)
     * and whose binding is stored in slot 14 of the 16-entry array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no binding expression; only
     * imageView, at slot 15, is listed.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * btAliPay, btWeichatPay, btNext, btVipTip and the four price buttons all receive the same
     * onClick listener, so one handler must tell these eight views apart.
     */
    public final android.widget.LinearLayout btAliPay;
    /**
     * The price buttons btMoney0 to btMoney3 show moneys.get(0) to get(3) from the view model, and
     * after a rebind each one carries its Money object as its tag.
     */
    public final android.widget.TextView btMoney0;
    public final android.widget.TextView btMoney1;
    public final android.widget.TextView btMoney2;
    public final android.widget.TextView btMoney3;
    public final android.widget.TextView btNext;
    public final android.widget.TextView btVipTip;
    public final android.widget.LinearLayout btWeichatPay;
    /**
     * Has an id but no binding expression, so the constructor leaves its tag as it is and no
     * rebind touches it.
     */
    public final android.widget.ImageView imageView;
    public final com.talratra.baselib.widget.CircleImageView ivHead;
    /**
     * Binding of the included title bar. Invalidation, pending checks and execution are forwarded
     * to it by hand because its flags are not in mDirtyFlags.
     */
    private final com.priritor.baiwancangshu.databinding.LayoutTitleBarWhiteBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    /**
     * Shows the selected Money's amount as an integer followed by ".00".
     */
    private final android.widget.TextView mboundView12;
    /**
     * Shows the user's nickname.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Visible only when the user is mVip, otherwise GONE.
     */
    private final android.widget.ImageView mboundView3;
    /**
     * Shows the is_mvip or no_mvip string depending on the user's mVip flag.
     */
    private final android.widget.TextView mboundView5;
    // variables
    private android.view.View.OnClickListener mOnClick;
    private com.priritor.baiwancangshu.viewmodel.PayMVipViewModel mViewModel;
    /**
     * Pending-change bits: 0x1 selectMoney, 0x2 moneys[0], 0x4 moneys[3], 0x8 moneys[1], 0x10
     * moneys[2], 0x20 the view model itself, 0x40 onClick, 0x80 view-model field 103, and 0x100
     * everything. The initial -1 is replaced by 0x100 when the constructor calls invalidateAll.
     * Reads and writes are guarded by synchronized(this).
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar_white"}, new int[]{14}, new int[]{R.layout.layout_title_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 15);
    }

    /**
     * Wraps an already inflated root. The 6 passed to super reserves observable slots 0–5, which
     * updateRegistration and onFieldChange use.
     */
    public ActivityPayMvipBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 6);
        // mapBindings walks the view tree and places each tagged view, the included binding and
        // the id-only view into the array by slot number.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btAliPay = (android.widget.LinearLayout) bindings[11];
        // Clearing each tag removes the marker that mapBindings read; the price buttons' tags are
        // reused later to hold their Money objects.
        this.btAliPay.setTag(null);
        this.btMoney0 = (android.widget.TextView) bindings[6];
        this.btMoney0.setTag(null);
        this.btMoney1 = (android.widget.TextView) bindings[7];
        this.btMoney1.setTag(null);
        this.btMoney2 = (android.widget.TextView) bindings[8];
        this.btMoney2.setTag(null);
        this.btMoney3 = (android.widget.TextView) bindings[9];
        this.btMoney3.setTag(null);
        this.btNext = (android.widget.TextView) bindings[13];
        this.btNext.setTag(null);
        this.btVipTip = (android.widget.TextView) bindings[4];
        this.btVipTip.setTag(null);
        this.btWeichatPay = (android.widget.LinearLayout) bindings[10];
        this.btWeichatPay.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[15];
        this.ivHead = (com.talratra.baselib.widget.CircleImageView) bindings[1];
        this.ivHead.setTag(null);
        this.mboundView0 = (com.priritor.baiwancangshu.databinding.LayoutTitleBarWhiteBinding) bindings[14];
        // Registers the included binding as a child so it follows this binding's lifecycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // No variables are set yet, so this schedules a first full pass that binds defaults: empty
        // texts, the mVip badge hidden and "0.00".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask tested in executeBindings, so this one bit forces every
            // view to be recomputed. It also replaces any bits already pending rather than ORing
            // with them.
            mDirtyFlags = 0x100L;
        }
        // The title bar's own flags must be invalidated separately before the rebind is requested.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while this binding, or after it the included title bar, still has
        // unexecuted changes.
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than onClick and viewModel, which tells the caller that
        // the variable is not used by this layout.
        boolean variableSet = true;
        // 76: onClick, 106: viewModel
        if (BR.onClick == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setOnClick((android.view.View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.priritor.baiwancangshu.viewmodel.PayMVipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 is left out of the 0x1bf value mask, so a new listener only reattaches listeners to
     * the eight clickable views and does not read the view model again.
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

    public void setViewModel(com.priritor.baiwancangshu.viewmodel.PayMVipViewModel ViewModel) {
        // Slot 5 observes the view model itself. A new object replaces the listener on the
        // previous one, and null leaves nothing observed in that slot.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every value mask (selectMoney, moneys and user), so swapping the model
            // recomputes all derived view values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public com.priritor.baiwancangshu.viewmodel.PayMVipViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectMoney((com.priritor.baiwancangshu.bena.Money) object, fieldId);
            case 1:
                // Slots 1–4 are not in list order: slot 1 is moneys[0], 2 is moneys[3], 3 is
                // moneys[1] and 4 is moneys[2].
                return onChangeViewModelMoneys0((com.priritor.baiwancangshu.bena.Money) object, fieldId);
            case 2:
                return onChangeViewModelMoneys3((com.priritor.baiwancangshu.bena.Money) object, fieldId);
            case 3:
                return onChangeViewModelMoneys1((com.priritor.baiwancangshu.bena.Money) object, fieldId);
            case 4:
                return onChangeViewModelMoneys2((com.priritor.baiwancangshu.bena.Money) object, fieldId);
            case 5:
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.PayMVipViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectMoney(com.priritor.baiwancangshu.bena.Money ViewModelSelectMoney, int fieldId) {
        // Only a whole-object notification (field id 0) on the selected Money marks it dirty. Any
        // single-property id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMoneys0(com.priritor.baiwancangshu.bena.Money ViewModelMoneys0, int fieldId) {
        // Same rule as for the selection: only field id 0 from list entry 0 sets its bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
                synchronized (this) {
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
                synchronized (this) {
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
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 means the whole model changed and sets 0x20. Id 91 sets 0x1, so only the
     * selected-price text is recomputed. Id 103 sets 0x80, which only the user block's mask 0x1a0
     * contains. Any other id is ignored.
     */
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.PayMVipViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 91: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 103: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectMoneyMoney = 0;
        java.lang.String viewModelMoneys1MoneyStr = null;
        com.priritor.baiwancangshu.bena.Money viewModelSelectMoney = null;
        int viewModelMoneys3CheckedBtMoney3AndroidColorFontWhiteBtMoney3AndroidColorBtOrangeAndroidColorFontWhiteBtOrange = 0;
        com.priritor.baiwancangshu.bena.Money viewModelMoneys0 = null;
        boolean viewModelMoneys0Checked = false;
        java.lang.String viewModelMoneys0MoneyStr = null;
        int viewModelUserMVipViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUserMVipMboundView5AndroidStringIsMvipMboundView5AndroidStringNoMvip = null;
        java.lang.String viewModelUserAvatarPic = null;
        boolean viewModelUserMVip = false;
        boolean viewModelMoneys3Checked = false;
        java.lang.String viewModelMoneys3MoneyStr = null;
        com.priritor.baiwancangshu.bena.User viewModelUser = null;
        java.lang.String viewModelUserNickName = null;
        java.util.List<com.priritor.baiwancangshu.bena.Money> viewModelMoneys = null;
        java.lang.String viewModelSelectMoneyMoneyJavaLangString00 = null;
        // The listener and the model are read once into locals, so every view in this pass sees
        // the same objects even if a setter runs meanwhile.
        android.view.View.OnClickListener onClick = mOnClick;
        com.priritor.baiwancangshu.bena.Money viewModelMoneys1 = null;
        boolean viewModelMoneys2Checked = false;
        com.priritor.baiwancangshu.bena.Money viewModelMoneys2 = null;
        com.priritor.baiwancangshu.bena.Money viewModelMoneys3 = null;
        int viewModelMoneys0CheckedBtMoney0AndroidColorFontWhiteBtMoney0AndroidColorBtOrangeAndroidColorFontWhiteBtOrange = 0;
        java.lang.String viewModelMoneys2MoneyStr = null;
        int viewModelSelectMoneyMoneyJavaLangString5 = 0;
        int viewModelMoneys1CheckedBtMoney1AndroidColorFontWhiteBtMoney1AndroidColorBtOrangeAndroidColorFontWhiteBtOrange = 0;
        int viewModelMoneys2CheckedBtMoney2AndroidColorFontWhiteBtMoney2AndroidColorBtOrangeAndroidColorBtWhiteBtOrange = 0;
        com.priritor.baiwancangshu.viewmodel.PayMVipViewModel viewModel = mViewModel;
        boolean viewModelMoneys1Checked = false;

        // 0x1bf is every bit except 0x40, so a listener-only change skips all view-model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x121 matches a changed selection, a new model or a full invalidation.
            if ((dirtyFlags & 0x121L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectMoney
                    viewModelSelectMoney = viewModel.getSelectMoney();
                }
                // Observes whichever Money is selected now. A replaced selection moves the slot-0
                // listener to the new object, and null clears it.
                updateRegistration(0, viewModelSelectMoney);


                // With no model or no selection the amount stays 0 and the text becomes "0.00"; a
                // money of 5 gives "5.00".
                if (viewModelSelectMoney != null) {
                    // read viewModel.selectMoney.money
                    viewModelSelectMoneyMoney = viewModelSelectMoney.getMoney();
                }


                // read ("") + (viewModel.selectMoney.money)
                viewModelSelectMoneyMoneyJavaLangString5 = (viewModelSelectMoneyMoney);
                // read ("") + (viewModel.selectMoney.money) + (".00")
                viewModelSelectMoneyMoneyJavaLangString00 = ((java.lang.Integer.toString(viewModelSelectMoneyMoneyJavaLangString5)) + (".00"));
            }
            // 0x13e matches a change in any of the four list entries, a new model or a full
            // invalidation; the list itself is read only then.
            if ((dirtyFlags & 0x13eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.moneys
                    viewModelMoneys = viewModel.getMoneys();
                }


                // Entry 0 uses slot 1 and bit 0x2 (mask 0x122).
                if ((dirtyFlags & 0x122L) != 0) {

                    if (viewModelMoneys != null) {
                        // read viewModel.moneys.get(0)
                        viewModelMoneys0 = getFromList(viewModelMoneys, 0);
                    }
                    // Each entry is observed separately, so flipping one Money's checked state
                    // rebinds only its button.
                    updateRegistration(1, viewModelMoneys0);


                    // A missing entry keeps checked false, so its button is unselected and falls
                    // back to orange text.
                    if (viewModelMoneys0 != null) {
                        // read viewModel.moneys.get(0).checked
                        viewModelMoneys0Checked = viewModelMoneys0.isChecked();
                        // read viewModel.moneys.get(0).moneyStr
                        viewModelMoneys0MoneyStr = viewModelMoneys0.getMoneyStr();
                    }
                    if ((dirtyFlags & 0x122L) != 0) {
                        if (viewModelMoneys0Checked) {
                                dirtyFlags |= 0x40000;
                        }
                        else {
                                dirtyFlags |= 0x20000;
                        }
                    }


                        // read viewModel.moneys.get(0).checked ? @color/font_white : @color/bt_orange
                        viewModelMoneys0CheckedBtMoney0AndroidColorFontWhiteBtMoney0AndroidColorBtOrangeAndroidColorFontWhiteBtOrange = ((viewModelMoneys0Checked) ? (getColorFromResource(this.btMoney0, R.color.font_white)) : (getColorFromResource(this.btMoney0, R.color.bt_orange)));
                }
                // Entry 3 uses slot 2 and bit 0x4 (mask 0x124), and is handled the same way as
                // entry 0.
                if ((dirtyFlags & 0x124L) != 0) {

                    if (viewModelMoneys != null) {
                        // read viewModel.moneys.get(3)
                        viewModelMoneys3 = getFromList(viewModelMoneys, 3);
                    }
                    updateRegistration(2, viewModelMoneys3);


                    if (viewModelMoneys3 != null) {
                        // read viewModel.moneys.get(3).moneyStr
                        viewModelMoneys3MoneyStr = viewModelMoneys3.getMoneyStr();
                        // read viewModel.moneys.get(3).checked
                        viewModelMoneys3Checked = viewModelMoneys3.isChecked();
                    }
                    if ((dirtyFlags & 0x124L) != 0) {
                        if (viewModelMoneys3Checked) {
                                dirtyFlags |= 0x400;
                        }
                        else {
                                dirtyFlags |= 0x200;
                        }
                    }


                        // read viewModel.moneys.get(3).checked ? @color/font_white : @color/bt_orange
                        viewModelMoneys3CheckedBtMoney3AndroidColorFontWhiteBtMoney3AndroidColorBtOrangeAndroidColorFontWhiteBtOrange = ((viewModelMoneys3Checked) ? (getColorFromResource(this.btMoney3, R.color.font_white)) : (getColorFromResource(this.btMoney3, R.color.bt_orange)));
                }
                // Entry 1 uses slot 3 and bit 0x8 (mask 0x128).
                if ((dirtyFlags & 0x128L) != 0) {

                    if (viewModelMoneys != null) {
                        // read viewModel.moneys.get(1)
                        viewModelMoneys1 = getFromList(viewModelMoneys, 1);
                    }
                    updateRegistration(3, viewModelMoneys1);


                    if (viewModelMoneys1 != null) {
                        // read viewModel.moneys.get(1).moneyStr
                        viewModelMoneys1MoneyStr = viewModelMoneys1.getMoneyStr();
                        // read viewModel.moneys.get(1).checked
                        viewModelMoneys1Checked = viewModelMoneys1.isChecked();
                    }
                    if ((dirtyFlags & 0x128L) != 0) {
                        if (viewModelMoneys1Checked) {
                                dirtyFlags |= 0x10000;
                        }
                        else {
                                dirtyFlags |= 0x8000;
                        }
                    }


                        // read viewModel.moneys.get(1).checked ? @color/font_white : @color/bt_orange
                        viewModelMoneys1CheckedBtMoney1AndroidColorFontWhiteBtMoney1AndroidColorBtOrangeAndroidColorFontWhiteBtOrange = ((viewModelMoneys1Checked) ? (getColorFromResource(this.btMoney1, R.color.font_white)) : (getColorFromResource(this.btMoney1, R.color.bt_orange)));
                }
                // Entry 2 uses slot 4 and bit 0x10 (mask 0x130).
                if ((dirtyFlags & 0x130L) != 0) {

                    if (viewModelMoneys != null) {
                        // read viewModel.moneys.get(2)
                        viewModelMoneys2 = getFromList(viewModelMoneys, 2);
                    }
                    updateRegistration(4, viewModelMoneys2);


                    if (viewModelMoneys2 != null) {
                        // read viewModel.moneys.get(2).checked
                        viewModelMoneys2Checked = viewModelMoneys2.isChecked();
                        // read viewModel.moneys.get(2).moneyStr
                        viewModelMoneys2MoneyStr = viewModelMoneys2.getMoneyStr();
                    }
                    if ((dirtyFlags & 0x130L) != 0) {
                        if (viewModelMoneys2Checked) {
                                dirtyFlags |= 0x100000;
                        }
                        else {
                                dirtyFlags |= 0x80000;
                        }
                    }


                        // read viewModel.moneys.get(2).checked ? @color/font_white : @color/bt_orange
                        viewModelMoneys2CheckedBtMoney2AndroidColorFontWhiteBtMoney2AndroidColorBtOrangeAndroidColorBtWhiteBtOrange = ((viewModelMoneys2Checked) ? (getColorFromResource(this.btMoney2, R.color.font_white)) : (getColorFromResource(this.btMoney2, R.color.bt_orange)));
                }
            }


            // User data is refreshed on a full invalidation, a new model, or model field 103. The
            // User object itself is never registered, so its own property changes reach the views
            // only through those bits.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }

                // A null user leaves mVip false and the nickname and avatar null, so the views
                // show the no_mvip text with the badge hidden.
                if (viewModelUser != null) {
                    // read viewModel.user.mVip
                    viewModelUserMVip = viewModelUser.isMVip();
                    // read viewModel.user.nickName
                    viewModelUserNickName = viewModelUser.getNickName();
                    // read viewModel.user.avatarPic
                    viewModelUserAvatarPic = viewModelUser.getAvatarPic();
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelUserMVip) {
                            dirtyFlags |= 0x1000;
                            dirtyFlags |= 0x4000;
                    }
                    else {
                            dirtyFlags |= 0x800;
                            dirtyFlags |= 0x2000;
                    }
                }


                    // read viewModel.user.mVip ? View.VISIBLE : View.GONE
                    viewModelUserMVipViewVISIBLEViewGONE = ((viewModelUserMVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // The label is looked up through mboundView5's resources, picking is_mvip or
                // no_mvip from the same flag that sets the badge visibility.
                if (viewModelUserMVip) {
                        viewModelUserMVipMboundView5AndroidStringIsMvipMboundView5AndroidStringNoMvip = mboundView5.getResources().getString(R.string.is_mvip);
                }
                else {
                        viewModelUserMVipMboundView5AndroidStringIsMvipMboundView5AndroidStringNoMvip = mboundView5.getResources().getString(R.string.no_mvip);
                }
            }
        }
        // 0x140 matches setOnClick or a full invalidation. The same listener, which may be null,
        // is set on all eight clickable views.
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
        // Selected state, tag, text and color are written together from one read of entry 0. The
        // tag holds that Money, or null, for code that reads it from the clicked view.
        if ((dirtyFlags & 0x122L) != 0) {

            this.btMoney0.setSelected(viewModelMoneys0Checked);
            this.btMoney0.setTag(viewModelMoneys0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btMoney0, viewModelMoneys0MoneyStr);
            this.btMoney0.setTextColor(viewModelMoneys0CheckedBtMoney0AndroidColorFontWhiteBtMoney0AndroidColorBtOrangeAndroidColorFontWhiteBtOrange);
        }
        // Entry 1 is written to btMoney1 under the same mask that computed it.
        if ((dirtyFlags & 0x128L) != 0) {

            this.btMoney1.setSelected(viewModelMoneys1Checked);
            this.btMoney1.setTag(viewModelMoneys1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btMoney1, viewModelMoneys1MoneyStr);
            this.btMoney1.setTextColor(viewModelMoneys1CheckedBtMoney1AndroidColorFontWhiteBtMoney1AndroidColorBtOrangeAndroidColorFontWhiteBtOrange);
        }
        // Entry 2 is written to btMoney2 under the same mask that computed it.
        if ((dirtyFlags & 0x130L) != 0) {

            this.btMoney2.setSelected(viewModelMoneys2Checked);
            this.btMoney2.setTag(viewModelMoneys2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btMoney2, viewModelMoneys2MoneyStr);
            this.btMoney2.setTextColor(viewModelMoneys2CheckedBtMoney2AndroidColorFontWhiteBtMoney2AndroidColorBtOrangeAndroidColorBtWhiteBtOrange);
        }
        // Entry 3 is written to btMoney3 under the same mask that computed it.
        if ((dirtyFlags & 0x124L) != 0) {

            this.btMoney3.setSelected(viewModelMoneys3Checked);
            this.btMoney3.setTag(viewModelMoneys3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btMoney3, viewModelMoneys3MoneyStr);
            this.btMoney3.setTextColor(viewModelMoneys3CheckedBtMoney3AndroidColorFontWhiteBtMoney3AndroidColorBtOrangeAndroidColorFontWhiteBtOrange);
        }
        // loadImage is this project's own adapter; it receives a null path when no user is set.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.priritor.baiwancangshu.utlis.BindingAdapters.loadImage(this.ivHead, viewModelUserAvatarPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserNickName);
            this.mboundView3.setVisibility(viewModelUserMVipViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserMVipMboundView5AndroidStringIsMvipMboundView5AndroidStringNoMvip);
        }
        // Writes the formatted amount computed above, for example "5.00".
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelSelectMoneyMoneyJavaLangString00);
        }
        // Runs the included title bar's pending bindings after this layout's views are updated.
        executeBindingsOn(mboundView0);
    }

    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static ActivityPayMvipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayMvipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_pay_mvip into root, attaching it only if attachToRoot
        // is true, and returns its binding.
        return DataBindingUtil.<ActivityPayMvipBinding>inflate(inflater, R.layout.activity_pay_mvip, root, attachToRoot, bindingComponent);
    }

    public static ActivityPayMvipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayMvipBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent container and then binds the resulting root directly.
        return bind(inflater.inflate(R.layout.activity_pay_mvip, null, false), bindingComponent);
    }

    public static ActivityPayMvipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayMvipBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view that carries this layout's root tag. Any other view throws instead
        // of being bound with the wrong slots.
        if (!"layout/activity_pay_mvip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayMvipBinding(bindingComponent, view);
    }
}
