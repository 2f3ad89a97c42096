/*
 * Shows the details page for one book. It reads a book id from the intent extras or from a
 * deep-link URI, hands it to BookDetailsViewModel, and binds the view model's data, a comment list
 * and a recommendation block into a scroll view with a collapsing header. Scrolling moves the
 * header image and slides the title text from the book name's position into the centred title bar.
 * A single click handler covers download, reading, shelf, comment, reward, share and VIP actions,
 * mostly by opening other screens through AppUtils. Otto handlers patch the loaded comment,
 * reward, shelf and VIP data in place when other screens post events.
 */
package com.priritor.baiwancangshu.ui.book;

import android.animation.LayoutTransition;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.AddReplyEvent;
import com.priritor.baiwancangshu.bena.BookReadRecord;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.bena.CommentInfoBean;
import com.priritor.baiwancangshu.databinding.ActivityBookDetailsBinding;
import com.priritor.baiwancangshu.event.AddCommentEvent;
import com.priritor.baiwancangshu.event.AddToShelfEvent;
import com.priritor.baiwancangshu.event.CommentLikeEvent;
import com.priritor.baiwancangshu.event.RewardEvent;
import com.priritor.baiwancangshu.event.UserInfoEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.dialog.SubscriptionDialog;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.BookDetailsViewModel;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.ScreenUtils;
import com.talratra.baselib.widget.AbdeckschieberScrollView;

import java.util.List;

public class BookDetailsActivity extends BaseActivity<ActivityBookDetailsBinding, BookDetailsViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter {

