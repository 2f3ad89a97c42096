/*
 * Inflates the one layout through data binding for every row. Binding sets the row's item and the
 * presenter, runs the bindings at once, then lets the optional decorator adjust the holder. The
 * row count and the single view type feed the PullRecyclerView base, and getRecyclerViewAdapter
 * returns this same object. add, addAll, clear and set notify the list themselves.
 */
package com.priritor.baiwancangshu.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.BindingViewHolder;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.talratra.baselib.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-layout data-binding list that is itself the pull list's adapter, so its rows and the
 * loading footer share one adapter: every change to the rows notifies the list directly.
 */
public class PullSingleTypeAdapter<T> extends PullRecyclerView.Adapter<BindingViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private final int mLayoutRes;
    protected List<T> mCollection = new ArrayList<>();
    private BaseViewAdapter.Presenter mPresenter;
    private BaseViewAdapter.Decorator mDecorator;

    public PullSingleTypeAdapter(Context context, int layoutRes) {
        mLayoutInflater = LayoutInflater.from(context);
        mLayoutRes = layoutRes;
    }

    @Override
    public BindingViewHolder onPullCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, mLayoutRes, parent, false));
    }

    @Override
    public void onPullBindViewHolder(BindingViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.item, mCollection.get(position));
        binding.setVariable(BR.presenter, mPresenter);
        // Bindings run now instead of on the next frame, so the row is complete before the
        // decorator touches it.
        binding.executePendingBindings();
        if (mDecorator != null) {
            // The decorator gets the row's pull view type, which is always 0 here.
            mDecorator.decorator(holder, position, getPullItemViewType(position));
        }
    }

    @Override
    public int getPullItemCount() {
        return mCollection.size();
    }

    @Override
    public int getPullItemViewType(int position) {
        // Every row uses the single layout, so one view type is enough.
        return 0;
    }

    @Override
    public RecyclerView.Adapter<BindingViewHolder> getRecyclerViewAdapter() {
        return this;
    }

    public void setPresenter(BaseViewAdapter.Presenter presenter) {
        mPresenter = presenter;
    }

    public void setDecorator(BaseViewAdapter.Decorator decorator) {
        mDecorator = decorator;
    }

    /**
     * Returns the live list, not a copy; edits made through it show only after a
     * notifyDataSetChanged.
     */
    public List<T> getList() {
        return mCollection;
    }

    public void clear() {
        mCollection.clear();
        notifyDataSetChanged();
    }

    public void add(T item) {
        mCollection.add(item);
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        mCollection.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows with the given items.
     */
    public void set(List<T> items) {
        // Clearing first and then going through addAll replaces the rows with a single notify.
        mCollection.clear();
        addAll(items);
    }
}
