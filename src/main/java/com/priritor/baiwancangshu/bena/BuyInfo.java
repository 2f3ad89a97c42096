package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;
import java.util.List;

/**
 * Purchase options for the chapters after chapterName, with the balance. Observable, since the
 * download dialog's binding watches it.
 */
public class BuyInfo extends BaseObservable {
    private List<BuyInfoBean> buyInfo;
    private MoneyInfo moneyInfo;
    private String chapterName;

    public List<BuyInfoBean> getBuyInfo() {
        return buyInfo;
    }

    public MoneyInfo getMoneyInfo() {
        return moneyInfo;
    }

    public String getChapterName() {
        return chapterName;
    }

    /**
     * One option: buy purchaseNum chapters for needCharge. order marks the local "other" option.
     */
    public static class BuyInfoBean extends BaseObservable {
        private String purchaseNum;
        private int needCharge;
        private boolean checked;
        private boolean order;

        public String getPurchaseNum() {
            return purchaseNum;
        }

        public int getNeedCharge() {
            return needCharge;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isOrder() {
            return order;
        }

        public void setOrder(boolean order) {
            this.order = order;
        }
    }
}
