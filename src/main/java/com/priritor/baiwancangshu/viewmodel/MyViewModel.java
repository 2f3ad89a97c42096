/*
 * Drives the user's own page. When logged in, it loads user info, sign-in status and the new-user
 * prize flag; for everyone it loads push messages. Results reach the UI through data-binding
 * notifications and AppBus events, not return values. A Handler re-runs userInfo when a VIP
 * membership expires. Push state depends on an ignore list in the cache and a first-run flag kept
 * in SPUtils.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.os.Handler;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.IsGetNewUserPrize;
import com.priritor.baiwancangshu.bena.PushList;
import com.priritor.baiwancangshu.bena.PushMsg;
import com.priritor.baiwancangshu.bena.SignInfo;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.bena.UserInfo;
import com.priritor.baiwancangshu.bena.WelfareInfo;
import com.priritor.baiwancangshu.event.CouponListEvent;
import com.priritor.baiwancangshu.event.NewPushEvent;
import com.priritor.baiwancangshu.event.SignInfoEvent;
import com.priritor.baiwancangshu.event.UserInfoEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.dialog.AdvertisementDialog;
import com.priritor.baiwancangshu.ui.dialog.SigninDialog;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.talratra.baselib.BR;
import com.umeng.analytics.MobclickAgent;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.SPUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscription;

public class MyViewModel extends BaseViewModel {
    /**
     * The no-argument Handler is tied to the Looper of the creating thread, so vipRun runs there.
     */
    Handler handler = new Handler();
    Runnable vipRun = new Runnable() {
        @Override
        public void run() {
            userInfo();
        }
    };
    /**
     * Push messages from the latest list, after ignored ids have been removed.
     */
    List<PushMsg> pushList = new ArrayList<>();
    List<PushMsg> readPushList;
    boolean isNewPush = false;
    /**
     * Persisted first-run flag; it stays true until the first push list response has been handled.
     */
    boolean isFirstPushList = (Boolean) SPUtils.get("is_first_push_list", true);
    SignInfo signInfo;

    public MyViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        if (DbUtil.isLogin()) {
            userInfo();
            MobclickAgent.onProfileSignIn(getUser().getLoginMode(), getUser().getUserAccount());
            signInfo();
            isGetNewUserPrize();
        }
        pushList();
    }

    @Bindable
    public User getUser() {
        User user = null;
        if (DbUtil.isLogin()) {
            user = DbUtil.getUser();
        }
        return user;
    }


    /**
     * Fetches page "1" of push messages for this device's JPush registration id. The very first
     * response only records all its ids as ignored, so messages that existed before first use
     * never count as new. Later responses keep the messages not on that list and then work out the
     * new-push flag.
     */
    public void pushList() {
        final String regId = JPushInterface.getRegistrationID(view.getContext());
        Subscription subscription = ApiService.getInstance().pushList("1", regId, new AppSubscriber<PushList>() {
            @Override
            protected void onError(ApiException e) {
            }

            @Override
            public void onNext(PushList data) {
                if (isFirstPushList) {
                    String pushIds = "";
                    for (PushMsg pushMsg : data.getList()) {
                        pushIds += pushMsg.getId() + ",";
                    }
                    // Ids are stored with a trailing comma, as in "4,9,"; String.split later drops
                    // the trailing empty piece, giving "4" and "9".
                    BaiWanApp.getCacheHelper().put("push_ignore", pushIds);
                    SPUtils.put("is_first_push_list", false);
                    isFirstPushList = false;
                } else {
                    pushList.clear();
                    String pushIgnoreIds = BaiWanApp.getCacheHelper().getAsString("push_ignore");
                    if (pushIgnoreIds == null) pushIgnoreIds = "";
                    String[] pushIgnoreId = pushIgnoreIds.split(",");
                    for (PushMsg pushMsg : data.getList()) {
                        boolean save = true;
                        for (String id : pushIgnoreId) {
                            if (pushMsg.getId().equals(id)) {
                                save = false;
                            }
                        }
                        if (save) {
                            pushList.add(pushMsg);
                        }
                    }
                    notificationPush();
                }

            }
        });
        addSubscription(subscription);
    }

    /**
     * Sets isNewPush when any kept message id is missing from the read messages in the database.
     * With no read list, any kept message counts as new. Posts the result in a NewPushEvent.
     */
    public void notificationPush() {
        isNewPush = false;
        readPushList = DbUtil.getReadPush();
        if (readPushList == null) {
            if (pushList != null && !pushList.isEmpty()) {
                isNewPush = true;
            } else {
                isNewPush = false;
            }
        } else {
            for (PushMsg msg : pushList
                    ) {
                boolean isRead = false;
                for (PushMsg pushMsg : readPushList) {
                    if (msg.getId().equals(pushMsg.getId())) {
                        isRead = true;
                        break;
                    }
                }
                if (!isRead) {
                    isNewPush = true;
                }
            }
        }
        AppBus.getInstance().post(new NewPushEvent(isNewPush));
    }

    /**
     * Loads the sign-in status, stamps it with the current time in milliseconds, caches it under
     * the user id and broadcasts it. The sign-in dialog opens only when the user's sign tip
     * setting is "1" and isSign is not "1".
     */
    public void signInfo() {
        Subscription subscription = ApiService.getInstance().signInfo(new AppSubscriber<SignInfo>() {
            @Override
            protected void onError(ApiException e) {
            }

            @Override
            public void onNext(SignInfo data) {
                setSignInfo(data);
                data.setData(System.currentTimeMillis());
                BaiWanApp.getCacheHelper().put("sign_info_" + getUser().getUserId(), data);
                notifyPropertyChanged(BR.signInfo);
                AppBus.getInstance().post(new SignInfoEvent(data));
                if (DbUtil.isLogin() && "1".equals(DbUtil.getUser().getIsSignTip()) && !"1".equals(data.getIsSign())) {
                    new SigninDialog(view.getContext(), signInfo).show();
                }
            }
        });
        addSubscription(subscription);
    }

    /**
     * Stores the server's new-user prize flag on the saved user and shows the advertisement dialog
     * to a newcomer. The view's context must be a BaseActivity for the cast to succeed.
     */
    public void isGetNewUserPrize() {
        Subscription subscription = ApiService.getInstance().isGetNewUserPrize(new AppSubscriber<IsGetNewUserPrize>() {
            @Override
            protected void onError(ApiException e) {
            }

            @Override
            public void onNext(IsGetNewUserPrize data) {
                User user = DbUtil.getUser();
                user.setIsGetNewUserPrize(data.getIsGetNewUserPrize());
                DbUtil.setUser(user);
                notifyPropertyChanged(BR.user);
                if (user.isNewcomer()) {
                    new AdvertisementDialog((BaseActivity) view.getContext()).show();
                }
            }
        });
        addSubscription(subscription);
    }

    /**
     * Does nothing when logged out. The response is copied into the same User object by
     * DataHelp.userInfo2User. welfareInfo starts at once, without waiting for this response.
     */
    public void userInfo() {
        final User user = getUser();
        if (user == null) return;
        Subscription subscription = ApiService.getInstance().userInfo(user.getLoginMode(), new AppSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo data) {
                if (data != null) {
                    DataHelp.userInfo2User(data, user);

                    AppBus.getInstance().post(new UserInfoEvent());
                    if (user.isVip()) {
                        //计算大会员或者VIP过期时间

                        handler.removeCallbacks(vipRun);
                        handler.postDelayed(vipRun, getTimeOut(data.getExpire()));
                    }
                    notifyPropertyChanged(BR.user);
                    notifyPropertyChanged(BR.expireStr);

                }
            }
        });
        addSubscription(subscription);
        welfareInfo();
    }


    /**
     * Checks whether any coupon in any welfare group can be claimed, stopping both loops at the
     * first one. The result goes out as a CouponListEvent.
     */
    public void welfareInfo() {
        Subscription subscription = ApiService.getInstance().welfareInfo(new AppSubscriber<List<WelfareInfo>>() {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(List<WelfareInfo> data) {
                view.hideWaitDialog();
                boolean haveNew = false;
                for (WelfareInfo welfareInfo : data) {
                    for (WelfareInfo.ListBean bean : welfareInfo.getList()) {
                        if (bean.isCanHave()) {
                            haveNew = true;
                            break;
                        }
                    }
                    if (haveNew) break;
                }
                AppBus.getInstance().post(new CouponListEvent(haveNew));
            }
        });
        addSubscription(subscription);
    }

    /**
     * Reports this device's registration id to the server; errors are ignored.
     */
    public void accessIndex() {
        String regId = JPushInterface.getRegistrationID(view.getContext());
        Subscription subscription = ApiService.getInstance().accessIndex(regId, new AppSubscriber() {
            @Override
            protected void onError(ApiException e) {
            }
        });
        addSubscription(subscription);
    }

    // Milliseconds from now until the given expiry time (in seconds)
    public long getTimeOut(String expire) {
        // For example, an expiry 3600 seconds after now gives 3,600,000. An empty value gives 0,
        // and a past time gives a negative value.
        if (TextUtils.isEmpty(expire)) {
            return 0;
        }
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        Date startTime = new Date(Long.valueOf(expire) * 1000);

        long l = startTime.getTime() - curDate.getTime();
        return l;
    }

    /**
     * Expiry text for the membership, in yy-MM-dd form followed by 到期. VIP is checked before MVip,
     * and a user with neither, or a logged-out user, gets an empty string. Stored expiry values
     * are seconds, hence the * 1000.
     */
    @Bindable
    public String getExpireStr() {
        String expireStr = "";
        if (!DbUtil.isLogin()) {
            return expireStr;
        } else if (DbUtil.getUser().isVip()) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy-MM-dd");
            expireStr = simpleDateFormat.format(Long.valueOf(getUser().getExpire()) * 1000) + "到期";
        } else if (DbUtil.getUser().isMVip()) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy-MM-dd");
            expireStr = simpleDateFormat.format(Long.valueOf(getUser().getExpireMVip()) * 1000) + "到期";
        }
        return expireStr;
    }

    @Bindable
    public SignInfo getSignInfo() {
        return signInfo;
    }

    @Bindable
    public boolean isNewPush() {
        return isNewPush;
    }

    public void setNewPush(boolean newPush) {
        isNewPush = newPush;
    }

    public void setSignInfo(SignInfo signInfo) {
        this.signInfo = signInfo;
    }
}
