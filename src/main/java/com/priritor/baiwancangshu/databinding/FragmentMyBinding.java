/*
 * Connects the fragment_my layout to a MyViewModel and one shared click listener: the constructor
 * finds every view once, setters and observed view-model property changes set bits in mDirtyFlags
 * and request a rebind, and executeBindings later reads those bits to recompute only the affected
 * texts, visibilities, avatar and listeners. The low bits are 0x1 for a new view model or an
 * all-fields change, 0x2 onClick, 0x4 newPush, 0x8 user, 0x10 signInfo, 0x20 expireStr and 0x40 a
 * full invalidation. Higher bits are set only on a local copy inside executeBindings, to record
 * which side of a condition was taken so that later steps read only the getters they need.
 * Instances come from the static inflate and bind factories, which require the root view to carry
 * this layout's tag.
 */
package com.priritor.baiwancangshu.databinding;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

public class FragmentMyBinding extends android.databinding.ViewDataBinding  {

	/**
	 * Null because this layout has no included sub-layouts to bind.
	 */
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps the ids of views that have no binding expression to their slots in the array built by
	 * mapBindings, slots 26 to 30, after the tagged views in slots 0 to 25.
	 */
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.layout_head, 26);
		sViewsWithIds.put(R.id.layout_info, 27);
		sViewsWithIds.put(R.id.layout_status, 28);
		sViewsWithIds.put(R.id.layout_iv_head, 29);
		sViewsWithIds.put(R.id.iv_me_invitation, 30);
	}

	public final android.widget.LinearLayout btAccount;
	public final android.widget.LinearLayout btBalance;
	public final android.widget.LinearLayout btContactServe;
	public final android.widget.LinearLayout btCoupon;
	public final android.widget.LinearLayout btFeedback;
	public final android.widget.LinearLayout btGift;
	public final android.widget.LinearLayout btHistory;
	public final android.widget.LinearLayout btMeInvitation;
	public final android.widget.LinearLayout btMeVip;
	public final android.widget.LinearLayout btMeVipPay;
	public final android.widget.LinearLayout btRecharge;
	public final android.widget.LinearLayout btSignIn;
	public final android.widget.LinearLayout btVip;
	public final com.talratra.baselib.widget.CircleImageView ivHead;
	public final android.widget.ImageView ivLeft;
	public final android.widget.ImageView ivMeInvitation;
	public final android.widget.ImageView ivMvip;
	public final com.priritor.baiwancangshu.widget.DotImageView ivRight;
	public final android.widget.ImageView ivSvip;
	public final com.priritor.baiwancangshu.widget.DotImageView ivWelfare;
	public final android.widget.LinearLayout layoutHead;
	public final android.widget.RelativeLayout layoutInfo;
	public final android.widget.RelativeLayout layoutIvHead;
	public final com.priritor.baiwancangshu.widget.MyLinearLayout layoutStatus;
	/**
	 * Private views that the layout gives no id, named after their slot in the bindings array;
	 * they receive texts or visibility in executeBindings.
	 */
	private final com.priritor.baiwancangshu.widget.MyLayout mboundView0;
	private final android.widget.TextView mboundView16;
	private final android.widget.TextView mboundView17;
	private final android.widget.TextView mboundView19;
	private final android.widget.TextView mboundView4;
	private final android.widget.TextView mboundView5;
	private final android.widget.TextView mboundView7;
	/**
	 * Both variables are copied into locals once at the start of executeBindings, so a pass works
	 * with one consistent pair.
	 */
	private android.view.View.OnClickListener mOnClick;
	private com.priritor.baiwancangshu.viewmodel.MyViewModel mViewModel;
	/**
	 * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
	 * 0x40 before any binding runs.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;

	public FragmentMyBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
		// The 1 reserves a single observable slot, used by updateRegistration(0, ...) for the view
		// model.
		super(bindingComponent, root, 1);
		// Collects 31 views: the tagged ones by their tag index and the five id-only ones through
		// sViewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
		this.btAccount = (android.widget.LinearLayout) bindings[11];
		// Clearing the tag removes the marker mapBindings used to locate the view; views in slots
		// 26 to 30 were found by id and keep their tags.
		this.btAccount.setTag(null);
		this.btBalance = (android.widget.LinearLayout) bindings[3];
		this.btBalance.setTag(null);
		this.btContactServe = (android.widget.LinearLayout) bindings[25];
		this.btContactServe.setTag(null);
		this.btCoupon = (android.widget.LinearLayout) bindings[6];
		this.btCoupon.setTag(null);
		this.btFeedback = (android.widget.LinearLayout) bindings[24];
		this.btFeedback.setTag(null);
		this.btGift = (android.widget.LinearLayout) bindings[21];
		this.btGift.setTag(null);
		this.btHistory = (android.widget.LinearLayout) bindings[14];
		this.btHistory.setTag(null);
		this.btMeInvitation = (android.widget.LinearLayout) bindings[23];
		this.btMeInvitation.setTag(null);
		this.btMeVip = (android.widget.LinearLayout) bindings[18];
		this.btMeVip.setTag(null);
		this.btMeVipPay = (android.widget.LinearLayout) bindings[20];
		this.btMeVipPay.setTag(null);
		this.btRecharge = (android.widget.LinearLayout) bindings[12];
		this.btRecharge.setTag(null);
		this.btSignIn = (android.widget.LinearLayout) bindings[15];
		this.btSignIn.setTag(null);
		this.btVip = (android.widget.LinearLayout) bindings[13];
		this.btVip.setTag(null);
		this.ivHead = (com.talratra.baselib.widget.CircleImageView) bindings[8];
		this.ivHead.setTag(null);
		this.ivLeft = (android.widget.ImageView) bindings[1];
		this.ivLeft.setTag(null);
		this.ivMeInvitation = (android.widget.ImageView) bindings[30];
		this.ivMvip = (android.widget.ImageView) bindings[10];
		this.ivMvip.setTag(null);
		this.ivRight = (com.priritor.baiwancangshu.widget.DotImageView) bindings[2];
		this.ivRight.setTag(null);
		this.ivSvip = (android.widget.ImageView) bindings[9];
		this.ivSvip.setTag(null);
		this.ivWelfare = (com.priritor.baiwancangshu.widget.DotImageView) bindings[22];
		this.ivWelfare.setTag(null);
		this.layoutHead = (android.widget.LinearLayout) bindings[26];
		this.layoutInfo = (android.widget.RelativeLayout) bindings[27];
		this.layoutIvHead = (android.widget.RelativeLayout) bindings[29];
		this.layoutStatus = (com.priritor.baiwancangshu.widget.MyLinearLayout) bindings[28];
		this.mboundView0 = (com.priritor.baiwancangshu.widget.MyLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView16 = (android.widget.TextView) bindings[16];
		this.mboundView16.setTag(null);
		this.mboundView17 = (android.widget.TextView) bindings[17];
		this.mboundView17.setTag(null);
		this.mboundView19 = (android.widget.TextView) bindings[19];
		this.mboundView19.setTag(null);
		this.mboundView4 = (android.widget.TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (android.widget.TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView7 = (android.widget.TextView) bindings[7];
		this.mboundView7.setTag(null);
		// Stores this binding on the root view so it can be looked up from that view later.
		setRootTag(root);
		// Schedules the first full bind; nothing is shown from the view model until that pass
		// runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns instead of ORing: 0x40 alone is enough because every top-level mask in
				// executeBindings includes it, so all values are recomputed, all views rewritten,
				// and the constant hot radius, guarded by 0x40 only, is applied.
				mDirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Stays true from any setter or property change until executeBindings clears the flags
			// at its start.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns false for any id other than onClick and viewModel, telling the caller the
		// variable does not belong to this layout.
		boolean variableSet = true;
		// 76: onClick
		if (BR.onClick == variableId) {
			setOnClick((android.view.View.OnClickListener) variable);
		}
		// 106: viewModel
		else if (BR.viewModel == variableId) {
			setViewModel((com.priritor.baiwancangshu.viewmodel.MyViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setOnClick(android.view.View.OnClickListener OnClick) {
		this.mOnClick = OnClick;
		synchronized(this) {
			// Bit 0x2 appears only in mask 0x42, so a new listener rewires the 16 clickable views
			// without rereading the view model.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.onClick);
		super.requestRebind();
	}
	public android.view.View.OnClickListener getOnClick() {
		return mOnClick;
	}
	public void setViewModel(com.priritor.baiwancangshu.viewmodel.MyViewModel ViewModel) {
		// Moves observation of slot 0 to the new view model, so its later property changes arrive
		// in onFieldChange with local id 0.
		updateRegistration(0, ViewModel);
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 0x1 is part of every view-model mask, so replacing the model refreshes all
			// model-driven views but not the listeners.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}
	public com.priritor.baiwancangshu.viewmodel.MyViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only slot 0 is registered; a change from any other slot is ignored.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.MyViewModel) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.MyViewModel ViewModel, int fieldId) {
		// A change to all fields is treated like replacing the view model, marking everything
		// model-driven dirty.
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		// expireStr
		else if (fieldId == BR.expireStr) {
			synchronized(this) {
					// Affects only the expiry text (mask 0x61).
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		// newPush
		else if (fieldId == BR.newPush) {
			synchronized(this) {
					// Affects only the dot on ivRight (mask 0x45).
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		// signInfo
		else if (fieldId == BR.signInfo) {
			synchronized(this) {
					// Affects only the two sign-in texts and the day count's visibility (mask
					// 0x51).
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		// user
		else if (fieldId == BR.user) {
			synchronized(this) {
					// Affects the avatar, membership icons, pay button and the three user texts
					// (mask 0x49).
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		// Returning true for the known properties above lets the base class request a rebind; any
		// other field id changes nothing.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshot and clear under the lock: changes that arrive while this pass runs set
			// fresh bits and lead to another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int viewModelUserMVipOrVipViewGONEViewVISIBLE = 0;
		int viewModelUserOnlyMVipViewVISIBLEViewGONE = 0;
		java.lang.String viewModelSignInfoSignNum = null;
		boolean viewModelUserNull = false;
		java.lang.String viewModelUserNullNotLogInNickNameOrAccount = null;
		boolean viewModelUserVip = false;
		boolean textUtilsIsEmptyViewModelUserNickName = false;
		java.lang.String viewModelUserUserAccount = null;
		java.lang.String viewModelUserNullZeroBookCoupon = null;
		java.lang.String viewModelSignInfoIsSignContinuousSignNoneSign = null;
		boolean viewModelUserNotVip = false;
		java.lang.String viewModelUserBookCoupon = null;
		boolean viewModelUserMVip = false;
		int viewModelNewPushViewVISIBLEViewGONE = 0;
		java.lang.String viewModelExpireStr = null;
		com.priritor.baiwancangshu.bena.User viewModelUser = null;
		java.lang.String viewModelUserNickNameOrAccount = null;
		java.lang.String viewModelUserNickName = null;
		int viewModelSignInfoIsSignViewVISIBLEViewGONE = 0;
		android.view.View.OnClickListener onClick = mOnClick;
		int viewModelUserVipViewVISIBLEViewGONE = 0;
		java.lang.String viewModelUserAvatarPic = null;
		boolean viewModelIsNewPush = false;
		java.lang.String viewModelSignInfoSignNumDay = null;
		java.lang.String viewModelUserBookCoin = null;
		java.lang.String viewModelUserNullZeroBookCoin = null;
		com.priritor.baiwancangshu.bena.SignInfo viewModelSignInfo = null;
		boolean viewModelSignInfoIsSign = false;
		boolean viewModelUserIsMVip = false;
		// With a null view model every getter below is skipped, so defaults apply: no user, no
		// sign info, no push dot and a null expiry text.
		com.priritor.baiwancangshu.viewmodel.MyViewModel viewModel = mViewModel;

		// 0x7d covers every bit except 0x2, so a change to only the click listener skips all
		// view-model reads.
		if ((dirtyFlags & 0x7dL) != 0) {

			if ((dirtyFlags & 0x61L) != 0) {

					if (viewModel != null) {
						// read viewModel.expireStr
						viewModelExpireStr = viewModel.getExpireStr();
					}
			}
			if ((dirtyFlags & 0x49L) != 0) {

					if (viewModel != null) {
						// read viewModel.user
						viewModelUser = viewModel.getUser();
					}

					// read viewModel.user == null
					viewModelUserNull = (viewModelUser) == (null);
				// Records which user values are needed later: a non-null user sets 0x800 for the
				// nick name, 0x2000 for the book coupon and 0x20000000 for the book coin; for a
				// null user these bits stay clear and those getters are skipped.
				if((dirtyFlags & 0x49L) != 0) {
					if(viewModelUserNull) {
							dirtyFlags |= 0x1000L;
							dirtyFlags |= 0x4000L;
							dirtyFlags |= 0x40000000L;
					}
					else {
							dirtyFlags |= 0x800L;
							dirtyFlags |= 0x2000L;
							dirtyFlags |= 0x20000000L;
					}
				}

					// For a null user isVip and isMVip stay false and the avatar stays null.
					if (viewModelUser != null) {
						// read viewModel.user.isVip
						viewModelUserVip = viewModelUser.isVip();
						// read viewModel.user.avatarPic
						viewModelUserAvatarPic = viewModelUser.getAvatarPic();
						// read viewModel.user.isMVip
						viewModelUserIsMVip = viewModelUser.isMVip();
					}
				if((dirtyFlags & 0x49L) != 0) {
					if(viewModelUserVip) {
							dirtyFlags |= 0x4000000L;
					}
					else {
							dirtyFlags |= 0x2000000L;
					}
				}
				if((dirtyFlags & 0x49L) != 0) {
					if(viewModelUserIsMVip) {
							dirtyFlags |= 0x100000L;
					}
					else {
							dirtyFlags |= 0x80000L;
					}
				}

					// read !viewModel.user.isVip
					viewModelUserNotVip = !viewModelUserVip;

					// read viewModel.user.isVip ? View.VISIBLE : View.GONE
					viewModelUserVipViewVISIBLEViewGONE = ((viewModelUserVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				// Not being a VIP sets 0x10000000, which makes the later block read isMVip again
				// for the only-MVip icon; a null user also counts as not VIP here.
				if((dirtyFlags & 0x49L) != 0) {
					if(viewModelUserNotVip) {
							dirtyFlags |= 0x10000000L;
					}
					else {
							dirtyFlags |= 0x8000000L;
					}
				}
			}
			if ((dirtyFlags & 0x45L) != 0) {

					if (viewModel != null) {
						// read viewModel.newPush
						viewModelIsNewPush = viewModel.isNewPush();
					}
				if((dirtyFlags & 0x45L) != 0) {
					if(viewModelIsNewPush) {
							dirtyFlags |= 0x40000L;
					}
					else {
							dirtyFlags |= 0x20000L;
					}
				}

					// read viewModel.newPush ? View.VISIBLE : View.GONE
					viewModelNewPushViewVISIBLEViewGONE = ((viewModelIsNewPush) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
			// For a null signInfo isSign stays false, giving the none_sign text and hiding the day
			// count.
			if ((dirtyFlags & 0x51L) != 0) {

					if (viewModel != null) {
						// read viewModel.signInfo
						viewModelSignInfo = viewModel.getSignInfo();
					}

					if (viewModelSignInfo != null) {
						// read viewModel.signInfo.signNum
						viewModelSignInfoSignNum = viewModelSignInfo.getSignNum();
						// read viewModel.signInfo.isSign
						viewModelSignInfoIsSign = viewModelSignInfo.isSign();
					}
				if((dirtyFlags & 0x51L) != 0) {
					if(viewModelSignInfoIsSign) {
							dirtyFlags |= 0x10000L;
							dirtyFlags |= 0x1000000L;
					}
					else {
							dirtyFlags |= 0x8000L;
							dirtyFlags |= 0x800000L;
					}
				}

					// read viewModel.signInfo.signNum + @string/day
					viewModelSignInfoSignNumDay = ((viewModelSignInfoSignNum)+(mboundView17.getResources().getString(R.string.day)));

					// read viewModel.signInfo.isSign ? @string/continuous_sign : @string/none_sign
					viewModelSignInfoIsSignContinuousSignNoneSign = ((viewModelSignInfoIsSign) ? (mboundView16.getResources().getString(R.string.continuous_sign)) : (mboundView16.getResources().getString(R.string.none_sign)));

					// read viewModel.signInfo.isSign ? View.VISIBLE : View.GONE
					viewModelSignInfoIsSignViewVISIBLEViewGONE = ((viewModelSignInfoIsSign) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
		}
		// Example: isMVip false and isVip true gives true, hiding the pay button; both false gives
		// false, showing it.
		if ((dirtyFlags & 0x49L) != 0) {

			// read viewModel.user.isMVip ? true : viewModel.user.isVip
			boolean viewModelUserMVipOrVip = ((viewModelUserIsMVip) ? (true) : (viewModelUserVip));
			if((dirtyFlags & 0x49L) != 0) {
				if(viewModelUserMVipOrVip) {
						dirtyFlags |= 0x100L;
				}
				else {
						dirtyFlags |= 0x80L;
				}
			}

			// read (viewModel.user.isMVip ? true : viewModel.user.isVip) ? View.GONE : View.VISIBLE
			viewModelUserMVipOrVipViewGONEViewVISIBLE = ((viewModelUserMVipOrVip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
		}
		// Covers the branch bits set above (not VIP, non-null user); reads user again so the
		// getters below have a reference even when only these bits are set.
		if ((dirtyFlags & 0x30002800L) != 0) {

			if (viewModel != null) {
				// read viewModel.user
				viewModelUser = viewModel.getUser();
			}
			if ((dirtyFlags & 0x2000L) != 0) {

					if (viewModelUser != null) {
						// read viewModel.user.bookCoupon
						viewModelUserBookCoupon = viewModelUser.getBookCoupon();
					}
			}
			// isMVip is needed here only when the user is not a VIP, because otherwise the
			// only-MVip value is false regardless.
			if ((dirtyFlags & 0x10000000L) != 0) {

					if (viewModelUser != null) {
						// read viewModel.user.isMVip
						viewModelUserMVip = viewModelUser.isMVip();
					}
			}
			if ((dirtyFlags & 0x800L) != 0) {

					if (viewModelUser != null) {
						// read viewModel.user.nickName
						viewModelUserNickName = viewModelUser.getNickName();
					}

					// read TextUtils.isEmpty(viewModel.user.nickName)
					textUtilsIsEmptyViewModelUserNickName = android.text.TextUtils.isEmpty(viewModelUserNickName);
				// An empty or null nick name sets 0x400000, so the account name is read below as
				// the fallback.
				if((dirtyFlags & 0x800L) != 0) {
					if(textUtilsIsEmptyViewModelUserNickName) {
							dirtyFlags |= 0x400000L;
					}
					else {
							dirtyFlags |= 0x200000L;
					}
				}
			}
			if ((dirtyFlags & 0x20000000L) != 0) {

					if (viewModelUser != null) {
						// read viewModel.user.bookCoin
						viewModelUserBookCoin = viewModelUser.getBookCoin();
					}
			}
		}
		if ((dirtyFlags & 0x49L) != 0) {

			// read viewModel.user == null ? @string/zero : viewModel.user.bookCoupon
			viewModelUserNullZeroBookCoupon = ((viewModelUserNull) ? (mboundView7.getResources().getString(R.string.zero)) : (viewModelUserBookCoupon));

			// read !viewModel.user.isVip ? viewModel.user.isMVip : false
			boolean viewModelUserOnlyMVip = ((viewModelUserNotVip) ? (viewModelUserMVip) : (false));

			// read viewModel.user == null ? @string/zero : viewModel.user.bookCoin
			viewModelUserNullZeroBookCoin = ((viewModelUserNull) ? (mboundView4.getResources().getString(R.string.zero)) : (viewModelUserBookCoin));
			if((dirtyFlags & 0x49L) != 0) {
				if(viewModelUserOnlyMVip) {
						dirtyFlags |= 0x400L;
				}
				else {
						dirtyFlags |= 0x200L;
				}
			}

			// read (!viewModel.user.isVip ? viewModel.user.isMVip : false) ? View.VISIBLE : View.GONE
			viewModelUserOnlyMVipViewVISIBLEViewGONE = ((viewModelUserOnlyMVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		// The account is read only when the nick name was empty, the one case where it is
		// displayed.
		if ((dirtyFlags & 0x400000L) != 0) {

			if (viewModelUser != null) {
				// read viewModel.user.userAccount
				viewModelUserUserAccount = viewModelUser.getUserAccount();
			}
		}
		if ((dirtyFlags & 0x800L) != 0) {

			// read TextUtils.isEmpty(viewModel.user.nickName) ? viewModel.user.userAccount : viewModel.user.nickName
			viewModelUserNickNameOrAccount = ((textUtilsIsEmptyViewModelUserNickName) ? (viewModelUserUserAccount) : (viewModelUserNickName));
		}
		if ((dirtyFlags & 0x49L) != 0) {

			// read viewModel.user == null ? @string/not_log_in : (nickName or userAccount)
			viewModelUserNullNotLogInNickNameOrAccount = ((viewModelUserNull) ? (mboundView5.getResources().getString(R.string.not_log_in)) : (viewModelUserNickNameOrAccount));
		}

		// Runs on a new listener or a full invalidation; a null onClick removes the click handlers
		// from all these views.
		if ((dirtyFlags & 0x42L) != 0) {

			this.btAccount.setOnClickListener(onClick);
			this.btBalance.setOnClickListener(onClick);
			this.btContactServe.setOnClickListener(onClick);
			this.btCoupon.setOnClickListener(onClick);
			this.btFeedback.setOnClickListener(onClick);
			this.btGift.setOnClickListener(onClick);
			this.btHistory.setOnClickListener(onClick);
			this.btMeInvitation.setOnClickListener(onClick);
			this.btMeVip.setOnClickListener(onClick);
			this.btMeVipPay.setOnClickListener(onClick);
			this.btRecharge.setOnClickListener(onClick);
			this.btSignIn.setOnClickListener(onClick);
			this.btVip.setOnClickListener(onClick);
			this.ivHead.setOnClickListener(onClick);
			this.ivLeft.setOnClickListener(onClick);
			this.ivRight.setOnClickListener(onClick);
		}
		if ((dirtyFlags & 0x49L) != 0) {

			this.btMeVipPay.setVisibility(viewModelUserMVipOrVipViewGONEViewVISIBLE);
			// Receives null as the avatar when there is no user.
			com.priritor.baiwancangshu.utlis.BindingAdapters.loadImage(this.ivHead, viewModelUserAvatarPic);
			this.ivMvip.setVisibility(viewModelUserOnlyMVipViewVISIBLEViewGONE);
			this.ivSvip.setVisibility(viewModelUserVipViewVISIBLEViewGONE);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserNullZeroBookCoin);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserNullNotLogInNickNameOrAccount);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUserNullZeroBookCoupon);
		}
		if ((dirtyFlags & 0x45L) != 0) {

			// Receives View.VISIBLE or View.GONE from the newPush flag.
			this.ivRight.setDotVisibility(viewModelNewPushViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x40L) != 0) {

			// Constant value, so it is applied only on a full invalidation (bit 0x40), not on
			// property changes.
			this.ivWelfare.setHotRadius(10);
		}
		if ((dirtyFlags & 0x51L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelSignInfoIsSignContinuousSignNoneSign);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelSignInfoSignNumDay);
			// Hides the day count whenever the user has not signed in.
			this.mboundView17.setVisibility(viewModelSignInfoIsSignViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x61L) != 0) {

			// Written on expireStr changes, a new view model or a full invalidation; a null view
			// model gives a null text.
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelExpireStr);
		}
	}

	public static FragmentMyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component and lets DataBindingUtil create and return the
		// binding for fragment_my.
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static FragmentMyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates fragment_my under root, attaching it only when attachToRoot is
		// true, and returns this binding type.
		return android.databinding.DataBindingUtil.<FragmentMyBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.fragment_my, root, attachToRoot, bindingComponent);
	}
	public static FragmentMyBinding inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static FragmentMyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent, so the root's layout parameters from the XML are not applied,
		// then goes through bind and its tag check.
		return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.fragment_my, null, false), bindingComponent);
	}
	public static FragmentMyBinding bind(android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static FragmentMyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
		// The root must carry the layout tag of fragment_my; any other view, including one with no
		// tag, throws a RuntimeException showing the tag found.
		if (!"layout/fragment_my_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentMyBinding(bindingComponent, view);
	}
}
