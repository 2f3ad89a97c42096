/*
 * Wires the two shelf-mode rows and the cancel button of the shelf settings dialog to one shared
 * click listener. A caller gets an instance from inflate or bind, then hands over the listener
 * through setOnClick or setVariable. Each setter only marks a dirty bit and requests a rebind;
 * executeBindings later applies the listener to all three views in one pass. The dirty bits live
 * in mDirtyFlags under the instance lock, so setters and the binding pass can run on different
 * threads.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.talratra.baselib.BR;

/**
 * Binds dialog_sheif_setting: two shelf-mode rows (child 0 the label, child 1 the check mark) and a cancel button, all on mOnClick.
 */
public class DialogSheifSettingBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final android.util.SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = null;
  }

  // views
  private final android.widget.LinearLayout rootLayout;
  public final android.widget.LinearLayout cb1;
  public final android.widget.LinearLayout cb2;
  public final android.widget.TextView btCancel;
  // variables
  private android.view.View.OnClickListener mOnClick;
  /**
   * Starts at -1, with all bits set, but the constructor's invalidateAll narrows it to 0x2, the
   * full-rebind bit, before any binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public DialogSheifSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Four slots: index 0 is the root and indices 1 to 3 are the two rows and the cancel button,
    // matching the casts below.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);
    this.btCancel = (android.widget.TextView) bindings[3];
    this.btCancel.setTag(null);
    this.cb1 = (android.widget.LinearLayout) bindings[1];
    this.cb1.setTag(null);
    this.cb2 = (android.widget.LinearLayout) bindings[2];
    this.cb2.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment, not OR: 0x2 alone already selects every binding group below, so any
      // pending partial bits are redundant.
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
      // OR keeps a pending full invalidate (0x2) when the listener is set before the first pass.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the snapshot and clearing under the lock means a setter that runs during this pass
      // sets its bit again for the next pass, instead of having it wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;
    // Example: after setOnClick alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so all three views
    // get the listener, even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btCancel.setOnClickListener(onClick);
      this.cb1.setOnClickListener(onClick);
      this.cb2.setOnClickListener(onClick);
    }
  }

  public static DialogSheifSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSheifSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogSheifSettingBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.dialog_sheif_setting, root, attachToRoot, bindingComponent);
  }

  public static DialogSheifSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSheifSettingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.dialog_sheif_setting, null, false), bindingComponent);
  }

  public static DialogSheifSettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSheifSettingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // A null tag also fails this check, because equals(null) is false.
    if (!"layout/dialog_sheif_setting_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogSheifSettingBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): null
    flag mapping end*/
}
