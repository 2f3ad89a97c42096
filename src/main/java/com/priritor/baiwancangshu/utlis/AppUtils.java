/*
 * Gathers the app's screen navigation and a few side tasks behind static helpers. Most methods
 * pack their arguments into a Bundle under fixed string keys and hand it to gotoActivity, which
 * builds an explicit Intent and starts the screen from the given Context, so each key here must
 * match the key the target activity reads. Other helpers do one of four things: save the logged-in
 * user's balance or a per-book reading record through DbUtil and then post an event on AppBus;
 * open outside apps by intent or through the WeChat SDK; delete cached chapter files; or inflate a
 * list footer. The class keeps no fields, and any shared state lives in DbUtil and the event bus.
 */
package com.priritor.baiwancangshu.utlis;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.bena.BookMark;
import com.priritor.baiwancangshu.bena.BookReadRecord;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.bena.ChapterList;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.FeedbackType;
import com.priritor.baiwancangshu.bena.PushMsg;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.bena.search.AutorInfoBean;
import com.priritor.baiwancangshu.bena.search.MoreInfoBean;
import com.priritor.baiwancangshu.bena.search.TypeInfoBean;
import com.priritor.baiwancangshu.event.BalanceChangeEvent;
import com.priritor.baiwancangshu.event.ReadChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.book.BatchDownloadActivity;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.ui.book.BookShelfManageActivity;
import com.priritor.baiwancangshu.ui.book.BooklistDetailsActivity;
import com.priritor.baiwancangshu.ui.book.ChapterListActivity;
import com.priritor.baiwancangshu.ui.book.CommentActivity;
import com.priritor.baiwancangshu.ui.book.CommentListActivity;
import com.priritor.baiwancangshu.ui.book.NativeSearchActivity;
import com.priritor.baiwancangshu.ui.book.RewardActivity;
import com.priritor.baiwancangshu.ui.dialog.ShareDialog;
import com.priritor.baiwancangshu.ui.login.FindPasswordActivity;
import com.priritor.baiwancangshu.ui.login.LoginActivity;
import com.priritor.baiwancangshu.ui.login.RegisterActivity;
import com.priritor.baiwancangshu.ui.main.ClassifyActivity;
import com.priritor.baiwancangshu.ui.main.MainActivity;
import com.priritor.baiwancangshu.ui.main.StartActivity;
import com.priritor.baiwancangshu.ui.main.WelfareActivity;
import com.priritor.baiwancangshu.ui.msg.AdvertiseListActivity;
import com.priritor.baiwancangshu.ui.msg.CommentDetailsActivity;
import com.priritor.baiwancangshu.ui.msg.MsgActivity;
import com.priritor.baiwancangshu.ui.msg.NotificationActivity;
import com.priritor.baiwancangshu.ui.my.AboutActivity;
import com.priritor.baiwancangshu.ui.my.AccountActivity;
import com.priritor.baiwancangshu.ui.my.AutoPaySettingActivity;
import com.priritor.baiwancangshu.ui.my.BalanceActivity;
import com.priritor.baiwancangshu.ui.my.ConsumptionHistoryActivity;
import com.priritor.baiwancangshu.ui.my.ContactActivity;
import com.priritor.baiwancangshu.ui.my.CouponActivity;
import com.priritor.baiwancangshu.ui.my.EditInfoActivity;
import com.priritor.baiwancangshu.ui.my.EditMobileActivity;
import com.priritor.baiwancangshu.ui.my.ExchangeVipActivity;
import com.priritor.baiwancangshu.ui.my.FeedbackActivity;
import com.priritor.baiwancangshu.ui.my.FeedbackListActivity;
import com.priritor.baiwancangshu.ui.my.MVipActivity;
import com.priritor.baiwancangshu.ui.my.MyStrollActivity;
import com.priritor.baiwancangshu.ui.my.PayBookListActivity;
import com.priritor.baiwancangshu.ui.my.PayMVipActivity;
import com.priritor.baiwancangshu.ui.my.RechargeRecordActivity;
import com.priritor.baiwancangshu.ui.my.SettingActivity;
import com.priritor.baiwancangshu.ui.my.UserInfoActivity;
import com.priritor.baiwancangshu.ui.my.VipActivity;
import com.priritor.baiwancangshu.ui.read.ReadActivity;
import com.priritor.baiwancangshu.ui.read.ReadEndActivity;
import com.priritor.baiwancangshu.ui.read.ReadSettingActivity;
import com.priritor.baiwancangshu.ui.showbook.BookListActivity;
import com.priritor.baiwancangshu.ui.showbook.HistoryActivity;
import com.priritor.baiwancangshu.ui.showbook.SearchActivity;
import com.priritor.baiwancangshu.ui.showbook.VipBookListActivity;
import com.priritor.baiwancangshu.ui.subject.FreeActivity;
import com.priritor.baiwancangshu.ui.subject.SubjectActivity;
import com.priritor.baiwancangshu.ui.subject.SubjectDetailsActivity;
import com.priritor.baiwancangshu.ui.web.WebActivity;
import com.tencent.mm.opensdk.modelbiz.JumpToBizProfile;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.FileUtils;
import com.talratra.baselib.utlis.ScreenUtils;
import com.talratra.baselib.utlis.TUtils;

