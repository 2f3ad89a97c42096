/*
 * Rank tab of the home screen, which keeps all shared list behaviour and only supplies
 * HomeRankViewModel and its tab name.
 */
package com.priritor.baiwancangshu.ui.main.home;

import com.priritor.baiwancangshu.viewmodel.HomeListViewModel;
import com.priritor.baiwancangshu.viewmodel.HomeRankViewModel;

public class RankFragment extends HomeListFragment {

    @Override
    public HomeListViewModel newViewModel() {
        return new HomeRankViewModel(this);
    }

    @Override
    public String getTabName() {
        return "排行";
    }
}
