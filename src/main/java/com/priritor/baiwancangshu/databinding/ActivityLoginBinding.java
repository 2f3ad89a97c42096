/*
 * Hands one click listener to every clickable view of activity_login and embeds the title bar's
 * binding. The constructor maps fifteen slots into fields and starts with a full invalidate.
 * setOnClick, or setVariable with id 76, stores the listener, marks bit 0x1 and asks for a rebind.
 * executeBindings reads and clears the bits under the lock and, when the listener or the whole
 * layout is dirty, sets it on the six text buttons and three image buttons before running the
 * title bar. No model is observed, so no field change ever triggers a rebind here.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

/**
 * Binding for activity_login. Every button shares the onClick listener; the screen switches
 * between the password and the SMS form by showing and hiding views.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView btGetCode;
    public final android.widget.TextView tvNext;
    public final android.widget.TextView btForgetPw;
    public final android.widget.TextView btRegister;
    public final android.widget.TextView btPwLogin;
    public final android.widget.TextView btMobileLogin;
    public final android.widget.ImageView btQqLogin;
    public final android.widget.ImageView btWechatLogin;
    public final android.widget.ImageView btSinaLogin;
    public final android.widget.EditText etMobile;
    public final android.widget.EditText etPw;
    public final android.view.View lineGetCode;
    public final android.widget.LinearLayout layoutBottom;
    public final LayoutTitleBarWhiteBinding layoutTitleBar;
    private android.view.View.OnClickListener mOnClick;
    /**
     * Dirty bits: 0x1 onClick, 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    static {
        // Fifteen slots, indices 0 through 14.
        includes = new ViewDataBinding.IncludedLayouts(15);
        // The title bar binding takes slot 10, nested inside root view 0.
        includes.setIncludes(0, new String[]{"layout_title_bar_white"}, new int[]{10}, new int[]{R.layout.layout_title_bar_white});
        viewsWithIds = new SparseIntArray();
        // Slots 11 to 14 hold the inputs, the divider and the bottom bar, which are reached by id
        // only.
        viewsWithIds.put(R.id.et_mobile, 11);
        viewsWithIds.put(R.id.et_pw, 12);
        viewsWithIds.put(R.id.line_get_code, 13);
        viewsWithIds.put(R.id.layout_bottom, 14);
    }

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 to 9 the clickable views, 10 the title bar binding, 11 to 14 the
        // id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each captured expression-bound view has its lookup tag reset to null.
        this.rootLayout.setTag(null);
        this.btGetCode = (android.widget.TextView) bindings[1];
        this.btGetCode.setTag(null);
        this.tvNext = (android.widget.TextView) bindings[2];
        this.tvNext.setTag(null);
        this.btForgetPw = (android.widget.TextView) bindings[3];
        this.btForgetPw.setTag(null);
        this.btRegister = (android.widget.TextView) bindings[4];
        this.btRegister.setTag(null);
        this.btPwLogin = (android.widget.TextView) bindings[5];
        this.btPwLogin.setTag(null);
        this.btMobileLogin = (android.widget.TextView) bindings[6];
        this.btMobileLogin.setTag(null);
        this.btQqLogin = (android.widget.ImageView) bindings[7];
        this.btQqLogin.setTag(null);
        this.btWechatLogin = (android.widget.ImageView) bindings[8];
        this.btWechatLogin.setTag(null);
        this.btSinaLogin = (android.widget.ImageView) bindings[9];
        this.btSinaLogin.setTag(null);
        this.etMobile = (android.widget.EditText) bindings[11];
        this.etPw = (android.widget.EditText) bindings[12];
        this.lineGetCode = (android.view.View) bindings[13];
        this.layoutBottom = (android.widget.LinearLayout) bindings[14];
        this.layoutTitleBar = (LayoutTitleBarWhiteBinding) bindings[10];
        // Makes the title bar part of this binding's invalidate, pending and execute cycle.
        setContainedBinding(this.layoutTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces any other bits, including the starting -1, because it alone rebinds
            // every view.
            mDirtyFlags = 0x2L;
        }
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's pending work also counts as pending for this screen.
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 76 is accepted; every other id returns false.
            case 76:
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClick(android.view.View.OnClickListener onClick) {
        // Stored before the bit is set, so a pass that sees the bit reads this listener.
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Locked copy and clear: a setOnClick during the pass marks a new bit and schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x3 covers onClick (0x1) and a full invalidate (0x2); after setOnClick the flags are
        // 0x1, 0x1 & 0x3 = 1, so all nine views get the new listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener serves all nine views, so it can tell them apart only by the View it
            // receives.
            this.btGetCode.setOnClickListener(onClick);
            this.tvNext.setOnClickListener(onClick);
            this.btForgetPw.setOnClickListener(onClick);
            this.btRegister.setOnClickListener(onClick);
            this.btPwLogin.setOnClickListener(onClick);
            this.btMobileLogin.setOnClickListener(onClick);
            this.btQqLogin.setOnClickListener(onClick);
            this.btWechatLogin.setOnClickListener(onClick);
            this.btSinaLogin.setOnClickListener(onClick);
        }
        // The title bar is bound after this layout's own views.
        executeBindingsOn(layoutTitleBar);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and no attach; the tag check happens in bind.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from this layout carry this root tag.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            // A view with no tag ends here too, since the literal's equals is false for null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
