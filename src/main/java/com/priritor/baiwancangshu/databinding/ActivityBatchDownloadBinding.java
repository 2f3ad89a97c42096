/*
 * Binds the batch-download screen's views to a BatchDownloadViewModel and to a RecyclerView
 * adapter, layout manager, view typer and click listener supplied from outside. Setters and change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those
 * bits, calls only the view-model getters whose bits are set, and pushes the results into the text
 * views, the Next button, the recycler view and two included layouts. The view model and its
 * DebtPay are observed, so their property changes reach the same bits through onFieldChange.
 * Instances come from the inflate or bind factories, and both need the layout's root tag.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.bena.DebtPay;
import com.priritor.baiwancangshu.viewmodel.BatchDownloadViewModel;
import com.github.markzhai.recyclerview.MultiTypeAdapter;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.BindingAdapters;

import java.util.List;

public class ActivityBatchDownloadBinding extends ViewDataBinding {
    /**
     * Tells mapBindings which slots hold included layouts, so it creates nested bindings for them
     * instead of plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView btNext;
    public final LayoutNoMoneyBinding layoutNoMoney;
    private final LayoutTitleBarWhiteBinding mboundView0;
    private final LinearLayout mboundView01;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    public final RecyclerView recyclerView;
    private RecyclerView.Adapter mAdapter;
    /**
     * Each low bit marks one input as changed. Bits 1 to 16384 come from setters and observed
     * properties, and 32768 comes from invalidateAll. Higher bits are only set inside
     * executeBindings to carry choices it has already derived.
     */
    private long mDirtyFlags = -1;
    private RecyclerView.LayoutManager mLayoutManager;
    private MultiTypeAdapter.MultiViewTyper mMultiViewTyper;
    private View.OnClickListener mOnClick;
    private BatchDownloadViewModel mViewModel;

    static {
        // Nine binding slots: 0 is the root LinearLayout, 1 the recycler view, 2 the inner
        // LinearLayout, 3 to 5 the text views and 6 the Next button. Slots 7 and 8 are the
        // title-bar and no-money includes, hosted in slots 0 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[]{"layout_no_money"}, new int[]{8}, new int[]{R.layout.layout_no_money});
        sIncludes.setIncludes(0, new String[]{"layout_title_bar_white"}, new int[]{7}, new int[]{R.layout.layout_title_bar_white});
        sViewsWithIds = null;
    }

    public ActivityBatchDownloadBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable local fields that onFieldChange handles: 0 is the
        // DebtPay, 1 the no-money binding and 2 the view model.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btNext = (TextView) bindings[6];
        // Clearing the tags that mapBindings matched on leaves each view's tag free for app code.
        this.btNext.setTag(null);
        this.layoutNoMoney = (LayoutNoMoneyBinding) bindings[8];
        setContainedBinding(this.layoutNoMoney);
        this.mboundView0 = (LayoutTitleBarWhiteBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the full-rebind bit, so the first executeBindings
        // pushes every value.
        invalidateAll();
    }

    /**
     * Setting only 32768 acts as "everything", because every mask tested in executeBindings
     * includes that bit. The included bindings keep their own flags, so they are invalidated
     * separately.
     */
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 32768L;
        }
        this.mboundView0.invalidateAll();
        this.layoutNoMoney.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has changes that have
     * not been applied.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        if (this.layoutNoMoney.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a variable id to its typed setter. Any other id returns false, which tells the caller
     * this layout does not use that variable. A value of the wrong type makes the cast throw.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                setAdapter((RecyclerView.Adapter) variable);
                return true;
            case 61:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                return true;
            case 70:
                setMultiViewTyper((MultiTypeAdapter.MultiViewTyper) variable);
                return true;
            case 76:
                setOnClick((View.OnClickListener) variable);
                return true;
            case 106:
                setViewModel((BatchDownloadViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The field is assigned before bit 8 is set, so the next pass sees the new typer when it reads
     * fields after taking the lock. Bit 8 appears only in the list mask, so this re-runs
     * multiTypeAdapterData with the current list.
     */
    public void setMultiViewTyper(MultiTypeAdapter.MultiViewTyper multiViewTyper) {
        this.mMultiViewTyper = multiViewTyper;
        synchronized(this) {
                this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.multiViewTyper);
        super.requestRebind();
    }

    public MultiTypeAdapter.MultiViewTyper getMultiViewTyper() {
        return this.mMultiViewTyper;
    }

    /**
     * Bit 16 only re-applies the layout manager to recyclerView.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
                this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return this.mLayoutManager;
    }

    /**
     * Bit 32 only re-applies the adapter to recyclerView.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
                this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    /**
     * Bit 64 attaches the listener to btNext and to the no-money layout in the same step.
     */
    public void setOnClick(View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
                this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * The view model is registered as observable local field 2 before it is stored, so its
     * property changes arrive in onChangeViewModel. Bit 4 is in every view-model mask, so a new
     * model refreshes all texts, the list, the debt state and the Next button.
     */
    public void setViewModel(BatchDownloadViewModel viewModel) {
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
                this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public BatchDownloadViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Dispatches on the local field id given to updateRegistration. Returning true means the
     * change was recognised and dirty bits were set.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDebtPay((DebtPay) object, fieldId);
            case 1:
                return onChangeLayoutNoMoney((LayoutNoMoneyBinding) object, fieldId);
            case 2:
                return onChangeViewModel((BatchDownloadViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A whole-object change (fieldId 0) sets bit 1, which drives both the debt visibility and the
     * DebtPay handed to the no-money layout. fieldId 35 sets 128, which only re-evaluates
     * visibility.
     */
    private boolean onChangeViewModelDebtPay(DebtPay ViewModelDebtPay, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        this.mDirtyFlags |= 1;
                }
                return true;
            case 35:
                synchronized(this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (fieldId 0) of the included binding is recognised.
     */
    private boolean onChangeLayoutNoMoney(LayoutNoMoneyBinding LayoutNoMoney, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Each property id maps to the bit of the view it feeds, for example 69 to 1024 for the money
     * text and 81 to 16384 for the Next text. Id 36 shares bit 1 with a DebtPay change, so it
     * re-reads getDebtPay and re-registers the returned object.
     */
    private boolean onChangeViewModel(BatchDownloadViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        this.mDirtyFlags |= 4;
                }
                return true;
            case 8:
                synchronized(this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            case 36:
                synchronized(this) {
                        this.mDirtyFlags |= 1;
                }
                return true;
            case 37:
                synchronized(this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            case 64:
                synchronized(this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 69:
                synchronized(this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case 81:
                synchronized(this) {
                    this.mDirtyFlags |= 16384;
                }
                return true;
            case 90:
                synchronized(this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            case 92:
                synchronized(this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Computes derived state from the snapshot of dirty bits, then writes each view whose mask
     * matches. Included bindings run last.
     */
    protected void executeBindings() {
        long dirtyFlags;
        boolean enableNext;
        int debtVisibility;
        int selectChapterListSize;
        boolean hasDebt;
        float debt;
        int downLoadChaptersSize;
        // Takes and clears the flags under the lock. A change that arrives while this pass runs
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        enableNext = false;
        debtVisibility = 0;
        boolean noDownloadChapters = false;
        boolean hasSelectedChapters = false;
        DebtPay viewModelDebtPay = null;
        MultiTypeAdapter.MultiViewTyper multiViewTyper = this.mMultiViewTyper;
        List<ChapterInfoBean> selectChapterList = null;
        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        String moneyStr = null;
        String selectNumStr = null;
        List<String> downloadChapters = null;
        RecyclerView.Adapter adapter = this.mAdapter;
        List list2 = null;
        View.OnClickListener onClick = this.mOnClick;
        int textViewbtNextandroidTextColor = 0;
        BatchDownloadViewModel viewModel = this.mViewModel;
        String progressStr2 = null;
        int btNextVisibility = 0;
        String balanceStr2 = null;
        // Skips all view-model reads when none of their bits are set, for example when only the
        // adapter or the click listener changed.
        if ((65421 & dirtyFlags) != 0) {
            if ((32901 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelDebtPay = viewModel.getDebtPay();
                }
                // Moves the DebtPay observer to the object the view model returns now. Without
                // this step, a replacement DebtPay would never report its changes.
                updateRegistration(0, viewModelDebtPay);
                if (viewModelDebtPay != null) {
                    debt = viewModelDebtPay.getDebt();
                } else {
                    debt = 0.0f;
                }
                // Example: a debt of 5.0 gives hasDebt true, which shows the no-money layout (0)
                // and hides Next (8). A debt of 0, a negative debt or a null DebtPay leaves the
                // layout at 8 and Next at its default 0.
                if (debt > 0.0f) {
                    hasDebt = true;
                } else {
                    hasDebt = false;
                }
                if ((32901 & dirtyFlags) != 0) {
                    if (hasDebt) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                if ((32901 & dirtyFlags) != 0) {
                    if (hasDebt) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
                if (hasDebt) {
                    debtVisibility = 0;
                } else {
                    debtVisibility = 8;
                }
                if (hasDebt) {
                    btNextVisibility = 8;
                }
            }
            // Each string is fetched only when its own property bit, bit 4 or bit 32768 is set.
            // With a null view model it stays null and the text view is cleared.
            if ((33796 & dirtyFlags) != 0 && viewModel != null) {
                moneyStr = viewModel.getMoneyStr();
            }
            if ((45060 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    downloadChapters = viewModel.getDownLoadChapters();
                }
                // A null list counts as size 0, so noDownloadChapters becomes true.
                if (downloadChapters != null) {
                    downLoadChaptersSize = downloadChapters.size();
                } else {
                    downLoadChaptersSize = 0;
                }
                if (downLoadChaptersSize == 0) {
                    noDownloadChapters = true;
                } else {
                    noDownloadChapters = false;
                }
                if ((45060 & dirtyFlags) != 0) {
                    if (noDownloadChapters) {
                        // Bit 2097152 carries noDownloadChapters forward, so the selection list
                        // below is read only when nothing is downloading.
                        dirtyFlags |= 2097152;
                    } else {
                        dirtyFlags |= 1048576;
                    }
                }
            }
            if ((33036 & dirtyFlags) != 0 && viewModel != null) {
                list2 = viewModel.getList();
            }
            if ((49156 & dirtyFlags) != 0 && viewModel != null) {
                progressStr2 = viewModel.getProgressStr();
            }
            if ((34820 & dirtyFlags) != 0 && viewModel != null) {
                balanceStr2 = viewModel.getBalanceStr();
            }
            if ((33284 & dirtyFlags) != 0 && viewModel != null) {
                selectNumStr = viewModel.getSelectNumStr();
            }
        }
        if ((2097152 & dirtyFlags) != 0) {
            if (viewModel != null) {
                selectChapterList = viewModel.getSelectChapterList();
            }
            // A null selection list counts as empty, which leaves hasSelectedChapters false.
            if (selectChapterList != null) {
                selectChapterListSize = selectChapterList.size();
            } else {
                selectChapterListSize = 0;
            }
            if (selectChapterListSize != 0) {
                hasSelectedChapters = true;
            } else {
                hasSelectedChapters = false;
            }
        }
        // Example: no downloads and 3 selected chapters give enableNext true with font_black text.
        // Any chapter still downloading forces false and font_white, whatever the selection.
        if ((45060 & dirtyFlags) != 0) {
            // Next is enabled only when nothing is downloading and some chapters are selected
            if (noDownloadChapters) {
                enableNext = hasSelectedChapters;
            } else {
                enableNext = false;
            }
            if ((45060 & dirtyFlags) != 0) {
                if (enableNext) {
                    dirtyFlags |= 8388608;
                } else {
                    dirtyFlags |= 4194304;
                }
            }
            if (enableNext) {
                textViewbtNextandroidTextColor = getColorFromResource(this.btNext, R.color.font_black);
            } else {
                textViewbtNextandroidTextColor = getColorFromResource(this.btNext, R.color.font_white);
            }
        }
        if ((45060 & dirtyFlags) != 0) {
            this.btNext.setEnabled(enableNext);
            this.btNext.setTextColor(textViewbtNextandroidTextColor);
        }
        if ((32832 & dirtyFlags) != 0) {
            // A null listener removes click handling from both views.
            this.btNext.setOnClickListener(onClick);
            this.layoutNoMoney.setOnClick(onClick);
        }
        if ((49156 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.btNext, progressStr2);
        }
        // The two visibilities are always opposite, so exactly one of the Next button and the
        // no-money layout is shown.
        if ((32901 & dirtyFlags) != 0) {
            this.btNext.setVisibility(btNextVisibility);
            this.layoutNoMoney.getRoot().setVisibility(debtVisibility);
        }
        // Mask 32773 leaves out bit 128, so a fieldId-35 change on DebtPay does not hand the
        // object to the layout again.
        if ((32773 & dirtyFlags) != 0) {
            this.layoutNoMoney.setViewModel(viewModelDebtPay);
        }
        if ((33284 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, selectNumStr);
        }
        if ((33796 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, moneyStr);
        }
        if ((34820 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, balanceStr2);
        }
        if ((32800 & dirtyFlags) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((32784 & dirtyFlags) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((33036 & dirtyFlags) != 0) {
            // Refreshes the list data with the current typer whenever the list property, the typer
            // or the view model changes.
            BindingAdapters.multiTypeAdapterData(this.recyclerView, list2, multiViewTyper);
        }
        // Included bindings run after this pass has given layoutNoMoney its DebtPay and listener,
        // so they bind with this pass's values.
        executeBindingsOn(this.mboundView0);
        executeBindingsOn(this.layoutNoMoney);
    }

    /**
     * Every inflate overload without a component falls back to DataBindingUtil's default
     * component.
     */
    public static ActivityBatchDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBatchDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBatchDownloadBinding) DataBindingUtil.inflate(inflater, R.layout.activity_batch_download, root, attachToRoot, bindingComponent);
    }

    public static ActivityBatchDownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBatchDownloadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without attaching to a parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_batch_download, null, false), bindingComponent);
    }

    public static ActivityBatchDownloadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBatchDownloadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag matches this layout's root tag. Any other view throws, and
        // the message includes the tag that was found.
        if ("layout/activity_batch_download_0".equals(view.getTag())) {
            return new ActivityBatchDownloadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
