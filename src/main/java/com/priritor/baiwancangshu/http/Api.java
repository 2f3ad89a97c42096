/*
 * Declares the app's server calls as a Retrofit service interface. Each method POSTs caller-built
 * OkHttp request bodies to a path resolved against the Retrofit base URL, and returns an RxJava 1
 * Observable of an HttpResult wrapper whose type argument is the decoded payload. None of the
 * paths has a leading slash, so each one is appended to the base URL's own path, and that URL must
 * end with a slash. The Observables are cold: nothing is sent until a subscriber attaches. HTTP,
 * parse and server failures then arrive in onError, which AppSubscriber turns into ApiException
 * messages.
 */
package com.priritor.baiwancangshu.http;

import com.priritor.baiwancangshu.bena.AddFeedback;
import com.priritor.baiwancangshu.bena.AddReadRecord;
import com.priritor.baiwancangshu.bena.AddStroll;
import com.priritor.baiwancangshu.bena.AddToBookmark;
import com.priritor.baiwancangshu.bena.AddToComment;
import com.priritor.baiwancangshu.bena.AddToShelf;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.bena.AuthorBookList;
import com.priritor.baiwancangshu.bena.Bind;
import com.priritor.baiwancangshu.bena.BindInfo;
import com.priritor.baiwancangshu.bena.BindPhone;
import com.priritor.baiwancangshu.bena.BookCouponList;
import com.priritor.baiwancangshu.bena.BookDetails;
import com.priritor.baiwancangshu.bena.BookList;
import com.priritor.baiwancangshu.bena.BookMark;
import com.priritor.baiwancangshu.bena.BookSubscribe;
import com.priritor.baiwancangshu.bena.BuyInfo;
import com.priritor.baiwancangshu.bena.BuyReturn;
import com.priritor.baiwancangshu.bena.CancelSubscribe;
import com.priritor.baiwancangshu.bena.ChapterContent;
import com.priritor.baiwancangshu.bena.ChapterFeedback;
import com.priritor.baiwancangshu.bena.ChapterList;
import com.priritor.baiwancangshu.bena.Classify;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.CommentDetail;
import com.priritor.baiwancangshu.bena.CommentLike;
import com.priritor.baiwancangshu.bena.CommentsList;
import com.priritor.baiwancangshu.bena.DelPush;
import com.priritor.baiwancangshu.bena.DelReadRecord;
import com.priritor.baiwancangshu.bena.DelShelf;
import com.priritor.baiwancangshu.bena.DelStroll;
import com.priritor.baiwancangshu.bena.DeleteBookmark;
import com.priritor.baiwancangshu.bena.Female;
import com.priritor.baiwancangshu.bena.Filtrate;
import com.priritor.baiwancangshu.bena.ForReward;
import com.priritor.baiwancangshu.bena.Free;
import com.priritor.baiwancangshu.bena.GetWelfare;
import com.priritor.baiwancangshu.bena.HotSearch;
import com.priritor.baiwancangshu.bena.Index;
import com.priritor.baiwancangshu.bena.IndexModule;
import com.priritor.baiwancangshu.bena.IndexMore;
import com.priritor.baiwancangshu.bena.IsGetNewUserPrize;
import com.priritor.baiwancangshu.bena.IsMobile;
import com.priritor.baiwancangshu.bena.LastPage;
import com.priritor.baiwancangshu.bena.Male;
import com.priritor.baiwancangshu.bena.MessageCode;
import com.priritor.baiwancangshu.bena.ModifyAvatar;
import com.priritor.baiwancangshu.bena.ModifyNickName;
import com.priritor.baiwancangshu.bena.ModifySex;
import com.priritor.baiwancangshu.bena.MoneyInfo;
import com.priritor.baiwancangshu.bena.MyStroll;
import com.priritor.baiwancangshu.bena.PaySign;
import com.priritor.baiwancangshu.bena.PurchaseList;
import com.priritor.baiwancangshu.bena.PushList;
import com.priritor.baiwancangshu.bena.ReadFeedback;
import com.priritor.baiwancangshu.bena.ReadRecord;
import com.priritor.baiwancangshu.bena.Recharge;
import com.priritor.baiwancangshu.bena.Recommend;
import com.priritor.baiwancangshu.bena.ResetBindPhone;
import com.priritor.baiwancangshu.bena.RewardList;
import com.priritor.baiwancangshu.bena.SearchList;
import com.priritor.baiwancangshu.bena.SearchMatch;
import com.priritor.baiwancangshu.bena.SetCredential;
import com.priritor.baiwancangshu.bena.SetPasswd;
import com.priritor.baiwancangshu.bena.ShelfsList;
import com.priritor.baiwancangshu.bena.Sign;
import com.priritor.baiwancangshu.bena.SignBooks;
import com.priritor.baiwancangshu.bena.SignInfo;
import com.priritor.baiwancangshu.bena.SignTip;
import com.priritor.baiwancangshu.bena.SmsCode;
import com.priritor.baiwancangshu.bena.Special;
import com.priritor.baiwancangshu.bena.SpecialDetail;
import com.priritor.baiwancangshu.bena.StrollItem;
import com.priritor.baiwancangshu.bena.StrollRecord;
import com.priritor.baiwancangshu.bena.SubscribesList;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.bena.UserBookList;
import com.priritor.baiwancangshu.bena.UserBookListDetail;
import com.priritor.baiwancangshu.bena.UserInfo;
import com.priritor.baiwancangshu.bena.UserRewardList;
import com.priritor.baiwancangshu.bena.VerifyBindPhone;
import com.priritor.baiwancangshu.bena.VerifyCdkey;
import com.priritor.baiwancangshu.bena.VipStack;
import com.priritor.baiwancangshu.bena.WelfareInfo;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Retrofit builds a runtime proxy for this interface, so a new endpoint needs only a new annotated
 * method here and a bean type the JSON converter can fill.
 */
