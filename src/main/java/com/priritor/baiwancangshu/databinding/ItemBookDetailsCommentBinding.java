/*
 * Keeps one comment row in step with an observed CommentInfoBean and a single click listener
 * shared by the row and its like button. executeBindings copies the avatar, user, rating, time,
 * text, like count and reply count from the bean and colors the like count by the liked state. It
 * also stores tags for the listener to read. setItem registers the bean in observer slot 0, so a
 * property change on it returns through onFieldChange and marks the item dirty. The listener block
 * runs again on any dirty bit because the like button's clickability depends on the bean.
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
 * Binds one CommentInfoBean of the book details and the comment list. The row (id item_comment)
 * carries the comment id as its tag and bt_like the whole bean; bt_like takes taps only while the
 * comment is not liked. The item is observed, so a like or a new reply updates the row.
 */
public class ItemBookDetailsCommentBinding extends ViewDataBinding {

    /**
     * Both stay null: there are no included layouts and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final android.widget.LinearLayout itemComment;
    /**
     * Private views with no ids, as executeBindings fills them: 1 avatar, 2 user name, 3 rating, 4
     * time, 5 comment text, 7 like count, 8 reply count.
     */
    private final com.talratra.baselib.widget.CircleImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.RatingBar mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    public final android.widget.LinearLayout btLike;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    @Nullable
    private com.priritor.baiwancangshu.bena.CommentInfoBean mItem;
    @Nullable
    private android.view.View.OnClickListener mPresenter;
    /**
     * Bits are 0x1 for the item, 0x2 for the presenter and 0x4 for a full invalidate. The field
     * starts with all bits set until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemBookDetailsCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 reserves the observer slot setItem uses for the bean; mapBindings collects the 9 bound
        // views in layout order.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.itemComment = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag mapBindings used leaves the row's tag free for the comment id and
        // btLike's tag free for the bean.
        this.itemComment.setTag(null);
        this.mboundView1 = (com.talratra.baselib.widget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RatingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.btLike = (android.widget.LinearLayout) bindings[6];
        this.btLike.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules a first pass so every view is filled before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls in both masks of executeBindings, so the next pass redoes every view and
            // both listeners.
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
        // Ids come from the shared BR class; an unknown id returns false and nothing changes.
        if (BR.item == variableId) {
            setItem((com.priritor.baiwancangshu.bena.CommentInfoBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.priritor.baiwancangshu.bena.CommentInfoBean Item) {
        // Moves the observer from the previous bean to this one, or drops it for null, before the
        // field is replaced.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public com.priritor.baiwancangshu.bena.CommentInfoBean getItem() {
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
            // Flags are read and cleared in one locked step so a bit set by a concurrent setter is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priritor.baiwancangshu.bena.CommentInfoBean item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;
        String commentId = null;
        String avatarPic = null;
        String commentUser = null;
        // Defaults kept when the item is null: empty texts, a zero rating, a gray like count and
        // null tags.
        float rank = 0f;
        String timeStr = null;
        String comment = null;
        String liked = null;
        String replyNum = null;
        // Starts false so that, with no item, btLike ends up clickable.
        boolean isLiked = false;
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                commentId = item.getCommentId();
                avatarPic = item.getAvatarPic();
                commentUser = item.getCommentUser();
                // The rating bar takes a float, so the bean's float form of the rank is used.
                rank = item.getCommentRankFloat();
                timeStr = item.getCommentTimeStr();
                comment = item.getComment();
                liked = item.getCommentLiked();
                replyNum = item.getReplyNum();
                isLiked = item.isLiked();
            }
            // The row is tagged with the id only, while btLike gets the whole bean.
            this.itemComment.setTag(commentId);
            this.btLike.setTag(item);
            // The avatar is loaded through the app's BindingAdapters.loadImage, which receives
            // null when there is no item.
            com.priritor.baiwancangshu.utlis.BindingAdapters.loadImage(this.mboundView1, avatarPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentUser);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView3, rank);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, comment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, liked);
            // Example: a liked comment shows its count in like_orange, and any other comment in
            // font_gray_9.
            this.mboundView7.setTextColor(isLiked ? getColorFromResource(mboundView7, R.color.like_orange) : getColorFromResource(mboundView7, R.color.font_gray_9));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, replyNum);
        }
        // 0x5 | 0x6 covers all three bits, so any setter or invalidate reaches this block.
        if ((dirtyFlags & (0x5L | 0x6L)) != 0) {
            if (item != null) {
                // Read again here because the first block sets isLiked only when the item bit is
                // dirty; after setPresenter alone it would still be false.
                isLiked = item.isLiked();
            }
            this.itemComment.setOnClickListener(presenter);
            // ViewBindingAdapter.setOnClick sets the listener and uses the third argument as the
            // clickable state. For example, a liked comment passes false here, so the button stays
            // unclickable until the bean changes.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.btLike, presenter, !isLiked);
        }
    }

    @NonNull
    public static ItemBookDetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBookDetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root.
        return DataBindingUtil.<ItemBookDetailsCommentBinding>inflate(inflater, R.layout.item_book_details_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBookDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBookDetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.item_book_details_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBookDetailsCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBookDetailsCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view throws below.
        if (!"layout/item_book_details_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBookDetailsCommentBinding(bindingComponent, view);
    }
}
