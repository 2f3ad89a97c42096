/*
 * Serves as a home column entry for a subject that also builds its own horizontal inner list. The
 * constructor registers a layout for each of the two view types and hands itself to the adapter as
 * presenter. It then fills list with one SubjectTitle followed by the column's books.
 * multiViewTyper tells the two kinds of item apart, and onClick dispatches on the clicked view's
 * id, reading the bound object from the view's tag.
 */
package com.priritor.baiwancangshu.bena;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.home.HomeColumnInfo;
import com.priritor.baiwancangshu.event.AddShelfEvent;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.MultiTypeAdapter;
import com.talratra.baselib.mvvm.AppBus;

import java.util.ArrayList;
import java.util.List;

public class SubjectItem extends HomeColumnInfo implements BaseViewAdapter.Presenter, View.OnClickListener {

    public static final int VIEW_TOP = 1;
    public static final int VIEW_BOOK = 2;

    MultiTypeAdapter.MultiViewTyper multiViewTyper = new MultiTypeAdapter.MultiViewTyper() {
        @Override
        public int getViewType(Object item) {
            // A SubjectTitle maps to VIEW_TOP and a ColumnListBean to VIEW_BOOK. Any other item
            // gets 0, for which no layout is registered here.
            return item instanceof SubjectTitle ? VIEW_TOP : item instanceof ColumnListBean ? VIEW_BOOK : 0;
        }
    };
    LinearLayoutManager layoutManager;
    MultiTypeAdapter adapter;
    /**
     * Raw list: index 0 is always the SubjectTitle, and the books follow.
     */
    List list = new ArrayList();

    public SubjectItem(Context context, ColumnInfoBean columnInfo) {
        super(columnInfo);
        adapter = new MultiTypeAdapter(context);
        adapter.addViewTypeToLayoutMap(VIEW_TOP, R.layout.item_subject_title);
        adapter.addViewTypeToLayoutMap(VIEW_BOOK, R.layout.item_subject_book_cover);
        // The adapter receives this object as its presenter.
        adapter.setPresenter(this);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The title is added before the books, which keeps it at the head of the horizontal row.
        // getColumnList must not return null, or addAll throws.
        list.add(new SubjectTitle(columnInfo));
        list.addAll(columnInfo.getColumnList());
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    public MultiTypeAdapter.MultiViewTyper getMultiViewTyper() {
        return multiViewTyper;
    }

    public List getList() {
        return list;
    }

    @Override
    public void onClick(View v) {
        // Each case casts the view tag to the type it expects, so the tag must hold that object or
        // the cast fails.
        switch (v.getId()) {
            case R.id.bt_add_shelf:
                UmengUtils.uMeng152(v.getContext());
                ColumnListBean columnListBean = (ColumnListBean) v.getTag();
                // Posts an AddShelfEvent on AppBus carrying the book; it does not change any shelf
                // itself.
                AppBus.getInstance().post(new AddShelfEvent(columnListBean));
                break;

            case R.id.bt_subject:
                SubjectTitle subjectTitle = (SubjectTitle) v.getTag();
                UmengUtils.uMeng151(v.getContext());
                // Opens the subject details using the list id and list name from the title's
                // column info.
                AppUtils.gotoSubjectDetailsActivity(v.getContext(), subjectTitle.getColumnInfo().getListId(), subjectTitle.getColumnInfo().getListName());
                break;

            case R.id.bt_book:
                ColumnListBean columnListBean1 = (ColumnListBean) v.getTag();
                AppUtils.gotoBookDetailsActivity(v.getContext(), columnListBean1.getBookId());
                break;
        }
    }

}
