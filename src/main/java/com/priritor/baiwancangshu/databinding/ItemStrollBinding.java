/*
 * Binds one StrollItem and a click listener onto the item_stroll card layout using Android data
 * binding. The setters record which input changed as bits in mDirtyFlags and ask for a rebind: bit
 * 1 is the item, bit 2 the listener and bit 4 a full refresh. executeBindings later takes and
 * clears those bits under the lock and pushes only the affected values into the views. The item is
 * also observed, so its own change notifications set bit 1 again through onFieldChange. The static
 * inflate and bind methods build a binding from the item_stroll layout or from an already inflated
 * view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.StrollItem;
import com.talratra.baselib.BR;

public class ItemStrollBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the four views that carry no bound expression to slots 6 to 9 of the array
     * mapBindings fills; the static block at the end of the class fills it.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView bgStrollCard;
    public final RelativeLayout btBook;
    public final ImageView ivBook;
    public final ImageView ivStrollCardDislike;
    public final ImageView ivStrollCardLikes;
    private StrollItem mItem;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private View.OnClickListener mPresenter;

    public ItemStrollBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; only the item is observed, in slot 0
        // through setItem.
        super(bindingComponent, root, 1);
        // Collects the 10 views of the layout into an array. Slots 0 to 5 are the views with
        // binding expressions, and slots 6 to 9 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bgStrollCard = (ImageView) bindings[6];
        this.btBook = (RelativeLayout) bindings[0];
        // Clears the binding tag the layout put on each bound view so the tag is free again;
        // executeBindings later puts the item on btBook's tag.
        this.btBook.setTag(null);
        this.ivBook = (ImageView) bindings[8];
        this.ivStrollCardDislike = (ImageView) bindings[9];
        this.ivStrollCardLikes = (ImageView) bindings[7];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because masks 5 and 6 in executeBindings both contain it, so
            // every view is rewritten.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes a variable by id: 58 goes to setItem and 80 to setPresenter. Any other id returns
     * false so the caller knows this layout does not take it.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 58:
                setItem((StrollItem) variable);
                break;
            case 80:
                setPresenter((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(StrollItem Item) {
        // Points observer slot 0 at the new item, so change notifications from it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        // The rebind is only scheduled here, so several setter calls made before it runs fold into
        // one executeBindings pass.
        super.requestRebind();
    }

    public StrollItem getItem() {
        return this.mItem;
    }

    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public View.OnClickListener getPresenter() {
        return this.mPresenter;
    }

    /**
     * Called when an observed object notifies. Returning true makes the library schedule a rebind,
     * and returning false drops the notice.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((StrollItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(StrollItem Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole item changed, so the item bit is set; notices about any
            // other field return false and change nothing.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String itemFirstTypeName = null;
        String itemAuthorName = null;
        String itemWordSum = null;
        String itemBookName = null;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a setter running meanwhile
            // leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StrollItem item = this.mItem;
        View.OnClickListener presenter = this.mPresenter;
        String itemStatus = null;
        // Mask 5 is the item bit plus the full-refresh bit. With a null item every string stays
        // null, so the text views below are cleared rather than keeping the previous book.
        if ((dirtyFlags & 5) != 0 && item != null) {
            // Read as the home and my-stroll rows read the same field: "2" is 完结 and "1" 连载.
            itemStatus = "2".equals(item.getStatus()) ? "完结" : "1".equals(item.getStatus()) ? "连载" : item.getStatus();
            itemFirstTypeName = item.getFirstTypeName();
            itemAuthorName = item.getAuthorName();
            itemWordSum = item.getWordSum();
            itemBookName = item.getBookName();
        }
        // Mask 6 is the listener bit plus full refresh. For example, after only setPresenter the
        // flags are 2, so 2 & 6 sets the listener while 2 & 5 is 0 and the texts are left as they
        // are.
        if ((dirtyFlags & 6) != 0) {
            this.btBook.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 5) != 0) {
            // Puts the item on btBook's tag, so a click listener that receives btBook can read
            // this row's item from the view.
            this.btBook.setTag(item);
            TextViewBindingAdapter.setText(this.mboundView1, itemFirstTypeName);
            TextViewBindingAdapter.setText(this.mboundView2, itemBookName);
            TextViewBindingAdapter.setText(this.mboundView3, itemAuthorName);
            TextViewBindingAdapter.setText(this.mboundView4, itemStatus);
            TextViewBindingAdapter.setText(this.mboundView5, itemWordSum);
        }
    }

    public static ItemStrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate item_stroll and build this binding for its root, attaching
        // it to root only when attachToRoot is true.
        return (ItemStrollBinding) DataBindingUtil.inflate(inflater, R.layout.item_stroll, root, attachToRoot, bindingComponent);
    }

    public static ItemStrollBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStrollBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and then
        // binds the result directly.
        return bind(inflater.inflate(R.layout.item_stroll, null, false), bindingComponent);
    }

    public static ItemStrollBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStrollBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag the item_stroll layout gives it; a view from any other
        // layout ends in a RuntimeException that shows the tag it does have.
        if ("layout/item_stroll_0".equals(view.getTag())) {
            return new ItemStrollBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // These four views have ids but no bound expression, so they are found by id and
        // executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_stroll_card, 6);
        sViewsWithIds.put(R.id.iv_stroll_card_likes, 7);
        sViewsWithIds.put(R.id.iv_book, 8);
        sViewsWithIds.put(R.id.iv_stroll_card_dislike, 9);
    }
}
