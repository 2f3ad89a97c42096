/*
 * Full-width chapter-purchase sheet at the bottom of the screen, driven by a SubscriptionViewModel
 * that gets the book id and chapter list in initView. The user picks a count of following
 * chapters, the free/subscribed-only option or a batch-download entry. The pick is kept as the one
 * checked item and passed to viewModel.setPurchaseNum. "Next" downloads free chapters when the
 * count is 0 and otherwise buys, while the pay button starts Alipay or WeChat Pay according to the
 * debt payment type. Otto handlers for balance and download progress refresh the bindings and
 * enable the option buttons only when nothing is downloading or being bought.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.LoadingDialog;
import com.priritor.baiwancangshu.bena.BuyInfo;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.databinding.DialogSubscriptionBinding;
import com.priritor.baiwancangshu.event.BalanceChangeEvent;
import com.priritor.baiwancangshu.event.DownloadProgressEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.utlis.alipay.AliPay;
import com.priritor.baiwancangshu.viewmodel.SubscriptionViewModel;
import com.priritor.baiwancangshu.wxapi.WxPay;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.List;

public class SubscriptionDialog extends LoadingDialog<DialogSubscriptionBinding> implements View.OnClickListener, BaseView {

    /**
     * Kept because the payment calls take an Activity rather than a plain Context.
     */
    Activity activity;

    SubscriptionViewModel viewModel;
    String bookId;

    List<ChapterInfoBean> chapterList;

    public SubscriptionDialog(Activity activity, String bookId, List<ChapterInfoBean> chapterList) {
        super(activity);
        this.activity = activity;
        this.viewModel = new SubscriptionViewModel(this);
        this.bookId = bookId;
        this.chapterList = chapterList;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_subscription;
    }

    @Override
    protected void initView() {
        // The view model gets its inputs here, before binding, so the layout's first read sees the
        // book id and chapters.
        viewModel.setBookId(bookId);
        viewModel.setChapterList(chapterList);
        dataBinding.setViewModel(viewModel);

        dataBinding.setOnClick(this);
    }

    @Override
    protected void setWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;

        DisplayMetrics d = getContext().getResources().getDisplayMetrics(); // 获取屏幕分辨率
        lp.width = (int) (d.widthPixels);
        dialogWindow.setWindowAnimations(R.style.dialog_bottom_anim);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_other:
                // Signed-out users are sent to login, and the sheet stays open.
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(getContext());
                    break;
                }
                AppUtils.gotoBalanceActivity(getContext(), "3");
                break;

            case R.id.bt_chapter:
                // The tag holds the option's BuyInfoBean; a null purchase count marks the "other"
                // entry, which opens batch download and closes the sheet.
                BuyInfo.BuyInfoBean buyInfoBean = (BuyInfo.BuyInfoBean) v.getTag();
                if (buyInfoBean.getPurchaseNum() == null) {
                    UmengUtils.downloadChildOnClick(getContext(), "其他");
                    AppUtils.gotoBatchDownloadActivity(getContext(), viewModel.getBookId());
                    dismiss();
                    break;
                }

                // Login is required only for real chapter counts, not for the batch-download
                // entry.
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(getContext());
                    break;
                }

                // Unchecks every option and then checks the clicked one, so exactly one stays
                // checked; notifyChange refreshes each bound view.
                for (BuyInfo.BuyInfoBean info : viewModel.getBuyInfo().getBuyInfo()) {
                    info.setChecked(false);
                    info.notifyChange();
                }
                buyInfoBean.setChecked(true);
                buyInfoBean.notifyChange();

                UmengUtils.downloadChildOnClick(getContext(), "后续" + buyInfoBean.getPurchaseNum() + "章");

                viewModel.getFreeBuyInfo().setChecked(false);
                viewModel.getFreeBuyInfo().notifyChange();
                // The count string is parsed to an int, e.g. "10" becomes 10, and passed with that
                // option's charge; the free option is unchecked first.
                viewModel.setPurchaseNum(DataHelp.parseInt(buyInfoBean.getPurchaseNum()), buyInfoBean.getNeedCharge());

                break;

            case R.id.bt_chapter_6:
                // Buy info may not be loaded yet, so the reset is skipped when it or its list is
                // null.
                if (viewModel.getBuyInfo() != null && viewModel.getBuyInfo().getBuyInfo() != null) {
                    for (BuyInfo.BuyInfoBean info : viewModel.getBuyInfo().getBuyInfo()) {
                        info.setChecked(false);
                        info.notifyChange();
                    }
                }

                UmengUtils.downloadChildOnClick(getContext(), "免费、已订阅章节");

                viewModel.getFreeBuyInfo().setChecked(true);
                viewModel.getFreeBuyInfo().notifyChange();

                // A count and charge of 0 mark the free option; bt_next reads 0 as "download free
                // chapters".
                viewModel.setPurchaseNum(0, 0);
                break;

            case R.id.bt_pay:
                UmengUtils.downloadMoneyOnClick(v.getContext());
                // Type 1 uses Alipay, type 2 uses WeChat Pay, and any other type does nothing; the
                // tag is turned into a string by concatenation.
                if (viewModel.getDebtPay().getType() == 1) {
                    AliPay.aliPay(activity, v.getTag() + "", "3", 1);
                } else if (viewModel.getDebtPay().getType() == 2) {
                    WxPay.wxPay(activity, v.getTag() + "", "3", 1);
                }
                break;

            case R.id.bt_next: {
                // A zero count downloads free and already-owned chapters; any other count starts a
                // purchase.
                if (viewModel.getPurchaseNum() == 0) {
                    viewModel.downloadFree();
                    break;
                }

                viewModel.buyPurchase();
                break;
            }
        }
    }

    /**
     * Returns null; the dialog's view model is held in the viewModel field instead.
     */
    @Override
    public BaseViewModel newViewModel() {
        return null;
    }

    @Override
    public Dialog showWaitDialog() {
        // Maps the wait dialog onto LoadingDialog's loading view and returns null.
        super.showLoading();

        return null;
    }

    @Override
    public Dialog showWaitDialog(int resid) {
        return null;
    }

    @Override
    public Dialog showWaitDialog(String text) {
        return null;
    }

    @Override
    public void hideWaitDialog() {
        hideLoading();
    }

    @Override
    public void hideVaryView() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(String msg, int marginTop) {

    }

    @Override
    public void showError(String msg, View.OnClickListener click) {

    }

    @Override
    public void showEmpty(String msg, View.OnClickListener click) {

    }

    @Override
    public void showEmpty(String msg, View.OnClickListener click, int imageId) {

    }

    @Override
    public void showNetworkError(View.OnClickListener click) {

    }

    /**
     * Reloads buy info and re-enables the free option, which downloadProgressEvent may have
     * disabled.
     */
    public void refresh() {
        viewModel.buyInfo();
        dataBinding.btChapter6.setEnabled(true);
    }

    @Subscribe
    public void moneyChange(BalanceChangeEvent event) {
        // The balance text always rebinds, but the payment area refreshes only when no download or
        // purchase is running.
        viewModel.notifyPropertyChanged(BR.moneyStr);

        if (viewModel.getDownLoadChapters().size() == 0 && !viewModel.isBuying()) {
            viewModel.notifyPropertyChanged(BR.debtPay);
            viewModel.getDebtPay().notifyChange();
        }
    }

    @Subscribe
    public void downloadProgressEvent(DownloadProgressEvent event) {
        // Enabled only when no chapters are queued and no purchase is running, e.g. three queued
        // chapters disable every option.
        boolean enabled = viewModel.getDownLoadChapters().size() == 0 && !viewModel.isBuying();
        if (enabled) {
            viewModel.notifyPropertyChanged(BR.debtPay);
            viewModel.getDebtPay().notifyChange();
        }
        dataBinding.btChapter6.setEnabled(enabled);

        // Every child of the grid follows the same enabled state as the free option button.
        for (int i = 0; i < dataBinding.gridLayout.getChildCount(); i++) {
            dataBinding.gridLayout.getChildAt(i).setEnabled(enabled);
        }
    }
}
