/*
 * Binds the coupon screen: a TextView showing the view model's bookCoupon value, a pull-to-refresh
 * list and an included white title bar. The adapter, layout manager and view model setters each
 * set a dirty bit and request a rebind. The view model is observed, so its property changes set
 * more bits through onFieldChange. executeBindings takes the bits and reads only the view-model
 * values whose bits are set. It then updates the text, adapter, layout manager and list data, and
 * finally flushes the title bar. The inflate and bind factories create instances through the
 * constructor, which forces a full first pass.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.BookCouponList;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.viewmodel.CouponViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;

import com.talratra.baselib.BR;
import java.util.List;

public class ActivityCouponBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private final LayoutTitleBarWhiteBinding layoutTitleBar;
    private final TextView mboundView1;
    public final PullRecyclerView recyclerView;

    private RecyclerView.Adapter mAdapter;
    private View.OnClickListener mOnClick;
    private CouponViewModel mViewModel;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Bits: 0x1 view model replaced, 0x2 layout manager, 0x4 adapter, 0x10 field 12 changed, 0x20
     * field 64 changed, 0x40 full refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"layout_title_bar_white"}, new int[]{3}, new int[]{R.layout.layout_title_bar_white});
        viewsWithIds = null;
    }

    public ActivityCouponBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, slot 0, which holds the view model.
        super(bindingComponent, root, 1);
        // Slots: 0 the root layout, 1 the text view mboundView1, 2 the recycler view, 3 the title
        // bar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.layoutTitleBar = (LayoutTitleBarWhiteBinding) bindings[3];
        setContainedBinding(this.layoutTitleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so on its own it refreshes
            // everything.
            mDirtyFlags = 0x40L;
        }
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, because executeBindings flushes it
        // too.
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids that are not listed return false, telling the caller this layout has no such
        // variable.
        switch (variableId) {
            case 1:
                setAdapter((RecyclerView.Adapter) variable);
                break;
            case 61:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                break;
            case 76:
                setOnClick((View.OnClickListener) variable);
                break;
            case 106:
                setViewModel((CouponViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setOnClick(View.OnClickListener onClick) {
        this.mOnClick = onClick;
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(CouponViewModel viewModel) {
        // Points observer slot 0 at the new view model so its changes arrive in onFieldChange. A
        // null view model only removes the old registration.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public CouponViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CouponViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CouponViewModel ViewModel, int fieldId) {
        // Field 0, the all-properties change, counts as a new view model. Fields 12 and 64 get
        // separate bits, so a change to one touches only the view that depends on it. Other fields
        // return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 12: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 64: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps bits set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        RecyclerView.Adapter adapter = mAdapter;
        String strBookCoupon = null;
        java.util.List<BookCouponList.ListBean> strList = null;
        CouponViewModel viewModel = mViewModel;

        // 0x71 is the union of 0x51 and 0x61, so both view-model reads are skipped unless at least
        // one of them is due.
        if ((dirtyFlags & 0x71L) != 0) {
                // Example: a field-12 change alone gives flags 0x10. Since 0x10 & 0x51 is
                // non-zero, bookCoupon is read and the text is set. Since 0x10 & 0x61 is zero, the
                // list is left alone.
                if ((dirtyFlags & 0x51L) != 0 && viewModel != null) {
                    // read viewModel.bookCoupon
                    strBookCoupon = viewModel.getBookCoupon();
                }
                // A field-64 change (0x20) reaches only this read. A null view model leaves
                // strList null.
                if ((dirtyFlags & 0x61L) != 0 && viewModel != null) {
                    // read viewModel.list
                    strList = viewModel.getList();
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // With no view model, strBookCoupon stays null and that null is set as the text.
            TextViewBindingAdapter.setText(this.mboundView1, strBookCoupon);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The adapter and layout manager are each applied only when their own bit or the
            // full-refresh bit is set.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The list is pushed after the adapter and layout manager lines, so on the first pass
            // both are installed before the data arrives.
            BindingAdapters.setSingleTypeAdapterData(this.recyclerView, strList);
        }
        // Flushes the included title bar's pending bindings in the same pass.
        executeBindingsOn(layoutTitleBar);
    }

    public static ActivityCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCouponBinding) DataBindingUtil.<ActivityCouponBinding>inflate(inflater, R.layout.activity_coupon, root, attachToRoot, bindingComponent);
    }

    public static ActivityCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, where the root view's tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_coupon, null, false), bindingComponent);
    }

    public static ActivityCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root view tagged for this layout is accepted; any other view causes a
        // RuntimeException.
        if (!"layout/activity_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponBinding(bindingComponent, view);
    }

}
