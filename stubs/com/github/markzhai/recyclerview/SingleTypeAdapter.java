// Stand-in for com.github.markzhai.recyclerview.SingleTypeAdapter (markzhai's data-binding
// RecyclerView adapters), which no registry serves. Only the members the app calls.
package com.github.markzhai.recyclerview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import java.util.List;

/**
 * Every row inflates the one layout given to the constructor.
 */
public class SingleTypeAdapter<T> extends BaseViewAdapter<T> {

    protected final int mLayoutRes;

    public SingleTypeAdapter(Context context, int layoutRes) {
        super(context);
        mLayoutRes = layoutRes;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, mLayoutRes, parent, false));
    }

    /**
     * Replaces the rows with a copy of the given items.
     */
    public void set(List<T> viewModels) {
        mCollection.clear();
        addAll(viewModels);
    }

    public void add(T viewModel) {
        mCollection.add(viewModel);
        notifyDataSetChanged();
    }

    public void addAll(List<T> viewModels) {
        mCollection.addAll(viewModels);
        notifyDataSetChanged();
    }
}
