/*
 * Base view model that exposes one untyped list to the bound view; start does nothing here, and
 * subclasses fill the list with their own items.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class VipBookListViewModel extends BaseViewModel {

    List list = new ArrayList();

    public VipBookListViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Bindable
    public List getList() {
        return list;
    }
}
