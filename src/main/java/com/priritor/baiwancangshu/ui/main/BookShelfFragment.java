/*
 * Shows the user's bookshelf as a 3-column grid inside a scroll view, with a header area above it,
 * and keeps the grid in step with Otto events. viewModel.shelfsList() reloads the shelf at
 * startup, on pull-to-refresh, and on user-change and add-to-shelf events; hideWaitDialog ends the
 * refresh spinner. ReadConfig.getSheifType() picks the layout. Type 2 hides the header and keeps
 * the top bar opaque. Any other value shows the header, and type 1 also fades the bar in as the
 * user scrolls. Tapping a book opens the reader at its saved record, and a long press opens shelf
 * management. Read-progress and newest-chapter events update the list beans in place.
 */
package com.priritor.baiwancangshu.ui.main;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.BookShelfAdapter;
import com.priritor.baiwancangshu.base.BaseFragment;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.bena.BookReadRecord;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.databinding.FragmentBookShelfBinding;
import com.priritor.baiwancangshu.databinding.ItemBookShelfBinding;
import com.priritor.baiwancangshu.event.AddToShelfEvent;
import com.priritor.baiwancangshu.event.ReadChangeEvent;
import com.priritor.baiwancangshu.event.SaveNewestChapterEvent;
import com.priritor.baiwancangshu.event.ShelfTypeEvent;
import com.priritor.baiwancangshu.event.SignInfoEvent;
import com.priritor.baiwancangshu.event.UserChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.ui.dialog.ShelfManageDialog;
import com.priritor.baiwancangshu.ui.dialog.SigninDialog;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.BookShelfViewModel;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.BindingViewHolder;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.ScreenUtils;
import com.talratra.baselib.widget.AbdeckschieberScrollView;