    SingleTypeAdapter commentAdapter;
    /**
     * Built on the first download tap that has a chapter list, then reused; onResume refreshes it.
     */
    SubscriptionDialog subscriptionDialog;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_details;
    }

    /**
     * The layout draws under the status bar, so initView makes room for it by growing the title
     * bar and padding the header by the status bar height.
     */
    @Override
    protected boolean isPaddingStatusBar() {
        return false;
    }

    /**
     * Lets a link-launched page behave like a normal launch: a non-empty book_id query parameter
     * on the intent's URI is copied into the extras. It must run before initView reads the book
     * id.
     */
    public void fromH5() {
        Uri uridata = getIntent().getData();
        if (uridata != null) {
            String id = uridata.getQueryParameter("book_id");
            if (!TextUtils.isEmpty(id)) {
                Bundle bundle = new Bundle();
                bundle.putString("book_id", id);
                getIntent().putExtras(bundle);
            }
        }
    }

    @Override
    protected void initView() {
        fromH5();
        dataBinding.layoutTitleBar.getLayoutParams().height += ScreenUtils.getStatusBarHeight(context);
        dataBinding.layoutHead.setPadding(dataBinding.layoutHead.getPaddingLeft(), dataBinding.layoutHead.getPaddingTop() + ScreenUtils.getStatusBarHeight(context), dataBinding.layoutHead.getPaddingRight(), dataBinding.layoutHead.getPaddingBottom());
        dataBinding.setViewModel(viewModel);
        viewModel.setBookId(getIntent().getStringExtra("book_id"));
        setBarButton(R.id.bt_right, R.mipmap.ic_share, "", this);
        setBarButton(R.id.bt_left, R.mipmap.ic_back_default, "", this);
        dataBinding.scrollView.setScrollViewListener(new AbdeckschieberScrollView.ScrollViewListener() {
            // These are measured lazily: when this listener is built the views may not be laid out
            // yet, so any value that is still zero or less is re-read on each scroll until it
            // becomes positive.
            int titleHeight;
            int barHeight;
            int[] location = new int[2];
            // barY is the window Y of barLayout's bottom edge, read once here and again on scroll
            // while it is still zero or less.
            int barY = getBarY();
            FrameLayout.LayoutParams lpIv = (FrameLayout.LayoutParams) dataBinding.barBgBook.getLayoutParams();
            RelativeLayout.LayoutParams lpTv = (RelativeLayout.LayoutParams) dataBinding.tvTitle.getLayoutParams();

            @Override
            public void onScrollChanged(int newx, int newy, int oldx, int oldy) {
                // The scroll is clamped so the header image moves up by at most its height minus
                // the title bar's height, which leaves that strip visible. For example, a 600px
                // image under a 150px bar stops after 450px, so a scroll of 500 sets topMargin to
                // -450.
                newy = (newy > dataBinding.barBgBook.getHeight() - dataBinding.layoutTitleBar.getHeight()) ? dataBinding.barBgBook.getHeight() - dataBinding.layoutTitleBar.getHeight() : newy;
                lpIv.topMargin = -newy;
                dataBinding.barBgBook.setLayoutParams(lpIv);
                dataBinding.tvBookName.getLocationInWindow(location);


                if (barY <= 0) {
                    barY = getBarY();
                }
                if (barHeight <= 0) {
                    barHeight = barLayout.getHeight() - ScreenUtils.getStatusBarHeight(context);
                }
                if (titleHeight <= 0) {
                    titleHeight = dataBinding.tvTitle.getHeight();
                }
                // y is how far the book name's top has risen past the point one title height above
                // the bar's bottom edge. It is negative while the name is below that point.
                int y = barY - location[1] - titleHeight;
                // While y is at most half the bar height minus half the title height, the title's
                // bottom margin follows y, so the title rises with the name. Beyond that it is
                // pinned at the vertically centred margin. With barHeight 100 and titleHeight 40
                // the threshold is 30: y = 20 gives a margin of 20, and y = 50 uses the centred
                // value.
                if (y <= (barHeight / 2 - titleHeight / 2)) {
                    lpTv.bottomMargin = y;
                } else {
                    lpTv.bottomMargin = barLayout.getHeight() / 2 - dataBinding.tvTitle.getHeight() / 2 - ScreenUtils.getStatusBarHeight(context) / 2;
                }
                // Horizontally, the title sits at the book name's x while y is negative. After
                // that it moves right by y, capped where it is centred in the title bar. For
                // example, with name x 40, y 30, bar width 1000 and title width 200, the margin is
                // min(70, 400) = 70.
                if (y < 0) {
                    lpTv.leftMargin = location[0];
                } else {
                    lpTv.leftMargin = location[0] + y > dataBinding.layoutTitleBar.getWidth() / 2 - dataBinding.tvTitle.getWidth() / 2 ? dataBinding.layoutTitleBar.getWidth() / 2 - dataBinding.tvTitle.getWidth() / 2 : location[0] + y;
                }
                dataBinding.tvTitle.setLayoutParams(lpTv);
            }
        });
        // Animates the intro's parent over 100 ms when the intro expands after a tv_intro click.
        ViewGroup viewGroup = (ViewGroup) dataBinding.tvIntro.getParent();
        LayoutTransition transition = new LayoutTransition();
        transition.setDuration(100);
        viewGroup.setLayoutTransition(transition);
        commentAdapter = new SingleTypeAdapter(context, R.layout.item_book_details_comment);
        commentAdapter.setPresenter(this);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.recyclerView.setAdapter(commentAdapter);
        dataBinding.setOnPageChangeListener(dataBinding.layoutRecommend.indicatorView);
        dataBinding.btDownload.setOnClickListener(this);
        dataBinding.btReading.setOnClickListener(this);
        dataBinding.btAddRack.setOnClickListener(this);
        dataBinding.btChapterList.setOnClickListener(this);
        dataBinding.btComment.setOnClickListener(this);
        dataBinding.setOnClick(this);
        // Pull-to-refresh reloads the details from the network; the spinner is stopped in
        // hideWaitDialog.
        dataBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.netBookDetail();
            }
        });
        // Refresh is enabled only while the scroll view is at the very top, so a downward pull
        // inside scrolled content scrolls instead of refreshing.
        dataBinding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (dataBinding.swipeRefresh != null) {
                    dataBinding.swipeRefresh.setEnabled(dataBinding.scrollView.getScrollY() == 0);
                }
            }
        });
    }

    /**
     * Returns barLayout's top Y in the window plus its height, which is its bottom edge.
     */
    private int getBarY() {
        int[] location = new int[2];
        barLayout.getLocationInWindow(location);
        return location[1] + barLayout.getHeight();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An existing download dialog is refreshed each time the page returns to the foreground.
        if (subscriptionDialog != null) {
            subscriptionDialog.refresh();
        }
    }

    @Override
    public BookDetailsViewModel newViewModel() {
        return new BookDetailsViewModel(this);
    }

    /**
     * Line limit for the intro: 3 until the first tap, then 100 for the rest of the page's life.
     */
    int maxLines = 3;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_download:
                UmengUtils.bookDownloadOnClick(context);
                List<ChapterInfoBean> chapterInfoBeanList = viewModel.getChapterList();
                // The dialog is built once, with the chapter list available at that moment. While
                // the list is still null, the tap does nothing beyond the click report.
                if (subscriptionDialog == null && chapterInfoBeanList != null) {
                    subscriptionDialog = new SubscriptionDialog(this, viewModel.getBookId(), chapterInfoBeanList);
                }
                if (chapterInfoBeanList != null) {
                    subscriptionDialog.show();
                }
                break;
            case R.id.bt_reading:
                // A locally stored reading record takes priority and resumes at its chapter and
                // page. Otherwise the server's readRecord chapter is used, or "0" when it is
                // empty, at page 0.
                BookReadRecord bookReadRecord = DbUtil.getBookReadRecord(viewModel.getBookId());
                if ("0".equals(viewModel.getBookDetails().getBookInfo().getReadRecord())) {
                    UmengUtils.bookFreeOnClick(context);
                }
                if (bookReadRecord == null) {
                    String readRecordChapter = viewModel.getBookDetails().getBookInfo().getReadRecord();
                    AppUtils.gotoReadActivity(context, viewModel.getBookId(),
                            TextUtils.isEmpty(readRecordChapter) ? "0" : readRecordChapter,
                            viewModel.getBookDetails().getBookInfo().getBookName(), 0,
                            viewModel.getBookDetails().getBookInfo().isShelf());
                } else {
                    AppUtils.gotoReadActivity(context, viewModel.getBookId(), bookReadRecord.getChapterId(), viewModel.getBookDetails().getBookInfo().getBookName(), bookReadRecord.getPage(), viewModel.getBookDetails().getBookInfo().isShelf());
                }
                break;
            case R.id.bt_add_rack:
                UmengUtils.bookAddShelfOnClick(context);
                viewModel.addToShelf();
                break;
            case R.id.tv_vip_tip:
                // Logged-out users go to login, and logged-in users with neither VIP nor MVip go
                // to the membership payment screen. Members only trigger a report, chosen by
                // whether the book itself is VIP.
                if (DbUtil.isLogin()) {
                    if (!DbUtil.getUser().isVip() && !DbUtil.getUser().isMVip()) {
                        AppUtils.gotoPayMVipActivity(context);
                    } else {
                        if (viewModel.getBookDetails().getBookInfo().isVip()) {
                            UmengUtils.uMeng184(context);
                        } else {
                            UmengUtils.uMeng185(context);
                        }
                    }
                } else {
                    AppUtils.gotoLoginActivity(context);
                }
                break;
            case R.id.tv_intro:
                // The first tap raises the limit to 100 lines and shrinks the arrow to zero width.
                // Later taps keep it expanded; nothing here collapses it again.
                if (maxLines <= 3) {
                    maxLines = 100;
                    dataBinding.ivBookArrow.getLayoutParams().width = 0;
                }
                dataBinding.tvIntro.setMaxLines(maxLines);
                dataBinding.ivBookArrow.requestLayout();
                break;
            case R.id.bt_chapter_list:
                UmengUtils.bookCatalogOnClick(context);
                AppUtils.gotoChapterListActivity(context, viewModel.getBookId(), viewModel.getBookDetails().getBookInfo().getBookName(), viewModel.getBookDetails().getBookInfo().isShelf());
                break;
            case R.id.bt_reward:
                AppUtils.gotoRewardActivity(context, viewModel.getBookId(), viewModel.getBookDetails().getBookInfo().getBookName());
                break;
            case R.id.bt_add_comment:
                UmengUtils.commentOnClick(context);
                if (DbUtil.isLogin()) {
                    AppUtils.gotoCommentActivity(context, viewModel.getBookId());
                } else {
                    AppUtils.gotoLoginActivity(context);
                }
                break;
            case R.id.bt_comment:
                UmengUtils.commentMoreOnClick(context);
                AppUtils.gotoCommentListActivity(context, viewModel.getBookId());
                break;
            case R.id.bt_left:
                finish();
                UmengUtils.bookReturnOnClick(context);
                break;
            case R.id.bt_right:
                // Shares the cover image, a details-page link built from the book id, the book
                // name and its description.
                AppUtils.showShare(context, viewModel.getBookDetails().getBookInfo().getImgPath(), "http://m.bookstore.example/bookdetails/" + viewModel.getBookId(), viewModel.getBookDetails().getBookInfo().getBookName(), viewModel.getBookDetails().getBookInfo().getDetail(), 1);
                break;
            case R.id.bt_like:
                UmengUtils.bookLikedOnClick(context);
                if (DbUtil.isLogin()) {
                    // The like button's tag holds its CommentInfoBean. The on-screen counter is
                    // changed in commentLikeEvent, not here.
                    CommentInfoBean commentInfoBean = (CommentInfoBean) v.getTag();
                    viewModel.commentLike(commentInfoBean.getCommentId());
                } else {
                    AppUtils.gotoLoginActivity(context);
                }
                break;
            case R.id.item_comment:
                UmengUtils.bookReplyOnClick(context);
                // The comment row's tag holds the comment id as a String.
                AppUtils.gotoCommentDetailsActivity(context, (String) v.getTag());
                break;
        }
    }

    /**
     * Also stops the pull-to-refresh spinner whenever the base class hides its waiting dialog.
     */
    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        dataBinding.swipeRefresh.setRefreshing(false);
    }

    @Subscribe
    public void addCommentEvent(AddCommentEvent event) {
        // A new comment reloads the whole book detail rather than patching the list.
        viewModel.bookDetail();
    }

    @Subscribe
    public void commentLikeEvent(CommentLikeEvent event) {
        // Only the first comment with the liked id is updated. It is marked liked and its count
        // goes up by one, e.g. "12" becomes "13", then notifyChange redraws that row.
        for (CommentInfoBean commentInfoBean : viewModel.getCommentList()) {
            if (commentInfoBean.getCommentId().equals(event.getCommentId())) {
                commentInfoBean.setIsLiked("1");
                commentInfoBean.setCommentLiked(DataHelp.parseInt(commentInfoBean.getCommentLiked()) + 1 + "");
                commentInfoBean.notifyChange();
                break;
            }
        }
    }

    @Subscribe
    public void addReplyEvent(AddReplyEvent event) {
        // Unlike the like handler there is no break, so every comment with this id has its reply
        // count raised by one.
        for (CommentInfoBean commentInfoBean : viewModel.getCommentList()) {
            if (commentInfoBean.getCommentId().equals(event.getCommentId())) {
                commentInfoBean.setReplyNum(DataHelp.parseInt(commentInfoBean.getReplyNum()) + 1 + "");
                commentInfoBean.notifyChange();
            }
        }
    }

    @Subscribe
    public void rewardEvent(RewardEvent event) {
        // Rewards for other books are ignored. For this book the new reward is appended and the
        // total string is incremented, then all view model bindings refresh.
        if (viewModel.getBookId().equals(event.getBookId())) {
            viewModel.getBookDetails().getRewardInfo().getRewardList().add(event.getReward());
            int total = DataHelp.parseInt(viewModel.getBookDetails().getRewardInfo().getTotal());
            total++;
            viewModel.getBookDetails().getRewardInfo().setTotal(total + "");
            viewModel.notifyChange();
        }
    }

    @Subscribe
    public void addToShelfEvent(AddToShelfEvent event) {
        if (viewModel.getBookId().equals(event.getBookId())) {
            // Marks the book as shelved with "1" and refreshes only the bookDetails binding.
            viewModel.getBookDetails().getBookInfo().setIsShelf("1");
            viewModel.notifyPropertyChanged(BR.bookDetails);
        }
    }

    @Subscribe
    public void userInfoEvent(UserInfoEvent event) {
        // User info changes can alter VIP status, so the VIP tip and icon bindings are
        // re-evaluated.
        viewModel.notifyPropertyChanged(BR.vipTip);
        viewModel.notifyPropertyChanged(BR.vipIcon);
    }

    @Override
    protected View getTargetView() {
        return dataBinding.getRoot();
    }

}
