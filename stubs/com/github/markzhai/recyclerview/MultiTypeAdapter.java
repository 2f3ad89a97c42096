// Stand-in for com.github.markzhai.recyclerview.MultiTypeAdapter (markzhai's data-binding
// RecyclerView adapters), which no registry serves. Only the members the app calls.
package com.github.markzhai.recyclerview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row keeps the view type it was added with; each view type inflates the layout mapped to it.
 */
public class MultiTypeAdapter extends BaseViewAdapter<Object> {

    /**
     * Picks the view type of an item.
     */
    public interface MultiViewTyper {
        int getViewType(Object item);
    }

    /**
     * View type of each row, kept in step with mCollection.
     */
    protected final List<Integer> mCollectionViewType = new ArrayList<>();
    private final SparseIntArray mItemTypeToLayoutMap = new SparseIntArray();

    public MultiTypeAdapter(Context context) {
        super(context);
    }

    public void addViewTypeToLayoutMap(int viewType, int layoutRes) {
        mItemTypeToLayoutMap.put(viewType, layoutRes);
    }

    @Override
    public int getItemViewType(int position) {
        return mCollectionViewType.get(position);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, mItemTypeToLayoutMap.get(viewType), parent, false));
    }

    /**
     * Replaces the rows with the given items, typed by multiViewTyper.
     */
    public void set(List<?> viewModels, MultiViewTyper multiViewTyper) {
        mCollection.clear();
        mCollectionViewType.clear();
        addAll(viewModels, multiViewTyper);
    }

    public void add(Object viewModel, int viewType) {
        mCollection.add(viewModel);
        mCollectionViewType.add(viewType);
        notifyDataSetChanged();
    }

    public void addAll(List<?> viewModels, MultiViewTyper multiViewTyper) {
        for (Object viewModel : viewModels) {
            mCollection.add(viewModel);
            mCollectionViewType.add(multiViewTyper.getViewType(viewModel));
        }
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        mCollectionViewType.clear();
        super.clear();
    }
}
