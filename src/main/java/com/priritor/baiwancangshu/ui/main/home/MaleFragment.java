/*
 * Male tab of the home screen, which keeps all shared list behaviour and only supplies
 * HomeMaleViewModel and its tab name.
 */
package com.priritor.baiwancangshu.ui.main.home;

import com.priritor.baiwancangshu.viewmodel.HomeListViewModel;
import com.priritor.baiwancangshu.viewmodel.HomeMaleViewModel;

public class MaleFragment extends HomeListFragment {
    @Override
    public HomeListViewModel newViewModel() {
        return new HomeMaleViewModel(this);
    }


    @Override
    public String getTabName() {
        return "男生";
    }
}
