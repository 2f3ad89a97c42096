/*
 * Base for the home tab view models: holds the bound list of row objects that subclasses rebuild,
 * and retries loading through initData when the status view is tapped.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.base.BaseViewModel;
import com.priritor.baiwancangshu.ui.main.home.HomeListFragment;
import com.talratra.baselib.net.NetUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class HomeListViewModel extends BaseViewModel<HomeListFragment> {

    public HomeListViewModel(HomeListFragment view) {
        super(view);
    }

    List list = new ArrayList();

    boolean isInitData = false;

    @Bindable
    public List getList() {
        return list;
    }

    public abstract boolean isCache();

    public void initData() {

    }

    public abstract void getData();

    /**
     * Retries only with a network connection; otherwise the tap is ignored.
     */
    @Override
    protected void onStatusViewClick() {
        if (NetUtils.isNetworkConnected()) {
            view.showLoading("", 0);
            initData();
        }
    }
}
