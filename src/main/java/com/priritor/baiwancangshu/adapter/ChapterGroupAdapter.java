/*
 * Keeps its own list of chapter groups and flattens it into the adapter's rows, each group
 * followed by its chapters while it is open. set collects the groups, and rebuild rewrites
 * mCollection and mCollectionViewType together and redraws. The click listeners bound in
 * onBindViewHolder either flip a group's open flag and rebuild, or flip a tick and call
 * refreshChecks. refreshChecks and selectAll redraw the affected check boxes and tell the listener
 * whether every group is now checked.
 */
package com.priritor.baiwancangshu.adapter;

import android.content.Context;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ChapterGroup;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.github.markzhai.recyclerview.BindingViewHolder;
import com.github.markzhai.recyclerview.MultiTypeAdapter;

import com.talratra.baselib.BR;
import java.util.ArrayList;
import java.util.List;

/**
 * Chapter groups (item_pay_chapter_group) with their chapters (item_pay_chapter) shown under an
 * opened group. Tapping a group opens or closes it, its check box ticks all its unsaved chapters,
 * tapping a chapter ticks that one; saved chapters cannot be ticked. Every change of the ticks is
 * reported to the SelectAllListener.
 */
public class ChapterGroupAdapter extends MultiTypeAdapter {

    public static final int VIEW_GROUP = 1;
    public static final int VIEW_CHAPTER = 2;

    public interface SelectAllListener {
        void isSelectAll(boolean allCheck);
    }

    /**
     * Maps an item to its view type: a ChapterGroup is a group row and anything else is a chapter
     * row; getMultiViewTyper hands it out.
     */
    private final MultiViewTyper multiViewTyper = new MultiViewTyper() {
        @Override
        public int getViewType(Object item) {
            return item instanceof ChapterGroup ? VIEW_GROUP : VIEW_CHAPTER;
        }
    };
    /**
     * The groups in the order given to set; rebuild derives every row from this list.
     */
    private final List<ChapterGroup> groups = new ArrayList<>();
    private SelectAllListener selectAllListener;

    public ChapterGroupAdapter(Context context) {
        super(context);
        addViewTypeToLayoutMap(VIEW_GROUP, R.layout.item_pay_chapter_group);
        addViewTypeToLayoutMap(VIEW_CHAPTER, R.layout.item_pay_chapter);
    }

    public MultiViewTyper getMultiViewTyper() {
        return multiViewTyper;
    }

    public void setSelectAllListener(SelectAllListener selectAllListener) {
        this.selectAllListener = selectAllListener;
    }

    /**
     * Takes the groups from the list (chapter rows in it are ignored) and shows each group, with
     * its chapters under it when it is open.
     */
    @Override
    public void set(List<?> viewModels, MultiViewTyper typer) {
        groups.clear();
        for (Object item : viewModels) {
            if (item instanceof ChapterGroup) {
                groups.add((ChapterGroup) item);
            }
        }
        rebuild();
    }

    private void rebuild() {
        // Both lists are cleared and refilled in step, so the view type at index i always belongs
        // to the item at index i.
        mCollection.clear();
        mCollectionViewType.clear();
        for (ChapterGroup group : groups) {
            mCollection.add(group);
            mCollectionViewType.add(VIEW_GROUP);
            // Only an open group adds its chapters. For example, group A open with 3 chapters and
            // group B closed give 5 rows: A, its 3 chapters, then B.
            if (group.isVisibility()) {
                for (ChapterInfoBean chapter : group.getChapterList()) {
                    mCollection.add(chapter);
                    mCollectionViewType.add(VIEW_CHAPTER);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The rows carry no tags, so the clicks are bound here to the row's holder.
     */
    @Override
    public void onBindViewHolder(final BindingViewHolder holder, int position) {
        // The superclass binds the item first. Holders are recycled, so the listeners are set
        // again on every bind and replace those left by the row's previous item.
        super.onBindViewHolder(holder, position);
        Object item = mCollection.get(position);
        if (item instanceof ChapterGroup) {
            final ChapterGroup group = (ChapterGroup) item;
            holder.itemView.findViewById(R.id.bt_chapter_group).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening or closing a group changes the row count, so the whole list is
                    // rebuilt instead of redrawing one row.
                    group.setVisibility(!group.isVisibility());
                    rebuild();
                }
            });
            holder.itemView.findViewById(R.id.bt_check).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the group's own flag is flipped here; refreshChecks then redraws its
                    // chapters' check property and the group's check.
                    group.setChecked(!group.isChecked());
                    refreshChecks(group);
                }
            });
        } else {
            final ChapterInfoBean chapter = (ChapterInfoBean) item;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on a saved chapter are ignored, and the listener is not called.
                    if (chapter.isSave()) {
                        return;
                    }
                    chapter.setCheck(!chapter.isCheck());
                    // Finds the group that holds the chapter so that this group's check state is
                    // redrawn; the search stops at the first match.
                    for (ChapterGroup group : groups) {
                        if (group.getChapterList().contains(chapter)) {
                            refreshChecks(group);
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Ticks everything unless everything is ticked already, then it clears all.
     */
    public void selectAll() {
        // Decided before anything changes: if every group is already checked, check is false and
        // all are cleared; otherwise all are set.
        boolean check = !isAllChecked();
        for (ChapterGroup group : groups) {
            group.setChecked(check);
            for (ChapterInfoBean chapter : group.getChapterList()) {
                chapter.notifyPropertyChanged(BR.check);
            }
            group.notifyCheck();
        }
        // isAllChecked is asked again after the change, so the listener gets the resulting state
        // and not the intended one.
        if (selectAllListener != null) {
            selectAllListener.isSelectAll(isAllChecked());
        }
    }

    private void refreshChecks(ChapterGroup group) {
        for (ChapterInfoBean chapter : group.getChapterList()) {
            chapter.notifyPropertyChanged(BR.check);
        }
        group.notifyCheck();
        if (selectAllListener != null) {
            selectAllListener.isSelectAll(isAllChecked());
        }
    }

    private boolean isAllChecked() {
        // With no groups, nothing counts as all checked, so selectAll on an empty adapter reports
        // false.
        if (groups.isEmpty()) {
            return false;
        }
        for (ChapterGroup group : groups) {
            // Each group it reaches redraws its check before being tested; the loop stops at the
            // first unchecked group, so later groups are not redrawn here.
            group.notifyCheck();
            if (!group.isChecked()) {
                return false;
            }
        }
        return true;
    }
}
