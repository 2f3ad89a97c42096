/*
 * Binds the chapter-list layout to a ChapterListViewModel and to an adapter, layout manager, view
 * typer and click listener that are supplied from outside. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. A change to the view model's group list arrives
 * through onFieldChange and sets its own bit. executeBindings takes and clears the flags under the
 * object lock, then updates only the views whose masks match, so one changed variable does not
 * re-push unrelated values. Instances come from the static inflate or bind methods, which check
 * the root view's layout tag first.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.viewmodel.ChapterListViewModel;
import com.priritor.baiwancangshu.widget.QuickRollView;
import com.github.markzhai.recyclerview.MultiTypeAdapter;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.BindingAdapters;

import java.util.List;

public class FragmentChapterListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding tag are found by id and placed at these slots of
        // the mapped array. Slots 0 to 2 are filled from tagged views instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_target, 3);
        sViewsWithIds.put(R.id.suspension_bar, 4);
        sViewsWithIds.put(R.id.tv_capter_volumeInfo, 5);
        sViewsWithIds.put(R.id.quick_roll_view, 6);
    }

    public final LinearLayout layoutBottom;
    public final QuickRollView quickRollView;
    public final RecyclerView recyclerView;
    public final LinearLayout suspensionBar;
    public final TextView tvCapterVolumeInfo;
    public final LinearLayout viewTarget;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private MultiTypeAdapter.MultiViewTyper mMultiViewTyper;
    private View.OnClickListener mOnClick;
    private ChapterListViewModel mViewModel;
    private final RelativeLayout rootLayout;
    /**
     * Pending-work bits: 0x1 view model, 0x2 view typer, 0x4 layout manager, 0x8 adapter, 0x10
     * click listener, 0x20 group list property, 0x40 full invalidation. The initial -1 is replaced
     * by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentChapterListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed slot, local id 0, which setViewModel registers the view
        // model into.
        super(bindingComponent, root, 1);
        // Seven slots: index 0 is the root, 1 the recycler view, 2 the bottom bar (all three
        // tagged), and 3 to 6 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutBottom = (LinearLayout) bindings[2];
        // The binding tag is cleared once the view has been captured in its field.
        this.layoutBottom.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quickRollView = (QuickRollView) bindings[6];
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.suspensionBar = (LinearLayout) bindings[4];
        this.tvCapterVolumeInfo = (TextView) bindings[5];
        this.viewTarget = (LinearLayout) bindings[3];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every value, including nulls
        // for variables that have not been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is needed here: every mask in executeBindings includes it, so every
            // binding step runs.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags. Any setter or
            // observed property change makes it true again.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes a value by its BR id to the typed setter. An unknown id returns false and changes
     * nothing, while a value of the wrong type fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.multiViewTyper == variableId) {
            setMultiViewTyper((MultiTypeAdapter.MultiViewTyper) variable);
        } else if (BR.layoutManager == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ChapterListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter uses the same order: store the value, set its dirty bit under the lock, notify
     * observers of this binding, then request a rebind. The field write itself happens outside the
     * lock.
     */
    public void setMultiViewTyper(@Nullable MultiTypeAdapter.MultiViewTyper multiViewTyper) {
        this.mMultiViewTyper = multiViewTyper;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.multiViewTyper);
        super.requestRebind();
    }

    @Nullable
    public MultiTypeAdapter.MultiViewTyper getMultiViewTyper() {
        return mMultiViewTyper;
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setOnClick(@Nullable View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(@Nullable ChapterListViewModel viewModel) {
        // Moves the observation at local id 0 to the new view model, or drops it on null, so that
        // later property changes on that object reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ChapterListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the view model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ChapterListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ChapterListViewModel ViewModel, int fieldId) {
        // field id 0 means every property of the view model changed
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.groupList) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other properties do not affect this layout, so returning false avoids a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter running after this sets a
        // fresh bit and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultiTypeAdapter.MultiViewTyper multiViewTyper = mMultiViewTyper;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        RecyclerView.Adapter adapter = mAdapter;
        View.OnClickListener onClick = mOnClick;
        ChapterListViewModel viewModel = mViewModel;
        List groupListViewModel = null;
        // each mask selects the dirty bits a binding depends on
        if ((dirtyFlags & 0x63L) != 0) {
            // 0x63 covers view model, typer, group list and full invalidation. Without a view
            // model the list stays null and is still passed on below.
            if (viewModel != null) {
                groupListViewModel = viewModel.getGroupList();
            }
        }
        // 0x50 means click listener or full invalidation; a null listener is applied exactly as
        // given.
        if ((dirtyFlags & 0x50L) != 0) {
            this.layoutBottom.setOnClickListener(onClick);
        }
        // Example: setAdapter alone leaves 0x8. 0x8 & 0x48 is nonzero, so this step runs, while
        // 0x8 & 0x63 is zero, so the list data is not re-applied.
        if ((dirtyFlags & 0x48L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // The list data is applied after the adapter and the layout manager have been set in this
        // same pass.
        if ((dirtyFlags & 0x63L) != 0) {
            BindingAdapters.multiTypeAdapterData(this.recyclerView, groupListViewModel, multiViewTyper);
        }
    }

    @NonNull
    public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The supplied parent provides the layout params, and attachToRoot decides whether the
        // view is added to it.
        return DataBindingUtil.<FragmentChapterListBinding>inflate(inflater, R.layout.fragment_chapter_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view is detached, then validates its tag through
        // bind.
        return bind(inflater.inflate(R.layout.fragment_chapter_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentChapterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChapterListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view, including one with a null tag, makes
        // bind throw.
        if (!"layout/fragment_chapter_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChapterListBinding(bindingComponent, view);
    }
}
