/*
 * Binds the subject details layout: a root RelativeLayout, a background ImageView, a
 * PullRecyclerView, and a title bar with left and right buttons and a title. Only the background
 * image is driven by data; the other views are exposed as fields for callers to use directly.
 * setViewModel registers the SubjectDetailsViewModel for change events at local slot 0. From then
 * on onFieldChange marks bits in mDirtyFlags, and executeBindings reads getImgUrl and passes it to
 * BindingAdapters.bgBookUrl. Slots 0 and 1 are the root and the image; slots 2 to 6 come from the
 * id table.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.viewmodel.SubjectDetailsViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.talratra.baselib.BR;

public class ActivitySubjectDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView barBgBook;
    @NonNull
    public final TextView btLeft;
    @NonNull
    public final TextView btRight;
    /**
     * Bit 1 means the view model was replaced or changed as a whole, bit 2 means its field id 56
     * changed, and bit 4 means a full rebind. Starting at -1 leaves every bit set until
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private SubjectDetailsViewModel mViewModel;
    @NonNull
    public final RelativeLayout layoutTitleBar;
    @NonNull
    public final PullRecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;

    static {
        // The layout includes no other layouts, so mapBindings receives null for the include
        // table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.layout_title_bar, 3);
        sViewsWithIds.put(R.id.bt_left, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.bt_right, 6);
    }

    public ActivitySubjectDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Seven slots, indexed 0 to 6, match the highest id-table slot of 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.barBgBook = (ImageView) bindings[1];
        this.barBgBook.setTag(null);
        this.btLeft = (TextView) bindings[4];
        this.btRight = (TextView) bindings[6];
        this.layoutTitleBar = (RelativeLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[2];
        this.tvTitle = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4. The mask 7 in executeBindings still catches it, so the image is
            // rebound on the next pass.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // No child bindings exist here, so pending state depends on the local bits alone.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 106:
                setViewModel((SubjectDetailsViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SubjectDetailsViewModel ViewModel) {
        // Moves the change listener from any earlier view model to this one at local slot 0; a
        // null argument just drops the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 forces the image to be rebound from the new model even if no field event
            // follows.
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SubjectDetailsViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SubjectDetailsViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 1 and field id 56 sets bit 2. Both return true, which asks for a rebind;
     * any other field change is ignored.
     */
    private boolean onChangeViewModel(SubjectDetailsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 56:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        String imgUrl = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubjectDetailsViewModel ViewModel = this.mViewModel;
        // Mask 7 covers all three bits. For example, a field 56 event leaves dirtyFlags at 2; 2 &
        // 7 is 2, so getImgUrl is read. With a null view model, imgUrl stays null.
        if (!((dirtyFlags & 7) == 0 || ViewModel == null)) {
            imgUrl = ViewModel.getImgUrl();
        }
        // The adapter runs even when imgUrl is null, so a missing model passes null to bgBookUrl
        // instead of skipping the call.
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.bgBookUrl(this.barBgBook, imgUrl);
        }
    }

    @NonNull
    public static ActivitySubjectDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubjectDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the given parent and attach flag are used during
        // inflation.
        return (ActivitySubjectDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_subject_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySubjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubjectDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_subject_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySubjectDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubjectDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag it
        // found.
        if ("layout/activity_subject_details_0".equals(view.getTag())) {
            return new ActivitySubjectDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
