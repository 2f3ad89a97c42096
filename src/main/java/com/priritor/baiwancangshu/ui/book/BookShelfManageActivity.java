/*
 * Lets the user select books from a shelf list passed in the launching intent and delete them. The
 * books show in a three-column grid where every cell shows its checkbox and mask. Tapping a cell
 * flips that book's checked flag, then refreshes the select-all label and the bound selected
 * count. Select-all and delete hand off to BookShelfViewModel, which owns the list and works out
 * the selected ids.
 */
package com.priritor.baiwancangshu.ui.book;

import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.databinding.ActivityBookShelfManageBinding;
import com.priritor.baiwancangshu.databinding.ItemBookShelfBinding;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.BookShelfViewModel;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.BindingViewHolder;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.ScreenUtils;

import java.util.List;

public class BookShelfManageActivity extends BaseActivity<ActivityBookShelfManageBinding, BookShelfViewModel> implements BaseViewAdapter.Presenter, View.OnClickListener {
    SingleTypeAdapter<ShelfInfoBean> myBookAdapter;

    @Override
    public BookShelfViewModel newViewModel() {
        return new BookShelfViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_shelf_manage;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        // The launching intent must carry a serializable "shelf_list" extra, because getExtras()
        // returns null when there are no extras at all.
        viewModel.setList((List<ShelfInfoBean>) getIntent().getExtras().getSerializable("shelf_list"));
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
        // The title starts at zero selected, since nothing has been checked yet.
        setTitleTv("已选0本");
        // The left bar button is given this activity as its listener, so its click arrives in
        // onClick under bt_left and closes the screen.
        setBarButton(R.id.bt_left, 0, "取消", this);
        myBookAdapter = new SingleTypeAdapter<>(context, R.layout.item_book_shelf);
        myBookAdapter.setPresenter(this);
        dataBinding.setAdapter(myBookAdapter);
        dataBinding.setLayoutManager(new GridLayoutManager(context, 3));
        // Runs for each bound holder and lays the cell out from its grid position. For example,
        // position 4 is column 1 and is centred, and position 5 is column 2 and sits right.
        myBookAdapter.setDecorator(new BaseViewAdapter.Decorator() {
            // This value must match the span count of 3 given to the GridLayoutManager above, or
            // the column and row maths will disagree with the real grid.
            int spanCount = 3;

            @Override
            public void decorator(BindingViewHolder holder, int position, int viewType) {
                int column = position % spanCount;
                ItemBookShelfBinding binding = (ItemBookShelfBinding) holder.getBinding();
                if (column == 0) {
                    ((LinearLayout.LayoutParams) binding.btBook.getLayoutParams()).gravity = Gravity.LEFT;
                } else if (column == spanCount - 1) {
                    ((LinearLayout.LayoutParams) binding.btBook.getLayoutParams()).gravity = Gravity.RIGHT;
                } else {
                    ((LinearLayout.LayoutParams) binding.btBook.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
                }
                // Only positions 0 to 2 form the first row and get the 20dp top gap. Other rows
                // reset it to 0 because recycled holders keep padding from earlier binds.
                if (position / spanCount == 0) {
                    binding.getRoot().setPadding(0, ScreenUtils.dpToPxInt(20), 0, 0);
                } else {
                    binding.getRoot().setPadding(0, 0, 0, 0);
                }
                binding.checkBox.setVisibility(View.VISIBLE);
                binding.viewMasking.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_bottom://删除
                UmengUtils.shelfDelOnClick(context);
                viewModel.delShelf(viewModel.getSelectBookId());
                break;
            case R.id.bt_left://取消
                finish();
                break;
            case R.id.bt_right://全选
                viewModel.selectAll();
                dataBinding.btRight.setText(viewModel.isSelectAll() ? "取消全选" : "全选");
                break;
            case R.id.bt_book://被选择
                // The clicked view's tag is read as the ShelfInfoBean of that cell.
                ShelfInfoBean bean = (ShelfInfoBean) v.getTag();
                bean.setChecked(!bean.isChecked());
                // Refreshes only this item's bindings so its checkbox state redraws.
                bean.notifyChange();
                dataBinding.btRight.setText(viewModel.isSelectAll() ? "取消全选" : "全选");
                // The count text is a bound property of the view model, so it has to be notified
                // by hand after a bean changes.
                viewModel.notifyPropertyChanged(BR.selectNumStr);
                break;
        }
    }
}
