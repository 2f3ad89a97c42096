/*
 * Binds the user info screen: head image, account name, nickname, sex, mobile, a password row and
 * three social account buttons, plus an included white title bar. Two variables feed it, a
 * UserInfoViewModel and a shared OnClickListener. Each is set through its own setter, which marks
 * a dirty bit and requests a rebind. Field changes on the view model arrive through onFieldChange
 * at local slot 0 and map to further bits. executeBindings takes a snapshot of the bits,
 * recomputes only the values whose masks match, applies them to the views, and then runs the title
 * bar's bindings.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.viewmodel.UserInfoViewModel;
import com.talratra.baselib.BR;
import com.talratra.baselib.widget.CircleImageView;

public class ActivityUserInfoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView btBindQq;
    @NonNull
    public final ImageView btBindSina;
    @NonNull
    public final ImageView btBindWechat;
    @NonNull
    public final LinearLayout btMobile;
    @NonNull
    public final LinearLayout btNickname;
    @NonNull
    public final LinearLayout btOtherAccount;
    @NonNull
    public final LinearLayout btPassword;
    @NonNull
    public final LinearLayout btSex;
    /**
     * Bit layout: 1 view model, 2 click listener, 4 field id 103, 8 field id 10, 16 field id 44,
     * 32 full rebind. Each mask in executeBindings is an OR of these bits. 61 is every bit but the
     * listener; 49 = 32|16|1 covers the password row; 37 = 32|4|1 covers the user fields; 41 =
     * 32|8|1 covers the mobile text; 34 = 32|2 covers the click listeners.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private OnClickListener mOnClick;
    /**
     * The text view in slot 15 shows either the modify-password label or the set-password label.
     */
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final LayoutTitleBarWhiteBinding mboundView0;
    @Nullable
    private UserInfoViewModel mViewModel;
    @NonNull
    public final LinearLayout layoutHead;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final LinearLayout targetView;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final LinearLayout layoutName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvPassword;
    @NonNull
    public final TextView tvSex;

    static {
        // Nineteen slots: the title bar include sits in slot 17 under the root, and layout_name
        // gets slot 18 from the id table. Slots 0 to 16 hold the views the layout tags for
        // binding.
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar_white"}, new int[]{17}, new int[]{R.layout.layout_title_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_name, 18);
    }

    public ActivityUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btBindQq = (ImageView) bindings[11];
        this.btBindQq.setTag(null);
        this.btBindSina = (ImageView) bindings[13];
        this.btBindSina.setTag(null);
        this.btBindWechat = (ImageView) bindings[12];
        this.btBindWechat.setTag(null);
        this.btMobile = (LinearLayout) bindings[8];
        this.btMobile.setTag(null);
        this.btNickname = (LinearLayout) bindings[4];
        this.btNickname.setTag(null);
        this.btOtherAccount = (LinearLayout) bindings[10];
        this.btOtherAccount.setTag(null);
        this.btPassword = (LinearLayout) bindings[14];
        this.btPassword.setTag(null);
        this.btSex = (LinearLayout) bindings[6];
        this.btSex.setTag(null);
        this.ivHead = (CircleImageView) bindings[2];
        this.ivHead.setTag(null);
        this.layoutHead = (LinearLayout) bindings[1];
        this.layoutHead.setTag(null);
        this.layoutName = (LinearLayout) bindings[18];
        // The included title bar binding, held in slot 17 and made a child so its state follows
        // this binding.
        this.mboundView0 = (LayoutTitleBarWhiteBinding) bindings[17];
        setContainedBinding(this.mboundView0);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.targetView = (LinearLayout) bindings[0];
        this.targetView.setTag(null);
        this.tvMobile = (TextView) bindings[9];
        this.tvMobile.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvNickname = (TextView) bindings[5];
        this.tvNickname.setTag(null);
        this.tvPassword = (TextView) bindings[16];
        this.tvPassword.setTag(null);
        this.tvSex = (TextView) bindings[7];
        this.tvSex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask, so a full invalidate recomputes and reapplies all
            // values on the next pass.
            this.mDirtyFlags = 32;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits set, the title bar child still decides whether anything is pending.
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 76 takes the click listener and id 106 takes the view model; other ids return
            // false. A value of the wrong type for either id throws ClassCastException from the
            // cast.
            case 76:
                setOnClick((OnClickListener) variable);
                break;
            case 106:
                setViewModel((UserInfoViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 2 only matches mask 34, so a new listener rewires clicks without recomputing any
            // text.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setViewModel(@Nullable UserInfoViewModel ViewModel) {
        // Moves change tracking to the new view model at slot 0, so its later field events reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public UserInfoViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((UserInfoViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Turns a view model field event into a dirty bit: 0 sets 1, 10 sets 8, 44 sets 16, and 103
     * sets 4. Returning true asks for a rebind; unknown ids return false and change nothing.
     */
    private boolean onChangeViewModel(UserInfoViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 10:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 44:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 103:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so events that arrive during the pass are kept
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Locals start at false, 0 or null. A view is only written when its own mask matches, so
        // these defaults reach a view only when the mask matched but the view model or user was
        // null.
        boolean havePwd = false;
        OnClickListener onClick = this.mOnClick;
        int passwordVisibility = 0;
        boolean bindSina = false;
        User user = null;
        boolean bindWechat = false;
        boolean bindQQ = false;
        String sexStr = null;
        boolean bindSinaInverse = false;
        boolean bindWechatInverse = false;
        UserInfoViewModel ViewModel = this.mViewModel;
        boolean bindQQInverse = false;
        String password = null;
        String userAccount = null;
        String nickName = null;
        boolean havePassword = false;
        String avatarPic = null;
        String bindMobileStr = null;
        // Skips every view model read when only the listener changed; for example, dirtyFlags 2
        // gives 2 & 61 = 0.
        if ((61 & dirtyFlags) != 0) {
            // Example: a field 44 event leaves dirtyFlags at 16. 16 & 49 is 16, so the password
            // block runs, while 16 & 37 and 16 & 41 are 0, so the user and mobile values are not
            // read.
            if ((49 & dirtyFlags) != 0) {
                if (ViewModel != null) {
                    havePwd = ViewModel.isHavePassword();
                }
                havePassword = havePwd;
                if ((49 & dirtyFlags) != 0) {
                    if (havePassword) {
                        dirtyFlags |= 640;
                    } else {
                        dirtyFlags |= 320;
                    }
                }
                // 4 is View.INVISIBLE, so tvPassword is hidden but keeps its space when a password
                // exists; otherwise it stays 0, which is View.VISIBLE.
                if (havePassword) {
                    passwordVisibility = 4;
                }
                // The label is read from string resources through mboundView15, picking
                // modify_password or set_password.
                if (havePassword) {
                    password = this.mboundView15.getResources().getString(R.string.modify_password);
                } else {
                    password = this.mboundView15.getResources().getString(R.string.set_password);
                }
            }
            if ((37 & dirtyFlags) != 0) {
                // A null view model or user leaves the three bind flags false, so their inverses
                // are true and all three buttons end up enabled.
                if (ViewModel != null) {
                    user = ViewModel.getUser();
                }
                if (user != null) {
                    sexStr = user.getSexStr();
                    userAccount = user.getUserAccount();
                    nickName = user.getNickName();
                    bindSina = user.getBindSina();
                    bindWechat = user.getBindWechat();
                    avatarPic = user.getAvatarPic();
                    bindQQ = user.getBindQQ();
                }
                // A button is enabled only while its account is not yet bound; for example,
                // getBindQQ returning true makes bindQQInverse false and disables btBindQq.
                bindSinaInverse = !bindSina;
                bindWechatInverse = !bindWechat;
                bindQQInverse = !bindQQ;
            }
            if ((41 & dirtyFlags) != 0 && ViewModel != null) {
                bindMobileStr = ViewModel.getBindMobileStr();
            }
        }
        // User-derived values are applied together, including a null avatar or null text when user
        // is null.
        if ((37 & dirtyFlags) != 0) {
            this.btBindQq.setEnabled(bindQQInverse);
            this.btBindSina.setEnabled(bindSinaInverse);
            this.btBindWechat.setEnabled(bindWechatInverse);
            BindingAdapters.loadImage(this.ivHead, avatarPic);
            TextViewBindingAdapter.setText(this.tvName, userAccount);
            TextViewBindingAdapter.setText(this.tvNickname, nickName);
            TextViewBindingAdapter.setText(this.tvSex, sexStr);
        }
        // The same listener goes to all nine clickable views, and a null listener is passed
        // through as well.
        if ((34 & dirtyFlags) != 0) {
            this.btBindQq.setOnClickListener(onClick);
            this.btBindSina.setOnClickListener(onClick);
            this.btBindWechat.setOnClickListener(onClick);
            this.btMobile.setOnClickListener(onClick);
            this.btNickname.setOnClickListener(onClick);
            this.btOtherAccount.setOnClickListener(onClick);
            this.btPassword.setOnClickListener(onClick);
            this.btSex.setOnClickListener(onClick);
            this.layoutHead.setOnClickListener(onClick);
        }
        if ((49 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, password);
            // The password text and the tvPassword visibility come from the same havePassword
            // value, so they always update together.
            this.tvPassword.setVisibility(passwordVisibility);
        }
        if ((41 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvMobile, bindMobileStr);
        }
        // Title bar bindings run last, after this layout's own views have been updated.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_user_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag it
        // found.
        if ("layout/activity_user_info_0".equals(view.getTag())) {
            return new ActivityUserInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
