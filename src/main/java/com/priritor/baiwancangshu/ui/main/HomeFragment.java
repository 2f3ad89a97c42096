/*
 * Hosts the home screen's tabbed pager: six fixed list pages, optionally followed by extra pages
 * built from index modules, with a tab strip whose titles match the pages by index. initView binds
 * the view model and click handler, clears child fragments left from an earlier view, and fills
 * the fragments and the pager. initTabLayout then fills titleList and binds the tabs, and addMore
 * relies on both lists existing. Selecting a page calls firstRefresh on it, and initData runs once
 * scrolling settles. Otto events update the new-push flag or switch pages, and header clicks open
 * search, the tab picker dialog or notifications.
 */
package com.priritor.baiwancangshu.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.FragmentAdapter;
import com.priritor.baiwancangshu.base.BaseFragment;
import com.priritor.baiwancangshu.bena.IndexModule;
import com.priritor.baiwancangshu.databinding.FragmentHomeBinding;
import com.priritor.baiwancangshu.event.NewPushEvent;
import com.priritor.baiwancangshu.event.TabMoreEvent;
import com.priritor.baiwancangshu.ui.dialog.TabMoreDialog;
import com.priritor.baiwancangshu.ui.main.home.BooklistRecommendFragment;
import com.priritor.baiwancangshu.ui.main.home.FemaleFragment;
import com.priritor.baiwancangshu.ui.main.home.HomeIndexFragment;
import com.priritor.baiwancangshu.ui.main.home.HomeListFragment;
import com.priritor.baiwancangshu.ui.main.home.MaleFragment;
import com.priritor.baiwancangshu.ui.main.home.MoreFragment;
import com.priritor.baiwancangshu.ui.main.home.RankFragment;
import com.priritor.baiwancangshu.ui.main.home.RecommendFragment;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.HomeViewModel;
import com.squareup.otto.Subscribe;

import com.talratra.baselib.BR;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> implements View.OnClickListener {

    HomeListFragment homeIndexFragment;
    HomeListFragment recommendFragment;
    HomeListFragment booklistRecommendFragment;
    HomeListFragment maleFragment;
    HomeListFragment femaleFragment;
    HomeListFragment rankingFragment;
    /**
     * Entry i titles pager page i, so its order must follow the fragments list exactly.
     */
    List<String> titleList;
    private List<Fragment> fragments;

    @Override
    protected boolean isUmeng() {
        return false;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_home;
    }

    @Override
    public HomeViewModel newViewModel() {
        return new HomeViewModel(this);
    }

    @Override
    protected void initView() {

        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);

        // Removes child fragments the manager still holds from an earlier view so pages are not
        // added twice. Each removal is committed in its own transaction.
        if (getChildFragmentManager().getFragments() != null)
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.remove(fragment);
                transaction.commit();
            }
        fragments = new ArrayList<>();
        homeIndexFragment = new HomeIndexFragment();
        recommendFragment = new RecommendFragment();
        booklistRecommendFragment = new BooklistRecommendFragment();
        maleFragment = new MaleFragment();
        femaleFragment = new FemaleFragment();
        rankingFragment = new RankFragment();
        fragments.add(homeIndexFragment);
        fragments.add(recommendFragment);
        fragments.add(booklistRecommendFragment);
        // Female is added before male to match the "女生" then "男生" order in titleList.
        fragments.add(femaleFragment);
        fragments.add(maleFragment);
        fragments.add(rankingFragment);
        // A limit of 6 keeps all six initial pages alive off screen.
        dataBinding.viewPager.setOffscreenPageLimit(6);
        dataBinding.viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments).setTitleList(titleList));

        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Last page index reported by either callback below, read when scrolling goes idle.
            int position;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // While dragging, this reports the left page of the pair on screen, so position
                // follows the scroll as it moves.
                this.position = position;
            }

            @Override
            public void onPageSelected(int position) {
                this.position = position;
                // The cast needs every entry in fragments, including pages added by addMore, to be
                // a HomeListFragment.
                HomeListFragment homeListFragment = (HomeListFragment) fragments.get(position);
                homeListFragment.firstRefresh();

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 0 is ViewPager.SCROLL_STATE_IDLE, so initData runs on the resting page once a
                // scroll ends, after onPageSelected has already called firstRefresh.
                if (state == 0) {
                    HomeListFragment homeListFragment = (HomeListFragment) fragments.get(position);
                    homeListFragment.initData();
                }
            }
        });

        initTabLayout();
    }

    private void initTabLayout() {

        titleList = new ArrayList<>();
        titleList.add("首页");
        titleList.add("推荐");
        titleList.add("书单");
        titleList.add("女生");
        titleList.add("男生");
        titleList.add("排行");
        dataBinding.tabs.setViewPager(dataBinding.viewPager, titleList.toArray(new String[]{}));

    }

    /**
     * Appends one page per module and then rebinds the tab strip. With an empty list it only
     * rebinds the tabs and resets the limit.
     */
    public void addMore(List<IndexModule> list) {

        for (IndexModule module : list) {
            // "1".equals is null-safe, so modules with a null isTop are kept. Only modules whose
            // isTop is "1" are skipped.
            if (!"1".equals(module.getIsTop())) {
                fragments.add(new MoreFragment().setModule(module));
                titleList.add(module.getModuleName());
                // The adapter is notified after each page is added, while the tab strip is rebuilt
                // once, after the loop.
                dataBinding.viewPager.getAdapter().notifyDataSetChanged();
            }
        }
        dataBinding.tabs.setViewPager(dataBinding.viewPager, titleList.toArray(new String[]{}));
        // Raises the off-screen limit to the full page count so appended pages also stay alive.
        // For example, 6 + 3 added gives 9.
        dataBinding.viewPager.setOffscreenPageLimit(fragments.size());


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_search:
                AppUtils.gotoSearchActivity(context);
                UmengUtils.searchEditOnClick(context);
                break;
            case R.id.bt_tab_more:
                UmengUtils.uMeng145(context);
                // The picker dialog gets the view model's full module list.
                new TabMoreDialog(context, viewModel.getIndexModuleList()).show();
                break;
            case R.id.iv_right:
                UmengUtils.notificationOnClick(context);
                AppUtils.gotoNotificationActivity(context);
                break;
        }
    }

    /**
     * Does nothing before the binding exists. item must be a valid index into titleList, or get
     * throws.
     */
    public void setCurrentItem(int item) {
        if (dataBinding != null) if (dataBinding.viewPager != null) {
            dataBinding.viewPager.setCurrentItem(item);
            UmengUtils.homeChildOnClick(context, titleList.get(item));
        }


    }

    @Subscribe
    public void newPushEvent(NewPushEvent event) {
        // Notifying BR.newPush makes the bound views re-read the flag that was just set.
        viewModel.setNewPush(event.isNewPush());
        viewModel.notifyPropertyChanged(BR.newPush);
    }

    @Subscribe
    public void tabMoreEvent(TabMoreEvent event) {

        // The tapped item's action is used directly as the pager page index.
        setCurrentItem(event.getItem().getAction());

    }

}
