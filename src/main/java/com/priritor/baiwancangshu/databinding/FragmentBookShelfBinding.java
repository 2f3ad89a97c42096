/*
 * Drives the book shelf screen from a BookShelfViewModel, a click listener, a BookShelfAdapter and
 * a GridLayoutManager, each set through its own setter or through setVariable. Each setter raises
 * its own dirty bit and requests a rebind. The model is also observed, so any property change it
 * reports marks the model bit again through onFieldChange. executeBindings masks the collected
 * bits to choose which of its four groups run, in this order: layout manager, adapter,
 * model-derived data and listeners.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.talratra.baselib.BR;

/**
 * Binds fragment_book_shelf: the shelf header (last read, today free, sign-in), the recommend strips and the book grid, all read from the observed BookShelfViewModel.
 */
public class FragmentBookShelfBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final android.util.SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = null;
  }

  // views
  private final android.widget.FrameLayout rootLayout;
  public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
  public final com.talratra.baselib.widget.AbdeckschieberScrollView scrollView;
  public final android.widget.LinearLayout headBookShelf;
  public final android.widget.LinearLayout btReadRecod;
  public final android.widget.ImageView ivReadRecod;
  public final android.widget.LinearLayout btTodayFree;
  public final android.widget.ImageView btSignIn;
  public final android.widget.LinearLayout floatRecommend1;
  public final android.widget.TextView tvRecommend1;
  public final android.widget.ImageView ivClose1;
  public final android.support.v7.widget.RecyclerView recyclerView;
  public final android.widget.LinearLayout floatRecommend2;
  public final android.widget.TextView tvRecommend2;
  public final android.widget.ImageView ivClose2;
  // variables
  private com.priritor.baiwancangshu.viewmodel.BookShelfViewModel mViewModel;
  private android.view.View.OnClickListener mOnClick;
  private com.priritor.baiwancangshu.adapter.BookShelfAdapter mAdapter;
  private android.support.v7.widget.GridLayoutManager mLayoutManager;
  private long mDirtyFlags = -1L;

  public FragmentBookShelfBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // One observed-field slot, for the view model that setViewModel registers.
    super(bindingComponent, root, 1);
    // Fifteen view slots, indices 0 to 14. The casts below are not in index order, so each one
    // must stay matched to its index rather than to its position.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS);
    this.btReadRecod = (android.widget.LinearLayout) bindings[4];
    this.btReadRecod.setTag(null);
    this.btSignIn = (android.widget.ImageView) bindings[7];
    this.btSignIn.setTag(null);
    this.btTodayFree = (android.widget.LinearLayout) bindings[6];
    this.btTodayFree.setTag(null);
    this.floatRecommend1 = (android.widget.LinearLayout) bindings[8];
    this.floatRecommend1.setTag(null);
    this.floatRecommend2 = (android.widget.LinearLayout) bindings[12];
    this.floatRecommend2.setTag(null);
    this.headBookShelf = (android.widget.LinearLayout) bindings[3];
    this.headBookShelf.setTag(null);
    this.ivClose1 = (android.widget.ImageView) bindings[10];
    this.ivClose1.setTag(null);
    this.ivClose2 = (android.widget.ImageView) bindings[14];
    this.ivClose2.setTag(null);
    this.ivReadRecod = (android.widget.ImageView) bindings[5];
    this.ivReadRecod.setTag(null);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[11];
    this.recyclerView.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.scrollView = (com.talratra.baselib.widget.AbdeckschieberScrollView) bindings[2];
    this.scrollView.setTag(null);
    this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
    this.swipeRefresh.setTag(null);
    this.tvRecommend1 = (android.widget.TextView) bindings[9];
    this.tvRecommend1.setTag(null);
    this.tvRecommend2 = (android.widget.TextView) bindings[13];
    this.tvRecommend2.setTag(null);
    setRootTag(root);
    // The first pass runs with only the full-rebind bit set, and that bit is part of every mask in
    // executeBindings.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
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
    // Four ids are routed to setters; any other id returns false. A non-null value whose type does
    // not match the setter's parameter throws at the cast.
    switch (variableId) {
      case 106 :
        setViewModel((com.priritor.baiwancangshu.viewmodel.BookShelfViewModel) variable);
        break;
      case 76 :
        setOnClick((android.view.View.OnClickListener) variable);
        break;
      case 1 :
        setAdapter((com.priritor.baiwancangshu.adapter.BookShelfAdapter) variable);
        break;
      case 61 :
        setLayoutManager((android.support.v7.widget.GridLayoutManager) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(com.priritor.baiwancangshu.viewmodel.BookShelfViewModel ViewModel) {
    // The registration moves to the new model before it is stored, so notifications from a
    // previously set model stop marking this binding.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public com.priritor.baiwancangshu.viewmodel.BookShelfViewModel getViewModel() {
    return mViewModel;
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

  public void setAdapter(com.priritor.baiwancangshu.adapter.BookShelfAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  public com.priritor.baiwancangshu.adapter.BookShelfAdapter getAdapter() {
    return mAdapter;
  }

  public void setLayoutManager(android.support.v7.widget.GridLayoutManager LayoutManager) {
    this.mLayoutManager = LayoutManager;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.layoutManager);
    super.requestRebind();
  }

  public android.support.v7.widget.GridLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is registered, so any other id is ignored.
    if (localFieldId == 0) {
      // Any change of the observed viewModel rebinds what reads it.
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
      // Snapshot and clear under the lock, so a setter or model change during this pass sets its
      // bit again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.priritor.baiwancangshu.viewmodel.BookShelfViewModel viewModel = mViewModel;
    android.view.View.OnClickListener onClick = mOnClick;
    com.priritor.baiwancangshu.adapter.BookShelfAdapter adapter = mAdapter;
    android.support.v7.widget.GridLayoutManager layoutManager = mLayoutManager;
    // Runs ahead of the adapter group, so on a full pass the RecyclerView receives its layout
    // manager first.
    if ((dirtyFlags & 0x18L) != 0) {
      this.recyclerView.setLayoutManager(layoutManager);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.recyclerView.setAdapter(adapter);
    }
    // 0x1d includes the adapter and layout-manager bits besides the model and full bits, so
    // replacing either one pushes the current list again. Example: a model property change leaves
    // dirtyFlags at 0x1; 0x1 & 0x18 and 0x1 & 0x14 are 0, 0x1 & 0x1d is 1 and 0x1 & 0x12 is 0, so
    // only this group runs.
    if ((dirtyFlags & 0x1dL) != 0) {
      java.util.List<com.priritor.baiwancangshu.bena.ShelfInfoBean> viewModelList = null;
      String viewModelRecommend = null;
      com.priritor.baiwancangshu.bena.ShelfInfoBean viewModelReadRecod = null;
      com.priritor.baiwancangshu.bena.ShelfsList.TodayFreeBean viewModelTodayFree = null;
      // With no model, the sign icon falls back to ic_sign and the other values stay null.
      int viewModelSignIcon = com.priritor.baiwancangshu.R.mipmap.ic_sign;
      if (viewModel != null) {
        viewModelList = viewModel.getList();
        viewModelRecommend = viewModel.getRecommend();
        viewModelReadRecod = viewModel.getReadRecod();
        viewModelTodayFree = viewModel.getTodayFree();
        viewModelSignIcon = viewModel.getSignIcon();
      }
      com.talratra.baselib.utlis.BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelList);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommend1, viewModelRecommend);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommend2, viewModelRecommend);
      // TextUtils.isEmpty is true for null and for length 0, so the first strip collapses whenever
      // there is no recommendation.
      this.floatRecommend1.setVisibility(android.text.TextUtils.isEmpty(viewModelRecommend) ? android.view.View.GONE : android.view.View.VISIBLE);
      // The second strip is only ever set here as INVISIBLE, which keeps its space; when text is
      // present, this pass leaves its visibility unchanged.
      if (android.text.TextUtils.isEmpty(viewModelRecommend)) {
        this.floatRecommend2.setVisibility(android.view.View.INVISIBLE);
      }
      // The row's tag holds the read record's book id, or null when there is no record;
      // btTodayFree is tagged the same way below.
      this.btReadRecod.setTag(viewModelReadRecod == null ? null : viewModelReadRecod.getBookId());
      com.priritor.baiwancangshu.utlis.BindingAdapters.readRecodUrl(this.ivReadRecod, viewModelReadRecod == null ? null : viewModelReadRecod.getImgPath());
      this.btTodayFree.setTag(viewModelTodayFree == null ? null : viewModelTodayFree.getBookId());
      this.btSignIn.setImageResource(viewModelSignIcon);
    }
    // 0x12 is the listener bit or a full invalidate. All seven clickable views, including both
    // close icons, get the same listener.
    if ((dirtyFlags & 0x12L) != 0) {
      this.btReadRecod.setOnClickListener(onClick);
      this.btTodayFree.setOnClickListener(onClick);
      this.btSignIn.setOnClickListener(onClick);
      this.floatRecommend1.setOnClickListener(onClick);
      this.floatRecommend2.setOnClickListener(onClick);
      this.ivClose1.setOnClickListener(onClick);
      this.ivClose2.setOnClickListener(onClick);
    }
  }

  public static FragmentBookShelfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBookShelfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentBookShelfBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.fragment_book_shelf, root, attachToRoot, bindingComponent);
  }

  public static FragmentBookShelfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBookShelfBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflated with no parent and not attached, then checked by bind.
    return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.fragment_book_shelf, null, false), bindingComponent);
  }

  public static FragmentBookShelfBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBookShelfBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Throws for a view from another layout or for one with no tag.
    if (!"layout/fragment_book_shelf_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentBookShelfBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): onClick
      flag 2 (0x4L): adapter
      flag 3 (0x8L): layoutManager
      flag 4 (0x10L): null
    flag mapping end*/
}
