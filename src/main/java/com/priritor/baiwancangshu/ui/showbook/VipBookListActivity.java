/*
 * Vip library screen with two fragment pages, male and female, in a ViewPager, switched by two
 * header buttons or by swiping. initView creates each fragment only while its field is null,
 * refills the shared list and binds a FragmentAdapter over it. Button clicks and page swipes both
 * go through currentItem, which sets the page and styles the buttons. The active button gets the
 * round yellow background with white text, and the other gets a transparent background with black
 * text. isUmeng returns false, and this class calls MobclickAgent itself in onResume and onPause;
 * finish logs one more analytics event.
 */
package com.priritor.baiwancangshu.ui.showbook;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.FragmentAdapter;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityVipBookListBinding;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.VipBookListViewModel;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Vip书库
 */

public class VipBookListActivity extends BaseActivity<ActivityVipBookListBinding, VipBookListViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter {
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
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_vip_book_list;
    }

    @Override
    protected void initView() {

        setTitleTv("Vip书库");

        dataBinding.setOnClick(this);

        // The null checks keep existing fragment instances if initView runs more than once.
        // Clearing the list first keeps the two pages from being added twice.
        if (vipMaleBookListFragment == null) {
            vipMaleBookListFragment = new VipMaleBookListFragment();
        }
        if (vipFemaleBookListFragment == null) {
            vipFemaleBookListFragment = new VipFemaleBookListFragment();
        }

        fragments.clear();

        fragments.add(vipMaleBookListFragment);
        fragments.add(vipFemaleBookListFragment);

        dataBinding.setPagerAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));

        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Swipes reuse currentItem so the button styling follows the page. The
                // setCurrentItem call inside it targets the page that is already selected.
                currentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Only 0 and 1 are handled. Any other value changes nothing.
     */
    private void currentItem(int item) {
        switch (item) {
            case 0:
                dataBinding.viewPager.setCurrentItem(0);
                dataBinding.btMale.setBackgroundResource(R.drawable.round_yellow);
                dataBinding.btMale.setTextColor(getResources().getColor(R.color.font_white));
                dataBinding.btFemale.setTextColor(getResources().getColor(R.color.font_black));
                dataBinding.btFemale.setBackgroundColor(Color.TRANSPARENT);

                break;
            case 1:
                dataBinding.viewPager.setCurrentItem(1);
                dataBinding.btFemale.setBackgroundResource(R.drawable.round_yellow);
                dataBinding.btFemale.setTextColor(getResources().getColor(R.color.font_white));
                dataBinding.btMale.setTextColor(getResources().getColor(R.color.font_black));
                dataBinding.btMale.setBackgroundColor(Color.TRANSPARENT);
                break;
        }
    }


    VipMaleBookListFragment vipMaleBookListFragment;
    VipFemaleBookListFragment vipFemaleBookListFragment;


    /**
     * The order of this list sets the page indices: 0 is male and 1 is female, matching
     * currentItem and the two buttons.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void finish() {
        // Logs the event before the activity closes.
        UmengUtils.uMeng175(context);
        super.finish();
    }

    @Override
    public VipBookListViewModel newViewModel() {
        return new VipBookListViewModel(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_male:
                currentItem(0);
                break;
            case R.id.bt_female:
                currentItem(1);
                break;
        }
    }


}
