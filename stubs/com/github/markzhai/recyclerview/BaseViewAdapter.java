// Stand-in for com.github.markzhai.recyclerview.BaseViewAdapter (markzhai's data-binding
// RecyclerView adapters), which no registry serves. Only the members the app calls.
package com.github.markzhai.recyclerview;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.talratra.baselib.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds each row's item and the shared presenter on the row's binding, then lets the decorator
 * adjust the row.
 */
public abstract class BaseViewAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * Marker for the object that row layouts get as their presenter variable.
     */
    public interface Presenter {
    }

    /**
     * Called on every bind, after the item and presenter are bound.
     */
    public interface Decorator {
        void decorator(BindingViewHolder holder, int position, int viewType);
    }

    protected final LayoutInflater mLayoutInflater;
    protected List<T> mCollection = new ArrayList<>();
    private Presenter mPresenter;
    private Decorator mDecorator;

    public BaseViewAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // A layout without one of these variables returns false, which is harmless.
        binding.setVariable(BR.item, mCollection.get(position));
        binding.setVariable(BR.presenter, mPresenter);
        binding.executePendingBindings();
        if (mDecorator != null) {
            mDecorator.decorator(holder, position, getItemViewType(position));
        }
    }

    @Override
    public int getItemCount() {
        return mCollection.size();
    }

    public void clear() {
        mCollection.clear();
        notifyDataSetChanged();
    }

    /**
     * The adapter's own list; callers may change it and then notify.
     */
    public List<T> getList() {
        return mCollection;
    }

    public void setPresenter(Presenter presenter) {
        mPresenter = presenter;
    }

    public void setDecorator(Decorator decorator) {
        mDecorator = decorator;
    }
}
