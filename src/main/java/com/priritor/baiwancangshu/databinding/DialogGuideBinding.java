/*
 * Wraps the view tree of dialog_guide, made of a root FrameLayout and the guide ImageView ivGuide.
 * The layout has no variables and nothing is observed. bind checks the root tag and then
 * constructs the binding. The constructor maps both views, sets the one dirty flag and requests a
 * rebind. executeBindings only clears that flag.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds dialog_guide: the guide image over the whole window; no variables.
 */
public class DialogGuideBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final android.util.SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new android.util.SparseIntArray();
    // iv_guide has an id but no binding expression, so it is found by id and put in slot 1.
    VIEWS_WITH_IDS.put(com.priritor.baiwancangshu.R.id.iv_guide, 1);
  }

  // views
  private final android.widget.FrameLayout rootLayout;
  public final android.widget.ImageView ivGuide;
  // variables
  private long mDirtyFlags = -1L;

  public DialogGuideBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Two slots: 0 the root, found by binding tag, and 1 ivGuide, found by id.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS);
    // ivGuide keeps its tag, since only views located by binding tag have one to clear.
    this.ivGuide = (android.widget.ImageView) bindings[1];
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // The only flag; set here so hasPendingBindings is true until the first rebind.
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
    // Every id is refused because the layout declares no variables.
    return false;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so there is never a change to handle.
    return false;
  }

  protected void executeBindings() {
    // Resetting the flags is the whole rebind here; afterwards hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public static DialogGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogGuideBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.dialog_guide, root, attachToRoot, bindingComponent);
  }

  public static DialogGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGuideBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates detached and passes the view through bind's tag check.
    return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.dialog_guide, null, false), bindingComponent);
  }

  public static DialogGuideBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGuideBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Rejects any view not inflated from dialog_guide, including one with no tag.
    if (!"layout/dialog_guide_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogGuideBinding(bindingComponent, view);
  }
}
