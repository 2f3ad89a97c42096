/*
 * Lets the user write a comment on a book. The book id comes from the "book_id" extra, the star
 * rating is kept in the view model, and the right bar button submits the title and body through
 * the view model.
 */
package com.priritor.baiwancangshu.ui.book;

import android.view.View;
import android.widget.RatingBar;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityCommentBinding;
import com.priritor.baiwancangshu.viewmodel.CommentViewModel;

/**
 * @Description: 我要评价
 * @FileName: com.priritor.baiwancangshu.ui.book
 */

public class CommentActivity extends BaseActivity<ActivityCommentBinding, CommentViewModel> implements
        View.OnClickListener{
    @Override
    public CommentViewModel newViewModel() {
        return new CommentViewModel(this);
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initView() {
        setTitleTv("我要评论");
        setBarButton(R.id.bt_right,0,"发布",this);
        dataBinding.setViewModel(viewModel);
        // getExtras() must not be null, so the activity has to be started with a "book_id" extra.
        viewModel.setBookId(getIntent().getExtras().getString("book_id"));
        dataBinding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Stars are doubled before they are stored; for example, 3.5 stars become a rank
                // of 7.
                viewModel.setCommentRank(rating*2);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_right:
                // Sends the current text of both fields as it is; no check for empty fields is
                // made here.
                viewModel.addToComment(viewModel.getBookId(),dataBinding.etCommtentTitle.getText().toString(),dataBinding
                        .etCommtent.getText().toString());
                break;
        }
    }
}
