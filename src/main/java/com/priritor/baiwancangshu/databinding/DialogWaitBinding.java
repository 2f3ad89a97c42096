/*
 * Binds the wait dialog's root layout and nothing else, so it has no variables, no observed
 * fields, and its binding pass changes no view. inflate and bind both end in the constructor,
 * which maps the single root view and calls invalidateAll. executeBindings then only clears the
 * dirty bit.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds dialog_wait; it has no variables, only its views by id.
 */
public class DialogWaitBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final android.util.SparseIntArray VIEWS_WITH_IDS = null;

  // views
  private final android.widget.LinearLayout rootLayout;
  // variables
  private long mDirtyFlags = -1L;

  public DialogWaitBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // One slot: only the root is bound, at index 0.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Narrows the initial -1 to the single bit 0x1, so one pending pass is recorded.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from construction until the first binding pass clears the bit.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    // No variables exist, so every id is rejected with false.
    return false;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  protected void executeBindings() {
    synchronized(this) {
      // Clearing is the whole pass; without it, hasPendingBindings would stay true.
      mDirtyFlags = 0;
    }
  }

  public static DialogWaitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWaitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogWaitBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.dialog_wait, root, attachToRoot, bindingComponent);
  }

  public static DialogWaitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWaitBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.dialog_wait, null, false), bindingComponent);
  }

  public static DialogWaitBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWaitBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Throws for a view from another layout or for one with no tag.
    if (!"layout/dialog_wait_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogWaitBinding(bindingComponent, view);
  }
}
