/*
 * Keeps a reward-history row's views in step with a RewardListBean. The constructor maps the root
 * and four child views, clears their tags and schedules a full bind. setItem, directly or through
 * setVariable, stores a new bean, sets a dirty bit and requests a rebind. executeBindings takes
 * and clears the bits under the lock, then fills the avatar, nickname and time text and builds a
 * coin line by placing the bean's coin value between two string resources.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.RewardListBean;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.talratra.baselib.BR;
import com.talratra.baselib.widget.CircleImageView;

public class ItemRewardHistoryBinding extends ViewDataBinding {

    public final CircleImageView ivHead;

    public final TextView tvName;
    private RewardListBean mItem;
    private View.OnClickListener mPresenter;
    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * Bit 0x1 marks a changed item and 0x4 a full rebind; the constructor's invalidateAll
     * overwrites this all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemRewardHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: index 0 is the root, 1 to 4 the bound children cast below; no included
        // layouts or id-only views exist, so both tables are null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivHead = (CircleImageView) bindings[1];
        this.ivHead.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x4, which still satisfies the 0x5 mask, so all
            // four views are refilled.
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
        // Unknown ids leave the binding untouched and return false.
        if (BR.item == variableId) {
            setItem((RewardListBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(RewardListBean Item) {
        this.mItem = Item;
        // Guarded by the same lock executeBindings holds while it swaps the flags to zero, so this
        // bit cannot be erased unseen.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public RewardListBean getItem() {
        return mItem;
    }


    public void setPresenter(View.OnClickListener Presenter) {
        // Stores the listener only; it neither marks anything dirty nor schedules a rebind.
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
        synchronized (this) {
            // Reading and zeroing together means changes made during this pass raise new bits and
            // get their own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemAddTimeStr = null;
        RewardListBean item = mItem;
        String itemBookCoin = null;
        String itemNickName = null;
        String itemAvatarPic = null;
        // Receives the reward text, then the coin value, then the book-coin text, shown in the
        // fourth child view.
        java.lang.String mboundView4AndroidStringRewardItemBookCoinMboundView4AndroidStringBookCoin = null;

        // Mask 0x5 covers the item bit and the full-rebind bit, so both a new bean and
        // invalidateAll lead to a full read.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null bean the avatar, name and time stay null, but the coin line is still
            // built: Java concatenation turns the null coin into the text null. With a coin of 50
            // the line is the reward text, then 50, then the book-coin text, with no spaces added.
            if (item != null) {
                // read item.addTimeStr
                itemAddTimeStr = item.getAddTimeStr();
                // read item.bookCoin
                itemBookCoin = item.getBookCoin();
                // read item.nickName
                itemNickName = item.getNickName();
                // read item.avatarPic
                itemAvatarPic = item.getAvatarPic();
            }


            // read (@string/reward) + (item.bookCoin)
            mboundView4AndroidStringRewardItemBookCoinMboundView4AndroidStringBookCoin = (mboundView4.getResources().getString(R.string.reward)) + (itemBookCoin);


            // read ((@string/reward) + (item.bookCoin)) + (@string/book_coin)
            mboundView4AndroidStringRewardItemBookCoinMboundView4AndroidStringBookCoin = mboundView4AndroidStringRewardItemBookCoinMboundView4AndroidStringBookCoin + (mboundView4.getResources().getString(R.string.book_coin));
        }
        // Same mask as the read step, so a value is never applied without being re-read first.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.loadImage(this.ivHead, itemAvatarPic);
            TextViewBindingAdapter.setText(this.mboundView3, itemAddTimeStr);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringRewardItemBookCoinMboundView4AndroidStringBookCoin);
            TextViewBindingAdapter.setText(this.tvName, itemNickName);
        }
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public static ItemRewardHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRewardHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemRewardHistoryBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.item_reward_history, root, attachToRoot, bindingComponent);
    }
    public static ItemRewardHistoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRewardHistoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.item_reward_history, null, false), bindingComponent);
    }
    public static ItemRewardHistoryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRewardHistoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; anything else fails before the child
        // views are cast.
        if (!"layout/item_reward_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRewardHistoryBinding(bindingComponent, view);
    }
}
