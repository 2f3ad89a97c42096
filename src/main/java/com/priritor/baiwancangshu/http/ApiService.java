/*
 * Turns each app-level request into one call on a Retrofit-style Api interface and hands back the
 * RxJava Subscription. A single ApiService shares a static Api proxy obtained from RetrofitClient.
 * Almost every method follows the same steps: pack its string arguments as named Params with
 * ParamsBuilder.buildFromBody, call the matching Api method, map the result through
 * HttpResultFunc, apply a scheduler transformer from SchedulersCompat, and subscribe the caller's
 * Subscriber. Results and errors reach that Subscriber, not the caller. modifyAvatar and bookRead
 * are the two methods whose steps differ from that pattern.
 */
package com.priritor.baiwancangshu.http;

import com.talratra.baselib.net.Param;
import com.talratra.baselib.net.RetrofitClient;
import com.talratra.baselib.net.SchedulersCompat;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

/**
 * Instances keep no per-object state. Both the singleton and the Api proxy sit in static fields,
 * so every caller shares one proxy.
 */
public class ApiService {

    private static final String TAG = "AppService";
    /**
     * Set on the first getInstance call and never reset afterwards.
     */
    private static ApiService mInstance;
    /**
     * Shared by getInstance and appApi. Every request method reads it through appApi(), never
     * through the field directly.
     */
    private static Api api;


    /**
     * Double-checked creation. The outer null test skips the lock once the instance exists. The
     * inner test, inside the class lock, stops two threads that both saw null from building two
     * instances. The proxy is built in the same locked step, replacing any proxy appApi created
     * earlier.
     */
    public static ApiService getInstance() {
        if (mInstance == null) {
            synchronized (ApiService.class) {
                if (mInstance == null) {
                    mInstance = new ApiService();
                    api = initApiService();
                }
            }
        }
        return mInstance;
    }


    /**
     * Delegates proxy creation to the RetrofitClient singleton. It is reached from both
     * getInstance and appApi.
     */
    private static Api initApiService() {
        return RetrofitClient.getInstance().createApi(Api.class);
    }


    /**
     * Static accessor that needs no ApiService instance. It builds the proxy on first use if
     * getInstance has not already done so.
     */
    public static Api appApi() {
        if (api == null) {
            api = initApiService();
        }
        return api;
    }


