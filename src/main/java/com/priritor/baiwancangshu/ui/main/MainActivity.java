/*
 * Hosts the four main tabs of the app in a ViewPager and keeps the bottom navigation icons matched
 * to the selected page. Pages 0 to 3 are bookshelf, home, stroll and my, and all four are built
 * once in initView. Taps in onClick and extras in onNewIntent both go through setCurrentItem,
 * which repaints every navigation button and then moves the pager. First-run guide dialogs are
 * shown at most once per process through static flags. Back presses go through a two-press exit
 * check, and Otto bus subscribers handle login prompts, login conflicts and exit requests.
 */
package com.priritor.baiwancangshu.ui.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.FragmentAdapter;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityMainBinding;
import com.priritor.baiwancangshu.event.ExitEvent;
import com.priritor.baiwancangshu.event.LoginConflictEvent;
import com.priritor.baiwancangshu.event.NotLoginToWelfareShowTipEvent;
import com.priritor.baiwancangshu.ui.dialog.GuideDialog;
import com.priritor.baiwancangshu.ui.dialog.TipDialog;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.MainViewModel;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements View.OnClickListener {
    /**
     * Time of the last back press that showed the exit toast. It starts at zero, so the first
     * press is always more than 2000 ms after it.
     */
    private long mExitTime = 0;
    private List<Fragment> fragments;
    /**
     * Set each time initView runs. It is static, so it can be read without an instance and holds
     * the value from the most recent MainActivity.
     */
    public static long startTime;

    HomeFragment homeFragment;
    Fragment bookRackFragment;
    Fragment strollFragment;
    Fragment myFragment;
    /**
     * These are static, so a guide already shown stays marked when this activity is recreated in
     * the same process. Flag 1 guards the bookshelf guide, 2 the welfare guide and 3 the stroll
     * guide.
     */
    static boolean isGiude1;
    static boolean isGiude2;
    static boolean isGiude3;
    /**
     * Reset to null each time initView sets up the view.
     */
    public static Boolean isFirst;


    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected boolean isUmeng() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected int getLayoutResID() {
        // AppUtils.gotoStartActivity runs every time the base class asks for the layout, before
        // the layout id is returned.
        AppUtils.gotoStartActivity(context);
        return R.layout.activity_main;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without extras leaves the current tab unchanged. Missing keys fall back to the
        // home tab (1) and the home fragment's first page (0). homeFragment is only assigned in
        // initView, so this relies on initView having run first.
        if (intent.getExtras() != null) {
            setCurrentItem(intent.getExtras().getInt("activity_type", 1));
            homeFragment.setCurrentItem(intent.getExtras().getInt("fragment_type", 0));
        }
    }


    @Override
    protected void initView() {
        isFirst = null;
        startTime = System.currentTimeMillis();
        // Adapter position equals list index, and the cases in setCurrentItem assume this order: 0
        // bookshelf, 1 home, 2 stroll, 3 my.
        fragments = new ArrayList<>();
        homeFragment = new HomeFragment();
        bookRackFragment = new BookShelfFragment();
        strollFragment = new StrollFragment();
        myFragment = new MyFragment();

        fragments.add(bookRackFragment);
        fragments.add(homeFragment);
        fragments.add(strollFragment);
        fragments.add(myFragment);

        dataBinding.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // Opens on home. Because this goes through setCurrentItem, it also records a home click
        // through UmengUtils.
        setCurrentItem(1);
        // There are four pages, so a limit of 4 keeps every page that is not shown alive and
        // switching tabs does not tear fragments down.
        dataBinding.viewPager.setOffscreenPageLimit(4);

        dataBinding.setOnClick(this);

        setBackEnable(false);

        // 福利引导
        if (BaiWanApp.getIsFirst() && !isGiude2) {
            // The flag is set before the dialog is shown, so later initView calls in the same
            // process skip the welfare guide.
            isGiude2 = true;
            new GuideDialog(context, R.mipmap.bg_guide_welfare).show();
        }
    }

    @Override
    protected boolean isPaddingStatusBar() {
        return false;
    }

    @Override
    public MainViewModel newViewModel() {
        return new MainViewModel(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_book_shelf:
                setCurrentItem(0);
                // 书架引导
                if (BaiWanApp.getIsFirst() && !isGiude1) {
                    isGiude1 = true;
                    new GuideDialog(context, R.mipmap.bg_guide_bookshelf).show();
                }
                break;
            case R.id.bt_home:
                setCurrentItem(1);
                break;
            case R.id.bt_stroll:
                setCurrentItem(2);
                // Uses the same once-per-process guard as the bookshelf guide, here for the stroll
                // tab.
                if (BaiWanApp.getIsFirst() && !isGiude3) {
                    isGiude3 = true;
                    new GuideDialog(context, R.mipmap.bg_guide_stroll).show();
                }
                break;
            case R.id.bt_my:
                setCurrentItem(3);
                break;
        }
    }


    /**
     * Indexes 0 to 3 match the order of the fragments list. Each case gives the selected tab its
     * checked icon and the other three their plain icons. The text colour is font_black in every
     * case. Only cases 0 and 1 log an analytics click, and they also log when called from initView
     * or onNewIntent, not only on user taps. A value outside 0 to 3 skips the icon update but is
     * still passed to the pager.
     */
    private void setCurrentItem(int type) {
        switch (type) {
            case 0:
                setCheckedView(dataBinding.layoutNavigation.btBookShelf, R.color.font_black, R.mipmap.ic_book_shelf_checked);
                setCheckedView(dataBinding.layoutNavigation.btHome, R.color.font_black, R.mipmap.ic_home);
                setCheckedView(dataBinding.layoutNavigation.btStroll, R.color.font_black, R.mipmap.ic_stroll);
                setCheckedView(dataBinding.layoutNavigation.btMy, R.color.font_black, R.mipmap.ic_my);
                UmengUtils.bookShelfOnClick(context);
                break;
            case 1:
                setCheckedView(dataBinding.layoutNavigation.btBookShelf, R.color.font_black, R.mipmap.ic_book_shelf);
                setCheckedView(dataBinding.layoutNavigation.btHome, R.color.font_black, R.mipmap.ic_home_checked);
                setCheckedView(dataBinding.layoutNavigation.btStroll, R.color.font_black, R.mipmap.ic_stroll);
                setCheckedView(dataBinding.layoutNavigation.btMy, R.color.font_black, R.mipmap.ic_my);
                UmengUtils.homeOnClick(context);
                break;
            case 2:
                setCheckedView(dataBinding.layoutNavigation.btBookShelf, R.color.font_black, R.mipmap.ic_book_shelf);
                setCheckedView(dataBinding.layoutNavigation.btHome, R.color.font_black, R.mipmap.ic_home);
                setCheckedView(dataBinding.layoutNavigation.btStroll, R.color.font_black, R.mipmap.ic_stroll_checked);
                setCheckedView(dataBinding.layoutNavigation.btMy, R.color.font_black, R.mipmap.ic_my);
                break;
            case 3:
                setCheckedView(dataBinding.layoutNavigation.btBookShelf, R.color.font_black, R.mipmap.ic_book_shelf);
                setCheckedView(dataBinding.layoutNavigation.btHome, R.color.font_black, R.mipmap.ic_home);
                setCheckedView(dataBinding.layoutNavigation.btStroll, R.color.font_black, R.mipmap.ic_stroll);
                setCheckedView(dataBinding.layoutNavigation.btMy, R.color.font_black, R.mipmap.ic_my_checked);
                break;
        }
        dataBinding.viewPager.setCurrentItem(type);
    }


    /**
     * Expects child 0 of the navigation button to be an ImageView and child 1 a TextView. Any
     * other layout makes the casts fail.
     */
    public void setCheckedView(ViewGroup viewGroup, int colorRId, int imgRId) {
        ImageView iv = (ImageView) viewGroup.getChildAt(0);
        TextView tv = (TextView) viewGroup.getChildAt(1);
        tv.setTextColor(getResources().getColor(colorRId));
        iv.setImageResource(imgRId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super.onKeyDown. Only isCanExit decides whether anything happens, and
        // false is returned either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean isExit = isCanExit();

            if (isExit) {
                finish();
                // After finishing, the application's onTerminate is called directly.
                BaiWanApp.getInstance().onTerminate();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private boolean isCanExit() {
        // Example: mExitTime is 0 and a press comes at 10,000 ms. The gap is over 2000, so the
        // toast shows, mExitTime becomes 10,000 and the method returns false. A second press at
        // 11,500 ms leaves a gap of 1500 and returns true. A gap of exactly 2000 also returns
        // true, because the test is strictly greater than.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            TUtils.showToast("再按一次退出程序");
            mExitTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }

    // 未登录领取福利时的提示框
    @Subscribe
    public void notLoginToWelfareShowTipEvent(NotLoginToWelfareShowTipEvent event) {
        // The login button opens the login screen and then dismisses this dialog.
        TipDialog tipDialog = new TipDialog(context, "领取福利", "未登录情况下不能领取小猫福利哦！建议使用账号登录");
        tipDialog.setDescTextGravity(Gravity.CENTER).setRightTextColor(R.color.bt_orange).setDescTextColor(R.color.font_black).setRightBtnOnClickListener("登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.gotoLoginActivity(context);
                tipDialog.dismiss();
            }
        }).show();
    }

    @Subscribe
    public void loginConflictEvent(LoginConflictEvent event) {
        // Opens the login screen without finishing this activity.
        AppUtils.gotoLoginActivity(context);
    }

    @Subscribe
    public void exitEvent(ExitEvent event) {
       // Finishes only this activity, unlike the back-press exit, which also calls onTerminate.
       finish();
    }

}
