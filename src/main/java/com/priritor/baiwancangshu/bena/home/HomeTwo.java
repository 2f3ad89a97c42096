/*
 * Deals the column's books into three lists, one per display column, which bound TurnCardViews
 * read through the getters. Clicking a book opens its details page, and the change button makes
 * every card pair in the row scroll, starting each pair a little later than the one before.
 * onTouch consumes every touch it receives. The static reverse helper swaps a list's elements end
 * to end.
 */
package com.priritor.baiwancangshu.bena.home;

import android.databinding.Bindable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.widget.TurnCardView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * 猜你喜欢
 */
public class HomeTwo extends HomeColumnInfo implements View.OnClickListener, View.OnTouchListener {

    /**
     * Filled only in the constructor; when a list is non-empty, its first and last entries are the
     * same item.
     */
    List<ColumnListBean> columnList1 = new ArrayList<>();
    List<ColumnListBean> columnList2 = new ArrayList<>();
    List<ColumnListBean> columnList3 = new ArrayList<>();


    public HomeTwo(ColumnInfoBean columnInfo) {
        super(columnInfo);
        homeTitle.setShowMore(false);


        // Deals items round-robin by index mod 3: with eight items, list 1 gets indices 0, 3, 6,
        // list 2 gets 1, 4, 7 and list 3 gets 2, 5. A null column list throws here.
        for (int i = 0; i < columnInfo.getColumnList().size(); i++) {
            if (i % 3 == 0) {
                columnList1.add(columnInfo.getColumnList().get(i));
            }
            if (i % 3 == 1) {
                columnList2.add(columnInfo.getColumnList().get(i));
            }
            if (i % 3 == 2) {
                columnList3.add(columnInfo.getColumnList().get(i));
            }
        }
        Collections.reverse(columnList1);
        Collections.reverse(columnList2);
        Collections.reverse(columnList3);
        // After reversing, the last element is the first item dealt; copying it to the front turns
        // list 1 from [6, 3, 0] into [0, 6, 3, 0].
        if (columnList1.size() > 0) {
            columnList1.add(0, columnList1.get(columnList1.size() - 1));
        }
        if (columnList2.size() > 0) {
            columnList2.add(0, columnList2.get(columnList2.size() - 1));
        }
        if (columnList3.size() > 0) {
            columnList3.add(0, columnList3.get(columnList3.size() - 1));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_book:
                TurnCardView tcv = (TurnCardView) v.findViewById(R.id.tcv_name);
                UmengUtils.bookDetailsOnClick(v.getContext());
                // The book id is the tag of the name card's child at its current position, so it
                // follows whichever title is showing.
                AppUtils.gotoBookDetailsActivity(v.getContext(), (String) tcv.getChildAt(tcv.getPosition()).getTag());
                break;
            case R.id.bt_change:
                ViewGroup vg = (ViewGroup) ((ViewGroup) v.getParent()).findViewById(R.id.layout_book_turn);
                int p=0;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View view= vg.getChildAt(i);
                    final TurnCardView coverTcv = (TurnCardView) view.findViewById(R.id.tcv_cover);
                    final TurnCardView nameTcv = (TurnCardView) view.findViewById(R.id.tcv_name);
                    // Children without both cards are skipped and do not advance p, so the delays
                    // stay evenly spaced.
                    if (coverTcv == null || nameTcv == null)
                        continue;
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            coverTcv.scroll();
                            nameTcv.scroll();
                        }
                    }, p * 50);
                    p++;
                }
                UmengUtils.changeButtonOnClick(v.getContext());
                break;
            default:
                break;
        }
    }

    @Bindable
    public List<ColumnListBean> getColumnList1() {
        return columnList1;
    }

    @Bindable
    public List<ColumnListBean> getColumnList2() {
        return columnList2;
    }

    @Bindable
    public List<ColumnListBean> getColumnList3() {
        return columnList3;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch event for any view this listener is set on.
        return true;
    }

    /**
     * 反转列表
     *
     * @param list 列表
     */
    public static void reverse(List<?> list) {
        int size = list.size();
        // Lists under 18 elements, or lists with fast indexed access, are swapped by index; other
        // lists use two iterators so that no position lookups are needed.
        if (size < 18 || list instanceof RandomAccess) {
            // mid is size / 2, so in an odd-sized list the middle element stays in place.
            for (int i = 0, mid = size >> 1, j = size - 1; i < mid; i++, j--)
                Collections.swap(list, i, j);
        } else {
            ListIterator fwd = list.listIterator();
            ListIterator rev = list.listIterator(size);
            for (int i = 0, mid = list.size() >> 1; i < mid; i++) {
                Object tmp = fwd.next();
                // The two iterators walk toward the middle; each step moves the rear value to the
                // front and the saved front value to the rear.
                fwd.set(rev.previous());
                rev.set(tmp);
            }
        }
    }
}
