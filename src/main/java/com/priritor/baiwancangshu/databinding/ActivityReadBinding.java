/*
 * Connects the reading screen's layout to a ReadViewModel and to one click listener shared by its
 * buttons. A static factory (inflate or bind) runs the constructor, which takes the views from the
 * bindings array and calls invalidateAll so that the first pass fills every view. After that,
 * setViewModel, setOnClick and view-model property notifications each set a bit in mDirtyFlags and
 * ask for a rebind. executeBindings then reads only the view-model values whose bits are set and
 * writes them into the matching views. The flag field is guarded by the object's lock, since
 * setters and notifications can arrive while a pass is running.
 */
package com.priritor.baiwancangshu.databinding;

import android.view.View;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

/**
 * Each public view field is final and is assigned exactly once in the constructor, so callers can
 * hold these references for the life of the binding.
 */
public class ActivityReadBinding extends android.databinding.ViewDataBinding {

    /**
     * A null value tells mapBindings that the layout has no included layouts to bind.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an android id but no binding expression to their slots in
     * the bindings array, which are 44 to 70. Slots 0 to 43 are filled from the tags on views that
     * carry expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_read, 44);
        sViewsWithIds.put(R.id.layout_cover, 45);
        sViewsWithIds.put(R.id.iv_cover, 46);
        sViewsWithIds.put(R.id.tv_cover_1, 47);
        sViewsWithIds.put(R.id.tv_cover_2, 48);
        sViewsWithIds.put(R.id.tv_cover_3, 49);
        sViewsWithIds.put(R.id.tv_cover_tip, 50);
        sViewsWithIds.put(R.id.tv_cover_tip2, 51);
        sViewsWithIds.put(R.id.layout_retry, 52);
        sViewsWithIds.put(R.id.layout_pay, 53);
        sViewsWithIds.put(R.id.tv_pay_tip, 54);
        sViewsWithIds.put(R.id.iv_lamp, 55);
        sViewsWithIds.put(R.id.layout_title_bar, 56);
        sViewsWithIds.put(R.id.bt_left, 57);
        sViewsWithIds.put(R.id.tv_book_name, 58);
        sViewsWithIds.put(R.id.layout_setting, 59);
        sViewsWithIds.put(R.id.layout_setting_1, 60);
        sViewsWithIds.put(R.id.iv_font_type, 61);
        sViewsWithIds.put(R.id.tv_font_type, 62);
        sViewsWithIds.put(R.id.layout_setting_2, 63);
        sViewsWithIds.put(R.id.sb_light, 64);
        sViewsWithIds.put(R.id.layout_bt_bg, 65);
        sViewsWithIds.put(R.id.sb_size, 66);
        sViewsWithIds.put(R.id.iv_orientation, 67);
        sViewsWithIds.put(R.id.tv_orientation, 68);
        sViewsWithIds.put(R.id.layout_setting_3, 69);
        sViewsWithIds.put(R.id.sb_speed, 70);
    }
    /**
     * Fields whose constructor line calls setTag(null) come from tagged slots, 0 to 43. Fields
     * without that call were found by id, slots 44 to 70, and are never touched by
     * executeBindings.
     */
    public final android.widget.ImageView btAddLight;
    public final android.widget.ImageView btAddMark;
    public final android.widget.ImageView btAddSize;
    public final android.widget.LinearLayout btAuto;
    public final android.widget.LinearLayout btAutoPay;
    public final android.widget.TextView btBatchDownload;
    public final com.priritor.baiwancangshu.widget.ReadBackView btBg01;
    public final com.priritor.baiwancangshu.widget.ReadBackView btBg02;
    public final com.priritor.baiwancangshu.widget.ReadBackView btBg03;
    public final com.priritor.baiwancangshu.widget.ReadBackView btBg04;
    public final com.priritor.baiwancangshu.widget.ReadBackView btBg05;
    public final com.priritor.baiwancangshu.widget.ReadBackView btBg06;
    public final android.widget.ImageView btBookMore;
    public final android.widget.LinearLayout btChapterList;
    public final android.widget.LinearLayout btComment;
    public final android.widget.ImageView btDownload;
    public final android.widget.TextView btExitAuto;
    public final android.widget.LinearLayout btFontType;
    public final android.widget.TextView btLeft;
    public final android.widget.TextView btNextChatper;
    public final android.widget.LinearLayout btOrientation;
    public final android.widget.TextView btPay;
    public final android.widget.TextView btPreChatper;
    public final android.widget.TextView btRetry;
    public final android.widget.LinearLayout btSetting;
    public final android.widget.LinearLayout btSettingFont;
    public final android.widget.LinearLayout btSettingMore;
    public final android.widget.TextView btSpeedDown;
    public final android.widget.TextView btSpeedUp;
    public final android.widget.ImageView btSubLight;
    public final android.widget.ImageView btSubSize;
    public final android.widget.CheckBox btSystemLight;
    public final android.widget.CheckBox cbAutoPay;
    public final com.priritor.baiwancangshu.widget.CircularImageView ivCover;
    public final android.widget.ImageView ivFontType;
    public final android.widget.ImageView ivLamp;
    public final android.widget.ImageView ivOrientation;
    public final android.widget.LinearLayout layoutBtBg;
    public final android.widget.LinearLayout layoutCover;
    public final android.widget.LinearLayout layoutPay;
    public final android.widget.RelativeLayout layoutRead;
    public final android.widget.LinearLayout layoutRetry;
    public final android.widget.LinearLayout layoutSetting;
    public final android.widget.LinearLayout layoutSetting1;
    public final android.widget.LinearLayout layoutSetting2;
    public final android.widget.LinearLayout layoutSetting3;
    public final android.widget.RelativeLayout layoutTitleBar;
    /**
     * The layout root, in slot 0. It has no id, so it is private and only its binding tag is
     * cleared.
     */
    private final android.widget.RelativeLayout mboundView0;
    /**
     * An unnamed text view in slot 37 that shows the view model's fontTypeName.
     */
    private final android.widget.TextView mboundView37;
    public final android.widget.SeekBar sbChapter;
    public final android.widget.SeekBar sbLight;
    public final android.widget.SeekBar sbSize;
    public final android.widget.SeekBar sbSpeed;
    public final android.widget.TextView tvBookName;
    public final android.widget.TextView tvCover1;
    public final android.widget.TextView tvCover2;
    public final android.widget.TextView tvCover3;
    public final android.widget.TextView tvCoverAuthorName;
    public final android.widget.TextView tvCoverBookName;
    public final android.widget.TextView tvCoverTip;
    public final android.widget.TextView tvCoverTip2;
    public final android.widget.TextView tvFeedback;
    public final android.widget.TextView tvFontType;
    public final android.widget.TextView tvMoney;
    public final android.widget.TextView tvOrientation;
    public final android.widget.TextView tvPayTip;
    public final com.priritor.baiwancangshu.widget.readview.ReadingTextView tvRead;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvType;
    public final android.widget.TextView tvWordSum;
    public final android.view.View viewMaskRead;
    // variables
    private android.view.View.OnClickListener mOnClick;
    /**
     * Observed under local field id 0, which is the only observed slot, matching the 1 passed to
     * super.
     */
    private com.priritor.baiwancangshu.viewmodel.ReadViewModel mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Called by both bind overloads once the root's layout tag has been checked. It expects the
     * view tree of R.layout.activity_read.
     */
    public ActivityReadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable fields this binding can register. Only the
        // view model, at id 0, uses it.
        super(bindingComponent, root, 1);
        // 71 is the total slot count, 0 to 70. Any slot whose view is absent from the tree would
        // be null, and the setTag(null) calls below would then throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds);
        this.btAddLight = (android.widget.ImageView) bindings[26];
        // Clears the binding tag left on the view, so the tag is free for application use after
        // binding.
        this.btAddLight.setTag(null);
        this.btAddMark = (android.widget.ImageView) bindings[16];
        this.btAddMark.setTag(null);
        this.btAddSize = (android.widget.ImageView) bindings[35];
        this.btAddSize.setTag(null);
        this.btAuto = (android.widget.LinearLayout) bindings[39];
        this.btAuto.setTag(null);
        this.btAutoPay = (android.widget.LinearLayout) bindings[11];
        this.btAutoPay.setTag(null);
        this.btBatchDownload = (android.widget.TextView) bindings[9];
        this.btBatchDownload.setTag(null);
        this.btBg01 = (com.priritor.baiwancangshu.widget.ReadBackView) bindings[28];
        this.btBg01.setTag(null);
        this.btBg02 = (com.priritor.baiwancangshu.widget.ReadBackView) bindings[29];
        this.btBg02.setTag(null);
        this.btBg03 = (com.priritor.baiwancangshu.widget.ReadBackView) bindings[30];
        this.btBg03.setTag(null);
        this.btBg04 = (com.priritor.baiwancangshu.widget.ReadBackView) bindings[31];
        this.btBg04.setTag(null);
        this.btBg05 = (com.priritor.baiwancangshu.widget.ReadBackView) bindings[32];
        this.btBg05.setTag(null);
        this.btBg06 = (com.priritor.baiwancangshu.widget.ReadBackView) bindings[33];
        this.btBg06.setTag(null);
        this.btBookMore = (android.widget.ImageView) bindings[15];
        this.btBookMore.setTag(null);
        this.btChapterList = (android.widget.LinearLayout) bindings[21];
        this.btChapterList.setTag(null);
        this.btComment = (android.widget.LinearLayout) bindings[22];
        this.btComment.setTag(null);
        this.btDownload = (android.widget.ImageView) bindings[17];
        this.btDownload.setTag(null);
        this.btExitAuto = (android.widget.TextView) bindings[43];
        this.btExitAuto.setTag(null);
        this.btFontType = (android.widget.LinearLayout) bindings[23];
        this.btFontType.setTag(null);
        // An id-only view. It gets no listener from onClick, so any click handling for it has to
        // be attached by the owner.
        this.btLeft = (android.widget.TextView) bindings[57];
        this.btNextChatper = (android.widget.TextView) bindings[20];
        this.btNextChatper.setTag(null);
        this.btOrientation = (android.widget.LinearLayout) bindings[38];
        this.btOrientation.setTag(null);
        this.btPay = (android.widget.TextView) bindings[8];
        this.btPay.setTag(null);
        this.btPreChatper = (android.widget.TextView) bindings[18];
        this.btPreChatper.setTag(null);
        this.btRetry = (android.widget.TextView) bindings[7];
        this.btRetry.setTag(null);
        this.btSetting = (android.widget.LinearLayout) bindings[24];
        this.btSetting.setTag(null);
        this.btSettingFont = (android.widget.LinearLayout) bindings[36];
        this.btSettingFont.setTag(null);
        this.btSettingMore = (android.widget.LinearLayout) bindings[40];
        this.btSettingMore.setTag(null);
        this.btSpeedDown = (android.widget.TextView) bindings[41];
        this.btSpeedDown.setTag(null);
        this.btSpeedUp = (android.widget.TextView) bindings[42];
        this.btSpeedUp.setTag(null);
        this.btSubLight = (android.widget.ImageView) bindings[25];
        this.btSubLight.setTag(null);
        this.btSubSize = (android.widget.ImageView) bindings[34];
        this.btSubSize.setTag(null);
        this.btSystemLight = (android.widget.CheckBox) bindings[27];
        this.btSystemLight.setTag(null);
        this.cbAutoPay = (android.widget.CheckBox) bindings[12];
        this.cbAutoPay.setTag(null);
        // This field and the other id-only fields below skip setTag(null) because they were
        // matched by id and carry no binding tag.
        this.ivCover = (com.priritor.baiwancangshu.widget.CircularImageView) bindings[46];
        this.ivFontType = (android.widget.ImageView) bindings[61];
        this.ivLamp = (android.widget.ImageView) bindings[55];
        this.ivOrientation = (android.widget.ImageView) bindings[67];
        this.layoutBtBg = (android.widget.LinearLayout) bindings[65];
        this.layoutCover = (android.widget.LinearLayout) bindings[45];
        this.layoutPay = (android.widget.LinearLayout) bindings[53];
        this.layoutRead = (android.widget.RelativeLayout) bindings[44];
        this.layoutRetry = (android.widget.LinearLayout) bindings[52];
        this.layoutSetting = (android.widget.LinearLayout) bindings[59];
        this.layoutSetting1 = (android.widget.LinearLayout) bindings[60];
        this.layoutSetting2 = (android.widget.LinearLayout) bindings[63];
        this.layoutSetting3 = (android.widget.LinearLayout) bindings[69];
        this.layoutTitleBar = (android.widget.RelativeLayout) bindings[56];
        // Slot 0 is the root passed in. Its layout tag has already been checked by bind.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.sbChapter = (android.widget.SeekBar) bindings[19];
        this.sbChapter.setTag(null);
        this.sbLight = (android.widget.SeekBar) bindings[64];
        this.sbSize = (android.widget.SeekBar) bindings[66];
        this.sbSpeed = (android.widget.SeekBar) bindings[70];
        this.tvBookName = (android.widget.TextView) bindings[58];
        this.tvCover1 = (android.widget.TextView) bindings[47];
        this.tvCover2 = (android.widget.TextView) bindings[48];
        this.tvCover3 = (android.widget.TextView) bindings[49];
        this.tvCoverAuthorName = (android.widget.TextView) bindings[3];
        this.tvCoverAuthorName.setTag(null);
        this.tvCoverBookName = (android.widget.TextView) bindings[2];
        this.tvCoverBookName.setTag(null);
        this.tvCoverTip = (android.widget.TextView) bindings[50];
        this.tvCoverTip2 = (android.widget.TextView) bindings[51];
        this.tvFeedback = (android.widget.TextView) bindings[13];
        this.tvFeedback.setTag(null);
        this.tvFontType = (android.widget.TextView) bindings[62];
        this.tvMoney = (android.widget.TextView) bindings[10];
        this.tvMoney.setTag(null);
        this.tvOrientation = (android.widget.TextView) bindings[68];
        this.tvPayTip = (android.widget.TextView) bindings[54];
        this.tvRead = (com.priritor.baiwancangshu.widget.readview.ReadingTextView) bindings[1];
        this.tvRead.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[6];
        this.tvStatus.setTag(null);
        this.tvType = (android.widget.TextView) bindings[4];
        this.tvType.setTag(null);
        this.tvWordSum = (android.widget.TextView) bindings[5];
        this.tvWordSum.setTag(null);
        this.viewMaskRead = (android.view.View) bindings[14];
        this.viewMaskRead.setTag(null);
        // Stores this binding on the root, so the library's lookup of a view's binding can find it
        // later.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings writes every listener and
        // every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask in executeBindings
                // includes 0x4000. Any bits this overwrites would be rebound anyway.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A generic entry point keyed by BR ids. It routes to the typed setters, so a wrong object
     * type for a known id fails with a ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            // onClick
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            // viewModel
            setViewModel((com.priritor.baiwancangshu.viewmodel.ReadViewModel) variable);
        }
        else {
            // For an id this layout does not declare, nothing changes and false is returned, so
            // the caller can tell the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting a listener does not register any observer. Only bit 0x2 is marked, so the next pass
     * reassigns the listeners and skips the view-model reads, since 0x7ffd excludes 0x2.
     */
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // The flag change is made under the same lock that executeBindings uses when it takes
            // the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Marks bit 0x1, which is in every view-model mask, so all view-model-driven views are
     * rewritten even if the same instance is passed again.
     */
    public void setViewModel(com.priritor.baiwancangshu.viewmodel.ReadViewModel ViewModel) {
        // Moves observation from the previous model to the new one before the field is swapped.
        // From here on, property changes on the new model reach onFieldChange as local id 0. A
        // null argument simply stops observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.ReadViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a BR property id into its dirty bit. For example, a notification for BR.moneyStr sets
     * 0x200, and the next pass rereads only getMoneyStr and rewrites only tvMoney.
     */
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.ReadViewModel ViewModel, int fieldId) {
        // A whole-object notification reuses bit 0x1, so everything bound to the view model is
        // refreshed, the same as replacing it.
        if (fieldId == BR._all) {
            // _all
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fontTypeName) {
            // fontTypeName
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.chapterIndex) {
            // chapterIndex
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.bookMark) {
            // bookMark
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.autoPay) {
            // autoPay
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.statusStr) {
            // statusStr
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.moneyStr) {
            // moneyStr
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.firstTypeFullName) {
            // firstTypeFullName
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.bookName) {
            // bookName
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.wordSumStr) {
            // wordSumStr
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.authorNameStr) {
            // authorNameStr
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.payStr) {
            // payStr
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.chapterContentList) {
            // chapterContentList
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Properties no view uses are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. Changes that arrive during the pass set
        // new bits, and those bits lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null: null texts,
        // progress 0, unchecked auto-pay, and a null bookmark.
        java.lang.String viewModelFontTypeName = null;
        int viewModelChapterIndex = 0;
        com.priritor.baiwancangshu.bena.BookMark viewModelBookMark = null;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean viewModelAutoPay = false;
        java.lang.String viewModelStatusStr = null;
        java.lang.String viewModelMoneyStr = null;
        java.lang.String viewModelFirstTypeFullName = null;
        java.lang.String viewModelBookName = null;
        java.lang.String viewModelWordSumStr = null;
        java.lang.String viewModelAuthorNameStr = null;
        java.lang.String viewModelPayStr = null;
        com.priritor.baiwancangshu.viewmodel.ReadViewModel viewModel = mViewModel;
        java.util.List<com.priritor.baiwancangshu.bena.ChapterContent> viewModelChapterContentList = null;
        int viewModelChapterContentListSizeInt1 = 0;

        // 0x7ffd covers every bit except 0x2, so a pass started only by setOnClick makes no
        // view-model calls.
        if ((dirtyFlags & 0x7ffdL) != 0) {


            // Each mask is one property bit plus 0x1 and 0x4000. For example, 0x6001 means
            // fontTypeName changed, the model was replaced, or a full invalidate happened.
            if (((dirtyFlags & 0x6001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.fontTypeName
                        viewModelFontTypeName = viewModel.getFontTypeName();
                    }
            }
            if (((dirtyFlags & 0x4041L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.wordSumStr
                        viewModelWordSumStr = viewModel.getWordSumStr();
                    }
            }
            if (((dirtyFlags & 0x5001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.chapterIndex
                        viewModelChapterIndex = viewModel.getChapterIndex();
                    }
            }
            if (((dirtyFlags & 0x4005L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.bookMark
                        viewModelBookMark = viewModel.getBookMark();
                    }
            }
            if (((dirtyFlags & 0x4401L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.autoPay
                        viewModelAutoPay = viewModel.isAutoPay();
                    }
            }
            if (((dirtyFlags & 0x4081L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.statusStr
                        viewModelStatusStr = viewModel.getStatusStr();
                    }
            }
            if (((dirtyFlags & 0x4201L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.moneyStr
                        viewModelMoneyStr = viewModel.getMoneyStr();
                    }
            }
            if (((dirtyFlags & 0x4021L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.firstTypeFullName
                        viewModelFirstTypeFullName = viewModel.getFirstTypeFullName();
                    }
            }
            if (((dirtyFlags & 0x4009L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.bookName
                        viewModelBookName = viewModel.getBookName();
                    }
            }
            if (((dirtyFlags & 0x4011L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.authorNameStr
                        viewModelAuthorNameStr = viewModel.getAuthorNameStr();
                    }
            }
            if (((dirtyFlags & 0x4101L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.payStr
                        viewModelPayStr = viewModel.getPayStr();
                    }
            }
            // Reading the list also computes the chapter SeekBar's maximum, because progress
            // values 0 to size-1 stand for the chapters.
            if (((dirtyFlags & 0x4801L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.chapterContentList
                        viewModelChapterContentList = viewModel.getChapterContentList();
                    }


                    // If the list or the view model is null, the size stays 0.
                    if (viewModelChapterContentList != null) {
                        // read ViewModel.getChapterContentList().size()
                        viewModelChapterContentListSizeInt1 = viewModelChapterContentList.size();
                    }


                    // read ViewModel.getChapterContentList().size() - 1
                    viewModelChapterContentListSizeInt1 = (viewModelChapterContentListSizeInt1) - (1);
            }
        }
        // 0x4002 covers only a listener change or a full invalidate. The view model does not
        // affect which listener is set.
        if ((dirtyFlags & 0x4002L) != 0) {

            this.btAddLight.setOnClickListener(onClick);
            this.btAddMark.setOnClickListener(onClick);
            this.btAddSize.setOnClickListener(onClick);
            this.btAuto.setOnClickListener(onClick);
            this.btAutoPay.setOnClickListener(onClick);
            this.btBatchDownload.setOnClickListener(onClick);
            this.btBg01.setOnClickListener(onClick);
            this.btBg02.setOnClickListener(onClick);
            this.btBg03.setOnClickListener(onClick);
            this.btBg04.setOnClickListener(onClick);
            this.btBg05.setOnClickListener(onClick);
            this.btBg06.setOnClickListener(onClick);
            this.btBookMore.setOnClickListener(onClick);
            this.btChapterList.setOnClickListener(onClick);
            this.btComment.setOnClickListener(onClick);
            this.btDownload.setOnClickListener(onClick);
            this.btExitAuto.setOnClickListener(onClick);
            this.btFontType.setOnClickListener(onClick);
            this.btNextChatper.setOnClickListener(onClick);
            this.btOrientation.setOnClickListener(onClick);
            this.btPay.setOnClickListener(onClick);
            this.btPreChatper.setOnClickListener(onClick);
            this.btRetry.setOnClickListener(onClick);
            this.btSetting.setOnClickListener(onClick);
            this.btSettingFont.setOnClickListener(onClick);
            this.btSettingMore.setOnClickListener(onClick);
            this.btSpeedDown.setOnClickListener(onClick);
            this.btSpeedUp.setOnClickListener(onClick);
            this.btSubLight.setOnClickListener(onClick);
            this.btSubSize.setOnClickListener(onClick);
            this.btSystemLight.setOnClickListener(onClick);
            this.tvFeedback.setOnClickListener(onClick);
            this.viewMaskRead.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is equal to what the
            // view already shows, which avoids needless relayouts.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btPay, viewModelPayStr);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAutoPay, viewModelAutoPay);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, viewModelFontTypeName);
        }
        // This block runs before the progress block, so when both change in one pass, progress is
        // applied against the new maximum. SeekBar clamps progress to its maximum.
        if ((dirtyFlags & 0x4801L) != 0) {

            this.sbChapter.setMax(viewModelChapterContentListSizeInt1);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            // Uses chapterIndex directly as the position. An index above the maximum set just
            // above is clamped by SeekBar.
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbChapter, viewModelChapterIndex);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoverAuthorName, viewModelAuthorNameStr);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoverBookName, viewModelBookName);
            // The same bookName feeds both the cover title and the reading view, so a change to it
            // updates both in one pass.
            this.tvRead.setBookName(viewModelBookName);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelMoneyStr);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            // Passed through as it is, including null when the view model has no bookmark or is
            // absent.
            this.tvRead.setBookMark(viewModelBookMark);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusStr);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelFirstTypeFullName);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWordSum, viewModelWordSumStr);
        }
    }
    /**
     * Uses the default DataBindingComponent. When attachToRoot is false, root is only used to
     * create layout params.
     */
    public static ActivityReadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and then builds this binding through the library's
        // binding mapper.
        return android.databinding.DataBindingUtil.<ActivityReadBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.activity_read, root, attachToRoot, bindingComponent);
    }
    public static ActivityReadBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReadBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container. The result
        // then goes through the same tag check as bind.
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.activity_read, null, false), bindingComponent);
    }
    public static ActivityReadBinding bind(android.view.View view) {
        // Uses the default component. The view must be the root of an inflated activity_read
        // layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReadBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's layout tag identifies the layout it was inflated from. Any other view, or a
        // root whose tag has already been cleared by an earlier binding, is rejected.
        if (!"layout/activity_read_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds a new binding over the existing tree. Because the constructor clears the tags, a
        // second bind on the same root fails the check above.
        return new ActivityReadBinding(bindingComponent, view);
    }
}
