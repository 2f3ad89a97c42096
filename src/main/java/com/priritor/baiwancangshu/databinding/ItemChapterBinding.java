/*
 * Binds a chapter list row: a clickable LinearLayout, the chapter name and an image that appears
 * when the chapter is charged. The ChapterInfoBean item is registered as an observable at local
 * slot 0. Because of this, onFieldChange marks the row dirty when the item reports a change to all
 * of its fields or to save. executeBindings works out the name, the image visibility and a
 * three-way text colour from isHigh and isSave. Each step is gated by the bits 0x1 item, 0x2
 * presenter, 0x4 save field and 0x8 full refresh. It also sets scratch bits in a local copy of the
 * flags to pick branches within one pass.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.talratra.baselib.BR;

public class ItemChapterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final LinearLayout btChapter;
    @Nullable
    private ChapterInfoBean mItem;
    @Nullable
    private View.OnClickListener mPresenter;
    private long mDirtyFlags = -1L;
    private final TextView mboundView1;
    private final ImageView mboundView2;

    public ItemChapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects, which matches the single slot that setItem
        // registers.
        super(bindingComponent, root, 1);
        // The layout has three binding slots: the row at slot 0, the name text at 1 and the charge
        // image at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btChapter = (LinearLayout) bindings[0];
        this.btChapter.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit passes every mask in executeBindings, because 0xd, 0x9 and 0xa all
                // include it.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ChapterInfoBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ChapterInfoBean Item) {
        // Registers Item at local id 0 and replaces any earlier registration there, so property
        // changes on the new item arrive in onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public ChapterInfoBean getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so it is the only case handled. Any
                // other id returns false.
                return onChangeItem((ChapterInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ChapterInfoBean Item, int fieldId) {
        // A change to all fields (_all) sets the item bit 0x1, which redoes every view that
        // depends on the item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.save) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other field returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIsCharge = null;
        com.priritor.baiwancangshu.bena.ChapterInfoBean item = mItem;
        boolean itemIsSave = false;
        android.view.View.OnClickListener presenter = mPresenter;
        boolean javaLangStringItemIsChargeBoolean1 = false;
        boolean itemIsHigh = false;
        java.lang.String itemChapterName = null;
        int itemIsSaveInt0Int1Int2Int3 = 0;
        int javaLangStringItemIsChargeBooleanViewVISIBLEViewINVISIBLE = 0;
        int textViewGetColorMboundView1AndroidColorFontThemeMboundView1AndroidColorFontBlackMboundView1AndroidColorFontGray9 = 0;

        // The 0xd mask covers an item change, a save change or a full refresh, which are all the
        // cases that can change the text colour.
        if ((dirtyFlags & 0xdL) != 0) {


            // The 0x9 mask covers an item change or a full refresh, which are the fields shown
            // directly in the row.
            if ((dirtyFlags & 0x9L) != 0) {

                    // A null item leaves isCharge null, so "1".equals gives false and the charge
                    // image becomes INVISIBLE, which keeps its space in the row.
                    if (item != null) {
                        // read item.isCharge
                        itemIsCharge = item.getIsCharge();
                        // read item.chapterName
                        itemChapterName = item.getChapterName();
                    }


                    // read ("1").equals(item.isCharge)
                    javaLangStringItemIsChargeBoolean1 = ("1").equals(itemIsCharge);
                if((dirtyFlags & 0x9L) != 0) {
                    if(javaLangStringItemIsChargeBoolean1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ("1").equals(item.isCharge)? View.VISIBLE : View.INVISIBLE
                    javaLangStringItemIsChargeBooleanViewVISIBLEViewINVISIBLE = ((javaLangStringItemIsChargeBoolean1) ? (View.VISIBLE) : (View.INVISIBLE));
            }
                // isHigh is read under the wider 0xd mask because it decides the colour, and the
                // colour must also be recomputed after a save change.
                if (item != null) {
                    // read item.isHigh
                    itemIsHigh = item.isHigh();
                }
            // When the row is not high, this sets local bit 0x40, which enables the isSave step
            // below. A high row never reads isSave.
            if((dirtyFlags & 0xdL) != 0) {
                if(itemIsHigh) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // This step runs only when isHigh was false in this pass. Otherwise
        // itemIsSaveInt0Int1Int2Int3 stays 0 and is not used.
        if ((dirtyFlags & 0x40L) != 0) {

                if (item != null) {
                    // read item.isSave
                    itemIsSave = item.isSave();
                }
            if((dirtyFlags & 0x40L) != 0) {
                if(itemIsSave) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.isSave? font_black : font_gray_9
                itemIsSaveInt0Int1Int2Int3 = ((itemIsSave) ? (getColorFromResource(mboundView1, R.color.font_black)) : (getColorFromResource(mboundView1, R.color.font_gray_9)));
        }
        // The colour follows a priority order: high gives font_theme, otherwise saved gives
        // font_black, otherwise font_gray_9. For a null item both booleans stay false, so the
        // result is font_gray_9.
        if ((dirtyFlags & 0xdL) != 0) {

                // read item.isHigh? font_theme : (item.isSave? font_black : font_gray_9)
                textViewGetColorMboundView1AndroidColorFontThemeMboundView1AndroidColorFontBlackMboundView1AndroidColorFontGray9 = ((itemIsHigh) ? (getColorFromResource(mboundView1, R.color.font_theme)) : (itemIsSaveInt0Int1Int2Int3));
        }
        // The 0xa mask covers a presenter change or a full refresh, and a null presenter leaves
        // the row with no click listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btChapter.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Stores the bound item as the row's tag, so a click listener can read it through
            // getTag.
            this.btChapter.setTag(item);
            TextViewBindingAdapter.setText(this.mboundView1, itemChapterName);
            this.mboundView2.setVisibility(javaLangStringItemIsChargeBooleanViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setTextColor(textViewGetColorMboundView1AndroidColorFontThemeMboundView1AndroidColorFontBlackMboundView1AndroidColorFontGray9);
        }
    }
    @NonNull
    public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_chapter and returns the binding for it, and it can attach
        // the result to root.
        return (ItemChapterBinding)DataBindingUtil.<ItemChapterBinding>inflate(inflater, R.layout.item_chapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_chapter, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the item_chapter tag. Any other view throws a RuntimeException.
        if (!"layout/item_chapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): item field 88
        flag 3 (0x8L): null
    flag mapping end*/
}
