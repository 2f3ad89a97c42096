/*
 * Connects one coupon row layout to a WelfareInfo.ListBean item and a shared View.OnClickListener.
 * The setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under a lock, then pushes only the affected values to the views.
 * Changes inside the item arrive through onFieldChange, where a change to circleBarStr alone
 * refreshes a single text view. Visibility comes from the item's showTime, showPrizeValue,
 * showHelp and scale values, and the colors and the action button's enabled state come from
 * limitsGift, have and unableGet.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.WelfareInfo;
import com.priritor.baiwancangshu.widget.CircleBar;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.BindingAdapters;

public class ItemCouponNewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final ImageView btHelp;
    public final TextView btNext;
    public final ImageView ivBg;
    private final LinearLayout mboundView0;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final RelativeLayout mboundView13;
    private final CircleBar mboundView14;
    private final TextView mboundView15;
    private final LinearLayout mboundView4;
    private final View mboundView5;
    private final TextView mboundView6;
    private final View mboundView7;
    private final View mboundView8;
    public final TextView tvCoupon;
    public final TextView tvTime;
    public final TextView tvType;
    /**
     * Bit meanings: 0x1 means the item was replaced or changed as a whole, 0x2 the presenter, 0x4
     * the item's circleBarStr, and 0x8 is set by invalidateAll. Higher bits exist only in
     * executeBindings' local copy. The field starts at -1, with all bits set, until the
     * constructor's invalidateAll sets it to 8.
     */
    private long mDirtyFlags = -1L;
    private WelfareInfo.ListBean mItem;
    private View.OnClickListener mPresenter;

    public ItemCouponNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings collects 18 views from root into an array indexed by binding slot, and each
        // field takes a fixed slot: for example ivBg is slot 1, tvTime slot 2 and tvCoupon slot 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btHelp = (ImageView) bindings[17];
        // Clearing the tag that the slot lookup used leaves each view's tag free, and
        // executeBindings later stores the item as the tag on btHelp and btNext.
        this.btHelp.setTag(null);
        this.btNext = (TextView) bindings[16];
        this.btNext.setTag(null);
        this.ivBg = (ImageView) bindings[1];
        this.ivBg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (CircleBar) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCoupon = (TextView) bindings[9];
        this.tvCoupon.setTag(null);
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvType = (TextView) bindings[3];
        this.tvType.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    public static ItemCouponNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCouponNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Whether the row is attached to root depends on attachToRoot. DataBindingUtil builds the
        // binding from the inflated view.
        return DataBindingUtil.<ItemCouponNewBinding>inflate(inflater, R.layout.item_coupon_new, root, attachToRoot, bindingComponent);
    }

    public static ItemCouponNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCouponNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply. bind then checks the root
        // tag.
        return bind(inflater.inflate(R.layout.item_coupon_new, null, false), bindingComponent);
    }

    public static ItemCouponNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCouponNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag matches this layout. Any other view throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/item_coupon_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponNewBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 8 instead of ORing. Because 8 lies inside every mask tested
            // later (0x9, 0xa, 0xd), the next pass refreshes every view.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, since it holds no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unrecognised id returns false, which tells the caller that this layout has no such
        // variable.
        switch (variableId) {
            case 58:
                setItem((WelfareInfo.ListBean) variable);
                break;
            case 80:
                setPresenter((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(WelfareInfo.ListBean Item) {
        // Moves the change listener to the new item under local id 0, the id that onFieldChange
        // dispatches on.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules the rebind. The views change later, in executeBindings.
        super.requestRebind();
    }

    public WelfareInfo.ListBean getItem() {
        return mItem;
    }

    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // The presenter is not observed. Bit 0x2 only causes the click listeners to be
            // re-attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0, the item, is the only registration. Any other id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onChangeItem((WelfareInfo.ListBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(WelfareInfo.ListBean Item, int fieldId) {
        // A whole-item change sets 0x1 and refreshes every view that depends on the item. A
        // circleBarStr change sets only 0x4, so only mboundView15 is rewritten. Any other field
        // returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.circleBarStr) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults remain when item is null: strings stay null, booleans false and the scale
        // 0.0f.
        long dirtyFlags = 0;
        int itemActionTextColor = 0;
        String itemActName = null;
        WelfareInfo.ListBean item = mItem;
        View.OnClickListener presenter = mPresenter;
        int itemShowTimeVisibleGone = 0;
        int itemShowTimeVisibleInvisible = 0;
        int itemShowHelpVisibleInvisible = 0;
        int colorLine = 0;
        int colorRemark = 0;
        int itemShowPrizeValueVisibleInvisible = 0;
        String itemActionTextStr = null;
        String itemPrizeName = null;
        String itemExpireTimeStr = null;
        boolean itemUnableGet = false;
        int notShowTimeVisibleInvisible = 0;
        float itemScaleFloat = 0.0f;
        int itemActionBgResId = 0;
        boolean limitsGiftAndHave = false;
        int scaleVisibleGone = 0;
        boolean itemHave = false;
        boolean itemLimitsGift = false;
        boolean itemShowTime = false;
        boolean itemShowPrizeValue = false;
        boolean itemShowHelp = false;
        String itemCircleBarStr = null;
        int scaleGoneVisible = 0;
        int itemBgResId = 0;
        String itemPrizeValue = null;
        String itemPrizeRemark = null;
        int colorExpire = 0;
        boolean actionEnabled = false;
        int scaleInvisibleGone = 0;
        String itemActStartTimeStr = null;

        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xd covers the item, circleBarStr and invalidateAll bits. The inner 0x9 test leaves out
        // a change to circleBarStr alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.actionTextColor()
                    itemActionTextColor = item.actionTextColor();
                    // read item.actName
                    itemActName = item.getActName();
                    // read item.actionTextStr()
                    itemActionTextStr = item.actionTextStr();
                    // read item.prizeName
                    itemPrizeName = item.getPrizeName();
                    // read item.expireTimeStr
                    itemExpireTimeStr = item.getExpireTimeStr();
                    // read item.scaleFloat
                    itemScaleFloat = item.getScaleFloat();
                    // read item.actionBgResId()
                    itemActionBgResId = item.actionBgResId();
                    // read item.limitsGift
                    itemLimitsGift = item.isLimitsGift();
                    // read item.showTime
                    itemShowTime = item.isShowTime();
                    // read item.showPrizeValue
                    itemShowPrizeValue = item.isShowPrizeValue();
                    // read item.showHelp
                    itemShowHelp = item.isShowHelp();
                    // read item.bgResId
                    itemBgResId = item.getBgResId();
                    // read item.prizeValue
                    itemPrizeValue = item.getPrizeValue();
                    // read item.prizeRemark
                    itemPrizeRemark = item.getPrizeRemark();
                    // read item.actStartTimeStr
                    itemActStartTimeStr = item.getActStartTimeStr();
                }
                // These branch bits go only into the local dirtyFlags. Of them, only 0x200000
                // (limitsGift true) and 0x400 (limitsGiftAndHave false) are tested below, where
                // they decide whether isHave and isUnableGet are read.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (itemLimitsGift) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (itemShowTime) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (itemShowPrizeValue) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (itemShowHelp) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read itemScaleFloat > -1.0f
                boolean hasScale = itemScaleFloat > -1.0f;
                // read item.showTime ? View.VISIBLE : View.GONE
                itemShowTimeVisibleGone = itemShowTime ? View.VISIBLE : View.GONE;
                // read item.showTime ? View.VISIBLE : View.INVISIBLE
                itemShowTimeVisibleInvisible = itemShowTime ? View.VISIBLE : View.INVISIBLE;
                // read !item.showTime
                boolean notShowTime = !itemShowTime;
                // read item.showPrizeValue ? View.VISIBLE : View.INVISIBLE
                itemShowPrizeValueVisibleInvisible = itemShowPrizeValue ? View.VISIBLE : View.INVISIBLE;
                // read item.showHelp ? View.VISIBLE : View.INVISIBLE
                itemShowHelpVisibleInvisible = itemShowHelp ? View.VISIBLE : View.INVISIBLE;
                if ((dirtyFlags & 0x9L) != 0) {
                    if (hasScale) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (notShowTime) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Example: with a scale of 0.5, mboundView13 is VISIBLE, mboundView11 GONE and
                // mboundView8 INVISIBLE. With -1.0, they become GONE, VISIBLE and GONE. A null
                // item leaves 0.0f, which still counts as having a scale.
                scaleVisibleGone = hasScale ? View.VISIBLE : View.GONE;
                scaleGoneVisible = hasScale ? View.GONE : View.VISIBLE;
                scaleInvisibleGone = hasScale ? View.INVISIBLE : View.GONE;
                // When the time is hidden, mboundView4 shows while tvTime is INVISIBLE and tvType
                // is GONE. When the time is shown, the reverse holds.
                notShowTimeVisibleInvisible = notShowTime ? View.VISIBLE : View.INVISIBLE;
            }
            // Read on any 0xd bit, so a change to circleBarStr alone still fetches the new string.
            if (item != null) {
                // read item.circleBarStr
                itemCircleBarStr = item.getCircleBarStr();
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            // isHave is read only when limitsGift is true. Otherwise itemHave stays false, which
            // limitsGiftAndHave ignores in that case anyway.
            if (item != null) {
                // read item.have
                itemHave = item.isHave();
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            if (itemLimitsGift) {
                limitsGiftAndHave = itemHave;
            } else {
                limitsGiftAndHave = false;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (limitsGiftAndHave) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x4000000L;
                }
            }
            // One color set applies when limitsGift and have are both true, and the other set
            // applies in every other case. colorLine colors mboundView6's text and the backgrounds
            // of mboundView5 and mboundView7.
            colorLine = limitsGiftAndHave ? 0xff666666 : 0xff9c7820;
            colorRemark = limitsGiftAndHave ? 0xffcccccc : 0xff9c7820;
            colorExpire = limitsGiftAndHave ? 0xffb3b3b3 : 0xffd8c062;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // unableGet matters only when limitsGiftAndHave is false, because in that case it
            // alone decides the enabled state.
            if (item != null) {
                // read item.unableGet
                itemUnableGet = item.isUnableGet();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            boolean actionDisabled;
            // Examples: limitsGift true and have true disables the button whatever unableGet is.
            // limitsGift false with unableGet true also disables it. limitsGift false with
            // unableGet false enables it.
            if (limitsGiftAndHave) {
                actionDisabled = true;
            } else {
                actionDisabled = itemUnableGet;
            }
            actionEnabled = !actionDisabled;
        }
        // 0xa covers a presenter change or invalidateAll. Both buttons share the one listener.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btHelp.setOnClickListener(presenter);
            this.btNext.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With the item stored as the clicked view's tag, the shared listener can get the
            // row's item from the view it receives.
            this.btHelp.setTag(item);
            this.btHelp.setVisibility(itemShowHelpVisibleInvisible);
            this.btNext.setEnabled(actionEnabled);
            this.btNext.setTag(item);
            TextViewBindingAdapter.setText(this.btNext, itemActionTextStr);
            this.btNext.setTextColor(itemActionTextColor);
            // The text, text color and background resource for btNext all come from methods on the
            // item.
            this.btNext.setBackgroundResource(itemActionBgResId);
            BindingAdapters.setSrc(this.ivBg, itemBgResId);
            TextViewBindingAdapter.setText(this.mboundView10, itemPrizeName);
            TextViewBindingAdapter.setText(this.mboundView11, itemPrizeRemark);
            this.mboundView11.setTextColor(colorRemark);
            this.mboundView11.setVisibility(scaleGoneVisible);
            TextViewBindingAdapter.setText(this.mboundView12, itemExpireTimeStr);
            this.mboundView12.setTextColor(colorExpire);
            this.mboundView13.setVisibility(scaleVisibleGone);
            this.mboundView14.setScale(itemScaleFloat);
            this.mboundView4.setVisibility(notShowTimeVisibleInvisible);
            // The int color is wrapped in a drawable and then set as the background.
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(colorLine));
            TextViewBindingAdapter.setText(this.mboundView6, itemActName);
            this.mboundView6.setTextColor(colorLine);
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(colorLine));
            this.mboundView8.setVisibility(scaleInvisibleGone);
            TextViewBindingAdapter.setText(this.tvCoupon, itemPrizeValue);
            this.tvCoupon.setVisibility(itemShowPrizeValueVisibleInvisible);
            TextViewBindingAdapter.setText(this.tvTime, itemActStartTimeStr);
            this.tvTime.setVisibility(itemShowTimeVisibleInvisible);
            // tvType shows the same actName as mboundView6, but with its own visibility based on
            // showTime.
            TextViewBindingAdapter.setText(this.tvType, itemActName);
            this.tvType.setVisibility(itemShowTimeVisibleGone);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Outside the 0x9 block, so a change to circleBarStr alone updates only this view.
            TextViewBindingAdapter.setText(this.mboundView15, itemCircleBarStr);
        }
    }
}
