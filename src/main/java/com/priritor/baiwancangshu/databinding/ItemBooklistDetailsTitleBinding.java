/*
 * Binds one row of a booklist details header. The constructor maps seven views from the layout,
 * and the row shows a BooklistDetailsTitle item plus a click listener. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and writes only the views tied to them. Bit 0x1 is the item, 0x2 is
 * the presenter, and 0x4 is the full refresh that invalidateAll sets, so the first pass after
 * construction fills every view. The static inflate and bind methods create instances.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.BooklistDetailsTitle;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.talratra.baselib.BR;
import com.talratra.baselib.widget.CircleImageView;

public class ItemBooklistDetailsTitleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views that carry only an id, so mapBindings
        // gets null for both lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final CircleImageView ivHead;
    @Nullable
    private BooklistDetailsTitle mItem;
    @Nullable
    private View.OnClickListener mPresenter;
    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces it with
     * 0x4 before any rebind can run.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView6;

    public ItemBooklistDetailsTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The layout has seven binding slots: slot 0 is the root, slot 5 is the avatar, and the
        // rest are children bound by expression.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivHead = (CircleImageView) bindings[5];
        // Each view's tag is cleared after mapping, which removes the marker it was found by and
        // leaves the tag empty.
        this.ivHead.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of ORing them, and 0x4 passes both
                // executeBindings masks: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so both branches
                // run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter has changed something that executeBindings has not
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Picks the setter by BR id. An id this layout does not use returns false, and a value of
        // the wrong type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((BooklistDetailsTitle) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BooklistDetailsTitle Item) {
        // The item is not registered for observation, so changes made inside the same object show
        // only after another setItem or invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            // The lock guards mDirtyFlags against the read-and-clear step in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public BooklistDetailsTitle getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass stays for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemListTags = null;
        java.lang.String itemNickName = null;
        com.priritor.baiwancangshu.bena.BooklistDetailsTitle item = mItem;
        java.lang.String itemAvatarPic = null;
        java.lang.String itemSecondaryName = null;
        java.lang.String itemListName = null;
        android.view.View.OnClickListener presenter = mPresenter;
        java.lang.String itemSecondarySrcimg = null;

        // The 0x5 mask covers an item change or a full refresh. With a null item, every string
        // stays null and the texts and images are bound with null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.listTags
                itemListTags = item.getListTags();
                // read item.nickName
                itemNickName = item.getNickName();
                // read item.avatarPic
                itemAvatarPic = item.getAvatarPic();
                // read item.secondaryName
                itemSecondaryName = item.getSecondaryName();
                // read item.listName
                itemListName = item.getListName();
                // read item.secondarySrcimg
                itemSecondarySrcimg = item.getSecondarySrcimg();
            }
        }
        // The 0x6 mask covers a presenter change or a full refresh. A null presenter leaves the
        // avatar with no click listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivHead.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar and the secondary image go through two different loadImage helpers, one
            // from this app's utilities and one from the base library.
            BindingAdapters.loadImage(this.ivHead, itemAvatarPic);
            com.talratra.baselib.utlis.BindingAdapters.loadImage(this.mboundView1, itemSecondarySrcimg);
            TextViewBindingAdapter.setText(this.mboundView2, itemListTags);
            TextViewBindingAdapter.setText(this.mboundView3, itemListName);
            TextViewBindingAdapter.setText(this.mboundView4, itemSecondaryName);
            TextViewBindingAdapter.setText(this.mboundView6, itemNickName);
        }
    }
    @NonNull
    public static ItemBooklistDetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBooklistDetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for it, and it can attach
        // the result to root.
        return (ItemBooklistDetailsTitleBinding)DataBindingUtil.<ItemBooklistDetailsTitleBinding>inflate(inflater, R.layout.item_booklist_details_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBooklistDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBooklistDetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.item_booklist_details_title, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBooklistDetailsTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBooklistDetailsTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view throws a RuntimeException before a
        // binding is built.
        if (!"layout/item_booklist_details_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBooklistDetailsTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
