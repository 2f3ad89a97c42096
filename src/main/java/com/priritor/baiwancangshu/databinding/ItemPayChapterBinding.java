/*
 * Fills one chapter row from a ChapterInfoBean in the binding's rebind pass. The setters mark
 * dirty bits and request a rebind. executeBindings then refreshes the name, price label, check box
 * state and name colour together whenever the item or a full rebind is pending. The chapter sits
 * in observer slot 0, so a matching change notified on it marks bit 1 through onFieldChange.
 * Variable ids are matched against BR constants rather than literal numbers.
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
 * Binds one chapter row of the batch download: name, price text and check box; a saved chapter
 * shows "已下载" and cannot be ticked. Taps are handled by ChapterGroupAdapter on the row, so no
 * listener is bound here. The item is observed (check 26, save 88).
 */
public class ItemPayChapterBinding extends ViewDataBinding {

    /**
     * Both are null: there are no included layouts and no id-only views, so all four views come
     * from mapBindings slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.CheckBox mboundView3;
    @Nullable
    private com.priritor.baiwancangshu.bena.ChapterInfoBean mItem;
    @Nullable
    private android.view.View.OnClickListener mPresenter;
    /**
     * All bits are set until the constructor's invalidateAll writes 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemPayChapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field; setItem uses it for the chapter.
        super(bindingComponent, root, 1);
        // Slots 0 to 3 are the row, the name, the price label and the check box. Each binding tag
        // is cleared once the view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 4 is set, and it passes the 0x5 test, the only mask executeBindings checks,
            // so a full pass refreshes all four views.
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
        // Ids this layout does not declare leave variableSet false, so the caller learns the value
        // was not taken.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.priritor.baiwancangshu.bena.ChapterInfoBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.priritor.baiwancangshu.bena.ChapterInfoBean Item) {
        // Re-points observer slot 0 from the previous chapter to this one, so notifications from a
        // chapter no longer shown stop reaching this row.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public com.priritor.baiwancangshu.bena.ChapterInfoBean getItem() {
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
                if (fieldId == BR._all || fieldId == BR.check || fieldId == BR.save) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        // Slot 0 is the only observed slot, so any other id is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a setter running during this pass
            // queue its own rebind.
            mDirtyFlags = 0;
        }
        com.priritor.baiwancangshu.bena.ChapterInfoBean item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;
        String chapterName = null;
        String chargeStr = null;
        boolean isCheck = false;
        boolean isSave = false;
        // Runs on bit 1 or bit 4; bit 2 alone skips the whole step.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item every local keeps its default: name and price are set to null, the
            // box is unchecked and enabled, and the name is black.
            if (item != null) {
                chapterName = item.getChapterName();
                isSave = item.isSave();
                isCheck = item.isCheck();
                // A saved chapter shows the fixed literal instead of its price, whatever
                // getNeedChargeStr would return.
                chargeStr = isSave ? "已下载" : item.getNeedChargeStr();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, chapterName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, chargeStr);
            // A saved chapter is shown unchecked even if its check flag is still true. For
            // example, isCheck true and isSave true gives false here, and the next line disables
            // the box.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, isCheck && !isSave);
            this.mboundView3.setEnabled(!isSave);
            // Saved chapters take the grey colour resource and others the black one;
            // getColorFromResource resolves each through the given view.
            this.mboundView1.setTextColor(isSave ? getColorFromResource(mboundView1, R.color.font_gray_9) : getColorFromResource(mboundView1, R.color.font_black));
        }
    }

    @NonNull
    public static ItemPayChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPayChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_pay_chapter and builds the binding, adding it to root only
        // when attachToRoot is true.
        return DataBindingUtil.<ItemPayChapterBinding>inflate(inflater, R.layout.item_pay_chapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPayChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPayChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false, the view is inflated unattached, then bind checks its tag.
        return bind(inflater.inflate(R.layout.item_pay_chapter, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPayChapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPayChapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_pay_chapter through data binding carries this tag; any
        // other view throws.
        if (!"layout/item_pay_chapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPayChapterBinding(bindingComponent, view);
    }
}
