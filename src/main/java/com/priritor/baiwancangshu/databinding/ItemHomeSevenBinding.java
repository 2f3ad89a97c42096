/*
 * Binds a HomeSeven item to a view pager, its page indicator and an included title layout. The
 * item and its HomeTitle are observed, so their property changes arrive through onFieldChange,
 * which ORs bits into mDirtyFlags: 0x1 for the item, 0x2 for the title and 0x10 for the adapter.
 * setItem and setOnPageChangeListener (0x8) set their bits directly, and 0x20 marks a full
 * refresh. executeBindings reads the indicator flag, the adapter and the title only for the bits
 * that touch them, writes the views and then runs the included title binding's own pass.
 * invalidateAll and hasPendingBindings cover the included binding as well.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.ViewPagerAdapter;
import com.priritor.baiwancangshu.bena.home.HomeSeven;
import com.priritor.baiwancangshu.bena.home.HomeTitle;
import com.priritor.baiwancangshu.widget.IndicatorView;
import com.priritor.baiwancangshu.widget.WrapContentHeightViewPager;
import com.talratra.baselib.BR;

public class ItemHomeSevenBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root at index 0 includes layout_home_title, and its binding is placed at index 3 of
        // the bindings array.
        sIncludes.setIncludes(0, new String[]{"layout_home_title"}, new int[]{3}, new int[]{R.layout.layout_home_title});
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final LayoutHomeTitleBinding layoutHomeTitleBinding;
    @NonNull
    private final LinearLayout linearLayout;
    // variables
    @Nullable
    private HomeSeven mItem;
    @Nullable
    private View.OnClickListener mPresenter;
    @Nullable
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item, registered in setItem, and 1 is its HomeTitle, registered
        // again on each pass that reads it; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((HomeSeven) object, fieldId);
            case 1 :
                return onChangeItemHomeTitle((HomeTitle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(HomeSeven Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole item changed. The item bit then re-runs every item-based
            // branch: indicator visibility, adapter and title.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // item.adapter
            case 1: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // item.homeTitle
            case 48: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemHomeTitle(HomeTitle ItemHomeTitle, int fieldId) {
        switch (fieldId) {
            // Any change inside the current title also maps to 0x2, and the whole title is handed
            // to the included binding again.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x20 before
     * use.
     */
    private long mDirtyFlags = -1L;
    public final IndicatorView indicatorView;
    public final WrapContentHeightViewPager viewPager;
    
    public ItemHomeSevenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The base class keeps 2 observable slots, one for the item and one for its title.
        super(bindingComponent, root, 2);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.indicatorView = (IndicatorView) bindings[2];
        this.indicatorView.setTag(null);
        this.layoutHomeTitleBinding = (LayoutHomeTitleBinding) bindings[3];
        // Makes the included title binding a child of this one.
        setContainedBinding(this.layoutHomeTitleBinding);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.viewPager = (WrapContentHeightViewPager) bindings[1];
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh has to reach the included title layout too, because that binding
            // keeps its own dirty flags.
            mDirtyFlags = 0x20L;
        }
        layoutHomeTitleBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts, since this binding's
        // executeBindings is what runs it.
        if (layoutHomeTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58: item, 80: presenter, 77: onPageChangeListener
        if (BR.item == variableId) {
            setItem((HomeSeven) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((View.OnClickListener) variable);
        } else if (BR.onPageChangeListener == variableId) {
            setOnPageChangeListener((ViewPager.OnPageChangeListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setItem(@Nullable HomeSeven Item) {
        // Registering slot 0 before storing moves observation from the old item to the new one, so
        // later property changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    
    @Nullable
    public HomeSeven getItem() {
        return mItem;
    }
    
    public void setPresenter(@Nullable View.OnClickListener Presenter) {
        // Stores the listener only; unlike the other setters it sets no dirty bit and requests no
        // rebind.
        this.mPresenter = Presenter;
    }
    
    @Nullable
    public View.OnClickListener getPresenter() {
        return mPresenter;
    }
    
    public void setOnPageChangeListener(@Nullable ViewPager.OnPageChangeListener OnPageChangeListener) {
        this.mOnPageChangeListener = OnPageChangeListener;
        synchronized (this) {
            // Bit 0x8 matches only the listener mask 0x28, so the item's getters are not called.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onPageChangeListener);
        super.requestRebind();
    }
    
    @Nullable
    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return mOnPageChangeListener;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final HomeSeven item = mItem;
        boolean itemShowIndicator = false;
        int itemShowIndicatorViewVISIBLEViewGONE = 0;
        int itemAdapterCount = 0;
        ViewPagerAdapter itemAdapter = null;
        HomeTitle itemHomeTitle = null;
        android.support.v4.view.ViewPager.OnPageChangeListener onPageChangeListener = mOnPageChangeListener;
        
        // 0x33 is the union of the three read masks below; a pass with only 0x8 set skips every
        // getter on the item.
        if ((dirtyFlags & 0x33L) != 0) {
        
        
            if ((dirtyFlags & 0x21L) != 0) {
                    
                    
                    // A null item leaves itemShowIndicator false, which hides the indicator with
                    // GONE.
                    if (item != null) {
                        // read item.isShowIndicator()
                        itemShowIndicator = item.isShowIndicator();
                    }
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemShowIndicator) {
                            // Bits 0x80 and 0x40 are ORed into the local copy only, never into
                            // mDirtyFlags.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    
                    // read item.isShowIndicator() ? View.VISIBLE : View.GONE
                    itemShowIndicatorViewVISIBLEViewGONE = ((itemShowIndicator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    
                    
                    if (item != null) {
                        // read item.adapter
                        itemAdapter = item.getAdapter();
                    }
                
                    
                    // A null item or a null adapter gives count 0 and hands a null adapter to the
                    // pager.
                    if (itemAdapter != null) {
                        // read item.adapter.count
                        itemAdapterCount = itemAdapter.getCount();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    
                    
                    if (item != null) {
                        // read item.homeTitle
                        itemHomeTitle = item.getHomeTitle();
                    }
                    // Slot 1 is registered again on every title read, which moves observation to
                    // the current title; with a null item null is registered.
                    updateRegistration(1, itemHomeTitle);
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            
            this.indicatorView.setVisibility(itemShowIndicatorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            
            // Count and adapter come from the same read, so they match; for example, an adapter
            // reporting 5 pages sets the indicator count to 5.
            this.indicatorView.setCount(itemAdapterCount);
            this.viewPager.setAdapter(itemAdapter);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            
            // The title is passed to the included binding, whose views are written when
            // executeBindingsOn runs it below.
            this.layoutHomeTitleBinding.setItem(itemHomeTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            
            // ViewPager keeps one listener through this setter, so a new value replaces the old
            // one and null removes it.
            this.viewPager.setOnPageChangeListener(onPageChangeListener);
        }
        // Runs the included binding's pass here, after its item has been set above.
        executeBindingsOn(layoutHomeTitleBinding);
    }

    public static ItemHomeSevenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Each overload resolves either to DataBindingUtil with the layout id or to bind, and both
        // end in the constructor.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeSevenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemHomeSevenBinding)DataBindingUtil.<ItemHomeSevenBinding>inflate(inflater, R.layout.item_home_seven, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeSevenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeSevenBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_seven, null, false), bindingComponent);
    }
    public static ItemHomeSevenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeSevenBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // The tag is what distinguishes this from all the other similar layouts.
        if (!"layout/item_home_seven_0".equals(view.getTag())) {
            // Rejects a view that lacks the item_home_seven root tag, including one with no tag at
            // all.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeSevenBinding(bindingComponent, view);
    }
}
