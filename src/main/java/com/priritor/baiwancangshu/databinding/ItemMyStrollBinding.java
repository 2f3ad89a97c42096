/*
 * Binds one item_my_stroll row to a MyStroll.ListBean and a click listener. setItem and
 * setPresenter set dirty bits 0x1 and 0x2 and request a rebind. executeBindings updates the
 * content views when the item bit or full-rebind bit is set. It updates the two click listeners
 * when the presenter bit or full-rebind bit is set, so changing one variable leaves the other
 * group untouched. The row and the shelf button both carry the bean as tag and share the one
 * presenter. The bean is observed as field 0, so its change notices redraw the row.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.talratra.baselib.BR;

/**
 * Binds item_my_stroll: one liked book; the row and its add-to-shelf button carry the bean as tag, and a check mark shows while the list is being edited.
 */
public class ItemMyStrollBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final android.util.SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = null;
  }

  // views
  private final android.widget.LinearLayout rootLayout;
  /**
   * These views are public and fixed once the constructor maps them.
   */
  public final android.widget.LinearLayout layoutBook;
  public final android.widget.ImageView ivCheck;
  public final android.widget.ImageView ivBook;
  public final android.widget.TextView tvBookName;
  public final android.widget.TextView tvAuthorName;
  public final android.widget.TextView tvInfo;
  public final android.widget.TextView tvShelf;
  // variables
  private com.priritor.baiwancangshu.bena.MyStroll.ListBean mItem;
  private android.view.View.OnClickListener mPresenter;
  private long mDirtyFlags = -1L;

  public ItemMyStrollBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // Eight tagged views, placed at indexes 0 to 7 as assigned below.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS);
    this.ivBook = (android.widget.ImageView) bindings[3];
    this.ivBook.setTag(null);
    this.ivCheck = (android.widget.ImageView) bindings[2];
    this.ivCheck.setTag(null);
    this.layoutBook = (android.widget.LinearLayout) bindings[1];
    this.layoutBook.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvAuthorName = (android.widget.TextView) bindings[5];
    this.tvAuthorName.setTag(null);
    this.tvBookName = (android.widget.TextView) bindings[4];
    this.tvBookName.setTag(null);
    this.tvInfo = (android.widget.TextView) bindings[6];
    this.tvInfo.setTag(null);
    this.tvShelf = (android.widget.TextView) bindings[7];
    this.tvShelf.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Only 0x4 remains after construction, and it passes both the 0x5 and 0x6 tests, so the
      // first pass fills text, images and listeners.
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
   * Id 58 goes to setItem and id 80 goes to setPresenter; any other id returns false.
   */
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      case 58 :
        setItem((com.priritor.baiwancangshu.bena.MyStroll.ListBean) variable);
        break;
      case 80 :
        setPresenter((android.view.View.OnClickListener) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setItem(com.priritor.baiwancangshu.bena.MyStroll.ListBean Item) {
    // Moves observed slot 0 to the new bean, so edits the bean announces later set the item bit
    // through onFieldChange.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  public com.priritor.baiwancangshu.bena.MyStroll.ListBean getItem() {
    return mItem;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.priritor.baiwancangshu.bena.MyStroll.ListBean item = mItem;
    // Both variables are read once, so one pass works on one bean and one listener.
    android.view.View.OnClickListener presenter = mPresenter;
    // These defaults apply to a null bean: the check mark is hidden, the icon is unchecked, the
    // texts are null, and the shelf button is enabled with the add label.
    boolean checking = false;
    boolean checked = false;
    boolean onShelf = false;
    String imgPath = null;
    String bookName = null;
    String authorName = null;
    String info = null;
    if ((dirtyFlags & 0x5L) != 0) {
      if (item != null) {
        checking = item.isChecking();
        checked = item.isChecked();
        // Only the string "1" counts as on shelf; null or any other value reads as not on shelf,
        // and calling equals on the literal avoids a null dereference.
        onShelf = "1".equals(item.getIsShelf());
        imgPath = item.getImgPath();
        bookName = item.getBookName();
        authorName = item.getAuthorName();
        // Builds "type | state | words"; only status "2" gives 完结, and any other value, including
        // null, gives 连载. For example, type 玄幻, status "2" and word sum 30万 give "玄幻 | 完结 | 30万".
        info = item.getFirstTypeName() + " | " + ("2".equals(item.getStatus()) ? "完结" : "连载") + " | " + item.getWordSum();
      }
      // Both views get the same bean, so the shared presenter can find the book from whichever of
      // them was tapped.
      this.layoutBook.setTag(item);
      this.tvShelf.setTag(item);
      // The mark shows only while checking is on; the icon follows checked even while hidden, so
      // it is already right when the mark appears.
      this.ivCheck.setVisibility(checking ? android.view.View.VISIBLE : android.view.View.GONE);
      this.ivCheck.setImageResource(checked ? com.priritor.baiwancangshu.R.mipmap.ic_shelf_checked : com.priritor.baiwancangshu.R.mipmap.ic_shelf_unchecked);
      com.talratra.baselib.utlis.BindingAdapters.loadImage(this.ivBook, imgPath);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, bookName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, authorName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, info);
      // An on-shelf book shows 已在书架 and any other shows 加入书架.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShelf, onShelf ? "已在书架" : "加入书架");
      // Disabling the button for an on-shelf book stops this row from adding it again.
      this.tvShelf.setEnabled(!onShelf);
    }
    // 0x6 is the presenter bit 0x2 plus the full-rebind bit 0x4. After only setItem the flags are
    // 0x1, and 0x1 & 0x6 is 0, so the listeners stay as they are.
    if ((dirtyFlags & 0x6L) != 0) {
      this.layoutBook.setOnClickListener(presenter);
      this.tvShelf.setOnClickListener(presenter);
    }
  }

  public static ItemMyStrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyStrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemMyStrollBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.item_my_stroll, root, attachToRoot, bindingComponent);
  }

  public static ItemMyStrollBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyStrollBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.item_my_stroll, null, false), bindingComponent);
  }

  public static ItemMyStrollBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyStrollBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // A root without this layout's tag is rejected with a RuntimeException.
    if (!"layout/item_my_stroll_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemMyStrollBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): presenter
      flag 2 (0x4L): null
    flag mapping end*/
}
