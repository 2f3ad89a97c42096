/*
 * Binds a subscription dialog to a SubscriptionViewModel and a click listener. It shows the
 * chapter name, the balance and progress text, a grid of chapter options, a highlighted
 * free-chapter button and an included no-money layout. Setters, and change callbacks from the
 * observed view model, its debtPay, buyInfo and freeBuyInfo objects and the included binding, OR
 * bits into mDirtyFlags. executeBindings then takes and clears those bits under the lock, reads
 * only the model values whose bits are set, re-registers the observed sub-objects and pushes the
 * results into the views, finishing with the included binding's own pending work. Login visibility
 * comes from DbUtil.isLogin() and is read only on a full invalidation.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.talratra.baselib.BR;

public class DialogSubscriptionBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  static {
    // Sized for the 9 binding slots; the root (slot 0) includes layout_no_money, whose binding
    // goes into slot 7.
    INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    INCLUDES.setIncludes(0, 
      new String[] {"layout_no_money"},
      new int[] {7},
      new int[] {com.priritor.baiwancangshu.R.layout.layout_no_money});
  }
  private static final android.util.SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new android.util.SparseIntArray();
    // tv_tip has no binding expressions, so it is found by its id and placed in slot 8; that is
    // why its tag is left alone below.
    VIEWS_WITH_IDS.put(com.priritor.baiwancangshu.R.id.tv_tip, 8);
  }
  // views
  private final android.widget.LinearLayout rootLayout;
  private final android.widget.LinearLayout loginLayout;
  public final com.priritor.baiwancangshu.widget.BatchChapterGridLayout gridLayout;
  public final com.priritor.baiwancangshu.databinding.LayoutNoMoneyBinding layoutNoMoney;
  private final android.widget.TextView chapterNameText;
  public final android.widget.TextView btNext;
  private final android.widget.TextView moneyText;
  public final com.priritor.baiwancangshu.widget.RatioRelativeLayout btChapter6;
  public final android.widget.TextView tvTip;
  // variables
  private android.view.View.OnClickListener mOnClick;
  private com.priritor.baiwancangshu.viewmodel.SubscriptionViewModel mViewModel;
  private long mDirtyFlags = -1L;

  public DialogSubscriptionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 5 is the number of observable slots, 0 to 4, which onFieldChange switches on.
    super(bindingComponent, root, 5);
    final Object[] bindings = mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS);
    this.btChapter6 = (com.priritor.baiwancangshu.widget.RatioRelativeLayout) bindings[1];
    this.btChapter6.setTag(null);
    this.btNext = (android.widget.TextView) bindings[6];
    this.btNext.setTag(null);
    this.gridLayout = (com.priritor.baiwancangshu.widget.BatchChapterGridLayout) bindings[3];
    this.gridLayout.setTag(null);
    this.layoutNoMoney = (com.priritor.baiwancangshu.databinding.LayoutNoMoneyBinding) bindings[7];
    // Registers the included binding as a child, so its rebinds are driven from this binding.
    setContainedBinding(this.layoutNoMoney);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.chapterNameText = (android.widget.TextView) bindings[2];
    this.chapterNameText.setTag(null);
    this.loginLayout = (android.widget.LinearLayout) bindings[4];
    this.loginLayout.setTag(null);
    this.moneyText = (android.widget.TextView) bindings[5];
    this.moneyText.setTag(null);
    this.tvTip = (android.widget.TextView) bindings[8];
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // 0x1000 is in every mask in executeBindings, so a full invalidation recomputes every value,
      // including the DbUtil.isLogin() check.
      mDirtyFlags = 0x1000L;
    }
    // The included layout is invalidated too, so its views are rebound in the same cycle.
    layoutNoMoney.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The dialog also counts as pending when only the included layout has work waiting.
    if (layoutNoMoney.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Accepts only ids 76 and 106; any other id returns false and changes nothing.
   */
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      switch (variableId) {
        case 76 :
          setOnClick((android.view.View.OnClickListener) variable);
          break;
        case 106 :
          setViewModel((com.priritor.baiwancangshu.viewmodel.SubscriptionViewModel) variable);
          break;
        default:
          variableSet = false;
          break;
      }
    return variableSet;
  }

  public void setOnClick(android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      // Bit 0x20 drives the listener updates and the grid, because the grid adapter also receives
      // the listener.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }
  public void setViewModel(com.priritor.baiwancangshu.viewmodel.SubscriptionViewModel ViewModel) {
    // Moves observation in slot 4 to the new view model, so its property changes reach
    // onChangeViewModel; a null model stops observation.
    updateRegistration(4, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in every model-reading mask, so swapping the model rereads all of its values.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  public com.priritor.baiwancangshu.viewmodel.SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 debtPay, 1 buyInfo, 2 the included
    // binding, 3 freeBuyInfo, 4 the view model; any other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDebtPay((com.priritor.baiwancangshu.bena.DebtPay) object, fieldId);
      case 1 :
        return onChangeViewModelBuyInfo((com.priritor.baiwancangshu.bena.BuyInfo) object, fieldId);
      case 2 :
        return onChangeLayoutNoMoney((com.priritor.baiwancangshu.databinding.LayoutNoMoneyBinding) object, fieldId);
      case 3 :
        return onChangeViewModelFreeBuyInfo((com.priritor.baiwancangshu.bena.BuyInfo.BuyInfoBean) object, fieldId);
      case 4 :
        return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.SubscriptionViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDebtPay(com.priritor.baiwancangshu.bena.DebtPay ViewModelDebtPay, int fieldId) {
    switch (fieldId) {
        // Field 0 means the whole debtPay changed and sets 0x1, which also re-hands debtPay to the
        // included layout. Field 35 sets 0x40, which only redoes the visibility pair because mask
        // 0x1011 leaves it out.
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        case 35: {
          synchronized(this) {
              mDirtyFlags |= 0x40L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeViewModelBuyInfo(com.priritor.baiwancangshu.bena.BuyInfo ViewModelBuyInfo, int fieldId) {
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
  private boolean onChangeLayoutNoMoney(com.priritor.baiwancangshu.databinding.LayoutNoMoneyBinding LayoutNoMoney, int fieldId) {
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
  private boolean onChangeViewModelFreeBuyInfo(com.priritor.baiwancangshu.bena.BuyInfo.BuyInfoBean ViewModelFreeBuyInfo, int fieldId) {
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
  private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.SubscriptionViewModel ViewModel, int fieldId) {
    // Field 0 sets 0x10 and rereads everything. Each other field id sets the one bit of the value
    // it affects: 19 for the chapter name, 20 for the grid list, 21 and 37 for the next-button
    // state, 36 for debt, 69 for money and 81 for progress.
    switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
        }
        case 19: {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
        }
        case 20: {
          synchronized(this) {
              mDirtyFlags |= 0x80L;
          }
          return true;
        }
        case 21: {
          synchronized(this) {
              mDirtyFlags |= 0x400L;
          }
          return true;
        }
        case 36: {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        case 37: {
          synchronized(this) {
              mDirtyFlags |= 0x200L;
          }
          return true;
        }
        case 69: {
          synchronized(this) {
              mDirtyFlags |= 0x100L;
          }
          return true;
        }
        case 81: {
          synchronized(this) {
              mDirtyFlags |= 0x800L;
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
      // The snapshot and the clear happen together, so a change that arrives during this pass is
      // kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelBuying = false;
    int viewModelDebtPayDebtGtZeroViewVISIBLEViewModelDebtPayDebtGtZeroViewGONE = 0;
    com.priritor.baiwancangshu.bena.DebtPay viewModelDebtPay = null;
    com.priritor.baiwancangshu.bena.BuyInfo viewModelBuyInfo = null;
    int viewModelDebtPayDebtGtZeroViewGONEViewModelDebtPayDebtGtZeroViewVISIBLE = 0;
    java.lang.String viewModelMoneyText = null;
    java.util.List<java.lang.String> viewModelDownLoadChapters = null;
    android.graphics.drawable.Drawable buyInfoBeanIsCheckedTrueAndroidDrawableCircularStrokeYellowYellowAndroidDrawableCircularGray = null;
    java.lang.String buyInfoChapterName = null;
    boolean viewModelFreeBuyInfoChecked = false;
    int viewModelDownLoadChaptersSize = 0;
    boolean viewModelDownLoadChaptersSizeInt0 = false;
    int loginVISIBLELoginLayoutGONEInt = 0;
    java.lang.String viewModelProgressStr = null;
    float viewModelDebtPayDebt = 0f;
    android.view.View.OnClickListener onClick = mOnClick;
    int colorButtonText = 0;
    boolean buyingInverse = false;
    com.priritor.baiwancangshu.bena.BuyInfo.BuyInfoBean viewModelFreeBuyInfo = null;
    boolean viewModelDownLoadChaptersSizeInt0BooleanTrueViewModelBuying = false;
    java.util.List<com.priritor.baiwancangshu.bena.BuyInfo.BuyInfoBean> viewModelBuyInfoBeanList = null;
    com.priritor.baiwancangshu.viewmodel.SubscriptionViewModel viewModel = mViewModel;

    // Login is checked only on a full invalidation, so a later login change shows up only after
    // invalidateAll.
    if ((dirtyFlags & 0x1000L) != 0) {

            // read DbUtil.isLogin()
            boolean dbUtilLogin = DbUtil.isLogin();
        if((dirtyFlags & 0x1000L) != 0) {
            if(dbUtilLogin) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }

            // read DbUtil.isLogin() ? View.VISIBLE : View.GONE
            loginVISIBLELoginLayoutGONEInt = ((dbUtilLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0x1ffb is every bit from 0x1 to 0x1000 except 0x4; a change in the included layout alone
    // reads nothing from the model.
    if ((dirtyFlags & 0x1ffbL) != 0) {


        // With a null view model or null debtPay, debt stays 0f, which is not > 0, so btNext is
        // VISIBLE and the no-money layout is GONE.
        if ((dirtyFlags & 0x1051L) != 0) {

                if (viewModel != null) {
                    // read viewModel.debtPay
                    viewModelDebtPay = viewModel.getDebtPay();
                }
                // Re-registering slot 0 moves observation to the current debtPay and drops the
                // previous one; passing null stops it.
                updateRegistration(0, viewModelDebtPay);

                if (viewModelDebtPay != null) {
                    // read viewModel.debtPay.debt
                    viewModelDebtPayDebt = viewModelDebtPay.getDebt();
                }


                // read viewModel.debtPay.debt > 0
                boolean viewModelDebtPayDebtGtZero = (viewModelDebtPayDebt) > (0f);
            // Example: a debt of 12.5 shows the no-money layout and hides btNext; a debt of 0 or
            // below does the reverse.
            if((dirtyFlags & 0x1051L) != 0) {
                if(viewModelDebtPayDebtGtZero) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read viewModel.debtPay.debt > 0 ? View.VISIBLE : View.GONE
                viewModelDebtPayDebtGtZeroViewVISIBLEViewModelDebtPayDebtGtZeroViewGONE = ((viewModelDebtPayDebtGtZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.debtPay.debt > 0 ? View.GONE : View.VISIBLE
                viewModelDebtPayDebtGtZeroViewGONEViewModelDebtPayDebtGtZeroViewVISIBLE = ((viewModelDebtPayDebtGtZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1012L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buyInfo
                    viewModelBuyInfo = viewModel.getBuyInfo();
                }
                // Observation in slot 1 follows the current buyInfo, so its field-0 changes set
                // 0x2 and refresh the chapter name.
                updateRegistration(1, viewModelBuyInfo);

                if (viewModelBuyInfo != null) {
                    // read viewModel.buyInfo.chapterName
                    buyInfoChapterName = viewModelBuyInfo.getChapterName();
                }
        }
        // Bit 0x100, from field 69, is the money-specific trigger.
        if ((dirtyFlags & 0x1110L) != 0) {

                if (viewModel != null) {
                    // read viewModel.moneyStr
                    viewModelMoneyText = viewModel.getMoneyStr();
                }
        }
        // A null list leaves the size at 0, so null counts the same as an empty list.
        if ((dirtyFlags & 0x1610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.downLoadChapters
                    viewModelDownLoadChapters = viewModel.getDownLoadChapters();
                }

                if (viewModelDownLoadChapters != null) {
                    // read viewModel.downLoadChapters.size()
                    viewModelDownLoadChaptersSize = viewModelDownLoadChapters.size();
                }


                // read viewModel.downLoadChapters.size() == 0
                viewModelDownLoadChaptersSizeInt0 = (viewModelDownLoadChaptersSize) == (0);
            if((dirtyFlags & 0x1610L) != 0) {
                // 0x1000000 records that the list is empty, which lets the block at 540 read the
                // buying state.
                if(viewModelDownLoadChaptersSizeInt0) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressStr
                    viewModelProgressStr = viewModel.getProgressStr();
                }
        }
        // Slot 3 follows freeBuyInfo, so toggling its checked state sets 0x8 and re-picks the
        // background below.
        if ((dirtyFlags & 0x1018L) != 0) {

                if (viewModel != null) {
                    // read viewModel.freeBuyInfo
                    viewModelFreeBuyInfo = viewModel.getFreeBuyInfo();
                }
                updateRegistration(3, viewModelFreeBuyInfo);

                if (viewModelFreeBuyInfo != null) {
                    // read viewModel.freeBuyInfo.checked
                    viewModelFreeBuyInfoChecked = viewModelFreeBuyInfo.isChecked();
                }
            if((dirtyFlags & 0x1018L) != 0) {
                if(viewModelFreeBuyInfoChecked) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // Checked gives the yellow stroke drawable and unchecked the gray one, both loaded
                // through btChapter6's context.
                if (viewModelFreeBuyInfoChecked) {
                    // read @drawable/circular_stroke_yellow_yellow
                    buyInfoBeanIsCheckedTrueAndroidDrawableCircularStrokeYellowYellowAndroidDrawableCircularGray = getDrawableFromResource(btChapter6, R.drawable.circular_stroke_yellow_yellow);
                } else {
                    // read @drawable/circular_gray
                    buyInfoBeanIsCheckedTrueAndroidDrawableCircularStrokeYellowYellowAndroidDrawableCircularGray = getDrawableFromResource(btChapter6, R.drawable.circular_gray);
                }
        }
        // Reread when the listener changes too (0x20), because the adapter at 596 needs both the
        // list and the listener.
        if ((dirtyFlags & 0x10b0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buyInfoBeanList
                    viewModelBuyInfoBeanList = viewModel.getBuyInfoBeanList();
                }
        }
    }
    // The buying state is read only when the list was empty in this pass; otherwise it is never
    // read and buyingInverse stays false.
    if ((dirtyFlags & 0x1000000L) != 0) {

            if (viewModel != null) {
                // read viewModel.buying
                viewModelBuying = viewModel.isBuying();
            }


            // read !viewModel.buying
            buyingInverse = !viewModelBuying;
    }
    // Example: an empty list with buying false makes btNext enabled with black text; two pending
    // chapters, or an active purchase, make it disabled with white text.
    if ((dirtyFlags & 0x1610L) != 0) {


            // read viewModel.downLoadChapters.size() == 0 ? !viewModel.buying : false
            viewModelDownLoadChaptersSizeInt0BooleanTrueViewModelBuying = ((viewModelDownLoadChaptersSizeInt0) ? (buyingInverse) : (false));
        if((dirtyFlags & 0x1610L) != 0) {
            if(viewModelDownLoadChaptersSizeInt0BooleanTrueViewModelBuying) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }


            // read (viewModel.downLoadChapters.size() == 0 ? !viewModel.buying : false) ? @color/font_black : @color/font_white
            colorButtonText = ((viewModelDownLoadChaptersSizeInt0BooleanTrueViewModelBuying) ? (getColorFromResource(btNext, R.color.font_black)) : (getColorFromResource(btNext, R.color.font_white)));
    }
        // batch finished
        if ((dirtyFlags & 0x1018L) != 0) {

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.btChapter6, buyInfoBeanIsCheckedTrueAndroidDrawableCircularStrokeYellowYellowAndroidDrawableCircularGray);
        }
        // The same listener goes to both buttons and to the included layout, which applies it in
        // its own binding.
        if ((dirtyFlags & 0x1020L) != 0) {

                this.btChapter6.setOnClickListener(onClick);
                this.btNext.setOnClickListener(onClick);
                this.layoutNoMoney.setOnClick(onClick);
        }
        if ((dirtyFlags & 0x1610L) != 0) {

                // Enabled state and text colour come from the same boolean, so they always change
                // together.
                this.btNext.setEnabled(viewModelDownLoadChaptersSizeInt0BooleanTrueViewModelBuying);
                this.btNext.setTextColor(colorButtonText);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.btNext, viewModelProgressStr);
        }
        if ((dirtyFlags & 0x1051L) != 0) {

                // The two visibilities are opposites, so exactly one of btNext and the no-money
                // layout is shown.
                this.btNext.setVisibility(viewModelDebtPayDebtGtZeroViewGONEViewModelDebtPayDebtGtZeroViewVISIBLE);
                this.layoutNoMoney.getRoot().setVisibility(viewModelDebtPayDebtGtZeroViewVISIBLEViewModelDebtPayDebtGtZeroViewGONE);
        }
        if ((dirtyFlags & 0x10b0L) != 0) {

                com.priritor.baiwancangshu.utlis.BindingAdapters.setViewList(this.gridLayout, viewModelBuyInfoBeanList, onClick);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

                // Runs only when the debtPay object itself or the model changes, not on debtPay
                // field 35.
                this.layoutNoMoney.setViewModel(viewModelDebtPay);
        }
        if ((dirtyFlags & 0x1012L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.chapterNameText, buyInfoChapterName);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                this.loginLayout.setVisibility(loginVISIBLELoginLayoutGONEInt);
        }
        if ((dirtyFlags & 0x1110L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, viewModelMoneyText);
        }
        // Runs last, so the view model and listener set on the included binding above take effect
        // in this same pass.
        executeBindingsOn(layoutNoMoney);
  }

  public static DialogSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static DialogSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogSubscriptionBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.dialog_subscription, root, attachToRoot, bindingComponent);
  }
  public static DialogSubscriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static DialogSubscriptionBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.dialog_subscription, null, false), bindingComponent);
  }
  public static DialogSubscriptionBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static DialogSubscriptionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // Only the root of dialog_subscription carries this tag; any other view causes a
    // RuntimeException that names the tag it found.
    if (!"layout/dialog_subscription_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogSubscriptionBinding(bindingComponent, view);
  }
}
