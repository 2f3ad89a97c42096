/*
 * Connects one View.OnClickListener to the four button rows of a menu layout. inflate or bind
 * creates the instance, and the constructor maps the root and four LinearLayouts. setOnClick
 * stores the listener, sets dirty bit 0 and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and, when either bit is set, hands the same listener to all four
 * rows. The listener has no observable fields, so no slots are registered and field changes never
 * cause a rebind.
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
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

public class WindowReadMoreBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout btBook;
    @NonNull
    public final LinearLayout btOverautobuy;
    @NonNull
    public final LinearLayout btSearch;
    @NonNull
    public final LinearLayout btShare;
    private final LinearLayout rootLayout;
    // variables
    private View.OnClickListener mOnClick;

    // bit 0: onClick changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public WindowReadMoreBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because the listener is a plain object with no change callbacks.
        super(bindingComponent, root, 0);
        // Five tagged views: index 0 is the root, 1 is book, 2 is search, 3 is share and 4 is
        // auto-buy; the casts below rely on these positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btBook = (LinearLayout) bindings[1];
        this.btBook.setTag(null);
        this.btOverautobuy = (LinearLayout) bindings[4];
        this.btOverautobuy.setTag(null);
        this.btSearch = (LinearLayout) bindings[2];
        this.btSearch.setTag(null);
        this.btShare = (LinearLayout) bindings[3];
        this.btShare.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass runs even with a null listener, so every row starts with that value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 1 still makes the next executeBindings write all four listeners.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only this variable id is accepted; others return false.
            case 76:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // The listener is not registered for change callbacks, unlike the item in the card
        // bindings.
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots this always returns false, so nothing outside the setter can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed together so a setOnClick that runs meanwhile still leaves
            // a pending bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        // Example: setOnClick gives 0x1 and invalidateAll gives 0x2; either way all four rows are
        // updated together.
        if ((dirtyFlags & 0x3L) != 0) {
            // All four rows share one listener, so it must tell the rows apart by the clicked
            // view; a null listener leaves each row with none.
            this.btBook.setOnClickListener(onClick);
            this.btOverautobuy.setOnClickListener(onClick);
            this.btSearch.setOnClickListener(onClick);
            this.btShare.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static WindowReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WindowReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates by layout id through DataBindingUtil, optionally attaching to the parent.
        return DataBindingUtil.<WindowReadMoreBinding>inflate(inflater, R.layout.window_read_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WindowReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WindowReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the root tag through bind.
        return bind(inflater.inflate(R.layout.window_read_more, null, false), bindingComponent);
    }

    @NonNull
    public static WindowReadMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WindowReadMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; otherwise it throws with the found tag.
        if ("layout/window_read_more_0".equals(view.getTag())) {
            return new WindowReadMoreBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
