/*
 * Binds the reading-settings layout. One shared click listener is attached to the ten line-spacing
 * and page-mode text views and to the information-board row. A text view shows the view model's
 * screenOffTime. Setting either variable sets its dirty bit and requests a rebind; executeBindings
 * then reads and clears the bits under the lock and updates only the views whose inputs changed.
 * The view model is watched as observable slot 0, so when it reports a change to all properties or
 * to screenOffTime, the text is refreshed.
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
 * Reading settings: the line-spacing and page-mode rows, the two switches, and the information-board row showing viewModel.screenOffTime.
 */
public class ActivityReadSettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts here.
        sIncludes = null;
        // The two switches carry no binding tag, so they are found by id and placed at binding
        // indexes 13 and 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_volume, 13);
        sViewsWithIds.put(R.id.switch_night, 14);
    }
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvLineSpacing0;
    public final android.widget.TextView tvLineSpacing1;
    public final android.widget.TextView tvLineSpacing2;
    public final android.widget.TextView tvLineSpacing3;
    public final android.widget.TextView tvLineSpacing4;
    public final android.widget.TextView tvPageType0;
    public final android.widget.TextView tvPageType1;
    public final android.widget.TextView tvPageType2;
    public final android.widget.TextView tvPageType3;
    public final android.widget.TextView tvPageType4;
    public final android.widget.LinearLayout btInformationBoard;
    private final android.widget.TextView mboundView12;
    public final android.widget.CompoundButton switchVolume;
    public final android.widget.CompoundButton switchNight;
    // variables
    private View.OnClickListener mOnClick;
    private com.priritor.baiwancangshu.viewmodel.ReadSettingViewModel mViewModel;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityReadSettingBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1);
        // There are 15 slots: 0 is the root, 1 to 5 line spacing, 6 to 10 page mode, 11 the board
        // row, 12 the time text, and 13 and 14 the switches.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLineSpacing0 = (android.widget.TextView) bindings[1];
        this.tvLineSpacing0.setTag(null);
        this.tvLineSpacing1 = (android.widget.TextView) bindings[2];
        this.tvLineSpacing1.setTag(null);
        this.tvLineSpacing2 = (android.widget.TextView) bindings[3];
        this.tvLineSpacing2.setTag(null);
        this.tvLineSpacing3 = (android.widget.TextView) bindings[4];
        this.tvLineSpacing3.setTag(null);
        this.tvLineSpacing4 = (android.widget.TextView) bindings[5];
        this.tvLineSpacing4.setTag(null);
        this.tvPageType0 = (android.widget.TextView) bindings[6];
        this.tvPageType0.setTag(null);
        this.tvPageType1 = (android.widget.TextView) bindings[7];
        this.tvPageType1.setTag(null);
        this.tvPageType2 = (android.widget.TextView) bindings[8];
        this.tvPageType2.setTag(null);
        this.tvPageType3 = (android.widget.TextView) bindings[9];
        this.tvPageType3.setTag(null);
        this.tvPageType4 = (android.widget.TextView) bindings[10];
        this.tvPageType4.setTag(null);
        this.btInformationBoard = (android.widget.LinearLayout) bindings[11];
        this.btInformationBoard.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.switchVolume = (android.widget.CompoundButton) bindings[13];
        // The switches were found by id and carry no binding tag, so there is nothing to clear.
        this.switchNight = (android.widget.CompoundButton) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone selects both blocks in executeBindings, so plain assignment is enough.
            mDirtyFlags = 0x8L;
        }
        // Defers the work: the views are touched only when the scheduled executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 76 sets the click listener and 106 the view model; other ids return false and change
        // nothing. A wrong type fails at the cast.
        switch (variableId) {
            case 76:
                setOnClick((View.OnClickListener) variable);
                break;
            case 106:
                setViewModel((com.priritor.baiwancangshu.viewmodel.ReadSettingViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        // Stored before the rebind request, so the pass that follows reads the new listener.
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(com.priritor.baiwancangshu.viewmodel.ReadSettingViewModel ViewModel) {
        // Registers the new view model as observable slot 0 and drops the listener on the previous
        // one; null only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled rather than run, so several setters in a row lead to one pass.
        super.requestRebind();
    }

    public com.priritor.baiwancangshu.viewmodel.ReadSettingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model: a change of all its properties or of one the views read
        // marks it dirty.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.screenOffTime)) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // True tells the framework this binding became dirty and needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setter that runs during the pass mark a fresh rebind.
            mDirtyFlags = 0;
        }
        // Read once into a local, so all eleven views get the same listener even if the setter
        // runs again meanwhile.
        View.OnClickListener onClick = mOnClick;
        // 0xa is the onClick bit 0x2 plus the full bit 0x8. For example, after only setOnClick the
        // flags are 0x2: 0x2 & 0xa = 2 runs this block, while 0x2 & 0x9 = 0 skips the text below.
        if ((dirtyFlags & 0xaL) != 0) {
            // setOnClickListener also makes each view clickable; with a null listener a tap does
            // nothing.
            this.tvLineSpacing0.setOnClickListener(onClick);
            this.tvLineSpacing1.setOnClickListener(onClick);
            this.tvLineSpacing2.setOnClickListener(onClick);
            this.tvLineSpacing3.setOnClickListener(onClick);
            this.tvLineSpacing4.setOnClickListener(onClick);
            this.tvPageType0.setOnClickListener(onClick);
            this.tvPageType1.setOnClickListener(onClick);
            this.tvPageType2.setOnClickListener(onClick);
            this.tvPageType3.setOnClickListener(onClick);
            this.tvPageType4.setOnClickListener(onClick);
            this.btInformationBoard.setOnClickListener(onClick);
        }
        com.priritor.baiwancangshu.viewmodel.ReadSettingViewModel viewModel = mViewModel;
        // 0x9 is the view-model bit 0x1 plus the full bit 0x8, so the text follows a new view
        // model, a change the view model reports, or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null view model puts null text, which shows as empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModel != null ? viewModel.getScreenOffTime() : null);
        }
    }

    public static ActivityReadSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReadSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_read_setting and returns the binding it creates for
        // the root.
        return DataBindingUtil.<ActivityReadSettingBinding>inflate(inflater, R.layout.activity_read_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivityReadSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReadSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, which checks its root tag.
        return bind(inflater.inflate(R.layout.activity_read_setting, null, false), bindingComponent);
    }

    public static ActivityReadSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReadSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_read_setting carries this root tag; any other view,
        // or one with no tag, throws.
        if ("layout/activity_read_setting_0".equals(view.getTag())) {
            return new ActivityReadSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
