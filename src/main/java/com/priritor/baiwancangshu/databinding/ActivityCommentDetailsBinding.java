/*
 * Connects the comment-details layout to a CommentDetailsViewModel and four plain variables: a
 * multi-type view typer, a layout manager, an adapter and a click listener. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. Observable changes on the view model,
 * or on the Comment nested inside it, set bits through onFieldChange. executeBindings then takes
 * and clears the flags under the lock, and it re-reads and re-applies only the values whose mask
 * matches, so a change to one input touches only the views that depend on it. Instances come from
 * the inflate and bind factories, and bind first checks the root view's tag.
 */
package com.priritor.baiwancangshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.BR;

public class ActivityCommentDetailsBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for the includes table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array;
     * slots 6 to 16 are filled this way, while slots 0 to 5 are found through their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_bar, 6);
        sViewsWithIds.put(R.id.bt_left, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.bt_right, 9);
        sViewsWithIds.put(R.id.layout_bottom, 10);
        sViewsWithIds.put(R.id.layout_input, 11);
        sViewsWithIds.put(R.id.et_reply, 12);
        sViewsWithIds.put(R.id.bt_emoj, 13);
        sViewsWithIds.put(R.id.layout_emoj, 14);
        sViewsWithIds.put(R.id.emojicons_view, 15);
        sViewsWithIds.put(R.id.indicator_view, 16);
    }
    // views
    public final android.widget.ImageView btEmoj;
    public final android.widget.TextView btLeft;
    public final android.widget.LinearLayout btLike;
    public final android.widget.LinearLayout btReply;
    public final android.widget.TextView btRight;
    public final android.widget.TextView btSend;
    public final cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout layoutEmoj;
    public final android.widget.LinearLayout layoutBottom;
    public final android.widget.LinearLayout layoutInput;
    public final com.priritor.baiwancangshu.widget.PullRecyclerView recyclerView;
    public final android.widget.TextView tvTitle;
    public final android.widget.LinearLayout layoutTitleBar;
    public final com.priritor.baiwancangshu.widget.EmojiconView emojiconsView;
    public final io.github.rockerhieu.emojicon.EmojiconEditText etReply;
    public final com.priritor.baiwancangshu.widget.IndicatorView indicatorView;
    // variables
    private com.github.markzhai.recyclerview.MultiTypeAdapter.MultiViewTyper mMultiViewTyper;
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    /**
     * Each input has one bit: 0x1 is the nested Comment, 0x2 the view model, 0x4 the typer, 0x8
     * the layout manager, 0x10 the adapter, 0x20 the click listener, 0x40 and 0x80 two view-model
     * fields, and 0x100 full invalidation. The value starts at -1, so every bit counts as pending
     * until the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1;
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    private android.view.View.OnClickListener mOnClick;
    private com.priritor.baiwancangshu.viewmodel.CommentDetailsViewModel mViewModel;
    private final cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout mboundView0;
    /**
     * mboundView4 is the like label that executeBindings updates; mboundView0 is the root, and it
     * is only untagged in the constructor.
     */
    private final android.widget.TextView mboundView4;

    public ActivityCommentDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument, 2, reserves two observable slots: slot 0 for the nested Comment and
        // slot 1 for the view model, matching the ids used with updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns 17 views, indexed 0 to 16. Tagged views land at
        // their tag index, and the others land at the index given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btEmoj = (android.widget.ImageView) bindings[13];
        this.btLeft = (android.widget.TextView) bindings[7];
        this.btLike = (android.widget.LinearLayout) bindings[3];
        // The tag only served to locate this view during mapBindings, so it is cleared; only the
        // views with expressions (slots 0 to 5) carried such a tag.
        this.btLike.setTag(null);
        this.btReply = (android.widget.LinearLayout) bindings[2];
        this.btReply.setTag(null);
        this.btRight = (android.widget.TextView) bindings[9];
        this.btSend = (android.widget.TextView) bindings[5];
        this.btSend.setTag(null);
        this.emojiconsView = (com.priritor.baiwancangshu.widget.EmojiconView) bindings[15];
        this.etReply = (io.github.rockerhieu.emojicon.EmojiconEditText) bindings[12];
        this.indicatorView = (com.priritor.baiwancangshu.widget.IndicatorView) bindings[16];
        this.layoutBottom = (android.widget.LinearLayout) bindings[10];
        this.layoutEmoj = (cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout) bindings[14];
        this.layoutInput = (android.widget.LinearLayout) bindings[11];
        this.layoutTitleBar = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (com.priritor.baiwancangshu.widget.PullRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Schedules the first full bind so that every bound view receives its values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x100 alone lies inside every mask tested in
                // executeBindings, so the next pass rebinds everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false and sets nothing. Each case casts without a check, so a
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case 70 :
                setMultiViewTyper((com.github.markzhai.recyclerview.MultiTypeAdapter.MultiViewTyper) variable);
                break;
            case 61 :
                setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
                break;
            case 76 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            case 106 :
                setViewModel((com.priritor.baiwancangshu.viewmodel.CommentDetailsViewModel) variable);
                break;
            case 1 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Flag 0x4 feeds only the commentList branch (mask 0x146), so a new typer re-pushes the list
     * data without touching the like views.
     */
    public void setMultiViewTyper(com.github.markzhai.recyclerview.MultiTypeAdapter.MultiViewTyper MultiViewTyper) {
        this.mMultiViewTyper = MultiViewTyper;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.multiViewTyper);
        super.requestRebind();
    }
    public com.github.markzhai.recyclerview.MultiTypeAdapter.MultiViewTyper getMultiViewTyper() {
        return mMultiViewTyper;
    }
    /**
     * Flag 0x8 is tested only by mask 0x108, so this just re-sets the RecyclerView's layout
     * manager.
     */
    public void setLayoutManager(android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    /**
     * Flag 0x10 is tested only by mask 0x110. Example: a pass with dirtyFlags 0x10 skips all
     * view-model reads and only calls recyclerView.setAdapter.
     */
    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    /**
     * Flag 0x20 matches mask 0x120 (the reply and send listeners) and also mask 0x1a3. As a
     * result, btLike's listener is re-applied and the liked chain is re-read, because btLike's
     * clickability comes from that chain.
     */
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * updateRegistration(1, ...) moves the slot-1 listener from the old view model to the new one,
     * so later notifications from it reach onChangeViewModel. Flag 0x2 lies in both the comment
     * masks and the list mask.
     */
    public void setViewModel(com.priritor.baiwancangshu.viewmodel.CommentDetailsViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.viewmodel.CommentDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentComment((com.priritor.baiwancangshu.bena.Comment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.CommentDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommentComment(com.priritor.baiwancangshu.bena.Comment ViewModelCommentComment, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the any-property notification, so any change on the Comment marks 0x1
            // and the liked views are recomputed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.CommentDetailsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field 34 sets 0x40, which only the list mask 0x146 contains, so only commentList is
            // re-read. Field 33 sets 0x80, which only the comment masks contain.
            case 34: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 33: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another rebind, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommentCommentLikedBoolean0CharSequenceLikeCharSequenceHaveLike = null;
        int viewModelCommentCommentLikedTextColor = 0;
        boolean viewModelCommentCommentLikedBoolean0 = false;
        com.github.markzhai.recyclerview.MultiTypeAdapter.MultiViewTyper multiViewTyper = mMultiViewTyper;
        java.util.List viewModelCommentList = null;
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        android.view.View.OnClickListener onClick = mOnClick;
        com.priritor.baiwancangshu.viewmodel.CommentDetailsViewModel viewModel = mViewModel;
        com.priritor.baiwancangshu.bena.Comment viewModelCommentComment = null;
        com.priritor.baiwancangshu.bena.CommentDetail viewModelComment = null;
        boolean viewModelCommentCommentLikedBoolean0True = false;

        // This outer gate skips all view-model reads unless an input that affects them changed;
        // 0x8 and 0x10 (the layout manager and the adapter) are left out.
        if ((dirtyFlags & 0x1e7L) != 0) {

            // Walks viewModel.comment.comment with null checks. A null anywhere leaves liked
            // false, which shows the not-liked state.
            if ((dirtyFlags & 0x1a3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                }
                if (viewModelComment != null) {
                    // read viewModel.comment.comment
                    viewModelCommentComment = viewModelComment.getComment();
                }

                    // This runs even when the Comment is null, which unregisters slot 0 from any
                    // previous Comment so that an old object no longer triggers rebinds.
                    updateRegistration(0, viewModelCommentComment);

                if (viewModelCommentComment != null) {
                    // read viewModel.comment.comment.liked
                    viewModelCommentCommentLikedBoolean0 = viewModelCommentComment.isLiked();
                }
                if ((dirtyFlags & 0x183L) != 0) {
                    if(viewModelCommentCommentLikedBoolean0) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // Example: liked true gives the like_orange color and the have_like text; liked
                // false gives the fixed color literal and the like text.
                if ((dirtyFlags & 0x183L) != 0) {
                    // read viewModel.comment.comment.liked ? @color/like_orange : 0xff0099ff
                    viewModelCommentCommentLikedTextColor = viewModelCommentCommentLikedBoolean0 ? getColorFromResource(mboundView4, R.color.like_orange) : 0xff0099ff;
                    // read viewModel.comment.comment.liked ? @string/have_like : @string/like
                    viewModelCommentCommentLikedBoolean0CharSequenceLikeCharSequenceHaveLike = ((viewModelCommentCommentLikedBoolean0) ? (mboundView4.getResources().getString(R.string.have_like)) : (mboundView4.getResources().getString(R.string.like)));
                }
                // read viewModel.comment.comment.liked ? false : true
                viewModelCommentCommentLikedBoolean0True = !viewModelCommentCommentLikedBoolean0;
            }

            // Runs when the view model, its list field, the typer or invalidation changed, because
            // the list push at the end needs both the list and the typer.
            if ((dirtyFlags & 0x146L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentList
                    viewModelCommentList = viewModel.getCommentList();
                }
            }
        }
        if ((dirtyFlags & 0x1a3L) != 0) {

            // ViewBindingAdapter.setOnClick sets the listener and the clickable state together.
            // With a null view model, liked stays false, so btLike stays clickable.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.btLike, onClick, viewModelCommentCommentLikedBoolean0True);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.btReply.setOnClickListener(onClick);
            this.btSend.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            this.mboundView4.setEnabled(viewModelCommentCommentLikedBoolean0True);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCommentCommentLikedBoolean0CharSequenceLikeCharSequenceHaveLike);
            this.mboundView4.setTextColor(viewModelCommentCommentLikedTextColor);
        }
        // The adapter and the layout manager are applied under separate masks, so replacing one
        // does not re-apply the other.
        if ((dirtyFlags & 0x110L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x146L) != 0) {

            // Hands the list and the typer to a helper in BindingAdapters; a null view model
            // passes a null list.
            com.priritor.baiwancangshu.utlis.BindingAdapters.multiTypeAdapterData(this.recyclerView, viewModelCommentList, multiViewTyper);
        }
    }
    /**
     * Uses the default DataBindingComponent; the next overload hands the layout to
     * DataBindingUtil, which builds this class.
     */
    public static ActivityCommentDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCommentDetailsBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_comment_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityCommentDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentDetailsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check also runs on this
        // path.
        return bind(inflater.inflate(R.layout.activity_comment_details, null, false), bindingComponent);
    }
    public static ActivityCommentDetailsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentDetailsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. A view from another layout, or one whose
        // tag was already cleared, throws here rather than failing on casts inside mapBindings.
        if (!"layout/activity_comment_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentDetailsBinding(bindingComponent, view);
    }
}
