/*
 * Keeps one reply row's views in step with a Reply object. The constructor pulls the root and four
 * child views out of the inflated layout, clears their tags and schedules a full bind. setItem,
 * directly or through setVariable, stores a new reply, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the pending bits under the object's lock and copies the
 * avatar, user name, time string and comment onto the views.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.bena.Reply;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.talratra.baselib.BR;
import com.talratra.baselib.widget.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class ItemReplyBinding extends ViewDataBinding {

    public final CircleImageView ivHead;

    public final TextView tvName;
    private Reply mItem;
    private View.OnClickListener mPresenter;
    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    private final EmojiconTextView mboundView4;
    /**
     * Bit 0x1 marks a changed item and 0x4 a full rebind; the constructor's invalidateAll replaces
     * this all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemReplyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 4 hold the root and the four bound children in the order cast below; both
        // lookup tables are null, so no included layouts or id-only views are mapped.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivHead = (CircleImageView) bindings[1];
        this.ivHead.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EmojiconTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending item bit is dropped, but 0x4 still passes the
            // 0x5 test in executeBindings, so every view is refilled anyway.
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
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was not applied.
        if (BR.item == variableId) {
            setItem((Reply) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(Reply Item) {
        this.mItem = Item;
        // Same lock that executeBindings uses to read and clear the flags, so a bit set here is
        // not lost between that read and the reset.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public Reply getItem() {
        return mItem;
    }


    public void setPresenter(View.OnClickListener Presenter) {
        // Only stores the listener; no dirty bit is set and no rebind is requested.
        this.mPresenter = Presenter;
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
        // Clearing before the views are touched lets a setItem that arrives mid-bind leave a fresh
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemComment = null;
        String itemAvatarPic = null;
        Reply item = mItem;
        String itemCommentUser = null;
        String itemCommentTimeStr = null;

        // Mask 0x5 is the item bit or the full-rebind bit; after setItem the flags are 0x1, and
        // 0x1 & 0x5 is nonzero, so the reply is read.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null item all four strings stay null, and those nulls are still pushed to the
            // views below.
            if (item != null) {
                // read item.comment
                itemComment = item.getComment();
                // read item.avatarPic
                itemAvatarPic = item.getAvatarPic();
                // read item.commentUser
                itemCommentUser = item.getCommentUser();
                // read item.commentTimeStr
                itemCommentTimeStr = item.getCommentTimeStr();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.loadImage(this.ivHead, itemAvatarPic);
            TextViewBindingAdapter.setText(this.mboundView3, itemCommentTimeStr);
            TextViewBindingAdapter.setText(this.mboundView4, itemComment);
            TextViewBindingAdapter.setText(this.tvName, itemCommentUser);
        }
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public static ItemReplyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemReplyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemReplyBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.item_reply, root, attachToRoot, bindingComponent);
    }
    public static ItemReplyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemReplyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.item_reply, null, false), bindingComponent);
    }
    public static ItemReplyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemReplyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks the expected tag and is rejected before the
        // constructor casts any child view.
        if (!"layout/item_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReplyBinding(bindingComponent, view);
    }
}
