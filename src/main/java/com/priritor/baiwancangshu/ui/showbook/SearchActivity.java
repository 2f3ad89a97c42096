/*
 * Runs the search screen. Each edit of the search field stores the text as the view model's key
 * and requests matching suggestions, and the Enter key opens the book list for the first
 * MoreInfoBean among them. Two adapters show saved search records in a vertical list and hot
 * keywords in a two-column grid. Tapping a record or a hot keyword copies its text into the field,
 * which fires the watcher and so a new match request. The search history is reloaded on every
 * onResume, so keys recorded while another screen was on top appear on return. A tapped match
 * result opens an author, key or type book list, or a book's detail screen, according to its tag
 * type.
 */
package com.priritor.baiwancangshu.ui.showbook;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.HotSearch;
import com.priritor.baiwancangshu.bena.search.AutorInfoBean;
import com.priritor.baiwancangshu.bena.search.BookInfoBean;
import com.priritor.baiwancangshu.bena.search.MoreInfoBean;
import com.priritor.baiwancangshu.bena.search.SearchMatchInfoBean;
import com.priritor.baiwancangshu.bena.search.TypeInfoBean;
import com.priritor.baiwancangshu.databinding.ActivitySearchBinding;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.SearchViewModel;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.BR;

/**
 * 搜索界面
 */

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter {
    /**
     * String-typed adapter for saved search records, shown in a vertical list.
     */
    SingleTypeAdapter<String> recordAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_search;
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.initSearchHistory();
    }

    @Override
    protected void initView() {
        initSystemBarTint(true, getResources().getColor(R.color.status_bar));

        dataBinding.setViewModel(viewModel);

        dataBinding.btNext.setOnClickListener(this);

        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including an empty field and text set by tapping a record
                // or a hot keyword.
                viewModel.setKey(s.toString());
                viewModel.searchMatch();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dataBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down Enter is handled. The key-up and all other keys return false,
                // so the field keeps its default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏软键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Scans the current matches in order and opens the key book list for the first
                    // MoreInfoBean. If there is none, the event is not consumed and nothing opens.
                    for (SearchMatchInfoBean infoBean : viewModel.getList()) {
                        if (infoBean instanceof MoreInfoBean) {
                            UmengUtils.searchKeyOnClick(context);
                            AppUtils.gotoBookListActivity(context, (MoreInfoBean) infoBean);
                            return true;
                        }
                    }

                    return false;
                }
                return false;
            }
        });

        // Both adapters use this activity as presenter, so row clicks from both lists reach
        // onClick.
        recordAdapter = new SingleTypeAdapter<>(context, R.layout.item_search_record);
        recordAdapter.setPresenter(this);
        dataBinding.setAdapter(recordAdapter);
        dataBinding.setOnClick(this);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));

        hotAdapter = new SingleTypeAdapter<>(context, R.layout.item_hot);
        hotAdapter.setPresenter(this);
        dataBinding.setHotAdapter(hotAdapter);
        // Hot keywords are laid out two per row.
        dataBinding.setHotLayoutManager(new GridLayoutManager(context, 2));


    }


    @Override
    public SearchViewModel newViewModel() {
        return new SearchViewModel(this);
    }

    /**
     * Raw-typed adapter for hot keywords. Its rows tag each bt_lable view with a
     * HotSearch.ListBean, which onClick casts back.
     */
    SingleTypeAdapter hotAdapter;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.bt_next:
                // finish only marks the activity to close, so the analytics call after it still
                // runs.
                finish();
                UmengUtils.searchCloseOnClick(context);
                break;
            case R.id.bt_clear:
                // Deletes the stored history, then empties the in-memory list and notifies
                // historyList so the record list redraws without a reload.
                DbUtil.deleteSearchHistory();
                viewModel.getHistoryList().clear();
                viewModel.notifyPropertyChanged(BR.historyList);
                break;
            case R.id.tv_lable:
                // Setting the text fires onTextChanged, so a match search runs for the chosen
                // record. The cursor is then placed at the end of the text.
                dataBinding.etSearch.setText(((TextView) v).getText());
                dataBinding.etSearch.setSelection(((TextView) v).getText().length());
                break;
            case R.id.bt_lable:
                HotSearch.ListBean listBean = (HotSearch.ListBean) v.getTag();
                dataBinding.etSearch.setText(listBean.getHotKeywords());
                dataBinding.etSearch.setSelection(listBean.getHotKeywords().length());
                break;
            case R.id.bt_match_search:
                // The tag type picks the target. Author, key and type beans open a book list
                // through the matching gotoBookListActivity overload, and a book bean opens its
                // detail screen. Any other tag does nothing.
                if (v.getTag() instanceof AutorInfoBean) {
                    UmengUtils.searchAuthorOnClick(context);
                    AppUtils.gotoBookListActivity(context, (AutorInfoBean) v.getTag());
                } else if (v.getTag() instanceof MoreInfoBean) {
                    UmengUtils.searchKeyOnClick(context);
                    AppUtils.gotoBookListActivity(context, (MoreInfoBean) v.getTag());
                } else if (v.getTag() instanceof TypeInfoBean) {
                    UmengUtils.searchClassifyOnClick(context);
                    AppUtils.gotoBookListActivity(context, (TypeInfoBean) v.getTag());
                } else if (v.getTag() instanceof BookInfoBean) {
                    BookInfoBean bookInfoBean = (BookInfoBean) v.getTag();
                    // An isShelf value of 1 logs an extra shelf-book event before the general book
                    // event.
                    if (bookInfoBean.getIsShelf()==1) {
                        UmengUtils.searchShelfBookOnClick(context);
                    }
                    UmengUtils.searchBookOnClick(context);

                    AppUtils.gotoBookDetailsActivity(context, bookInfoBean.getBookId());
                }
                break;
        }
    }


}
