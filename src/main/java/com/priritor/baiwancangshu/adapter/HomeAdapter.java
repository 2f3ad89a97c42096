/*
 * Drives the home screen list as one data-binding RecyclerView adapter holding mixed row types.
 * Each item object is turned into an int view type by multiViewTyper, and the constructor maps
 * each of those ints to a layout. onCreateViewHolder sets up each new row once: the banner's
 * auto-scroll and clicks, a pager indicator, or a nested list with its own SingleTypeAdapter.
 * onBindViewHolder runs after the base class binds an item and hands the newly bound item to the
 * nested adapter as its presenter, so a recycled row never keeps the presenter of its previous
 * item.
 */
package com.priritor.baiwancangshu.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.bena.MVipRank;
import com.priritor.baiwancangshu.bena.ThreeBookHorizontal;
import com.priritor.baiwancangshu.bena.VipInfo;
import com.priritor.baiwancangshu.bena.home.HomeBooklistRecommend;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.bena.home.HomeEleven;
import com.priritor.baiwancangshu.bena.home.HomeFive;
import com.priritor.baiwancangshu.bena.home.HomeFour;
import com.priritor.baiwancangshu.bena.home.HomeNavigation;
import com.priritor.baiwancangshu.bena.home.HomeNine;
import com.priritor.baiwancangshu.bena.home.HomeOne;
import com.priritor.baiwancangshu.bena.home.HomeRank;
import com.priritor.baiwancangshu.bena.home.HomeRecommend;
import com.priritor.baiwancangshu.bena.home.HomeSeven;
import com.priritor.baiwancangshu.bena.home.HomeSix;
import com.priritor.baiwancangshu.bena.home.HomeTen;
import com.priritor.baiwancangshu.bena.home.HomeThree;
import com.priritor.baiwancangshu.bena.home.HomeTitle;
import com.priritor.baiwancangshu.bena.home.HomeTwelve;
import com.priritor.baiwancangshu.bena.home.HomeTwo;
import com.priritor.baiwancangshu.databinding.ItemHomeBannerBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeBookCoverBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeOneBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeSevenBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeThreeBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeTwelveBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeTwoBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.BindingViewHolder;
import com.github.markzhai.recyclerview.MultiTypeAdapter;
import com.github.markzhai.recyclerview.SingleTypeAdapter;

public class HomeAdapter extends MultiTypeAdapter{

    /**
     * View type keys; each value must match a key given to addViewTypeToLayoutMap in the
     * constructor, and the constants from 100 up sit in a range apart from the numbered section
     * types.
     */
    public static final int HOME_BANNER = 0;
    public static final int HOME_ONE = 1;
    public static final int HOME_TWO = 2;
    public static final int HOME_THREE = 3;
    public static final int HOME_FOUR = 4;
    public static final int HOME_FIVE = 5;
    public static final int HOME_SIX = 6;
    public static final int HOME_SEVEN = 7;
    public static final int HOME_EIGHT = 8;
    public static final int HOME_NINE = 9;
    public static final int HOME_TEN = 10;
    public static final int HOME_ELEVEN = 11;
    public static final int HOME_TWELVE = 12;
    public static final int HOME_RECOMMEND = 13;
    public static final int HOME_BOOKLIST_RECOMMEND = 14;
    public static final int HOME_RANK = 15;
    public static final int THREE_BOOK_HORIZONTAL = 16;
    public static final int MVIP_RANK = 17;
    public static final int HOME_TITLE = 100;
    public static final int HOME_VIP = 101;
    public static final int HOME_NAVIGATION = 102;

    /**
     * Maps a list item object to its view type by its runtime class, testing in order and
     * returning on the first match, so a subclass of one of these types gets the type of whichever
     * check comes first.
     */
    public static MultiViewTyper multiViewTyper = new MultiViewTyper() {
        @Override
        public int getViewType(Object o) {
            // The banner row is recognized by its page adapter object itself, not by a bean, which
            // is why its click handler reads data back out of that adapter.
            if (o instanceof CBPageAdapter) {
                return HOME_BANNER;
            } else if (o instanceof HomeOne) {
                return HOME_ONE;
            } else if (o instanceof HomeTwo) {
                return HOME_TWO;
            } else if (o instanceof HomeThree) {
                return HOME_THREE;
            } else if (o instanceof HomeFour) {
                return HOME_FOUR;
            } else if (o instanceof HomeFive) {
                return HOME_FIVE;
            } else if (o instanceof HomeSix) {
                return HOME_SIX;
            } else if (o instanceof HomeSeven) {
                return HOME_SEVEN;
            } else if (o instanceof HomeEight) {
                return HOME_EIGHT;
            } else if (o instanceof HomeNine) {
                return HOME_NINE;
            } else if (o instanceof HomeTen) {
                return HOME_TEN;
            } else if (o instanceof HomeEleven) {
                return HOME_ELEVEN;
            } else if (o instanceof HomeTwelve) {
                return HOME_TWELVE;
            } else if (o instanceof HomeRecommend) {
                return HOME_RECOMMEND;
            } else if (o instanceof HomeBooklistRecommend) {
                return HOME_BOOKLIST_RECOMMEND;
            } else if (o instanceof HomeRank) {
                return HOME_RANK;
            } else if (o instanceof HomeTitle) {
                return  HOME_TITLE;
            } else if (o instanceof HomeNavigation){
                return HOME_NAVIGATION;
            } else if (o instanceof VipInfo){
                return HOME_VIP;
            } else if (o instanceof ThreeBookHorizontal){
                return  THREE_BOOK_HORIZONTAL;
            } else if (o instanceof MVipRank){
                return  MVIP_RANK;
            }
            // An object of any class not tested above gets the banner view type.
            return HOME_BANNER;
        }
    };