import java.io.Serializable;
import java.util.List;

public class AppUtils {

    /**
     * gotoActivity
     *
     * @param context  上下文
     * @param cls      跳转的目标Activity
     * @param bundle   参数包
     */
    public static void gotoActivity(Context context, Class cls, Bundle bundle) {
        // Builds an explicit Intent for cls and copies every entry of bundle into its extras. No
        // FLAG_ACTIVITY_NEW_TASK is added, so the platform expects context to be an Activity here;
        // gotoWeibo is the one helper that adds that flag. Every Bundle-carrying helper below ends
        // in this method.
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * gotoActivity
     *
     * @param context 上下文
     * @param cls     跳转的目标Activity
     */
    public static void gotoActivity(Context context, Class cls) {
        // Same as the Bundle overload but with no extras, used by each helper whose screen needs
        // no arguments.
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    /**
     * 起始Activity
     *
     * @param context 上下文
     */
    public static void gotoStartActivity(Context context) {
        gotoActivity(context, StartActivity.class);
    }

    /**
     * 首页Activity
     *
     * @param context      上下文
     * @param acivityType  Activity类型
     * @param fragmentType Fragment类型
     */
    public static void gotoMainActivity(Context context, int acivityType, int fragmentType) {
        // MainActivity gets two ints, "activity_type" and "fragment_type", exactly as given; no
        // range is checked here.
        Bundle bundle = new Bundle();
        bundle.putInt("activity_type", acivityType);
        bundle.putInt("fragment_type", fragmentType);
        gotoActivity(context, MainActivity.class, bundle);
    }

    /**
     * 系统通知消息Activity
     *
     * @param context 上下文
     */
    public static void gotoNotificationActivity(Context context) {
        gotoActivity(context, NotificationActivity.class);
    }

    /**
     * Msg Activity
     *
     * @param context     上下文
     * @param pushMessage 推送消息
     */
    public static void gotoMsgActivity(Context context, PushMsg pushMessage) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("push_msg", pushMessage);
        gotoActivity(context, MsgActivity.class, bundle);
    }

    /**
     * CommentDetails Activity
     *
     * @param context   上下文
     * @param commentId 回复Id
     */
    public static void gotoCommentDetailsActivity(Context context, String commentId) {
        Bundle bundle = new Bundle();
        bundle.putString("comment_id", commentId);
        gotoActivity(context, CommentDetailsActivity.class, bundle);
    }

    /**
     * Comment Activity
     *
     * @param context 上下文
     * @param bookId  图书ID
     */
    public static void gotoCommentActivity(Context context, String bookId) {
        Bundle bundle = new Bundle();
        bundle.putString("book_id", bookId);
        gotoActivity(context, CommentActivity.class, bundle);
    }

    /**
     * 书架管理Activity
     *
     * @param context       上下文
     * @param shelfInfoList 书架列表
     */
    public static void gotoBookShelfManageActivity(Context context, List<ShelfInfoBean> shelfInfoList) {
        Bundle bundle = new Bundle();
        // The list passed must itself be Serializable, as an ArrayList is, or this cast throws
        // ClassCastException before any screen opens.
        bundle.putSerializable("shelf_list", (Serializable) shelfInfoList);
        gotoActivity(context, BookShelfManageActivity.class, bundle);
    }

    /**
     * 图书详情Activity
     *
     * @param context 上下文
     * @param bookId  图书ID
     */
    public static void gotoBookDetailsActivity(Context context, String bookId) {
        Bundle bundle = new Bundle();
        // "book_id" is the same key that the comment, reward, batch download, read end and reading
        // screens receive, so a book id travels under one name across all of them.
        bundle.putString("book_id", bookId);
        gotoActivity(context, BookDetailsActivity.class, bundle);
    }

    /**
     * 包期兑换Activity
     *
     * @param context 上下文
     */
    public static void gotoExchangeVipActivity(Context context) {
        gotoActivity(context, ExchangeVipActivity.class);
    }

    /**
     * 个人福利Activity
     *
     * @param context 上下文
     */
    public static void gotoWelfareActivity(Context context) {
        gotoActivity(context, WelfareActivity.class);
    }

    /**
     * 我的漫步Activity
     *
     * @param context 上下文
     */
    public static void gotoMyStrollActivity(Context context) {
        gotoActivity(context, MyStrollActivity.class);
    }

    /**
     * 搜索Activity
     *
     * @param context 上下文
     */
    public static void gotoSearchActivity(Context context) {
        gotoActivity(context, SearchActivity.class);
    }

    /**
     * gotoNativeSearchActivity
     *
     * @param context   上下文
     * @param bookId    图书ID
     * @param chapterId 章节ID
     * @param isShelf   是否在书架内
     */
    public static void gotoNativeSearchActivity(Context context, String bookId, String chapterId, boolean isShelf) {
        Bundle bundle = new Bundle();
        // The ids go in with putSerializable rather than putString, but under the same "book_id"
        // and "chapter_id" keys that gotoChapterListActivity and gotoReadActivity use, next to the
        // caller's isShelf flag.
        bundle.putSerializable("book_id", bookId);
        bundle.putSerializable("chapter_id", chapterId);
        bundle.putBoolean("is_shelf", isShelf);
        gotoActivity(context, NativeSearchActivity.class, bundle);
    }

    /**
     * gotoBookListActivity
     *
     * @param context 上下文
     */
    public static void gotoBookListActivity(Context context) {
        // Falls through to the column overload with activity_type 2 and a null "book_data", so
        // BookListActivity sees type 2 with no column bean; the TypeInfoBean overload also sends 2
        // but fills "type_info" instead.
        gotoBookListActivity(context, 2, null);
    }

    /**
     * gotoBookListActivity
     *
     * @param context      上下文
     * @param autorInfoBean 作者信息
     */
    public static void gotoBookListActivity(Context context, AutorInfoBean autorInfoBean) {
        Bundle bundle = new Bundle();
        // Each search overload tags its bean with its own activity_type under the shared
        // "type_info" key: author 4, more 3, type 2. BookListActivity has to infer the bean's
        // class from that number.
        bundle.putInt("activity_type", 4);
        bundle.putSerializable("type_info", autorInfoBean);
        gotoActivity(context, BookListActivity.class, bundle);
    }

    /**
     * gotoBookListActivity
     *
     * @param context       上下文
     * @param moreInfoBean 其他书籍信息
     */
    public static void gotoBookListActivity(Context context, MoreInfoBean moreInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putInt("activity_type", 3);
        bundle.putSerializable("type_info", moreInfoBean);
        gotoActivity(context, BookListActivity.class, bundle);
    }

    /**
     * gotoBookListActivity
     *
     * @param context       上下文
     * @param typeInfoBean 类型信息
     */
    public static void gotoBookListActivity(Context context, TypeInfoBean typeInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putInt("activity_type", 2);
        bundle.putSerializable("type_info", typeInfoBean);
        gotoActivity(context, BookListActivity.class, bundle);
    }

    /**
     * gotoBookListActivity
     *
     * @param context        上下文
     * @param activityType   类型
     * @param columnInfoBean 专栏信息
     */
    public static void gotoBookListActivity(Context context, int activityType, ColumnInfoBean columnInfoBean) {
        Bundle bundle = new Bundle();
        // Unlike the search overloads, the column bean goes under "book_data" and the caller picks
        // activity_type freely.
        bundle.putInt("activity_type", activityType);
        bundle.putSerializable("book_data", columnInfoBean);
        gotoActivity(context, BookListActivity.class, bundle);
    }

    /**
     * gotoHistoryActivity
     *
     * @param context 上下文
     */
    public static void gotoHistoryActivity(Context context) {
        gotoActivity(context, HistoryActivity.class);
    }

    /**
     * gotoChapterListActivity
     *
     * @param context  上下文
     * @param bookId   图书ID
     * @param bookName 图书名字
     * @param isShelf  是否在书架中
     */
    public static void gotoChapterListActivity(Context context, String bookId, String bookName, boolean isShelf) {
        // Delegates with a null chapterId, so ChapterListActivity still receives a "chapter_id"
        // key, holding null.
        gotoChapterListActivity(context, bookId, null, bookName, isShelf);
    }

    /**
     * gotoChapterListActivity
     *
     * @param context   上下文
     * @param bookId    图书ID
     * @param chapterId 章节ID
     * @param bookName  图书名字
     * @param isShelf   是否在书架中
     */
    public static void gotoChapterListActivity(Context context, String bookId, String chapterId, String bookName, boolean isShelf) {
        Bundle bundle = new Bundle();
        bundle.putString("book_id", bookId);
        bundle.putString("book_name", bookName);
        bundle.putString("chapter_id", chapterId);
        bundle.putBoolean("is_shelf", isShelf);
        gotoActivity(context, ChapterListActivity.class, bundle);
    }

    /**
     * gotoBatchDownloadActivity
     *
     * @param context 上下文
     * @param bookId  图书ID
     */
    public static void gotoBatchDownloadActivity(Context context, String bookId) {
        Bundle bundle = new Bundle();
        bundle.putString("book_id", bookId);
        gotoActivity(context, BatchDownloadActivity.class, bundle);
    }

    /**
     * gotoRewardActivity
     *
     * @param context  上下文
     * @param bookId   图书ID
     * @param bookName 图书名字
     */
    public static void gotoRewardActivity(Context context, String bookId, String bookName) {
        Bundle bundle = new Bundle();
        bundle.putString("book_id", bookId);
        bundle.putString("book_name", bookName);
        gotoActivity(context, RewardActivity.class, bundle);
    }

    /**
     * gotoCommentListActivity
     *
     * @param context 上下文
     * @param bookId  图书ID
     */
    public static void gotoCommentListActivity(Context context, String bookId) {
        Bundle bundle = new Bundle();
        bundle.putString("book_id", bookId);
        gotoActivity(context, CommentListActivity.class, bundle);
    }

    /**
     * gotoAboutActivity
     *
     * @param context 上下文
     */
    public static void gotoAboutActivity(Context context) {
        gotoActivity(context, AboutActivity.class);
    }

    /**
     * gotoContactActivity
     *
     * @param context 上下文
     */
    public static void gotoContactActivity(Context context) {
        gotoActivity(context, ContactActivity.class);
    }


    /**
     * gotoSettingActivity
     *
     * @param context 上下文
     */
    public static void gotoSettingActivity(Context context) {
        gotoActivity(context, SettingActivity.class);
    }

    /**
     * gotoFeedbackListActivity
     *
     * @param context 上下文
     */
    public static void gotoFeedbackListActivity(Context context) {
        gotoActivity(context, FeedbackListActivity.class);
    }

    /**
     * gotoFeedbackActivity
     *
     * @param context       上下文
     * @param feedbackTypes 意见类型
     */
    public static void gotoFeedbackActivity(Context context, FeedbackType feedbackTypes) {
        Bundle bundle = new Bundle();
        // The FeedbackType object itself is stored under "activity_type", a key other screens fill
        // with an int, so FeedbackActivity has to read this key as a Serializable.
        bundle.putSerializable("activity_type", feedbackTypes);
        gotoActivity(context, FeedbackActivity.class, bundle);
    }

    /**
     * gotoLoginActivity
     *
     * @param context 上下文
     */
    public static void gotoLoginActivity(Context context) {
        gotoActivity(context, LoginActivity.class);
    }

    /**
     * gotoRegisterActivity
     *
     * @param context 上下文
     */
    public static void gotoRegisterActivity(Context context) {
        Bundle bundle = new Bundle();
        // activity_type 1 opens registration without a phone number; the overload below sends 2
        // together with "mobile".
        bundle.putInt("activity_type", 1);
        gotoActivity(context, RegisterActivity.class, bundle);
    }

    /**
     * gotoRegisterActivity
     *
     * @param context 上下文
     * @param mobile  电话
     */
    public static void gotoRegisterActivity(Context context, String mobile) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putInt("activity_type", 2);
        gotoActivity(context, RegisterActivity.class, bundle);
    }