public interface Api {
    /**
     * The payload is read as a JSON array into a list. If the server sends an object instead, the
     * converter throws and the subscriber gets a parse error.
     */
    @POST("Index/allModules")
    Observable<HttpResult<List<IndexModule>>> allModules(@Body RequestBody body);

    /**
     * getUserInfo, register and signIn all decode their payload into the same User type, so a
     * change to User changes how all three responses are read.
     */
    @POST("MemberCenter/index")
    Observable<HttpResult<User>> getUserInfo(@Body RequestBody body);

    @POST("Login/register")
    Observable<HttpResult<User>> register(@Body RequestBody body);

    /**
     * Retrofit sends the path exactly as written, including the capital S in SignIn. Paths here
     * are not normalised, so the case must match the server.
     */
    @POST("Login/SignIn")
    Observable<HttpResult<User>> signIn(@Body RequestBody body);

    /**
     * This is a different path and result type from getUserInfo, so the two calls are not
     * interchangeable even though both concern the user.
     */
    @POST("User/userInfo")
    Observable<HttpResult<UserInfo>> userInfo(@Body RequestBody body);


    @POST("Index/userBookList")
    Observable<HttpResult<UserBookList>> userBookList(@Body RequestBody body);

    @POST("Index/userBookListDetail")
    Observable<HttpResult<UserBookListDetail>> userBookListDetail(@Body RequestBody body);



    @POST("User/bookCouponList")
    Observable<HttpResult<BookCouponList>> bookCouponList(@Body RequestBody body);


    @Multipart
    @POST("User/modifyAvatar")
    Observable<HttpResult<ModifyAvatar>> modifyAvatar(@Part("file\"; filename=\"pic.png\"") RequestBody part, @Part("json") RequestBody json);


    @POST("User/subscribesList")
    Observable<HttpResult<SubscribesList>> subscribesList(@Body RequestBody body);

    /**
     * The shelf list comes back as one ShelfsList object, not a bare list like classify below, so
     * the two need different handling of the payload.
     */
    @POST("Shelf/shelfList")
    Observable<HttpResult<ShelfsList>> shelfList(@Body RequestBody body);

    /**
     * Like allModules, the payload must be a JSON array for this list type to decode.
     */
    @POST("Index/classify")
    Observable<HttpResult<List<Classify>>> classify(@Body RequestBody body);


    @POST("User/purchaseList")
    Observable<HttpResult<PurchaseList>> purchaseList(@Body RequestBody body);

    @POST("Stroll/myStroll")
    Observable<HttpResult<MyStroll>> myStroll(@Body RequestBody body);

    @POST("User/readRecord")
    Observable<HttpResult<ReadRecord>> readRecord(@Body RequestBody body);

    @POST("Bookmark/bookmarksList")
    Observable<HttpResult<BookMark>> bookmarksList(@Body RequestBody body);




