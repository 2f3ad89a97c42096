/*
 * Binds the activity_mvip layout to an MVipViewModel, a click listener and a MultiViewTyper. It
 * shows the user's nickname, avatar, VIP and MVIP visibility, tip and "next" texts, and it feeds
 * the view model's list into a RecyclerView. Each setter sets one dirty bit: 0x1 for viewModel,
 * 0x2 for multiViewTyper and 0x4 for onClick. Change notifications from the registered view model
 * set 0x1, 0x8, 0x10, 0x20 or 0x40, and invalidateAll sets 0x80. executeBindings takes and clears
 * the bits under the lock, then tests each group of views against a mask that combines the bits it
 * depends on, so only the affected views are rewritten. The static inflate and bind methods build
 * an instance from the layout or from a tagged root.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.viewmodel.MVipViewModel;
import com.github.markzhai.recyclerview.MultiTypeAdapter;
import com.talratra.baselib.BR;
import com.talratra.baselib.widget.CircleImageView;

public class ActivityMvipBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
                new String[]{"layout_title_bar_white"},
                new int[]{13}, new int[]{R.layout.layout_title_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_me_invitation is found by its id and placed in slot 14. For this reason its tag is
        // not cleared in the constructor, unlike the tagged views.
        sViewsWithIds.put(R.id.iv_me_invitation, 14);
    }

    // views
    @NonNull
    public final TextView btLogin;
    @NonNull
    public final RelativeLayout btLoginHead;
    @NonNull
    public final LinearLayout btMvipExplain;
    @NonNull
    public final TextView btNext;
    @NonNull
    public final LinearLayout btRedeem;
    @NonNull
    public final LinearLayout btVipBookList;
    @NonNull
    public final TextView btVipNext;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final ImageView ivMeInvitation;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final LayoutTitleBarWhiteBinding titleBar;
    @NonNull
    private final android.widget.LinearLayout layoutVipInfo;
    @NonNull
    private final android.widget.ImageView ivMVip;
    @NonNull
    private final TextView tvMVipTip;
    // variables
    @Nullable
    private MultiTypeAdapter.MultiViewTyper mMultiViewTyper;
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    @Nullable
    private MVipViewModel mViewModel;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityMvipBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used as local field 0 for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btLogin = (TextView) bindings[4];
        this.btLogin.setTag(null);
        this.btLoginHead = (RelativeLayout) bindings[1];
        this.btLoginHead.setTag(null);
        this.btMvipExplain = (LinearLayout) bindings[9];
        this.btMvipExplain.setTag(null);
        this.btNext = (TextView) bindings[6];
        this.btNext.setTag(null);
        this.btRedeem = (LinearLayout) bindings[7];
        this.btRedeem.setTag(null);
        this.btVipBookList = (LinearLayout) bindings[8];
        this.btVipBookList.setTag(null);
        this.btVipNext = (TextView) bindings[12];
        this.btVipNext.setTag(null);
        this.ivHead = (CircleImageView) bindings[2];
        this.ivHead.setTag(null);
        this.ivMeInvitation = (ImageView) bindings[14];
        this.titleBar = (LayoutTitleBarWhiteBinding) bindings[13];
        // Makes the title bar a child binding, which hasPendingBindings and executeBindings then
        // drive.
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutVipInfo = (android.widget.LinearLayout) bindings[11];
        this.layoutVipInfo.setTag(null);
        this.ivMVip = (android.widget.ImageView) bindings[3];
        this.ivMVip.setTag(null);
        this.tvMVipTip = (TextView) bindings[5];
        this.tvMVipTip.setTag(null);
        this.recyclerView = (RecyclerView) bindings[10];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x80 instead of OR-ing it in; every mask in executeBindings includes 0x80,
            // so this bit alone refreshes every view.
            mDirtyFlags = 0x80L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.multiViewTyper == variableId) {
            setMultiViewTyper((MultiTypeAdapter.MultiViewTyper) variable);
        } else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MVipViewModel) variable);
        } else {
            // Any id other than multiViewTyper, onClick or viewModel returns false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setMultiViewTyper(@Nullable MultiTypeAdapter.MultiViewTyper MultiViewTyper) {
        this.mMultiViewTyper = MultiViewTyper;
        synchronized (this) {
            // Bit 0x2 appears only in mask 0xc3, so a new typer re-feeds the RecyclerView and
            // changes nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.multiViewTyper);
        super.requestRebind();
    }

    @Nullable
    public MultiTypeAdapter.MultiViewTyper getMultiViewTyper() {
        return mMultiViewTyper;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 0x4 appears only in mask 0x84, which reattaches the listener to the seven
            // clickable views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(@Nullable MVipViewModel ViewModel) {
        // Moves the change listener on local field 0 from the old view model to the new one, so
        // its field notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in every view-model mask, so a new view model refreshes every value that
            // depends on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public MVipViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MVipViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MVipViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 dirties every view-model value through bit 0x1. Each other listed id sets
            // one bit that a single mask below tests: 103 sets 0x8, which the 0x89 user block
            // tests; 73 sets 0x10 for nickname; 67 sets 0x20 for the tip; 64 sets 0x40 for the
            // list. Any other id returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 103: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 73: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 67: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 64: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a change that arrives
            // during this pass sets bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.github.markzhai.recyclerview.MultiTypeAdapter.MultiViewTyper multiViewTyper = mMultiViewTyper;
        int userMVipViewVISIBLEViewGONE = 0;
        boolean userVip = false;
        java.lang.String viewModelMVipTip = null;
        java.lang.String nextStr = null;
        java.util.List viewModelList = null;
        java.lang.String viewModelNickName = null;
        com.priritor.baiwancangshu.bena.User user = null;
        java.lang.String viewModelVipNextStr = null;
        boolean userMVip = false;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String userAvatarPic = null;
        int userVipViewGONEViewVISIBLE = 0;
        com.priritor.baiwancangshu.viewmodel.MVipViewModel viewModel = mViewModel;

        // The mask 0xfb is every bit except 0x4. A pass caused only by setOnClick therefore skips
        // all view-model reads and leaves those locals at their defaults, which is harmless
        // because no setter that uses them runs.
        if ((dirtyFlags & 0xfbL) != 0) {


            // The mask 0xa1 is invalidate, field id 67 and viewModel. For example, after a
            // notification for id 67 only, dirtyFlags is 0x20, and 0x20 & 0xa1 is non-zero, so the
            // tip is read again.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mVipTip
                        viewModelMVipTip = viewModel.getMVipTip();
                    }
            }
            if ((dirtyFlags & 0xc3L) != 0) {

                    // The list is also re-read when only the typer changed (bit 0x2), because
                    // multiTypeAdapterData needs both the list and the typer.
                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.getList();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        user = viewModel.getUser();
                    }


                    // With a null view model or a null user, vip and MVIP stay false and the
                    // avatar is null. The layout then shows btNext and layoutVipInfo, hides
                    // ivMVip, and passes null to loadImage.
                    if (user != null) {
                        // read user.vip
                        userVip = user.isVip();
                        // read user.MVip
                        userMVip = user.isMVip();
                        // read user.avatarPic
                        userAvatarPic = user.getAvatarPic();
                    }
                if((dirtyFlags & 0x89L) != 0) {
                    if(userVip) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x89L) != 0) {
                    if(userMVip) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read user.vip ? View.GONE : View.VISIBLE
                    userVipViewGONEViewVISIBLE = ((userVip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read user.MVip ? View.VISIBLE : View.GONE
                    userMVipViewVISIBLEViewGONE = ((userMVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask 0x81 has no bit from a field notification. nextStr and vipNextStr change on
            // screen only when the view model is replaced or invalidateAll runs.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipNextStr
                        viewModelVipNextStr = viewModel.getVipNextStr();
                        // read viewModel.nextStr
                        nextStr = viewModel.getNextStr();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.getNickName();
                    }
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The same listener is attached to all seven clickable views, so it has to tell them
            // apart by the View it receives; a null value removes the listeners.
            this.btLogin.setOnClickListener(onClick);
            this.btLoginHead.setOnClickListener(onClick);
            this.btMvipExplain.setOnClickListener(onClick);
            this.btNext.setOnClickListener(onClick);
            this.btRedeem.setOnClickListener(onClick);
            this.btVipBookList.setOnClickListener(onClick);
            this.btVipNext.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // btLogin shows the nickname as its text, and it also receives the shared click
            // listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btLogin, viewModelNickName);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btNext, nextStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btVipNext, viewModelVipNextStr);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.btNext.setVisibility(userVipViewGONEViewVISIBLE);
            // The avatar goes through the app's loadImage adapter, and the same 0x89 mask also
            // drives the two visibility values.
            com.priritor.baiwancangshu.utlis.BindingAdapters.loadImage(this.ivHead, userAvatarPic);
            this.layoutVipInfo.setVisibility(userVipViewGONEViewVISIBLE);
            this.ivMVip.setVisibility(userMVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMVipTip, viewModelMVipTip);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // Hands the list and the typer together to the library adapter helper, so any change
            // to either value passes both again.
            com.talratra.baselib.utlis.BindingAdapters.multiTypeAdapterData(this.recyclerView, viewModelList, multiViewTyper);
        }
        // Runs the child title bar's pending bindings last.
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityMvipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMvipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMvipBinding) android.databinding.DataBindingUtil.<ActivityMvipBinding>inflate(inflater, R.layout.activity_mvip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMvipBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMvipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_mvip, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMvipBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMvipBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_mvip carries this tag. Any other view, including one
        // with a null tag, gets a RuntimeException.
        if (!"layout/activity_mvip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMvipBinding(bindingComponent, view);
    }
}
