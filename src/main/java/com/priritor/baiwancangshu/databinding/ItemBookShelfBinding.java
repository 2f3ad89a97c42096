/*
 * Keeps one shelf cell in step with a ShelfInfoBean and a click listener. Each setter stores its
 * value, raises a dirty bit and asks for a rebind. The views only change later, in
 * executeBindings, which takes and clears the bits and writes just the views those bits cover. The
 * bean is observed through slot 0, so a property change on it raises the item bit again through
 * onFieldChange. Every static inflate and bind method ends in the constructor, which maps the
 * eight tagged views and schedules a first full bind.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.talratra.baselib.BR;

/**
 * Binds item_book_shelf: one shelf book (cover, name, progress, update tip) whose cell carries the bean as its tag; the check box and mask show only in manage mode.
 */
public class ItemBookShelfBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final android.util.SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = null;
  }

  // views
  private final android.widget.LinearLayout rootLayout;
  public final android.widget.LinearLayout btBook;
  public final android.widget.ImageView ivBook;
  public final android.widget.TextView tvBookName;
  public final android.widget.TextView tvProgress;
  public final android.widget.TextView tvNewestChapter;
  public final android.view.View viewMasking;
  public final android.widget.ImageView checkBox;
  // variables
  private com.priritor.baiwancangshu.bena.ShelfInfoBean mItem;
  private android.view.View.OnClickListener mPresenter;
  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4, so the
   * first pass binds everything.
   */
  private long mDirtyFlags = -1L;

  public ItemBookShelfBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 1 reserves one observed-object slot. That is slot 0, where setItem registers the bean.
    super(bindingComponent, root, 1);
    // Views come back indexed by their binding tag, from 0 for the root to 7 for the check box; 8
    // is the array size.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS);
    this.btBook = (android.widget.LinearLayout) bindings[1];
    this.btBook.setTag(null);
    this.checkBox = (android.widget.ImageView) bindings[7];
    this.checkBox.setTag(null);
    this.ivBook = (android.widget.ImageView) bindings[2];
    this.ivBook.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvBookName = (android.widget.TextView) bindings[3];
    this.tvBookName.setTag(null);
    this.tvNewestChapter = (android.widget.TextView) bindings[5];
    this.tvNewestChapter.setTag(null);
    this.tvProgress = (android.widget.TextView) bindings[4];
    this.tvProgress.setTag(null);
    this.viewMasking = (android.view.View) bindings[6];
    this.viewMasking.setTag(null);
    // Links the root view to this binding before the first bind is scheduled.
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x4 matches both the 0x5 and 0x6 masks in executeBindings, so one
      // pass rewrites every bound view.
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
   * Cases 58 and 80 route to setItem and setPresenter. Any other id returns false, which tells the
   * caller this layout has no such variable. A value of the wrong type fails the cast with
   * ClassCastException.
   */
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      case 58 :
        setItem((com.priritor.baiwancangshu.bena.ShelfInfoBean) variable);
        break;
      case 80 :
        setPresenter((android.view.View.OnClickListener) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setItem(com.priritor.baiwancangshu.bena.ShelfInfoBean Item) {
    // Moves observation from any previous bean to this one, or to none if null, so later changes
    // on the old bean no longer rebind this cell.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // Only schedules the pass; the views change in executeBindings. Example: a setItem right after
    // construction leaves 0x4 | 0x1 = 0x5.
    super.requestRebind();
  }

  public com.priritor.baiwancangshu.bena.ShelfInfoBean getItem() {
    return mItem;
  }

  /**
   * The listener is not observed, so only this setter refreshes it.
   */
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
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a setter that runs during this pass
      // sets its bit afresh and gets a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.priritor.baiwancangshu.bena.ShelfInfoBean item = mItem;
    android.view.View.OnClickListener presenter = mPresenter;
    String itemImgPath = null;
    String itemBookName = null;
    String progressText = null;
    String itemNewestChapter = null;
    // With a null item the check icon stays unchecked, and every text, the cover path and the
    // cell's tag become null.
    int checkIcon = com.priritor.baiwancangshu.R.mipmap.ic_shelf_unchecked;
    if ((dirtyFlags & 0x5L) != 0) {
      if (item != null) {
        // All fields are read once per pass. For the progress text, an empty or null progress
        // string gives the literal prefix plus progress × 100 cut to an int, so 0.456 shows as
        // 45%. A non-empty string is shown as it is.
        itemImgPath = item.getImgPath();
        itemBookName = item.getBookName();
        itemNewestChapter = item.getNewestChapter();
        // An unread book says so; any other shows how far it has been read.
        progressText = android.text.TextUtils.isEmpty(item.getProgressStr())
            ? "已读" + (int) (item.getProgress() * 100) + "%"
            : item.getProgressStr();
        if (item.isChecked()) {
          checkIcon = com.priritor.baiwancangshu.R.mipmap.ic_shelf_checked;
        }
      }
      // The bean rides on the clickable cell, so the presenter can get it back from the clicked
      // view's tag.
      this.btBook.setTag(item);
      com.talratra.baselib.utlis.BindingAdapters.loadImage(this.ivBook, itemImgPath);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemBookName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, progressText);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewestChapter, itemNewestChapter);
      // When the chapter text is null or empty the view is hidden with GONE, not INVISIBLE, so it
      // takes no space.
      this.tvNewestChapter.setVisibility(android.text.TextUtils.isEmpty(itemNewestChapter) ? android.view.View.GONE : android.view.View.VISIBLE);
      this.checkBox.setImageResource(checkIcon);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Runs on the presenter bit or a full invalidate. A null presenter clears the listener.
      this.btBook.setOnClickListener(presenter);
    }
  }

  public static ItemBookShelfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBookShelfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates through DataBindingUtil, which creates this binding for the inflated root.
    return DataBindingUtil.<ItemBookShelfBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.item_book_shelf, root, attachToRoot, bindingComponent);
  }

  public static ItemBookShelfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBookShelfBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // No parent is passed, so the root gets no parent layout params; bind then checks its tag.
    return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.item_book_shelf, null, false), bindingComponent);
  }

  public static ItemBookShelfBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBookShelfBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // The root tag is written by the data binding build for this layout. A view from any other
    // layout is rejected with a RuntimeException that names the tag it found.
    if (!"layout/item_book_shelf_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemBookShelfBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): presenter
      flag 2 (0x4L): null
    flag mapping end*/
}
