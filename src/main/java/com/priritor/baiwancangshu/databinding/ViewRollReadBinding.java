/*
 * Binds the reading-page layout to a chapter item, a click listener and a read view model, keeping
 * a bit set of which inputs changed so only affected views are refreshed. Setters and view-model
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads only the values whose bits are set, and pushes texts, visibility, the
 * checkbox state, the cover image and click listeners into the views. The static inflate and bind
 * methods create the binding, and bind rejects a view whose tag does not match this layout.
 */
package com.priritor.baiwancangshu.databinding;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

public class ViewRollReadBinding extends android.databinding.ViewDataBinding  {

    /**
     * Always null here, since this layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots 18 through 30 of the bindings array; views there are found by
        // id only and get no data from executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.roll_load, 18);
        sViewsWithIds.put(R.id.scroll_view, 19);
        sViewsWithIds.put(R.id.tv_read, 20);
        sViewsWithIds.put(R.id.tv_pay_tip, 21);
        sViewsWithIds.put(R.id.layout_cover, 22);
        sViewsWithIds.put(R.id.tv_cover_1, 23);
        sViewsWithIds.put(R.id.tv_cover_2, 24);
        sViewsWithIds.put(R.id.tv_cover_3, 25);
        sViewsWithIds.put(R.id.tv_cover_tip, 26);
        sViewsWithIds.put(R.id.tv_cover_tip2, 27);
        sViewsWithIds.put(R.id.layout_book_name, 28);
        sViewsWithIds.put(R.id.iv_top, 29);
        sViewsWithIds.put(R.id.tv_name, 30);
    }
    // views
    public final android.widget.LinearLayout btAutoPay;
    public final android.widget.TextView btBatchDownload;
    public final android.widget.TextView btPay;
    public final android.widget.TextView btRetry;
    public final android.widget.CheckBox cbAutoPay;
    public final com.priritor.baiwancangshu.widget.CircularImageView ivCover;
    public final com.priritor.baiwancangshu.widget.readview.RollLoadLinearLayout rollLoad;
    public final com.talratra.baselib.widget.AbdeckschieberScrollView scrollView;
    public final android.widget.TextView tvChapterName;
    public final android.widget.TextView tvCover1;
    public final android.widget.TextView tvCover2;
    public final android.widget.TextView tvCover3;
    public final android.widget.TextView tvCoverAuthorName;
    public final android.widget.TextView tvCoverBookName;
    public final android.widget.TextView tvError;
    public final android.widget.TextView tvHint;
    public final android.widget.TextView tvPayTip;
    public final com.priritor.baiwancangshu.widget.readview.AlignTextView tvRead;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvType;
    public final android.widget.TextView tvWordSum;
    public final android.widget.LinearLayout layoutCover;
    public final android.widget.FrameLayout layoutBookName;
    public final android.widget.RelativeLayout layoutHint;
    public final android.widget.LinearLayout layoutPay;
    public final android.widget.ImageView ivTop;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvCoverTip;
    public final android.widget.TextView tvCoverTip2;
    /**
     * Kept private because it is only the root at slot 0 whose binding tag must be cleared; no
     * expression writes to it.
     */
    private final android.widget.RelativeLayout layoutRoot;
    private final android.widget.TextView tvMoney;
    // variables
    private com.priritor.baiwancangshu.bena.ChapterContent mItem;
    /**
     * One listener is attached to all four buttons, so it has to tell them apart by the clicked
     * view.
     */
    private android.view.View.OnClickListener mOnClick;
    private com.priritor.baiwancangshu.viewmodel.ReadViewModel mViewModel;

