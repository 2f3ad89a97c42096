/*
 * Shows a list of announcements and opens the one a user taps. The view model is bound to the
 * layout, and rows use a single item layout through a generic adapter. The activity is set as both
 * the adapter's presenter and the layout's click handler, so a tap on a row's button reaches
 * onClick. The tapped view's tag carries the announcement bean, which is passed on to the detail
 * screen.
 */
package com.priritor.baiwancangshu.ui.msg;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.databinding.ActivityAdvertiseListBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.viewmodel.AdvertiseListViewModel;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.SingleTypeAdapter;

public class AdvertiseListActivity extends BaseActivity<ActivityAdvertiseListBinding, AdvertiseListViewModel> implements View.OnClickListener,BaseViewAdapter.Presenter {
    SingleTypeAdapter adapter;

    @Override
    public AdvertiseListViewModel newViewModel() {
        return new AdvertiseListViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_advertise_list;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        setTitleTv("公告列表");
        // Every row uses the same item layout; the rows themselves are bound through the view
        // model set on the layout below.
        adapter = new SingleTypeAdapter<AdvertiseInfoBean>(context, R.layout.item_advertise);
        // Registering this activity as presenter is what lets clicks inside item rows reach
        // onClick.
        adapter.setPresenter(this);
        dataBinding.setOnClick(this);
        dataBinding.setAdapter(adapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setViewModel(viewModel);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_advertise:
                // The item layout is expected to store its AdvertiseInfoBean as the button's tag;
                // the cast fails if the tag holds anything else.
                AppUtils.gotoAdvertiseActivity(context, (AdvertiseInfoBean) v.getTag());
                break;
        }
    }
}
