package com.priritor.baiwancangshu.adapter;

import android.content.Context;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.History;
import com.priritor.baiwancangshu.databinding.ItemHistoryBinding;
import com.github.markzhai.recyclerview.BindingViewHolder;
import com.github.markzhai.recyclerview.SingleTypeAdapter;

/**
 * Reading-history rows (item_history). In select mode every row shows its check mark. The row's
 * layout_book is tagged with its adapter position, which HistoryActivity reads back with get.
 */
public class HistoryAdapter extends SingleTypeAdapter<History> {
    private boolean selectAction;

    public HistoryAdapter(Context context) {
        super(context, R.layout.item_history);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemHistoryBinding binding = (ItemHistoryBinding) holder.getBinding();
        binding.layoutBook.setTag(position);
        binding.ivCheck.setVisibility(selectAction ? View.VISIBLE : View.GONE);
    }

    public History get(int position) {
        return mCollection.get(position);
    }

    public boolean isSelectAction() {
        return selectAction;
    }

    /**
     * Switches select mode on or off and shows or hides every row's check mark.
     */
    public void setSelectAction(boolean selectAction) {
        this.selectAction = selectAction;
        notifyDataSetChanged();
    }
}
