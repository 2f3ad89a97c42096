/*
 * Connects the shelf menu's three entries (manage shelf, add book and cancel) to a single click
 * listener held in mOnClick. Setting the listener through setOnClick or setVariable records dirty
 * bit 0x1 and schedules a rebind. executeBindings then attaches the listener to the three
 * TextViews together. Because the constructor calls invalidateAll, at least one pass runs with the
 * full-rebind bit 0x2 even if no listener is ever set.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.talratra.baselib.BR;

/**
 * Binds dialog_shelf_manage: the shelf menu, every entry sharing the one listener in mOnClick.
 */
public class DialogShelfManageBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final android.util.SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = null;
  }

  // views
  private final android.widget.LinearLayout rootLayout;
  public final android.widget.TextView btShelfManage;
  public final android.widget.TextView btAddBook;
  public final android.widget.TextView btCancel;
  // variables
  private android.view.View.OnClickListener mOnClick;
  private long mDirtyFlags = -1L;

  public DialogShelfManageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // bindings has four slots: 0 is the root LinearLayout, 1 is manage, 2 is add book and 3 is
    // cancel, matching the casts that follow.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);
    this.btAddBook = (android.widget.TextView) bindings[2];
    this.btAddBook.setTag(null);
    this.btCancel = (android.widget.TextView) bindings[3];
    this.btCancel.setTag(null);
    this.btShelfManage = (android.widget.TextView) bindings[1];
    this.btShelfManage.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Guarantees a first pass, so hasPendingBindings is true right after construction.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
   * Only id 76 is taken. Other ids return false so the caller learns this binding did not accept
   * the value, and a non-listener value fails at the cast.
   */
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      case 76 :
        setOnClick((android.view.View.OnClickListener) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setOnClick(android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      // The lock guards mDirtyFlags, which executeBindings reads and clears during the binding
      // pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable is registered; the constructor passes a local field
    // count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under one lock means a change made mid-pass is not lost; it sets its
      // bit again after this snapshot.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;
    // Example: on the first pass dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the listener, possibly
    // null, is applied to all three entries.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btAddBook.setOnClickListener(onClick);
      this.btCancel.setOnClickListener(onClick);
      this.btShelfManage.setOnClickListener(onClick);
    }
  }

  public static DialogShelfManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShelfManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogShelfManageBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.dialog_shelf_manage, root, attachToRoot, bindingComponent);
  }

  public static DialogShelfManageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShelfManageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, then bind checks the root tag before
    // building the binding.
    return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.dialog_shelf_manage, null, false), bindingComponent);
  }

  public static DialogShelfManageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShelfManageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Throws for a view from another layout or for one with no tag at all.
    if (!"layout/dialog_shelf_manage_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogShelfManageBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): null
    flag mapping end*/
}
