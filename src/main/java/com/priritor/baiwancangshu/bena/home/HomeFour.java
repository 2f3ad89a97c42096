/*
 * Builds the home-page notice strip. On construction it requests the notice list from ApiService.
 * When results arrive, it rebuilds one inflated row view per notice and exposes that list to data
 * binding through the views property. Each row uses this object as its click handler: tapping a
 * notice opens that notice, and the list button opens the full notice list. advertiseList and
 * views are rebuilt together on every onNext.
 */
package com.priritor.baiwancangshu.bena.home;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.databinding.LayoutStrollAdvertiseBinding;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFour extends HomeAdvertiseInfo implements View.OnClickListener {
    List<View> views = new ArrayList<>();
    List<AdvertiseInfoBean> advertiseList = new ArrayList<>();
    Context context;
    public HomeFour(Context context, AdvertiseInfoBean advertiseInfo) {
        super(advertiseInfo);
        // Must be assigned before noticeInfo runs, because getTextView inflates every row with
        // this context.
        this.context = context;
        noticeInfo();
    }

    public View getTextView(AdvertiseInfoBean infoBean) {
        LayoutStrollAdvertiseBinding strollAdvertiseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_stroll_advertise, null, false);
        strollAdvertiseBinding.setOnClick(this);
        strollAdvertiseBinding.setItem(infoBean);
        // The root is inflated with no parent and so has no layout params. This sets it to full
        // width and a fixed 42dp height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) ScreenUtils.dpToPx(42));
        strollAdvertiseBinding.getRoot().setLayoutParams(lp);
        return strollAdvertiseBinding.getRoot();
    }

    /**
     * 推送通告消息列表
     */
    public void noticeInfo() {
        ApiService.getInstance().noticeInfo(new AppSubscriber<List<AdvertiseInfoBean>>() {
            @Override
            public void onNext(List<AdvertiseInfoBean> data) {
                // Clearing both lists first stops a repeated response from adding duplicate rows.
                // An empty response leaves views empty, with no wrap-around copy.
                advertiseList.clear();
                advertiseList.addAll(data);
                views.clear();
                for (AdvertiseInfoBean infoBean:advertiseList) {
                    views.add(getTextView(infoBean));
                }
                // 末尾再放一份第一条，便于循环滚动
                if(advertiseList.size()>0){
                    views.add(getTextView(advertiseList.get(0)));
                }
                // 107: views 属性的绑定 id
                notifyPropertyChanged(BR.views);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_advertise:
                UmengUtils.announcementOnClick(v.getContext());
                // The cast assumes the row layout puts its AdvertiseInfoBean in the clicked view's
                // tag. Any other tag type throws ClassCastException.
                AppUtils.gotoAdvertiseActivity(v.getContext(), (AdvertiseInfoBean) v.getTag());
                break;
            case R.id.bt_advertise_list:
                AppUtils.gotoAdvertiseListActivity(v.getContext());
                break;
        }


    }

    @Bindable
    public List<View> getViews() {
        return views;
    }
}