    public HomeAdapter(Context context) {
        super(context);

        addViewTypeToLayoutMap(HOME_BANNER, R.layout.item_home_banner);
        addViewTypeToLayoutMap(HOME_ONE, R.layout.item_home_one);
        addViewTypeToLayoutMap(HOME_TWO, R.layout.item_home_two);
        addViewTypeToLayoutMap(HOME_THREE, R.layout.item_home_three);
        addViewTypeToLayoutMap(HOME_FOUR, R.layout.item_home_four);
        addViewTypeToLayoutMap(HOME_FIVE, R.layout.item_home_five);
        addViewTypeToLayoutMap(HOME_SIX, R.layout.item_home_six);
        addViewTypeToLayoutMap(HOME_SEVEN, R.layout.item_home_seven);
        // HOME_EIGHT is the one numbered type whose layout name does not follow the
        // item_home_<number> pattern.
        addViewTypeToLayoutMap(HOME_EIGHT, R.layout.item_home_book_mid);
        addViewTypeToLayoutMap(HOME_NINE, R.layout.item_home_nine);
        addViewTypeToLayoutMap(HOME_TEN, R.layout.item_home_ten);
        addViewTypeToLayoutMap(HOME_ELEVEN, R.layout.item_home_eleven);
        addViewTypeToLayoutMap(HOME_TWELVE, R.layout.item_home_twelve);
        addViewTypeToLayoutMap(HOME_RECOMMEND, R.layout.item_home_recommend);
        addViewTypeToLayoutMap(HOME_BOOKLIST_RECOMMEND,R.layout.item_home_booklist_recommend);
        addViewTypeToLayoutMap(HOME_RANK, R.layout.item_home_rank);
        addViewTypeToLayoutMap(HOME_TITLE, R.layout.layout_home_title);
        addViewTypeToLayoutMap(HOME_NAVIGATION, R.layout.item_home_navigation);
        addViewTypeToLayoutMap(HOME_VIP, R.layout.layout_vip_tip);
        addViewTypeToLayoutMap(THREE_BOOK_HORIZONTAL,R.layout.layout_home_viewpager);
        addViewTypeToLayoutMap(MVIP_RANK,R.layout.item_mvip_rank);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base class inflates the layout for viewType and wraps its binding; the switch below
        // only adds one-time setup that should not be repeated on every bind.
        final BindingViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        switch (viewType) {
            case HOME_BANNER:
                final ItemHomeBannerBinding bannerBinding = (ItemHomeBannerBinding) viewHolder.getBinding();
                // Turns the pager every 5000 ms and puts the dot indicator at the right edge.
                bannerBinding.bannerView.setPointViewVisible(true)
                        .setPageIndicator(new int[]{R.drawable.dot_default, R.drawable.dot_selected})
                        .startTurning(5000)
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                UmengUtils.bannerOnClick(bannerBinding.bannerView.getContext());
                                // Reads the item from the binding at click time, so the click uses
                                // the page adapter bound now, not the one present when the holder
                                // was created; each page entry is cast to AdvertiseInfoBean.
                                AppUtils.gotoAdvertiseActivity(bannerBinding.bannerView.getContext(), (AdvertiseInfoBean) bannerBinding.getItem().getmDatas().get(position));
                            }
                        });
                break;
            case HOME_ONE:
                final ItemHomeOneBinding onBinding = (ItemHomeOneBinding) viewHolder.getBinding();
                onBinding.recyclerView.setLayoutManager(new GridLayoutManager(parent.getContext(), 3));
                SingleTypeAdapter oneAdapter = new SingleTypeAdapter(parent.getContext(), R.layout.item_home_book_cover);
                // The binding's item here may belong to no position yet or to an earlier one;
                // onBindViewHolder sets the presenter again after every bind.
                oneAdapter.setPresenter(onBinding.getItem());
                oneAdapter.setDecorator(new BaseViewAdapter.Decorator() {
                    int spanCount = 3;
                    @Override
                    public void decorator(BindingViewHolder holder, int position, int viewType) {
                        // Picks a column in the three-span grid from the position: for example
                        // position 3 gives column 0 (left), 4 gives 1 (centered) and 5 gives 2
                        // (right).
                        int column = position % spanCount;
                        ItemHomeBookCoverBinding binding = (ItemHomeBookCoverBinding) holder.getBinding();
                        // Changes the existing layout params in place, which only works while
                        // btBook's parent is a LinearLayout; otherwise the cast throws.
                        if (column == 0){
                            ((LinearLayout.LayoutParams) binding.btBook.getLayoutParams()).gravity = Gravity.LEFT;
                        } else if (column == spanCount -1){
                            ((LinearLayout.LayoutParams) binding.btBook.getLayoutParams()).gravity = Gravity.RIGHT;
                        } else {
                            ((LinearLayout.LayoutParams) binding.btBook.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
                        }
                    }
                });
                onBinding.recyclerView.setAdapter(oneAdapter);
                break;
            case HOME_TWO:
                ItemHomeTwoBinding twoBinding = (ItemHomeTwoBinding) viewHolder.getBinding();
                break;
            case HOME_THREE:
                ItemHomeThreeBinding threeBinding = (ItemHomeThreeBinding) viewHolder.getBinding();
                // Three-column grid for this row, with the same column-based alignment as the
                // HOME_ONE row.
                threeBinding.recyclerView.setLayoutManager(new GridLayoutManager(parent.getContext(), 3));
                SingleTypeAdapter threeAdapter = new SingleTypeAdapter(parent.getContext(), R.layout.item_home_book_cover);
                threeAdapter.setPresenter(threeBinding.getItem());
                threeAdapter.setDecorator(new BaseViewAdapter.Decorator() {
                    int spanCount = 3;

                    @Override
                    public void decorator(BindingViewHolder holder, int position, int viewType) {
                        int column = position % spanCount;
                        ItemHomeBookCoverBinding binding = (ItemHomeBookCoverBinding) holder.getBinding();
                        if (column == 0){
                            ((LinearLayout.LayoutParams) binding.btBook.getLayoutParams()).gravity = Gravity.LEFT;
                        } else if (column == spanCount -1){
                            ((LinearLayout.LayoutParams) binding.btBook.getLayoutParams()).gravity = Gravity.RIGHT;
                        } else {
                            ((LinearLayout.LayoutParams) binding.btBook.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
                        }
                    }
                });
                threeBinding.recyclerView.setAdapter(threeAdapter);
                // Lets the nested pool keep up to six holders of view type 0, the size of two full
                // rows of three.
                threeBinding.recyclerView.getRecycledViewPool().setMaxRecycledViews(0,6);
                break;
            case HOME_SEVEN:
                ItemHomeSevenBinding sevenBinding = (ItemHomeSevenBinding) viewHolder.getBinding();
                // Gives the binding the indicator view as its page change listener, so the
                // indicator follows page swipes.
                sevenBinding.setOnPageChangeListener(sevenBinding.indicatorView);
                break;
            case HOME_TWELVE:
                LinearLayoutManager manager = new LinearLayoutManager(parent.getContext());
                // A horizontal single-row list of books, with no decorator, unlike the grid rows
                // above.
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ItemHomeTwelveBinding bookBinding = (ItemHomeTwelveBinding) viewHolder.getBinding();
                bookBinding.recyclerView.setLayoutManager(manager);
                SingleTypeAdapter bookAdapter = new SingleTypeAdapter(parent.getContext(), R.layout.item_home_free_book);
                bookAdapter.setPresenter(bookBinding.getItem());
                bookBinding.recyclerView.setAdapter(bookAdapter);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The base bind must run first so getItem() below returns the item for this position and
        // not the one shown before recycling.
        super.onBindViewHolder(holder, position);
        // Reads the view type back from the position to know which binding class to cast to; it
        // always agrees with the type used when this holder was created.
        int viewType = getItemViewType(position);
        ViewDataBinding dataBinding = holder.getBinding();
        // Only rows that hold a nested adapter need extra work here; all other types are fully
        // handled by the base bind.
        switch (viewType){
            case HOME_ONE:
                ItemHomeOneBinding onBinding = (ItemHomeOneBinding) dataBinding;
                SingleTypeAdapter oneAdapter = (SingleTypeAdapter) onBinding.recyclerView.getAdapter();
                oneAdapter.setPresenter(onBinding.getItem());
                break;
            case HOME_THREE:
                ItemHomeThreeBinding threeBinding = (ItemHomeThreeBinding) dataBinding;
                SingleTypeAdapter threeAdapter = (SingleTypeAdapter) threeBinding.recyclerView.getAdapter();
                threeAdapter.setPresenter(threeBinding.getItem());
                break;
            case HOME_TWELVE:
                ItemHomeTwelveBinding twelveBinding = (ItemHomeTwelveBinding) dataBinding;
                SingleTypeAdapter bookAdapter = (SingleTypeAdapter) twelveBinding.recyclerView.getAdapter();
                bookAdapter.setPresenter(twelveBinding.getItem());
                break;

        }
    }
}