    /**
     * The book id and any paging fields travel inside the request body, not the path, so the same
     * URL serves every book.
     */
    @POST("Books/bookDetail")
    Observable<HttpResult<BookDetails>> bookDetail(@Body RequestBody body);


    @POST("Index/specialDetail")
    Observable<HttpResult<SpecialDetail>> specialDetail(@Body RequestBody body);


    /**
     * The Java name follows the path, but the result is a ChapterContent.
     */
    @POST("Books/bookRead")
    Observable<HttpResult<ChapterContent>> bookRead(@Body RequestBody body);


    @POST("Books/rewardList")
    Observable<HttpResult<RewardList>> rewardList(@Body RequestBody body);

    /**
     * The reward action and the list it feeds sit under the Reward controller, while the book's
     * own reward list above sits under Books.
     */
    @POST("Reward/forReward")
    Observable<HttpResult<ForReward>> forReward(@Body RequestBody body);
    @POST("Reward/userRewardList")
    Observable<HttpResult<UserRewardList>> userRewardList(@Body RequestBody body);


    //签到

    @POST("User/signTip")
    Observable<HttpResult<SignTip>> signTip(@Body RequestBody body);


    /**
     * signInfo, sign and signBooks each have their own result type, so a change to one response
     * shape does not affect the others.
     */
    @POST("User/signInfo")
    Observable<HttpResult<SignInfo>> signInfo(@Body RequestBody body);


    @POST("User/sign")
    Observable<HttpResult<Sign>> sign(@Body RequestBody body);

    @POST("Index/signBooks")
    Observable<HttpResult<SignBooks>> signBooks(@Body RequestBody body);

    //购买
    @POST("Purchase/buy")
    Observable<HttpResult<BuyReturn>> buy(@Body RequestBody body);

    /**
     * buyInfo and the buy call above use separate result types, BuyInfo and BuyReturn.
     */
    @POST("Purchase/buyInfo")
    Observable<HttpResult<BuyInfo>> buyInfo(@Body RequestBody body);

    /**
     * The path keeps its capital P in PaySign as written, because Retrofit does not change path
     * case.
     */
    @POST("Payment/PaySign")
    Observable<HttpResult<PaySign>> paySign(@Body RequestBody body);


    /**
     * The result is a ChapterList even though the method is named for a catalog.
     */
    @POST("Books/newCatalogList")
    Observable<HttpResult<ChapterList>> newCatalogList(@Body RequestBody body);

    @POST("Books/lastPage")
    Observable<HttpResult<LastPage>> lastPage(@Body RequestBody body);

    /**
     * Adding a read record goes to the Books controller, while deleting one goes to User below, so
     * moving one endpoint does not move the other.
     */
    @POST("Books/addReadRecord")
    Observable<HttpResult<AddReadRecord>> addReadRecord(@Body RequestBody body);

    @POST("User/delReadRecord")
    Observable<HttpResult<DelReadRecord>> delReadRecord(@Body RequestBody body);

    /**
     * addToShelf and delShelf share the Shelf prefix with shelfList, and each returns its own
     * bean.
     */
    @POST("Shelf/addToShelf")
    Observable<HttpResult<AddToShelf>> addToShelf(@Body RequestBody body);

    @POST("Shelf/delShelf")
    Observable<HttpResult<DelShelf>> delShelf(@Body RequestBody body);

    @POST("Bookmark/addToBookmark")
    Observable<HttpResult<AddToBookmark>> addToBookmark(@Body RequestBody body);

    @POST("Bookmark/deleteBookmark")
    Observable<HttpResult<DeleteBookmark>> deleteBookmark(@Body RequestBody body);

    @POST("Stroll/strollRecord")
    Observable<HttpResult<StrollRecord>> strollRecord(@Body RequestBody body);


    @POST("Stroll/addStroll")
    Observable<HttpResult<AddStroll>> addStroll(@Body RequestBody body);


    @POST("Stroll/delStroll")
    Observable<HttpResult<DelStroll>> delStroll(@Body RequestBody body);


    /**
     * The Java name differs from the path Stroll/bookList, which keeps it apart from bookList,
     * which posts to Index/bookList.
     */
    @POST("Stroll/bookList")
    Observable<HttpResult<List<StrollItem>>> strollBookList(@Body RequestBody body);


