/*
 * Data-binding adapters that map custom layout attributes onto views. Most list adapters rebuild a
 * container's children every time the bound list changes: they remove the old views first and
 * inflate one binding per item, giving it the item and, where bound, the click listener. Grid
 * variants put item i at row i / columnCount and column i % columnCount, with weight 1. The
 * PullRecyclerView adapters hand the list to whichever adapter type the view holds. The image
 * adapters load a URL with Glide, with fixed placeholder and error images, once the context passes
 * the inherited isDestroyed check.
 */
package com.priritor.baiwancangshu.utlis;

import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.PullSingleTypeAdapter;
import com.priritor.baiwancangshu.bena.BuyInfo;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.HotSearch;
import com.priritor.baiwancangshu.bena.MoneyInfo;
import com.priritor.baiwancangshu.databinding.ItemBatchChapterBinding;
import com.priritor.baiwancangshu.databinding.ItemRewardMoneyBinding;
import com.priritor.baiwancangshu.databinding.ViewTabRankingBinding;
import com.priritor.baiwancangshu.databinding.ViewTurnCardImgBinding;
import com.priritor.baiwancangshu.databinding.ViewTurnCardTvBinding;
import com.priritor.baiwancangshu.widget.BalanceGridLayout;
import com.priritor.baiwancangshu.widget.BatchChapterGridLayout;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.priritor.baiwancangshu.widget.SlideRecyclerView.SlideRecyclerView;
import com.priritor.baiwancangshu.widget.TurnCardView;
import com.priritor.baiwancangshu.widget.WordWrapView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bumptech.glide.Glide;
import com.github.markzhai.recyclerview.MultiTypeAdapter;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.utlis.ScreenUtils;

import java.util.List;

/**
 * Inherits isDestroyed from the base adapters, and every Glide adapter below calls it before
 * loading.
 */
public class BindingAdapters extends com.talratra.baselib.utlis.BindingAdapters {

    @BindingAdapter("bannerData")
    public static void setBannerDannerData(ConvenientBanner bannerView, CBPageAdapter adapter) {
        // The banner takes the bound page adapter as it is; nothing else is configured here.
        bannerView.setAdapter(adapter);
    }

