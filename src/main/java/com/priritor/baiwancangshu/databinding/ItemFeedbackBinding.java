/*
 * Binds one feedback-type row: a clickable LinearLayout and a TextView that shows the item's name.
 * Callers set the FeedbackType item and the click listener through setVariable or the typed
 * setters. Each setter records a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * reads and clears those bits under the object lock and writes only the values they select. The
 * static inflate and bind methods create instances, and bind requires the layout's root tag.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.bena.FeedbackType;
import com.talratra.baselib.BR;

public class ItemFeedbackBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new item, 0x2 a new listener and 0x4 a full refresh. The invalidateAll call
     * in the constructor replaces this starting value with 0x4.
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout btFeedbackType;
    
    
    private FeedbackType mItem;

    
    
    private View.OnClickListener mPresenter;

    private final TextView mboundView1;

    public ItemFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots means the item is held as a plain field. Changes made inside a
        // FeedbackType are not observed, and only a new setItem call refreshes the views.
        super(bindingComponent, root, 0);
        // Collects the two bound views by binding index: the root LinearLayout at 0 and the
        // TextView at 1. Setting their tags to null clears the layout's binding markers, so
        // executeBindings can later store the item in the row's tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btFeedbackType = (LinearLayout) bindings[0];
        this.btFeedbackType.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass write every view, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here, because 0x4 on its own matches both
            // masks that executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((FeedbackType) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(FeedbackType Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public FeedbackType getItem() {
        return mItem;
    }
    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock keeps setter calls from being
            // lost. A setter that runs during this pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackType item = mItem;
        java.lang.String itemName = null;
        View.OnClickListener presenter = mPresenter;

        // Mask 0x5 means item or full refresh. For example, after setPresenter alone the flags are
        // 0x2, and 0x2 & 0x5 is 0, so the name is neither read nor written. A null item leaves
        // itemName null, which clears the text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btFeedbackType.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The row's tag carries the FeedbackType, so a listener that receives this View can
            // read the item from its tag.
            this.btFeedbackType.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
    /**
     * Inflates item_feedback with the default binding component and lets DataBindingUtil build the
     * binding.
     */
    public static ItemFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFeedbackBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.item_feedback, root, attachToRoot, bindingComponent);
    }
    public static ItemFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container. The view
        // then goes through bind and its tag check.
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.item_feedback, null, false), bindingComponent);
    }
    public static ItemFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's marker, such as a view from another
        // layout. The RuntimeException message shows the tag that was found.
        if (!"layout/item_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFeedbackBinding(bindingComponent, view);
    }
}
