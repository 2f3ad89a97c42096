/*
 * Binds a HomeBooklistRecommend entry and a click listener onto the item_home_booklist_recommend
 * layout, filling two images and five text views from the item. The item is observed through slot
 * 0, so a change it notifies with field id 0 rebinds the views as setItem does. One presenter
 * serves two views, the btUserBooklist button and the ivHead avatar. The button's tag holds the
 * whole item. The aspect ratio of layoutBg is applied only on a full refresh, because it depends
 * on neither variable.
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
import com.priritor.baiwancangshu.bena.home.HomeBooklistRecommend;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.widget.RatioRelativeLayout;
import com.talratra.baselib.BR;
import com.talratra.baselib.widget.CircleImageView;

public class ItemHomeBooklistRecommendBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final LinearLayout btUserBooklist;
    public final CircleImageView ivHead;
    public final RatioRelativeLayout layoutBg;
    private final LinearLayout boundView0;
    private final ImageView boundView3;
    private final TextView boundView5;
    private final TextView boundView6;
    private final TextView boundView7;
    private final TextView boundView8;
    private final TextView boundView9;
    private HomeBooklistRecommend mItem;
    private View.OnClickListener mPresenter;
    private long mDirtyFlags = -1L;

    public ItemHomeBooklistRecommendBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, filled by setItem through updateRegistration.
        super(bindingComponent, root, 1);
        // Ten slots, indices 0 to 9; each is a bound view whose binding tag is cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btUserBooklist = (LinearLayout) bindings[1];
        this.btUserBooklist.setTag(null);
        this.ivHead = (CircleImageView) bindings[4];
        this.ivHead.setTag(null);
        this.layoutBg = (RatioRelativeLayout) bindings[2];
        this.layoutBg.setTag(null);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView3 = (ImageView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (TextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (TextView) bindings[9];
        this.boundView9.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public static ItemHomeBooklistRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeBooklistRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeBooklistRecommendBinding>inflate(inflater, R.layout.item_home_booklist_recommend, root, attachToRoot, bindingComponent);
    }

    public static ItemHomeBooklistRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeBooklistRecommendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_booklist_recommend, null, false), bindingComponent);
    }

    public static ItemHomeBooklistRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeBooklistRecommendBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's binding tag, so a mismatched view tree is
        // never bound.
        if (!"layout/item_home_booklist_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeBooklistRecommendBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit the ratio block tests, and it also meets the item and listener
            // masks, so a full pass sets all three groups.
            mDirtyFlags = 4;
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
        // Id 58 routes to setItem and id 80 to setPresenter; anything else returns false.
        switch (variableId) {
            case 58:
                setItem((HomeBooklistRecommend) variable);
                break;
            case 80:
                setPresenter((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public HomeBooklistRecommend getItem() {
        return mItem;
    }

    public void setItem(HomeBooklistRecommend Item) {
        // Registers the new item as observed slot 0, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, Item);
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
     * Marks bit 2 only; the next pass reattaches the listener on both views without rereading the
     * item.
     */
    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot.
        switch (localFieldId) {
            case 0:
                return onChangeItem((HomeBooklistRecommend) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(HomeBooklistRecommend Item, int fieldId) {
        // Field id 0 marks the item bit and returns true to get a rebind; other field ids return
        // false and leave the views unchanged.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter racing with this pass leaves its bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final HomeBooklistRecommend item = mItem;
        final View.OnClickListener presenter = mPresenter;
        java.lang.String itemListSrcimg = null;
        java.lang.String itemListTags = null;
        java.lang.String itemNickName = null;
        java.lang.String itemAvatarPic = null;
        java.lang.String itemSecondaryName = null;
        java.lang.String itemListName = null;
        java.lang.String itemConcernNumStr = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null item leaves all seven strings null; the button's tag below is also null then,
            // because it stores the item itself.
            if (item != null) {
                itemListSrcimg = item.getListSrcimg();
                itemListTags = item.getListTags();
                itemNickName = item.getNickName();
                itemAvatarPic = item.getAvatarPic();
                itemSecondaryName = item.getSecondaryName();
                itemListName = item.getListName();
                itemConcernNumStr = item.getConcernNumStr();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views share one listener, so the presenter receives either view and has to tell
            // them apart from the View it is given.
            this.btUserBooklist.setOnClickListener(presenter);
            this.ivHead.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Stores the whole item, not an id, so a click handler can read any of its fields from
            // the clicked button.
            this.btUserBooklist.setTag(item);
            // The avatar goes through this app's BindingAdapters.loadImage, while the cover on the
            // next line uses the baselib method of the same name.
            BindingAdapters.loadImage(this.ivHead, itemAvatarPic);
            com.talratra.baselib.utlis.BindingAdapters.loadImage(this.boundView3, itemListSrcimg);
            TextViewBindingAdapter.setText(this.boundView5, itemNickName);
            TextViewBindingAdapter.setText(this.boundView6, itemListTags);
            TextViewBindingAdapter.setText(this.boundView7, itemConcernNumStr);
            TextViewBindingAdapter.setText(this.boundView8, itemListName);
            TextViewBindingAdapter.setText(this.boundView9, itemSecondaryName);
        }
        // Bit 4 is set only by invalidateAll, which the constructor calls, so the fixed ratio is
        // applied on the first pass and on later full refreshes, but not on item or presenter
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutBg.setRatio(0.4058f);
        }
    }

}
