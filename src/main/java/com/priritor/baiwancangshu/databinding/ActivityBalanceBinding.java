/*
 * Binds the balance screen layout to a BalanceViewModel and one shared click listener, using the
 * data binding library's dirty-flag scheme. The constructor maps the inflated views once and marks
 * everything dirty. Setters and view-model property notifications OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, reads only
 * the view-model values whose masks match, and writes them into the text views, the payment
 * buttons and the grid. Each pass ends by rebinding the included title bar.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.viewmodel.BalanceViewModel;
import com.priritor.baiwancangshu.widget.BalanceGridLayout;
import com.talratra.baselib.BR;

public class ActivityBalanceBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots in all; the title bar include from layout_title_bar_white sits
        // inside the root view (slot 0) and is stored in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_white"},
            new int[] {13},
            new int[] {R.layout.layout_title_bar_white});
        sViewsWithIds = new SparseIntArray();
        // imageView carries only an id and no expression, so mapBindings finds it by id into slot
        // 14; that is why the constructor never clears its tag.
        sViewsWithIds.put(R.id.imageView, 14);
    }
    // views
    public final LinearLayout btAliPay;
    public final TextView btNext;
    public final LinearLayout btWeichatPay;
    public final BalanceGridLayout gridLayout;
    public final ImageView imageView;
    /**
     * Binding of the included title bar; this class's invalidateAll, hasPendingBindings and
     * executeBindings each pass through to it.
     */
    private final LayoutTitleBarWhiteBinding mLayoutTitleBar;
    private final LinearLayout mHeaderLayout;
    private final TextView mBookCoinView;
    private final TextView mTip5View;
    private final TextView mTip6View;
    private final TextView mBookCouponView;
    private final TextView mTip1View;
    private final TextView mTip2View;
    private final TextView mTip3View;
    private final TextView mTip4View;
    // variables
    private View.OnClickListener mOnClick;
    private BalanceViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBalanceBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 1 is the number of observable local fields; only local id 0, the view
        // model, is ever registered.
        super(bindingComponent, root, 1);
        // Slot indexes here must match those used in sIncludes and sViewsWithIds; each cast below
        // relies on that layout order.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btAliPay = (LinearLayout) bindings[4];
        // Bound views carry tags that only mapBindings needs, so each one is cleared once its view
        // is captured.
        this.btAliPay.setTag(null);
        this.btNext = (TextView) bindings[12];
        this.btNext.setTag(null);
        this.btWeichatPay = (LinearLayout) bindings[5];
        this.btWeichatPay.setTag(null);
        this.gridLayout = (BalanceGridLayout) bindings[3];
        this.gridLayout.setTag(null);
        this.imageView = (ImageView) bindings[14];
        this.mLayoutTitleBar = (LayoutTitleBarWhiteBinding) bindings[13];
        // Registers the title bar as a child so its rebinds are scheduled along with this binding.
        setContainedBinding(this.mLayoutTitleBar);
        this.mHeaderLayout = (LinearLayout) bindings[0];
        this.mHeaderLayout.setTag(null);
        this.mBookCoinView = (TextView) bindings[1];
        this.mBookCoinView.setTag(null);
        this.mTip5View = (TextView) bindings[10];
        this.mTip5View.setTag(null);
        this.mTip6View = (TextView) bindings[11];
        this.mTip6View.setTag(null);
        this.mBookCouponView = (TextView) bindings[2];
        this.mBookCouponView.setTag(null);
        this.mTip1View = (TextView) bindings[6];
        this.mTip1View.setTag(null);
        this.mTip2View = (TextView) bindings[7];
        this.mTip2View.setTag(null);
        this.mTip3View = (TextView) bindings[8];
        this.mTip3View.setTag(null);
        this.mTip4View = (TextView) bindings[9];
        this.mTip4View.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the invalidate-all bit, so the first
        // executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: bit 0x20 alone is part of every mask
                // tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        mLayoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, even when this binding's own flags
        // are zero.
        if (mLayoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Variable ids are routed to the two setters; any other id returns false so the caller
            // knows it was not accepted.
            case 76 :
                setOnClick((View.OnClickListener) variable);
                break;
            case 106 :
                setViewModel((BalanceViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 1 marks the listener as changed, which reapplies it to the buttons and the grid.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setViewModel(BalanceViewModel ViewModel) {
        // Moves observation at local id 0 onto the new view model, so its property notifications
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public BalanceViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only registration made, in setViewModel.
                return onChangeViewModel((BalanceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BalanceViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == BR._all) {
            // A whole-object notification dirties the view-model bit, which every view-model read
            // mask includes.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.bookCoin
        else if (fieldId == BR.bookCoin) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.bookCouponStr
        else if (fieldId == BR.bookCouponStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.moneyInfoList
        else if (fieldId == BR.moneyInfoList) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Notifications for other properties, the tips included, return false and schedule no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives
            // mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBookCoin = null;
        java.lang.String viewModelTip2 = null;
        java.lang.String viewModelTip6 = null;
        java.lang.String viewModelBookCouponStr = null;
        java.util.List<com.priritor.baiwancangshu.bena.MoneyInfo> viewModelMoneyInfoList = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String viewModelTip1 = null;
        java.lang.String viewModelTip3 = null;
        android.text.SpannableStringBuilder viewModelTip5 = null;
        java.lang.String viewModelTip4 = null;
        com.priritor.baiwancangshu.viewmodel.BalanceViewModel viewModel = mViewModel;

        // 0x3f covers all six flag bits, so any dirty state enters the read stage.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The tips have no bit of their own, so they are reread only after setViewModel, a
            // whole-object notification or invalidateAll; with a null view model every tip view is
            // set to null.
            if (((dirtyFlags & 0x21L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.tip2
                        viewModelTip2 = viewModel.getTip2();
                        // read viewModel.tip6
                        viewModelTip6 = viewModel.getTip6();
                        // read viewModel.tip3
                        viewModelTip3 = viewModel.getTip3();
                        // read viewModel.tip4
                        viewModelTip4 = viewModel.getTip4();
                        // read viewModel.tip1
                        viewModelTip1 = viewModel.getTip1();
                        // read viewModel.tip5
                        viewModelTip5 = viewModel.getTip5();
                    }
            }
            // 0x25 combines the view-model, bookCoin and invalidate bits; a bookCoin notification
            // sets only 0x4, which rereads this value and none of the others.
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.bookCoin
                        viewModelBookCoin = viewModel.getBookCoin();
                    }
            }
            // 0x33 includes the onClick bit because the grid adapter also takes the listener. For
            // example, setOnClick sets 0x2: 0x33 & 0x2 is non-zero, so the list is read again and
            // the grid is rebuilt with the new listener.
            if (((dirtyFlags & 0x33L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.moneyInfoList
                        viewModelMoneyInfoList = viewModel.getMoneyInfoList();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.bookCouponStr
                        viewModelBookCouponStr = viewModel.getBookCouponStr();
                    }
            }
        }
        // 0x22 is onClick plus invalidate; all three payment buttons share the one listener.
        if ((dirtyFlags & 0x22L) != 0) {

            this.btAliPay.setOnClickListener(onClick);
            this.btNext.setOnClickListener(onClick);
            this.btWeichatPay.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // The grid is rebuilt from the money list and listener together; a null view model
            // passes a null list.
            com.priritor.baiwancangshu.utlis.BindingAdapters.setViewList(this.gridLayout, viewModelMoneyInfoList, (android.view.View.OnClickListener) onClick);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mBookCoinView, viewModelBookCoin);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Tip5 is a SpannableStringBuilder, so its styling passes through to the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTip5View, viewModelTip5);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTip6View, viewModelTip6);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTip1View, viewModelTip1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTip2View, viewModelTip2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTip3View, viewModelTip3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTip4View, viewModelTip4);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mBookCouponView, viewModelBookCouponStr);
        }
        // Runs on every pass whatever the flags, so title bar changes are applied here too.
        executeBindingsOn(mLayoutTitleBar);
    }

    public static ActivityBalanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBalanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which builds this class for the activity_balance
        // layout.
        return DataBindingUtil.<ActivityBalanceBinding>inflate(inflater, R.layout.activity_balance, root, attachToRoot, bindingComponent);
    }
    public static ActivityBalanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBalanceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the new root directly, so layout params come from no
        // container.
        return bind(inflater.inflate(R.layout.activity_balance, null, false), bindingComponent);
    }
    public static ActivityBalanceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBalanceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag written by the layout processor confirms the view came from
        // activity_balance; any other view fails here instead of with a bad cast in the
        // constructor.
        if (!"layout/activity_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalanceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): onClick
        flag 2 (0x4L): viewModel.bookCoin
        flag 3 (0x8L): viewModel.bookCouponStr
        flag 4 (0x10L): viewModel.moneyInfoList
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
