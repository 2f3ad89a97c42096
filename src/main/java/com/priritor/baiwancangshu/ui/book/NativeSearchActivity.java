/*
 * Searches the text of one book. The book and chapter ids come from intent extras, each change to
 * the search box runs a match in the view model, and the matches are shown as a list. Tapping a
 * label fills the box, which searches again through the text watcher. Tapping a result opens the
 * reader at that result's progress.
 */
package com.priritor.baiwancangshu.ui.book;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.NativeSearchInfo;
import com.priritor.baiwancangshu.databinding.ActivityNativeSearchBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.NativeSearchViewModel;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.SingleTypeAdapter;

/**
 * @Description: 全文搜索
 * @FileName: com.priritor.baiwancangshu.ui.book
 */

public class NativeSearchActivity extends BaseActivity<ActivityNativeSearchBinding, NativeSearchViewModel> implements
        View.OnClickListener, BaseViewAdapter.Presenter {
    SingleTypeAdapter<String> recordAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_native_search;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        dataBinding.setViewModel(viewModel);
        // Both extras are read from getExtras(), which must not be null.
        viewModel.setBookIdChaperId(getIntent().getExtras().getString("book_id"), getIntent().getExtras().getString
                ("chapter_id"));
        dataBinding.btNext.setOnClickListener(this);
        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke with the whole current text, including when the box
                // becomes empty.
                viewModel.searchMatch(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        recordAdapter = new SingleTypeAdapter<>(context, R.layout.item_native_search);
        recordAdapter.setPresenter(this);
        dataBinding.setAdapter(recordAdapter);
        dataBinding.setOnClick(this);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public NativeSearchViewModel newViewModel() {
        return new NativeSearchViewModel(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_lable:
                // Setting the text fires onTextChanged, so this alone starts a search for the
                // label.
                dataBinding.etSearch.setText(((TextView) v).getText());
                break;
            case R.id.bt_next:
                finish();
                break;
            case R.id.bt_search:
                UmengUtils.search2ReadOnClick(context);
                // The result's tag holds its NativeSearchInfo. The reader opens at the view
                // model's chapter id and the result's progress, and a missing "is_shelf" extra
                // reads as false.
                NativeSearchInfo nativeSearchInfo = (NativeSearchInfo) v.getTag();
                AppUtils.gotoReadActivity(context, viewModel.getBookId(), viewModel.getChapterId(),
                        nativeSearchInfo.getProgress(), getIntent().getExtras().getBoolean("is_shelf"));
                break;
        }
    }


}
