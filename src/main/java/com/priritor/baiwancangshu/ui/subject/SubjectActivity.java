/*
 * Shows a paged list of subjects in a PullRecyclerView, whose banner rows and subject rows each
 * get their own item layout. The MultiTypeAdapter is given to SubjectViewModel through setAdapter.
 * The public notify methods pass change notices to the recycler's wrapping pull adapter. Scrolling
 * to the end calls onLoad, which asks the view model for the next page and shows either a loading
 * view or the end view. Two Otto subscriptions handle shelf events: one passes the book to the
 * view model, and the other marks matching books in the shown subjects as shelved.
 */
package com.priritor.baiwancangshu.ui.subject;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.SubjectItem;
import com.priritor.baiwancangshu.databinding.ActivitySubjectBinding;
import com.priritor.baiwancangshu.event.AddShelfEvent;
import com.priritor.baiwancangshu.event.AddToShelfEvent;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.SubjectViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.MultiTypeAdapter;
import com.squareup.otto.Subscribe;

public class SubjectActivity extends BaseActivity<ActivitySubjectBinding, SubjectViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter, PullRecyclerView.OnPullListener {

    /**
     * View type ids; each one is mapped to an item layout in initView.
     */
    public static final int VIEW_BANNER = 1;
    public static final int VIEW_SUBJECT = 2;

    MultiTypeAdapter adapter;

    MultiTypeAdapter.MultiViewTyper multiViewTyper = new MultiTypeAdapter.MultiViewTyper() {
        @Override
        public int getViewType(Object item) {
            if (item instanceof AdvertiseInfoBean) {
                return VIEW_BANNER;
            } else if (item instanceof SubjectItem) {
                return VIEW_SUBJECT;
            }

            return 0;
        }
    };

    @Override
    public SubjectViewModel newViewModel() {
        return new SubjectViewModel(this);
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_subject;
    }

    @Override
    protected void initView() {
        setTitleTv("专题");
        dataBinding.setViewModel(viewModel);

        adapter = new MultiTypeAdapter(context);
        // Banner rows use item_subject_top and subject rows use item_subject; a view type with no
        // mapping here has no layout.
        adapter.addViewTypeToLayoutMap(VIEW_BANNER, R.layout.item_subject_top);
        adapter.addViewTypeToLayoutMap(VIEW_SUBJECT, R.layout.item_subject);
        adapter.setPresenter(this);

        // The view model keeps this same adapter instance, so lists it changes are the ones the
        // recycler shows.
        viewModel.setAdapter(adapter);
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.recyclerView.setOnPullListener(this);
        // This view is what showEndView displays once onLoad finds no further page.
        dataBinding.recyclerView.getPullAdapter().setEndView(AppUtils.createEndView(context));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_advertise:
                AppUtils.gotoAdvertiseActivity(v.getContext(),(AdvertiseInfoBean)v.getTag());
                break;
            case R.id.bt_subject:
                SubjectItem subjectItem = (SubjectItem) v.getTag();
                UmengUtils.uMeng151(v.getContext());
                // The tag must be a SubjectItem; its column info supplies the list id and name
                // that the details screen reads as extras.
                AppUtils.gotoSubjectDetailsActivity(context, subjectItem.getColumnInfo().getListId(), subjectItem.getColumnInfo().getListName());
                break;
        }
    }

    public void notifyDataSetChanged() {
        // Notifies the wrapper returned by getPullAdapter rather than the MultiTypeAdapter
        // directly, since the wrapper is the adapter that also carries the load and end views.
        dataBinding.recyclerView.getPullAdapter().notifyDataSetChanged();
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        // Positions are passed through unchanged to the pull adapter, so callers use the same row
        // indexes.
        dataBinding.recyclerView.getPullAdapter().notifyItemRangeInserted(positionStart,itemCount);
    }

    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        // Clears the recycler's loading state whenever the wait dialog closes.
        dataBinding.recyclerView.setLoading(false);
    }

    @Override
    public void onLoad() {
        // When nextPage returns true the load view is shown and the loading state is left as it
        // is. When it returns false the end view is shown and loading is cleared here.
        if (viewModel.nextPage()) {
            dataBinding.recyclerView.showLoadView();
        } else {
            dataBinding.recyclerView.showEndView();
            dataBinding.recyclerView.setLoading(false);
        }
    }

    @Override
    protected View getTargetView() {
        return dataBinding.getRoot();
    }

    @Subscribe
    public void addShelfEvent(AddShelfEvent event) {
        // Only passes the event's ColumnListBean on; the view model handles the shelf request.
        viewModel.addToShelf(event.getColumnListBean());
    }

    @Subscribe
    public void addToShelfEvent(AddToShelfEvent event) {
        // Scans every SubjectItem and each ColumnListBean inside it, with no early exit. A book
        // that appears in two subjects is therefore flagged in both. For example, if book "42" is
        // in subject A and in subject B, both beans get isShelf "1". A bean whose getBookId
        // returns null throws NullPointerException on equals.
        for (int i = 0; i < adapter.getList().size(); i++) {
            if (adapter.getList().get(i) instanceof SubjectItem) {
                SubjectItem item =  (SubjectItem)adapter.getList().get(i);
                for (int n = 0; n < item.getList().size();n++){
                    if (item.getList().get(n) instanceof ColumnListBean) {
                        ColumnListBean listBean = (ColumnListBean) item.getList().get(n);
                        if (listBean.getBookId().equals(event.getBookId())) {
                            listBean.setIsShelf("1");
                            // notifyChange tells the data-bound row views to refresh, so the shelf
                            // state updates without any adapter notification.
                            listBean.notifyChange();
                        }
                    }
                }
            }
        }
    }
}
