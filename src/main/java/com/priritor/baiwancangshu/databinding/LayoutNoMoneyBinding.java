/*
 * Binds a payment layout to a DebtPay view model and one click listener. The layout has a pay
 * button carrying an icon and text, plus a second button. The view model is registered as
 * observable slot 0, so its change events come back through onFieldChange, which maps each
 * property id to a dirty bit of its own. Replacing the whole model sets bit 1 and setOnClick sets
 * bit 2. executeBindings snapshots and clears the bits under the lock, calls only the getters
 * whose bits are set, and then pushes each value to its view.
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

import com.priritor.baiwancangshu.bena.DebtPay;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.talratra.baselib.BR;

public class LayoutNoMoneyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView btOther;
    public final LinearLayout btPay;
    /**
     * Pending-work bits: 1 is a new view model, 2 a new listener, 4, 8, 16 and 32 single
     * view-model properties, and 64 a full refresh.
     */
    private long mDirtyFlags = -1;
    private View.OnClickListener mOnClick;
    private DebtPay mViewModel;
    private final LinearLayout mboundView0;
    public final TextView tvPay;

    public LayoutNoMoneyBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class that one observable, the view model in slot 0, is tracked.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btOther = (TextView) bindings[3];
        this.btOther.setTag((Object) null);
        this.btPay = (LinearLayout) bindings[1];
        // btPay's tag is cleared here because executeBindings later uses it to carry the rounded
        // debt.
        this.btPay.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvPay = (TextView) bindings[2];
        this.tvPay.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 sits inside every mask executeBindings tests, so a full refresh rewrites
            // every bound view.
            this.mDirtyFlags = 64;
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

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 76:
                setOnClick((View.OnClickListener) variable);
                return true;
            case 106:
                setViewModel((DebtPay) variable);
                return true;
            default:
                return false;
        }
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setViewModel(DebtPay ViewModel) {
        // Moves change tracking from the previous model to this one, so property changes of the
        // new model reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public DebtPay getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DebtPay) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returns true for property ids this layout shows, which lets the base class schedule a
     * rebind. Unknown ids return false and mark nothing.
     */
    private boolean onChangeViewModel(DebtPay ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports that the whole object changed. It sets the same bit as replacing
            // the model, so every derived value is read again.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 9:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 35:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 53:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 79:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        float viewModelGetDebt;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.mOnClick;
        DebtPay viewModel = this.mViewModel;
        double mathCeilViewModelGetDebt = 0.0d;
        int viewModelIconResId = 0;
        int viewModelBgResId = 0;
        String viewModelPayStr = null;
        // 125 covers every bit except the listener bit 2. A pass caused only by swapping the
        // listener therefore skips all view-model reads.
        if ((125 & dirtyFlags) != 0) {
            // Mask 69 = 64 + 4 + 1: a full refresh, this property's own bit, or a new model.
            if ((69 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelGetDebt = viewModel.getDebt();
                } else {
                    viewModelGetDebt = 0.0f;
                }
                // Rounds up to a whole number: a debt of 12.3 gives 13.0, and a null model gives
                // 0.0.
                mathCeilViewModelGetDebt = Math.ceil((double) viewModelGetDebt);
            }
            if ((97 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelIconResId = viewModel.getIconResId();
                }
            }
            // As with the other getters, a null model leaves the default value (resource id 0 or
            // null text), and that default is still written to the view.
            if ((73 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelBgResId = viewModel.getBgResId();
                }
            }
            if ((81 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelPayStr = viewModel.getPayStr();
                }
            }
        }
        // Mask 66 = 64 + 2. Both buttons share the one listener and receive it again on a full
        // refresh.
        if ((66 & dirtyFlags) != 0) {
            this.btOther.setOnClickListener(onClick);
            this.btPay.setOnClickListener(onClick);
        }
        if ((69 & dirtyFlags) != 0) {
            // The rounded debt is stored as the pay button's tag, where a listener can read it
            // from the View it is handed.
            this.btPay.setTag(Double.valueOf(mathCeilViewModelGetDebt));
        }
        if ((73 & dirtyFlags) != 0) {
            this.btPay.setBackgroundResource(viewModelBgResId);
        }
        if ((81 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvPay, viewModelPayStr);
        }
        if ((97 & dirtyFlags) != 0) {
            // The icon resource is applied to the pay text through the app's
            // BindingAdapters.setDrawableLeft.
            BindingAdapters.setDrawableLeft(this.tvPay, viewModelIconResId);
        }
    }

    public static LayoutNoMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutNoMoneyBinding) DataBindingUtil.inflate(inflater, com.priritor.baiwancangshu.R.layout.layout_no_money, root, attachToRoot, bindingComponent);
    }

    public static LayoutNoMoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoMoneyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.layout_no_money, (ViewGroup) null, false), bindingComponent);
    }

    public static LayoutNoMoneyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged for this layout. Any other tag, including null, throws a
     * RuntimeException.
     */
    public static LayoutNoMoneyBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/layout_no_money_0".equals(view.getTag())) {
            return new LayoutNoMoneyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
