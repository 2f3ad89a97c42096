/*
 * Binds a row whose two TurnCardView strips, cover and name, are both fed the same list of
 * ColumnListBean, and whose whole row shares one click listener. Neither variable is observed:
 * there are zero slots and onFieldChange always returns false. So only setList or setPresenter
 * trigger a redraw. Setters raise dirty bits, and executeBindings takes and clears them, hands the
 * list to setBookCover and setBookName, then sets the listener, each step under its own mask.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.talratra.baselib.BR;

/**
 * Binds item_home_book_turn: one row of the guess-you-like card; the cover strip and the name strip roll through the same list of books.
 */
public class ItemHomeBookTurnBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final android.util.SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = null;
  }

  // views
  public final android.widget.LinearLayout btBook;
  public final com.priritor.baiwancangshu.widget.TurnCardView tcvCover;
  public final com.priritor.baiwancangshu.widget.TurnCardView tcvName;
  // variables
  private java.util.List<com.priritor.baiwancangshu.bena.ColumnListBean> mList;
  private android.view.View.OnClickListener mPresenter;
  /**
   * Every bit is set until invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeBookTurnBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Zero observed slots, so changes inside the list are not seen and only setList redraws.
    super(bindingComponent, root, 0);
    // Three views by binding tag: the row, then the cover strip and the name strip.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS);
    this.btBook = (android.widget.LinearLayout) bindings[0];
    this.btBook.setTag(null);
    this.tcvCover = (com.priritor.baiwancangshu.widget.TurnCardView) bindings[1];
    this.tcvCover.setTag(null);
    this.tcvName = (com.priritor.baiwancangshu.widget.TurnCardView) bindings[2];
    this.tcvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // 0x4 matches both masks, so the first pass sets the strips and the listener.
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

  /**
   * Case 64 routes to setList and 80 to setPresenter; other ids return false. The generic cast
   * checks only that the value is a List, not its element type.
   */
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      case 64 :
        setList((java.util.List<com.priritor.baiwancangshu.bena.ColumnListBean>) variable);
        break;
      case 80 :
        setPresenter((android.view.View.OnClickListener) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setList(java.util.List<com.priritor.baiwancangshu.bena.ColumnListBean> List) {
    // The list reference itself is kept, so later edits to that same list show only after another
    // setList.
    this.mList = List;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.list);
    super.requestRebind();
  }

  public java.util.List<com.priritor.baiwancangshu.bena.ColumnListBean> getList() {
    return mList;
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
    // No observed slots, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copied and cleared under the lock, so a setter call during the pass sets its bit for the
      // next one.
      mDirtyFlags = 0;
    }
    java.util.List<com.priritor.baiwancangshu.bena.ColumnListBean> list = mList;
    android.view.View.OnClickListener presenter = mPresenter;
    // The cover and name strips get the same list, null included, on the same pass, which keeps
    // them in step.
    if ((dirtyFlags & 0x5L) != 0) {
      com.priritor.baiwancangshu.utlis.BindingAdapters.setBookCover(this.tcvCover, list);
      com.priritor.baiwancangshu.utlis.BindingAdapters.setBookName(this.tcvName, list);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null presenter clears the row's listener.
      this.btBook.setOnClickListener(presenter);
    }
  }

  public static ItemHomeBookTurnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeBookTurnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemHomeBookTurnBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.item_home_book_turn, root, attachToRoot, bindingComponent);
  }

  public static ItemHomeBookTurnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeBookTurnBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and then goes through the tag check in bind.
    return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.item_home_book_turn, null, false), bindingComponent);
  }

  public static ItemHomeBookTurnBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeBookTurnBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // A view from any other layout is rejected with a RuntimeException showing its tag.
    if (!"layout/item_home_book_turn_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemHomeBookTurnBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): list
      flag 1 (0x2L): presenter
      flag 2 (0x4L): null
    flag mapping end*/
}
