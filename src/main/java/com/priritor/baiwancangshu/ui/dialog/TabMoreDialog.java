/*
 * Shows a full-screen dialog with two three-column grids of tab tiles: six fixed built-in tabs and
 * tabs built from the given modules. The constructor prepares both lists and adapters, initView
 * hands them to the data binding, and setWindow sizes the window. Tapping a tile posts a
 * TabMoreEvent carrying the chosen item on the AppBus and closes the dialog, while the cancel
 * button only closes it.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.IndexModule;
import com.priritor.baiwancangshu.bena.TabMoreItem;
import com.priritor.baiwancangshu.databinding.DialogTabMoreBinding;
import com.priritor.baiwancangshu.event.TabMoreEvent;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.base.BaseDialog;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class TabMoreDialog extends BaseDialog<DialogTabMoreBinding> implements View.OnClickListener, BaseViewAdapter.Presenter {
    /**
     * Built-in tabs with positions 0 to 5; list2 holds module tabs whose positions continue from
     * 6.
     */
    List<TabMoreItem> list1;
    List<TabMoreItem> list2;
    SingleTypeAdapter adapter1;
    SingleTypeAdapter adapter2;

    public TabMoreDialog(@NonNull Context context, List<IndexModule> indexModules) {
        super(context);

        adapter1 = new SingleTypeAdapter<>(context, R.layout.item_tab_more);
        // Both adapters receive this dialog as their presenter, which the item layout can use as
        // the target of its click bindings.
        adapter1.setPresenter(this);
        adapter2 = new SingleTypeAdapter<>(context, R.layout.item_tab_more);
        adapter2.setPresenter(this);

        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        // One counter runs across both lists, so every item gets a distinct position in display
        // order.
        int index = 0;

        list1.add(new TabMoreItem("首页", R.mipmap.ic_tab_more_home, index++));
        list1.add(new TabMoreItem("推荐", R.mipmap.ic_tab_more_recommend, index++));
        list1.add(new TabMoreItem("书单", R.mipmap.ic_tab_more_booklist, index++));
        list1.add(new TabMoreItem("女生", R.mipmap.ic_tab_more_woman, index++));
        list1.add(new TabMoreItem("男生", R.mipmap.ic_tab_more_man, index++));
        list1.add(new TabMoreItem("排行", R.mipmap.ic_tab_more_ranking, index++));

        // A null module list leaves list2 empty. Modules whose isTop is "1" are skipped and use no
        // index: with three modules where only the second is marked, list2 holds the first and
        // third at 6 and 7.
        if (indexModules != null) {
            for (IndexModule indexModule : indexModules) {
                if ("1".equals(indexModule.getIsTop())) {
                    continue;
                }

                TabMoreItem tabMoreItem = new TabMoreItem(indexModule.getModuleName(), indexModule.getSrcimg(), index++);
                list2.add(tabMoreItem);
            }
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_tab_more;
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
        dataBinding.setAdapter1(adapter1);
        // Each grid gets its own GridLayoutManager with 3 columns, because a RecyclerView cannot
        // share a layout manager.
        dataBinding.setLayoutManager1(new GridLayoutManager(getContext(), 3));
        dataBinding.setList1(list1);
        dataBinding.setAdapter2(adapter2);
        dataBinding.setLayoutManager2(new GridLayoutManager(getContext(), 3));
        dataBinding.setList2(list2);
    }

    @Override
    protected void setWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        DisplayMetrics d = getContext().getResources().getDisplayMetrics(); // 获取屏幕解析度
        // The window is as wide as the screen and as tall as the screen minus the status bar, e.g.
        // 1920 − 72 = 1848 pixels.
        lp.width = d.widthPixels;
        lp.height = d.heightPixels - ScreenUtils.getStatusBarHeight(getContext());
        dialogWindow.setWindowAnimations(R.style.dialog_top_anim);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_tab:
                // A tile carries its TabMoreItem as the view tag. Its name is reported through
                // UmengUtils.uMeng146 before the event is posted.
                TabMoreItem item = (TabMoreItem) v.getTag();
                UmengUtils.uMeng146(v.getContext(),item.getName());
                AppBus.getInstance().post(new TabMoreEvent(item));
                dismiss();
                break;
        }
    }
}
