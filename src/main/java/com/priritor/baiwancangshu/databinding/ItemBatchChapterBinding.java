/*
 * Keeps one purchase-option button in step with a BuyInfo.BuyInfoBean and a click listener.
 * setItem registers the bean in observer slot 0, so a property change on it comes back through
 * onFieldChange, which sets the item bit and lets the base class schedule a rebind.
 * executeBindings then works out the label and the checked state from the bean and swaps the
 * background drawable. It also stores the bean on bt_chapter. The listener is applied again only
 * when the listener itself, or everything, is dirty.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

/**
 * Binds one purchase option of the download dialog (bt_chapter, tag = the option): "后续N章", or
 * "其他" for the option without a count. The chosen option has the yellow outline. The item is
 * observed, so choosing another option redraws both.
 */
public class ItemBatchChapterBinding extends ViewDataBinding {

    /**
     * Both stay null: this layout has no included layouts and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final android.widget.RelativeLayout btChapter;
    private final android.widget.TextView mboundView1;
    @Nullable
    private com.priritor.baiwancangshu.bena.BuyInfo.BuyInfoBean mItem;
    @Nullable
    private android.view.View.OnClickListener mPresenter;
    /**
     * Bits are 0x1 for the item, 0x2 for the presenter and 0x4 for a full invalidate. The field
     * starts with all bits set until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemBatchChapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 reserves the single observer slot that setItem uses for the bean; mapBindings then
        // collects the root button and its label.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btChapter = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the view, so the tag can carry the option later.
        this.btChapter.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both masks of executeBindings, so the next pass rebinds the label,
            // background, tag and listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids come from the shared BR class; an unknown id returns false and leaves this binding
        // unchanged.
        if (BR.item == variableId) {
            setItem((com.priritor.baiwancangshu.bena.BuyInfo.BuyInfoBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.priritor.baiwancangshu.bena.BuyInfo.BuyInfoBean Item) {
        // Moves the observer from the previous bean to this one before storing it, or drops it for
        // null. Only the current option's changes then reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public com.priritor.baiwancangshu.bena.BuyInfo.BuyInfoBean getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The whole item is read again on a change of any property the row shows.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    // Returning true asks the base class to schedule executeBindings.
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock keeps a concurrent setter's bit from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priritor.baiwancangshu.bena.BuyInfo.BuyInfoBean item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;
        String text = null;
        // Defaults kept when the item is null: no label and the gray background.
        boolean checked = false;
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                checked = item.isChecked();
                // Example: a purchase number of 20 gives "后续20章", and a null number gives "其他".
                text = item.getPurchaseNum() == null ? "其他" : "后续" + item.getPurchaseNum() + "章";
            }
            // Set even when the item is null, so a reused button never keeps a previous option.
            this.btChapter.setTag(item);
            // Only the checked flag chooses between the two drawables; the label has no effect on
            // the background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btChapter, checked ? getDrawableFromResource(btChapter, R.drawable.circular_stroke_yellow_yellow) : getDrawableFromResource(btChapter, R.drawable.circular_gray));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setPresenter alone leaves the flags at 0x2, so only this block runs and the
            // label and background are left as they were.
            this.btChapter.setOnClickListener(presenter);
        }
    }

    @NonNull
    public static ItemBatchChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBatchChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root.
        return DataBindingUtil.<ItemBatchChapterBinding>inflate(inflater, R.layout.item_batch_chapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBatchChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBatchChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.item_batch_chapter, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBatchChapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBatchChapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view, or one with no
        // tag, throws.
        if (!"layout/item_batch_chapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBatchChapterBinding(bindingComponent, view);
    }
}
