/*
 * Binds one ChapterGroup row to its views: the group name goes to the first text view, its checked
 * state goes to the check box, and its have flag decides which of btCheck and the second text view
 * is visible. The setters and the observed field changes OR bits into mDirtyFlags and then request
 * a rebind. executeBindings later reads and clears those bits under the lock and pushes only the
 * affected values. The bits are 1 for the item, 2 for the presenter, 4 and 8 for two watched item
 * fields, and 16 for a full refresh. The same click listener serves both the whole row and the
 * check frame.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ChapterGroup;
import com.talratra.baselib.BR;

public class ItemPayChapterGroupBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout btChapterGroup;
    public final FrameLayout btCheck;
    public final CheckBox cbChapterGroup;
    private ChapterGroup mItem;
    private View.OnClickListener mPresenter;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 16, the
     * full-refresh bit, which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    private final TextView mboundView1;
    private final TextView mboundView2;

    public ItemPayChapterGroupBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class that this binding watches one observable object, in slot 0,
        // which setItem fills.
        super(bindingComponent, root, 1);
        // Collects the five views of the layout by their binding index, with the row at 0. Each
        // view's tag is then cleared, and setRootTag attaches this binding to the root.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btChapterGroup = (LinearLayout) bindings[0];
        this.btChapterGroup.setTag(null);
        this.btCheck = (FrameLayout) bindings[3];
        this.btCheck.setTag(null);
        this.cbChapterGroup = (CheckBox) bindings[4];
        this.cbChapterGroup.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the views get values even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 16 alone is enough: every mask below
            // contains it.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 58, which goes to setItem, and 80, which goes to
        // setPresenter, so the caller learns that this layout has no such variable.
        boolean variableSet = true;
        switch (variableId) {
            case 58:
                setItem((ChapterGroup) variable);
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

    public void setItem(ChapterGroup Item) {
        // Moves the change listener from the previous item to this one, so the new item's
        // notifications reach onFieldChange with local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public ChapterGroup getItem() {
        return this.mItem;
    }

    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public View.OnClickListener getPresenter() {
        return this.mPresenter;
    }

    /**
     * Returning true makes the base class schedule a rebind; returning false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ChapterGroup) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 means the whole item changed, so it reuses bit 1. Field 27 sets bit 8, which only
     * the checked mask 25 picks up. Field 43 sets bit 4, which only the visibility mask 21 picks
     * up. Other ids are ignored.
     */
    private boolean onChangeItem(ChapterGroup item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 27:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            case 43:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String itemName = null;
        int mboundView2Visibility = 0;
        int btCheckVisibility = 0;
        boolean itemHave = false;
        // Takes a snapshot and clears it under the lock, so a change that arrives during the bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean itemChecked = false;
        ChapterGroup item = this.mItem;
        View.OnClickListener presenter = this.mPresenter;
        // 29 is 16|8|4|1, so every item read is skipped unless a full refresh, a new item or one
        // of the two watched fields is pending.
        if ((dirtyFlags & 29) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (item != null) {
                    itemChecked = item.isChecked();
                }
            }
            // Example: when only field 43 fired, dirtyFlags is 4. Then 4 & 21 is nonzero and
            // visibility is recomputed, while 4 & 25 and 4 & 17 are zero, so the check box and the
            // name are left alone.
            if ((dirtyFlags & 21) != 0) {
                if (item != null) {
                    itemHave = item.isHave();
                }
                if ((dirtyFlags & 21) != 0) {
                    if (itemHave) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // A null item counts as not had, so mboundView2 gets GONE (8) and btCheck gets
                // VISIBLE (0). The two views always take opposite states.
                mboundView2Visibility = itemHave ? 0 : 8;
                boolean itemNotHave = !itemHave;
                if ((dirtyFlags & 21) != 0) {
                    if (itemNotHave) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                btCheckVisibility = itemNotHave ? 0 : 8;
            }
            if ((dirtyFlags & 17) != 0) {
                if (item != null) {
                    itemName = item.getName();
                }
            }
        }
        // 18 is 16|2, so listeners are rebound only on a full refresh or after setPresenter. A
        // null presenter clears both listeners.
        if ((dirtyFlags & 18) != 0) {
            this.btChapterGroup.setOnClickListener(presenter);
            this.btCheck.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 21) != 0) {
            this.btCheck.setVisibility(btCheckVisibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        // With a null item, itemChecked stays false, so the box shows unchecked.
        if ((dirtyFlags & 25) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbChapterGroup, itemChecked);
        }
        if ((dirtyFlags & 17) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }

    public static ItemPayChapterGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPayChapterGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPayChapterGroupBinding) DataBindingUtil.inflate(inflater, R.layout.item_pay_chapter_group, root, attachToRoot, bindingComponent);
    }

    public static ItemPayChapterGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPayChapterGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then relies on bind to check the root's tag.
        return bind(inflater.inflate(R.layout.item_pay_chapter_group, null, false), bindingComponent);
    }

    public static ItemPayChapterGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPayChapterGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // The data binding inflater tags the root with this layout name. Any other tag means the
        // view came from a different layout, so binding fails at once instead of casting the wrong
        // views.
        if ("layout/item_pay_chapter_group_0".equals(view.getTag())) {
            return new ItemPayChapterGroupBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
