/*
 * Handles a tap on a push notification: the activity closes itself at once and opens the main
 * screen when too few activities are open. It then reads the notification's JSON extra and opens
 * the screen that the message's jump type selects. The parsed message is saved through DbUtil and
 * posted on AppBus as a PushChangeEvent. Any failure while reading or routing is caught and
 * logged, so a malformed payload opens nothing beyond the main screen.
 */
package com.priritor.baiwancangshu.ui.push;

import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.PushMsg;
import com.priritor.baiwancangshu.event.NotLoginToWelfareShowTipEvent;
import com.priritor.baiwancangshu.event.PushChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.web.WebActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.parallaxbacklayout.ParallaxBackActivityHelper;

import timber.log.Timber;

public class PushActivity extends BaseActivity {

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_push;
    }

    @Override
    protected void initView() {
        // finish() only marks the activity to close after this call returns, so the navigation
        // below still runs with this activity's context.
        finish();
        // Open the main screen first when no other activity is on the stack
        if (null == ParallaxBackActivityHelper.getsActivities() || ParallaxBackActivityHelper.getsActivities().size() < 2) {
            AppUtils.gotoMainActivity(context, 1, 0);
        }
        ation(getIntent().getExtras());
    }


    /**
     * Parses the custom JSON extra into a PushMsg and routes on its jump type. A null bundle makes
     * getString throw, which is caught. A missing extra gives a null string, which Gson parses to
     * null, so the guard skips it. Any non-empty jump type is saved and broadcast, even one that
     * matches no branch.
     */
    public void ation(Bundle push) {
        try {
            String msg = push.getString(JPushInterface.EXTRA_EXTRA);
            Gson gson = new GsonBuilder().create();
            PushMsg pushMsg = gson.fromJson(msg, PushMsg.class);
            if (null != pushMsg && !TextUtils.isEmpty(pushMsg.getJumpType())) {
                if ("1".equals(pushMsg.getJumpType())) {
                    AppUtils.gotoMsgActivity(context, pushMsg);
                } else if ("2".equals(pushMsg.getJumpType())) {
                    AppUtils.gotoWebActivity(context, pushMsg.getJumpUrl());
                } else if ("3".equals(pushMsg.getJumpType())) {
                    AppUtils.gotoBookDetailsActivity(context, pushMsg.getJumpUrl());
                } else if ("4".equals(pushMsg.getJumpType())) {
                    // Type 4 sends a signed-out user to login instead of the VIP screen.
                    if (!DbUtil.isLogin()) {
                        AppUtils.gotoLoginActivity(context);
                    } else {
                        AppUtils.gotoVipActivity(context);
                    }
                } else if ("6".equals(pushMsg.getJumpType())) {
                    if (!DbUtil.isLogin()) {
                        // A signed-out user gets no new screen here; instead, 200 ms later an
                        // event is posted on AppBus for a listener to show a tip.
                        dataBinding.getRoot().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppBus.getInstance().post(new NotLoginToWelfareShowTipEvent());
                            }
                        }, 200);
                    } else {
                        AppUtils.gotoWelfareActivity(context);
                    }

                } else if ("7".equals(pushMsg.getJumpType())) {
                    // The invitation page always gets a userId parameter, which is left empty when
                    // nobody is signed in.
                    String userId = "";
                    if (DbUtil.isLogin()) {
                        userId = DbUtil.getUser().getUserId();
                    }
                    String urlS = "http://m.bookapp.example/invitation?userId=" + userId;
                    AppUtils.gotoWebActivity(context, urlS, WebActivity.ME_INVITATION);
                } else if ("5".equals(pushMsg.getJumpType())) {
                    AppUtils.gotoMainActivity(context, 1, 0);
                }
                DbUtil.savePush(pushMsg);
                AppBus.getInstance().post(new PushChangeEvent(pushMsg));
            }
        } catch (Exception e) {
            // Parsing and routing errors are only logged; the notification is then neither saved
            // nor broadcast.
            Timber.d("通知解析错误");
            Timber.e(e.getMessage());
        }
    }


    @Override
    public BaseViewModel newViewModel() {
        // Returns null, so this screen creates no view model.
        return null;
    }

}
