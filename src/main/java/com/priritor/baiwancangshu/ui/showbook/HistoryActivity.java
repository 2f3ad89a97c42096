/*
 * Shows the reading history in a pull-to-load list and switches between a browse mode and a
 * selection mode, held by HistoryAdapter's select-action flag. In browse mode the left bar button
 * closes the screen and a row opens the book's detail screen. The right "编辑" button enters
 * selection mode, relabels both bar buttons and slides in the bottom bar with the delete and
 * add-to-shelf buttons. In selection mode, tapping a row toggles its checked flag, and the right
 * button's label follows viewModel.isSelectAll(). switchoverMode restores browse mode; it runs on
 * the left button and after each AddToShelfEvent.
 */
package com.priritor.baiwancangshu.ui.showbook;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.HistoryAdapter;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.History;
import com.priritor.baiwancangshu.databinding.ActivityHistoryBinding;
import com.priritor.baiwancangshu.event.AddToShelfEvent;
import com.priritor.baiwancangshu.event.DelReadRecordEvent;
import com.priritor.baiwancangshu.utlis.AnimatorHelp;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.HistoryViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.BR;

/**
 * 功    能：浏览历史界面
 */

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding, HistoryViewModel> implements View.OnClickListener, PullRecyclerView.OnPullListener, BaseViewAdapter.Presenter {
    @Override
    public HistoryViewModel newViewModel() {
        return new HistoryViewModel(this);
    }

    /**
     * Holds the selection-mode flag that the click and event handlers check.
     */
    HistoryAdapter adapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_history;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {

        setTitleTv("浏览记录");
        // The bar starts in browse mode, with a back icon on the left and "编辑" on the right.
        // switchoverMode restores exactly these.
        setBarButton(R.id.bt_left, R.mipmap.ic_black_back_default, "", this);
        setBarButton(R.id.bt_right, 0, "编辑", this);
        dataBinding.setViewModel(viewModel);
        adapter = new HistoryAdapter(context);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setAdapter(adapter);
        dataBinding.setOnClick(this);
        adapter.setPresenter(this);
        dataBinding.recyclerView.setOnPullListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.bt_left:
                // In selection mode the left button reads "返回" and leaves selection instead of
                // closing the screen.
                if (adapter.isSelectAction()) {
                    switchoverMode();
                } else {
                    finish();
                }

                break;
            case R.id.bt_right:
                if (adapter.isSelectAction()) {
                    // The label is recomputed after selectAll runs, so it reads "取消全选" only when
                    // isSelectAll returns true.
                    viewModel.selectAll();
                    setBarButton(R.id.bt_right, 0, viewModel.isSelectAll() ? "取消全选" : "全选", this);
                } else {
                    adapter.setSelectAction(true);
                    setBarButton(R.id.bt_right, 0, "全选", this);
                    setBarButton(R.id.bt_left, 0, "返回", this);
                    // Slides the bottom action bar in with duration 300. switchoverMode runs the
                    // same animator with false to hide it.
                    AnimatorHelp.getBottomAnimator(dataBinding.layoutBottom, true, 300).start();

                }
                break;
            case R.id.bt_del:
                UmengUtils.historyDelOnClick(context);
                // Delete and add-to-shelf both act on the list that getSelectHistory returns.
                viewModel.delReadRecord(viewModel.getSelectHistory());
                break;
            case R.id.bt_add_shelf:
                UmengUtils.historyShelfOnClick(context);
                viewModel.addToShelf(viewModel.getSelectHistory());
                break;
            case R.id.tv_status:
                // The row's status view carries its History as its tag, so one book can be shelved
                // without entering selection mode.
                viewModel.addToShelf((History) v.getTag());

                break;
            case R.id.layout_book:
                // Here the row tag holds the adapter position as an Integer, not a book id as in
                // BookListActivity.
                int position = (int) v.getTag();
                History bean = adapter.get(position);
                if (adapter.isSelectAction()) {
                    bean.setChecked(!bean.isChecked());
                    setBarButton(R.id.bt_right, 0, viewModel.isSelectAll() ? "取消全选" : "全选", this);
                    // Views bound to numStr update after the toggle.
                    viewModel.notifyPropertyChanged(BR.numStr);
                } else {
                    AppUtils.gotoBookDetailsActivity(context, bean.getBookId());
                }
                // Notifies the bindings of this History in both modes, so its row redraws.
                bean.notifyChange();
                break;
        }

    }

    /**
     * Does nothing outside selection mode. Otherwise it restores the browse-mode bar buttons,
     * hides the bottom bar, and clears and redraws the checked flag of every entry in getBookList.
     */
    public void switchoverMode() {
        if (adapter.isSelectAction()) {
            adapter.setSelectAction(false);
            setBarButton(R.id.bt_right, 0, "编辑", this);
            setBarButton(R.id.bt_left, R.mipmap.ic_black_back_default, "", this);
            AnimatorHelp.getBottomAnimator(dataBinding.layoutBottom, false, 300).start();
            for (History history : viewModel.getBookList()) {
                history.setChecked(false);
                history.notifyChange();
            }
        }
    }

    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        dataBinding.recyclerView.setLoading(false);
    }

    @Override
    public void onLoad() {
        // Shows the load footer when another page is requested, and the end footer otherwise.
        if (viewModel.nextPage()) {
            dataBinding.recyclerView.showLoadView();
        } else {
            dataBinding.recyclerView.showEndView();
        }
    }

    /**
     * Leaves selection mode once books have been added to the shelf. If the screen is already in
     * browse mode, switchoverMode changes nothing.
     */
    @Subscribe
    public void addToShelfEvent(AddToShelfEvent event) {

        switchoverMode();

    }

    /**
     * After a deletion, only the right button's label is refreshed, since the remaining entries
     * can change the isSelectAll result. Selection mode stays on.
     */
    @Subscribe
    public void delReadRecordEvent(DelReadRecordEvent event) {

        if (adapter.isSelectAction()) {
            setBarButton(R.id.bt_right, 0, viewModel.isSelectAll() ? "取消全选" : "全选", this);
        }

    }

    @Override
    protected View getTargetView() {
        return dataBinding.recyclerView;
    }
}