    /**
     * 动态设置图片
     *
     * @param textView
     * @param idRes
     */
    @BindingAdapter("drawableLeft")
    public static void setDrawableLeft(TextView textView, int idRes) {
        // A resource id of 0 means no image, and this branch clears all four compound drawables,
        // not just the left one.
        if (idRes == 0) {
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = textView.getResources().getDrawable(idRes);
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // minimum width and height first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * 动态设置图片
     *
     * @param textView
     * @param idRes
     */
    @BindingAdapter("drawableRight")
    public static void setDrawableRight(TextView textView, int idRes) {
        // As with drawableLeft, 0 clears every compound drawable, including a left one set by the
        // other adapter.
        if (idRes == 0) {
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = textView.getResources().getDrawable(idRes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @BindingAdapter("bookCover")
    public static void setBookCover(TurnCardView turnCardView, List<ColumnListBean> columnList) {
        // A null list leaves the current cards in place, while an empty list clears them all.
        if (columnList != null) {
            turnCardView.removeAllViews();
            //添加控件
            for (ColumnListBean item : columnList) {
                ViewTurnCardImgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(turnCardView.getContext()), R.layout.view_turn_card_img, null, false);
                binding.setItem(item);
                View view = binding.getRoot();
                // Each cover gets a fixed 87 by 120 dp slot, converted to pixels, in LinearLayout
                // params.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ScreenUtils.dpToPxInt(87),
                        ScreenUtils.dpToPxInt(120));
                turnCardView.addView(view, params);
            }
        }
    }

    /**
     * Same rebuild as bookCover, but it inflates the text card layout into fixed 94 by 41 dp
     * slots.
     */
    @BindingAdapter("bookName")
    public static void setBookName(TurnCardView turnCardView, List<ColumnListBean> columnList) {
        if (columnList != null) {
            turnCardView.removeAllViews();
            for (ColumnListBean item : columnList) {
                ViewTurnCardTvBinding binding = DataBindingUtil.inflate(LayoutInflater.from(turnCardView.getContext()), R.layout.view_turn_card_tv, null, false);
                binding.setItem(item);
                View view = binding.getRoot();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ScreenUtils.dpToPxInt(94),
                        ScreenUtils.dpToPxInt(41));
                turnCardView.addView(view, params);
            }
        }
    }

    /**
     * With 3 columns, item 4 goes to row 4 / 3 = 1 and column 4 % 3 = 1, so items fill the grid
     * row by row.
     */
    @BindingAdapter({"batch", "onClick"})
    public static void setViewList(BatchChapterGridLayout gridLayout, List<BuyInfo.BuyInfoBean> viewList, View.OnClickListener onClick) {
        if (viewList != null) {
            gridLayout.removeAllViews();
            if (!viewList.isEmpty()) {
                for (int i = 0; i < viewList.size(); i++) {
                    BuyInfo.BuyInfoBean item = viewList.get(i);
                    ItemBatchChapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(gridLayout.getContext()), R.layout.item_batch_chapter, null, false);
                    binding.setItem(item);
                    binding.setPresenter(onClick);
                    View view = binding.getRoot();
                    GridLayout.Spec row = GridLayout.spec(i / gridLayout.getColumnCount(), 1f);
                    GridLayout.Spec columnSpec = GridLayout.spec(i % gridLayout.getColumnCount(), 1f);
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams(row, columnSpec);
                    params.rightMargin = ScreenUtils.dpToPxInt(8);
                    params.bottomMargin = ScreenUtils.dpToPxInt(8);
                    params.height = ScreenUtils.dpToPxInt(56);
                    // A width of 0 with column weight 1 lets the columns share the grid's width
                    // equally. Every cell also keeps 8 dp right and bottom margins and a fixed 56
                    // dp height.
                    params.width = 0;
                    gridLayout.addView(view, params);
                }
            }
        }
    }

    /**
     * Same placement as the batch grid, but the params keep GridLayout's default wrap-content size
     * and have no margins.
     */
    @BindingAdapter({"moneyInfoList", "onClick"})
    public static void setViewList(BalanceGridLayout gridLayout, List<MoneyInfo> moneyInfoList, View.OnClickListener onClick) {
        if (moneyInfoList != null) {
            gridLayout.removeAllViews();
            for (int i = 0; i < moneyInfoList.size(); i++) {
                MoneyInfo item = moneyInfoList.get(i);
                ItemRewardMoneyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(gridLayout.getContext()), R.layout.item_reward_money, null, false);
                binding.setItem(item);
                binding.setOnClick(onClick);
                View view = binding.getRoot();
                GridLayout.Spec row = GridLayout.spec(i / gridLayout.getColumnCount(), 1f);
                GridLayout.Spec columnSpec = GridLayout.spec(i % gridLayout.getColumnCount(), 1f);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(row, columnSpec);
                gridLayout.addView(view, params);
            }
        }
    }

    /**
     * The views come in ready-made rather than inflated, so none may already have a parent outside
     * this grid, or addView will throw. Rebinding the same list works because removeAllViews
     * detaches them first.
     */
    @BindingAdapter({"viewList"})
    public static void setViewList(GridLayout gridLayout, List<View> viewList) {
        if (viewList != null) {
            gridLayout.removeAllViews();
            for (int i = 0; i < viewList.size(); i++) {
                View view = viewList.get(i);
                GridLayout.Spec row = GridLayout.spec(i / gridLayout.getColumnCount(), 1f);
                GridLayout.Spec columnSpec = GridLayout.spec(i % gridLayout.getColumnCount(), 1f);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(row, columnSpec);
                params.height = GridLayout.LayoutParams.WRAP_CONTENT;
                params.width = 0;
                gridLayout.addView(view, params);
            }
        }
    }

