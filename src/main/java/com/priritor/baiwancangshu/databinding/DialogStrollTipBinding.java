/*
 * Binds a dialog layout that has a LinearLayout root and two TextView buttons to one shared click
 * listener. The constructor maps the three views and marks the whole binding dirty. setOnClick
 * stores the listener and sets a dirty bit, and executeBindings later takes and clears the flags
 * under the object lock and attaches the listener to both buttons. Static inflate and bind
 * factories create instances, and bind rejects a view whose tag does not name this layout.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.talratra.baselib.BR;

public class DialogStrollTipBinding extends ViewDataBinding {
  /**
   * No included layouts and no id-only views, so mapBindings finds all three views through their
   * binding tags alone.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final android.util.SparseIntArray VIEWS_WITH_IDS = null;

  // views
  private final android.widget.LinearLayout rootLayout;
  public final android.widget.TextView btClose;
  public final android.widget.TextView btNext;
  // variables
  private android.view.View.OnClickListener mOnClick;
  /**
   * Bit 0x1 marks a listener change and 0x2 a full rebind; the constructor's invalidateAll
   * replaces this starting value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public DialogStrollTipBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The returned array has 3 slots: 0 is the root layout, 1 is btNext and 2 is btClose.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS);
    this.btClose = (android.widget.TextView) bindings[2];
    // The tag was only used to locate the view during mapping, so it is cleared.
    this.btClose.setTag(null);
    this.btNext = (android.widget.TextView) bindings[1];
    this.btNext.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so DataBindingUtil can later find the binding from
    // that view.
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x2 already falls inside the 0x3 mask in executeBindings
      // and so covers every view update.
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
   * Returns false for any id other than 76 and leaves the binding unchanged; a value that is not
   * an OnClickListener fails the cast.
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
      // Flags are changed under the same lock that executeBindings uses to read and clear them.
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
    // No observable objects are registered, so change notifications never schedule a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot and clearing it in one locked step means a setOnClick that arrives
      // afterwards stays set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // Either bit works: after construction the flags are 0x2, and 0x2 & 0x3 != 0, so both
      // buttons get the listener, even when it is null.
      this.btClose.setOnClickListener(onClick);
      this.btNext.setOnClickListener(onClick);
    }
  }

  public static DialogStrollTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static DialogStrollTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // Lets DataBindingUtil inflate the layout under the given parent, honouring attachToRoot.
    return DataBindingUtil.<DialogStrollTipBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.dialog_stroll_tip, root, attachToRoot, bindingComponent);
  }
  public static DialogStrollTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static DialogStrollTipBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and then goes through bind, so the root tag check applies.
    return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.dialog_stroll_tip, null, false), bindingComponent);
  }
  public static DialogStrollTipBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static DialogStrollTipBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // Only the root of dialog_stroll_tip carries this tag; any other view causes a
    // RuntimeException that names the tag it found.
    if (!"layout/dialog_stroll_tip_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogStrollTipBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): null
    flag mapping end*/
}
