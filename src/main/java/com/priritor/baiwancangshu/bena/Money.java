/*
 * Observable amount choice holding an integer amount and a checked flag. getMoneyStr prefixes "￥",
 * so 30 shows as "￥30", and setChecked returns the object for chaining.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;

public class Money extends BaseObservable {
    int money;
    boolean checked;

    public Money(int money) {
        this.money = money;
    }

    public int getMoney() {
        return money;
    }

    public String getMoneyStr() {
        return "￥" + money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public boolean isChecked() {
        return checked;
    }

    public Money setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }
}
