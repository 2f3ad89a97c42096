/*
 * Binds the activity_msg layout to a PushMsg: it copies the message's title, content and send time
 * into three text views, and it holds an included title-bar binding. Calling setPushMsg, or a
 * field-id-0 notification from the registered PushMsg, sets dirty bit 0x1. invalidateAll sets bit
 * 0x4. executeBindings takes and clears the bits under the lock and rewrites the texts only when
 * one of those two bits is set. The static inflate and bind methods build an instance, either by
 * inflating the layout or by wrapping a root view whose tag matches.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.PushMsg;
import com.talratra.baselib.BR;

public class ActivityMsgBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
                new String[]{"layout_title_bar_white"},
                new int[]{4}, new int[]{R.layout.layout_title_bar_white});
        // No view is found by id; every view comes from a tagged slot.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final LayoutTitleBarWhiteBinding titleBar;
    @NonNull
    private final TextView tvContent;
    @NonNull
    private final TextView tvSendTime;
    @NonNull
    private final TextView tvTitle;
    // variables
    @Nullable
    private PushMsg mPushMsg;
    @Nullable
    private View.OnClickListener mPresenter;

    /**
     * All bits are set at first, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMsgBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, used as local field 0 by updateRegistration in
        // setPushMsg.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.titleBar = (LayoutTitleBarWhiteBinding) bindings[4];
        // Makes the title bar a child binding, which hasPendingBindings and executeBindings then
        // drive.
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags only served to find the views in mapBindings, so they are cleared once each
        // view is stored.
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvSendTime = (TextView) bindings[3];
        this.tvSendTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 instead of OR-ing it in, because this bit alone already makes
            // executeBindings refresh every text.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if it has its own dirty bits or if the child title bar has
            // pending work.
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
        if (BR.presenter == variableId) {
            setPresenter((View.OnClickListener) variable);
        } else if (BR.pushMsg == variableId) {
            setPushMsg((PushMsg) variable);
        } else {
            // Any id other than presenter or pushMsg returns false, which tells the caller that
            // the variable is not part of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
    }

    @Nullable
    public View.OnClickListener getPresenter() {
        return mPresenter;
    }

    public void setPushMsg(@Nullable PushMsg PushMsg) {
        // Moves the change listener on local field 0 from the old PushMsg to the new one, so its
        // notifications reach onFieldChange.
        updateRegistration(0, PushMsg);
        this.mPushMsg = PushMsg;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings read the texts again from the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pushMsg);
        super.requestRebind();
    }

    @Nullable
    public PushMsg getPushMsg() {
        return mPushMsg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePushMsg((PushMsg) object, fieldId);
        }
        return false;
    }

    private boolean onChangePushMsg(PushMsg PushMsg, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; any other id returns false and causes no
            // rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
            // The snapshot and the reset happen together under the lock. A change that arrives
            // during this pass sets new bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pushMsgTitle = null;
        java.lang.String pushMsgSendTimeStr = null;
        com.priritor.baiwancangshu.bena.PushMsg pushMsg = mPushMsg;
        java.lang.String pushMsgContent = null;

        // The mask 0x5 is 0x1 | 0x4. After invalidateAll, for example, 0x4 & 0x5 = 0x4, which is
        // non-zero, so the texts are read.
        if ((dirtyFlags & 0x5L) != 0) {


            // When pushMsg is null, all three strings stay null and the views are set to null
            // text.
            if (pushMsg != null) {
                // read pushMsg.title
                pushMsgTitle = pushMsg.getTitle();
                // read pushMsg.sendTimeStr
                pushMsgSendTimeStr = pushMsg.getSendTimeStr();
                // read pushMsg.content
                pushMsgContent = pushMsg.getContent();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, pushMsgTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, pushMsgContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendTime, pushMsgSendTimeStr);
        }
        // Runs the child title bar's own pending bindings after this layout's texts are written.
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMsgBinding) android.databinding.DataBindingUtil.<ActivityMsgBinding>inflate(inflater, R.layout.activity_msg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMsgBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_msg, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMsgBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsgBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_msg carries this tag. Any other view, including one
        // with a null tag, gets a RuntimeException.
        if (!"layout/activity_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMsgBinding(bindingComponent, view);
    }
}