    /**
     * Both recharge and moneyInfo expect a JSON array and decode it into a list.
     */
    @POST("User/recharge")
    Observable<HttpResult<List<Recharge>>> recharge(@Body RequestBody body);
    @POST("Index/moneyInfo")
    Observable<HttpResult<List<MoneyInfo>>> moneyInfo(@Body RequestBody body);

    /**
     * The raw HttpResult has no type argument, so the payload is not bound to any bean class and
     * callers read only the wrapper.
     */
    @POST("User/readTime")
    Observable<HttpResult> readTime(@Body RequestBody body);

    @POST("Login/mobile")
    Observable<HttpResult<IsMobile>> mobile(@Body RequestBody body);

    /**
     * Index/more is exposed as indexMore because more alone would not say which controller it
     * belongs to.
     */
    @POST("Index/more")
    Observable<HttpResult<IndexMore>> indexMore(@Body RequestBody body);

    @POST("Search/searchList")
    Observable<HttpResult<SearchList>> searchList(@Body RequestBody body);

    @POST("Search/searchMatch")
    Observable<HttpResult<SearchMatch>> searchMatch(@Body RequestBody body);
    /**
     * hotSearch lives under Books, not Search, unlike the other search calls around it.
     */
    @POST("Books/hotSearch")
    Observable<HttpResult<HotSearch>> hotSearch(@Body RequestBody body);
    @POST("Search/authorBookList")
    Observable<HttpResult<AuthorBookList>> authorBookList(@Body RequestBody body);
    @POST("Index/index")
    Observable<HttpResult<Index>> index(@Body RequestBody body);

    /**
     * Search/searchData returns a single Filtrate, while vipSearchData posts to Index/searchData
     * and returns a list of them. The paths share a last segment but not a shape.
     */
    @POST("Search/searchData")
    Observable<HttpResult<Filtrate>> searchData(@Body RequestBody body);

    /**
     * moduleExtend, rank, vipBooklist and newRank all decode into lists of the same
     * ColumnInfoBean, so a change to that class changes how all four are read.
     */
    @POST("Index/moduleExtend")
    Observable<HttpResult<List<ColumnInfoBean>>> moduleExtend(@Body RequestBody body);
    @POST("Index/rank")
    Observable<HttpResult<List<ColumnInfoBean>>> rank(@Body RequestBody body);

    @POST("Index/vipBooklist")
    Observable<HttpResult<List<ColumnInfoBean>>> vipBooklist(@Body RequestBody body);

    /**
     * Unlike the neighbouring VIP list calls, vipStack returns a single VipStack object.
     */
    @POST("Index/vipStack")
    Observable<HttpResult<VipStack>> vipStack(@Body RequestBody body);


    @POST("Index/searchData")
    Observable<HttpResult<List<Filtrate>>> vipSearchData(@Body RequestBody body);

    @POST("Index/newRank")
    Observable<HttpResult<List<ColumnInfoBean>>> newRank(@Body RequestBody body);
    /**
     * recommend, male, female, free and special each have their own result type, though all are
     * under Index.
     */
    @POST("Index/recommend")
    Observable<HttpResult<Recommend>> recommend(@Body RequestBody body);
    @POST("Index/male")
    Observable<HttpResult<Male>> male(@Body RequestBody body);

    @POST("Index/female")
    Observable<HttpResult<Female>> female(@Body RequestBody body);

    @POST("Index/free")
    Observable<HttpResult<Free>> free(@Body RequestBody body);

    @POST("Index/special")
    Observable<HttpResult<Special>> special(@Body RequestBody body);





    /**
     * The payload is a JSON array of AdvertiseInfoBean entries.
     */
    @POST("Index/noticeInfo")
    Observable<HttpResult<List<AdvertiseInfoBean>>> noticeInfo(@Body RequestBody body);

    /**
     * pushList and delPush both post to Index, not to a separate push controller.
     */
    @POST("Index/pushList")
    Observable<HttpResult<PushList>> pushList(@Body RequestBody body);

    /**
     * The feedback types come back as a list, while addFeedback and chapterFeedback each return a
     * single bean.
     */
    @POST("Feedback/feedbackType")
    Observable<HttpResult<List<ReadFeedback>>> feedbackType(@Body RequestBody body);
    @POST("Feedback/addFeedback")
    Observable<HttpResult<AddFeedback>> addFeedback(@Body RequestBody body);

