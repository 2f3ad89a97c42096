/*
 * Binds the contact screen layout: six LinearLayout buttons and an included white title bar, with
 * one click listener as the only variable. setOnClick stores the listener, sets bit 0x1 and
 * requests a rebind. executeBindings then attaches that same listener to five of the buttons and
 * flushes the title bar. No observable objects are watched, so rebinds come only from setOnClick
 * or invalidateAll. Instances are built by the inflate and bind factories, which end in the
 * constructor.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

public class ActivityContactBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final LinearLayout btCooperationEmail;
    public final LinearLayout btQq;
    public final LinearLayout btSevriceEmail;
    public final LinearLayout btTel;
    public final LinearLayout btWechat;
    public final LinearLayout btWeibo;
    private final LayoutTitleBarWhiteBinding layoutTitleBar;
    private final LinearLayout rootLayout;

    private android.view.View.OnClickListener mOnClick;
    /**
     * 0x1 means the listener changed and 0x2 means a full refresh. The constructor replaces the
     * starting -1 with 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"layout_title_bar_white"}, new int[]{6}, new int[]{R.layout.layout_title_bar_white});
        viewsWithIds = new SparseIntArray();
        // bt_wechat is found by its id rather than by a binding tag, and it lands in slot 7 of the
        // binding array.
        viewsWithIds.put(R.id.bt_wechat, 7);
    }

    public ActivityContactBinding(DataBindingComponent bindingComponent, View root) {
        // There are 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 btTel, 2 btSevriceEmail, 3 btWeibo, 4 btCooperationEmail, 5 btQq, 6
        // title bar, 7 btWechat.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.btCooperationEmail = (LinearLayout) bindings[4];
        this.btCooperationEmail.setTag(null);
        this.btQq = (LinearLayout) bindings[5];
        this.btQq.setTag(null);
        this.btSevriceEmail = (LinearLayout) bindings[2];
        this.btSevriceEmail.setTag(null);
        this.btTel = (LinearLayout) bindings[1];
        this.btTel.setTag(null);
        // btWechat keeps its tag, since it was matched by id and has no binding tag to clear.
        this.btWechat = (LinearLayout) bindings[7];
        this.btWeibo = (LinearLayout) bindings[3];
        this.btWeibo.setTag(null);
        this.layoutTitleBar = (LayoutTitleBarWhiteBinding) bindings[6];
        setContainedBinding(this.layoutTitleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone satisfies the 0x3 mask, so the next pass reapplies the listener.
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
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 76 maps to a variable here; every other id returns false.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so a setOnClick that runs meanwhile sets a
        // fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Either a new listener (0x1) or a full refresh (0x2) reapplies it. A null listener is
        // passed through as null, which removes the click handler from these five buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btCooperationEmail.setOnClickListener(onClick);
            this.btQq.setOnClickListener(onClick);
            this.btSevriceEmail.setOnClickListener(onClick);
            this.btTel.setOnClickListener(onClick);
            // btWechat is not in this group and gets no listener from this binding.
            this.btWeibo.setOnClickListener(onClick);
        }
        // Runs the included title bar's pending bindings after the buttons.
        executeBindingsOn(layoutTitleBar);
    }

    public static ActivityContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityContactBinding) DataBindingUtil.<ActivityContactBinding>inflate(inflater, R.layout.activity_contact, root, attachToRoot, bindingComponent);
    }

    public static ActivityContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_contact, null, false), bindingComponent);
    }

    public static ActivityContactBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view without this layout's tag causes a RuntimeException rather than a binding.
        if (!"layout/activity_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactBinding(bindingComponent, view);
    }

}
