/*
 * Binds the start layout, which has no variables: it exposes the image view, looked up by id, and
 * clears the tag of the root frame. The dirty-flag methods meet the ViewDataBinding contract.
 * executeBindings only clears the flag, since no view takes data from here. Instances come from
 * the static inflate and bind methods.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds activity_start: the splash picture; no variables.
 */
public class ActivityStartBinding extends ViewDataBinding {
  /**
   * No included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final android.util.SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new android.util.SparseIntArray();
    // The image carries no binding tag, so it is found by id at binding index 1.
    VIEWS_WITH_IDS.put(com.priritor.baiwancangshu.R.id.iv_start, 1);
  }

  // views
  private final android.widget.FrameLayout rootLayout;
  public final android.widget.ImageView ivStart;
  // variables
  private long mDirtyFlags = -1L;

  public ActivityStartBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Zero observable slots: nothing here is watched.
    super(bindingComponent, root, 0);
    // Two slots: 0 is the root frame and 1 the image.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS);
    this.ivStart = (android.widget.ImageView) bindings[1];
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the single bit and schedules a pass, after which hasPendingBindings reports false.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding uses.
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

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // With no cases, every id returns false and nothing is stored.
    switch (variableId) {
      default:
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no change is handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clears the pending bit under the lock so hasPendingBindings returns false afterwards; no
    // view needs updating.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  public static ActivityStartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityStartBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.activity_start, root, attachToRoot, bindingComponent);
  }

  public static ActivityStartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStartBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, then checks the root tag in bind.
    return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.activity_start, null, false), bindingComponent);
  }

  public static ActivityStartBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStartBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // A view without the activity_start root tag, including one with a null tag, throws
    // RuntimeException.
    if (!"layout/activity_start_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityStartBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
