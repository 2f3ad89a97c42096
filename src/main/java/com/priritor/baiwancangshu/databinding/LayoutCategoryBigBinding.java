/*
 * Fills one category cell from a Category: its image resource goes to the icon, and its name and
 * book name go to two TextViews. The Category itself becomes the tag of the root LinearLayout,
 * which also receives the click listener. setItem and setOnClick each store a value, set their own
 * dirty bit and request a rebind. executeBindings splits the work by mask, so a new listener
 * leaves the image and the texts untouched. Nothing is observed, so a change inside a Category
 * shows only after setItem or invalidateAll.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.talratra.baselib.BR;

/**
 * Binds layout_category_big: one category cell (icon, name, a sample book) carrying its category as tag.
 */
public class LayoutCategoryBigBinding extends ViewDataBinding {
  /**
   * No included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Null because all four views are found through binding tags and none by id alone.
   */
  private static final android.util.SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = null;
  }

  // views
  public final android.widget.LinearLayout btCategory;
  public final android.widget.ImageView ivCategory;
  public final android.widget.TextView tvName;
  public final android.widget.TextView tvBookName;
  // variables
  private com.priritor.baiwancangshu.bena.Category mItem;
  private android.view.View.OnClickListener mOnClick;
  /**
   * All bits stay set until invalidateAll narrows them to 0x4.
   */
  private long mDirtyFlags = -1L;

  public LayoutCategoryBigBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Zero observable slots.
    super(bindingComponent, root, 0);
    // Slots 0 to 3 hold the root, the icon, the name and the book name; note that the name is slot
    // 2 and the book name slot 3.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);
    this.btCategory = (android.widget.LinearLayout) bindings[0];
    this.btCategory.setTag(null);
    this.ivCategory = (android.widget.ImageView) bindings[1];
    this.ivCategory.setTag(null);
    this.tvBookName = (android.widget.TextView) bindings[3];
    this.tvBookName.setTag(null);
    this.tvName = (android.widget.TextView) bindings[2];
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      // 58 routes to setItem and 76 to setOnClick; any other id returns false.
      case 58 :
        setItem((com.priritor.baiwancangshu.bena.Category) variable);
        break;
      case 76 :
        setOnClick((android.view.View.OnClickListener) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setItem(com.priritor.baiwancangshu.bena.Category Item) {
    // Marks only the content half dirty, so the listener keeps its value.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  public com.priritor.baiwancangshu.bena.Category getItem() {
    return mItem;
  }

  public void setOnClick(android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
      // Takes a snapshot and clears it under the lock, so a setter that runs during the bind
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.priritor.baiwancangshu.bena.Category item = mItem;
    android.view.View.OnClickListener onClick = mOnClick;
    // For example, setOnClick alone leaves 0x2, and 0x2 & 0x5 = 0, so the image and texts are
    // skipped and only the listener block below runs.
    if ((dirtyFlags & 0x5L) != 0) {
      // The tag is set even for a null item, which clears the old category; code holding the view
      // can read the category back with getTag.
      this.btCategory.setTag(item);
      // With a null item, the icon and both texts keep whatever they showed before.
      if (item != null) {
        // The icon comes from a resource id rather than a loaded image.
        this.ivCategory.setImageResource(item.getImgResId());
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item.getName());
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, item.getBookName());
      }
    }
    // 0x6 covers onClick or full rebind; passing null removes the handler.
    if ((dirtyFlags & 0x6L) != 0) {
      this.btCategory.setOnClickListener(onClick);
    }
  }

  public static LayoutCategoryBigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCategoryBigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates through DataBindingUtil with the given component.
    return DataBindingUtil.<LayoutCategoryBigBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.layout_category_big, root, attachToRoot, bindingComponent);
  }

  public static LayoutCategoryBigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCategoryBigBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and lets bind check the root tag.
    return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.layout_category_big, null, false), bindingComponent);
  }

  public static LayoutCategoryBigBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCategoryBigBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Only a root inflated from layout_category_big carries this tag, so any other view makes bind
    // throw.
    if (!"layout/layout_category_big_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayoutCategoryBigBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): onClick
      flag 2 (0x4L): null
    flag mapping end*/
}
