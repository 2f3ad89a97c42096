/*
 * Binds the book details screen's views to a BookDetailsViewModel, a shared click listener and a
 * page change listener, and forwards recommendation data to an included ItemHomeSevenBinding. The
 * constructor fills 43 binding slots from the inflated tree and ends with invalidateAll, so the
 * first pass sets every view. Setters and observable callbacks OR bits into mDirtyFlags under the
 * object lock and request a rebind. executeBindings then takes and clears those bits and runs only
 * the blocks whose masks match. Bit 0x200 from invalidateAll is in every mask, so it forces a full
 * pass, and the static inflate and bind helpers are how instances are created.
 */
package com.priritor.baiwancangshu.databinding;

import android.view.View;
import com.talratra.baselib.BR;

/**
 * Extends ViewDataBinding, which supplies the rebind scheduling, observer registration, and the
 * getFromList and getColorFromResource helpers used in executeBindings.
 */
public class ActivityBookDetailsBinding extends android.databinding.ViewDataBinding {

  /**
   * Describes the single included layout: slot 34 holds item_home_seven's binding, nested inside
   * the view in slot 6, and mapBindings uses this table to create layoutRecommend.
   */
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to binding slots 35-42; these views are located by id rather than by a layout
   * tag, which is why the constructor never clears their tags.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 43 must equal the slot count passed to mapBindings in the constructor, so that slots 0-42
    // all exist.
    sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(43);
    sIncludes.setIncludes(6, 
      new String[] {"item_home_seven"},
      new int[] {34},
      new int[] {com.priritor.baiwancangshu.R.layout.item_home_seven});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.priritor.baiwancangshu.R.id.layout_bottom, 35);
    sViewsWithIds.put(com.priritor.baiwancangshu.R.id.scroll_view, 36);
    sViewsWithIds.put(com.priritor.baiwancangshu.R.id.layout_head, 37);
    sViewsWithIds.put(com.priritor.baiwancangshu.R.id.iv_book_arrow, 38);
    sViewsWithIds.put(com.priritor.baiwancangshu.R.id.bt_chapter_list, 39);
    sViewsWithIds.put(com.priritor.baiwancangshu.R.id.layout_title_bar, 40);
    sViewsWithIds.put(com.priritor.baiwancangshu.R.id.bt_left, 41);
    sViewsWithIds.put(com.priritor.baiwancangshu.R.id.bt_right, 42);
  }
  // views
  public final android.widget.ImageView barBgBook;
  public final android.widget.ImageView bgBook;
  public final android.widget.TextView btAddComment;
  public final android.widget.LinearLayout btAddRack;
  public final android.widget.LinearLayout btChapterList;
  public final android.widget.TextView btComment;
  public final android.widget.LinearLayout btDownload;
  public final android.widget.TextView btLeft;
  public final android.widget.TextView btReading;
  public final android.widget.LinearLayout btReward;
  public final android.widget.TextView btRight;
  public final android.widget.ImageView ivBook;
  public final android.widget.ImageView ivBookArrow;
  public final android.widget.LinearLayout layoutBottom;
  public final android.widget.LinearLayout layoutHead;
  /**
   * Binding of the included recommendation layout; it receives the HomeSeven item and the page
   * change listener, and this binding runs its pending work at the end of every executeBindings
   * pass.
   */
  public final com.priritor.baiwancangshu.databinding.ItemHomeSevenBinding layoutRecommend;
  public final android.widget.RelativeLayout layoutTitleBar;
  /**
   * The mboundView fields have no id in the layout, so they are reachable only through this
   * binding; the number in each name is its slot in the bindings array.
   */
  private final android.widget.LinearLayout mboundView10;
  private final android.widget.TextView mboundView12;
  private final android.widget.RatingBar mboundView13;
  private final android.widget.TextView mboundView14;
  private final android.widget.TextView mboundView15;
  private final android.widget.TextView mboundView16;
  private final android.widget.TextView mboundView19;
  private final android.widget.TextView mboundView20;
  private final com.talratra.baselib.widget.CircleImageView mboundView22;
  private final com.talratra.baselib.widget.CircleImageView mboundView23;
  private final com.talratra.baselib.widget.CircleImageView mboundView24;
  private final com.talratra.baselib.widget.CircleImageView mboundView25;
  private final android.widget.TextView mboundView26;
  private final android.widget.TextView mboundView27;
  private final android.widget.LinearLayout mboundView30;
  private final android.widget.ImageView mboundView4;
  private final android.widget.TextView mboundView5;
  private final android.widget.LinearLayout mboundView6;
  private final android.widget.LinearLayout mboundView9;
  /**
   * Filled with the view model's comment list through setSingleTypeAdapterData whenever the
   * comment block runs.
   */
  public final android.support.v7.widget.RecyclerView recyclerView;
  public final com.talratra.baselib.widget.AbdeckschieberScrollView scrollView;
  public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
  public final android.widget.TextView tvBookName;
  public final android.widget.TextView tvIntro;
  public final android.widget.TextView tvTitle;
  public final android.widget.TextView tvVipTip;
  // variables
  private com.priritor.baiwancangshu.viewmodel.BookDetailsViewModel mViewModel;
  /**
   * Shared by five views; changing it only marks bit 0x8 and is not observed, so a new listener
   * object must be set to change behaviour.
   */
  private android.view.View.OnClickListener mOnClick;
  /**
   * Not attached to any of this binding's own views; it is handed on to layoutRecommend when bit
   * 0x10 or 0x200 is dirty.
   */
  private android.support.v4.view.ViewPager.OnPageChangeListener mOnPageChangeListener;

  /**
   * Maps the inflated tree once: each field takes the object in its slot, and each view that was
   * found through a layout tag has that tag cleared. The 3 passed to super is the number of
   * observable slots, matching cases 0-2 in onFieldChange.
   */
  public ActivityBookDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 3);
    final Object[] bindings = mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
    this.barBgBook = (android.widget.ImageView) bindings[32];
    this.barBgBook.setTag(null);
    this.bgBook = (android.widget.ImageView) bindings[7];
    this.bgBook.setTag(null);
    this.btAddComment = (android.widget.TextView) bindings[28];
    this.btAddComment.setTag(null);
    this.btAddRack = (android.widget.LinearLayout) bindings[3];
    this.btAddRack.setTag(null);
    // Views from slots 35-42 were found by id, so their tags are left as they are.
    this.btChapterList = (android.widget.LinearLayout) bindings[39];
    this.btComment = (android.widget.TextView) bindings[31];
    this.btComment.setTag(null);
    this.btDownload = (android.widget.LinearLayout) bindings[1];
    this.btDownload.setTag(null);
    this.btLeft = (android.widget.TextView) bindings[41];
    this.btReading = (android.widget.TextView) bindings[2];
    this.btReading.setTag(null);
    this.btReward = (android.widget.LinearLayout) bindings[21];
    this.btReward.setTag(null);
    this.btRight = (android.widget.TextView) bindings[42];
    this.ivBook = (android.widget.ImageView) bindings[8];
    this.ivBook.setTag(null);
    this.ivBookArrow = (android.widget.ImageView) bindings[38];
    this.layoutBottom = (android.widget.LinearLayout) bindings[35];
    this.layoutHead = (android.widget.LinearLayout) bindings[37];
    this.layoutRecommend = (com.priritor.baiwancangshu.databinding.ItemHomeSevenBinding) bindings[34];
    // Marks layoutRecommend as contained in this binding; it depends on the cast above having
    // produced the included binding from slot 34.
    setContainedBinding(this.layoutRecommend);
    this.layoutTitleBar = (android.widget.RelativeLayout) bindings[40];
    this.mboundView10 = (android.widget.LinearLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.RatingBar) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (android.widget.TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView19 = (android.widget.TextView) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView20 = (android.widget.TextView) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView22 = (com.talratra.baselib.widget.CircleImageView) bindings[22];
    this.mboundView22.setTag(null);
    this.mboundView23 = (com.talratra.baselib.widget.CircleImageView) bindings[23];
    this.mboundView23.setTag(null);
    this.mboundView24 = (com.talratra.baselib.widget.CircleImageView) bindings[24];
    this.mboundView24.setTag(null);
    this.mboundView25 = (com.talratra.baselib.widget.CircleImageView) bindings[25];
    this.mboundView25.setTag(null);
    this.mboundView26 = (android.widget.TextView) bindings[26];
    this.mboundView26.setTag(null);
    this.mboundView27 = (android.widget.TextView) bindings[27];
    this.mboundView27.setTag(null);
    this.mboundView30 = (android.widget.LinearLayout) bindings[30];
    this.mboundView30.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[29];
    this.recyclerView.setTag(null);
    this.scrollView = (com.talratra.baselib.widget.AbdeckschieberScrollView) bindings[36];
    this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
    this.swipeRefresh.setTag(null);
    this.tvBookName = (android.widget.TextView) bindings[11];
    this.tvBookName.setTag(null);
    this.tvIntro = (android.widget.TextView) bindings[18];
    this.tvIntro.setTag(null);
    this.tvTitle = (android.widget.TextView) bindings[33];
    this.tvTitle.setTag(null);
    this.tvVipTip = (android.widget.TextView) bindings[17];
    this.tvVipTip.setTag(null);
    // Tags the root with this binding so it can be looked up from the view later; invalidateAll
    // then schedules the first full pass, replacing the field initializer's all-ones mDirtyFlags
    // with 0x200.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs: bit 0x200 alone is enough because every mask tested in
    // executeBindings contains it.
    synchronized(this) {
        mDirtyFlags = 0x200L;
    }
    // The included binding keeps its own flags, so it has to be invalidated separately or its
    // views would keep stale values.
    layoutRecommend.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work exists if this binding has any dirty bit or the included layout reports its
    // own; the lock is released before asking layoutRecommend.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutRecommend.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.priritor.baiwancangshu.viewmodel.BookDetailsViewModel) variable);
    }
    else if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.onPageChangeListener == variableId) {
      setOnPageChangeListener((android.support.v4.view.ViewPager.OnPageChangeListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Observes the new view model in observable slot 1 so its property changes come back through
   * onFieldChange case 1, then marks bit 0x2, which is in every view-model mask. With null, every
   * local in executeBindings stays at its default and the views receive null, 0 or false.
   */
  public void setViewModel(com.priritor.baiwancangshu.viewmodel.BookDetailsViewModel ViewModel) {
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  public com.priritor.baiwancangshu.viewmodel.BookDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Plain variable: stored and flagged with 0x8, which only the 0x208 block tests.
   */
  public void setOnClick(android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Flagged with 0x10; only the 0x210 block reads it.
   */
  public void setOnPageChangeListener(android.support.v4.view.ViewPager.OnPageChangeListener OnPageChangeListener) {
    this.mOnPageChangeListener = OnPageChangeListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.onPageChangeListener);
    super.requestRebind();
  }
  public android.support.v4.view.ViewPager.OnPageChangeListener getOnPageChangeListener() {
    return mOnPageChangeListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutRecommend((com.priritor.baiwancangshu.databinding.ItemHomeSevenBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.BookDetailsViewModel) object, fieldId);
      case 2 :
        return onChangeViewModelHomeSeven((com.priritor.baiwancangshu.bena.home.HomeSeven) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutRecommend(com.priritor.baiwancangshu.databinding.ItemHomeSevenBinding LayoutRecommend, int fieldId) {
    // Only field id 0, a change of the whole object, sets a bit here; any other id is ignored.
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
  private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.BookDetailsViewModel ViewModel, int fieldId) {
    // Turns a view model property id into the dirty bit of the block that reads it, while id 0
    // flags the whole model with 0x2. The homeSeven property shares bit 0x4 with changes inside
    // the HomeSeven object, so both refresh layoutRecommend.
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // bookDetails
        case 14: {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // commentList
        case 34: {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // homeSeven
        case 47: {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // vipIcon
        case 108: {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // vipTip
        case 109: {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeViewModelHomeSeven(com.priritor.baiwancangshu.bena.home.HomeSeven ViewModelHomeSeven, int fieldId) {
    // Only a whole-object change of the HomeSeven sets 0x4; finer property ids return false and
    // cause no rebind.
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.priritor.baiwancangshu.viewmodel.BookDetailsViewModel viewModel = mViewModel;
    android.view.View.OnClickListener onClick = mOnClick;
    android.support.v4.view.ViewPager.OnPageChangeListener onPageChangeListener = mOnPageChangeListener;
    // Every local starts at null, 0 or false; when the view model or a nested object is null,
    // these defaults are exactly what the views are given.
    java.lang.String viewModelVipTip = null;
    int viewModelVipIcon = 0;
    java.util.List<com.priritor.baiwancangshu.bena.CommentInfoBean> viewModelCommentList = null;
    int viewModelCommentListSize = 0;
    boolean viewModelHasComments = false;
    int viewModelCommentBtVisibility = 0;
    int viewModelCommentEmptyVisibility = 0;
    com.priritor.baiwancangshu.bena.BookDetails viewModelBookDetails = null;
    com.priritor.baiwancangshu.bena.BookInfo viewModelBookInfo = null;
    com.priritor.baiwancangshu.bena.BookDetails.RewardInfoBean viewModelRewardInfo = null;
    com.priritor.baiwancangshu.bena.BookDetails.NewChapterBean viewModelNewChapter = null;
    java.lang.String viewModelBookInfoReadRecord = null;
    java.lang.String viewModelBookInfoCommentRankStr = null;
    boolean viewModelIsVip = false;
    java.lang.String viewModelBookInfoAuthorName = null;
    java.lang.String viewModelBookInfoWordSum = null;
    java.lang.String viewModelBookInfoStatusStr = null;
    boolean viewModelIsCharge = false;
    boolean viewModelIsShelf = false;
    java.lang.String viewModelBookInfoBookName = null;
    java.lang.String viewModelBookInfoDetail = null;
    java.lang.String viewModelBookInfoImgPath = null;
    java.lang.String viewModelBookInfoImgBg = null;
    java.lang.String viewModelBookInfoFirstTypeFullName = null;
    float viewModelBookInfoCommentRankFloat = 0f;
    java.lang.String viewModelBookInfoCommentBtStr = null;
    java.util.List<com.priritor.baiwancangshu.bena.RewardListBean> viewModelRewardList = null;
    java.lang.String viewModelRewardTotalStr = null;
    java.lang.String viewModelNewChapterChapterName = null;
    java.lang.String viewModelNewChapterAddTimeStr = null;
    boolean viewModelIsStartRead = false;
    java.lang.String viewModelReadText = null;
    int viewModelIsVipVISIBLEGONE = 0;
    int viewModelIsChargeGONEVISIBLE = 0;
    java.lang.String viewModelBookInfoAddRackText = null;
    boolean viewModelAddRackEnabled = false;
    int viewModelAddRackTextColor = 0;
    java.lang.String viewModelBookInfoStatusWordSumStatusStrWordSum = null;
    int viewModelRewardCount = 0;
    boolean viewModelHasReward0 = false;
    boolean viewModelHasReward1 = false;
    boolean viewModelHasReward2 = false;
    boolean viewModelHasReward3 = false;
    int viewModelRewardMoreVisibility = 0;
    com.priritor.baiwancangshu.bena.RewardListBean viewModelRewardItem0 = null;
    com.priritor.baiwancangshu.bena.RewardListBean viewModelRewardItem1 = null;
    com.priritor.baiwancangshu.bena.RewardListBean viewModelRewardItem2 = null;
    com.priritor.baiwancangshu.bena.RewardListBean viewModelRewardItem3 = null;
    java.lang.String viewModelRewardItem0AvatarPic = null;
    java.lang.String viewModelRewardItem1AvatarPic = null;
    java.lang.String viewModelRewardItem2AvatarPic = null;
    java.lang.String viewModelRewardItem3AvatarPic = null;
    java.lang.String viewModelReward0HeadUrl = null;
    java.lang.String viewModelReward1HeadUrl = null;
    java.lang.String viewModelReward2HeadUrl = null;
    java.lang.String viewModelReward3HeadUrl = null;
    com.priritor.baiwancangshu.bena.home.HomeSeven viewModelHomeSeven = null;

    // 0x3e6 is the union of every mask that reads from the view model (bits 0x2, 0x4, 0x20, 0x40,
    // 0x80, 0x100 and 0x200); without one of them no getter is called.
    if ((dirtyFlags & 0x3e6L) != 0) {

        // Mask 0x242: view model replaced, vipTip changed, or full invalidate.
        if ((dirtyFlags & 0x242L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vipTip
                    viewModelVipTip = viewModel.getVipTip();
                }
        }
        // Mask 0x282: view model replaced, vipIcon changed, or full invalidate.
        if ((dirtyFlags & 0x282L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vipIcon
                    viewModelVipIcon = viewModel.getVipIcon();
                }
        }
        // Mask 0x302: view model, commentList or full invalidate. A null list is handled like an
        // empty one: the size stays 0 and hasComments is false.
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentList
                    viewModelCommentList = viewModel.getCommentList();
                }
                if (viewModelCommentList != null) {
                    // read viewModel.commentList.size()
                    viewModelCommentListSize = viewModelCommentList.size();
                }
                // read viewModel.commentList.size() > 0
                viewModelHasComments = viewModelCommentListSize > 0;
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelHasComments) {
                            // Bits above 0x200 are set only on the local copy to record which
                            // branch this pass took; they never reach mDirtyFlags.
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // the placeholder is shown only while there are no comments
                viewModelCommentEmptyVisibility = ((viewModelHasComments) ? (View.GONE) : (View.VISIBLE));
                viewModelCommentBtVisibility = ((viewModelHasComments) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x222: view model, bookDetails or full invalidate. Each level is read only when its
        // parent is non-null, so a missing bookDetails leaves bookInfo, rewardInfo and newChapter
        // null and all their values at defaults.
        if ((dirtyFlags & 0x222L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bookDetails
                    viewModelBookDetails = viewModel.getBookDetails();
                }
                if (viewModelBookDetails != null) {
                    // read viewModel.bookDetails.bookInfo
                    viewModelBookInfo = viewModelBookDetails.getBookInfo();
                    // read viewModel.bookDetails.rewardInfo
                    viewModelRewardInfo = viewModelBookDetails.getRewardInfo();
                    // read viewModel.bookDetails.newChapter
                    viewModelNewChapter = viewModelBookDetails.getNewChapter();
                }
                if (viewModelBookInfo != null) {
                    // read viewModel.bookDetails.bookInfo.readRecord
                    viewModelBookInfoReadRecord = viewModelBookInfo.getReadRecord();
                    // read viewModel.bookDetails.bookInfo.commentRankStr
                    viewModelBookInfoCommentRankStr = viewModelBookInfo.getCommentRankStr();
                    // read viewModel.bookDetails.bookInfo.vip
                    viewModelIsVip = viewModelBookInfo.isVip();
                    // read viewModel.bookDetails.bookInfo.authorName
                    viewModelBookInfoAuthorName = viewModelBookInfo.getAuthorName();
                    // read viewModel.bookDetails.bookInfo.wordSum
                    viewModelBookInfoWordSum = viewModelBookInfo.getWordSum();
                    // read viewModel.bookDetails.bookInfo.statusStr
                    viewModelBookInfoStatusStr = viewModelBookInfo.getStatusStr();
                    // read viewModel.bookDetails.bookInfo.charge
                    viewModelIsCharge = viewModelBookInfo.isCharge();
                    // read viewModel.bookDetails.bookInfo.shelf
                    viewModelIsShelf = viewModelBookInfo.isShelf();
                    // read viewModel.bookDetails.bookInfo.bookName
                    viewModelBookInfoBookName = viewModelBookInfo.getBookName();
                    // read viewModel.bookDetails.bookInfo.detail
                    viewModelBookInfoDetail = viewModelBookInfo.getDetail();
                    // read viewModel.bookDetails.bookInfo.imgPath
                    viewModelBookInfoImgPath = viewModelBookInfo.getImgPath();
                    // read viewModel.bookDetails.bookInfo.imgBg
                    viewModelBookInfoImgBg = viewModelBookInfo.getImgBg();
                    // read viewModel.bookDetails.bookInfo.firstTypeFullName
                    viewModelBookInfoFirstTypeFullName = viewModelBookInfo.getFirstTypeFullName();
                    // read viewModel.bookDetails.bookInfo.commentRankFloat
                    viewModelBookInfoCommentRankFloat = viewModelBookInfo.getCommentRankFloat();
                    // read viewModel.bookDetails.bookInfo.commentBtStr
                    viewModelBookInfoCommentBtStr = viewModelBookInfo.getCommentBtStr();
                }

                // Of the branch bits recorded in this block, only the four reward ones (0x2000,
                // 0x20000000, 0x8000000, 0x800) are tested later.
                if((dirtyFlags & 0x222L) != 0) {
                    if(viewModelIsVip) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x222L) != 0) {
                    if(viewModelIsCharge) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x222L) != 0) {
                    if(viewModelIsShelf) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // rewardInfo and newChapter are read independently of bookInfo, so reward avatars
                // and the latest chapter can still show when bookInfo is null.
                if (viewModelRewardInfo != null) {
                    // read viewModel.bookDetails.rewardInfo.rewardList
                    viewModelRewardList = viewModelRewardInfo.getRewardList();
                    // read viewModel.bookDetails.rewardInfo.totalStr
                    viewModelRewardTotalStr = viewModelRewardInfo.getTotalStr();
                }

                if (viewModelNewChapter != null) {
                    // read viewModel.bookDetails.newChapter.chapterName
                    viewModelNewChapterChapterName = viewModelNewChapter.getChapterName();
                    // read viewModel.bookDetails.newChapter.addTimeStr
                    viewModelNewChapterAddTimeStr = viewModelNewChapter.getAddTimeStr();
                }

                // a read record of "0" means the book has not been started yet
                viewModelIsStartRead = "0".equals(viewModelBookInfoReadRecord);
                // read viewModel.bookDetails.bookInfo.vip? View.VISIBLE: View.GONE
                viewModelIsVipVISIBLEGONE = ((viewModelIsVip) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.bookDetails.bookInfo.charge? View.GONE: View.VISIBLE
                viewModelIsChargeGONEVISIBLE = ((viewModelIsCharge) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.bookDetails.bookInfo.shelf? R.string.have_to_bookshelf: R.string.add_bookshelf
                viewModelBookInfoAddRackText = ((viewModelIsShelf) ? (mboundView5.getResources().getString(com.priritor.baiwancangshu.R.string.have_to_bookshelf)) : (mboundView5.getResources().getString(com.priritor.baiwancangshu.R.string.add_bookshelf)));
                // read !viewModel.bookDetails.bookInfo.shelf
                viewModelAddRackEnabled = !viewModelIsShelf;

                if((dirtyFlags & 0x222L) != 0) {
                    if(viewModelIsStartRead) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x222L) != 0) {
                    if(viewModelAddRackEnabled) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                // A null reward list leaves the count at 0, so every hasReward flag below is
                // false.
                if (viewModelRewardList != null) {
                    // read viewModel.bookDetails.rewardInfo.rewardList.size()
                    viewModelRewardCount = viewModelRewardList.size();
                }
                // With a null readRecord, for example when bookInfo is missing, equals returns
                // false and the button shows resume_read. The status line built next uses string
                // concatenation, so null parts appear as the text null, giving "null | null"
                // without bookInfo.
                viewModelReadText = ((viewModelIsStartRead) ? (btReading.getResources().getString(com.priritor.baiwancangshu.R.string.start_read)) : (btReading.getResources().getString(com.priritor.baiwancangshu.R.string.resume_read)));
                // read viewModel.bookDetails.bookInfo.statusStr + " | " + viewModel.bookDetails.bookInfo.wordSum
                viewModelBookInfoStatusWordSumStatusStrWordSum = viewModelBookInfoStatusStr + " | " + viewModelBookInfoWordSum;
                // A book already on the shelf gets have_to_bookshelf, font_gray_d1, a
                // non-clickable btAddRack and a disabled mboundView4; otherwise add_bookshelf,
                // font_gray_6 and both enabled. Strings and colors come from the views' own
                // resources.
                viewModelAddRackTextColor = ((viewModelAddRackEnabled) ? (getColorFromResource(mboundView5, com.priritor.baiwancangshu.R.color.font_gray_6)) : (getColorFromResource(mboundView5, com.priritor.baiwancangshu.R.color.font_gray_d1)));

                // read viewModel.bookDetails.rewardInfo.rewardList.size() > n
                viewModelHasReward3 = viewModelRewardCount > 3;
                // Each hasRewardN is true exactly when index N exists: with 2 rewards, 0 and 1 are
                // true and 2 and 3 false, and hasReward3 needs at least four entries.
                viewModelHasReward2 = viewModelRewardCount > 2;
                viewModelHasReward0 = viewModelRewardCount > 0;
                viewModelHasReward1 = viewModelRewardCount > 1;

                // The branch bits set here decide which list items are read below: 0x800 for index
                // 3, 0x8000000 for index 2, 0x2000 for index 0 and 0x20000000 for index 1.
                if((dirtyFlags & 0x222L) != 0) {
                    if(viewModelHasReward3) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x222L) != 0) {
                    if(viewModelHasReward2) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x222L) != 0) {
                    if(viewModelHasReward0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x222L) != 0) {
                    if(viewModelHasReward1) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                // the "more" label appears once there are more than four rewards
                viewModelRewardMoreVisibility = ((viewModelHasReward3) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x206: view model, homeSeven or full invalidate.
        if ((dirtyFlags & 0x206L) != 0) {

                if (viewModel != null) {
                    // read viewModel.homeSeven
                    viewModelHomeSeven = viewModel.getHomeSeven();
                }
                // Moves observable slot 2 to the current HomeSeven so changes inside it arrive as
                // onFieldChange case 2; a null value ends that observation.
                updateRegistration(2, viewModelHomeSeven);
        }
    }
    // Each list read runs only if its branch bit was set above, which means the size check already
    // passed, so the index is in range. With 3 rewards, indexes 0-2 are read and index 3 is
    // skipped.
    if ((dirtyFlags & 0x8000000L) != 0) {
        if (viewModelRewardList != null) {
            // read viewModel.bookDetails.rewardInfo.rewardList[2]
            viewModelRewardItem2 = getFromList(viewModelRewardList, 2);
        }
        if (viewModelRewardItem2 != null) {
            viewModelRewardItem2AvatarPic = viewModelRewardItem2.getAvatarPic();
        }
    }
    if ((dirtyFlags & 0x20000000L) != 0) {
        if (viewModelRewardList != null) {
            // read viewModel.bookDetails.rewardInfo.rewardList[1]
            viewModelRewardItem1 = getFromList(viewModelRewardList, 1);
        }
        if (viewModelRewardItem1 != null) {
            viewModelRewardItem1AvatarPic = viewModelRewardItem1.getAvatarPic();
        }
    }
    if ((dirtyFlags & 0x800L) != 0) {
        if (viewModelRewardList != null) {
            // read viewModel.bookDetails.rewardInfo.rewardList[3]
            viewModelRewardItem3 = getFromList(viewModelRewardList, 3);
        }
        if (viewModelRewardItem3 != null) {
            viewModelRewardItem3AvatarPic = viewModelRewardItem3.getAvatarPic();
        }
    }
    if ((dirtyFlags & 0x2000L) != 0) {
        if (viewModelRewardList != null) {
            // read viewModel.bookDetails.rewardInfo.rewardList[0]
            viewModelRewardItem0 = getFromList(viewModelRewardList, 0);
        }
        if (viewModelRewardItem0 != null) {
            viewModelRewardItem0AvatarPic = viewModelRewardItem0.getAvatarPic();
        }
    }
    // An index beyond the list gives a null head URL: with 2 rewards, mboundView24 and
    // mboundView25 receive null while mboundView22 and mboundView23 get the first two avatars.
    if ((dirtyFlags & 0x222L) != 0) {
        viewModelReward3HeadUrl = viewModelHasReward3 ? viewModelRewardItem3AvatarPic : null;
        viewModelReward0HeadUrl = viewModelHasReward0 ? viewModelRewardItem0AvatarPic : null;
        viewModelReward2HeadUrl = viewModelHasReward2 ? viewModelRewardItem2AvatarPic : null;
        viewModelReward1HeadUrl = viewModelHasReward1 ? viewModelRewardItem1AvatarPic : null;
    }
    // Applies everything derived from bookDetails; tvBookName and tvTitle both show bookName, and
    // barBgBook and bgBook share the same background image.
    if ((dirtyFlags & 0x222L) != 0) {

        com.priritor.baiwancangshu.utlis.BindingAdapters.bgBookUrl(this.barBgBook, viewModelBookInfoImgBg);
        com.priritor.baiwancangshu.utlis.BindingAdapters.bgBookUrl(this.bgBook, viewModelBookInfoImgBg);
        this.btAddRack.setClickable(viewModelAddRackEnabled);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btComment, viewModelBookInfoCommentBtStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btReading, viewModelReadText);
            com.talratra.baselib.utlis.BindingAdapters.loadImage(this.ivBook, viewModelBookInfoImgPath);
            this.mboundView10.setVisibility(viewModelIsVipVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelBookInfoAuthorName);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView13, viewModelBookInfoCommentRankFloat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelBookInfoCommentRankStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelBookInfoFirstTypeFullName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelBookInfoStatusWordSumStatusStrWordSum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelNewChapterChapterName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelNewChapterAddTimeStr);
            com.priritor.baiwancangshu.utlis.BindingAdapters.rewardHeadUrl(this.mboundView22, viewModelReward0HeadUrl);
            com.priritor.baiwancangshu.utlis.BindingAdapters.rewardHeadUrl(this.mboundView23, viewModelReward1HeadUrl);
            com.priritor.baiwancangshu.utlis.BindingAdapters.rewardHeadUrl(this.mboundView24, viewModelReward2HeadUrl);
            com.priritor.baiwancangshu.utlis.BindingAdapters.rewardHeadUrl(this.mboundView25, viewModelReward3HeadUrl);
            this.mboundView26.setVisibility(viewModelRewardMoreVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewModelRewardTotalStr);
            this.mboundView4.setEnabled(viewModelAddRackEnabled);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBookInfoAddRackText);
            this.mboundView5.setTextColor(viewModelAddRackTextColor);
            this.mboundView9.setVisibility(viewModelIsChargeGONEVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, viewModelBookInfoBookName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, viewModelBookInfoDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelBookInfoBookName);
    }
    // Mask 0x208: a new click listener or full invalidate; the same listener instance goes to all
    // five views.
    if ((dirtyFlags & 0x208L) != 0) {

        this.btAddComment.setOnClickListener(onClick);
        this.btDownload.setOnClickListener(onClick);
        this.btReward.setOnClickListener(onClick);
        this.tvIntro.setOnClickListener(onClick);
        this.tvVipTip.setOnClickListener(onClick);
    }
    // The comment button, empty placeholder and list are updated together from one snapshot of
    // commentList, so they never disagree within a pass.
    if ((dirtyFlags & 0x302L) != 0) {

        this.btComment.setVisibility(viewModelCommentBtVisibility);
            this.mboundView30.setVisibility(viewModelCommentEmptyVisibility);
            com.talratra.baselib.utlis.BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelCommentList);
    }
    // Passes the current HomeSeven, or null when there is no view model, into the included
    // binding.
    if ((dirtyFlags & 0x206L) != 0) {

        this.layoutRecommend.setItem(viewModelHomeSeven);
    }
    if ((dirtyFlags & 0x210L) != 0) {

        this.layoutRecommend.setOnPageChangeListener(onPageChangeListener);
    }
    // vipTip and vipIcon have separate bits (0x40 and 0x80), so changing one does not rewrite the
    // other on tvVipTip.
    if ((dirtyFlags & 0x242L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipTip, viewModelVipTip);
    }
    if ((dirtyFlags & 0x282L) != 0) {

        // viewModelVipIcon stays 0 when there is no view model.
        com.priritor.baiwancangshu.utlis.BindingAdapters.setDrawableRight(this.tvVipTip, viewModelVipIcon);
    }
    // Runs the included binding's pending work after this binding's, on every pass, so values just
    // handed to layoutRecommend are applied in the same pass.
    executeBindingsOn(layoutRecommend);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public static ActivityBookDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityBookDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // Inflation goes through DataBindingUtil with the activity_book_details layout; the cast
    // relies on that layout producing this binding class.
    return (ActivityBookDetailsBinding) android.databinding.DataBindingUtil.inflate(inflater, com.priritor.baiwancangshu.R.layout.activity_book_details, root, attachToRoot, bindingComponent);
  }
  public static ActivityBookDetailsBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityBookDetailsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent, so layout params on the root are not applied, then binds through
    // bind, which checks the root tag.
    return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.activity_book_details, null, false), bindingComponent);
  }
  public static ActivityBookDetailsBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityBookDetailsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Accepts only a view tagged as the root of activity_book_details; any other view, including
    // one with no tag, throws RuntimeException before any field is mapped.
    if (!"layout/activity_book_details_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityBookDetailsBinding(bindingComponent, view);
  }
}
