/*
 * Builds the category grid's cell views up front. The constructor inflates one layout_category_big
 * binding per Category, gives each one its category and this object as click handler, and keeps
 * the root views in order for the layout to place. onClick acts only on bt_category taps: it reads
 * the category from the tapped view's tag, logs the tap with its name and opens that category's
 * book list.
 */
package com.priritor.baiwancangshu.bena.home;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.Category;
import com.priritor.baiwancangshu.bena.search.TypeInfoBean;
import com.priritor.baiwancangshu.databinding.LayoutCategoryBigBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The category grid of the male and female tabs: one cell per category, a tap opens that
 * category's book list.
 */
public class HomeNine extends BaseObservable implements View.OnClickListener {
    /**
     * Filled only in the constructor with one view per category, in list order, so an empty list
     * gives an empty grid.
     */
    List<View> viewList = new ArrayList<>();

    public HomeNine(Context context, List<Category> categoryList) {
        for (Category category : categoryList) {
            // Inflated with no parent, so the root's layout params are not applied here; whatever
            // container adds the view decides them.
            LayoutCategoryBigBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_category_big, null, false);
            binding.setItem(category);
            binding.setOnClick(this);
            viewList.add(binding.getRoot());
        }
    }

    @Bindable
    public List<View> getViewList() {
        return viewList;
    }

    @Override
    public void onClick(View v) {
        // Any other view id falls through and does nothing.
        switch (v.getId()) {
            case R.id.bt_category:
                // The cell's tag holds its category.
                Category category = (Category) v.getTag();
                UmengUtils.classifyOnClick(v.getContext(), category.getName());
                AppUtils.gotoBookListActivity(v.getContext(), new TypeInfoBean(category.getFtypeId(), category.getName()));
                break;
        }
    }
}
