/*
 * Binds the book-list details screen by holding the title bar views, a background image and a
 * pull-to-refresh RecyclerView, and by pushing four variables into them: adapter, layout manager,
 * multi-type view typer and BooklistDetailsViewModel. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. Property changes from the observed view model arrive through
 * onFieldChange and set bits as well. executeBindings then snapshots and clears the flags under
 * the lock and refreshes only the views whose bit masks overlap that snapshot.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.viewmodel.BooklistDetailsViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.markzhai.recyclerview.MultiTypeAdapter;

import com.talratra.baselib.BR;
import java.util.List;

public class ActivityBooklistDetailsBinding extends ViewDataBinding {
    /**
     * No included layouts here, so null is what mapBindings receives.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array; slots 0 to 2 are the tagged views captured in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_bar, 3);
        sViewsWithIds.put(R.id.layout_bar_bg, 4);
        sViewsWithIds.put(R.id.bt_left, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.bt_right, 7);
    }

    public final ImageView barBgBook;
    public final TextView btLeft;
    public final TextView btRight;
    public final FrameLayout layoutBarBg;
    public final RelativeLayout layoutTitleBar;
    private RecyclerView.Adapter mAdapter;
    /**
     * Bit set of pending work: 1 view model, 2 view typer, 4 layout manager, 8 adapter, 16 and 32
     * view-model property changes, 64 everything; the constructor's invalidateAll replaces the
     * starting -1 with 64.
     */
    private long mDirtyFlags = -1;
    private RecyclerView.LayoutManager mLayoutManager;
    private MultiTypeAdapter.MultiViewTyper mMultiViewTyper;
    private final RelativeLayout mboundView0;
    public final PullRecyclerView recyclerView;
    private BooklistDetailsViewModel mViewModel;
    public final TextView tvTitle;

    public ActivityBooklistDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed fields, matching the single registration slot 0 used by
        // setViewModel.
        super(bindingComponent, root, 1);
        // 8 is the number of view slots, indices 0 through 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.barBgBook = (ImageView) bindings[2];
        // Tagged views have their lookup tag cleared once they are captured.
        this.barBgBook.setTag(null);
        this.btLeft = (TextView) bindings[5];
        this.btRight = (TextView) bindings[7];
        this.layoutBarBg = (FrameLayout) bindings[4];
        this.layoutTitleBar = (RelativeLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.tvTitle = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityBooklistDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBooklistDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other view, including one
        // with a null tag, throws.
        if ("layout/activity_booklist_details_0".equals(view.getTag())) {
            return new ActivityBooklistDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityBooklistDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBooklistDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the result through bind.
        return bind(inflater.inflate(R.layout.activity_booklist_details, null, false), bindingComponent);
    }

    public static ActivityBooklistDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBooklistDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBooklistDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_booklist_details, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 64 is the all-dirty bit; every mask tested in executeBindings includes it, so the
            // next pass rebinds every view.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    /**
     * Returns false for ids this layout does not declare, so the caller can tell the variable was
     * not applied.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                setAdapter((RecyclerView.Adapter) variable);
                break;
            case 61:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                break;
            case 70:
                setMultiViewTyper((MultiTypeAdapter.MultiViewTyper) variable);
                break;
            case 106:
                setViewModel((BooklistDetailsViewModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setMultiViewTyper(MultiTypeAdapter.MultiViewTyper MultiViewTyper) {
        this.mMultiViewTyper = MultiViewTyper;
        synchronized (this) {
            // Bit 2 is only in mask 83, so changing the typer re-runs the list and typer data call
            // on recyclerView.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.multiViewTyper);
        super.requestRebind();
    }

    public MultiTypeAdapter.MultiViewTyper getMultiViewTyper() {
        return this.mMultiViewTyper;
    }

    public void setLayoutManager(RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            // Bit 4 is only in mask 68, which triggers setLayoutManager on the list.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return this.mLayoutManager;
    }

    public void setAdapter(RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 8 is only in mask 72, which reattaches the adapter.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    public void setViewModel(BooklistDetailsViewModel ViewModel) {
        // Moves slot 0's property-change listener to this model so that its later notifications
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is in both 83 and 97, so a new view model refreshes both the list and the
            // background image.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public BooklistDetailsViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is ever registered, so every other slot returns false.
                return onChangeViewModel((BooklistDetailsViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(BooklistDetailsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field 0 means all properties changed, so it is handled like replacing the model.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // Field 56 sets bit 32, which only mask 97 contains: it reloads the background image
            // and leaves the list alone.
            case 56:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            // Field 64 sets bit 16, which is in mask 83, so the list data is rebound.
            case 64:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        RecyclerView.Adapter adapter;
        RecyclerView.LayoutManager layoutManager;
        MultiTypeAdapter.MultiViewTyper multiViewTyper;
        List list = null;
        // Snapshotting and clearing under the lock means a change made during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String imgUrl = null;
        adapter = this.mAdapter;
        BooklistDetailsViewModel viewModel = this.mViewModel;
        layoutManager = this.mLayoutManager;
        multiViewTyper = this.mMultiViewTyper;
        // 115 = 64|32|16|2|1 is the union of the two inner masks; when only the adapter or layout
        // manager changed, nothing is read from the view model.
        if ((115 & dirtyFlags) != 0) {
            // With a null view model, list and imgUrl stay null and are still pushed to the views
            // below.
            if ((83 & dirtyFlags) != 0 && viewModel != null) {
                list = viewModel.getList();
            }
            if ((97 & dirtyFlags) != 0 && viewModel != null) {
                imgUrl = viewModel.getImgUrl();
            }
        }
        // For example, after field 56 the snapshot is 32, and 97 & 32 is non-zero, so only the
        // image is reloaded.
        if ((97 & dirtyFlags) != 0) {
            BindingAdapters.bgBookUrl(this.barBgBook, imgUrl);
        }
        if ((72 & dirtyFlags) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((68 & dirtyFlags) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((83 & dirtyFlags) != 0) {
            // Passes the current typer even when only the list changed, because both go through
            // one adapter call.
            BindingAdapters.multiTypeAdapterData(this.recyclerView, list, multiViewTyper);
        }
    }
}
