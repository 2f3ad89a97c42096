/*
 * Lists one book's bookmarks through BookMarkListViewModel and a BookMarkAdapter. The host must
 * call the book id, name and shelf setters before the view is set up, since initView copies them
 * into the view model only once. Tapping a bookmark opens the reader at it and closes the host
 * activity. The more button deletes that bookmark, and an Otto handler reloads the list for
 * logged-in users when bookmarks change.
 */
package com.priritor.baiwancangshu.ui.book;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.BookMarkAdapter;
import com.priritor.baiwancangshu.base.BaseFragment;
import com.priritor.baiwancangshu.bena.BookMark;
import com.priritor.baiwancangshu.databinding.FragmentBookMarkListBinding;
import com.priritor.baiwancangshu.event.BookMarkChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.BookMarkListViewModel;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.squareup.otto.Subscribe;

public class BookMarkListFragment extends BaseFragment<FragmentBookMarkListBinding, BookMarkListViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter {

    BookMarkAdapter adapter;
    String bookId;
    String bookName;
    boolean isShelf;

    @Override
    protected boolean isPaddingStatusBar() {
        return false;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_book_mark_list;
    }

    @Override
    protected void initView() {
        // The adapter survives view recreation, so an existing one is kept and only rebound to the
        // new views.
        if (adapter==null){
            adapter = new BookMarkAdapter();
        }
        adapter.setPresenter(this);
        dataBinding.setViewModel(viewModel);
        dataBinding.setAdapter(adapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setOnClick(this);
        // Values set through the setters after this point stay in the fragment's fields and never
        // reach the view model.
        viewModel.setBookId(bookId);
        viewModel.setBookName(bookName);
        viewModel.setShelf(isShelf);
    }

    @Override
    public BookMarkListViewModel newViewModel() {
        return new BookMarkListViewModel(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_book_mark:
                UmengUtils.markReadOnClick(context);
                // The row's tag is its BookMark.ListBean; the host activity is closed right after
                // the reader is started.
                AppUtils.gotoReadActivity(context,viewModel.getBookMark(), (BookMark.ListBean) v.getTag(),viewModel.getBookName(),viewModel.isShelf());
                getActivity().finish();
                break;
            case R.id.more_view:
                // Here the tag is the row position as an Integer, used to find the bookmark id in
                // the adapter's list.
                viewModel.deleteBookmark(((BookMark.ListBean) adapter.getList().get((int) v.getTag())).getBookmarkId());
                break;
        }
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setShelf(boolean shelf) {
        isShelf = shelf;
    }

    @Override
    protected View getTargetView() {
        return dataBinding.recyclerView;
    }

    @Subscribe
    public void bookMarkChangeEvent(BookMarkChangeEvent event) {
        // Logged-out users get no reload when bookmarks change.
        if (DbUtil.isLogin()) {
            viewModel.bookmarksList();
        }
    }
}
