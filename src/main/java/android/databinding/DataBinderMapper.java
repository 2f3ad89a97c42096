/*
 * Maps Android layout resources to data-binding classes, and binding-variable ids to their names,
 * through three lookups that share the layout constants of the app's R. getLayoutId turns a tag
 * string such as "layout/activity_main_0" into an R.layout id. getDataBinder turns such an id and
 * a root View into a ViewDataBinding by calling the static bind method of the class paired with
 * that id. convertBrIdToString reads a name from a fixed array by index. A tag, id or index that
 * matches nothing yields 0 or null rather than an exception, and instances hold no fields, so
 * calls may come in any order.
 */
package android.databinding;

import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.databinding.ActivityAboutBinding;
import com.priritor.baiwancangshu.databinding.ActivityAccountBinding;
import com.priritor.baiwancangshu.databinding.ActivityAdvertiseListBinding;
import com.priritor.baiwancangshu.databinding.ActivityAutoPaySettingBinding;
import com.priritor.baiwancangshu.databinding.ActivityBalanceBinding;
import com.priritor.baiwancangshu.databinding.ActivityBatchDownloadBinding;
import com.priritor.baiwancangshu.databinding.ActivityBookDetailsBinding;
import com.priritor.baiwancangshu.databinding.ActivityBookListBinding;
import com.priritor.baiwancangshu.databinding.ActivityBookShelfManageBinding;
import com.priritor.baiwancangshu.databinding.ActivityBooklistDetailsBinding;
import com.priritor.baiwancangshu.databinding.ActivityChapterListBinding;
import com.priritor.baiwancangshu.databinding.ActivityClassifyBinding;
import com.priritor.baiwancangshu.databinding.ActivityCommentBinding;
import com.priritor.baiwancangshu.databinding.ActivityCommentDetailsBinding;
import com.priritor.baiwancangshu.databinding.ActivityCommentListBinding;
import com.priritor.baiwancangshu.databinding.ActivityConsumptionHistoryBinding;
import com.priritor.baiwancangshu.databinding.ActivityContactBinding;
import com.priritor.baiwancangshu.databinding.ActivityCouponBinding;
import com.priritor.baiwancangshu.databinding.ActivityEditInfoBinding;
import com.priritor.baiwancangshu.databinding.ActivityEditMobileBinding;
import com.priritor.baiwancangshu.databinding.ActivityExchangeVipBinding;
import com.priritor.baiwancangshu.databinding.ActivityFeedbackBinding;
import com.priritor.baiwancangshu.databinding.ActivityFeedbackListBinding;
import com.priritor.baiwancangshu.databinding.ActivityFindPasswordBinding;
import com.priritor.baiwancangshu.databinding.ActivityFreeBinding;
import com.priritor.baiwancangshu.databinding.ActivityHistoryBinding;
import com.priritor.baiwancangshu.databinding.ActivityLoginBinding;
import com.priritor.baiwancangshu.databinding.ActivityMainBinding;
import com.priritor.baiwancangshu.databinding.ActivityMsgBinding;
import com.priritor.baiwancangshu.databinding.ActivityMvipBinding;
import com.priritor.baiwancangshu.databinding.ActivityMyStrollBinding;
import com.priritor.baiwancangshu.databinding.ActivityNativeSearchBinding;
import com.priritor.baiwancangshu.databinding.ActivityNotificationBinding;
import com.priritor.baiwancangshu.databinding.ActivityPayBookListBinding;
import com.priritor.baiwancangshu.databinding.ActivityPayMvipBinding;
import com.priritor.baiwancangshu.databinding.ActivityPushBinding;
import com.priritor.baiwancangshu.databinding.ActivityReadBinding;
import com.priritor.baiwancangshu.databinding.ActivityReadEndBinding;
import com.priritor.baiwancangshu.databinding.ActivityReadSettingBinding;
import com.priritor.baiwancangshu.databinding.ActivityRechargeRecordBinding;
import com.priritor.baiwancangshu.databinding.ActivityRegisterBinding;
import com.priritor.baiwancangshu.databinding.ActivityRewardBinding;
import com.priritor.baiwancangshu.databinding.ActivitySearchBinding;
import com.priritor.baiwancangshu.databinding.ActivitySearchOldBinding;
import com.priritor.baiwancangshu.databinding.ActivitySettingBinding;
import com.priritor.baiwancangshu.databinding.ActivityStartBinding;
import com.priritor.baiwancangshu.databinding.ActivitySubjectBinding;
import com.priritor.baiwancangshu.databinding.ActivitySubjectDetailsBinding;
import com.priritor.baiwancangshu.databinding.ActivityUserInfoBinding;
import com.priritor.baiwancangshu.databinding.ActivityVipBinding;
import com.priritor.baiwancangshu.databinding.ActivityVipBookListBinding;
import com.priritor.baiwancangshu.databinding.ActivityWebBinding;
import com.priritor.baiwancangshu.databinding.ActivityWelfareBinding;
import com.priritor.baiwancangshu.databinding.ActivityWxpayEntryBinding;
import com.priritor.baiwancangshu.databinding.DialogAddBookshelfBinding;
import com.priritor.baiwancangshu.databinding.DialogAdvertisementBinding;
import com.priritor.baiwancangshu.databinding.DialogFiltrateBinding;
import com.priritor.baiwancangshu.databinding.DialogGetVipSucceedBinding;
import com.priritor.baiwancangshu.databinding.DialogGuideBinding;
import com.priritor.baiwancangshu.databinding.DialogInformationBoardBinding;
import com.priritor.baiwancangshu.databinding.DialogReadFeedbackBinding;
import com.priritor.baiwancangshu.databinding.DialogReadFontSettingBinding;
import com.priritor.baiwancangshu.databinding.DialogReadPageSettingBinding;
import com.priritor.baiwancangshu.databinding.DialogReadTipBinding;
import com.priritor.baiwancangshu.databinding.DialogReadTipSettingBinding;
import com.priritor.baiwancangshu.databinding.DialogSexBinding;
import com.priritor.baiwancangshu.databinding.DialogSheifSettingBinding;
import com.priritor.baiwancangshu.databinding.DialogShelfManageBinding;
import com.priritor.baiwancangshu.databinding.DialogSigninBinding;
import com.priritor.baiwancangshu.databinding.DialogStrollTipBinding;
import com.priritor.baiwancangshu.databinding.DialogSubscriptionBinding;
import com.priritor.baiwancangshu.databinding.DialogTabMoreBinding;
import com.priritor.baiwancangshu.databinding.DialogWaitBinding;
import com.priritor.baiwancangshu.databinding.FragmentBookMarkListBinding;
import com.priritor.baiwancangshu.databinding.FragmentBookShelfBinding;
import com.priritor.baiwancangshu.databinding.FragmentChapterListBinding;
import com.priritor.baiwancangshu.databinding.FragmentHomeBinding;
import com.priritor.baiwancangshu.databinding.FragmentHomeListBinding;
import com.priritor.baiwancangshu.databinding.FragmentMyBinding;
import com.priritor.baiwancangshu.databinding.FragmentStrollBinding;
import com.priritor.baiwancangshu.databinding.FragmentVipBookListBinding;
import com.priritor.baiwancangshu.databinding.ItemAdvertiseBinding;
import com.priritor.baiwancangshu.databinding.ItemAutoPaySettingBinding;
import com.priritor.baiwancangshu.databinding.ItemBatchChapterBinding;
import com.priritor.baiwancangshu.databinding.ItemBookDetailsCommentBinding;
import com.priritor.baiwancangshu.databinding.ItemBookMarkBinding;
import com.priritor.baiwancangshu.databinding.ItemBookShelfBinding;
import com.priritor.baiwancangshu.databinding.ItemBooklistDetailsTitleBinding;
import com.priritor.baiwancangshu.databinding.ItemChapterBinding;
import com.priritor.baiwancangshu.databinding.ItemClassifyBinding;
import com.priritor.baiwancangshu.databinding.ItemCommentBinding;
import com.priritor.baiwancangshu.databinding.ItemCouponBinding;
import com.priritor.baiwancangshu.databinding.ItemCouponNewBinding;
import com.priritor.baiwancangshu.databinding.ItemCouponTitleBinding;
import com.priritor.baiwancangshu.databinding.ItemFeedbackBinding;
import com.priritor.baiwancangshu.databinding.ItemFiltrateBinding;
import com.priritor.baiwancangshu.databinding.ItemHistoryBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeBannerBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeBookCoverBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeBookMidBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeBookMinBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeBookTurnBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeBooklistRecommendBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeElevenBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeFiveBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeFourBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeFreeBookBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeNavigationBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeNineBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeOneBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeRankBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeRecommendBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeSevenBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeSixBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeTenBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeThreeBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeTwelveBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeTwoBinding;
import com.priritor.baiwancangshu.databinding.ItemHotBinding;
import com.priritor.baiwancangshu.databinding.ItemMvipRankBinding;
import com.priritor.baiwancangshu.databinding.ItemMyStrollBinding;
import com.priritor.baiwancangshu.databinding.ItemNativeSearchBinding;
import com.priritor.baiwancangshu.databinding.ItemNotificationBinding;
import com.priritor.baiwancangshu.databinding.ItemPayChapterBinding;
import com.priritor.baiwancangshu.databinding.ItemPayChapterGroupBinding;
import com.priritor.baiwancangshu.databinding.ItemReadFeedbackBinding;
import com.priritor.baiwancangshu.databinding.ItemRechargeRecordBinding;
import com.priritor.baiwancangshu.databinding.ItemReplyBinding;
import com.priritor.baiwancangshu.databinding.ItemRewardHistoryBinding;
import com.priritor.baiwancangshu.databinding.ItemRewardMoneyBinding;
import com.priritor.baiwancangshu.databinding.ItemRewardMoneyOldBinding;
import com.priritor.baiwancangshu.databinding.ItemRollPageBinding;
import com.priritor.baiwancangshu.databinding.ItemSearchRecordBinding;
import com.priritor.baiwancangshu.databinding.ItemStrollBinding;
import com.priritor.baiwancangshu.databinding.ItemSubjectBinding;
import com.priritor.baiwancangshu.databinding.ItemSubjectBookCoverBinding;
import com.priritor.baiwancangshu.databinding.ItemSubjectDetailsTitleBinding;
import com.priritor.baiwancangshu.databinding.ItemSubjectTitleBinding;
import com.priritor.baiwancangshu.databinding.ItemSubjectTopBinding;
import com.priritor.baiwancangshu.databinding.ItemTabMoreBinding;
import com.priritor.baiwancangshu.databinding.ItemVipBookFiltrateBinding;
import com.priritor.baiwancangshu.databinding.ItemVolumeBinding;
import com.priritor.baiwancangshu.databinding.LayoutCategoryBigBinding;
import com.priritor.baiwancangshu.databinding.LayoutHomeTitleBinding;
import com.priritor.baiwancangshu.databinding.LayoutHomeViewpagerBinding;
import com.priritor.baiwancangshu.databinding.LayoutNavigationBinding;
import com.priritor.baiwancangshu.databinding.LayoutNoDataBinding;
import com.priritor.baiwancangshu.databinding.LayoutNoMoneyBinding;
import com.priritor.baiwancangshu.databinding.LayoutRollPageBinding;
import com.priritor.baiwancangshu.databinding.LayoutStrollAdvertiseBinding;
import com.priritor.baiwancangshu.databinding.LayoutTitleBarWhiteBinding;
import com.priritor.baiwancangshu.databinding.LayoutVipTipBinding;
import com.priritor.baiwancangshu.databinding.ViewRecycleViewBinding;
import com.priritor.baiwancangshu.databinding.ViewRollReadBinding;
import com.priritor.baiwancangshu.databinding.ViewTabRankingBinding;
import com.priritor.baiwancangshu.databinding.ViewTurnCardImgBinding;
import com.priritor.baiwancangshu.databinding.ViewTurnCardTvBinding;
import com.priritor.baiwancangshu.databinding.WindowReadMoreBinding;
import com.talratra.baselib.databinding.ItemSingleTypeBinding;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

