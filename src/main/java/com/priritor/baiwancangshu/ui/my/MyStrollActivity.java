/*
 * Lists the user's stroll entries in a paged pull list and offers an edit mode for selecting and
 * deleting them. The view model owns the data and the checking flag and is given the adapter; this
 * activity reacts to taps, swaps the title-bar icon and slides the bottom delete bar in or out.
 * Paging runs from onLoad through viewModel.nextPage(). Otto events for deletion and shelf
 * additions close edit mode and update single rows.
 */
package com.priritor.baiwancangshu.ui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.PullSingleTypeAdapter;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.MyStroll;
import com.priritor.baiwancangshu.databinding.ActivityMyStrollBinding;
import com.priritor.baiwancangshu.event.AddToShelfEvent;
import com.priritor.baiwancangshu.event.DellStrollEvent;
import com.priritor.baiwancangshu.utlis.AnimatorHelp;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.MyStrollViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.BR;

public class MyStrollActivity extends BaseActivity<ActivityMyStrollBinding, MyStrollViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter, PullRecyclerView.OnPullListener {
    @Override
    public MyStrollViewModel newViewModel() {
        return new MyStrollViewModel(this);
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_stroll;
    }

    /**
     * Holds MyStroll.ListBean rows; the same instance is handed to the view model in initView and
     * scanned by addToShelfEvent.
     */
    PullSingleTypeAdapter<MyStroll.ListBean> adapter;

    @Override
    protected void initView() {
        setTitleTv("我的逛逛");
        setBarButton(R.id.bt_right, R.mipmap.ic_my_stroll_edit, null, this);
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
        adapter = new PullSingleTypeAdapter<>(context, R.layout.item_my_stroll);
        adapter.setPresenter(this);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.recyclerView.setAdapter(adapter);
        viewModel.setAdapter(adapter);
        // Registers this activity's onLoad as the list's pull callback.
        dataBinding.recyclerView.setOnPullListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_bottom:
                viewModel.delStroll();
                UmengUtils.uMeng160(context);
                break;
            // Toggles edit mode: entering shows the close icon and slides the bottom bar in,
            // leaving restores the edit icon and slides it out; haveSelect is re-notified either
            // way so bindings that read it refresh.
            case R.id.bt_right:
                if (viewModel.isChecking()) {
                    setBarButton(R.id.bt_right, R.mipmap.ic_my_stroll_edit, null, this);
                    AnimatorHelp.getBottomAnimator(dataBinding.layoutBottom, false, 300).start();
                    viewModel.setChecking(false);
                } else {
                    setBarButton(R.id.bt_right, R.mipmap.ic_closed, null, this);
                    AnimatorHelp.getBottomAnimator(dataBinding.layoutBottom, true, 300).start();
                    viewModel.setChecking(true);
                }
                viewModel.notifyPropertyChanged(BR.haveSelect);
                break;
            case R.id.layout_book:
                MyStroll.ListBean listBean = (MyStroll.ListBean) v.getTag();
                // In edit mode a tap flips the row's checked flag and re-notifies both the row and
                // haveSelect; outside edit mode it opens the book's details.
                if (viewModel.isChecking()) {
                    //编辑模式
                    listBean.setChecked(!listBean.isChecked());
                    listBean.notifyChange();
                    viewModel.notifyPropertyChanged(BR.haveSelect);
                } else {
                    AppUtils.gotoBookDetailsActivity(context, listBean.getBookId());
                }
                break;
            case R.id.tv_shelf:
                // The tag must be the row's ListBean; the row's shelf flag changes only in
                // addToShelfEvent below.
                viewModel.addToShelf(((MyStroll.ListBean) v.getTag()));
                UmengUtils.uMeng159(context);
                break;
        }
    }

    /**
     * Also clears the list's loading state each time the wait dialog is hidden.
     */
    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        dataBinding.recyclerView.setLoading(false);
    }

    @Override
    public void onLoad() {
        // When nextPage returns true the load view is shown, otherwise the end view.
        if (viewModel.nextPage()) {
            dataBinding.recyclerView.showLoadView();
        } else {
            dataBinding.recyclerView.showEndView();
        }
    }

    @Subscribe
    public void dellStrollEvent(DellStrollEvent event) {
        // After a deletion, edit mode is closed exactly as the right button closes it; outside
        // edit mode nothing changes.
        if (viewModel.isChecking()) {
            setBarButton(R.id.bt_right, R.mipmap.ic_my_stroll_edit, null, this);
            AnimatorHelp.getBottomAnimator(dataBinding.layoutBottom, false, 300).start();
            viewModel.setChecking(false);
        }
    }

    @Subscribe
    public void addToShelfEvent(AddToShelfEvent event) {
        // Only the first row whose book id equals the event's is set to "1" and refreshed; when
        // nothing matches, the list stays as it was.
        for (MyStroll.ListBean listBean : adapter.getList()) {
            if (event.getBookId().equals(listBean.getBookId())) {
                listBean.setIsShelf("1");
                listBean.notifyChange();
                break;
            }
        }
    }

    @Override
    protected View getTargetView() {
        // The list, not the root view, is returned as the target view.
        return dataBinding.recyclerView;
    }
}
