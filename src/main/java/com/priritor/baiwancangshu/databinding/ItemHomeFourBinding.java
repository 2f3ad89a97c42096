/*
 * Fills the item_home_four row from a HomeFour item: a TurnCardView of notice views and a text
 * button. Each setter sets its bit in mDirtyFlags under the lock and requests a rebind.
 * executeBindings takes and clears the bits. When the item bit 0x1 or the full-rebind bit 0x4 is
 * set, it hands the item's view list to the TurnCardView and sets the item as the button's click
 * listener. The item is observed as field 0, so its change notices also lead to a rebind.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.talratra.baselib.BR;

/**
 * Binds item_home_four: the notice row, rolling through the notices, with a link to the full list.
 */
public class ItemHomeFourBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final android.util.SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = null;
  }

  // views
  private final android.widget.LinearLayout rootLayout;
  /**
   * Both views are public so callers holding the binding can reach them directly.
   */
  public final com.priritor.baiwancangshu.widget.TurnCardView tcvNotice;
  public final android.widget.TextView btAdvertiseList;
  // variables
  private com.priritor.baiwancangshu.bena.home.HomeFour mItem;
  private android.view.View.OnClickListener mPresenter;
  private long mDirtyFlags = -1L;

  public ItemHomeFourBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // Three tagged views: the root at 0, the notice card at 1 and the list button at 2.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS);
    this.btAdvertiseList = (android.widget.TextView) bindings[2];
    this.btAdvertiseList.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tcvNotice = (com.priritor.baiwancangshu.widget.TurnCardView) bindings[1];
    this.tcvNotice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x4 on construction makes the first pass fill both views, since 0x4 & 0x5 is
      // 4.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      case 58 :
        setItem((com.priritor.baiwancangshu.bena.home.HomeFour) variable);
        break;
      case 80 :
        setPresenter((android.view.View.OnClickListener) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setItem(com.priritor.baiwancangshu.bena.home.HomeFour Item) {
    // Registers the new item as observed slot 0, so a change notice from it calls onFieldChange
    // with local id 0.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  public com.priritor.baiwancangshu.bena.home.HomeFour getItem() {
    return mItem;
  }

  public void setPresenter(android.view.View.OnClickListener Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  public android.view.View.OnClickListener getPresenter() {
    return mPresenter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      // Any change of the observed item rebinds what reads it.
      synchronized(this) {
        // Sets the same item bit as setItem, so the next pass reloads the card and the button from
        // the current item.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A local copy keeps the pass on one item even if setItem runs meanwhile.
    com.priritor.baiwancangshu.bena.home.HomeFour item = mItem;
    java.util.List<android.view.View> itemViews = null;
    // Only the item and full-rebind bits matter here. For example, flags of 0x2 left by
    // setPresenter give 0x2 & 0x5 = 0, so both views keep their current state.
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null item, the card receives a null list and the button receives a null listener.
      if (item != null) {
        itemViews = item.getViews();
      }
      // The card gets the list object that the item returns; no copy is made here.
      this.tcvNotice.setViews(itemViews);
      // The HomeFour item itself is the button's click listener.
      this.btAdvertiseList.setOnClickListener(item);
    }
  }

  public static ItemHomeFourBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeFourBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemHomeFourBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.item_home_four, root, attachToRoot, bindingComponent);
  }

  public static ItemHomeFourBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeFourBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.item_home_four, null, false), bindingComponent);
  }

  public static ItemHomeFourBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeFourBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag; anything else throws before a binding is built.
    if (!"layout/item_home_four_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemHomeFourBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): presenter
      flag 2 (0x4L): null
    flag mapping end*/
}