    @POST("Feedback/chapterFeedback")
    Observable<HttpResult<ChapterFeedback>> chapterFeedback(@Body RequestBody body);


    @POST("Comment/commentsList")
    Observable<HttpResult<CommentsList>> commentsList(@Body RequestBody body);

    /**
     * Like readTime, this uses the raw HttpResult, so no payload type is bound.
     */
    @POST("Access/index")
    Observable<HttpResult> accessIndex(@Body RequestBody body);

    @POST("Comment/commentLike")
    Observable<HttpResult<CommentLike>> commentLike(@Body RequestBody body);


    /**
     * This is the Index/bookList path, distinct from strollBookList, which uses Stroll/bookList.
     */
    @POST("Index/bookList")
    Observable<HttpResult<BookList>> bookList(@Body RequestBody body);

    @POST("Comment/addToComment")
    Observable<HttpResult<AddToComment>> addToComment(@Body RequestBody body);

    @POST("Comment/commentDetail")
    Observable<HttpResult<CommentDetail>> commentDetail(@Body RequestBody body);


    /**
     * Subscribing posts to Books while cancelling posts to User, and each returns its own bean.
     */
    @POST("Books/subscribe")
    Observable<HttpResult<BookSubscribe>> subscribe(@Body RequestBody body);

    @POST("User/cancelSubscribe")
    Observable<HttpResult<CancelSubscribe>> cancelSubscribe(@Body RequestBody body);


    /**
     * bindPhone, verifyBindPhone and resetBindPhone are separate calls with separate result types.
     * Nothing in this interface ties them into a sequence.
     */
    @POST("User/bindPhone")
    Observable<HttpResult<BindPhone>> bindPhone(@Body RequestBody body);

    @POST("User/modifySex")
    Observable<HttpResult<ModifySex>> modifySex(@Body RequestBody body);

    @POST("User/modifyNickName")
    Observable<HttpResult<ModifyNickName>> modifyNickName(@Body RequestBody body);

    /**
     * Binding info is returned as a list of BindInfo, not as a single object.
     */
    @POST("User/bindInfo")
    Observable<HttpResult<List<BindInfo>>> bindInfo(@Body RequestBody body);

    @POST("User/setCredential")
    Observable<HttpResult<SetCredential>> setCredential(@Body RequestBody body);


    @POST("User/bind")
    Observable<HttpResult<Bind>> bind(@Body RequestBody body);


    /**
     * smsCode and messageCode are both under Login but decode into different types, SmsCode and
     * MessageCode.
     */
    @POST("Login/smsCode")
    Observable<HttpResult<SmsCode>> smsCode(@Body RequestBody body);

    @POST("Login/messageCode")
    Observable<HttpResult<MessageCode>> messageCode(@Body RequestBody body);

    /**
     * setPasswd is under Login, not User, like the other credential calls before login.
     */
    @POST("Login/setPasswd")
    Observable<HttpResult<SetPasswd>> setPasswd(@Body RequestBody body);


    @POST("User/verifyBindPhone")
    Observable<HttpResult<VerifyBindPhone>> verifyBindPhone(@Body RequestBody body);
    @POST("User/resetBindPhone")
    Observable<HttpResult<ResetBindPhone>> resetBindPhone(@Body RequestBody body);


    @POST("Index/delPush")
    Observable<HttpResult<DelPush>> delPush(@Body RequestBody body);


    /**
     * The welfare info payload is a JSON array decoded into a list.
     */
    @POST("Activity/welfareInfo")
    Observable<HttpResult<List<WelfareInfo>>> welfareInfo(@Body RequestBody body);

    @POST("Activity/verifyCdkey")
    Observable<HttpResult<VerifyCdkey>> verifyCdkey(@Body RequestBody body);

    @POST("Activity/isGetNewUserPrize")
    Observable<HttpResult<IsGetNewUserPrize>> isGetNewUserPrize(@Body RequestBody body);

    @POST("Activity/getWelfare")
    Observable<HttpResult<GetWelfare>> getWelfare(@Body RequestBody body);

    /**
     * This call reuses VerifyCdkey as its result type. A field needed by only one of the two
     * responses must still go into that shared class.
     */
    @POST("Activity/getNewUserPrize")
    Observable<HttpResult<VerifyCdkey>> getNewUserPrize(@Body RequestBody body);

}