    public ViewRollReadBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observed-object slot, used by setViewModel as local field 0.
        super(bindingComponent, root, 1);
        // Collects 31 views in one pass over the tree: tagged views land at slots 0 to 17 and the
        // id-only views at the slots given by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.btAutoPay = (android.widget.LinearLayout) bindings[9];
        // Clearing the binding tag after a view is picked up leaves its tag free for other use.
        this.btAutoPay.setTag(null);
        this.btBatchDownload = (android.widget.TextView) bindings[7];
        this.btBatchDownload.setTag(null);
        this.btPay = (android.widget.TextView) bindings[6];
        this.btPay.setTag(null);
        this.btRetry = (android.widget.TextView) bindings[4];
        this.btRetry.setTag(null);
        this.cbAutoPay = (android.widget.CheckBox) bindings[10];
        this.cbAutoPay.setTag(null);
        this.ivCover = (com.priritor.baiwancangshu.widget.CircularImageView) bindings[12];
        this.ivCover.setTag(null);
        this.ivTop = (android.widget.ImageView) bindings[29];
        this.layoutBookName = (android.widget.FrameLayout) bindings[28];
        this.layoutCover = (android.widget.LinearLayout) bindings[22];
        this.layoutHint = (android.widget.RelativeLayout) bindings[2];
        this.layoutHint.setTag(null);
        this.layoutPay = (android.widget.LinearLayout) bindings[5];
        this.layoutPay.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.rollLoad = (com.priritor.baiwancangshu.widget.readview.RollLoadLinearLayout) bindings[18];
        this.scrollView = (com.talratra.baselib.widget.AbdeckschieberScrollView) bindings[19];
        this.tvChapterName = (android.widget.TextView) bindings[1];
        this.tvChapterName.setTag(null);
        this.tvCover1 = (android.widget.TextView) bindings[23];
        this.tvCover2 = (android.widget.TextView) bindings[24];
        this.tvCover3 = (android.widget.TextView) bindings[25];
        this.tvCoverAuthorName = (android.widget.TextView) bindings[14];
        this.tvCoverAuthorName.setTag(null);
        this.tvCoverBookName = (android.widget.TextView) bindings[13];
        this.tvCoverBookName.setTag(null);
        this.tvCoverTip = (android.widget.TextView) bindings[26];
        this.tvCoverTip2 = (android.widget.TextView) bindings[27];
        this.tvError = (android.widget.TextView) bindings[3];
        this.tvError.setTag(null);
        this.tvHint = (android.widget.TextView) bindings[11];
        this.tvHint.setTag(null);
        this.tvName = (android.widget.TextView) bindings[30];
        this.tvMoney = (android.widget.TextView) bindings[8];
        this.tvMoney.setTag(null);
        this.tvPayTip = (android.widget.TextView) bindings[21];
        this.tvRead = (com.priritor.baiwancangshu.widget.readview.AlignTextView) bindings[20];
        this.tvStatus = (android.widget.TextView) bindings[17];
        this.tvStatus.setTag(null);
        this.tvType = (android.widget.TextView) bindings[15];
        this.tvType.setTag(null);
        this.tvWordSum = (android.widget.TextView) bindings[16];
        this.tvWordSum.setTag(null);
        // Marks the root as owned by this binding so lookups from the root view can find it.
        setRootTag(root);
        // Sets the 0x1000 bit so the first executeBindings pass fills every bound view even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits; that is harmless because
                // every mask tested in executeBindings includes 0x1000, so one pass redoes all
                // work.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-refresh bit, means views are stale until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than the three handled, so a caller setting variables
        // generically can see this layout does not use that variable.
        boolean variableSet = true;
        switch (variableId) {
            case 58 :
                setItem((com.priritor.baiwancangshu.bena.ChapterContent) variable);
                break;
            case 76 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            case 106 :
                setViewModel((com.priritor.baiwancangshu.viewmodel.ReadViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.priritor.baiwancangshu.bena.ChapterContent Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item dirty; every item-driven block in executeBindings tests
            // 0x1002, so this alone triggers reading chapter name, charge, have, error and cover.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules a rebind; views change when executeBindings runs, not inside this setter.
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.bena.ChapterContent getItem() {
        return mItem;
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x4 is tested only by the block that attaches the listener to the buttons.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setViewModel(com.priritor.baiwancangshu.viewmodel.ReadViewModel ViewModel) {
        // Moves the change listener from any previous view model to this one in slot 0, so its
        // property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is included in every view-model mask in executeBindings, so a new view model
            // re-reads all nine of its values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.viewmodel.ReadViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.ReadViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.ReadViewModel ViewModel, int fieldId) {
        // field 0 means the whole view model changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each known property id sets a single bit so only its own view is refreshed; for example
        // a statusStr change sets 0x800, which matches only the 0x1801 checks that read statusStr
        // and set tvStatus.
        switch (fieldId) {
            case 40 : {
                // firstTypeFullName
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 99 : {
                // statusStr
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 6 : {
                // authorNameStr
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 110 : {
                // wordSumStr
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 69 : {
                // moneyStr
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 55 : {
                // imgPath
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 79 : {
                // payStr
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 18 : {
                // bookName
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 7 : {
                // autoPay
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // An unknown property id returns false, telling the framework no rebind is needed for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock so a setter running during this pass sets
        // fresh bits that drive the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemErrorJavaLangObjectNull = false;
        java.lang.String viewModelFirstTypeFullName = null;
        java.lang.String itemChapterName = null;
        java.lang.String viewModelStatusStr = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String viewModelAuthorNameStr = null;
        java.lang.String itemErrorMessage = null;
        java.lang.String viewModelWordSumStr = null;
        java.lang.String viewModelMoneyStr = null;
        java.lang.String viewModelPayStr = null;
        java.lang.String viewModelBookName = null;
        // Fields are copied into locals once so the whole pass uses one consistent item, view
        // model and listener even if setters run meanwhile.
        com.priritor.baiwancangshu.bena.ChapterContent item = mItem;
        boolean viewModelAutoPay = false;
        java.lang.Throwable itemError = null;
        boolean itemCharge = false;
        int itemChargeItemHaveViewVISIBLEViewGONE = 0;
        boolean itemHaveItemErrorJavaLangObjectNull = false;
        int itemHaveItemErrorItemCoverViewGONEViewVISIBLE = 0;
        java.lang.String viewModelImgPath = null;
        boolean itemCover = false;
        int itemErrorViewGONEViewVISIBLE = 0;
        com.priritor.baiwancangshu.viewmodel.ReadViewModel viewModel = mViewModel;
        boolean itemHave = false;

        if ((dirtyFlags & 0x1002L) != 0) {
            // With a null item the defaults stay in place: null chapter name and error, charge and
            // have false.
            if (item != null) {
                // read item.chapterName
                itemChapterName = item.getChapterName();
                // read item.charge
                itemCharge = item.isCharge();
                // read item.have
                itemHave = item.isHave();
                // read item.error
                itemError = item.getError();
            }
            // Bits from 0x2000 upward are only recorded in the local copy to mark which side of
            // each condition was taken; later blocks test some of them to skip reads they do not
            // need.
            if((dirtyFlags & 0x1002L) != 0) {
                if(itemCharge) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x1002L) != 0) {
                if(itemHave) {
                        dirtyFlags |= 0x100000L;
                } else {
                        // 0x80000 means have is false, the only case where the error-null test
                        // further down is needed.
                        dirtyFlags |= 0x80000L;
                }
            }

                // read item.error == null
                boolean itemErrorJavaLangObjectNull1 = (itemError) == (null);

                if((dirtyFlags & 0x1002L) != 0) {
                    if(itemErrorJavaLangObjectNull1) {
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x20000L;
                    }
                }

            if (itemError != null) {
                // read item.error.message
                itemErrorMessage = itemError.getMessage();
            }

                // read View.GONE : View.VISIBLE
                itemErrorViewGONEViewVISIBLE = itemErrorJavaLangObjectNull1 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 0x1ff9 covers the view-model bit, the nine property bits from 0x8 to 0x800 and the
        // all-refresh bit, leaving out the item and listener bits.
        if ((dirtyFlags & 0x1ff9L) != 0) {
                // With a null view model every string stays null and autoPay stays false, so the
                // views are cleared and the box unchecked.
                if (viewModel != null) {
                    // Each read is guarded by its own mask, for example 0x1201 for
                    // firstTypeFullName, so a change to one property does not re-read the others.
                    if((dirtyFlags & 0x1201L) != 0) {
                    // read viewModel.firstTypeFullName
                    viewModelFirstTypeFullName = viewModel.getFirstTypeFullName();
                    }
                    if((dirtyFlags & 0x1801L) != 0) {
                    // read viewModel.statusStr
                    viewModelStatusStr = viewModel.getStatusStr();
                    }
                    if((dirtyFlags & 0x1101L) != 0) {
                    // read viewModel.authorNameStr
                    viewModelAuthorNameStr = viewModel.getAuthorNameStr();
                    }
                    if((dirtyFlags & 0x1401L) != 0) {
                    // read viewModel.wordSumStr
                    viewModelWordSumStr = viewModel.getWordSumStr();
                    }
                    if((dirtyFlags & 0x1011L) != 0) {
                    // read viewModel.moneyStr
                    viewModelMoneyStr = viewModel.getMoneyStr();
                    }
                    if((dirtyFlags & 0x1041L) != 0) {
                    // read viewModel.imgPath
                    viewModelImgPath = viewModel.getImgPath();
                    }
                    if((dirtyFlags & 0x1009L) != 0) {
                    // read viewModel.payStr
                    viewModelPayStr = viewModel.getPayStr();
                    }
                    if((dirtyFlags & 0x1081L) != 0) {
                    // read viewModel.bookName
                    viewModelBookName = viewModel.getBookName();
                    }
                    if((dirtyFlags & 0x1021L) != 0) {
                    // read viewModel.autoPay
                    viewModelAutoPay = viewModel.isAutoPay();
                    }
                }
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            // read item.charge && item.have
            boolean itemChargeItemHave = itemCharge ? itemHave : false;
            if((dirtyFlags & 0x1002L) != 0) {
                if(itemChargeItemHave) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // read View.VISIBLE : View.GONE
            itemChargeItemHaveViewVISIBLEViewGONE = itemChargeItemHave ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Evaluated only when have is false, because when have is true the OR below is already
        // decided.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read item.error != null
            itemErrorJavaLangObjectNull = (itemError) != (null);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            // read item.have || item.error != null
            itemHaveItemErrorJavaLangObjectNull = itemHave ? true : itemErrorJavaLangObjectNull;
            if((dirtyFlags & 0x1002L) != 0) {
                if(itemHaveItemErrorJavaLangObjectNull) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // 0x200000 is set only when have and error != null are both false, so the cover flag is
        // read only when it can change the result.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (item != null) {
                // read item.cover
                itemCover = item.isCover();
            }
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            // read item.have || item.error != null || item.cover
            boolean itemHaveItemErrorItemCover = itemHaveItemErrorJavaLangObjectNull ? true : itemCover;
            if((dirtyFlags & 0x1002L) != 0) {
                if(itemHaveItemErrorItemCover) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read View.GONE : View.VISIBLE
            itemHaveItemErrorItemCoverViewGONEViewVISIBLE = itemHaveItemErrorItemCover ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x1004L) != 0) {
            // Runs on the listener bit or a full refresh; a null listener is passed on as is.
            this.btAutoPay.setOnClickListener(onClick);
            this.btBatchDownload.setOnClickListener(onClick);
            this.btPay.setOnClickListener(onClick);
            this.btRetry.setOnClickListener(onClick);
        }
        // All views driven by the item are updated together here, since they share the single 0x2
        // bit.
        if ((dirtyFlags & 0x1002L) != 0) {
            this.layoutHint.setVisibility(itemErrorViewGONEViewVISIBLE);
            this.layoutPay.setVisibility(itemChargeItemHaveViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterName, itemChapterName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, itemErrorMessage);
            this.tvHint.setVisibility(itemHaveItemErrorItemCoverViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btPay, viewModelPayStr);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAutoPay, viewModelAutoPay);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            // The image loader gets the path as read, which is null when there is no view model.
            com.talratra.baselib.utlis.BindingAdapters.loadImage(this.ivCover, viewModelImgPath);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoverBookName, viewModelBookName);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoverAuthorName, viewModelAuthorNameStr);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelFirstTypeFullName);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWordSum, viewModelWordSumStr);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelMoneyStr);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusStr);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ViewRollReadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewRollReadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; the cast holds because this
        // class is the binding registered for that layout.
        return (ViewRollReadBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_roll_read, root, attachToRoot, bindingComponent);
    }
    public static ViewRollReadBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewRollReadBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then builds the binding on the new root through
        // bind.
        return bind(inflater.inflate(R.layout.view_roll_read, null, false), bindingComponent);
    }
    public static ViewRollReadBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewRollReadBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException naming the found tag
        // is thrown before any view lookup.
        if (!"layout/view_roll_read_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, clears their tags and schedules the first full bind.
        return new ViewRollReadBinding(bindingComponent, view);
    }
}
