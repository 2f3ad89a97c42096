/*
 * Shows book recommendations as a stack of swipeable cards and records the user's choice for each.
 * initView wires a SingleTypeAdapter, a CardItemTouchHelperCallback with an OnSwipeListener and a
 * CardLayoutManager onto one RecyclerView. Drags end in the callback, while the like and dislike
 * buttons run animator, which moves the top card off screen itself and then calls the same
 * onSwiped. onSwiped clears the overlays, reports to the view model and UmengUtils, removes the
 * card and asks for more when fewer than two remain. The shared isScroll flag keeps a button press
 * from starting while a card is moving.
 */
package com.priritor.baiwancangshu.ui.main;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseFragment;
import com.priritor.baiwancangshu.bena.StrollItem;
import com.priritor.baiwancangshu.databinding.FragmentStrollBinding;
import com.priritor.baiwancangshu.databinding.ItemStrollBinding;
import com.priritor.baiwancangshu.event.GoToMyStrollEvent;
import com.priritor.baiwancangshu.event.UserChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.dialog.StrollTipDialog;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.BookRoundedCornersTransformation;
import com.priritor.baiwancangshu.utlis.StrollCardTransformation;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.StrollViewModel;
import com.priritor.baiwancangshu.widget.cardswipelayout.CardItemTouchHelperCallback;
import com.priritor.baiwancangshu.widget.cardswipelayout.CardLayoutManager;
import com.priritor.baiwancangshu.widget.cardswipelayout.ItemTouchHelper;
import com.priritor.baiwancangshu.widget.cardswipelayout.OnSwipeListener;
import com.bumptech.glide.Glide;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.BindingViewHolder;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.SPUtils;

