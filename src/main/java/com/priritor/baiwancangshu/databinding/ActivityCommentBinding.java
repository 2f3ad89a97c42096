/*
 * Binds the comment screen: an included white title bar, a rating bar, two edit texts for a
 * comment title and body, and two TextViews that show rank text from a CommentViewModel. The view
 * model is observed in slot 0, and its property-change callbacks set dirty bits. executeBindings
 * reads only the strings whose bits are set and writes them to the two TextViews. Invalidation and
 * pending checks also cover the included title bar, which is rebound at the end of every pass.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.viewmodel.CommentViewModel;
import com.talratra.baselib.BR;

public class ActivityCommentBinding extends ViewDataBinding {
    /**
     * 7 slots: 0 the root, 1 and 2 the rank TextViews, 3 the included title bar, 4 to 6 the rating
     * bar and the edit texts.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_title_bar_white"}, new int[]{3}, new int[]{R.layout.layout_title_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating_bar, 4);
        sViewsWithIds.put(R.id.et_commtent_title, 5);
        sViewsWithIds.put(R.id.et_commtent, 6);
    }

    public final EditText etCommtent;
    public final EditText etCommtentTitle;
    /**
     * Bits: 1 view model replaced, 2 rankStr changed (field 84), 4 rankDescribeStr changed (field
     * 83), 8 full invalidation.
     */
    private long mDirtyFlags = -1;
    private CommentViewModel mViewModel;
    private final LayoutTitleBarWhiteBinding mboundView0;
    private final LinearLayout mboundView01;
    private final TextView mboundView1;
    private final TextView mboundView2;
    public final RatingBar ratingBar;

    public ActivityCommentBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field, the view model.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etCommtent = (EditText) bindings[6];
        this.etCommtentTitle = (EditText) bindings[5];
        this.mboundView0 = (LayoutTitleBarWhiteBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.ratingBar = (RatingBar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_comment_0".equals(view.getTag())) {
            return new ActivityCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_comment, null, false), bindingComponent);
    }

    public static ActivityCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCommentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_comment, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of both masks 11 and 13, so both texts are rebound.
            this.mDirtyFlags = 8;
        }
        // Invalidating the child as well makes a full refresh reach the title bar.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here.
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 106:
                setViewModel((CommentViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(CommentViewModel ViewModel) {
        // Moves slot 0's listener to this model so that its property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 appears in both 11 and 13, so both texts are refreshed.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public CommentViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CommentViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(CommentViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field 0 signals that every property changed, so it is handled like a new model.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // Field 83 sets bit 4, found only in mask 13, so only rankDescribeStr is re-read.
            case 83:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            // Field 84 sets bit 2, found only in mask 11, so only rankStr is re-read.
            case 84:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means changes made during the pass schedule
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String rankStr = null;
        String rankDescribeStr = null;
        CommentViewModel viewModel = this.mViewModel;
        // 15 = 8|4|2|1 covers both masks; 11 = 8|2|1 and 13 = 8|4|1. For example, a field 84
        // change gives snapshot 2: 11 & 2 is non-zero and 13 & 2 is zero, so only mboundView1 is
        // updated.
        if ((15 & dirtyFlags) != 0) {
            // A null view model leaves the string null, and that null is still written to the
            // TextView.
            if ((11 & dirtyFlags) != 0 && viewModel != null) {
                rankStr = viewModel.getRankStr();
            }
            if ((13 & dirtyFlags) != 0 && viewModel != null) {
                rankDescribeStr = viewModel.getRankDescribeStr();
            }
        }
        if ((11 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, rankStr);
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, rankDescribeStr);
        }
        // Runs the title bar's pending bindings after this binding's own, on every pass.
        executeBindingsOn(this.mboundView0);
    }
}