    /**
     * gotoFindPasswordActivity
     *
     * @param context 上下文
     */
    public static void gotoFindPasswordActivity(Context context) {
        Bundle bundle = new Bundle();
        // The three FindPassword overloads raise activity_type with what they carry: 1 sends
        // nothing else, 2 adds "mobile", and 3 adds "mobile" plus the security token under "code".
        bundle.putInt("activity_type", 1);
        gotoActivity(context, FindPasswordActivity.class, bundle);
    }

    /**
     * gotoFindPasswordActivity
     *
     * @param context 上下文
     * @param mobile  电话
     */
    public static void gotoFindPasswordActivity(Context context, String mobile) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putInt("activity_type", 2);
        gotoActivity(context, FindPasswordActivity.class, bundle);
    }

    /**
     * gotoFindPasswordActivity
     *
     * @param context        上下文
     * @param mobile         电话
     * @param security_token 安全口令
     */
    public static void gotoFindPasswordActivity(Context context, String mobile, String security_token) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putInt("activity_type", 3);
        bundle.putString("code", security_token);
        gotoActivity(context, FindPasswordActivity.class, bundle);
    }

    /**
     * gotoUserInfoActivity
     *
     * @param context 上下文
     */
    public static void gotoUserInfoActivity(Context context) {
        gotoActivity(context, UserInfoActivity.class);
    }

    /**
     * gotoAccountActivity
     *
     * @param context 上下文
     */
    public static void gotoAccountActivity(Context context) {
        gotoActivity(context, AccountActivity.class);
    }

    /**
     * gotoBalanceActivity
     *
     * @param context 上下文
     * @param payType 支付类型
     */
    public static void gotoBalanceActivity(Context context, String payType) {
        Bundle bundle = new Bundle();
        bundle.putString("pay_type", payType);
        gotoActivity(context, BalanceActivity.class, bundle);
    }

    /**
     * gotoCouponActivity
     *
     * @param context 上下文
     */
    public static void gotoCouponActivity(Context context) {
        gotoActivity(context, CouponActivity.class);
    }

    /**
     * gotoPayBookListActivity
     *
     * @param context 上下文
     */
    public static void gotoPayBookListActivity(Context context) {
        gotoActivity(context, PayBookListActivity.class);
    }

    /**
     * gotoRechargeRecordActivity
     *
     * @param context 上下文
     */
    public static void gotoRechargeRecordActivity(Context context) {
        gotoActivity(context, RechargeRecordActivity.class);
    }

    /**
     * gotoConsumptionHistoryActivity
     *
     * @param context 上下文
     */
    public static void gotoConsumptionHistoryActivity(Context context) {
        gotoActivity(context, ConsumptionHistoryActivity.class);
    }

    /**
     * gotoReadEndActivity
     *
     * @param context 上下文
     * @param bookId  图书ID
     * @param bookName 图书名
     */
    public static void gotoReadEndActivity(Context context, String bookId, String bookName) {
        Bundle bundle = new Bundle();
        bundle.putString("book_id", bookId);
        bundle.putString("book_name", bookName);
        gotoActivity(context, ReadEndActivity.class, bundle);
    }

    /**
     * gotoEditInfoActivity
     *
     * @param context 上下文
     * @param value   type
     */
    public static void gotoEditInfoActivity(Context context, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt("activity_type", value);
        gotoActivity(context, EditInfoActivity.class, bundle);
    }

    /**
     * gotoEditMobileActivity
     *
     * @param context 上下文
     * @param value   type
     * @param mobile  电话号码
     * @param code    验证码
     */
    public static void gotoEditMobileActivity(Context context, int value, String mobile, String code) {
        Bundle bundle = new Bundle();
        bundle.putInt("activity_type", value);
        bundle.putString("mobile", mobile);
        bundle.putString("code", code);
        gotoActivity(context, EditMobileActivity.class, bundle);
    }

    /**
     * gotoEditMobileActivity
     *
     * @param context 上下文
     * @param value   type
     * @param mobile  电话号码
     */
    public static void gotoEditMobileActivity(Context context, int value, String mobile) {
        // Forwards an empty string rather than null, so EditMobileActivity always finds a String
        // under "code".
        gotoEditMobileActivity(context, value, mobile, "");
    }

    /**
     * gotoReadActivity
     *
     * @param context   上下文
     * @param bookId    图书ID
     * @param chapterId 章节ID
     * @param bookName  图书名字
     * @param page      阅读位置
     * @param isShelf  是否在书架中
     */
    public static void gotoReadActivity(Context context, String bookId, String chapterId, String bookName, int page, boolean isShelf) {
        // Delegates with a null bookmark object and a null bookmark id, keeping page and isShelf.
        gotoReadActivity(context, bookId, chapterId, bookName, null, null, page, isShelf);
    }

    /**
     * gotoReadActivity
     *
     * @param context  上下文
     * @param bookMark 书签
     * @param listBean 书签信息
     * @param bookName 图书名字
     * @param isShelf  是否在书架中
     */
    public static void gotoReadActivity(Context context, BookMark bookMark, BookMark.ListBean listBean, String bookName, boolean isShelf) {
        // listBean is dereferenced three times, so it must not be null. The book, chapter and
        // bookmark ids all come from it while bookMark is sent whole, and page is fixed at 0. For
        // example, a ListBean for book "88", chapter "12", bookmark "5" opens ReadActivity with
        // book_id "88", chapter_id "12", book_mark_id "5" and page 0.
        gotoReadActivity(context,
                listBean.getBookId(),
                listBean.getChapterId(),
                bookName, bookMark,
                listBean.getBookmarkId(),
                0,
                isShelf);
    }

    /**
     * gotoReadActivity
     *
     * @param context      上下文
     * @param bookId       图书ID
     * @param chapterId    章节ID
     * @param bookName     图书名字
     * @param bookMark     书签对象
     * @param bookMarkId   书签ID
     * @param page         阅读位置
     * @param isShelf  是否在书架中
     */
    public static void gotoReadActivity(Context context, String bookId, String chapterId, String bookName, BookMark bookMark, String bookMarkId, int page, boolean isShelf) {
        // Every key is written even when its value is null, so ReadActivity always finds
        // "book_mark" and "book_mark_id" present; page and is_shelf are primitives and always
        // carry a value.
        Bundle bundle = new Bundle();
        bundle.putString("book_id", bookId);
        bundle.putString("chapter_id", chapterId);
        bundle.putString("book_name", bookName);
        bundle.putString("book_mark_id", bookMarkId);
        bundle.putSerializable("book_mark", bookMark);
        bundle.putInt("page", page);
        bundle.putBoolean("is_shelf", isShelf);
        gotoActivity(context, ReadActivity.class, bundle);
    }

    /**
     * gotoReadActivity
     *
     * @param context    上下文
     * @param bookId     图书ID
     * @param chapterId  章节ID
     * @param scale      阅读进度
     * @param isShelf 是否在书架中
     */
    public static void gotoReadActivity(Context context, String bookId, String chapterId, float scale, boolean isShelf) {
        // This overload sends a float "scale" in place of "page", "book_name" and the bookmark
        // keys, so ReadActivity receives either a page or a scale depending on which overload
        // opened it.
        Bundle bundle = new Bundle();
        bundle.putString("book_id", bookId);
        bundle.putString("chapter_id", chapterId);
        bundle.putFloat("scale", scale);
        bundle.putBoolean("is_shelf", isShelf);
        gotoActivity(context, ReadActivity.class, bundle);
    }

    /**
     * gotoReadSettingActivity
     *
     * @param context 上下文
     */
    public static void gotoReadSettingActivity(Context context) {
        gotoActivity(context, ReadSettingActivity.class);
    }

    /**
     * gotoAdvertiseListActivity
     *
     * @param context 上下文
     */
    public static void gotoAdvertiseListActivity(Context context) {
        gotoActivity(context, AdvertiseListActivity.class);
    }

    /**
     * gotoAutoPaySettingActivity
     *
     * @param context 上下文
     */
    public static void gotoAutoPaySettingActivity(Context context) {
        gotoActivity(context, AutoPaySettingActivity.class);
    }

    /**
     * gotoVipActivity
     *
     * @param context 上下文
     */
    public static void gotoVipActivity(Context context) {
        gotoActivity(context, VipActivity.class);
    }

    /**
     * gotoPayMVipActivity
     *
     * @param context 上下文
     */
    public static void gotoPayMVipActivity(Context context) {
        gotoActivity(context, PayMVipActivity.class);
    }

    /**
     * gotoMVipActivity
     *
     * @param context 上下文
     */
    public static void gotoMVipActivity(Context context) {
        gotoActivity(context, MVipActivity.class);
    }

    /**
     * gotoVipBookListActivity
     *
     * @param context 上下文
     */
    public static void gotoVipBookListActivity(Context context) {
        gotoActivity(context, VipBookListActivity.class);
    }

    /**
     * gotoFreeActivity
     *
     * @param context 上下文
     */
    public static void gotoFreeActivity(Context context) {
        gotoActivity(context, FreeActivity.class);
    }

    /**
     * gotoClassifyActivity
     *
     * @param context 上下文
     */
    public static void gotoClassifyActivity(Context context) {
        gotoActivity(context, ClassifyActivity.class);
    }

    /**
     * gotoSubjectActivity
     *
     * @param context 上下文
     */
    public static void gotoSubjectActivity(Context context) {
        gotoActivity(context, SubjectActivity.class);
    }

    /**
     * gotoSubjectDetailsActivity
     *
     * @param context 上下文
     */
    public static void gotoSubjectDetailsActivity(Context context, String listId, String listName) {
        Bundle bundle = new Bundle();
        bundle.putString("list_id", listId);
        bundle.putString("list_name", listName);
        gotoActivity(context, SubjectDetailsActivity.class, bundle);
    }

    /**
     * gotoBooklistDetailsActivity
     *
     * @param context 上下文
     */
    public static void gotoBooklistDetailsActivity(Context context, String listId, String bookName) {
        Bundle bundle = new Bundle();
        // bookName goes under "list_name", the same two keys gotoSubjectDetailsActivity sends, so
        // both screens read "list_id" and "list_name".
        bundle.putString("list_id", listId);
        bundle.putString("list_name", bookName);
        gotoActivity(context, BooklistDetailsActivity.class, bundle);
    }

    /**
     * gotoWebActivity
     *
     * @param context 上下文
     * @param url     链接
     */
    public static void gotoWebActivity(Context context, String url) {
        // Uses WebActivity.DEFAULT as the activity type.
        gotoWebActivity(context, url, WebActivity.DEFAULT);
    }

    /**
     * gotoWebActivity
     *
     * @param context 上下文
     * @param type    类型
     * @param url     链接
     */
    public static void gotoWebActivity(Context context, String url, int type) {
        Bundle bundle = new Bundle();
        // The address goes under the camel-case key "loadUrl", unlike the snake_case keys used
        // everywhere else in this class.
        bundle.putString("loadUrl", url);
        bundle.putInt("activity_type", type);
        gotoActivity(context, WebActivity.class, bundle);
    }

    /**
     * gotoAdvertiseActivity
     *
     * @param context    上下文
     * @param infoJumpBean 广告
     */
    public static void gotoAdvertiseActivity(Context context, AdvertiseInfoBean infoJumpBean) {
        // jumpType is compared with the literal on the left, so a null jumpType falls through both
        // branches without throwing. With "1", jumpUrl is treated as a book id and
        // BookDetailsActivity opens; with "2", it opens as a web address. Any other value, or a
        // null bean, does nothing.
        if (infoJumpBean != null) {
            if ("1".equals(infoJumpBean.getJumpType())) {
                gotoBookDetailsActivity(context, infoJumpBean.getJumpUrl());
            } else if ("2".equals(infoJumpBean.getJumpType())) {
                gotoWebActivity(context, infoJumpBean.getJumpUrl());
            }
        }
    }

    /**
     * showShare
     *
     * @param context  上下文
     * @param picPath  图片地址
     * @param url      链接
     * @param title    标题
     * @param contente 内容
     */
    public static void showShare(Context context, String picPath, String url, String title, String contente) {
        // Forwards with type 0; the six-argument overload lets the caller choose the type.
        ShareDialog.show(context, picPath, url, title, contente, 0);
    }

    /**
     * showShare
     *
     * @param context    上下文
     * @param picPath    图片地址
     * @param url        链接
     * @param title      标题
     * @param contente   内容
     * @param type       类型
     */
    public static void showShare(Context context, String picPath, String url, String title, String contente, int type) {
        ShareDialog.show(context, picPath, url, title, contente, type);
    }

    /**
     * 书币、券改变动作
     *
     * @param bookCoin 书币数量
     * @param bookCoupon 书券数量
     */
    public static void balanceChange(int bookCoin, int bookCoupon){
        // Integer amounts become strings by concatenation, e.g. (120, 5) gives "120" and "5".
        // These are never empty, so this overload always overwrites both fields.
        balanceChange(bookCoin + "", bookCoupon + "");
    }

    /**
     * 书币、券改变动作
     *
     * @param bookCoin   书币数量
     * @param bookCoupon 书券数量
     */
    public static void balanceChange(String bookCoin, String bookCoupon) {
        // When no user is logged in, nothing is saved and no event is posted.
        if (DbUtil.isLogin()) {
            User user = DbUtil.getUser();
            if (user != null) {
                // A null or empty amount leaves that field unchanged. For example, ("", "3")
                // updates only the coupon count, to "3".
                if (!TextUtils.isEmpty(bookCoin)) user.setBookCoin(bookCoin);
                if (!TextUtils.isEmpty(bookCoupon)) user.setBookCoupon(bookCoupon);
                //更新用户数据
                DbUtil.setUser(user);
            }
            // Posted whenever a user is logged in, even when getUser returned null and nothing was
            // saved, so subscribers refresh from whatever DbUtil holds.
            AppBus.getInstance().post(new BalanceChangeEvent());
        }
    }

    /**
     * 保存阅读信息
     *
     * @param bookId     图书ID
     * @param chapterId  章节ID
     * @param page       阅读位置
     * @param scale      阅读进度
     */
    public static void saveBookReadRecord(String bookId, String chapterId, int page, float scale){
        // Keeps one record per bookId: a missing record is inserted, and an existing one has its
        // chapter, page, progress and time overwritten.
        BookReadRecord readRecord =  DbUtil.getBookReadRecord(bookId);
        //判断数据在数据库中是否存在
        if (readRecord == null) {
            // The time is the current wall-clock millis, set on insert and again on each update,
            // so it always reflects the latest save.
            DbUtil.getBookReadRecordHelp().save(new BookReadRecord(bookId, chapterId, page, scale, System.currentTimeMillis()));
        } else {
            //如果存在，更新章节位置数据
            readRecord.setChapterId(chapterId);
            readRecord.setPage(page);
            readRecord.setProgress(scale);
            readRecord.setTime(System.currentTimeMillis());
            DbUtil.getBookReadRecordHelp().update(readRecord);
        }
        // Posted after the database write in both branches, so a subscriber that reads the record
        // back sees the values just saved. The event also carries the same four values for
        // subscribers that don't query.
        AppBus.getInstance().post(new ReadChangeEvent(bookId, chapterId, page, scale));
    }

    /**
     * callServiceTel
     *
     * @param context  上下文
     */
    public static void callServiceTel(Context context){
        // ACTION_DIAL opens the dialer with the number from the string resource filled in and
        // leaves placing the call to the user, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + context.getResources().getString(R.string.sevrice_tel));
        intent.setData(data);
        context.startActivity(intent);
    }

    public static void mailTo(Context context, String email) {
        // If no app handles the mailto URI, startActivity throws, and the catch falls back to
        // copying the address to the clipboard.
        try {
            Uri uri= Uri.parse("mailto:" + email);
            Intent intent = new Intent(Intent.ACTION_SENDTO,uri);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            copyString(context, email);
        }
    }

    public static void copyString(Context context, String text) {
        // Replaces whatever the clipboard held with text, then confirms with a toast.
        ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(text);
        TUtils.showToast("已复制到剪贴板");
    }

    /**
     * gotoWeChat
     *
     * @param context  上下文
     */
    public static void gotoWeChat(Context context) {
        // Creates the SDK handle without signature checking. The request is sent only when the app
        // reports itself installed; otherwise the user sees just a toast.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        if (api.isWXAppInstalled()) {
            //打开关注公众号界面
            JumpToBizProfile.Req req = new JumpToBizProfile.Req();
            req.toUserName = "gh_000000000000";
            req.extMsg = "";
            req.profileType = 0;
            api.sendReq(req);
        } else {
            Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * gotoQQ
     *
     * @param context  上下文
     */
    public static boolean gotoQQ(Context context) {
        // Builds a view intent on the mqqwpa scheme with the service account number from
        // resources. It starts the intent only when some installed activity resolves it, which
        // avoids ActivityNotFoundException. The return value tells the caller whether the chat was
        // opened.
        String qqNum = context.getResources().getString(R.string.sevrice_qq);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qqNum +"&version=1"));
        boolean safe = isIntentSafe(context, intent);
        if (safe) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "未安装QQ", Toast.LENGTH_SHORT).show();
        }
        return safe;
    }

    /**
     * gotoWeibo
     *
     * @param context  上下文
     */
    public static void gotoWeibo(Context context) {
        String uid = "1000000000";//要进入的微博号的用户Id
        Intent intent = new Intent();
        ComponentName cn;
        // Targets an explicit activity in another app's package; isIntentSafe below returns false
        // when that package or class is absent.
        cn = new ComponentName("com.sina.weibo", "com.sina.weibo.page.ProfileInfoActivity");
        // NEW_TASK lets this start from a non-Activity context, unlike the gotoActivity helpers.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cn);
        intent.putExtra("uid", uid);
        boolean safe = isIntentSafe(context, intent);
        if (safe) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "未安装微博", Toast.LENGTH_SHORT).show();
        }
    }

    // 这个函数必须加锁保证线程安全，
    public static synchronized boolean isIntentSafe(Context context, Intent intent) {
        // Returns true when the package manager resolves at least one activity for the intent.
        // Flags 0 applies no filter such as MATCH_DEFAULT_ONLY. Two locks are held: AppUtils.class
        // through static synchronized, then the context object.
        boolean safe = false;
        //packageManager是全局的，而Android的多线程并发机制也是很复杂的，必须要加锁保证不出错。
        synchronized (context) {
            List<ResolveInfo> mAllApps = context.getPackageManager().queryIntentActivities(intent, 0);
            if (mAllApps.size() > 0) safe = true;
            return safe;
        }
    }

    /**
     * 判断是否安装了微信
     *
     * @return 返回true表示已安装  相反则是未安装
     */
    public static boolean isWeixinAvilible(Context context) {
        // Unlike gotoWeChat, this creates the handle with a null app id and registers the id
        // afterwards, then only asks whether the app is installed.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        return api.isWXAppInstalled();
    }

    /**
     * 删除存在的缓存目录中已经过时的图书
     *
     * @param context  上下文
     * @param chargeBean  章节集合
     */
    public static void deleteTimeOutChapter(Context context, ChapterList chargeBean) {
        // chargeBean and its chapter list must not be null. For each chapter, b starts as whether
        // its expire time has passed. Because the VIP check only clears b and not the charge test,
        // a chapter with isCharge "1" is deleted even for a logged-in VIP. A free chapter whose
        // expireTime is "0" is kept.
        for (ChapterInfoBean bean : chargeBean.getChapterInfoList()) {
            boolean b = FormatCurrentData.isTimeOut(bean.getExpireTime());
            // An expireTime of "0" is never treated as expired, whatever isTimeOut returned.
            if ("0".equals(bean.getExpireTime())) b = false;
            //已经登录并且是vip用户
            if (DbUtil.isLogin() && DbUtil.getUser().isVip()) b = false;
            //1是收费
            if ("1".equals(bean.getIsCharge()) || b) {
                // Removes the cached file stored for this chapter id under the book's id.
                FileUtils.deleteFile(context, chargeBean.getBookId(), bean.getChapterId() + "");
            }
        }
    }

    public static View createEndView(Context context) {
        // Inflated with a null root and attachToRoot false, so the layout params from the XML root
        // are dropped. The next lines set full width and a 50dp height converted to pixels
        // instead, and the view comes back with no parent for the caller to add.
        View inflate = LayoutInflater.from(context).inflate(R.layout.home_view_footer_end, null, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPxInt(50.0F));
        inflate.setLayoutParams(params);
        return inflate;
    }
}
