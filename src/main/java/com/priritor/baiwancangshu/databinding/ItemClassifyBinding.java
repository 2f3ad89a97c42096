/*
 * Binds a category tile: a RatioRelativeLayout root with one image and two texts filled from a
 * ChannelListBean, plus a click listener on the root. The item is not observed. The tile changes
 * only through setItem, setPresenter or invalidateAll, and each of these sets a bit in mDirtyFlags
 * (0x1 item, 0x2 presenter, 0x4 full refresh) and requests a rebind. executeBindings reads and
 * clears the bits, then updates only the views tied to them. The fixed aspect ratio is applied
 * only on a full refresh.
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
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ChannelListBean;
import com.priritor.baiwancangshu.widget.RatioRelativeLayout;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.BindingAdapters;

public class ItemClassifyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final RatioRelativeLayout btClassify;
    @Nullable
    private ChannelListBean mItem;
    @Nullable
    private View.OnClickListener mPresenter;
    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public ItemClassifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means this binding registers no observables, so onFieldChange never has a case to
        // handle.
        super(bindingComponent, root, 0);
        // The layout has four binding slots: the tile root at 0, the image at 1 and the two texts
        // at 2 and 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btClassify = (RatioRelativeLayout) bindings[0];
        this.btClassify.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit passes all three masks in executeBindings (0x5, 0x6 and 0x4), so a
                // full refresh rewrites the listener, the content and the ratio.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ChannelListBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ChannelListBean Item) {
        // Only the reference is stored, so later edits inside the same bean are not shown until
        // setItem or invalidateAll runs again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public ChannelListBean getItem() {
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass queues its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSecondTypeNameStr = null;
        com.priritor.baiwancangshu.bena.ChannelListBean item = mItem;
        java.lang.String itemImgPathApp = null;
        android.view.View.OnClickListener presenter = mPresenter;
        java.lang.String itemFirstTypeFullName = null;

        // The 0x5 mask covers an item change or a full refresh. With a null item, all three
        // strings stay null and are bound as null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.secondTypeNameStr
                itemSecondTypeNameStr = item.getSecondTypeNameStr();
                // read item.imgPathApp
                itemImgPathApp = item.getImgPathApp();
                // read item.firstTypeFullName
                itemFirstTypeFullName = item.getFirstTypeFullName();
            }
        }
        // The 0x6 mask covers a presenter change or a full refresh. A null presenter leaves the
        // tile with no click listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btClassify.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Stores the bound item as the tile's tag, so a click listener can read it through
            // getTag.
            this.btClassify.setTag(item);
            // The image path goes to the base library's loadImage helper, including when it is
            // null.
            BindingAdapters.loadImage(this.mboundView1, itemImgPathApp);
            TextViewBindingAdapter.setText(this.mboundView2, itemFirstTypeFullName);
            TextViewBindingAdapter.setText(this.mboundView3, itemSecondTypeNameStr);
        }
        // Only the full-refresh bit applies the constant ratio, because the ratio depends on no
        // variable, so setItem or setPresenter alone leaves it unchanged.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btClassify.setRatio(0.2985f);
        }
    }
    @NonNull
    public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_classify and returns its binding, and it can attach the
        // result to root.
        return (ItemClassifyBinding)DataBindingUtil.<ItemClassifyBinding>inflate(inflater, R.layout.item_classify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_classify, null, false), bindingComponent);
    }
    @NonNull
    public static ItemClassifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemClassifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the item_classify tag. Any other view throws a RuntimeException
        // before construction.
        if (!"layout/item_classify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemClassifyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
