/*
 * Binds a HomeRank item and a click listener onto a ranking card made of a clickable LinearLayout,
 * three round image views and two text views. The item's ColumnInfoBean supplies both texts and a
 * column list whose first three entries give the three image paths. An image whose entry lies past
 * the end of the list gets a null path. Setters and callbacks from up to five observed objects
 * only set bits in mDirtyFlags. executeBindings later consumes them, deriving extra branch bits
 * from the list size before any list entry is read.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.home.HomeRank;
import com.priritor.baiwancangshu.widget.CircularImageView;
import com.talratra.baselib.BR;
import com.talratra.baselib.utlis.BindingAdapters;

import java.util.List;

public class ItemHomeRankBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root view; it receives the click listener and carries the current item as its tag.
     */
    public final LinearLayout btRank;
    private final CircularImageView mboundView1;
    private final CircularImageView mboundView2;
    private final CircularImageView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private HomeRank mItem;
    private View.OnClickListener mPresenter;
    /**
     * Pending-change bits: 1 the item, 2 the column info or item field 29, 4, 8 and 16 list
     * entries 2, 0 and 1, 32 the presenter, 64 a full refresh. Bits 128 to 4096 exist only in the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemHomeRankBinding(DataBindingComponent bindingComponent, View root) {
        // Five observed slots: 0 the item, 1 its column info, and 2 to 4 the list entries at
        // indexes 2, 0 and 1.
        super(bindingComponent, root, 5);
        // Six view slots: 0 the root, 1 to 3 the images, 4 and 5 the texts.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btRank = (LinearLayout) bindings[0];
        // Clears the tag used to locate the view; executeBindings later stores the item in it.
        this.btRank.setTag(null);
        this.mboundView1 = (CircularImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CircularImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CircularImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 64 is part of every mask executeBindings tests, so a full refresh rebinds all views.
            this.mDirtyFlags = 64;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            // 58 routes to setItem and 80 to setPresenter. Other ids return false, and a value of
            // the wrong type fails its cast.
            case 58:
                setItem((HomeRank) variable);
                break;
            case 80:
                setPresenter((View.OnClickListener) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setItem(HomeRank Item) {
        // Moves slot 0 observation to the new item, so its later changes come through
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public HomeRank getItem() {
        return this.mItem;
    }

    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 32 affects only the listener, through mask 96.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public View.OnClickListener getPresenter() {
        return this.mPresenter;
    }

    /**
     * Slots 2 to 4 watch list entries 2, 0 and 1. executeBindings registers each one only when the
     * list reaches that index.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((HomeRank) object, fieldId);
            case 1:
                return onChangeItemColumnInfo((ColumnInfoBean) object, fieldId);
            case 2:
                return onChangeItemColumnInfoColumnList2((ColumnListBean) object, fieldId);
            case 3:
                return onChangeItemColumnInfoColumnList0((ColumnListBean) object, fieldId);
            case 4:
                return onChangeItemColumnInfoColumnList1((ColumnListBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(HomeRank Item, int fieldId) {
        boolean z = true;
        // Field 0 marks a whole-item change. Field 29 sets only bit 2, which recomputes the texts
        // and images but leaves the listener and the item tag alone (2 & 96 and 2 & 65 are 0).
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                break;
            case 29:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    private boolean onChangeItemColumnInfo(ColumnInfoBean ItemColumnInfo, int fieldId) {
        switch (fieldId) {
            // Any change on the column info sets bit 2, which passes masks 67, 83, 75 and 71, so
            // the texts and all three images are recomputed.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeItemColumnInfoColumnList2(ColumnListBean ItemColumnInfoColumnList2, int fieldId) {
        switch (fieldId) {
            // Bit 4 passes only the image mask 71, so a change in entry 2 reloads just the third
            // image.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeItemColumnInfoColumnList0(ColumnListBean ItemColumnInfoColumnList0, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeItemColumnInfoColumnList1(ColumnListBean ItemColumnInfoColumnList1, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        // The flags are taken and cleared under the lock. Bits added to the local copy below never
        // reach mDirtyFlags.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeRank item = this.mItem;
        View.OnClickListener presenter = this.mPresenter;
        ColumnInfoBean itemColumnInfo = null;
        List<ColumnListBean> itemColumnInfoColumnList = null;
        String itemColumnInfoListName = null;
        String itemColumnInfoSecondaryName = null;
        ColumnListBean itemColumnInfoColumnList0 = null;
        String itemColumnInfoColumnList0ImgPath = null;
        ColumnListBean itemColumnInfoColumnList1 = null;
        String itemColumnInfoColumnList1ImgPath = null;
        ColumnListBean itemColumnInfoColumnList2 = null;
        String itemColumnInfoColumnList2ImgPath = null;
        String shownImgPath0 = null;
        String shownImgPath1 = null;
        String shownImgPath2 = null;
        boolean hasColumn0 = false;
        boolean hasColumn1 = false;
        boolean hasColumn2 = false;
        int itemColumnInfoColumnListSize = 0;
        // 95 covers every bit that needs the column info, so it is re-read and re-observed in slot
        // 1 first.
        if ((dirtyFlags & 95) != 0) {
            if (item != null) {
                itemColumnInfo = item.getColumnInfo();
            }
            updateRegistration(1, itemColumnInfo);
            if ((dirtyFlags & 67) != 0) {
                if (itemColumnInfo != null) {
                    itemColumnInfoListName = itemColumnInfo.getListName();
                    itemColumnInfoSecondaryName = itemColumnInfo.getSecondaryName();
                }
            }
            // The list and its size are read each time this block runs, because every image branch
            // depends on the size. A null info or a null list leaves the size at 0.
            if (itemColumnInfo != null) {
                itemColumnInfoColumnList = itemColumnInfo.getColumnList();
            }
            if (itemColumnInfoColumnList != null) {
                itemColumnInfoColumnListSize = itemColumnInfoColumnList.size();
            }
            // 83 = 64|16|2|1. hasColumn1 needs at least two entries, and the result picks bit 1024
            // (read entry 1) or 512 (skip it).
            if ((dirtyFlags & 83) != 0) {
                if (itemColumnInfoColumnListSize > 1) {
                    hasColumn1 = true;
                }
                if ((dirtyFlags & 83) != 0) {
                    if (hasColumn1) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
            }
            // 75 = 64|8|2|1. Any entry at all sets hasColumn0 and bit 256; an empty or missing
            // list sets 128.
            if ((dirtyFlags & 75) != 0) {
                if (itemColumnInfoColumnListSize > 0) {
                    hasColumn0 = true;
                }
                if ((dirtyFlags & 75) != 0) {
                    if (hasColumn0) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
            }
            // 71 = 64|4|2|1 and needs more than two entries. Example: with a list of size 2, the
            // checks above add 256 and 1024 but this one adds 2048. So entries 0 and 1 are read,
            // and the third image is loaded with a null path.
            if ((dirtyFlags & 71) != 0) {
                if (itemColumnInfoColumnListSize > 2) {
                    hasColumn2 = true;
                }
                if ((dirtyFlags & 71) != 0) {
                    if (hasColumn2) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
            }
        }
        // Entry 2 is fetched and observed in slot 2 only when bit 4096 was derived, so index 2 is
        // known to be below the size.
        if ((dirtyFlags & 4096) != 0) {
            if (itemColumnInfoColumnList != null) {
                itemColumnInfoColumnList2 = getFromList(itemColumnInfoColumnList, 2);
            }
            updateRegistration(2, itemColumnInfoColumnList2);
            if (itemColumnInfoColumnList2 != null) {
                itemColumnInfoColumnList2ImgPath = itemColumnInfoColumnList2.getImgPath();
            }
        }
        if ((dirtyFlags & 256) != 0) {
            if (itemColumnInfoColumnList != null) {
                itemColumnInfoColumnList0 = getFromList(itemColumnInfoColumnList, 0);
            }
            updateRegistration(3, itemColumnInfoColumnList0);
            if (itemColumnInfoColumnList0 != null) {
                itemColumnInfoColumnList0ImgPath = itemColumnInfoColumnList0.getImgPath();
            }
        }
        if ((dirtyFlags & 1024) != 0) {
            if (itemColumnInfoColumnList != null) {
                itemColumnInfoColumnList1 = getFromList(itemColumnInfoColumnList, 1);
            }
            updateRegistration(4, itemColumnInfoColumnList1);
            if (itemColumnInfoColumnList1 != null) {
                itemColumnInfoColumnList1ImgPath = itemColumnInfoColumnList1.getImgPath();
            }
        }
        // When a column is missing, the path stays null, and that null is still passed to
        // loadImage below.
        if ((dirtyFlags & 75) != 0) {
            if (hasColumn0) {
                shownImgPath0 = itemColumnInfoColumnList0ImgPath;
            }
        }
        if ((dirtyFlags & 83) != 0) {
            if (hasColumn1) {
                shownImgPath1 = itemColumnInfoColumnList1ImgPath;
            }
        }
        if ((dirtyFlags & 71) != 0) {
            if (hasColumn2) {
                shownImgPath2 = itemColumnInfoColumnList2ImgPath;
            }
        }
        if ((dirtyFlags & 96) != 0) {
            // The listener receives the root view, whose tag is set to the item just below.
            this.btRank.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 65) != 0) {
            // Mask 65 refreshes the tag only when the item is replaced or on a full refresh, not
            // on column changes.
            this.btRank.setTag(item);
        }
        if ((dirtyFlags & 75) != 0) {
            BindingAdapters.loadImage(this.mboundView1, shownImgPath0);
        }
        if ((dirtyFlags & 64) != 0) {
            // The radii are constants, so they are set only on a full refresh (bit 64).
            this.mboundView1.setRadius(2);
            this.mboundView2.setRadius(2);
            this.mboundView3.setRadius(3);
        }
        if ((dirtyFlags & 83) != 0) {
            BindingAdapters.loadImage(this.mboundView2, shownImgPath1);
        }
        if ((dirtyFlags & 71) != 0) {
            BindingAdapters.loadImage(this.mboundView3, shownImgPath2);
        }
        if ((dirtyFlags & 67) != 0) {
            // 67 = 64|2|1: the texts follow the column info, and a null info writes null to both
            // views.
            TextViewBindingAdapter.setText(this.mboundView4, itemColumnInfoListName);
            TextViewBindingAdapter.setText(this.mboundView5, itemColumnInfoSecondaryName);
        }
    }

    public static ItemHomeRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemHomeRankBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_rank, root, attachToRoot, bindingComponent);
    }

    public static ItemHomeRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeRankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent goes through bind, which validates the root tag.
        return bind(inflater.inflate(R.layout.item_home_rank, null, false), bindingComponent);
    }

    public static ItemHomeRankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeRankBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag string is accepted. Anything else throws a
        // RuntimeException naming the tag it found.
        if ("layout/item_home_rank_0".equals(view.getTag())) {
            return new ItemHomeRankBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
