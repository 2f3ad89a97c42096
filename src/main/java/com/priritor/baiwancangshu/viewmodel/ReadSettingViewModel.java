package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.ui.read.ReadSettingActivity;
import com.talratra.baselib.mvvm.BaseViewModel;

/**
 * Reading settings screen. The settings live in ReadConfig; this only names the screen-off time
 * for the information-board row.
 */
public class ReadSettingViewModel extends BaseViewModel<ReadSettingActivity> {

    public ReadSettingViewModel(ReadSettingActivity view) {
        super(view);
    }

    @Override
    public void start() {
    }

    /** The screen-off choice as InformationBoardDialog names it. */
    @Bindable
    public String getScreenOffTime() {
        switch (ReadConfig.getScreenOffTime()) {
            case 120000:
                return "2分钟";
            case 300000:
                return "5分钟";
            case 600000:
                return "10分钟";
            case Integer.MAX_VALUE:
                return "永不";
            default:
                return "系统";
        }
    }
}