/**
 * Package-private, so only code in android.databinding can reach it. Each layout in
 * getDataBinder's switch has a matching tag case in getLayoutId, and the two lists run in the same
 * order. Adding a layout means adding both cases. The tag case must return the same R.layout
 * constant that the id case tests, or the tag would resolve to an id that binds nothing.
 */
class DataBinderMapper {

  /**
   * A compile-time constant: it is static final and set from a literal, so Java copies the value
   * 15 into any class that reads it. Changing it here only reaches such readers once they are
   * recompiled.
   */
  final static int TARGET_MIN_SDK = 15;

  /**
   * Sets nothing. Every lookup below works only from its parameters and static tables, so one
   * instance can serve any number of calls.
   */
  public DataBinderMapper() {
  }

  /**
   * Returns the binding for a root view inflated from layoutId, built by the static bind(view,
   * bindingComponent) of the class paired with that id. bindingComponent is handed on unchanged.
   * This method checks only layoutId and never the view, so the caller must pass a view that
   * really was inflated from that layout. What happens with a mismatched view or a null component
   * is decided inside each binding class. An id with no case returns null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java accepts R.layout.* as case labels only because each one is a compile-time constant int,
    // and two layouts with the same value would be a duplicate-label compile error. The switch
    // jumps straight to the matching value, so the alphabetical order of the cases only helps
    // reading. Each case ends in return, which keeps one layout from running into the next case. A
    // case added without its return would fall through and hand back the next case's binding
    // instead.
    switch (layoutId) {
      // Activity layouts come first. Trace for activity_about:
      // getLayoutId("layout/activity_about_0") returns R.layout.activity_about. Passing that id
      // here selects this case, so the caller gets ActivityAboutBinding.bind(view,
      // bindingComponent).
      case  R.layout.activity_about:
        return ActivityAboutBinding.bind(view, bindingComponent);
      case  R.layout.activity_account:
        return ActivityAccountBinding.bind(view, bindingComponent);
      case  R.layout.activity_advertise_list:
        return ActivityAdvertiseListBinding.bind(view, bindingComponent);
      case  R.layout.activity_auto_pay_setting:
        return ActivityAutoPaySettingBinding.bind(view, bindingComponent);
      case  R.layout.activity_balance:
        return ActivityBalanceBinding.bind(view, bindingComponent);
      case  R.layout.activity_batch_download:
        return ActivityBatchDownloadBinding.bind(view, bindingComponent);
      case  R.layout.activity_book_details:
        return ActivityBookDetailsBinding.bind(view, bindingComponent);
      case  R.layout.activity_book_list:
        return ActivityBookListBinding.bind(view, bindingComponent);
      case  R.layout.activity_book_shelf_manage:
        return ActivityBookShelfManageBinding.bind(view, bindingComponent);
      case  R.layout.activity_booklist_details:
        return ActivityBooklistDetailsBinding.bind(view, bindingComponent);
      case  R.layout.activity_chapter_list:
        return ActivityChapterListBinding.bind(view, bindingComponent);
      case  R.layout.activity_classify:
        return ActivityClassifyBinding.bind(view, bindingComponent);
      case  R.layout.activity_comment:
        return ActivityCommentBinding.bind(view, bindingComponent);
      case  R.layout.activity_comment_details:
        return ActivityCommentDetailsBinding.bind(view, bindingComponent);
      case  R.layout.activity_comment_list:
        return ActivityCommentListBinding.bind(view, bindingComponent);
      case  R.layout.activity_consumption_history:
        return ActivityConsumptionHistoryBinding.bind(view, bindingComponent);
      case  R.layout.activity_contact:
        return ActivityContactBinding.bind(view, bindingComponent);
      case  R.layout.activity_coupon:
        return ActivityCouponBinding.bind(view, bindingComponent);
      case  R.layout.activity_edit_info:
        return ActivityEditInfoBinding.bind(view, bindingComponent);
      case  R.layout.activity_edit_mobile:
        return ActivityEditMobileBinding.bind(view, bindingComponent);
      case  R.layout.activity_exchange_vip:
        return ActivityExchangeVipBinding.bind(view, bindingComponent);
      case  R.layout.activity_feedback:
        return ActivityFeedbackBinding.bind(view, bindingComponent);
      case  R.layout.activity_feedback_list:
        return ActivityFeedbackListBinding.bind(view, bindingComponent);
      case  R.layout.activity_find_password:
        return ActivityFindPasswordBinding.bind(view, bindingComponent);
      case  R.layout.activity_free:
        return ActivityFreeBinding.bind(view, bindingComponent);
      case  R.layout.activity_history:
        return ActivityHistoryBinding.bind(view, bindingComponent);
      case  R.layout.activity_login:
        return ActivityLoginBinding.bind(view, bindingComponent);
      // Trace: a view inflated from activity_main and passed with R.layout.activity_main lands
      // here and comes back wrapped in ActivityMainBinding. Passing the same view with any other
      // id would call a different class's bind on it.
      case  R.layout.activity_main:
        return ActivityMainBinding.bind(view, bindingComponent);
      case  R.layout.activity_msg:
        return ActivityMsgBinding.bind(view, bindingComponent);
      case  R.layout.activity_mvip:
        return ActivityMvipBinding.bind(view, bindingComponent);
      case  R.layout.activity_my_stroll:
        return ActivityMyStrollBinding.bind(view, bindingComponent);
      case  R.layout.activity_native_search:
        return ActivityNativeSearchBinding.bind(view, bindingComponent);
      case  R.layout.activity_notification:
        return ActivityNotificationBinding.bind(view, bindingComponent);
      case  R.layout.activity_pay_book_list:
        return ActivityPayBookListBinding.bind(view, bindingComponent);
      case  R.layout.activity_pay_mvip:
        return ActivityPayMvipBinding.bind(view, bindingComponent);
      case  R.layout.activity_push:
        return ActivityPushBinding.bind(view, bindingComponent);
      case  R.layout.activity_read:
        return ActivityReadBinding.bind(view, bindingComponent);
      case  R.layout.activity_read_end:
        return ActivityReadEndBinding.bind(view, bindingComponent);
      case  R.layout.activity_read_setting:
        return ActivityReadSettingBinding.bind(view, bindingComponent);
      case  R.layout.activity_recharge_record:
        return ActivityRechargeRecordBinding.bind(view, bindingComponent);
      case  R.layout.activity_register:
        return ActivityRegisterBinding.bind(view, bindingComponent);
      case  R.layout.activity_reward:
        return ActivityRewardBinding.bind(view, bindingComponent);
      case  R.layout.activity_search:
        return ActivitySearchBinding.bind(view, bindingComponent);
      // activity_search_old is a separate layout with its own id and its own binding class,
      // distinct from activity_search above. The two never share a case.
      case  R.layout.activity_search_old:
        return ActivitySearchOldBinding.bind(view, bindingComponent);
      case  R.layout.activity_setting:
        return ActivitySettingBinding.bind(view, bindingComponent);
      case  R.layout.activity_start:
        return ActivityStartBinding.bind(view, bindingComponent);
      case  R.layout.activity_subject:
        return ActivitySubjectBinding.bind(view, bindingComponent);
      case  R.layout.activity_subject_details:
        return ActivitySubjectDetailsBinding.bind(view, bindingComponent);
      case  R.layout.activity_user_info:
        return ActivityUserInfoBinding.bind(view, bindingComponent);
      case  R.layout.activity_vip:
        return ActivityVipBinding.bind(view, bindingComponent);
      case  R.layout.activity_vip_book_list:
        return ActivityVipBookListBinding.bind(view, bindingComponent);
      case  R.layout.activity_web:
        return ActivityWebBinding.bind(view, bindingComponent);
      case  R.layout.activity_welfare:
        return ActivityWelfareBinding.bind(view, bindingComponent);
      // The last activity case. The dialog cases below go through the same switch with no change
      // in how the id is handled.
      case  R.layout.activity_wxpay_entry:
        return ActivityWxpayEntryBinding.bind(view, bindingComponent);
      // Dialog layouts start here. Nothing in this method tells a dialog's root view apart from
      // any other; only the id decides which bind is called.
      case  R.layout.dialog_add_bookshelf:
        return DialogAddBookshelfBinding.bind(view, bindingComponent);
      case  R.layout.dialog_advertisement:
        return DialogAdvertisementBinding.bind(view, bindingComponent);
      case  R.layout.dialog_filtrate:
        return DialogFiltrateBinding.bind(view, bindingComponent);
      case  R.layout.dialog_get_vip_succeed:
        return DialogGetVipSucceedBinding.bind(view, bindingComponent);
      case  R.layout.dialog_guide:
        return DialogGuideBinding.bind(view, bindingComponent);
      case  R.layout.dialog_information_board:
        return DialogInformationBoardBinding.bind(view, bindingComponent);
      case  R.layout.dialog_read_feedback:
        return DialogReadFeedbackBinding.bind(view, bindingComponent);
      case  R.layout.dialog_read_font_setting:
        return DialogReadFontSettingBinding.bind(view, bindingComponent);
      case  R.layout.dialog_read_page_setting:
        return DialogReadPageSettingBinding.bind(view, bindingComponent);
      case  R.layout.dialog_read_tip:
        return DialogReadTipBinding.bind(view, bindingComponent);
      case  R.layout.dialog_read_tip_setting:
        return DialogReadTipSettingBinding.bind(view, bindingComponent);
      case  R.layout.dialog_sex:
        return DialogSexBinding.bind(view, bindingComponent);
      // R.layout.dialog_sheif_setting must keep this exact spelling, because this case and the
      // matching tag case in getLayoutId both name it. Renaming the layout resource removes the R
      // field and stops both lines from compiling.
      case  R.layout.dialog_sheif_setting:
        return DialogSheifSettingBinding.bind(view, bindingComponent);
      case  R.layout.dialog_shelf_manage:
        return DialogShelfManageBinding.bind(view, bindingComponent);
      case  R.layout.dialog_signin:
        return DialogSigninBinding.bind(view, bindingComponent);
      case  R.layout.dialog_stroll_tip:
        return DialogStrollTipBinding.bind(view, bindingComponent);
      case  R.layout.dialog_subscription:
        return DialogSubscriptionBinding.bind(view, bindingComponent);
      case  R.layout.dialog_tab_more:
        return DialogTabMoreBinding.bind(view, bindingComponent);
      // The last dialog case. Fragment layouts follow under the same rules.
      case  R.layout.dialog_wait:
        return DialogWaitBinding.bind(view, bindingComponent);
      // Fragment layouts. fragment_chapter_list has its own id and binding class, separate from
      // activity_chapter_list. The prefix is part of the resource name, so the two never collide
      // here.
      case  R.layout.fragment_book_mark_list:
        return FragmentBookMarkListBinding.bind(view, bindingComponent);
      case  R.layout.fragment_book_shelf:
        return FragmentBookShelfBinding.bind(view, bindingComponent);
      case  R.layout.fragment_chapter_list:
        return FragmentChapterListBinding.bind(view, bindingComponent);
      case  R.layout.fragment_home:
        return FragmentHomeBinding.bind(view, bindingComponent);
      case  R.layout.fragment_home_list:
        return FragmentHomeListBinding.bind(view, bindingComponent);
      case  R.layout.fragment_my:
        return FragmentMyBinding.bind(view, bindingComponent);
      case  R.layout.fragment_stroll:
        return FragmentStrollBinding.bind(view, bindingComponent);
      case  R.layout.fragment_vip_book_list:
        return FragmentVipBookListBinding.bind(view, bindingComponent);
      // Item layouts, the largest group. Most bind through classes imported from
      // com.priritor.baiwancangshu.databinding. The exceptions are commented where they occur.
      case  R.layout.item_advertise:
        return ItemAdvertiseBinding.bind(view, bindingComponent);
      case  R.layout.item_auto_pay_setting:
        return ItemAutoPaySettingBinding.bind(view, bindingComponent);
      case  R.layout.item_batch_chapter:
        return ItemBatchChapterBinding.bind(view, bindingComponent);
      case  R.layout.item_book_details_comment:
        return ItemBookDetailsCommentBinding.bind(view, bindingComponent);
      case  R.layout.item_book_mark:
        return ItemBookMarkBinding.bind(view, bindingComponent);
      case  R.layout.item_book_shelf:
        return ItemBookShelfBinding.bind(view, bindingComponent);
      case  R.layout.item_booklist_details_title:
        return ItemBooklistDetailsTitleBinding.bind(view, bindingComponent);
      case  R.layout.item_chapter:
        return ItemChapterBinding.bind(view, bindingComponent);
      case  R.layout.item_classify:
        return ItemClassifyBinding.bind(view, bindingComponent);
      case  R.layout.item_comment:
        return ItemCommentBinding.bind(view, bindingComponent);
      case  R.layout.item_coupon:
        return ItemCouponBinding.bind(view, bindingComponent);
      case  R.layout.item_coupon_new:
        return ItemCouponNewBinding.bind(view, bindingComponent);
      case  R.layout.item_coupon_title:
        return ItemCouponTitleBinding.bind(view, bindingComponent);
      case  R.layout.item_feedback:
        return ItemFeedbackBinding.bind(view, bindingComponent);
      case  R.layout.item_filtrate:
        return ItemFiltrateBinding.bind(view, bindingComponent);
      case  R.layout.item_history:
        return ItemHistoryBinding.bind(view, bindingComponent);
      // The numbered item_home_* cases below run alphabetically by name (eleven, five, four, nine,
      // one and so on) rather than by number. That order has no effect on which case is taken,
      // since matching is by int value.
      case  R.layout.item_home_banner:
        return ItemHomeBannerBinding.bind(view, bindingComponent);
      case  R.layout.item_home_book_cover:
        return ItemHomeBookCoverBinding.bind(view, bindingComponent);
      case  R.layout.item_home_book_mid:
        return ItemHomeBookMidBinding.bind(view, bindingComponent);
      case  R.layout.item_home_book_min:
        return ItemHomeBookMinBinding.bind(view, bindingComponent);
      case  R.layout.item_home_book_turn:
        return ItemHomeBookTurnBinding.bind(view, bindingComponent);
      case  R.layout.item_home_booklist_recommend:
        return ItemHomeBooklistRecommendBinding.bind(view, bindingComponent);
      case  R.layout.item_home_eleven:
        return ItemHomeElevenBinding.bind(view, bindingComponent);
      case  R.layout.item_home_five:
        return ItemHomeFiveBinding.bind(view, bindingComponent);
      case  R.layout.item_home_four:
        return ItemHomeFourBinding.bind(view, bindingComponent);
      case  R.layout.item_home_free_book:
        return ItemHomeFreeBookBinding.bind(view, bindingComponent);
      case  R.layout.item_home_navigation:
        return ItemHomeNavigationBinding.bind(view, bindingComponent);
      case  R.layout.item_home_nine:
        return ItemHomeNineBinding.bind(view, bindingComponent);
      case  R.layout.item_home_one:
        return ItemHomeOneBinding.bind(view, bindingComponent);
      case  R.layout.item_home_rank:
        return ItemHomeRankBinding.bind(view, bindingComponent);
      case  R.layout.item_home_recommend:
        return ItemHomeRecommendBinding.bind(view, bindingComponent);
      case  R.layout.item_home_seven:
        return ItemHomeSevenBinding.bind(view, bindingComponent);
      case  R.layout.item_home_six:
        return ItemHomeSixBinding.bind(view, bindingComponent);
      case  R.layout.item_home_ten:
        return ItemHomeTenBinding.bind(view, bindingComponent);
      case  R.layout.item_home_three:
        return ItemHomeThreeBinding.bind(view, bindingComponent);
      case  R.layout.item_home_twelve:
        return ItemHomeTwelveBinding.bind(view, bindingComponent);
      case  R.layout.item_home_two:
        return ItemHomeTwoBinding.bind(view, bindingComponent);
      case  R.layout.item_hot:
        return ItemHotBinding.bind(view, bindingComponent);
      case  R.layout.item_mvip_rank:
        return ItemMvipRankBinding.bind(view, bindingComponent);
      case  R.layout.item_my_stroll:
        return ItemMyStrollBinding.bind(view, bindingComponent);
      case  R.layout.item_native_search:
        return ItemNativeSearchBinding.bind(view, bindingComponent);
      case  R.layout.item_notification:
        return ItemNotificationBinding.bind(view, bindingComponent);
      case  R.layout.item_pay_chapter:
        return ItemPayChapterBinding.bind(view, bindingComponent);
      case  R.layout.item_pay_chapter_group:
        return ItemPayChapterGroupBinding.bind(view, bindingComponent);
      case  R.layout.item_read_feedback:
        return ItemReadFeedbackBinding.bind(view, bindingComponent);
      case  R.layout.item_recharge_record:
        return ItemRechargeRecordBinding.bind(view, bindingComponent);
      case  R.layout.item_reply:
        return ItemReplyBinding.bind(view, bindingComponent);
      case  R.layout.item_reward_history:
        return ItemRewardHistoryBinding.bind(view, bindingComponent);
      case  R.layout.item_reward_money:
        return ItemRewardMoneyBinding.bind(view, bindingComponent);
      // item_reward_money_old keeps its own id and its own ItemRewardMoneyOldBinding class, next
      // to item_reward_money. A view passed with one of these ids can only reach that id's case.
      case  R.layout.item_reward_money_old:
        return ItemRewardMoneyOldBinding.bind(view, bindingComponent);
      case  R.layout.item_roll_page:
        return ItemRollPageBinding.bind(view, bindingComponent);
      case  R.layout.item_search_record:
        return ItemSearchRecordBinding.bind(view, bindingComponent);
      // The binding class here is imported from the com.talratra.baselib package, but the case label is
      // read from this app's R. The app's R must therefore carry an item_single_type id, and a
      // lookup only matches when the view was inflated with that id.
      case  R.layout.item_single_type:
        return ItemSingleTypeBinding.bind(view, bindingComponent);
      // After the baselib ItemSingleTypeBinding case above, the cases return to classes from this
      // app's own binding package.
      case  R.layout.item_stroll:
        return ItemStrollBinding.bind(view, bindingComponent);
      case  R.layout.item_subject:
        return ItemSubjectBinding.bind(view, bindingComponent);
      case  R.layout.item_subject_book_cover:
        return ItemSubjectBookCoverBinding.bind(view, bindingComponent);
      case  R.layout.item_subject_details_title:
        return ItemSubjectDetailsTitleBinding.bind(view, bindingComponent);
      case  R.layout.item_subject_title:
        return ItemSubjectTitleBinding.bind(view, bindingComponent);
      case  R.layout.item_subject_top:
        return ItemSubjectTopBinding.bind(view, bindingComponent);
      case  R.layout.item_tab_more:
        return ItemTabMoreBinding.bind(view, bindingComponent);
      case  R.layout.item_vip_book_filtrate:
        return ItemVipBookFiltrateBinding.bind(view, bindingComponent);
      // The last item case. The layout_-prefixed group follows.
      case  R.layout.item_volume:
        return ItemVolumeBinding.bind(view, bindingComponent);
      // Layouts named with the layout_ prefix. As in every other case, the id must be the one the
      // view was inflated from for the returned binding to fit it.
      case  R.layout.layout_category_big:
        return LayoutCategoryBigBinding.bind(view, bindingComponent);
      case  R.layout.layout_home_title:
        return LayoutHomeTitleBinding.bind(view, bindingComponent);
      case  R.layout.layout_home_viewpager:
        return LayoutHomeViewpagerBinding.bind(view, bindingComponent);
      case  R.layout.layout_navigation:
        return LayoutNavigationBinding.bind(view, bindingComponent);
      case  R.layout.layout_no_data:
        return LayoutNoDataBinding.bind(view, bindingComponent);
      case  R.layout.layout_no_money:
        return LayoutNoMoneyBinding.bind(view, bindingComponent);
      case  R.layout.layout_roll_page:
        return LayoutRollPageBinding.bind(view, bindingComponent);
      case  R.layout.layout_stroll_advertise:
        return LayoutStrollAdvertiseBinding.bind(view, bindingComponent);
      // Like item_single_type, this binding class lives in com.talratra.baselib while the id comes from
      // this app's R. Renaming the layout in either place breaks the match.
      case  R.layout.layout_title_bar:
        return LayoutTitleBarBinding.bind(view, bindingComponent);
      // Unlike layout_title_bar just above, whose binding class comes from com.talratra.baselib,
      // layout_title_bar_white binds through this app's own LayoutTitleBarWhiteBinding. The two
      // are separate ids and separate classes despite the shared name prefix.
      case  R.layout.layout_title_bar_white:
        return LayoutTitleBarWhiteBinding.bind(view, bindingComponent);
      case  R.layout.layout_vip_tip:
        return LayoutVipTipBinding.bind(view, bindingComponent);
      // View layouts, the last named group before the single window_ layout.
      case  R.layout.view_recycle_view:
        return ViewRecycleViewBinding.bind(view, bindingComponent);
      case  R.layout.view_roll_read:
        return ViewRollReadBinding.bind(view, bindingComponent);
      case  R.layout.view_tab_ranking:
        return ViewTabRankingBinding.bind(view, bindingComponent);
      case  R.layout.view_turn_card_img:
        return ViewTurnCardImgBinding.bind(view, bindingComponent);
      case  R.layout.view_turn_card_tv:
        return ViewTurnCardTvBinding.bind(view, bindingComponent);
      // The last case in the switch. A case added after it still needs its own return, or control
      // would drop out of the switch to the null below.
      case  R.layout.window_read_more:
        return WindowReadMoreBinding.bind(view, bindingComponent);
    }
    // Reached for any id that no case matches. Callers get null rather than an exception and must
    // check for it before using the binding.
    return null;
  }

  /**
   * Overload for a layout whose content arrives as several root views. It returns null whatever
   * views and layoutId hold, so no layout here is bound through this path. Callers get a binding
   * only from the single-View overload.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // No case table is consulted, and both the array and the id are ignored.
    return null;
  }

  /**
   * Turns a layout tag string into the R.layout id that getDataBinder tests. A tag matches only
   * when it equals one case string exactly: "layout/", then the layout name, then "_0". The int
   * returned is the same constant the matching getDataBinder case uses, so the result can be
   * passed straight to it.
   */
  int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException in Java, because the switch calls
    // hashCode on it. This guard turns a null tag into the same 0 an unmatched tag gets.
    if (tag == null) {
      // 0 serves as the "no layout" answer, both here and at the end of the method.
      return 0;
    }
    // A String switch compares by hashCode and then equals, so matching is exact and
    // case-sensitive. "Layout/activity_main_0", or "layout/activity_main_0" with a trailing space,
    // misses and returns 0.
    switch(tag) {
      // Example: "layout/activity_about_0" returns R.layout.activity_about.
      // "layout/activity_about_1" and "activity_about_0" (no prefix) match nothing and fall to the
      // final return 0.
      case "layout/activity_about_0": {
        return R.layout.activity_about;
      }
      case "layout/activity_account_0": {
        return R.layout.activity_account;
      }
      case "layout/activity_advertise_list_0": {
        return R.layout.activity_advertise_list;
      }
      case "layout/activity_auto_pay_setting_0": {
        return R.layout.activity_auto_pay_setting;
      }
      case "layout/activity_balance_0": {
        return R.layout.activity_balance;
      }
      case "layout/activity_batch_download_0": {
        return R.layout.activity_batch_download;
      }
      case "layout/activity_book_details_0": {
        return R.layout.activity_book_details;
      }
      case "layout/activity_book_list_0": {
        return R.layout.activity_book_list;
      }
      case "layout/activity_book_shelf_manage_0": {
        return R.layout.activity_book_shelf_manage;
      }
      case "layout/activity_booklist_details_0": {
        return R.layout.activity_booklist_details;
      }
      case "layout/activity_chapter_list_0": {
        return R.layout.activity_chapter_list;
      }
      case "layout/activity_classify_0": {
        return R.layout.activity_classify;
      }
      case "layout/activity_comment_0": {
        return R.layout.activity_comment;
      }
      case "layout/activity_comment_details_0": {
        return R.layout.activity_comment_details;
      }
      case "layout/activity_comment_list_0": {
        return R.layout.activity_comment_list;
      }
      case "layout/activity_consumption_history_0": {
        return R.layout.activity_consumption_history;
      }
      case "layout/activity_contact_0": {
        return R.layout.activity_contact;
      }
      case "layout/activity_coupon_0": {
        return R.layout.activity_coupon;
      }
      case "layout/activity_edit_info_0": {
        return R.layout.activity_edit_info;
      }
      case "layout/activity_edit_mobile_0": {
        return R.layout.activity_edit_mobile;
      }
      case "layout/activity_exchange_vip_0": {
        return R.layout.activity_exchange_vip;
      }
      case "layout/activity_feedback_0": {
        return R.layout.activity_feedback;
      }
      case "layout/activity_feedback_list_0": {
        return R.layout.activity_feedback_list;
      }
      case "layout/activity_find_password_0": {
        return R.layout.activity_find_password;
      }
      case "layout/activity_free_0": {
        return R.layout.activity_free;
      }
      case "layout/activity_history_0": {
        return R.layout.activity_history;
      }
      case "layout/activity_login_0": {
        return R.layout.activity_login;
      }
      // Trace: "layout/activity_main_0" returns R.layout.activity_main, and handing that value to
      // getDataBinder selects the ActivityMainBinding case.
      case "layout/activity_main_0": {
        return R.layout.activity_main;
      }
      case "layout/activity_msg_0": {
        return R.layout.activity_msg;
      }
      case "layout/activity_mvip_0": {
        return R.layout.activity_mvip;
      }
      case "layout/activity_my_stroll_0": {
        return R.layout.activity_my_stroll;
      }
      case "layout/activity_native_search_0": {
        return R.layout.activity_native_search;
      }
      case "layout/activity_notification_0": {
        return R.layout.activity_notification;
      }
      case "layout/activity_pay_book_list_0": {
        return R.layout.activity_pay_book_list;
      }
      case "layout/activity_pay_mvip_0": {
        return R.layout.activity_pay_mvip;
      }
      case "layout/activity_push_0": {
        return R.layout.activity_push;
      }
      case "layout/activity_read_0": {
        return R.layout.activity_read;
      }
      case "layout/activity_read_end_0": {
        return R.layout.activity_read_end;
      }
      case "layout/activity_read_setting_0": {
        return R.layout.activity_read_setting;
      }
      case "layout/activity_recharge_record_0": {
        return R.layout.activity_recharge_record;
      }
      case "layout/activity_register_0": {
        return R.layout.activity_register;
      }
      case "layout/activity_reward_0": {
        return R.layout.activity_reward;
      }
      case "layout/activity_search_0": {
        return R.layout.activity_search;
      }
      // Cases match whole strings, so "layout/activity_search_0" above is never taken for this
      // longer tag, and this tag is never taken for that one.
      case "layout/activity_search_old_0": {
        return R.layout.activity_search_old;
      }
      case "layout/activity_setting_0": {
        return R.layout.activity_setting;
      }
      case "layout/activity_start_0": {
        return R.layout.activity_start;
      }
      case "layout/activity_subject_0": {
        return R.layout.activity_subject;
      }
      case "layout/activity_subject_details_0": {
        return R.layout.activity_subject_details;
      }
      case "layout/activity_user_info_0": {
        return R.layout.activity_user_info;
      }
      case "layout/activity_vip_0": {
        return R.layout.activity_vip;
      }
      case "layout/activity_vip_book_list_0": {
        return R.layout.activity_vip_book_list;
      }
      case "layout/activity_web_0": {
        return R.layout.activity_web;
      }
      case "layout/activity_welfare_0": {
        return R.layout.activity_welfare;
      }
      case "layout/activity_wxpay_entry_0": {
        return R.layout.activity_wxpay_entry;
      }
      // Dialog tags begin here. Each returns the same constant that the dialog's case in
      // getDataBinder tests.
      case "layout/dialog_add_bookshelf_0": {
        return R.layout.dialog_add_bookshelf;
      }
      case "layout/dialog_advertisement_0": {
        return R.layout.dialog_advertisement;
      }
      case "layout/dialog_filtrate_0": {
        return R.layout.dialog_filtrate;
      }
      case "layout/dialog_get_vip_succeed_0": {
        return R.layout.dialog_get_vip_succeed;
      }
      case "layout/dialog_guide_0": {
        return R.layout.dialog_guide;
      }
      case "layout/dialog_information_board_0": {
        return R.layout.dialog_information_board;
      }
      case "layout/dialog_read_feedback_0": {
        return R.layout.dialog_read_feedback;
      }
      case "layout/dialog_read_font_setting_0": {
        return R.layout.dialog_read_font_setting;
      }
      case "layout/dialog_read_page_setting_0": {
        return R.layout.dialog_read_page_setting;
      }
      case "layout/dialog_read_tip_0": {
        return R.layout.dialog_read_tip;
      }
      case "layout/dialog_read_tip_setting_0": {
        return R.layout.dialog_read_tip_setting;
      }
      case "layout/dialog_sex_0": {
        return R.layout.dialog_sex;
      }
      case "layout/dialog_sheif_setting_0": {
        return R.layout.dialog_sheif_setting;
      }
      case "layout/dialog_shelf_manage_0": {
        return R.layout.dialog_shelf_manage;
      }
      case "layout/dialog_signin_0": {
        return R.layout.dialog_signin;
      }
      case "layout/dialog_stroll_tip_0": {
        return R.layout.dialog_stroll_tip;
      }
      case "layout/dialog_subscription_0": {
        return R.layout.dialog_subscription;
      }
      case "layout/dialog_tab_more_0": {
        return R.layout.dialog_tab_more;
      }
      case "layout/dialog_wait_0": {
        return R.layout.dialog_wait;
      }
      // Fragment tags. "layout/fragment_chapter_list_0" and "layout/activity_chapter_list_0"
      // differ only in prefix and return different ids.
      case "layout/fragment_book_mark_list_0": {
        return R.layout.fragment_book_mark_list;
      }
      case "layout/fragment_book_shelf_0": {
        return R.layout.fragment_book_shelf;
      }
      case "layout/fragment_chapter_list_0": {
        return R.layout.fragment_chapter_list;
      }
      case "layout/fragment_home_0": {
        return R.layout.fragment_home;
      }
      case "layout/fragment_home_list_0": {
        return R.layout.fragment_home_list;
      }
      case "layout/fragment_my_0": {
        return R.layout.fragment_my;
      }
      case "layout/fragment_stroll_0": {
        return R.layout.fragment_stroll;
      }
      case "layout/fragment_vip_book_list_0": {
        return R.layout.fragment_vip_book_list;
      }
      // Item tags begin here and run in alphabetical order, like the id cases. A tag added out of
      // order still works, since order plays no part in the match.
      case "layout/item_advertise_0": {
        return R.layout.item_advertise;
      }
      case "layout/item_auto_pay_setting_0": {
        return R.layout.item_auto_pay_setting;
      }
      case "layout/item_batch_chapter_0": {
        return R.layout.item_batch_chapter;
      }
      case "layout/item_book_details_comment_0": {
        return R.layout.item_book_details_comment;
      }
      case "layout/item_book_mark_0": {
        return R.layout.item_book_mark;
      }
      case "layout/item_book_shelf_0": {
        return R.layout.item_book_shelf;
      }
      case "layout/item_booklist_details_title_0": {
        return R.layout.item_booklist_details_title;
      }
      case "layout/item_chapter_0": {
        return R.layout.item_chapter;
      }
      case "layout/item_classify_0": {
        return R.layout.item_classify;
      }
      case "layout/item_comment_0": {
        return R.layout.item_comment;
      }
      case "layout/item_coupon_0": {
        return R.layout.item_coupon;
      }
      case "layout/item_coupon_new_0": {
        return R.layout.item_coupon_new;
      }
      case "layout/item_coupon_title_0": {
        return R.layout.item_coupon_title;
      }
      case "layout/item_feedback_0": {
        return R.layout.item_feedback;
      }
      case "layout/item_filtrate_0": {
        return R.layout.item_filtrate;
      }
      case "layout/item_history_0": {
        return R.layout.item_history;
      }
      case "layout/item_home_banner_0": {
        return R.layout.item_home_banner;
      }
      case "layout/item_home_book_cover_0": {
        return R.layout.item_home_book_cover;
      }
      case "layout/item_home_book_mid_0": {
        return R.layout.item_home_book_mid;
      }
      case "layout/item_home_book_min_0": {
        return R.layout.item_home_book_min;
      }
      case "layout/item_home_book_turn_0": {
        return R.layout.item_home_book_turn;
      }
      case "layout/item_home_booklist_recommend_0": {
        return R.layout.item_home_booklist_recommend;
      }
      // The numbered home tags follow the same alphabetical order as their id cases. Each returns
      // the constant named after the same word, so "layout/item_home_eleven_0" gives
      // R.layout.item_home_eleven.
      case "layout/item_home_eleven_0": {
        return R.layout.item_home_eleven;
      }
      case "layout/item_home_five_0": {
        return R.layout.item_home_five;
      }
      case "layout/item_home_four_0": {
        return R.layout.item_home_four;
      }
      case "layout/item_home_free_book_0": {
        return R.layout.item_home_free_book;
      }
      case "layout/item_home_navigation_0": {
        return R.layout.item_home_navigation;
      }
      case "layout/item_home_nine_0": {
        return R.layout.item_home_nine;
      }
      case "layout/item_home_one_0": {
        return R.layout.item_home_one;
      }
      case "layout/item_home_rank_0": {
        return R.layout.item_home_rank;
      }
      case "layout/item_home_recommend_0": {
        return R.layout.item_home_recommend;
      }
      case "layout/item_home_seven_0": {
        return R.layout.item_home_seven;
      }
      case "layout/item_home_six_0": {
        return R.layout.item_home_six;
      }
      case "layout/item_home_ten_0": {
        return R.layout.item_home_ten;
      }
      case "layout/item_home_three_0": {
        return R.layout.item_home_three;
      }
      case "layout/item_home_twelve_0": {
        return R.layout.item_home_twelve;
      }
      case "layout/item_home_two_0": {
        return R.layout.item_home_two;
      }
      case "layout/item_hot_0": {
        return R.layout.item_hot;
      }
      case "layout/item_mvip_rank_0": {
        return R.layout.item_mvip_rank;
      }
      case "layout/item_my_stroll_0": {
        return R.layout.item_my_stroll;
      }
      case "layout/item_native_search_0": {
        return R.layout.item_native_search;
      }
      case "layout/item_notification_0": {
        return R.layout.item_notification;
      }
      case "layout/item_pay_chapter_0": {
        return R.layout.item_pay_chapter;
      }
      case "layout/item_pay_chapter_group_0": {
        return R.layout.item_pay_chapter_group;
      }
      case "layout/item_read_feedback_0": {
        return R.layout.item_read_feedback;
      }
      case "layout/item_recharge_record_0": {
        return R.layout.item_recharge_record;
      }
      case "layout/item_reply_0": {
        return R.layout.item_reply;
      }
      case "layout/item_reward_history_0": {
        return R.layout.item_reward_history;
      }
      case "layout/item_reward_money_0": {
        return R.layout.item_reward_money;
      }
      case "layout/item_reward_money_old_0": {
        return R.layout.item_reward_money_old;
      }
      case "layout/item_roll_page_0": {
        return R.layout.item_roll_page;
      }
      case "layout/item_search_record_0": {
        return R.layout.item_search_record;
      }
      // This tag resolves to the app's R id for item_single_type, the same id getDataBinder
      // matches against the com.talratra.baselib binding class.
      case "layout/item_single_type_0": {
        return R.layout.item_single_type;
      }
      case "layout/item_stroll_0": {
        return R.layout.item_stroll;
      }
      case "layout/item_subject_0": {
        return R.layout.item_subject;
      }
      case "layout/item_subject_book_cover_0": {
        return R.layout.item_subject_book_cover;
      }
      case "layout/item_subject_details_title_0": {
        return R.layout.item_subject_details_title;
      }
      case "layout/item_subject_title_0": {
        return R.layout.item_subject_title;
      }
      case "layout/item_subject_top_0": {
        return R.layout.item_subject_top;
      }
      case "layout/item_tab_more_0": {
        return R.layout.item_tab_more;
      }
      case "layout/item_vip_book_filtrate_0": {
        return R.layout.item_vip_book_filtrate;
      }
      case "layout/item_volume_0": {
        return R.layout.item_volume;
      }
      // Tags for the layout_ group. A tag naming a layout that has no case here returns 0, even if
      // that layout exists in R.
      case "layout/layout_category_big_0": {
        return R.layout.layout_category_big;
      }
      case "layout/layout_home_title_0": {
        return R.layout.layout_home_title;
      }
      case "layout/layout_home_viewpager_0": {
        return R.layout.layout_home_viewpager;
      }
      case "layout/layout_navigation_0": {
        return R.layout.layout_navigation;
      }
      case "layout/layout_no_data_0": {
        return R.layout.layout_no_data;
      }
      case "layout/layout_no_money_0": {
        return R.layout.layout_no_money;
      }
      case "layout/layout_roll_page_0": {
        return R.layout.layout_roll_page;
      }
      case "layout/layout_stroll_advertise_0": {
        return R.layout.layout_stroll_advertise;
      }
      // This tag resolves to the app's R id for layout_title_bar, which getDataBinder pairs with
      // the com.talratra.baselib LayoutTitleBarBinding.
      case "layout/layout_title_bar_0": {
        return R.layout.layout_title_bar;
      }
      // Returns the app-local layout_title_bar_white id, separate from the layout_title_bar id
      // just above. getDataBinder pairs each of them with a different binding class.
      case "layout/layout_title_bar_white_0": {
        return R.layout.layout_title_bar_white;
      }
      case "layout/layout_vip_tip_0": {
        return R.layout.layout_vip_tip;
      }
      // Tags for the view_ layouts. Each resolves to the id of the matching view_ case in
      // getDataBinder.
      case "layout/view_recycle_view_0": {
        return R.layout.view_recycle_view;
      }
      case "layout/view_roll_read_0": {
        return R.layout.view_roll_read;
      }
      case "layout/view_tab_ranking_0": {
        return R.layout.view_tab_ranking;
      }
      case "layout/view_turn_card_img_0": {
        return R.layout.view_turn_card_img;
      }
      case "layout/view_turn_card_tv_0": {
        return R.layout.view_turn_card_tv;
      }
      // The last tag case. Anything not matched by now, including an empty string, leaves the
      // switch.
      case "layout/window_read_more_0": {
        return R.layout.window_read_more;
      }
    }
    // Returned for every non-null tag that matched no case. Callers get 0 rather than an
    // exception. Passing that 0 on to getDataBinder ends in its null return unless some case label
    // there equals 0.
    return 0;
  }

  /**
   * Maps a binding-variable id to its name by using the id directly as an index into
   * InnerBrLookup.sKeys. Id 0 gives "_all", 1 gives "adapter" and 110 gives "wordSumStr". An
   * out-of-range id gives null instead of throwing.
   */
  String convertBrIdToString(int id) {
    // Both bounds are needed: without them, a negative id, or one at or past the array length,
    // would throw ArrayIndexOutOfBoundsException. With 111 names the valid ids are 0 to 110, so -1
    // and 111 both return null here.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The first access to InnerBrLookup.sKeys, in the bounds check above, initialises the nested
    // class and builds the array. Later calls reuse that same array.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * A holder class. Java initialises a nested static class on the first use of its static field,
   * so the name array is built only when convertBrIdToString first runs, not when DataBinderMapper
   * is loaded. Being private, it is reachable only from this class.
   */
  private static class InnerBrLookup {
    /**
     * The names are in ascending character-code order, with "_all" first because '_' sorts before
     * lowercase letters. The array holds 111 entries, at indices 0 to 110. Each name's id is its
     * position, so inserting a name mid-list shifts every later position by one. Any id number
     * held elsewhere for a later name would then resolve to a different string.
     */
    static String[] sKeys = new String[]{
      "_all",
      "adapter",
      "adapter1",
      "adapter2",
      "advertiseInfo",
      "advertiseInfo2",
      "authorNameStr",
      "autoPay",
      "balanceStr",
      "bgResId",
      "bindMobileStr",
      "bookCoin",
      "bookCoupon",
      "bookCouponStr",
      "bookDetails",
      "bookList",
      "bookMark",
      "bookMarkList",
      "bookName",
      "buyInfo",
      "buyInfoBeanList",
      "buying",
      "cache",
      "chapterContentList",
      "chapterIndex",
      "chapterList",
      "check",
      "checked",
      "circleBarStr",
      "columnInfo",
      "columnList1",
      "columnList2",
      "columnList3",
      "comment",
      "commentList",
      "debt",
      "debtPay",
      "downLoadChapters",
      "endTime",
      "expireStr",
      "firstTypeFullName",
      "fontTypeName",
      "groupList",
      "have",
      "havePassword",
      "haveSelect",
      "historyList",
      "homeSeven",
      "homeTitle",
      "hotAdapter",
      "hotLayoutManager",
      "hotList",
      "hotSearchStr",
      "iconResId",
      "id",
      "imgPath",
      "imgUrl",
      "isMVipStr",
      "item",
      "key",
      "lastPage",
      "layoutManager",
      "layoutManager1",
      "layoutManager2",
      "list",
      "list1",
      "list2",
      "mVipTip",
      "moneyInfoList",
      "moneyStr",
      "multiViewTyper",
      "name",
      "newPush",
      "nickName",
      "notificationList",
      "numStr",
      "onClick",
      "onPageChangeListener",
      "pagerAdapter",
      "payStr",
      "presenter",
      "progressStr",
      "pushMsg",
      "rankDescribeStr",
      "rankStr",
      "readRecod",
      "recommend",
      "rewardList",
      "save",
      "screenOffTime",
      "selectChapterList",
      "selectMoney",
      "selectNumStr",
      "showTime",
      "signBooks",
      "signIcon",
      "signInfo",
      "signTip",
      "spanndble",
      "statusStr",
      "totalStr",
      "typeBg",
      "typeText",
      "user",
      "version",
      "viewList",
      "viewModel",
      "views",
      "vipIcon",
      "vipTip",
      "wordSumStr"
    };
  }
}
