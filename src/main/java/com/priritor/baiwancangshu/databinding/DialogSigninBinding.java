/*
 * Keeps the sign-in dialog's views in step with a SigninViewModel and a shared click listener.
 * setViewModel registers the model as observed field 0, so its later property notifications arrive
 * in onChangeViewModel, which turns each known property id into its own dirty bit. The setters and
 * invalidateAll set bits the same way under the instance lock. executeBindings takes the
 * accumulated bits and reruns only the groups whose mask they hit: the listeners, the streak and
 * coupon texts, the reminder switch, and the three recommended-book buttons.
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
 * Binding for dialog_signin. Before signing in it shows the streak, today's reward and the sign
 * button; after it the reward, the reminder switch (property 97), three recommended books
 * (property 94, each tagged with its book id) and the coupon link. The screen switches the two
 * states by visibility.
 */
public class DialogSigninBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView bgSignin;
    public final android.widget.TextView ivSignin;
    public final android.widget.TextView viewDate;
    public final android.widget.TextView viewPresentTip;
    public final android.widget.TextView viewWeichat;
    public final android.widget.TextView viewPresent;
    public final android.widget.TextView viewSigninTip;
    public final android.widget.TextView viewSigninSucces;
    public final android.widget.LinearLayout viewRecommend;
    public final android.widget.TextView btBook1;
    public final android.widget.TextView btBook2;
    public final android.widget.TextView btBook3;
    public final android.widget.TextView viewCoupon;
    public final android.widget.TextView btCancel;
    private android.view.View.OnClickListener mOnClick;
    private com.priritor.baiwancangshu.viewmodel.SigninViewModel mViewModel;
    /**
     * Dirty bits: 0x1 onClick, 0x2 viewModel, 0x4 viewModel.94, 0x8 viewModel.96, 0x10 viewModel.97, 0x20 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public DialogSigninBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which setViewModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Fifteen slots, indexed 0 to 14 in the order of the casts below; each cast must stay
        // matched to its index.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bgSignin = (android.widget.ImageView) bindings[1];
        this.bgSignin.setTag(null);
        this.ivSignin = (android.widget.TextView) bindings[2];
        this.ivSignin.setTag(null);
        this.viewDate = (android.widget.TextView) bindings[3];
        this.viewDate.setTag(null);
        this.viewPresentTip = (android.widget.TextView) bindings[4];
        this.viewPresentTip.setTag(null);
        this.viewWeichat = (android.widget.TextView) bindings[5];
        this.viewWeichat.setTag(null);
        this.viewPresent = (android.widget.TextView) bindings[6];
        this.viewPresent.setTag(null);
        this.viewSigninTip = (android.widget.TextView) bindings[7];
        this.viewSigninTip.setTag(null);
        this.viewSigninSucces = (android.widget.TextView) bindings[8];
        this.viewSigninSucces.setTag(null);
        this.viewRecommend = (android.widget.LinearLayout) bindings[9];
        this.viewRecommend.setTag(null);
        this.btBook1 = (android.widget.TextView) bindings[10];
        // The binding tags on the book buttons are cleared here, so executeBindings can reuse the
        // tags to hold book ids.
        this.btBook1.setTag(null);
        this.btBook2 = (android.widget.TextView) bindings[11];
        this.btBook2.setTag(null);
        this.btBook3 = (android.widget.TextView) bindings[12];
        this.btBook3.setTag(null);
        this.viewCoupon = (android.widget.TextView) bindings[13];
        this.viewCoupon.setTag(null);
        this.btCancel = (android.widget.TextView) bindings[14];
        this.btCancel.setTag(null);
        setRootTag(root);
        // Leaves only 0x20 set, which every mask in executeBindings includes, so the first pass
        // fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, since 0x20 alone already selects every group.
            mDirtyFlags = 0x20L;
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
        // Ids 76 and 106 go to the two setters. Any other id returns false, and a value of the
        // wrong type fails at the cast.
        switch (variableId) {
            case 76:
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            case 106:
                setViewModel((com.priritor.baiwancangshu.viewmodel.SigninViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClick(android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(com.priritor.baiwancangshu.viewmodel.SigninViewModel viewModel) {
        // Moves the observed registration to the new model before storing it. Passing null drops
        // the old registration, and executeBindings then shows its defaults: "0" counts, reminder
        // off, book buttons hidden.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 appears in the masks 0x2a, 0x32 and 0x26, so a new model refreshes the
            // texts, the reminder and the books, but not the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public com.priritor.baiwancangshu.viewmodel.SigninViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed. Any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.SigninViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true, which schedules a rebind, only for field ids 0, 94, 96 and 97. Each id sets a
     * separate bit, so one property change refreshes only its own group.
     */
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.SigninViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every property changed.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 94:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 96:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 97:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        // Unlisted property ids mark nothing and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear together, so a change that arrives during this pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        com.priritor.baiwancangshu.viewmodel.SigninViewModel viewModel = mViewModel;
        // 0x21 covers onClick or a full invalidate; a model change alone (0x2) does not reattach
        // the listeners.
        if ((dirtyFlags & 0x21L) != 0) {
            this.ivSignin.setOnClickListener(onClick);
            this.viewSigninTip.setOnClickListener(onClick);
            this.btBook1.setOnClickListener(onClick);
            this.btBook2.setOnClickListener(onClick);
            this.btBook3.setOnClickListener(onClick);
            this.viewCoupon.setOnClickListener(onClick);
            this.btCancel.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // A null model or a null SignInfo gives null here, and the two counts below then
            // default to "0".
            com.priritor.baiwancangshu.bena.SignInfo signInfo = viewModel != null ? viewModel.getSignInfo() : null;
            // Example: with signInfo null, signNum and bookCoupon are both "0", so the streak text
            // shows 0 days and the reward line shows +0.
            String signNum = signInfo != null && signInfo.getSignNum() != null ? signInfo.getSignNum() : "0";
            String bookCoupon = signInfo != null && signInfo.getBookCoupon() != null ? signInfo.getBookCoupon() : "0";
            // The same signNum feeds both streak texts and the same bookCoupon feeds both reward
            // texts, so the before and after states show matching numbers.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.viewDate, "已连续签到" + signNum + "天");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.viewPresentTip, "今日签到可得" + bookCoupon + "猫券");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.viewPresent, "+" + bookCoupon + "猫券");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.viewSigninSucces, "签到成功，已连续签到" + signNum + "天");
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Worked case: a change to property 97 sets only 0x10. That bit misses 0x21, 0x2a and
            // 0x26 but hits 0x32, so only this reminder view is updated. A null model shows the
            // off state.
            this.viewSigninTip.setSelected(viewModel != null && viewModel.isSignTip());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.viewSigninTip, viewModel != null && viewModel.isSignTip() ? "签到提醒：开" : "签到提醒：关");
        }
        if ((dirtyFlags & 0x26L) != 0) {
            com.priritor.baiwancangshu.bena.SignBooks signBooks = viewModel != null ? viewModel.getSignBooks() : null;
            // A null model, SignBooks or list leaves books null, which hides all three buttons.
            java.util.List<com.priritor.baiwancangshu.bena.SignBooks.ListBean> books = signBooks != null ? signBooks.getList() : null;
            android.widget.TextView[] buttons = {this.btBook1, this.btBook2, this.btBook3};
            // Fixed at three buttons; any books past the third are not shown.
            for (int i = 0; i < buttons.length; i++) {
                // getFromList returns null for a null list or an index past its end. For example,
                // with two books the third button gets null.
                com.priritor.baiwancangshu.bena.SignBooks.ListBean book = getFromList(books, i);
                // The book id goes into the view tag; with no book the tag is set back to null.
                buttons[i].setTag(book != null ? book.getBookId() : null);
                android.databinding.adapters.TextViewBindingAdapter.setText(buttons[i], book != null ? book.getBookName() : null);
                // INVISIBLE rather than GONE keeps the empty button's space in the layout.
                buttons[i].setVisibility(book != null ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    public static DialogSigninBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSigninBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogSigninBinding>inflate(inflater, R.layout.dialog_signin, root, attachToRoot, bindingComponent);
    }

    public static DialogSigninBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSigninBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.dialog_signin, null, false), bindingComponent);
    }

    public static DialogSigninBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSigninBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from this layout carry this root tag.
        if (!"layout/dialog_signin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSigninBinding(bindingComponent, view);
    }
}