    public Subscription getNetUserInfo(Subscriber subscriber) {
        // No Param arguments are given, so the body holds nothing specific to this request.
        RequestBody body = ParamsBuilder.buildFromBody();

        // The chain every sibling repeats: the Api call, map through HttpResultFunc, the IO
        // scheduler transformer, then subscribe. The caller's Subscriber gets the mapped value or
        // any error raised along the way. A change to this shape has to be copied into each method
        // by hand.
        return appApi().getUserInfo(body)
                .map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    /**
     * 首页
     *
     * @param subscriber
     * @return
     */
    public Subscription index(Subscriber subscriber) {
        // Empty body, standard chain. The endpoint alone selects what comes back.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().index(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    /**
     * 书库男生
     *
     * @param subscriber
     * @return
     */
    public Subscription male(Subscriber subscriber) {
        // Same shape as female below. Only the Api method differs, so the two lists are told apart
        // by endpoint, not by any field.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().male(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    /**
     * 书库女生
     *
     * @param subscriber
     * @return
     */
    public Subscription female(Subscriber subscriber) {
        // Mirror of male: empty body, sent to Api.female.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().female(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * 分类
     *
     * @param subscriber
     * @return
     */
    public Subscription classify(Subscriber subscriber) {
        // Empty body. Nothing here narrows the classification data; the Subscriber receives
        // whatever HttpResultFunc yields.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().classify(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * 书库排行
     *
     * @param subscriber
     * @return
     */
    public Subscription rank(Subscriber subscriber) {
        // Empty body, standard chain. There is no paging argument.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().rank(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    /**
     * 新书榜单
     *
     * @param subscriber
     * @return
     */

    public Subscription newRank(Subscriber subscriber) {
        // Empty body. It goes to its own Api method, separate from rank.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().newRank(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * Empty body with no paging argument, unlike bookList.
     */
    public Subscription free(Subscriber subscriber) {
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().free(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    /**
     * @param sortId      分类或榜单Id,作为listId提交
     * @param currentPage 当前页
     * @param subscriber
     * @return
     */
    public Subscription bookList(String sortId, String currentPage, Subscriber subscriber) {
        // The Java argument sortId goes out under the key listId, so the code name and the wire
        // name differ. currentPage is forwarded as the caller's string without parsing or range
        // checks.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("listId", sortId), new Param("currentPage", currentPage));
        return appApi().bookList(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * bookId 书本Id
     *
     * @param subscriber
     * @return
     */
    public Subscription bookDetail(String bookId, Subscriber subscriber) {
        // bookId is the only field. This method does no null or empty check; the value goes
        // straight to ParamsBuilder.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookId", bookId));
        return appApi().bookDetail(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * bookId 书本Id
     *
     * @param subscriber
     * @return
     */
    public Subscription chapterList(String bookId, Subscriber subscriber) {
        // Calls Api.newCatalogList, not an Api method named chapterList, with bookId as the only
        // field.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookId", bookId));
        return appApi().newCatalogList(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    /**
     * 书签列表
     *
     * @param subscriber
     * @return
     */
    public Subscription bookmarksList(String bookId, Subscriber subscriber) {
        // Keyed by bookId alone with no paging argument, unlike rewardList and commentsList.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookId", bookId));
        return appApi().bookmarksList(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * 打赏列表
     *
     * @param subscriber
     * @return
     */
    public Subscription rewardList(String bookId, String currentPage, Subscriber subscriber) {
        // Paged list: bookId plus currentPage, both forwarded unchanged in that order.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookId", bookId), new Param("currentPage", currentPage));
        return appApi().rewardList(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * 评论列表
     *
     * @param subscriber
     * @return
     */
    public Subscription commentsList(String bookId, String currentPage, Subscriber subscriber) {
        // Same two keys and order as rewardList, sent to a different endpoint.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookId", bookId), new Param("currentPage", currentPage));
        return appApi().commentsList(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * 购买信息
     *
     * @param bookId
     * @param subscriber
     * @return
     */
    public Subscription buyInfo(String bookId, Subscriber subscriber) {
        // bookId only. The purchase itself is sent by buy below.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookId", bookId));
        return appApi().buyInfo(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    //bookId 书本Id
//chapterId 章节Id
//buyCount 购买章数
//buyType 购买方式
    public Subscription buy(String bookId, String chapterId, String buyCount, String buyType, Subscriber subscriber) {
        // All four values are strings, so a purchase of 10 chapters is passed as "10". Keys follow
        // the argument order: bookId, chapterId, buyCount, buyType.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookId", bookId), new Param("chapterId", chapterId), new Param("buyCount", buyCount), new Param("buyType", buyType));
        return appApi().buy(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    /**
     * 添加到书签
     *
     * @param subscriber
     * @return
     */

    public Subscription addToBookmark(String bookId, String chapterId, String pageScale, String position, Subscriber subscriber) {
        // pageScale and position arrive as strings, so callers convert the reading position before
        // calling. The four keys match the argument names exactly.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookId", bookId), new Param("chapterId", chapterId), new Param("pageScale", pageScale), new Param("position", position));
        return appApi().addToBookmark(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    public Subscription deleteBookmark(String bookmarkId, Subscriber subscriber) {
        // Keyed by bookmarkId, not bookId. addToBookmark sends no such key, so the id comes from
        // elsewhere.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookmarkId", bookmarkId));
        return appApi().deleteBookmark(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    /**
     * 搜索匹配
     *
     * @param keyword    关键字
     * @param subscriber
     * @return
     */
    public Subscription searchMatch(String keyword, Subscriber subscriber) {
        // keyword is sent as given. No trimming or length check happens here.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("keyword", keyword));
        return appApi().searchMatch(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * 搜索数据
     *
     * @param subscriber
     * @return
     */
    public Subscription searchData(Subscriber subscriber) {
        // Empty body; the endpoint alone selects the data.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().searchData(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    /**
     * 搜索列表
     *
     * @param keyword    关键字
     * @param currentPage
     * @param subscriber
     * @return
     */
    public Subscription searchList(String keyword, String currentPage, String ftypeId, String wordId, String statusId, String timeId, Subscriber subscriber) {
        // All six keys are always passed to buildFromBody, filters included, whatever values the
        // caller gives. Any handling of empty filter values is left to ParamsBuilder or the
        // server.
        RequestBody requestBody = ParamsBuilder.buildFromBody(
                new Param("keyword", keyword),
                new Param("currentPage", currentPage),
                new Param("ftypeId", ftypeId),
                new Param("wordId", wordId),
                new Param("statusId", statusId),
                new Param("timeId", timeId));
        return appApi().searchList(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * 热门搜索列表
     *
     * @param subscriber
     * @return
     */
    public Subscription hotSearch(Subscriber subscriber) {
        // Empty body, standard chain.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().hotSearch(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    /**
     * 消费记录列表
     *
     * @param subscriber
     * @return
     */
    public Subscription purchaseList(String currentPage, Subscriber subscriber) {
        // Paged by currentPage alone. It takes no book or user argument.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("currentPage", currentPage));
        return appApi().purchaseList(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    /**
     * 打赏记录列表
     *
     * @param subscriber
     * @return
     */
    public Subscription userRewardList(String currentPage, Subscriber subscriber) {
        // Paged by currentPage only. Unlike rewardList it sends no bookId.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("currentPage", currentPage));
        return appApi().userRewardList(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    //书打赏
    // 参数
    //书本Id	bookId
    //打赏币数	bookCoin
    public Subscription forReward(String bookId, String bookCoin, Subscriber subscriber) {
        // bookCoin is a string amount, such as "100", forwarded without parsing or validation.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookId", bookId), new Param("bookCoin", bookCoin));
        return appApi().forReward(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    /**
     * bookId plus chapterId. delReadRecord below removes entries by a separate recordId.
     */
    public Subscription addReadRecord(String bookId, String chapterId, Subscriber subscriber) {
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookId", bookId), new Param("chapterId", chapterId));
        return appApi().addReadRecord(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * @param loginMode 登录模式
     * @param subscriber
     * @return
     */
    public Subscription signIn(String loginMode,
                               String identify,
                               String credential,
                               String nickName,
                               String avatarPic,
                               String sex,
                               String unionid,
                               Subscriber subscriber) {
        // All seven keys are always packed, including nickName, avatarPic, sex and unionid. Java
        // requires a value for every slot, so callers of any loginMode pass something for each
        // field.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("loginMode", loginMode), new Param("identify", identify), new Param("credential", credential),
                new Param("nickName", nickName), new Param("avatarPic", avatarPic), new Param("sex", sex), new Param("unionid", unionid));
        return appApi().signIn(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    /**
     * 验证手机号是否是新注册用户
     *
     * @param identify
     * @param subscriber
     * @return
     */

    public Subscription mobile(String identify, Subscriber subscriber) {
        // identify is the only field; the same key is used by smsCode, messageCode and register.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("identify", identify));
        return appApi().mobile(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * 短信验证码验证
     *
     * @param identify
     * @param code      短信验证码
     * @param type      类型
     * @param subscriber
     * @return
     */
    public Subscription smsCode(String identify, String code, String type, Subscriber subscriber) {
        // Keys go in the order identify, code, type. type shares its key with messageCode and
        // setPasswd.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("identify", identify), new Param("code", code), new Param("type", type));
        return appApi().smsCode(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    /**
     * 验证短信验证码
     *
     * @param code  手机验证码
     * @param subscriber
     * @return
     */
    public Subscription verifyBindPhone(String identify, String code, Subscriber subscriber) {
        // Two fields, identify and code. bindPhone sends the same two keys to a different
        // endpoint.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("identify", identify), new Param("code", code));
        return appApi().verifyBindPhone(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);

    }


    /**
     * 重新绑定手机
     *
     * @param oldIdentify    原手机号码
     * @param verifyCode      验证码
     * @param identify        新绑定的手机号码
     * @param code            验证码
     * @param subscriber
     * @return
     */

    public Subscription resetBindPhone(String oldIdentify, String verifyCode, String identify, String code, Subscriber subscriber) {
        // verifyCode travels with oldIdentify and code with identify, under those four keys in
        // that order. Swapping arguments of this all-string signature would pair each code with
        // the wrong number.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("oldIdentify", oldIdentify), new Param("verifyCode", verifyCode), new Param("identify", identify), new Param("code", code));
        return appApi().resetBindPhone(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    /**
     * 设置密码
     *
     * @param identify
     * @param credential
     * @param code
     * @param type
     * @param subscriber
     * @return
     */

    public Subscription setPasswd(String identify, String credential, String code, String type, Subscriber subscriber) {
        // Keys in order: identify, credential, code, type. credential is sent exactly as the
        // caller gives it; nothing is hashed or transformed here.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("identify", identify), new Param("credential", credential), new Param("code", code), new Param("type", type));
        return appApi().setPasswd(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * 获取某个用户信息
     *
     * @param loginMode  登录模式
     * @param subscriber
     * @return
     */
    public Subscription userInfo(String loginMode, Subscriber subscriber) {
        // loginMode is the only field, the same key signIn uses.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("loginMode", loginMode));
        return appApi().userInfo(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * @param pic        修改头像
     * @param subscriber
     * @return
     */
    public Subscription modifyAvatar(File pic, Subscriber subscriber) {
        // Builds a JSON string instead of a form body. The pic field's value is the literal text
        // "pic", not the file name or its contents.
        String json = ParamsBuilder.buildJsonParams(
                new Param("pic", "pic")
        );
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), pic);
        // A null media type gives this part no Content-Type of its own. How the two bodies are
        // combined is set by the Api.modifyAvatar declaration.
        RequestBody jsonRequestBody = RequestBody.create(null, json);
        // From here on the chain matches the form-body methods: map, IO schedulers, subscribe.
        return appApi().modifyAvatar(requestFile, jsonRequestBody)
                .map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    /**
     * 修改昵称
     *
     * @param nickname   昵称
     * @param subscriber
     * @return
     */

    public Subscription modifyNickName(String nickname, Subscriber subscriber) {

        // The argument nickname is sent under the key nickName, with a capital N, the same key
        // signIn and bind use.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("nickName", nickname));

        return appApi().modifyNickName(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * 修改性别
     *
     * @param sex 性别代码
     * @return
     */
    public Subscription modifySex(String sex, Subscriber subscriber) {
        // sex is the only field, forwarded as the caller's code string.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("sex", sex));
        return appApi().modifySex(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    public Subscription bindPhone(String identify, String code, Subscriber subscriber) {
        // Same keys as verifyBindPhone, identify and code, but a different endpoint.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("identify", identify), new Param("code", code));
        return appApi().bindPhone(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    public Subscription setCredential(String oldCredential, String newCredential, Subscriber subscriber) {
        // Old and new values go under separate keys, so their order in the call decides which is
        // which.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("oldCredential", oldCredential), new Param("newCredential", newCredential));
        return appApi().setCredential(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * 阅读记录
     *
     * @param currentPage
     * @param subscriber
     * @return
     */

    public Subscription readRecord(String currentPage, Subscriber subscriber) {
        // Paged by currentPage only.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("currentPage", currentPage));
        return appApi().readRecord(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    public Subscription bookRead(String bookId, String chapterId, Subscriber subscriber) {
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookId", bookId), new Param("chapterId", chapterId));
        // Unlike every other method here, this chain composes
        // SchedulersCompat.applyExecutorSchedulers instead of applyIoSchedulers. Keep that
        // transformer if the chain is edited, since it sets where this request and its Subscriber
        // run.
        return appApi().bookRead(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyExecutorSchedulers())
                .subscribe(subscriber);
    }

    //书架列表
    public Subscription shelfList(Subscriber subscriber) {
        // Empty body, standard chain.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().shelfList(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    public Subscription addToShelf(String bookId, Subscriber subscriber) {
        // bookId only. delShelf below uses the same single key.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookId", bookId));
        return appApi().addToShelf(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    public Subscription delShelf(String bookId, Subscriber subscriber) {
        // Counterpart of addToShelf with the identical bookId field, sent to a different endpoint.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookId", bookId));
        return appApi().delShelf(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


//书本评论
//参数
//书本ID	bookId
//点评等级	commentRank
//点评内容	comment
//回复人ID	replyId

    public Subscription addToComment(String bookId, String commentRank, String comment, String replyId, Subscriber subscriber) {
        // All four keys are always sent, replyId included, even when the caller has no reply
        // target and passes an empty or null value.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookId", bookId),
                new Param("commentRank", commentRank),
                new Param("comment", comment),
                new Param("replyId", replyId)
        );
        return appApi().addToComment(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


//书本评论详情
//参数
//评论ID	commentId
//当前页码	currentPage

    public Subscription commentDetail(String commentId, String currentPage, Subscriber subscriber) {
        // Paged detail: commentId plus currentPage, in that order.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("commentId", commentId),
                new Param("currentPage", currentPage)
        );
        return appApi().commentDetail(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


//书本评论点赞
//参数
//评论ID	commentId

    public Subscription commentLike(String commentId, Subscriber subscriber) {
        // commentId is the only field. The same id feeds commentDetail above.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("commentId", commentId));
        return appApi().commentLike(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

//用户签到

    public Subscription sign(Subscriber subscriber) {
        // Empty body. Any user identity must come from whatever buildFromBody or the client adds
        // on its own, since nothing is passed here.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().sign(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


//用户签到信息

    public Subscription signInfo(Subscriber subscriber) {
        // Empty body, sent to a separate endpoint from sign.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().signInfo(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


//意见反馈
//参数
//反馈内容	content
//反馈类型	type
//电话	phone
//客户端版本	appVersion
//系统版本	osVersion

    public Subscription addFeedback(String content, String type, String phone, String appVersion, String osVersion, Subscriber subscriber) {
        // appVersion and osVersion are supplied by the caller, not read from the device here. All
        // five keys are always sent.
        RequestBody requestBody = ParamsBuilder.buildFromBody(
                new Param("content", content),
                new Param("type", type),
                new Param("phone", phone),
                new Param("appVersion", appVersion),
                new Param("osVersion", osVersion));
        return appApi().addFeedback(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    public Subscription delReadRecord(String recordId, Subscriber subscriber) {
        // Keyed by recordId rather than the bookId and chapterId that addReadRecord sends.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("recordId", recordId));
        return appApi().delReadRecord(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * 优惠券列表
     */
    public Subscription bookCouponList(String currentPage, Subscriber subscriber) {
        // Paged by currentPage only.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("currentPage", currentPage));
        return appApi().bookCouponList(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * 签约列表
     * @param subscriber
     * @return
     */
    public Subscription signBooks(Subscriber subscriber) {
        // Empty body, standard chain.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().signBooks(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * 手机短信验证码
     */

    public Subscription messageCode(String identify, String type, Subscriber subscriber) {
        // Two fields, identify and type. Unlike smsCode, no code is sent here.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("identify", identify), new Param("type", type));
        return appApi().messageCode(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    public Subscription register(String identify, String code, String credential, Subscriber subscriber) {
        // Keys in order: identify, code, credential. It reuses the same keys as setPasswd, minus
        // type.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("identify", identify), new Param("code", code), new Param("credential", credential));
        return appApi().register(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    public Subscription paySign(String amount, String payment, String payType,String orderType, Subscriber subscriber) {
        // Four strings, keyed in order amount, payment, payType, orderType. An amount such as "6"
        // is forwarded as text with no parsing or range check.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("amount", amount),new Param("payment", payment),new Param("payType", payType),new Param("orderType", orderType));
        return appApi().paySign(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    public Subscription moneyInfo(Subscriber subscriber) {
        // Empty body. The endpoint alone selects the data.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().moneyInfo(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    public Subscription recharge(Subscriber subscriber) {
        // Empty body, standard chain. It takes no amount; paySign is the method that carries one.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().recharge(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    public Subscription signTip(Subscriber subscriber) {
        // Empty body, sent to a separate endpoint from sign and signInfo.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().signTip(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    public Subscription noticeInfo(Subscriber subscriber) {
        // Empty body, standard chain.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().noticeInfo(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    public Subscription bindInfo(Subscriber subscriber) {
        // Empty body. bind below is the method that sends binding data.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().bindInfo(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


//    绑定第三方账号
//参数
//绑定模式	bindMode
//	identify	绑定时的唯一标识
//	credential	凭证
//	nickName	昵称
//	avatarPic	头像地址
//	sex	性别
//	unionid

    public Subscription bind(
            String bindMode,
            String identify,
            String credential,
            String nickName,
            String avatarPic,
            String sex,
            String unionid, Subscriber subscriber) {

        // Same seven-field shape as signIn, except the first key is bindMode instead of loginMode.
        // Every key is always packed.
        RequestBody requestBody = ParamsBuilder.buildFromBody(
                new Param("bindMode", bindMode),
                new Param("identify", identify),
                new Param("credential", credential),
                new Param("nickName", nickName),
                new Param("avatarPic", avatarPic),
                new Param("sex", sex),
                new Param("unionid", unionid)
        );

        return appApi().bind(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    public Subscription lastPage(String bookId, Subscriber subscriber) {
        // bookId is the only field.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookId", bookId));
        return appApi().lastPage(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }



    /**
     *  作者作品详情
     * @param authorName
     * @param currentPage
     * @param subscriber
     * @return
     */

    public Subscription authorBookList(String authorName,String currentPage, Subscriber subscriber) {
        // Looks up by authorName text, not by an id, and pages with currentPage.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("authorName", authorName),new Param("currentPage", currentPage));
        return appApi().authorBookList(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


//    订阅列表
    public Subscription subscribesList( Subscriber subscriber) {
        // Empty body, standard chain.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().subscribesList(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }



    public Subscription cancelSubscribe(String subscribeId, Subscriber subscriber) {
        // Keyed by subscribeId, while bookSubscribe below takes a bookId.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("subscribeId", subscribeId));
        return appApi().cancelSubscribe(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    public Subscription bookSubscribe(String bookId, Subscriber subscriber) {
        // Calls Api.subscribe to make the request. The Rx subscribe at the end of the chain is a
        // separate call on the returned observable.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookId", bookId));
        return appApi().subscribe(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }



    public Subscription accessIndex(String regId,Subscriber subscriber) {
        // regId is the only field. pushList and delPush send the same key.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("regId", regId));
        return appApi().accessIndex(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    public Subscription pushList(String currentPage,String regId,Subscriber subscriber) {
        // Keys in order: currentPage, then regId.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("currentPage", currentPage),new Param("regId",regId));
        return appApi().pushList(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    public Subscription delPush(String regId,String id,Subscriber subscriber) {
        // Keys in order: regId, then id. Both arrive as plain strings with no check here.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("regId", regId),new Param("id",id));
        return appApi().delPush(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * @param code	激活码
     * @param subscriber
     * @return
     */
    public Subscription verifyCdkey(String code ,Subscriber subscriber) {
        // The code string is forwarded unchanged under the key code.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("code", code));
        return appApi().verifyCdkey(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    public Subscription isGetNewUserPrize(Subscriber subscriber) {
        // Empty body. getNewUserPrize below uses a separate endpoint with the same empty body.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().isGetNewUserPrize(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    public Subscription getNewUserPrize(Subscriber subscriber) {
        // Empty body, standard chain. No prize id is passed, so nothing here chooses which prize
        // is requested.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().getNewUserPrize(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }





/**
 *    推荐
*/
    public Subscription recommend(String currentPage,Subscriber subscriber) {
        // Paged by currentPage only.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("currentPage", currentPage));
        return appApi().recommend(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }



    /**
     * @param currentPage
     * @param subscriber
     * @return
     */
    public Subscription indexMore(String currentPage, Subscriber subscriber) {
        // Paged by currentPage only, sent to its own endpoint separate from index.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("currentPage", currentPage));
        return appApi().indexMore(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }



    /**
     *获取书单列表
     */

    public Subscription userBookList(String currentPage,Subscriber subscriber){
        // Paged by currentPage only.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("currentPage", currentPage));
        return appApi().userBookList(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * 获取书单详情
     * @param listId
     * @param currentPage
     * @param subscriber
     * @return
     */

    public Subscription userBookListDetail(String listId,String currentPage, Subscriber subscriber){
        // Uses the key listId, as bookList and specialDetail do, plus currentPage.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("listId", listId),new Param("currentPage", currentPage));
        return appApi().userBookListDetail(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * 用户是否收藏过此书
     */

    public Subscription strollBookList(String bookId,Subscriber subscriber){
        // bookId is the only field, standard chain.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookId", bookId));
        return appApi().strollBookList(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * 添加收藏
     */
    public Subscription addStroll(String bookId,Subscriber subscriber){
        // bookId only. delStroll below sends the same key to the removal endpoint.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookId", bookId));
        return appApi().addStroll(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    /**
     * 删除收藏
     */
    public Subscription delStroll(String bookId,Subscriber subscriber){
        // Counterpart of addStroll with the identical bookId field.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookId", bookId));
        return appApi().delStroll(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * 我的收藏
     */
    public Subscription myStroll(String currentPage, Subscriber subscriber){
        // Paged by currentPage only.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("currentPage", currentPage));
        return appApi().myStroll(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * 福利信息
     * @param subscriber
     * @return
     */
    public Subscription welfareInfo(Subscriber subscriber){
        // Empty body, standard chain.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().welfareInfo(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    /**
     * 领取福利
     * @param prizeRecordId	奖品记录的ID
     * @param subscriber
     * @return
     */
    public Subscription  getWelfare(String prizeRecordId,Subscriber subscriber){
        // prizeRecordId is forwarded unchanged. Nothing here checks that it came from welfareInfo.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("prizeRecordId", prizeRecordId));
        return appApi().getWelfare(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }



    public Subscription special(String currentPage,Subscriber subscriber){
        // Paged by currentPage only.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("currentPage", currentPage));
        return appApi().special(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

//    专题详情
//    参数
//    专题ID	listId
//    当前页	currentPage
    public Subscription specialDetail(String listId,String currentPage,Subscriber subscriber){
        // Keys in order: listId, then currentPage.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("listId", listId),new Param("currentPage",currentPage));
        return appApi().specialDetail(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    public Subscription allModules(Subscriber subscriber){
        // Empty body, standard chain.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().allModules(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    public Subscription moduleExtend(String module,Subscriber subscriber){
        // module is the only field.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("module", module));
        return appApi().moduleExtend(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    public Subscription strollRecord(String bookId,Subscriber subscriber){
        // bookId is the only field, sent to its own endpoint.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookId", bookId));
        return appApi().strollRecord(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    public Subscription vipBooklist(Subscriber subscriber){
        // Empty body, standard chain.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().vipBooklist(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    public Subscription feedbackType(Subscriber subscriber){
        // Empty body, standard chain.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().feedbackType(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    public Subscription chapterFeedback(String bookId,String chapterId,String type,Subscriber subscriber){
        // Keys in order: bookId, chapterId, type. The type key is the same one addFeedback uses,
        // on a different endpoint.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookId", bookId),new Param("chapterId",chapterId),new Param("type",type));
        return appApi().chapterFeedback(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }


    public Subscription vipSearchData(Subscriber subscriber){
        // Empty body, sent to a separate endpoint from searchData.
        RequestBody requestBody = ParamsBuilder.buildFromBody();
        return appApi().vipSearchData(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    public Subscription vipStack(String channelId,String ftypeId,String status,String currentPage,Subscriber subscriber){
        // Body keys run ftypeId, status, channelId, currentPage, which is not the argument order
        // channelId, ftypeId, status, currentPage. Since all four are strings, a call site that
        // follows the key order instead of the signature silently swaps values.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("ftypeId", ftypeId),new Param("status", status),new Param("channelId", channelId),new Param("currentPage",currentPage));
        return appApi().vipStack(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }

    public Subscription readTime(String bookId,String readTime,Subscriber subscriber){
        // bookId and readTime are both forwarded as strings. Nothing is converted here, so the
        // caller chooses the format of readTime.
        RequestBody requestBody = ParamsBuilder.buildFromBody(new Param("bookId", bookId),new Param("readTime", readTime));
        return appApi().readTime(requestBody).
                map(new HttpResultFunc<>())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(subscriber);
    }



}
