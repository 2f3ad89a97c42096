/*
 * Binds item_reward_money_old, a layout with no binding expressions. It only captures the root
 * LinearLayout and keeps the dirty-flag bookkeeping that ViewDataBinding requires.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds item_reward_money_old; it has no variables, only its views by id.
 */
public class ItemRewardMoneyOldBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final android.util.SparseIntArray VIEWS_WITH_IDS = null;

  // views
  private final android.widget.LinearLayout rootLayout;
  // variables
  private long mDirtyFlags = -1L;

  public ItemRewardMoneyOldBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Zero observed fields, because nothing in this layout is watched.
    super(bindingComponent, root, 0);
    // A single slot, index 0, holds the root; its binding tag is cleared once captured.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag. It marks a pending pass until executeBindings clears it.
      mDirtyFlags = 0x1L;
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

  /**
   * Every id returns false, so a caller can set a shared variable on this binding without effect.
   */
  public boolean setVariable(int variableId, Object variable)  {
    return false;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  protected void executeBindings() {
    // Clearing the flags is the whole pass, which makes hasPendingBindings return false
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public static ItemRewardMoneyOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRewardMoneyOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemRewardMoneyOldBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.item_reward_money_old, root, attachToRoot, bindingComponent);
  }

  public static ItemRewardMoneyOldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRewardMoneyOldBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflated with no parent and not attached, then checked by bind.
    return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.item_reward_money_old, null, false), bindingComponent);
  }

  public static ItemRewardMoneyOldBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRewardMoneyOldBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Only a root inflated from item_reward_money_old through data binding has this tag; other
    // views throw.
    if (!"layout/item_reward_money_old_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemRewardMoneyOldBinding(bindingComponent, view);
  }
}
