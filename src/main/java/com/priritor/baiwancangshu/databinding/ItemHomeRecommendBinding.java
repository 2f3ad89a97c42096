/*
 * Binds one HomeRecommend entry to a fixed set of views. setItem and setPresenter store their
 * value, OR a bit into mDirtyFlags and request a rebind. executeBindings then consumes those bits
 * and pushes only the affected values into the views. Bit 0x1 marks the item, 0x2 the click
 * listener and 0x4 a full refresh, and the full refresh is the only case that reapplies the fixed
 * ratio. Every static inflate and bind path ends in the constructor, which locates the views and
 * calls invalidateAll so that the first pass sets everything; the item itself is not observed, so
 * changes inside it show only after setItem is called again.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.home.HomeRecommend;
import com.priritor.baiwancangshu.widget.CircularImageView;
import com.priritor.baiwancangshu.widget.RatioRelativeLayout;
import com.talratra.baselib.BR;

public class ItemHomeRecommendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // A view that has an id but no binding expression is found by that id; this entry puts it
        // at index 11 of the bindings array, where it becomes layoutLabel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_label, 11);
    }
    
    // views
    @NonNull
    private final TextView textView1;
    @NonNull
    private final TextView textView10;
    @NonNull
    private final RatioRelativeLayout ratioRelativeLayout2;
    @NonNull
    private final ImageView imageView3;
    @NonNull
    private final CircularImageView circularImageView4;
    @NonNull
    private final TextView textView5;
    @NonNull
    private final TextView textView6;
    @NonNull
    private final TextView textView7;
    @NonNull
    private final TextView textView8;
    @NonNull
    private final TextView textView9;
    // variables
    @Nullable
    private HomeRecommend mItem;
    @Nullable
    private View.OnClickListener mPresenter;
    
    /**
     * The super constructor is given 0 observable slots, so no field change can arrive here and
     * the answer is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass reads it; every read and write of it is wrapped in synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout layoutBook;
    public final LinearLayout layoutLabel;
    
    public ItemHomeRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 12 slots, one per tagged or id-listed view, and the index casts below must match
        // that numbering or they fail with ClassCastException.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.layoutBook = (LinearLayout) bindings[0];
        // Clearing the lookup tag frees the plain tag; for layoutBook it is filled again with the
        // book id on each item pass.
        this.layoutBook.setTag(null);
        this.layoutLabel = (LinearLayout) bindings[11];
        this.textView1 = (TextView) bindings[1];
        this.textView1.setTag(null);
        this.textView10 = (TextView) bindings[10];
        this.textView10.setTag(null);
        this.ratioRelativeLayout2 = (RatioRelativeLayout) bindings[2];
        this.ratioRelativeLayout2.setTag(null);
        this.imageView3 = (ImageView) bindings[3];
        this.imageView3.setTag(null);
        this.circularImageView4 = (CircularImageView) bindings[4];
        this.circularImageView4.setTag(null);
        this.textView5 = (TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView7 = (TextView) bindings[7];
        this.textView7.setTag(null);
        this.textView8 = (TextView) bindings[8];
        this.textView8.setTag(null);
        this.textView9 = (TextView) bindings[9];
        this.textView9.setTag(null);
        setRootTag(root);
        // The first pass must also apply the ratio, which no setter ever marks dirty, so it starts
        // from the full-refresh bit.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites instead of ORing, which is enough because each branch mask in
            // executeBindings includes 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work, and that method zeroes the field
            // when it takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Entry point for setting a variable by id. An unknown id returns false so the caller can
        // tell nothing was bound, and a value of the wrong type throws ClassCastException in the
        // cast.
        boolean variableSet = true;
        // 58: item, 80: presenter
        if (BR.item == variableId) {
            setItem((HomeRecommend) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setItem(@Nullable HomeRecommend Item) {
        this.mItem = Item;
        synchronized (this) {
            // Only the item bit is set. For example, from flags 0 this gives 0x1, so the text and
            // image branch (mask 0x5) runs while the listener branch (0x6) and the ratio branch
            // (0x4) are skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    
    @Nullable
    public HomeRecommend getItem() {
        return mItem;
    }
    
    public void setPresenter(@Nullable View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x2 matches only the listener mask 0x6, so swapping presenters never reloads
            // images or texts.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a setter that runs during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final HomeRecommend item = mItem;
        final View.OnClickListener presenter = mPresenter;
        java.lang.String itemListSrcimg = null;
        java.lang.String itemStatus = null;
        java.lang.String itemDetail = null;
        java.lang.String itemBookId = null;
        java.lang.String itemFirstTypeFullName = null;
        java.lang.String itemAuthorName = null;
        java.lang.String itemListName = null;
        java.lang.String itemWordSum = null;
        java.lang.String itemBookName = null;
        java.lang.String itemImgPath = null;
        
        if ((dirtyFlags & 0x5L) != 0) {
            
            
            // With a null item every string stays null, and null is pushed to every text view and
            // image loader instead of leaving the previous item's values.
            if (item != null) {
                // read item.listSrcimg
                itemListSrcimg = item.getListSrcimg();
                // read item.status
                itemStatus = item.getStatus();
                // read item.detail
                itemDetail = item.getDetail();
                // read item.bookId
                itemBookId = item.getBookId();
                // read item.firstTypeFullName
                itemFirstTypeFullName = item.getFirstTypeFullName();
                // read item.authorName
                itemAuthorName = item.getAuthorName();
                // read item.listName
                itemListName = item.getListName();
                // read item.wordSum
                itemWordSum = item.getWordSum();
                // read item.bookName
                itemBookName = item.getBookName();
                // read item.imgPath
                itemImgPath = item.getImgPath();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            
            // The same view gets the book id tag below, and a null presenter clears the listener.
            this.layoutBook.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            
            // The book id goes on layoutBook's plain tag, so the view handed to the presenter's
            // onClick carries it.
            this.layoutBook.setTag(itemBookId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, itemListName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, itemWordSum);
            // Both images go through the shared loadImage adapter, with a path that may be null.
            com.talratra.baselib.utlis.BindingAdapters.loadImage(this.imageView3, itemListSrcimg);
            com.talratra.baselib.utlis.BindingAdapters.loadImage(this.circularImageView4, itemImgPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, itemBookName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, itemDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, itemAuthorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, itemFirstTypeFullName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, itemStatus);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            
            // Only the full-refresh bit reaches this line, so the ratio is set on the first pass
            // and after invalidateAll, and never on item or presenter changes.
            this.ratioRelativeLayout2.setRatio(0.4058F);
        }
    }
    
    @NonNull
    public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads differ only in the binding component, and leaving it out means the default
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemHomeRecommendBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_recommend, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then applies the same root tag check as bind.
        return bind(inflater.inflate(R.layout.item_home_recommend, null, false), bindingComponent);
    }
    
    @NonNull
    public static ItemHomeRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemHomeRecommendBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // The tag is what distinguishes this from all the other similar layouts.
        if (!"layout/item_home_recommend_0".equals(view.getTag())) {
            // A view whose tag is missing or different is rejected before any casting; a null tag
            // also fails the equals test.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeRecommendBinding(bindingComponent, view);
    }
}
