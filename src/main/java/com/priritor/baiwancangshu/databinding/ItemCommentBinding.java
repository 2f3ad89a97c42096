/*
 * Keeps the head comment of the comment details in step with a Comment bean. setItem registers the
 * bean in observation slot 0, marks bit 0x1 and schedules a rebind. onFieldChange marks the same
 * bit whenever the bean reports any change. executeBindings copies and clears the dirty bits,
 * reads every shown field from the bean at once and writes the avatar, name, time, rating, text
 * and like count. The like count is coloured by whether the comment is liked. The static inflate
 * and bind methods all end in the constructor.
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
 * Binds the comment at the top of the comment details: avatar, name, time, rating, text and the
 * like count. The item is observed, so a like shows at once.
 */
public class ItemCommentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Views 0 and 3 to 6 stay private; only the avatar and name views can be reached from outside.
     */
    private final android.widget.LinearLayout mboundView0;
    public final com.talratra.baselib.widget.CircleImageView ivHead;
    public final android.widget.TextView tvName;
    private final android.widget.TextView mboundView3;
    private final android.widget.RatingBar mboundView4;
    private final io.github.rockerhieu.emojicon.EmojiconTextView mboundView5;
    private final android.widget.TextView mboundView6;
    @Nullable
    private com.priritor.baiwancangshu.bena.Comment mItem;
    @Nullable
    private android.view.View.OnClickListener mPresenter;
    /**
     * All bits stay set until the constructor's invalidateAll sets just 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, filled by setItem.
        super(bindingComponent, root, 1);
        // Seven views indexed by binding tag, from 0 for the root to 6 for the like count.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivHead = (com.talratra.baselib.widget.CircleImageView) bindings[1];
        this.ivHead.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RatingBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (io.github.rockerhieu.emojicon.EmojiconTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties the root to this binding before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside the 0x5 mask, so the next pass rewrites every view.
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
        // Compares against the BR ids rather than literal numbers. An unknown id returns false,
        // and a value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((com.priritor.baiwancangshu.bena.Comment) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.priritor.baiwancangshu.bena.Comment Item) {
        // Swaps observation to the new comment, or drops it when the argument is null.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // As with the other setters, the views change only in the scheduled executeBindings.
        super.requestRebind();
    }

    @Nullable
    public com.priritor.baiwancangshu.bena.Comment getItem() {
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
        // Slot 0 is the only registered slot. Any fieldId, even a single property, sets the item
        // bit and returns true to ask for a rebind.
        switch (localFieldId) {
            case 0:
                // The whole item is read again on a change of any property the row shows.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so bits set during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priritor.baiwancangshu.bena.Comment item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;
        String avatarPic = null;
        String replyUser = null;
        String timeStr = null;
        // These are the values used when the item is null: rating 0, all texts and the avatar path
        // null, and isLiked false, so the count shows grey.
        float rank = 0f;
        String comment = null;
        String liked = null;
        boolean isLiked = false;
        // 0x5 covers the item bit or a full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                avatarPic = item.getAvatarPic();
                replyUser = item.getReplyUser();
                timeStr = item.getCommentTimeStr();
                rank = item.getCommentRankFloat();
                comment = item.getComment();
                liked = item.getCommentLiked();
                isLiked = item.isLiked();
            }
            // The avatar is loaded through this app's own BindingAdapters, not the base-library
            // one the other item bindings use.
            com.priritor.baiwancangshu.utlis.BindingAdapters.loadImage(this.ivHead, avatarPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, replyUser);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeStr);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView4, rank);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, comment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, liked);
            // The colour is read from resources on each pass. A liked comment gets like_orange and
            // any other gets font_gray_9, so unliking also resets the colour.
            this.mboundView6.setTextColor(isLiked ? getColorFromResource(mboundView6, R.color.like_orange) : getColorFromResource(mboundView6, R.color.font_gray_9));
        }
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates this binding for the inflated item_comment root.
        return DataBindingUtil.<ItemCommentBinding>inflate(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted; any other view throws, and the
        // message shows the tag found.
        if (!"layout/item_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentBinding(bindingComponent, view);
    }
}
