/*
 * Ties the item_home_eleven layout, whose only mapped view is a LinearLayout root, to an item and
 * a click listener. Each setter stores its variable, sets its bit in mDirtyFlags under the
 * instance lock and asks for a rebind; executeBindings later takes and clears the bits. The item
 * is registered as observed field 0, so its own change notices also set the item bit. The layout
 * reads neither variable, so a rebind only clears the pending state.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.talratra.baselib.BR;

/**
 * Binds item_home_eleven: a fixed row without data (the end of the feed).
 */
public class ItemHomeElevenBinding extends ViewDataBinding {
  /**
   * With no included layouts and no id-only views, mapBindings finds only the tagged root.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final android.util.SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = null;
  }

  // views
  private final android.widget.LinearLayout rootLayout;
  // variables
  private com.priritor.baiwancangshu.bena.home.HomeEleven mItem;
  private android.view.View.OnClickListener mPresenter;
  /**
   * Starts with every bit set, so hasPendingBindings reports work before the constructor's
   * invalidateAll narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeElevenBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The count 1 reserves the single observed-field slot that setItem fills as local id 0.
    super(bindingComponent, root, 1);
    // The array holds one entry, the root at index 0.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the view, so the tag can be used for other
    // things.
    this.rootLayout.setTag(null);
    // Stores this binding on the root so DataBindingUtil can later look it up from the view.
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because bit 0x4 alone stands for a full rebind.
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
      // Id 58 goes to setItem and id 80 goes to setPresenter; any other id returns false, so the
      // caller knows this layout has no such variable.
      case 58 :
        setItem((com.priritor.baiwancangshu.bena.home.HomeEleven) variable);
        break;
      case 80 :
        setPresenter((android.view.View.OnClickListener) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setItem(com.priritor.baiwancangshu.bena.home.HomeEleven Item) {
    // Moves observed slot 0 from the old item to the new one, or to nothing when the item is null,
    // so later changes in the item reach onFieldChange.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // The bit is set under the lock because executeBindings reads and clears the same field.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  public com.priritor.baiwancangshu.bena.home.HomeEleven getItem() {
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
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reading and zeroing in one locked step keeps any bit that a setter sets afterwards for the
    // next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  public static ItemHomeElevenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeElevenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemHomeElevenBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.item_home_eleven, root, attachToRoot, bindingComponent);
  }

  public static ItemHomeElevenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeElevenBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.item_home_eleven, null, false), bindingComponent);
  }

  public static ItemHomeElevenBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeElevenBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Accepts only a root tagged for this layout, so a view from another layout fails here with a
    // RuntimeException instead of being cast to the wrong views.
    if (!"layout/item_home_eleven_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemHomeElevenBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): presenter
      flag 2 (0x4L): null
    flag mapping end*/
}