    /**
     * Tabs are appended in list order. Each root was inflated without a parent, so the
     * LinearLayout gives it default layout params.
     */
    @BindingAdapter({"rankingTabList", "onClick"})
    public static void setRankingTab(LinearLayout linearLayout, List<ColumnInfoBean> rankingTabList, View.OnClickListener onClick) {
        if (rankingTabList != null) {
            linearLayout.removeAllViews();
            for (int i = 0; i < rankingTabList.size(); i++) {
                ViewTabRankingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()), R.layout.view_tab_ranking, null, false);
                binding.setItem(rankingTabList.get(i));
                binding.setOnClick(onClick);
                linearLayout.addView(binding.getRoot());
            }
        }
    }

    /**
     * division is used as raw pixels, with no dp conversion, for the right and bottom gaps between
     * cells.
     */
    @BindingAdapter({"viewList", "division"})
    public static void setViewList(GridLayout gridLayout, List<View> viewList, int division) {
        if (viewList != null) {
            gridLayout.removeAllViews();
            for (int i = 0; i < viewList.size(); i++) {
                View view = viewList.get(i);

                int rowIndex = i / gridLayout.getColumnCount();
                int columnIndex = i % gridLayout.getColumnCount();

                GridLayout.Spec row = GridLayout.spec(rowIndex, 1f);
                GridLayout.Spec columnSpec = GridLayout.spec(columnIndex, 1f);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(row, columnSpec);
                params.height = GridLayout.LayoutParams.WRAP_CONTENT;
                params.width = 0;
                params.setMargins(0, 0, division, division);

                // Drops the bottom margin on row (viewList.size() - 1) / columnCount. With 7 views
                // in 3 columns that is (7 - 1) / 3 = 2, the last row, so gaps fall only between
                // rows.
                if (rowIndex == (viewList.size() - 1) / gridLayout.getColumnCount()) {
                    params.bottomMargin = 0;
                }

                // With 3 columns, column 2 loses its right margin, so gaps fall only between
                // columns and not at the grid's edge.
                if (columnIndex == gridLayout.getColumnCount() - 1) {
                    params.rightMargin = 0;
                }
                gridLayout.addView(view, params);
            }
        }
    }

    @BindingAdapter("labels")
    public static void setViews(WordWrapView wwv, List<String> labels) {
        // Unlike the grid adapters, this clears the labels even when the bound list is null.
        wwv.removeAllViews();
        if (labels != null) {
            for (int i = 0; i < labels.size(); i++) {
                String label = labels.get(i);
                // Each label is its own copy of the gray label layout, inflated without a root, so
                // WordWrapView applies its default params.
                View view = LayoutInflater.from(wwv.getContext()).inflate(R.layout.item_gray_lable, null);
                TextView labelTv = (TextView) view.findViewById(R.id.tv_lable);
                labelTv.setText(label);
                wwv.addView(view);
            }
        }
    }

    @BindingAdapter("hotLabels")
    public static void setHotLabelsViews(WordWrapView wwv, List<HotSearch.ListBean> labels) {
        wwv.removeAllViews();
        if (labels != null) {
            for (int i = 0; i < labels.size(); i++) {
                HotSearch.ListBean label = labels.get(i);
                View view = LayoutInflater.from(wwv.getContext()).inflate(R.layout.item_gray_lable, null);
                TextView labelTv = (TextView) view.findViewById(R.id.tv_lable);
                labelTv.setText(label.getHotKeywords());
                // Only hot keywords are recolored orange. Others keep the text color from the
                // layout.
                if (label.isHot()) {
                    labelTv.setTextColor(view.getResources().getColor(R.color.bt_orange));
                }
                wwv.addView(view);
            }
        }
    }

    @BindingAdapter("headUrl")
    public static void loadImage(ImageView imageView, String url) {
        // Glide rejects a destroyed activity, so loading is skipped when the context is reported
        // destroyed. The same default head image is shown while loading and on failure.
        if (!isDestroyed(imageView.getContext()))
            Glide.with(imageView.getContext())
                    .load(url)
                    .dontAnimate()
                    .placeholder(R.mipmap.ic_head_default)
                    .error(R.mipmap.ic_head_default)
                    .into(imageView);
    }

    /**
     * 动态设置数据和item View
     *
     * @param recyclerView
     * @param list
     * @param multiViewTyper
     */
    @BindingAdapter({"list", "multiViewTyper"})
    public static void multiTypeAdapterData(PullRecyclerView recyclerView, List list, MultiTypeAdapter.MultiViewTyper multiViewTyper) {
        // A null list changes nothing, and so does an adapter of any type not checked below.
        // multiViewTyper is used only by the MultiTypeAdapter branch.
        if (list != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter instanceof SingleTypeAdapter) {
                SingleTypeAdapter singleAdapter = (SingleTypeAdapter) adapter;
                singleAdapter.set(list);
                // The refresh goes through getPullAdapter() rather than the adapter that took the
                // data. The PullSingleTypeAdapter branch makes no notify call here.
                recyclerView.getPullAdapter().notifyDataSetChanged();
            } else if (adapter instanceof MultiTypeAdapter) {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
                multiTypeAdapter.set(list, multiViewTyper);
                recyclerView.getPullAdapter().notifyDataSetChanged();
            } else if (adapter instanceof PullSingleTypeAdapter) {
                PullSingleTypeAdapter pullAdapter = (PullSingleTypeAdapter) adapter;
                pullAdapter.set(list);
            }
        }
    }

    /**
     * 动态设置数据
     *
     * @param recyclerView
     * @param list
     */
    @BindingAdapter({"list"})
    public static void setSingleTypeAdapterData(PullRecyclerView recyclerView, List list) {
        // Same dispatch as the multi-type adapter above, without the MultiTypeAdapter case but
        // with SlideAdapter, which is also refreshed through getPullAdapter().
        if (list != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter instanceof SingleTypeAdapter) {
                SingleTypeAdapter singleAdapter = (SingleTypeAdapter) adapter;
                singleAdapter.set(list);
                recyclerView.getPullAdapter().notifyDataSetChanged();
            } else if (adapter instanceof PullSingleTypeAdapter) {
                PullSingleTypeAdapter pullAdapter = (PullSingleTypeAdapter) adapter;
                pullAdapter.set(list);
            } else if (adapter instanceof SlideRecyclerView.SlideAdapter) {
                SlideRecyclerView.SlideAdapter slideAdapter = (SlideRecyclerView.SlideAdapter) adapter;
                slideAdapter.set(list);
                recyclerView.getPullAdapter().notifyDataSetChanged();
            }

        }
    }

    @BindingAdapter("marginRight")
    public static void setMarginRight(View view, int right) {
        // right is in dp and is applied only when the view sits in LinearLayout params.
        // requestLayout runs either way.
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) view.getLayoutParams()).rightMargin = ScreenUtils.dpToPxInt(right);
        }
        view.requestLayout();
    }

    @BindingAdapter("readRecodUrl")
    public static void readRecodUrl(ImageView imageView, String url) {
        // The book placeholder shows while loading, but a failed load shows the bookshelf
        // placeholder instead.
        if (!isDestroyed(imageView.getContext()))
            Glide.with(imageView.getContext())
                    .load(url)
                    .dontAnimate()
                    .placeholder(R.mipmap.bg_book_placeholder)
                    .error(R.mipmap.bg_book_shelf_placeholder)
                    .into(imageView);
    }

    @BindingAdapter("rewardHeadUrl")
    public static void rewardHeadUrl(ImageView imageView, String url) {
        // The reward placeholder serves both while loading and on error.
        if (!isDestroyed(imageView.getContext()))
            Glide.with(imageView.getContext())
                    .load(url)
                    .dontAnimate()
                    .placeholder(R.mipmap.ic_reward_placeholder)
                    .error(R.mipmap.ic_reward_placeholder)
                    .into(imageView);
    }

    @BindingAdapter("bgBookUrl")
    public static void bgBookUrl(ImageView imageView, String url) {
        // The book placeholder serves both while loading and on error.
        if (!isDestroyed(imageView.getContext()))
            Glide.with(imageView.getContext())
                    .load(url)
                    .dontAnimate()
                    .placeholder(R.mipmap.bg_book_placeholder)
                    .error(R.mipmap.bg_book_placeholder)
                    .into(imageView);
    }

    @BindingAdapter("bgStrollUrl")
    public static void setBgStrollUrl(ImageView imageView, String url) {
        // Two transformations run on the bitmap: StrollCardTransformation with 25 and 1, then
        // rounded corners given the fractional float as it stands, on all corners.
        if (!isDestroyed(imageView.getContext()))
            Glide.with(imageView.getContext())
                    .load(url)
                    .dontAnimate()
                    .bitmapTransform(new StrollCardTransformation(imageView.getContext(), 25, 1), new BookRoundedCornersTransformation(imageView.getContext(), 0.017361112F, 0, BookRoundedCornersTransformation.CornerType.ALL))
                    .placeholder(R.mipmap.bg_book_placeholder)
                    .error(R.mipmap.bg_book_placeholder)
                    .into(imageView);
    }

    @BindingAdapter("bookStrollUrl")
    public static void setBookStrollUrl(ImageView imageView, String url) {
        // The corner radius here is 3 dp converted to pixels, unlike the fractional value the
        // stroll background uses.
        if (!isDestroyed(imageView.getContext()))
            Glide.with(imageView.getContext())
                    .load(url)
                    .dontAnimate()
                    .bitmapTransform(new BookRoundedCornersTransformation(imageView.getContext(), ScreenUtils.dpToPxInt(3), 0, BookRoundedCornersTransformation.CornerType.ALL))
                    .placeholder(R.mipmap.bg_book_placeholder)
                    .error(R.mipmap.bg_book_placeholder)
                    .into(imageView);
    }

}