public class StrollFragment extends BaseFragment<FragmentStrollBinding, StrollViewModel>
        implements View.OnClickListener, BaseViewAdapter.Presenter {

    /**
     * The card list in order; animator looks for the card matching list index 0, and onSwiped
     * removes entries from it.
     */
    SingleTypeAdapter<StrollItem> adapter;
    ItemTouchHelper touchHelper;
    /**
     * Kept in a field so animator can feed its progress into the same overlay and tilt logic that
     * drags use.
     */
    OnSwipeListener onSwipeListener;
    //喜欢的次数
    int likeCount = 0;
    //是否按了U盟的按钮
    boolean isUmOnClick = false;
    //是否正在滑动
    boolean isScroll = false;

    @Override
    public StrollViewModel newViewModel() {
        return new StrollViewModel(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_stroll;
    }

    @Override
    protected void initView() {
        setTitleTv("逛逛");
        dataBinding.ivRight.setOnClickListener(this);
        adapter = new SingleTypeAdapter<StrollItem>(context, R.layout.item_stroll) {
            @Override
            public void onBindViewHolder(BindingViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Both image views load the same imgPath: the card background goes through
                // StrollCardTransformation and rounded corners, the cover is shown as loaded, and
                // a pending or failed load shows the book placeholder.
                StrollItem item = mCollection.get(position);
                ItemStrollBinding binding = (ItemStrollBinding) holder.getBinding();

                //1 卡片背景图
                Glide.with((Context) context)
                        .load(item.getImgPath())
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .bitmapTransform(
                                new StrollCardTransformation(context, 25, 1),
                                new BookRoundedCornersTransformation(context, 0.017361112F, 0, BookRoundedCornersTransformation.CornerType.ALL)
                        )
                        .placeholder(R.mipmap.bg_book_placeholder)
                        .error(R.mipmap.bg_book_placeholder)
                        .into(binding.bgStrollCard);

                //2 书封面
                Glide.with((Context) context)
                        .load(item.getImgPath())
                        .dontAnimate()
                        .placeholder(R.mipmap.bg_book_placeholder)
                        .error(R.mipmap.bg_book_placeholder)
                        .into(binding.ivBook);
            }
        };
        // The view model holds this same adapter, whose list onSwiped later reads and edits.
        viewModel.setAdapter(adapter);
        dataBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        dataBinding.recyclerView.setAdapter(adapter);
        // The callback is built on the adapter already set on the RecyclerView, so swipes act on
        // that adapter.
        CardItemTouchHelperCallback cardCallback = new CardItemTouchHelperCallback(dataBinding.recyclerView.getAdapter());
        // The listener is assigned to the field inline so animator can call it too.
        cardCallback.setOnSwipedListener(onSwipeListener = new OnSwipeListener() {
            @Override
            public void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {
                ItemStrollBinding binding = (ItemStrollBinding) ((BindingViewHolder) viewHolder).getBinding();
                // Direction 4 fades in the dislike overlay and 8 the likes overlay by the absolute
                // ratio, e.g. ratio -0.4 gives alpha 0.4; any other direction hides both and
                // clears isScroll.
                if (direction == 4) {
                    binding.ivStrollCardDislike.setAlpha(Math.abs(ratio));
                    isScroll = true;
                } else if (direction == 8) {
                    binding.ivStrollCardLikes.setAlpha(Math.abs(ratio));
                    isScroll = true;
                } else {
                    binding.ivStrollCardDislike.setAlpha(0f);
                    binding.ivStrollCardLikes.setAlpha(0f);
                    isScroll = false;
                }
                // The card tilts against the ratio: ratio 0.5 gives -5 degrees. animator passes a
                // doubled ratio, so a button swipe reaches -10 degrees halfway and -20 at the end.
                viewHolder.itemView.setRotation(-10.0f * ratio);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int layoutPosition, int direction) {
                // Drag swipes share result handling with button swipes; here isScroll clears at
                // once, unlike the 500 ms delay in animator.
                StrollFragment.this.onSwiped(viewHolder, layoutPosition, direction);
                isScroll = false;
            }

            @Override
            public void onSwipedClear() {

            }
        });
        // The helper must exist before the layout manager, which takes it as an argument, and is
        // attached only after the layout manager is set.
        touchHelper = new ItemTouchHelper(cardCallback);
        final CardLayoutManager cardLayoutManager = new CardLayoutManager(dataBinding.recyclerView, touchHelper);
        dataBinding.recyclerView.setLayoutManager(cardLayoutManager);
        touchHelper.attachToRecyclerView(dataBinding.recyclerView);

        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
        adapter.setPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                // The posted event is the one goToMyStrollEvent handles to hide the dot that
                // onSwiped shows.
                UmengUtils.myStrollOnClick(context);
                AppBus.getInstance().post(new GoToMyStrollEvent());
                AppUtils.gotoMyStrollActivity(context);
                break;
            case R.id.bt_stroll_dislike:
                // Marks the next onSwiped as button-driven so it reports uMeng156 instead of
                // uMeng155; the negative x moves the card left and ends with direction 1.
                isUmOnClick = true;
                animator(-1f, 1f);
                break;
            case R.id.bt_stroll_likes:
                isUmOnClick = true;
                // A positive x moves the card right and ends with direction 4, which adds the
                // book; onSwiped then reports uMeng154.
                animator(1f, 1f);
                break;
            case R.id.bt_book:
                UmengUtils.uMeng158(context);
                // The button's tag carries the StrollItem whose bookId opens the details screen.
                StrollItem item = (StrollItem) v.getTag();
                AppUtils.gotoBookDetailsActivity(context, item.getBookId());
                break;
        }
    }

    /**
     * Moves the top card off screen horizontally by the sign of mDx (mDy is not read), then
     * finishes it through onSwiped. Returns at once while isScroll is set, so a press during a
     * drag or a running animation is ignored.
     */
    public void animator(float mDx, float mDy) {
        if (isScroll) {
            return;
        }
        // Only the child whose tagged bookId equals list index 0 is animated, and break ends the
        // search once its animation starts.
        for (int i = 0, n = dataBinding.recyclerView.getChildCount(); i < n; i++) {
            final View view = dataBinding.recyclerView.getChildAt(i);
            final StrollItem strollItem = (StrollItem) view.getTag();
            if (adapter.getList().get(0).getBookId().equals(strollItem.getBookId())) {
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
                valueAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        isScroll = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // When done, the card goes to onSwiped as if dragged, with mDx > 0 mapping
                        // to 4 and otherwise 1. A negative layout position means the holder is no
                        // longer laid out, and the handling is skipped.
                        final RecyclerView.ViewHolder viewHolder1 = dataBinding.recyclerView.getChildViewHolder(view);
                        viewHolder1.itemView.setOnTouchListener(null);
                        int layoutPosition = viewHolder1.getLayoutPosition();
                        if (layoutPosition >= 0) {
                            StrollFragment.this.onSwiped(viewHolder1, layoutPosition, mDx > 0 ? 4 : 1);
                        }
                        //延迟解除滑动状态
                        dataBinding.recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Buttons stay blocked for 500 ms after the card leaves, while the
                                // list rebinds.
                                isScroll = false;
                            }
                        }, 500);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // A cancelled animation clears the flag at once and never calls onSwiped.
                        isScroll = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        isScroll = true;
                    }
                });
                valueAnimator.setDuration(350);
                // The bounds are captured once, so each frame offsets from the starting position
                // instead of adding to the last frame's layout.
                final float left = view.getLeft();
                final float right = view.getRight();
                final float top = view.getTop();
                final float bottom = view.getBottom();
                // The distance is the RecyclerView width plus the card's left edge, enough to
                // clear the edge: width 1080 and left 40 give ±1120 px.
                final float targetTranslateX = Math.signum(mDx) * (dataBinding.recyclerView.getWidth() + view.getLeft());
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // The fraction runs from 0 to 1 over the 350 ms.
                        float mFraction = (Float) animation.getAnimatedValue();
                        // Saved because the loops below declare their own view, which hides the
                        // moving card inside them.
                        View itemView = view;
                        // layout() moves the card's real bounds rather than a translation.
                        view.layout((int) (left + targetTranslateX * mFraction),
                                (int) top,
                                (int) (right + targetTranslateX * mFraction),
                                (int) bottom);

                        float ratio = Math.signum(mDx) * mFraction;
                        if (ratio > 1.0f) {
                            ratio = 1.0f;
                        } else if (ratio < -1.0f) {
                            ratio = -1.0f;
                        }
                        //处理后续卡片的动画
                        final int childCount = dataBinding.recyclerView.getChildCount();
                        // The last child is the moving top card and is left out; with more than
                        // two children, index 0 is skipped as well.
                        final int topPosition = childCount - 1;
                        if (childCount > 2) {
                            for (int position = 1; position < topPosition; position++) {  //第一个不用
                                // With four children topPosition is 3: child 1 has level 2, so it
                                // grows from 0.8 to 0.9 scale while its translationY falls from
                                // 2/14 to 1/14 of the card height, moving up one step.
                                int level = topPosition - position;
                                final View view = dataBinding.recyclerView.getChildAt(position);
                                view.setScaleX(1 - 0.1f * level + 0.1f * Math.abs(ratio));
                                view.setScaleY(1 - 0.1f * level + 0.1f * Math.abs(ratio));
                                view.setTranslationY((level - Math.abs(ratio)) * itemView.getMeasuredHeight() / 14.0f);
                            }
                        } else {
                            // With two children, the single card below the top (level 1) grows
                            // from 0.9 to full size.
                            for (int position = 0; position < topPosition; position++) {
                                int level = topPosition - position;
                                final View view = dataBinding.recyclerView.getChildAt(position);
                                view.setScaleX(1 - 0.1f * level + 0.1f * Math.abs(ratio));
                                view.setScaleY(1 - 0.1f * level + 0.1f * Math.abs(ratio));
                                view.setTranslationY((level - Math.abs(ratio)) * itemView.getMeasuredHeight() / 14.0f);
                            }
                        }

                        // After the loops, view is the moving card again. The doubled ratio gives
                        // full overlay alpha by fraction 0.5; a negative ratio uses direction 4
                        // and a positive one 8.
                        if (onSwipeListener != null) {
                            if (ratio != 0) {
                                onSwipeListener.onSwiping(dataBinding.recyclerView.getChildViewHolder(view),
                                        ratio * 2.0f,
                                        ratio < 0 ? 4 : 8);
                            } else {
                                // A zero ratio takes direction 1, which hides both overlays.
                                onSwipeListener.onSwiping(dataBinding.recyclerView.getChildViewHolder(view), ratio, 1);
                            }
                        }
                        isScroll = true;
                    }
                });
                valueAnimator.start();
                break;
            }
        }
    }

    /**
     * Handles a finished swipe from either path. It resets the recycled view's overlays and
     * rotation, applies the direction's effects, then removes the item at layoutPosition from the
     * adapter list.
     */
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int layoutPosition, int direction) {
        //去除滑动后残留的阴影
        ItemStrollBinding binding = (ItemStrollBinding) ((BindingViewHolder) viewHolder).getBinding();
        binding.ivStrollCardDislike.setAlpha(0f);
        binding.ivStrollCardLikes.setAlpha(0f);
        viewHolder.itemView.setRotation(0f);
        //做一些相应的反馈
        StrollItem strollItem = (StrollItem) (viewHolder.itemView.getTag());
        // Direction 4 adds the book, shows the dot and counts it; likeCount is never reset, so
        // only the tenth such swipe opens StrollTipDialog.
        if (direction == 4) {
            dataBinding.ivRight.setDotVisibility(View.VISIBLE);
            viewModel.addStroll(strollItem);
            viewModel.strollRecord(strollItem);
            likeCount += 1;
            if (likeCount == 10) {
                new StrollTipDialog(context).show();
            }
            UmengUtils.strollLikeOnClick(context);
            // The flag is consumed here, so a later drag reports as a drag again.
            if (isUmOnClick) {
                isUmOnClick = false;
                UmengUtils.uMeng154(context);
            } else {
                UmengUtils.uMeng153(context);
            }

        } else if (direction == 1) {
            // Direction 1 only records the item; any other direction skips reporting but still
            // removes the card below.
            viewModel.strollRecord(strollItem);
            UmengUtils.strollDislikeOnClick(context);
            if (isUmOnClick) {
                isUmOnClick = false;
                UmengUtils.uMeng156(context);
            } else {
                UmengUtils.uMeng155(context);
            }
        }
        // When logged out, the swiped book's id is kept in SPUtils under current_stroll_book_id.
        if (!DbUtil.isLogin()) {
            SPUtils.put("current_stroll_book_id", strollItem.getBookId());
        }
        // layoutPosition is used as the list index, and notifyDataSetChanged rebinds every
        // remaining card.
        adapter.getList().remove(layoutPosition);
        adapter.notifyDataSetChanged();

        //数量少于阈值的时候可以继续请求轮播数据
        if (adapter.getItemCount() < 2 && !adapter.getList().isEmpty()) {
            // E.g. two cards minus the swiped one leaves one, so data after that book's id is
            // requested; an empty list requests nothing.
            viewModel.getData(adapter.getList().get(adapter.getList().size() - 1).getBookId(), false);
        }
    }

    @Subscribe
    public void goToMyStrollEvent(GoToMyStrollEvent strollEvent) {
        // The event may arrive when the binding or button is absent, and the guard makes it a
        // no-op then.
        if (dataBinding == null || dataBinding.ivRight == null) {
            return;
        }
        dataBinding.ivRight.setDotVisibility(View.GONE);
    }

    @Subscribe
    public void userChangeEvent(UserChangeEvent event) {
        viewModel.nativeAddStroll();
    }
}
