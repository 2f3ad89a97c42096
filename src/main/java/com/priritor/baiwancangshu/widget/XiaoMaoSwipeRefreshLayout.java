/*
 * A pull-to-refresh layout built on SuperSwipeRefreshLayout, with a white header holding a loading
 * image. The image shows a static frame until a refresh starts, then switches to the
 * loading_dropdown frame animation and plays it. A refresh can start from the user's pull, through
 * the listener registered in setOnRefreshListener, or from code through setRefreshing(true). Both
 * paths start the same animation.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.priritor.baiwancangshu.R;

public class XiaoMaoSwipeRefreshLayout extends SuperSwipeRefreshLayout {
    /**
     * Inflated once in init; its loading image is looked up again wherever it is used.
     */
    View headerView;
    SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    public XiaoMaoSwipeRefreshLayout(Context context) {
        super(context);
        init();
    }

    public XiaoMaoSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        headerView = createHeaderView();
        setHeaderViewBackgroundColor(0xffffffff);
        setHeaderView(headerView);
        setTargetScrollWithLayout(true);
    }

    private View createHeaderView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_swipe_refresh_header, null);
        view.findViewById(R.id.iv_loading).setBackgroundResource(R.mipmap.loading_dropdown_0);
        return view;
    }

    public SwipeRefreshLayout.OnRefreshListener getOnRefreshListener() {
        return onRefreshListener;
    }

    public void setOnRefreshListener(final SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
        // With null nothing is registered with the base layout; a pull listener from an earlier
        // call reads the field at refresh time, so it then calls nothing.
        if (this.onRefreshListener != null) {
            final View loadingView = headerView.findViewById(R.id.iv_loading);
            setOnPullRefreshListener(new OnPullRefreshListener() {
                @Override
                public void onRefresh() {
                    // The loading_dropdown resource must be an animation list, since the cast
                    // below needs an AnimationDrawable.
                    loadingView.setBackgroundResource(R.drawable.loading_dropdown);
                    AnimationDrawable anim = (AnimationDrawable) loadingView.getBackground();  //获取动画
                    anim.start();// 开始播放雪碧图片

                    // Read at refresh time, so the listener passed to the latest call of this
                    // method is the one called.
                    SwipeRefreshLayout.OnRefreshListener current = XiaoMaoSwipeRefreshLayout.this.onRefreshListener;
                    if (current != null) {
                        current.onRefresh();
                    }
                }

                @Override
                public void onPullDistance(int distance) {
                }

                @Override
                public void onPullEnable(boolean enable) {
                    // Replaces the animated background with the static first frame.
                    loadingView.setBackgroundResource(R.mipmap.loading_dropdown_0);
                }
            });
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // For false nothing else changes here, and the static frame comes back through
        // onPullEnable.
        super.setRefreshing(refreshing);
        if (refreshing) {
            final View loadingView = headerView.findViewById(R.id.iv_loading);
            loadingView.setBackgroundResource(R.drawable.loading_dropdown);
            AnimationDrawable anim = (AnimationDrawable) loadingView.getBackground();  //获取动画
            anim.start();// 开始播放雪碧图片
        }
    }
}
