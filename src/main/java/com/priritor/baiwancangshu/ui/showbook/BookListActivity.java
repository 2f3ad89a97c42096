/*
 * Shows a paged list of books whose source depends on the integer extra "activity_type" in the
 * launching intent: a recommended column, a first-level type, a search key or an author. initView
 * reads the matching serializable extra, sets the title and passes the identifying value to
 * BookListViewModel, which the layout is bound to. The pull-to-load callback asks the view model
 * for the next page, and hideWaitDialog clears the list's loading flag. A TypeSearchEvent on the
 * Otto bus calls the view model's searchList with "1", and a tap on a row opens that book's detail
 * screen.
 */
package com.priritor.baiwancangshu.ui.showbook;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.SearchHistory;
import com.priritor.baiwancangshu.bena.search.AutorInfoBean;
import com.priritor.baiwancangshu.bena.search.MoreInfoBean;
import com.priritor.baiwancangshu.bena.search.TypeInfoBean;
import com.priritor.baiwancangshu.databinding.ActivityBookListBinding;
import com.priritor.baiwancangshu.event.TypeSearchEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.dialog.FiltrateWindow;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.BookListViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.squareup.otto.Subscribe;

/**
 * 功    能：书籍列表界面
 */

public class BookListActivity extends BaseActivity<ActivityBookListBinding, BookListViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter, PullRecyclerView.OnPullListener {

    /**
     * 推荐列表
     */
    public static final int TYPE_RECOMMEND = 1;

    /**
     * 分类列表
     */
    public static final int TYPE_CLASSIFY = 2;

    /**
     * 精准列表
     */
    public static final int TYPE_ACCURATE = 3;

    /**
     * 作者列表
     */
    public static final int TYPE_AUTHOR = 4;


    @Override
    public BookListViewModel newViewModel() {
        return new BookListViewModel(this);
    }


    /**
     * Single-layout adapter for book rows. This activity is its presenter, so row clicks arrive in
     * onClick.
     */
    SingleTypeAdapter adapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_list;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        dataBinding.setViewModel(viewModel);

        // Each row uses item_home_book_mid. The row's layout_book view carries the book id as its
        // tag, which onClick reads.
        adapter = new SingleTypeAdapter(context, R.layout.item_home_book_mid);
        adapter.setPresenter(this);
        dataBinding.setAdapter(adapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setOnClick(this);
        // A launch without extras throws a NullPointerException here. A type value other than 1 to
        // 4 matches no case, so no title or query value is set.
        switch (getIntent().getExtras().getInt("activity_type")) {

            case TYPE_RECOMMEND:
                ColumnInfoBean columnInfoBean = (ColumnInfoBean) getIntent().getExtras().getSerializable("book_data");
                setTitleTv(columnInfoBean.getListName());
                // The filter button is hidden for column lists. The column's list id and its
                // showHot flag go to the view model.
                dataBinding.btFiltrate.setVisibility(View.GONE);
                viewModel.setListId(columnInfoBean.getListId());
                viewModel.setShowHot(columnInfoBean.isShowHot());
                break;
            case TYPE_CLASSIFY:
                TypeInfoBean typeInfoBean = (TypeInfoBean) getIntent().getExtras().getSerializable("type_info");
                setTitleTv(typeInfoBean.getFirstTypeFullName());
                viewModel.setFtypeId(typeInfoBean.getFtypeId());
                break;
            case TYPE_ACCURATE:
                MoreInfoBean moreInfoBean = (MoreInfoBean) getIntent().getExtras().getSerializable("type_info");
                setTitleTv(moreInfoBean.getName());
                viewModel.setKey(moreInfoBean.getKey());
                // Opening a key list also records the key in the local search history, the store
                // that SearchActivity empties through DbUtil.deleteSearchHistory.
                DbUtil.addSearchHistory(new SearchHistory(moreInfoBean.getKey()));

                break;
            case TYPE_AUTHOR:
                AutorInfoBean autorInfoBean = (AutorInfoBean) getIntent().getExtras().getSerializable("type_info");
                setTitleTv(autorInfoBean.getAuthorName());
                dataBinding.btFiltrate.setVisibility(View.GONE);
                viewModel.setAuthorName(autorInfoBean.getAuthorName());
                break;
        }
        dataBinding.recyclerView.setOnPullListener(this);
    }

    @Override
    protected View getTargetView() {
        return dataBinding.recyclerView;
    }

    @Override
    public void onLoad() {
        // When nextPage returns true the load footer shows, and the loading flag stays set until
        // hideWaitDialog clears it. When it returns false the end footer shows and the flag is
        // reset here.
        if (viewModel.nextPage()) {
            dataBinding.recyclerView.showLoadView();
        } else {
            dataBinding.recyclerView.showEndView();
            dataBinding.recyclerView.setLoading(false);

        }
    }


    /**
     * Every wait-dialog dismissal also resets the list's loading flag, so the flag does not stay
     * set after a request.
     */
    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        dataBinding.recyclerView.setLoading(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_filtrate:
                UmengUtils.screenOnClick(context);
                // Opens the filter popup anchored to barLayout and gives it the object returned by
                // viewModel.getFiltrate().
                FiltrateWindow.show(context, barLayout).setViewModel(viewModel.getFiltrate());
                break;
            case R.id.layout_book:
                // The row tag must be a String book id. Any other tag type throws a
                // ClassCastException.
                String bookId = (String) v.getTag();
                AppUtils.gotoBookDetailsActivity(context, bookId);

                break;
        }

    }

    @Subscribe
    public void searchList(TypeSearchEvent event) {
        viewModel.searchList("1");
    }

}
