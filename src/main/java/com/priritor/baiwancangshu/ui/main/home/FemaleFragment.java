/*
 * Female tab of the home screen, which keeps all shared list behaviour and only supplies
 * HomeFemaleViewModel and its tab name.
 */
package com.priritor.baiwancangshu.ui.main.home;

import com.priritor.baiwancangshu.viewmodel.HomeFemaleViewModel;
import com.priritor.baiwancangshu.viewmodel.HomeListViewModel;

public class FemaleFragment extends HomeListFragment {

    @Override
    public HomeListViewModel newViewModel() {
        return new HomeFemaleViewModel(this);
    }


    @Override
    public String getTabName() {
        return "女生";
    }
}
