/*
 * Shows a tabbed category browser. setClassify receives the category list and builds one
 * RecyclerView page per Classify, then connects the pages and their titles to the ViewPager and
 * the tab strip. Each page lists ChannelListBean rows with this activity as presenter, so a tap on
 * a row reaches onClick, which logs the tap through UmengUtils and opens the book list for that
 * type. initView only sets the title, so the pages appear only once setClassify runs.
 */
package com.priritor.baiwancangshu.ui.main;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.ViewPagerAdapter;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.ChannelListBean;
import com.priritor.baiwancangshu.bena.Classify;
import com.priritor.baiwancangshu.bena.search.TypeInfoBean;
import com.priritor.baiwancangshu.databinding.ActivityClassifyBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.ClassifyViewModel;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.SingleTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassifyActivity extends BaseActivity<ActivityClassifyBinding, ClassifyViewModel> implements BaseViewAdapter.Presenter, View.OnClickListener {
    @Override
    public ClassifyViewModel newViewModel() {
        return new ClassifyViewModel(this);
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_classify;
    }

    @Override
    protected void initView() {
        setTitleTv("全部分类");
    }

    public void setClassify(List<Classify> classifyList) {
        // Titles and pages are filled in the same loop, so index i of each list belongs to the
        // same Classify. The adapter and the tab strip rely on that pairing.
        List<String> titleList = new ArrayList<>();
        List<View> viewList = new ArrayList<>();
        for (Classify classify : classifyList) {
            titleList.add(classify.getChannelName());
            viewList.add(getRecyclerView(classify.getChannelList()));
        }
        dataBinding.viewPager.setAdapter(new ViewPagerAdapter(viewList).setTitleList(titleList));
        dataBinding.tabs.setViewPager(dataBinding.viewPager, titleList.toArray(new String[0]));
        // Hides the bar's divider line once the tabs are in place.
        barLayout.findViewById(R.id.bar_line).setVisibility(View.GONE);
    }

    public RecyclerView getRecyclerView(List<ChannelListBean> channelListBeanList) {
        // Creates a fresh list per page and sizes it with MATCH_PARENT to fill its pager page.
        RecyclerView recyclerView = new RecyclerView(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(lp);
        SingleTypeAdapter<ChannelListBean> adapter = new SingleTypeAdapter<>(context, R.layout.item_classify);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter.set(channelListBeanList);
        // Setting the presenter lets the item layout's click bindings call this activity's
        // onClick.
        adapter.setPresenter(this);
        return recyclerView;
    }

    @Override
    protected View getTargetView() {
        return dataBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_classify:
                // The tag carries the row's ChannelListBean; its ftype id and full name become the
                // TypeInfoBean for the book list.
                ChannelListBean channelListBean = (ChannelListBean) v.getTag();
                UmengUtils.classifyOnClick(v.getContext(),channelListBean.getFirstTypeFullName());
                AppUtils.gotoBookListActivity(context, new TypeInfoBean(channelListBean.getFtypeId(),channelListBean.getFirstTypeFullName()));
                break;
        }
    }
}
