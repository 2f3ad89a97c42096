/*
 * Hosts a two-page ViewPager with the chapter list first and the bookmarks second. Two tab buttons
 * sit above it. Book id, name, chapter id and shelf flag are read from the intent into
 * ChapterAndBookMarkViewModel and then copied into each fragment. currentItem keeps the pager page
 * and the tab styling in step, and it is reached both from tab clicks and from swipes. Analytics
 * page tracking is done here directly with MobclickAgent rather than through the base class.
 */
package com.priritor.baiwancangshu.ui.book;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.FragmentAdapter;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityChapterListBinding;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.ChapterAndBookMarkViewModel;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ChapterListActivity extends BaseActivity<ActivityChapterListBinding, ChapterAndBookMarkViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter {
    private List<Fragment> fragments = new ArrayList<>();
    BookMarkListFragment bookMarkListFragment;
    ChapterListFragment chapterListFragment;

    @Override
    protected boolean isUmeng() {
        // Returning false goes with the direct MobclickAgent calls in onResume and onPause below.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_chapter_list;
    }

    @Override
    protected void initView() {
        setTitleTv("章节目录");
        // All four values come from the intent extras, so the launching intent must supply them.
        viewModel.setBookId(getIntent().getExtras().getString("book_id"));
        viewModel.setBookName(getIntent().getExtras().getString("book_name"));
        viewModel.setChapterId(getIntent().getExtras().getString("chapter_id"));
        viewModel.setShelf(getIntent().getExtras().getBoolean("is_shelf"));
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);

        // Each fragment is built once per activity instance and gets its book data before it goes
        // to the adapter.
        if (bookMarkListFragment == null) {
            bookMarkListFragment = new BookMarkListFragment();
            bookMarkListFragment.setShelf(viewModel.isShelf());
            bookMarkListFragment.setBookName(viewModel.getBookName());
            bookMarkListFragment.setBookId(viewModel.getBookId());
        }
        if (chapterListFragment == null) {
            chapterListFragment = new ChapterListFragment();
            chapterListFragment.setShelf(viewModel.isShelf());
            chapterListFragment.setBookName(viewModel.getBookName());
            chapterListFragment.setBookId(viewModel.getBookId());
            chapterListFragment.setChapterId(viewModel.getChapterId());
        }
        // Clearing first keeps the order fixed at chapters then bookmarks, which must match the
        // case indexes in currentItem.
        fragments.clear();
        fragments.add(chapterListFragment);//目录
        fragments.add(bookMarkListFragment);//书签
        dataBinding.setPagerAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));

        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping routes here so the tab styling follows the page. The setCurrentItem call
                // inside then targets the page already shown.
                currentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 切换标签
     *
     * @param item 0.目录,1.书签
     */
    private void currentItem(int item) {
        // Each case styles the chosen tab yellow with white text and resets the other tab to black
        // text.
        switch (item) {
            case 0:
                dataBinding.viewPager.setCurrentItem(0);
                dataBinding.btChapterList.setBackgroundResource(R.drawable.round_yellow);
                dataBinding.btChapterList.setTextColor(getResources().getColor(R.color.font_white));
                dataBinding.btBookMark.setTextColor(getResources().getColor(R.color.font_black));
                // A colour of 0 is fully transparent, which clears the rounded background from the
                // tab that is not selected.
                dataBinding.btBookMark.setBackgroundColor(0);
                break;
            case 1:
                dataBinding.viewPager.setCurrentItem(1);
                dataBinding.btBookMark.setBackgroundResource(R.drawable.round_yellow);
                dataBinding.btBookMark.setTextColor(getResources().getColor(R.color.font_white));
                dataBinding.btChapterList.setTextColor(getResources().getColor(R.color.font_black));
                dataBinding.btChapterList.setBackgroundColor(0);
                // The bookmark analytics event fires on every switch to page 1, whether it came
                // from a swipe or a tab click.
                UmengUtils.catalogMarkOnClick(context);
                break;
        }
    }

    @Override
    public ChapterAndBookMarkViewModel newViewModel() {
        return new ChapterAndBookMarkViewModel(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_chapter_list://目录
                currentItem(0);
                break;
            case R.id.bt_right://正序、倒序
                // The label flips between the two order texts on every tap, and the chapter
                // fragment reverses its list to match.
                dataBinding.btRight.setText("倒序".equals(dataBinding.btRight.getText()) ? "正序" : "倒序");
                chapterListFragment.reverse();
                break;
            case R.id.bt_book_mark://书签
                currentItem(1);
                break;
        }
    }
}
