/*
 * Binds a layout whose root LinearLayout holds a cancel ImageView and two RecyclerViews, pushing
 * seven settable variables into those views. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * touches only the views whose bits are set, and bit 128 forces every view to refresh. Each
 * RecyclerView gets an adapter, a layout manager and a list, and the list is handed to
 * BindingAdapters.setSingleTypeAdapterData. Instances come from the static inflate and bind
 * factories, all of which end in the constructor.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.BindingAdapters;

import java.util.List;

public class DialogTabMoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bitmask: 1 layoutManager1, 2 adapter1, 4 list2, 8 layoutManager2, 16 list1,
     * 32 adapter2, 64 onClick, 128 full refresh. It starts with every bit set, but the constructor
     * replaces that with 128 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public final ImageView btCancel;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    private RecyclerView.LayoutManager mLayoutManager1;
    private RecyclerView.Adapter mAdapter1;
    private List mList2;
    private RecyclerView.LayoutManager mLayoutManager2;
    private List mList1;
    private RecyclerView.Adapter mAdapter2;
    private OnClickListener mOnClick;

    public DialogTabMoreBinding(DataBindingComponent bindingComponent, View root) {
        // The final 0 tells the base class this layout observes no observable fields, which is why
        // onFieldChange reports no change for any slot.
        super(bindingComponent, root, 0);
        // mapBindings collects the 4 tagged views into an array indexed by binding position, so
        // the indexes read below must match the layout's view order.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btCancel = (ImageView)bindings[1];
        // Each view's lookup tag is cleared once the view has been captured into its field.
        this.btCancel.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.recyclerView1 = (RecyclerView)bindings[2];
        this.recyclerView1.setTag((Object)null);
        this.recyclerView2 = (RecyclerView)bindings[3];
        this.recyclerView2.setTag((Object)null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Schedules a first pass that applies every variable, including ones that are still null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: bit 128 alone makes every test in executeBindings
            // pass, because each mask there includes 128.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for ids this layout does
     * not declare, so the caller can tell the value was not used. A value of the wrong type fails
     * its cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 2:
                this.setAdapter1((RecyclerView.Adapter)variable);
                break;
            case 3:
                this.setAdapter2((RecyclerView.Adapter)variable);
                break;
            case 62:
                this.setLayoutManager1((RecyclerView.LayoutManager)variable);
                break;
            case 63:
                this.setLayoutManager2((RecyclerView.LayoutManager)variable);
                break;
            case 65:
                this.setList1((List)variable);
                break;
            case 66:
                this.setList2((List)variable);
                break;
            case 76:
                this.setOnClick((OnClickListener)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * property observers, then request a rebind, so the view changes on the next binding pass
     * rather than inside the setter.
     */
    public void setLayoutManager1(@Nullable RecyclerView.LayoutManager LayoutManager1) {
        this.mLayoutManager1 = LayoutManager1;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.layoutManager1);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager1() {
        return this.mLayoutManager1;
    }

    public void setAdapter1(@Nullable RecyclerView.Adapter Adapter1) {
        this.mAdapter1 = Adapter1;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.adapter1);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter1() {
        return this.mAdapter1;
    }

    public void setList2(@Nullable List list2) {
        this.mList2 = list2;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.list2);
        super.requestRebind();
    }

    @Nullable
    public List getList2() {
        return this.mList2;
    }

    public void setLayoutManager2(@Nullable RecyclerView.LayoutManager LayoutManager2) {
        this.mLayoutManager2 = LayoutManager2;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.layoutManager2);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager2() {
        return this.mLayoutManager2;
    }

    public void setList1(@Nullable List list1) {
        this.mList1 = list1;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.list1);
        super.requestRebind();
    }

    @Nullable
    public List getList1() {
        return this.mList1;
    }

    public void setAdapter2(@Nullable RecyclerView.Adapter Adapter2) {
        this.mAdapter2 = Adapter2;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(BR.adapter2);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter2() {
        return this.mAdapter2;
    }

    public void setOnClick(@Nullable OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * Copies and zeroes the flags under the lock, so a setter that runs meanwhile sets fresh bits
     * for the next pass instead of losing them; the fields are then read outside the lock.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RecyclerView.LayoutManager layoutManager1 = this.mLayoutManager1;
        RecyclerView.Adapter adapter1 = this.mAdapter1;
        List list2 = this.mList2;
        RecyclerView.LayoutManager layoutManager2 = this.mLayoutManager2;
        List list1 = this.mList1;
        RecyclerView.Adapter adapter2 = this.mAdapter2;
        OnClickListener onClick = this.mOnClick;
        // 192 = 128 | 64, so the listener is reapplied only after setOnClick or a full refresh.
        // Example: after only setAdapter1, dirtyFlags is 2; 2 & 192 is 0 and this is skipped,
        // while 2 & 130 is 2 and the adapter is set.
        if ((dirtyFlags & 192L) != 0L) {
            this.btCancel.setOnClickListener(onClick);
        }

        if ((dirtyFlags & 130L) != 0L) {
            this.recyclerView1.setAdapter(adapter1);
        }

        // On a full refresh the adapter is set first, then the layout manager, then the list, so
        // the list reaches the adapter attached in this same pass.
        if ((dirtyFlags & 129L) != 0L) {
            this.recyclerView1.setLayoutManager(layoutManager1);
        }

        // 144 = 128 | 16 for list1. A null list is passed through to setSingleTypeAdapterData
        // unchanged.
        if ((dirtyFlags & 144L) != 0L) {
            BindingAdapters.setSingleTypeAdapterData(this.recyclerView1, list1);
        }

        // recyclerView2 repeats the adapter, layout manager, list sequence using bits 32, 8 and 4.
        if ((dirtyFlags & 160L) != 0L) {
            this.recyclerView2.setAdapter(adapter2);
        }

        if ((dirtyFlags & 136L) != 0L) {
            this.recyclerView2.setLayoutManager(layoutManager2);
        }

        if ((dirtyFlags & 132L) != 0L) {
            BindingAdapters.setSingleTypeAdapterData(this.recyclerView2, list2);
        }

    }

    public static DialogTabMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTabMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.dialog_tab_more and builds this binding class for it;
        // the cast relies on that layout mapping to this class.
        return (DialogTabMoreBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_tab_more, root, attachToRoot, bindingComponent);
    }

    public static DialogTabMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTabMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.dialog_tab_more, (ViewGroup)null, false), bindingComponent);
    }

    public static DialogTabMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTabMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, since the view indexes used by the
        // constructor assume this layout's exact structure.
        if (!"layout/dialog_tab_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogTabMoreBinding(bindingComponent, view);
        }
    }
}
