/*
 * Shows the books of one subject, named by the list_id and list_name intent extras, as a paged
 * PullRecyclerView list filled by SubjectDetailsViewModel. It uses the same adapter, notify and
 * onLoad pattern as the subject list. The header draws under the status bar, with the title bar
 * made taller to cover it. A scroll listener moves the background image up as the list scrolls,
 * clamped so its lower part stays behind the title bar. The same listener slides the title text up
 * until it settles centred in the bar.
 */
package com.priritor.baiwancangshu.ui.subject;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivitySubjectDetailsBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.viewmodel.SubjectDetailsViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.MultiTypeAdapter;
import com.talratra.baselib.utlis.ScreenUtils;

public class SubjectDetailsActivity extends BaseActivity<ActivitySubjectDetailsBinding, SubjectDetailsViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter, PullRecyclerView.OnPullListener {

    MultiTypeAdapter adapter;

    LinearLayoutManager layoutManager;

    TextView tvTitle;

    @Override
    protected boolean isPaddingStatusBar() {
        // Turns off status-bar padding so the header image reaches the top edge; the title bar
        // height is extended below to make up for it.
        return false;
    }

    @Override
    public SubjectDetailsViewModel newViewModel() {
        return new SubjectDetailsViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_subject_details;
    }

    @Override
    protected void initView() {
        View titleBar = dataBinding.layoutTitleBar;
        // Adds the status bar height to the title bar's existing height, so its content sits below
        // the status bar.
        titleBar.getLayoutParams().height += ScreenUtils.getStatusBarHeight(context);

        tvTitle = (TextView) barLayout.findViewById(R.id.tv_title);

        // getExtras must not be null, or this line throws NullPointerException; a missing key
        // gives a null title or list id.
        setTitleTv(getIntent().getExtras().getString("list_name"));
        dataBinding.setViewModel(viewModel);
        viewModel.setListId(getIntent().getExtras().getString("list_id"));

        layoutManager = new LinearLayoutManager(context);
        adapter = new MultiTypeAdapter(context);
        viewModel.setAdapter(adapter);
        adapter.setPresenter(this);
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        dataBinding.recyclerView.setOnPullListener(this);
        dataBinding.recyclerView.getPullAdapter().setEndView(AppUtils.createEndView(context));
        // Collapses the header image and moves the title as the list scrolls
        dataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Running sum of every dy since the listener was added, which is the list's scroll
            // offset in pixels.
            int y = 0;

            // barHeight and titleHeight start at 0 and are measured on the first scroll where the
            // views report a height.
            int barHeight;

            int titleHeight;

            // May be read before the bar is laid out, so onScrolled reads it again while it is
            // still 0 or less.
            int barY = getBarY();

            // The same LayoutParams objects are changed and set back on each scroll.
            FrameLayout.LayoutParams lpIv = (FrameLayout.LayoutParams) dataBinding.barBgBook.getLayoutParams();
            RelativeLayout.LayoutParams lpTv = (RelativeLayout.LayoutParams) dataBinding.tvTitle.getLayoutParams();

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                y += dy;
                int newy = y;
                // Clamps the image shift to its height minus the title bar height. For an image of
                // 600px and a bar of 200px the limit is 400, so y = 500 gives topMargin -400.
                if (newy > dataBinding.barBgBook.getHeight() - dataBinding.layoutTitleBar.getHeight()) {
                    newy = dataBinding.barBgBook.getHeight() - dataBinding.layoutTitleBar.getHeight();
                }
                lpIv.topMargin = -newy;
                dataBinding.barBgBook.setLayoutParams(lpIv);

                if(barY <=0)
                    barY = getBarY();

                if(barHeight <= 0)
                    barHeight = barLayout.getHeight() - ScreenUtils.getStatusBarHeight(context);

                if(titleHeight <= 0)
                    titleHeight = dataBinding.tvTitle.getHeight();

                // The title's bottom margin rises one pixel per pixel scrolled. With barY 300,
                // 85dp at 255px, titleHeight 60 and y 0, tY is -15. With barHeight 200 the limit
                // is 100 - 30 = 70, which tY passes once y goes above 85.
                int tY = barY-(ScreenUtils.dpToPxInt(85) -y) - titleHeight;
                if(tY<= barHeight/2 -titleHeight/2){
                    lpTv.bottomMargin = tY;
                }else{
                    // Past that point the title is pinned to the vertical centre of the bar,
                    // leaving out the status bar height.
                    lpTv.bottomMargin = barLayout.getHeight()/2 - dataBinding.tvTitle.getHeight()/2 - ScreenUtils.getStatusBarHeight(context)/2;
                }
                // Centres the title horizontally in the title bar on each scroll, using the
                // current widths.
                lpTv.leftMargin = dataBinding.layoutTitleBar.getWidth()/2 - dataBinding.tvTitle.getWidth()/2;
                dataBinding.tvTitle.setLayoutParams(lpTv);
            }

            private int getBarY(){
                // Returns the bar's bottom edge in window coordinates, which is its top y from
                // getLocationInWindow plus its height.
                int[] location = new int[2];
                barLayout.getLocationInWindow(location);
                return location[1] + barLayout.getHeight();
            }
        });
    }

    public void notifyDataSetChanged() {
        dataBinding.recyclerView.getPullAdapter().notifyDataSetChanged();
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        dataBinding.recyclerView.getPullAdapter().notifyItemRangeInserted(positionStart,itemCount);
    }

    @Override
    protected View getTargetView() {
        return dataBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_book:
                // The row's tag must be the book id String that the details screen is opened with.
                AppUtils.gotoBookDetailsActivity(context, (String) v.getTag());
                break;
        }
    }

    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        dataBinding.recyclerView.setLoading(false);
    }

    @Override
    public void onLoad() {
        // Same paging rule as the subject list: if nextPage is true the load view is shown, and if
        // it is false the end view is shown and loading is cleared.
        if (viewModel.nextPage()) {
            dataBinding.recyclerView.showLoadView();
        } else {
            dataBinding.recyclerView.showEndView();
            dataBinding.recyclerView.setLoading(false);
        }
    }
}
