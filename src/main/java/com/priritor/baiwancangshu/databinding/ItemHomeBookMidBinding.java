/*
 * Binds a HomeEight book entry and a click listener onto the views of the item_home_book_mid
 * layout. Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and writes only the affected values into the
 * views. Bit 1 marks the item, bit 2 the presenter, and bit 4 a full refresh from invalidateAll.
 * The item is not observed, so edits made inside a HomeEight after setItem reach the screen only
 * when setItem is called again or the binding is invalidated.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.PurchaseInfo;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.widget.CircularImageView;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.BindingAdapters;

public class ItemHomeBookMidBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.layout_label to slot 12 of the bindings array, so that view is found by its id; it
     * receives no data here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_label, 12);
    }

    public final LinearLayout layoutBook;
    public final LinearLayout layoutLabel;
    public final TextView tvPayChapter;
    public final TextView tvReward;
    private final CircularImageView boundView1;
    private final TextView boundView10;
    private final TextView boundView11;
    private final TextView boundView2;
    private final ImageView boundView3;
    private final TextView boundView4;
    private final TextView boundView6;
    private final TextView boundView7;
    private final TextView boundView9;
    private HomeEight mItem;
    private View.OnClickListener mPresenter;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 4 alone.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeBookMidBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 13 slots cover indices 0 to 12: slots 0 to 11 are the bound views read from binding
        // tags, and slot 12 is the id-mapped label layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.layoutBook = (LinearLayout) bindings[0];
        // Clearing the binding tags frees each view's tag; the tag of layoutBook is later reused
        // to carry the book id.
        this.layoutBook.setTag(null);
        this.layoutLabel = (LinearLayout) bindings[12];
        this.boundView1 = (CircularImageView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (ImageView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView6 = (TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView9 = (TextView) bindings[9];
        this.boundView9.setTag(null);
        this.tvPayChapter = (TextView) bindings[5];
        this.tvPayChapter.setTag(null);
        this.tvReward = (TextView) bindings[8];
        this.tvReward.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so every view is written once even before any variable is
        // set; with no item, the text values are null and the hot and VIP views are hidden.
        invalidateAll();
    }

    public static ItemHomeBookMidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeBookMidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent and create the binding for
        // it.
        return DataBindingUtil.<ItemHomeBookMidBinding>inflate(inflater, R.layout.item_home_book_mid, root, attachToRoot, bindingComponent);
    }

    public static ItemHomeBookMidBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeBookMidBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.item_home_book_mid, null, false), bindingComponent);
    }

    public static ItemHomeBookMidBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeBookMidBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag was not produced for this layout, so a binding is never
        // built over the wrong view tree.
        if (!"layout/item_home_book_mid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeBookMidBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 4 only; both the item block (mask 0x5) and the
            // listener block (mask 0x6) test it, so the next pass rewrites every view.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 58 routes to setItem and id 80 to setPresenter; any other id returns false, so the
        // caller knows this layout has no such variable. A value of the wrong type fails the cast
        // with a ClassCastException.
        switch (variableId) {
            case 58:
                setItem((HomeEight) variable);
                break;
            case 80:
                setPresenter((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation in this binding, so no field change ever triggers
        // a rebind.
        return false;
    }

    public HomeEight getItem() {
        return mItem;
    }

    /**
     * Stores the item, marks bit 1 and asks for a rebind; the views change on the next
     * executeBindings pass, not inside this call.
     */
    public void setItem(HomeEight Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public View.OnClickListener getPresenter() {
        return mPresenter;
    }

    /**
     * Marks bit 2 only, so the next pass reattaches the click listener without rereading the item.
     */
    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Example: after only setPresenter the bits are 2, so 2 & 0x5 is 0 and the item block is
     * skipped, while 2 & 0x6 is 2 and the listener is reattached. After invalidateAll the bits are
     * 4, and both blocks run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter called during
        // this pass sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final HomeEight item = mItem;
        PurchaseInfo itemPurchaseInfo = null;
        final View.OnClickListener presenter = mPresenter;
        java.lang.String itemPurchaseInfoPurchaseName = null;
        java.lang.String itemDetail = null;
        java.lang.String itemMoneyStr = null;
        java.lang.String itemBookId = null;
        java.lang.String itemFirstTypeFullName = null;
        int itemVipRankVisibility = 0;
        boolean itemVipRank = false;
        boolean itemHot = false;
        int itemHotVisibility = 0;
        java.lang.String itemAuthorName = null;
        java.lang.String itemStatusStr = null;
        java.lang.String itemNumberStr = null;
        java.lang.String itemWordSumStr = null;
        java.lang.String itemBookName = null;
        java.lang.String itemImgPath = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // With a null item every value keeps its default: the strings stay null and both flags
            // stay false, which hides the hot and VIP views.
            if (item != null) {
                // read item.purchaseInfo
                itemPurchaseInfo = item.getPurchaseInfo();
                // read item.detail
                itemDetail = item.getDetail();
                // read item.moneyStr
                itemMoneyStr = item.getMoneyStr();
                // read item.bookId
                itemBookId = item.getBookId();
                // read item.firstTypeFullName
                itemFirstTypeFullName = item.getFirstTypeFullName();
                // read item.vipRank
                itemVipRank = item.isVipRank();
                // read item.hot
                itemHot = item.isHot();
                // read item.authorName
                itemAuthorName = item.getAuthorName();
                // read item.statusStr
                itemStatusStr = item.getStatusStr();
                // read item.numberStr
                itemNumberStr = item.getNumberStr();
                // read item.wordSumStr
                itemWordSumStr = item.getWordSumStr();
                // read item.bookName
                itemBookName = item.getBookName();
                // read item.imgPath
                itemImgPath = item.getImgPath();
            }
            // Records which branch of vipRank and hot was taken, in the local copy of the flags
            // only; mDirtyFlags itself is not touched here.
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemVipRank) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemHot) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // purchaseInfo may be null even when the item is not; in that case the purchase name
            // stays null.
            if (itemPurchaseInfo != null) {
                // read item.purchaseInfo.purchaseName
                itemPurchaseInfoPurchaseName = itemPurchaseInfo.getPurchaseName();
            }
            // read item.vipRank ? VISIBLE : GONE
            itemVipRankVisibility = itemVipRank ? View.VISIBLE : View.GONE;
            // read item.hot ? VISIBLE : GONE
            itemHotVisibility = itemHot ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The presenter receives layoutBook as the clicked view, and that view's tag carries
            // the book id set in the block below.
            this.layoutBook.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.layoutBook.setTag(itemBookId);
            BindingAdapters.loadImage(this.boundView1, itemImgPath);
            TextViewBindingAdapter.setText(this.boundView10, itemStatusStr);
            TextViewBindingAdapter.setText(this.boundView11, itemWordSumStr);
            TextViewBindingAdapter.setText(this.boundView2, itemNumberStr);
            // The number text shows only when item.hot is true, and the image at slot 3 only when
            // item.vipRank is true; otherwise both are GONE and take no space.
            this.boundView2.setVisibility(itemHotVisibility);
            this.boundView3.setVisibility(itemVipRankVisibility);
            TextViewBindingAdapter.setText(this.boundView4, itemBookName);
            TextViewBindingAdapter.setText(this.boundView6, itemDetail);
            TextViewBindingAdapter.setText(this.boundView7, itemAuthorName);
            TextViewBindingAdapter.setText(this.boundView9, itemFirstTypeFullName);
            TextViewBindingAdapter.setText(this.tvPayChapter, itemPurchaseInfoPurchaseName);
            TextViewBindingAdapter.setText(this.tvReward, itemMoneyStr);
        }
    }

}
