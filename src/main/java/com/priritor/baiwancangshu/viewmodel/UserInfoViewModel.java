/*
 * Backs the user profile screen: start loads the stored user from DbUtil, then refreshes profile
 * details and third-party binding flags from the server. Sex, avatar and account-binding edits
 * each call ApiService behind a wait dialog. Only on success is the change applied to the user,
 * saved with DbUtil.setUser and pushed to bound views. Every other method reads user, so start
 * must run before them.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.priritor.baiwancangshu.bena.Bind;
import com.priritor.baiwancangshu.bena.BindInfo;
import com.priritor.baiwancangshu.bena.ModifyAvatar;
import com.priritor.baiwancangshu.bena.ModifySex;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.bena.UserInfo;
import com.priritor.baiwancangshu.event.ModifyAvatarEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import java.io.File;
import java.util.List;

import rx.Subscription;

public class UserInfoViewModel extends BaseViewModel {

    /**
     * Loaded from DbUtil in start and edited in place by the success callbacks.
     */
    User user;

    public UserInfoViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        user = DbUtil.getUser();

        userInfo();
        bindInfo();
    }

    public void modifySex(final String sex) {

        // Sends nothing when the chosen sex equals the current one; user must already be loaded.
        if (!user.getSex().equals(sex)) {

            view.showWaitDialog();

            Subscription subscription = ApiService.getInstance().modifySex(sex, new AppSubscriber<ModifySex>() {
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(ModifySex data) {
                    view.hideWaitDialog();
                    // The local user changes only after the server accepts the new value.
                    user.setSex(sex);
                    DbUtil.setUser(user);
                    notifyPropertyChanged(BR.user);
                }
            });
            addSubscription(subscription);
        }
    }

    public void modifyAvatar(File file) {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().modifyAvatar(file, new AppSubscriber<ModifyAvatar>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(ModifyAvatar data) {
                view.hideWaitDialog();
                user.setAvatarPic(data.getAvatar());
                DbUtil.setUser(user);
                notifyPropertyChanged(BR.user);
                // The event lets other screens that show the avatar refresh it.
                AppBus.getInstance().post(new ModifyAvatarEvent());
            }
        });
        addSubscription(subscription);
    }

    public void userInfo() {
        // Runs without a wait dialog; server fields are copied into the existing user, a null
        // reply is ignored, and the bound-mobile label is refreshed along with the user.
        Subscription subscription = ApiService.getInstance().userInfo(user.getLoginMode(), new AppSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo data) {

                if(data != null) {
                    DataHelp.userInfo2User(data, user);
                    notifyPropertyChanged(BR.user);
                    notifyPropertyChanged(BR.bindMobileStr);
                }
            }
        });
        addSubscription(subscription);
    }

    public void bindInfo() {
        Subscription subscription = ApiService.getInstance().bindInfo(new AppSubscriber<List<BindInfo>>() {
            @Override
            public void onNext(List<BindInfo> data) {
                // All three flags are cleared first, so a binding absent from the reply ends up
                // false. Modes "2", "3" and "4" set WeChat, QQ and Sina, and any other mode is
                // ignored.
                DbUtil.getUser().setBindWechat(false);
                DbUtil.getUser().setBindQQ(false);
                DbUtil.getUser().setBindSina(false);

                for (BindInfo bindInfo : data) {
                    switch (bindInfo.getBindMode()) {
                        case "2":
                            DbUtil.getUser().setBindWechat(true);
                            break;
                        case "3":
                            DbUtil.getUser().setBindQQ(true);
                            break;
                        case "4":
                            DbUtil.getUser().setBindSina(true);
                            break;
                    }
                }
                DbUtil.setUser(DbUtil.getUser());
                notifyPropertyChanged(BR.user);
            }
        });
        addSubscription(subscription);
    }

    /**
     * The wait dialog closes on both paths; on success only the flag for the returned mode is set
     * before the user is saved.
     */
    public void bind(String bindMode, String identify, String credential, String nickName, String avatarPic, String sex, String unionid) {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().bind(bindMode, identify, credential, nickName, avatarPic, sex, unionid, new AppSubscriber<Bind>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(Bind bind) {
                view.hideWaitDialog();
                switch (bind.getBindMode()) {
                    case "2":
                        DbUtil.getUser().setBindWechat(true);
                        break;
                    case "3":
                        DbUtil.getUser().setBindQQ(true);
                        break;
                    case "4":
                        DbUtil.getUser().setBindSina(true);
                        break;
                }
                DbUtil.setUser(DbUtil.getUser());
                notifyPropertyChanged(BR.user);
                TUtils.show("绑定成功");
            }
        });
        addSubscription(subscription);
    }

    @Bindable
    public User getUser() {
        return user;
    }

    public String getSexStr() {
        return DataHelp.getSexStr(user.getSex());
    }

    @Bindable
    public boolean isHavePassword() {
        // A user counts as having a password when the stored credential is non-empty.
        return !TextUtils.isEmpty(user.getCredential());
    }

    @Bindable
    public String getBindMobileStr() {
        // Falls back to the not-bound text when no mobile number is stored.
        return TextUtils.isEmpty(user.getBindMobile()) ? "暂未绑定" : user.getBindMobile();
    }

    public String getBindMobile() {
        return user.getBindMobile();
    }
}
