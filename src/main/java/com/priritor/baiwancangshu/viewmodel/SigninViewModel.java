/*
 * View model for the daily sign-in screen: today's sign status, the list of sign-in books, the
 * sign action and the user's sign-tip flag. Sign info is cached per user under "sign_info_" plus
 * the user id, together with the time it was fetched, and is reused only on the same calendar day.
 * Otherwise it is fetched again. A successful sign, or error code 50003, posts SigninSuccwsEvent
 * and reloads the sign books from the server. setSignInfo calls initSignInfo or initSignBooks when
 * the matching field is still null, so loading sign info also pulls in the books.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.bena.Sign;
import com.priritor.baiwancangshu.bena.SignBooks;
import com.priritor.baiwancangshu.bena.SignInfo;
import com.priritor.baiwancangshu.bena.SignTip;
import com.priritor.baiwancangshu.event.SigninSuccwsEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.Date;

import rx.Subscription;

public class SigninViewModel extends BaseViewModel {

    /**
     * Last response of sign(); it is only written here.
     */
    Sign sign;
    /**
     * Stays null until loaded from cache or server; sign() creates an empty one if it is still
     * null.
     */
    SignInfo signInfo;
    SignBooks signBooks;

    public SigninViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
    }

    /**
     * Does nothing when logged out, so signInfo keeps whatever it held.
     */
    public void initSignInfo() {
        if (DbUtil.isLogin()) {
            SignInfo signInfo = (SignInfo) BaiWanApp.getCacheHelper().getAsSerializable("sign_info_" + DbUtil.getUser().getUserId());
            if (signInfo != null) {
                // getData holds the millisecond stamp written in signInfo() just before caching.
                Date date = new Date(signInfo.getData());
                Date nowDate = new Date(System.currentTimeMillis());
                // the cached sign info is only valid for the day it was fetched
                if (date.getYear() == nowDate.getYear()
                        && date.getMonth() == nowDate.getMonth()
                        && date.getDate() == nowDate.getDate()
                        ) {
                    // Uses the cached copy, and also loads the sign books if none are held yet.
                    setSignInfo(signInfo);
                    notifyPropertyChanged(BR.signInfo);
                } else {
                    signInfo();
                }
            } else {
                signInfo();
            }
        }
    }

    public void initSignBooks() {
        // The books cache key is not per user, and it is only written while logged in.
        signBooks = (SignBooks) BaiWanApp.getCacheHelper().getAsSerializable("sign_books");
        if (signBooks == null) {
            signBooks();
        } else {
            notifyPropertyChanged(BR.signBooks);
        }
    }

    /**
     * Errors are swallowed by the empty onError, so a failed fetch leaves signInfo unchanged and
     * shows nothing.
     */
    public void signInfo() {
        Subscription subscription = ApiService.getInstance().signInfo(new AppSubscriber<SignInfo>() {
            @Override
            protected void onError(ApiException e) {
            }

            @Override
            public void onNext(SignInfo data) {
                setSignInfo(data);
                // This stamp is what the same-day check in initSignInfo compares against; it is
                // set before caching so the cached copy carries it.
                data.setData(System.currentTimeMillis());
                BaiWanApp.getCacheHelper().put("sign_info_" + DbUtil.getUser().getUserId(), data);
                notifyPropertyChanged(BR.signInfo);
            }
        });
        addSubscription(subscription);
    }

    public void sign() {
        Subscription subscription = ApiService.getInstance().sign(new AppSubscriber<Sign>() {
            @Override
            protected void onError(ApiException e) {
                // Code 50003 takes the same path as a successful sign (event plus book reload);
                // every other code goes to the default handler.
                if (e.getCode() == 50003) {
                    signinSuccws();
                } else {
                    super.onError(e);
                }
            }

            @Override
            public void onNext(Sign data) {
                sign = data;
                // Remembers whether info existed before this call; a freshly created SignInfo is
                // not cached because it has no fetch stamp.
                boolean loaded = signInfo != null;
                if (signInfo == null) {
                    signInfo = new SignInfo();
                }
                // Updates the bound info locally from the sign response instead of fetching it
                // again.
                signInfo.setIsSign("1");
                signInfo.setSignNum(data.getSignNum());
                signInfo.setBookCoupon(data.getBookCoupon());
                if (loaded) {
                    BaiWanApp.getCacheHelper().put("sign_info_" + DbUtil.getUser().getUserId(), signInfo);
                }
                // Book coins are passed unchanged; coupons become the stored count plus this
                // reward, e.g. stored 10 and reward "5" give "15".
                AppUtils.balanceChange("" + DbUtil.getBookCoin(), "" + (DbUtil.getBookCoupon() + DataHelp.parseInt(data.getBookCoupon())));
                notifyPropertyChanged(BR.signInfo);

                // Runs after the info is updated, so listeners of the event see the new sign
                // state.
                signinSuccws();
            }
        });
        addSubscription(subscription);
    }

    /**
     * Posts the event first, then always fetches books from the server, bypassing the "sign_books"
     * cache.
     */
    public void signinSuccws(){
        AppBus.getInstance().post(new SigninSuccwsEvent());
        signBooks();
    }

    public void signBooks() {
        Subscription subscription = ApiService.getInstance().signBooks(new AppSubscriber<SignBooks>() {
            @Override
            public void onNext(SignBooks data) {
                // A null response is ignored, so the previous books stay bound.
                if (data != null) {
                    signBooks = data;
                    if (DbUtil.isLogin()) {
                        BaiWanApp.getCacheHelper().put("sign_books", signBooks);
                    }
                    notifyPropertyChanged(BR.signBooks);
                }
            }
        });
        addSubscription(subscription);

    }

    public void signTip() {
        Subscription subscription = ApiService.getInstance().signTip(new AppSubscriber<SignTip>() {
            @Override
            public void onNext(SignTip data) {
                if (data != null) {
                    // The new flag is written onto the user and saved with setUser, which is what
                    // isSignTip later reads.
                    DbUtil.getUser().setIsSignTip(data.getIsSignTip());
                    DbUtil.setUser(DbUtil.getUser());
                    notifyPropertyChanged(BR.signTip);
                }
            }
        });
        addSubscription(subscription);

    }


    @Bindable
    public SignBooks getSignBooks() {
        return signBooks;
    }

    public void setSignBooks(SignBooks signBooks) {
        this.signBooks = signBooks;
    }

    @Bindable
    public SignInfo getSignInfo() {
        return signInfo;
    }

    /**
     * Has side effects: passing null triggers initSignInfo (a fetch when logged in), and missing
     * books trigger initSignBooks.
     */
    public void setSignInfo(SignInfo signInfo) {
        this.signInfo = signInfo;
        if (signInfo == null) {
            initSignInfo();
        }
        if (signBooks == null) {
            initSignBooks();
        }
    }

    @Bindable
    public boolean isSignTip() {
        return "1".equals(DbUtil.getUser().getIsSignTip());
    }
}
