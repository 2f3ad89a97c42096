/*
 * Binds a ColumnInfoBean and a click listener to the TextView that makes up view_tab_ranking.
 * setItem and setOnClick each set their own dirty bit (0x1 and 0x2) and request a rebind, and
 * invalidateAll sets 0x4. executeBindings sets the text and the tag when the item bit or the full
 * bit is set, and the listener when the onClick bit or the full bit is set. Nothing is observed,
 * so the tab text follows the bean only through setItem or invalidateAll.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.talratra.baselib.BR;

/**
 * Binds view_tab_ranking: one ranking tab showing its column's name, tagged with the column and
 * handing taps to onClick.
 */
public class ViewTabRankingBinding extends ViewDataBinding {
  /**
   * No included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Null because the TextView root is found by its binding tag.
   */
  private static final android.util.SparseIntArray VIEWS_WITH_IDS = null;

  // views
  private final android.widget.TextView rootLayout;
  // variables
  private com.priritor.baiwancangshu.bena.ColumnInfoBean mItem;
  private android.view.View.OnClickListener mOnClick;
  /**
   * All bits stay set until invalidateAll narrows them to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ViewTabRankingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Zero observable slots.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS);
    // The root view is itself the TextView that shows the name.
    this.rootLayout = (android.widget.TextView) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Full rebind bit, which both masks in executeBindings include.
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
      // 58 routes to setItem and 76 to setOnClick; any other id returns false without a change.
      case 58 :
        setItem((com.priritor.baiwancangshu.bena.ColumnInfoBean) variable);
        break;
      case 76 :
        setOnClick((android.view.View.OnClickListener) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setItem(com.priritor.baiwancangshu.bena.ColumnInfoBean Item) {
    // Flags only the text-and-tag half.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  public com.priritor.baiwancangshu.bena.ColumnInfoBean getItem() {
    return mItem;
  }

  public void setOnClick(android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no notice makes this binding dirty.
    return false;
  }

  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Takes a snapshot and clears it under the lock, so a setter that runs mid-bind schedules
      // another pass.
      mDirtyFlags = 0;
    }
    com.priritor.baiwancangshu.bena.ColumnInfoBean item = mItem;
    android.view.View.OnClickListener onClick = mOnClick;
    String itemListName = null;
    // For example, after setItem the flags are 0x1: 0x1 & 0x5 is not 0, so the text and tag
    // update, while 0x1 & 0x6 = 0 leaves the listener as it was.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null item leaves itemListName null, so the tab text is cleared rather than kept.
      if (item != null) {
        itemListName = item.getListName();
      }
      android.databinding.adapters.TextViewBindingAdapter.setText(this.rootLayout, itemListName);
      // The tag carries the bean, or null, so code handling the tap can read it back from the
      // view.
      this.rootLayout.setTag(item);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null listener removes the handler.
      this.rootLayout.setOnClickListener(onClick);
    }
  }

  public static ViewTabRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTabRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates through DataBindingUtil with the given component.
    return DataBindingUtil.<ViewTabRankingBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.view_tab_ranking, root, attachToRoot, bindingComponent);
  }

  public static ViewTabRankingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTabRankingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and lets bind check the root tag.
    return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.view_tab_ranking, null, false), bindingComponent);
  }

  public static ViewTabRankingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTabRankingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Only a root inflated from view_tab_ranking carries this tag, so any other view makes bind
    // throw.
    if (!"layout/view_tab_ranking_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewTabRankingBinding(bindingComponent, view);
  }
}
