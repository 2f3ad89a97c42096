/*
 * Shows one book list as a vertical list with a title header item followed by book items, loading
 * more pages on pull. Scrolling drives the header: the bar background fades in, the cover image
 * slides up, and the title text rides with the content until it reaches the middle of the bar. The
 * list id from the intent goes to BooklistDetailsViewModel, which supplies the items. Paging goes
 * through its NextPageViewModel side.
 */
package com.priritor.baiwancangshu.ui.book;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.BooklistDetailsTitle;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.databinding.ActivityBooklistDetailsBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.viewmodel.BooklistDetailsViewModel;
import com.priritor.baiwancangshu.viewmodel.NextPageViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.MultiTypeAdapter;
import com.talratra.baselib.utlis.ScreenUtils;

public class BooklistDetailsActivity extends BaseActivity<ActivityBooklistDetailsBinding, BooklistDetailsViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter, PullRecyclerView.OnPullListener {
    /**
     * View type ids that link the layouts registered in initView with the types that
     * multiViewTyper returns.
     */
    public static final int VIEW_TITLE = 1;
    public static final int VIEW_BOOK = 2;
    MultiTypeAdapter adapter;

    /**
     * The status bar is not padded here. Instead initView makes the title bar taller by the status
     * bar height, so the bar draws beneath it.
     */
    @Override
    protected boolean isPaddingStatusBar() {
        return false;
    }

    @Override
    public BooklistDetailsViewModel newViewModel() {
        return new BooklistDetailsViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_booklist_details;
    }

    @Override
    protected void initView() {
        dataBinding.layoutTitleBar.getLayoutParams().height += ScreenUtils.getStatusBarHeight(context);
        setTitleTv(getIntent().getExtras().getString("list_name"));
        dataBinding.setViewModel(viewModel);
        adapter = new MultiTypeAdapter(context);
        adapter.addViewTypeToLayoutMap(VIEW_TITLE, R.layout.item_booklist_details_title);
        adapter.addViewTypeToLayoutMap(VIEW_BOOK, R.layout.item_home_book_mid);
        adapter.setPresenter(this);
        dataBinding.setAdapter(adapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setMultiViewTyper(multiViewTyper);
        viewModel.setListId(getIntent().getExtras().getString("list_id"));
        dataBinding.recyclerView.setOnPullListener(this);
        dataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Total vertical scroll offset, built up from each dy.
            int y = 0;
            //计算到达变色的记录值
            int barY = getBarY();
            int barHeight;
            int titleHeight;
            //顶部背景图片位置
            FrameLayout.LayoutParams lpIv = (FrameLayout.LayoutParams) dataBinding.barBgBook.getLayoutParams();
            //动态移动标题
            RelativeLayout.LayoutParams lpTv = (RelativeLayout.LayoutParams) dataBinding.tvTitle.getLayoutParams();

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                y += dy;
                //背景透明变化
                double scale = y / 450F;
                if (scale >= 1) {
                    scale = 1;
                }
                if (scale <= 0) {
                    scale = 0;
                }
                dataBinding.layoutBarBg.setAlpha((float) scale);

                int newy = y;
                //减去标题栏高度,限制顶部图片的移动距离
                if (newy > dataBinding.barBgBook.getHeight() - dataBinding.layoutTitleBar.getHeight()) {
                    newy = dataBinding.barBgBook.getHeight() - dataBinding.layoutTitleBar.getHeight();
                }
                lpIv.topMargin = -newy;
                dataBinding.barBgBook.setLayoutParams(lpIv);

                //滑动定位标题
                //重置计算到达变色的记录值
                if (barY <= 0) {
                    barY = getBarY();
                }
                // These heights are 0 before layout, so they are read lazily until they become
                // positive.
                if (barHeight <= 0) {
                    barHeight = barLayout.getHeight() - ScreenUtils.getStatusBarHeight(context);
                }
                if (titleHeight <= 0) {
                    titleHeight = dataBinding.tvTitle.getHeight();
                }
                // Example: with barY 300, 167dp equal to 500 px, y 100 and titleHeight 40, tY is
                // 300 - 400 - 40 = -140. That is below the threshold, so the title follows the
                // scroll.
                int tY = barY - (ScreenUtils.dpToPxInt(167) - y) - titleHeight;
                // This is the margin that centres the title inside the bar, not counting the
                // status bar. With barHeight 150 and titleHeight 40 it is 55.
                int christmas = barHeight / 2 - titleHeight / 2;

                //重置Y轴
                if (tY <= christmas) {
                    lpTv.bottomMargin = tY;
                } else {
                    //将标题移动到最后看得见的地方
                    lpTv.bottomMargin = barLayout.getHeight() / 2 - dataBinding.tvTitle.getHeight() / 2 - ScreenUtils.getStatusBarHeight(context) / 2;
                }
                // Keeps the title horizontally centred in the title bar as its width changes.
                lpTv.leftMargin = dataBinding.layoutTitleBar.getWidth() / 2 - dataBinding.tvTitle.getWidth() / 2;
                dataBinding.tvTitle.setLayoutParams(lpTv);
            }

            /**
             * 取标题栏底部的Y轴坐标值
             * @return Y轴坐标值
             */
            private int getBarY() {
                int[] location = new int[2];
                //获取标题栏在窗体中的坐标
                barLayout.getLocationInWindow(location);
                return location[1] + barLayout.getHeight();
            }
        });
    }

    @Override
    protected View getTargetView() {
        return dataBinding.getRoot();
    }

    MultiTypeAdapter.MultiViewTyper multiViewTyper = new MultiTypeAdapter.MultiViewTyper() {
        @Override
        public int getViewType(Object item) {
            if (item instanceof BooklistDetailsTitle) {
                return VIEW_TITLE;
            } else if (item instanceof HomeEight) {
                return VIEW_BOOK;
            } else {
                return 0;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_book:
                // The clicked book view's tag holds the book id passed to the details screen.
                AppUtils.gotoBookDetailsActivity(context, (String) v.getTag());
                break;
        }
    }

    @Override
    public void onLoad() {
        // When nextPage() returns true a request is under way and the loading footer shows.
        // Otherwise the list shows its end footer and leaves the loading state.
        if (((NextPageViewModel) viewModel).nextPage()) {
            dataBinding.recyclerView.showLoadView();
        } else {
            dataBinding.recyclerView.showEndView();
            dataBinding.recyclerView.setLoading(false);
        }
    }

    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        // Leaves the pull list's loading state each time the wait dialog is hidden.
        dataBinding.recyclerView.setLoading(false);
    }
}
