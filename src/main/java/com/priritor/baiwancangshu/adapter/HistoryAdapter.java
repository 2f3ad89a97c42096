package com.priritor.baiwancangshu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.History;
import com.priritor.baiwancangshu.databinding.ItemHistoryBinding;
import com.github.markzhai.recyclerview.BindingViewHolder;
import com.github.markzhai.recyclerview.SingleTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reading-history rows (item_history). In select mode every row shows its check mark. The row's
 * layout_book is tagged with its adapter position, which HistoryActivity reads back with get.
 * The list wraps this adapter in its pull adapter, which does not hear this adapter's
 * notifications, so a mode switch updates the rows already created directly.
 */
public class HistoryAdapter extends SingleTypeAdapter<History> {
    private boolean selectAction;
    private final List<ItemHistoryBinding> rows = new ArrayList<>();

    public HistoryAdapter(Context context) {
        super(context, R.layout.item_history);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);
        rows.add((ItemHistoryBinding) holder.getBinding());
        return holder;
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
        for (ItemHistoryBinding row : rows) {
            row.ivCheck.setVisibility(selectAction ? View.VISIBLE : View.GONE);
        }
        notifyDataSetChanged();
    }
}
