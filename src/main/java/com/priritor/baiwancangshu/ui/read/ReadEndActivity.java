package com.priritor.baiwancangshu.ui.read;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityReadEndBinding;
import com.priritor.baiwancangshu.viewmodel.ReadEndViewModel;

/**
 * Shown past the last page of a book: the book's name and books the reader may like next.
 * Extras: "book_id", "book_name".
 */
public class ReadEndActivity extends BaseActivity<ActivityReadEndBinding, ReadEndViewModel> {

    @Override
    public ReadEndViewModel newViewModel() {
        return new ReadEndViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_read_end;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        setTitleTv("已读完");
        // The name first: setBookId starts the request whose reply rebinds the page.
        viewModel.setBookName(getIntent().getStringExtra("book_name"));
        viewModel.setBookId(getIntent().getStringExtra("book_id"));
        dataBinding.setViewModel(viewModel);
    }
}
