/*
 * Shows a book's table of contents as one list that mixes volume header strings with chapter rows,
 * and keeps a floating bar on top naming the volume of the first visible row. The host sets the
 * book id, name, chapter id and shelf flag through the setters before the view is built; initView
 * copies them into the view model, which owns the list and reloads it on every start. Taps open
 * the reader or a download dialog, and a long press on a saved chapter offers to fetch it again.
 * Event-bus messages redraw rows, jump to a chapter or mark the book as shelved.
 */
package com.priritor.baiwancangshu.ui.book;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseFragment;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.databinding.FragmentChapterListBinding;
import com.priritor.baiwancangshu.databinding.ItemChapterBinding;
import com.priritor.baiwancangshu.event.AddToShelfEvent;
import com.priritor.baiwancangshu.event.DownloadProgressEvent;
import com.priritor.baiwancangshu.event.HighChapterEvent;
import com.priritor.baiwancangshu.ui.dialog.SubscriptionDialog;
import com.priritor.baiwancangshu.ui.dialog.TipDialog;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.ChapterListViewModel;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.BindingViewHolder;
import com.github.markzhai.recyclerview.MultiTypeAdapter;
import com.squareup.otto.Subscribe;

/**
 * @Description: 目录
 */
public class ChapterListFragment extends BaseFragment<FragmentChapterListBinding, ChapterListViewModel> implements
        View.OnClickListener, BaseViewAdapter.Presenter, View.OnLongClickListener {


    /**
     * Row types for the adapter: volume headers are plain String items and chapters are
     * ChapterInfoBean items.
     */
    public static final int VIEW_VOLUME = 1;
    public static final int VIEW_CONTENT = 2;
    /**
     * Any other item type maps to 0, and initView registers no layout for 0.
     */
    MultiTypeAdapter.MultiViewTyper multiViewTyper = new MultiTypeAdapter.MultiViewTyper() {
        @Override
        public int getViewType(Object item) {
            if (item instanceof ChapterInfoBean) {
                return VIEW_CONTENT;
            } else if (item instanceof String) {
                return VIEW_VOLUME;
            }
            return 0;
        }
    };
    MultiTypeAdapter chapterListAdapter;
    /**
     * Height of the floating bar, read again on every scroll state change; it stays 0 until the
     * first such change.
     */
    private int mSuspensionHeight;
    String bookId, bookName,chapterId;
    boolean isShelf;
    int position;

    @Override
    public void onStart() {
        super.onStart();
        viewModel.refreshChapterListData();
    }

    @Override
    protected boolean isPaddingStatusBar() {
        return false;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_chapter_list;
    }

    @Override
    protected void initView() {
        // These values come only from the setters, so the setters must have been called before the
        // view is built.
        viewModel.setBookId(bookId);
        viewModel.setBookName(bookName);
        viewModel.setShelf(isShelf);
        viewModel.setChapterId(chapterId);
        dataBinding.setViewModel(viewModel);
        chapterListAdapter = new MultiTypeAdapter(context);
        chapterListAdapter.addViewTypeToLayoutMap(VIEW_VOLUME, R.layout.item_volume);
        chapterListAdapter.addViewTypeToLayoutMap(VIEW_CONTENT, R.layout.item_chapter);
        chapterListAdapter.setPresenter(this);
        // Runs on each bind; only chapter rows get the long-press listener, so header rows ignore
        // long presses.
        chapterListAdapter.setDecorator(new BaseViewAdapter.Decorator() {
            @Override
            public void decorator(BindingViewHolder holder, int position, int viewType) {
                if (viewType == VIEW_CONTENT) {
                    ItemChapterBinding itemChapterBinding = (ItemChapterBinding) holder.getBinding();
                    itemChapterBinding.btChapter.setOnLongClickListener(ChapterListFragment.this);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        dataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        dataBinding.setAdapter(chapterListAdapter);
        dataBinding.setLayoutManager(linearLayoutManager);
        dataBinding.setMultiViewTyper(multiViewTyper);
        dataBinding.setOnClick(this);
        dataBinding.quickRollView.setRecyclerView(dataBinding.recyclerView);
        dataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mSuspensionHeight = dataBinding.suspensionBar.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Push-up effect: when the row after the first visible one is a volume header and
                // its top enters the bar, the bar slides up by the overlap. For example, a bar
                // height of 40 and a header top of 25 give setY(-15).
                View view = linearLayoutManager.findViewByPosition(mCurrentPosition + 1);
                if (view != null && recyclerView.getAdapter().getItemViewType(mCurrentPosition + 1) ==
                        VIEW_VOLUME) {
                    if (view.getTop() <= mSuspensionHeight) {
                        dataBinding.suspensionBar.setY(-(mSuspensionHeight - view.getTop()));
                    } else {
                        dataBinding.suspensionBar.setY(0);
                    }
                }
                // Once a new row becomes first visible, the offset is cleared and the label is
                // worked out again from that row.
                if (mCurrentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                    mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    dataBinding.suspensionBar.setY(0);
                    updateSuspensionBar();
                }
            }
        });
    }

    /**
     * Fills the bar label only while it is empty, so a name already set by scrolling is not
     * replaced.
     */
    public void initSuspensionBar(String name) {
        if (TextUtils.isEmpty(dataBinding.tvCapterVolumeInfo.getText())) {
            dataBinding.tvCapterVolumeInfo.setText(name);
        }

    }

    private int mCurrentPosition = 0;

    /**
     * Header rows supply their own text and chapter rows their volume name; any other row keeps
     * the default label. Nothing happens on an empty list, so get() is never reached there.
     */
    private void updateSuspensionBar() {
        if (!chapterListAdapter.getList().isEmpty()) {
            String name = "正文卷";
            if (chapterListAdapter.getItemViewType(mCurrentPosition) == VIEW_VOLUME) {
                name = (String) chapterListAdapter.getList().get(mCurrentPosition);
            } else if (chapterListAdapter.getItemViewType(mCurrentPosition) == VIEW_CONTENT) {
                ChapterInfoBean chapterInfoBean = (ChapterInfoBean) chapterListAdapter.getList().get
                        (mCurrentPosition);
                name = chapterInfoBean.getVolumeName();
            }
            dataBinding.tvCapterVolumeInfo.setText(name);
        }
    }

    @Override
    public ChapterListViewModel newViewModel() {
        return new ChapterListViewModel(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_bottom:
                UmengUtils.catalogDownloadOnClick(context);
                // The download dialog receives the book id and the view model's full chapter list.
                new SubscriptionDialog(getActivity(), viewModel.getBookId(), viewModel.getChapterList()).show();
                break;
            case R.id.bt_chapter:
                UmengUtils.catalogReadOnClick(v.getContext());
                // The row's tag must hold its ChapterInfoBean. The id is stored in the view model
                // before the reader opens with a 0 argument and the current shelf flag.
                final ChapterInfoBean chapter = (ChapterInfoBean) v.getTag();
                viewModel.setChapterId(chapter.getChapterId());
                AppUtils.gotoReadActivity(context,viewModel.getBookId(),chapter.getChapterId(),viewModel.getBookName(),0,viewModel.isShelf());
                break;
        }
    }

    public void reverse() {
        viewModel.reverse();
    }

    @Subscribe
    public void notifyProgress(DownloadProgressEvent event) {
        // Redraws every row when download progress arrives, so each chapter's saved state is shown
        // again.
        chapterListAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void highChapterEvent(HighChapterEvent event) {
        int position = event.getPosition();
        // Scrolls to four rows before the chapter, clamped at 0, so the chapter is not pinned to
        // the top: position 10 scrolls to 6, and position 2 scrolls to 0.
        position = position - 4;
        if (position < 0)
            position = 0;
        this.position = position;
        dataBinding.recyclerView.scrollToPosition(position);
    }

    @Override
    protected View getTargetView() {
        return dataBinding.viewTarget;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.bt_chapter:
                final ChapterInfoBean chapter = (ChapterInfoBean) v.getTag();
                // Only chapters that are already saved offer a re-download; confirming calls
                // bookRead with the chapter id and closes the dialog.
                if (chapter.isSave()) {
                    final TipDialog tipDialog = new TipDialog(context, "重新下载", "是否重新下载" + chapter
                            .getChapterName())
                            .setDescTextGravity(Gravity.CENTER)
                            .setRightTextColor(R.color.bt_orange)
                            .setDescTextColor(R.color.font_black);
                    tipDialog.setRightBtnOnClickListener("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.bookRead(chapter.getChapterId());
                            tipDialog.dismiss();
                        }
                    }).show();
                }
                break;
        }
        // The long click is consumed, so releasing the press does not also open the chapter.
        return true;
    }

    @Subscribe
    public void addToShelfEvent(AddToShelfEvent event) {
        // Events for other books are ignored; the flag set here is the one later reader launches
        // pass on.
        if (viewModel.getBookId().equals(event.getBookId())) {
            viewModel.setShelf(true);
        }
    }

    /**
     * The setters only store values; they take effect when initView hands them to the view model.
     */
    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setShelf(boolean shelf) {
        isShelf = shelf;
    }
}