public class BookShelfFragment extends BaseFragment<FragmentBookShelfBinding, BookShelfViewModel> implements View.OnClickListener,
        BaseViewAdapter.Presenter, View.OnLongClickListener {
    /**
     * Its presenter is this fragment, so item clicks from the grid arrive in onClick.
     */
    BookShelfAdapter myBookAdapter;


    @Override
    public int getLayoutResID() {
        return R.layout.fragment_book_shelf;
    }

    @Override
    public BookShelfViewModel newViewModel() {
        return new BookShelfViewModel(this);
    }

    @Override
    protected void initView() {
        LinearLayout headBookShelf = dataBinding.headBookShelf;
        // Adds the status bar height to the header's existing top padding and height so its
        // content clears the status bar. For example, a 72 px status bar plus a 200.7dp header
        // converting to 602 px gives a 674 px header.
        int paddingLeft = dataBinding.headBookShelf.getPaddingLeft();
        int paddingTop = dataBinding.headBookShelf.getPaddingTop();
        headBookShelf.setPadding(paddingLeft, ScreenUtils.getStatusBarHeight(context) + paddingTop,
                dataBinding.headBookShelf.getPaddingRight(), dataBinding.headBookShelf.getPaddingBottom());
        dataBinding.headBookShelf.getLayoutParams().height = ScreenUtils.dpToPxInt(200.7f) + ScreenUtils.getStatusBarHeight(context);

        barLayout.setBackgroundColor(getResources().getColor(R.color.bg_white));
        // Called directly rather than through the bus so the current shelf type is applied before
        // the first load; the event argument is never read, so null is accepted.
        setShelfType(null);
        viewModel.shelfsList();
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
        setTitleTv("小猫阅读");
        setBarButton(R.id.bt_left, R.mipmap.ic_book_shelf_other, null, this);
        setBarButton(R.id.bt_right, R.mipmap.ic_search_black, null, this);
        myBookAdapter = new BookShelfAdapter(context);
        myBookAdapter.setPresenter(this);
        dataBinding.setAdapter(myBookAdapter);
        // The span count of 3 must match spanCount in the decorator below, or items get the wrong
        // column gravity.
        dataBinding.setLayoutManager(new GridLayoutManager(context, 3));
        myBookAdapter.setDecorator(new BaseViewAdapter.Decorator() {
            int spanCount = 3;

            @Override
            public void decorator(BindingViewHolder holder, int position, int viewType) {
                // The position modulo 3 gives the column, and each book is pushed toward its edge
                // of the grid. Position 3 gives 0, so the book aligns left. Position 4 gives 1, so
                // it is centred. Position 5 gives 2, so it aligns right.
                int result = position % spanCount;
                ItemBookShelfBinding binding = (ItemBookShelfBinding) holder.getBinding();
                if (result == 0) {
                    ((LinearLayout.LayoutParams) binding.btBook.getLayoutParams()).gravity = Gravity.LEFT;
                } else if (result == spanCount - 1) {
                    ((LinearLayout.LayoutParams) binding.btBook.getLayoutParams()).gravity = Gravity.RIGHT;
                } else {
                    ((LinearLayout.LayoutParams) binding.btBook.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
                }
                // The long-click listener is attached on every bind, because holders are reused
                // for different positions.
                binding.btBook.setOnLongClickListener(BookShelfFragment.this);
            }
        });
        dataBinding.scrollView.setScrollViewListener(new AbdeckschieberScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // The bar's alpha follows the scroll, clamped to the range 0 to 1 and then scaled
                // to 0 to 255. At y=225 the scale is 0.5 and the alpha is 127; from y=450 on the
                // bar is fully opaque. Only type 1 fades; type 2 keeps the alpha of 255 set in
                // setShelfType.
                double scale = y / 450f;
                if (scale >= 1)
                    scale = 1;
                if (scale <= 0)
                    scale = 0;
                if (ReadConfig.getSheifType() == 1) {
                    barLayout.getBackground().setAlpha((int) (255 * scale));
                }

                // Once the header has scrolled up under the bar, the second recommend float copies
                // the first's visibility. With the header gone, scrollMax is 0, so every y of 0 or
                // more meets the condition and the float always mirrors.
                int scrollMax = 0;
                if (dataBinding.headBookShelf.getVisibility()!=View.GONE){
                    scrollMax=dataBinding.headBookShelf.getHeight();
                }
                if (y >= scrollMax-barLayout.getHeight()) {
                    dataBinding.floatRecommend2.setVisibility(dataBinding.floatRecommend1.getVisibility());
                } else {
                    dataBinding.floatRecommend2.setVisibility(View.INVISIBLE);
                }
            }
        });

        dataBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.shelfsList();
            }
        });

        // Pull-to-refresh is allowed only while the scroll view is at the very top, so a downward
        // drag inside the content scrolls instead of refreshing.
        dataBinding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (dataBinding.swipeRefresh == null)
                    return;
                dataBinding.swipeRefresh.setEnabled(dataBinding.scrollView.getScrollY() == 0);
            }
        });
    }

    @Subscribe
    public void setShelfType(ShelfTypeEvent event) {
        // In type 2 the top padding equals the status bar plus 44dp, which keeps the list below
        // the opaque bar.
        if (ReadConfig.getSheifType() == 2) {
            dataBinding.headBookShelf.setVisibility(View.GONE);
            dataBinding.floatRecommend2.setVisibility(View.INVISIBLE);
            dataBinding.scrollView.setPadding(0, ScreenUtils.getStatusBarHeight(context) + ScreenUtils.dpToPxInt(44f), 0, 0);
            barLayout.getBackground().setAlpha(255);
            // Resetting the scroll makes the bar alpha and the float visibility match the new
            // layout from the top.
            dataBinding.scrollView.scrollTo(0, 0);
        } else {
            dataBinding.headBookShelf.setVisibility(View.VISIBLE);
            dataBinding.floatRecommend2.setVisibility(View.INVISIBLE);
            dataBinding.scrollView.setPadding(0, 0, 0, 0);
            barLayout.getBackground().setAlpha(0);
            dataBinding.scrollView.scrollTo(0, 0);
        }
    }

    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        // Hiding the wait dialog also stops the pull-to-refresh spinner, so every finished load
        // ends a refresh.
        dataBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_left:
                new ShelfManageDialog(context, viewModel.getList()).show();
                break;
            case R.id.bt_right:
                AppUtils.gotoSearchActivity(context);
                break;

            case R.id.bt_read_recod:
                // The tag holds a book id string; a null or empty tag does nothing.
                String bookId1 = (String) v.getTag();
                if (!TextUtils.isEmpty(bookId1)) {
                    AppUtils.gotoBookDetailsActivity(context, bookId1);
                }
                break;
            case R.id.bt_today_free:
                String bookId = (String) v.getTag();
                if (!TextUtils.isEmpty(bookId)) {
                    AppUtils.gotoBookDetailsActivity(context, bookId);
                }
                break;
            case R.id.bt_sign_in:
                // Signing in requires a logged-in user; otherwise the login screen opens.
                if (DbUtil.isLogin()) {
                    UmengUtils.signOnClick(context);
                    new SigninDialog(context, viewModel.getSignInfo()).show();
                } else {
                    AppUtils.gotoLoginActivity(context);
                }
                break;
            case R.id.float_recommend_1:
            case R.id.float_recommend_2:
                AdvertiseInfoBean recommend = viewModel.getRecommendInfo();
                AppUtils.gotoAdvertiseActivity(context, recommend);
                UmengUtils.recommendOnClick(context);
                break;
            case R.id.iv_close_1:
            case R.id.iv_close_2:
                // Closing either float clears the recommend value and notifies BR.recommend so
                // both bound floats update.
                viewModel.setRecommend("");
                viewModel.notifyPropertyChanged(BR.recommend);
                UmengUtils.recommendCloseOnClick(context);
                break;

            case R.id.bt_book:
                ShelfInfoBean bean = (ShelfInfoBean) v.getTag();
                // A locally saved read record takes priority. Without one, the bean's chapter is
                // used and a chapter of "0" or empty becomes "1", starting at page 0.
                BookReadRecord bookReadRecord = DbUtil.getBookReadRecord(bean.getBookId());
                if (bookReadRecord == null) {
                    String chapterId = bean.getChapterId();
                    if ("0".equals(chapterId)||TextUtils.isEmpty(chapterId)){
                        chapterId="1";
                    }
                    AppUtils.gotoReadActivity(context, bean.getBookId(), chapterId, bean.getBookName(), 0, true);
                } else {
                    AppUtils.gotoReadActivity(context, bookReadRecord.getBookId(), bookReadRecord.getChapterId(), bean.getBookName(), bookReadRecord.getPage(), true);
                }
                break;
        }
    }

    @Subscribe
    public void readChangeEvent(ReadChangeEvent event) {
        // The matching bean takes the new chapter, page and progress, becomes the read record and
        // moves to index 0 so the most recently read book is shown first.
        for (int i = 0; i < viewModel.getList().size(); i++) {
            ShelfInfoBean bean = viewModel.getList().get(i);
            if (bean.getBookId().equals(event.getBookId())) {
                bean.setChapterId(event.getChapterId());
                bean.setPage(event.getPage());
                bean.setProgress(event.getProgress());
                viewModel.setReadRecod(bean);
                viewModel.getList().remove(i);
                viewModel.getList().add(0, bean);
                viewModel.notifyChange();
            }
        }
        // readRecod is notified even when no bean matched the event's book.
        viewModel.notifyPropertyChanged(BR.readRecod);
    }

    @Subscribe
    public void userChangeEvent(UserChangeEvent event) {
        // Any user change reloads the whole shelf from the view model.
        viewModel.shelfsList();
    }

    @Subscribe
    public void addToShelfEvent(AddToShelfEvent event) {
        viewModel.shelfsList();
    }

    @Subscribe
    public void signInfoEvent(SignInfoEvent event) {
        // The new sign info is stored and notified, so bindings and the next SigninDialog use it.
        viewModel.setSignInfo(event.getSignInfo());
        viewModel.notifyPropertyChanged(BR.signInfo);
    }

    @Override
    public boolean onLongClick(View v) {
        // Only book items consume the long press; other views return false so default handling
        // continues.
        boolean isLongClick = false;
        switch (v.getId()) {
            case R.id.bt_book:
                AppUtils.gotoBookShelfManageActivity(context, viewModel.getList());
                isLongClick = true;
                break;
        }
        return isLongClick;
    }

    @Subscribe
    public void saveNewestChapterEvent(SaveNewestChapterEvent event) {
        // For each bean of the event's book, upNewestTip updates it and notifyChange redraws only
        // that item.
        for (ShelfInfoBean shelfInfoBean : viewModel.getList()) {
            if (shelfInfoBean.getBookId().equals(event.getBookId())) {
                viewModel.upNewestTip(shelfInfoBean);
                shelfInfoBean.notifyChange();
            }
        }
    }

}
