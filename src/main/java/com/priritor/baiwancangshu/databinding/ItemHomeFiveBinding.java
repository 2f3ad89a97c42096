/*
 * Fills the item_home_five row from a HomeFive item: a partition view and two ad images. setItem
 * and setPresenter set bits 0x1 and 0x2 in mDirtyFlags and request a rebind. executeBindings
 * copies and clears the bits, then rewrites all four view settings when the item bit or the
 * full-rebind bit 0x4 is set. Each image gets its ad as tag and its picture through
 * BindingAdapters.loadImage, and the item itself becomes both images' click listener. Because the
 * item is observed as field 0, its change notices also redraw the row.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.talratra.baselib.BR;

/**
 * Binds item_home_five: two ad pictures side by side, each carrying its ad as tag and opening it on a tap.
 */
public class ItemHomeFiveBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final android.util.SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = null;
  }

  // views
  private final android.widget.LinearLayout rootLayout;
  /**
   * These fields are public so code holding the binding can reach the views directly; they sit at
   * indexes 1 to 3 of the mapBindings array.
   */
  public final android.view.View viewPartition;
  public final android.widget.ImageView btAdvertise1;
  public final android.widget.ImageView btAdvertise2;
  // variables
  private com.priritor.baiwancangshu.bena.home.HomeFive mItem;
  private android.view.View.OnClickListener mPresenter;
  private long mDirtyFlags = -1L;

  public ItemHomeFiveBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // Four tagged views: the root at 0, the partition at 1 and the two images at 2 and 3.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);
    this.btAdvertise1 = (android.widget.ImageView) bindings[2];
    this.btAdvertise1.setTag(null);
    this.btAdvertise2 = (android.widget.ImageView) bindings[3];
    this.btAdvertise2.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.viewPartition = (android.view.View) bindings[1];
    this.viewPartition.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 passes both the 0x5 test in executeBindings and any other mask that includes it,
      // so the first pass fills every view.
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
      case 58 :
        setItem((com.priritor.baiwancangshu.bena.home.HomeFive) variable);
        break;
      case 80 :
        setPresenter((android.view.View.OnClickListener) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setItem(com.priritor.baiwancangshu.bena.home.HomeFive Item) {
    // Registers the item as observed slot 0 and drops the previous one, so onFieldChange hears
    // about the current item only.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  public com.priritor.baiwancangshu.bena.home.HomeFive getItem() {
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
    // Reading the item once into a local means the whole pass uses one object even if the field
    // changes meanwhile.
    com.priritor.baiwancangshu.bena.home.HomeFive item = mItem;
    com.priritor.baiwancangshu.bena.AdvertiseInfoBean ad1 = null;
    com.priritor.baiwancangshu.bena.AdvertiseInfoBean ad2 = null;
    boolean showPartition = false;
    // 0x5 is the item bit 0x1 plus the full-rebind bit 0x4. After only setPresenter the flags are
    // 0x2, and 0x2 & 0x5 is 0, so no view is touched.
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null item both ads stay null and showPartition stays false, so the partition is
      // hidden, both tags are emptied and loadImage receives null paths.
      if (item != null) {
        ad1 = item.getAdvertiseInfo1();
        ad2 = item.getAdvertiseInfo2();
        showPartition = item.isShowPartition();
      }
      // GONE rather than INVISIBLE, so a hidden partition takes no space in the row.
      this.viewPartition.setVisibility(showPartition ? android.view.View.VISIBLE : android.view.View.GONE);
      // A click listener receives the tapped view and can read that image's ad back from this tag.
      this.btAdvertise1.setTag(ad1);
      this.btAdvertise2.setTag(ad2);
      // A null ad passes a null path instead of calling getSrcimg on null.
      com.talratra.baselib.utlis.BindingAdapters.loadImage(this.btAdvertise1, ad1 == null ? null : ad1.getSrcimg());
      com.talratra.baselib.utlis.BindingAdapters.loadImage(this.btAdvertise2, ad2 == null ? null : ad2.getSrcimg());
      // The item handles taps on both images; a null item leaves the images with no listener.
      this.btAdvertise1.setOnClickListener(item);
      this.btAdvertise2.setOnClickListener(item);
    }
  }

  public static ItemHomeFiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeFiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemHomeFiveBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.item_home_five, root, attachToRoot, bindingComponent);
  }

  public static ItemHomeFiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeFiveBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.item_home_five, null, false), bindingComponent);
  }

  public static ItemHomeFiveBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeFiveBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // A view not inflated from item_home_five carries another tag and is rejected here before any
    // cast.
    if (!"layout/item_home_five_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemHomeFiveBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): presenter
      flag 2 (0x4L): null
    flag mapping end*/
}
