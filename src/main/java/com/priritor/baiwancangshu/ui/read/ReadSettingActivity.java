/*
 * Lets the reader choose line spacing, page-turn style, volume-key paging and night mode. Each
 * current value is read from ReadConfig, and each change is written straight back to it. initView
 * highlights the options that match the stored values. onClick then moves the highlight, stores
 * the new value and reports the choice through UmengUtils. Two fields remember which line-spacing
 * and page-type views are highlighted, so each tap can clear the old highlight before setting the
 * new one. Closing the information board dialog makes the view model refresh its screenOffTime
 * property.
 */
package com.priritor.baiwancangshu.ui.read;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityReadSettingBinding;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.ui.dialog.InformationBoardDialog;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.ReadSettingViewModel;
import com.talratra.baselib.BR;

public class ReadSettingActivity extends BaseActivity<ActivityReadSettingBinding, ReadSettingViewModel> implements
        View.OnClickListener {

    /**
     * The highlighted line-spacing option. Only setCheckedLineSpacingView sets it, when called
     * with checked true, and it is null until then.
     */
    TextView lineSpacingView;
    /**
     * The highlighted page-type option, kept the same way by setCheckedPageTypeView.
     */
    TextView pageTypeView;

    @Override
    public ReadSettingViewModel newViewModel() {
        return new ReadSettingViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_read_setting;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        setTitleTv("阅读设置");
        // The layout receives the view model and this activity as its click handler, so taps on
        // the option views reach onClick.
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);

        // Float equality matches only when the stored spacing is exactly one of the five literals
        // that onClick writes. Any other value leaves every option unhighlighted and
        // lineSpacingView null.
        float linespacing = ReadConfig.getLineSpacing();
        if (linespacing == 1.3f) {
            setCheckedLineSpacingView(dataBinding.tvLineSpacing0, true);
        } else if (linespacing == 1.45f) {
            setCheckedLineSpacingView(dataBinding.tvLineSpacing1, true);
        } else if (linespacing == 1.6f) {
            setCheckedLineSpacingView(dataBinding.tvLineSpacing2, true);
        } else if (linespacing == 1.85f) {
            setCheckedLineSpacingView(dataBinding.tvLineSpacing3, true);
        } else if (linespacing == 2.0F) {
            setCheckedLineSpacingView(dataBinding.tvLineSpacing4, true);
        }

        // Page types 1 and 2 belong to the views tvPageType2 and tvPageType1
        switch (ReadConfig.getPageType()) {
            // Example: tapping tv_page_type_1 stores 2; on the next visit case 2 highlights
            // tvPageType1 again. A stored value outside 0 to 4 highlights nothing.
            case 0:
                setCheckedPageTypeView(dataBinding.tvPageType0, true);
                break;
            case 1:
                setCheckedPageTypeView(dataBinding.tvPageType2, true);
                break;
            case 2:
                setCheckedPageTypeView(dataBinding.tvPageType1, true);
                break;
            case 3:
                setCheckedPageTypeView(dataBinding.tvPageType3, true);
                break;
            case 4:
                setCheckedPageTypeView(dataBinding.tvPageType4, true);
                break;
        }

        // The stored state is applied before the listener is attached, so loading it neither fires
        // the listener, reports a click nor writes the config back.
        dataBinding.switchVolume.setChecked(ReadConfig.isVolume());
        dataBinding.switchVolume.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UmengUtils.volumeOnClick(context);
                ReadConfig.setIsVolume(isChecked);
            }
        });

        // Night mode is loaded the same way, but a change is only written to ReadConfig, with no
        // click reported.
        dataBinding.switchNight.setChecked(ReadConfig.isNight());
        dataBinding.switchNight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ReadConfig.setIsNight(isChecked);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each option case clears the old highlight, highlights the tapped view (which also
        // updates the tracked field), stores the value and then reports the choice.
        switch (v.getId()) {
            case R.id.tv_line_spacing_0:
                setCheckedLineSpacingView(lineSpacingView, false);
                setCheckedLineSpacingView((TextView) v, true);
                ReadConfig.setLineSpacing(1.3f);
                // The reported label is the tapped view's own text, so it follows whatever the
                // layout shows.
                UmengUtils.settingLineOnClick(context, ((TextView) v).getText().toString());
                break;
            case R.id.tv_line_spacing_1:
                setCheckedLineSpacingView(lineSpacingView, false);
                setCheckedLineSpacingView((TextView) v, true);
                ReadConfig.setLineSpacing(1.45f);
                UmengUtils.settingLineOnClick(context, ((TextView) v).getText().toString());
                break;
            case R.id.tv_line_spacing_2:
                setCheckedLineSpacingView(lineSpacingView, false);
                setCheckedLineSpacingView((TextView) v, true);
                ReadConfig.setLineSpacing(1.6f);
                UmengUtils.settingLineOnClick(context, ((TextView) v).getText().toString());
                break;
            case R.id.tv_line_spacing_3:
                setCheckedLineSpacingView(lineSpacingView, false);
                setCheckedLineSpacingView((TextView) v, true);
                ReadConfig.setLineSpacing(1.85f);
                UmengUtils.settingLineOnClick(context, ((TextView) v).getText().toString());
                break;
            case R.id.tv_line_spacing_4:
                setCheckedLineSpacingView(lineSpacingView, false);
                setCheckedLineSpacingView((TextView) v, true);
                ReadConfig.setLineSpacing(2.0f);
                UmengUtils.settingLineOnClick(context, ((TextView) v).getText().toString());
                break;
            case R.id.tv_page_type_0:
                setCheckedPageTypeView(pageTypeView, false);
                setCheckedPageTypeView((TextView) v, true);
                ReadConfig.setPageType(0);
                // Page-type taps are reported twice, once through each of two UmengUtils methods,
                // with a fixed label instead of the view text.
                UmengUtils.pageTypeOnClick(v.getContext(), "无");
                UmengUtils.settingPageTypeOnClick(context, "无");
                break;
            case R.id.tv_page_type_1:
                setCheckedPageTypeView(pageTypeView, false);
                setCheckedPageTypeView((TextView) v, true);
                // tv_page_type_1 stores 2 and tv_page_type_2 stores 1, matching the swapped
                // mapping initView uses to restore the highlight.
                ReadConfig.setPageType(2);
                UmengUtils.pageTypeOnClick(v.getContext(), "仿真翻页");
                UmengUtils.settingPageTypeOnClick(v.getContext(), "仿真翻页");
                break;
            case R.id.tv_page_type_2:
                setCheckedPageTypeView(pageTypeView, false);
                setCheckedPageTypeView((TextView) v, true);
                ReadConfig.setPageType(1);
                UmengUtils.pageTypeOnClick(v.getContext(), "左右拖动");
                UmengUtils.settingPageTypeOnClick(v.getContext(), "左右拖动");
                break;
            case R.id.tv_page_type_3:
                setCheckedPageTypeView(pageTypeView, false);
                setCheckedPageTypeView((TextView) v, true);
                ReadConfig.setPageType(3);
                UmengUtils.pageTypeOnClick(v.getContext(), "上下拖动");
                UmengUtils.settingPageTypeOnClick(v.getContext(), "上下拖动");
                break;
            case R.id.tv_page_type_4:
                setCheckedPageTypeView(pageTypeView, false);
                setCheckedPageTypeView((TextView) v, true);
                ReadConfig.setPageType(4);
                UmengUtils.pageTypeOnClick(v.getContext(), "滚屏");
                UmengUtils.settingPageTypeOnClick(v.getContext(), "滚屏");
                break;
            case R.id.bt_information_board:
                // The anonymous subclass overrides dismiss, so each time the dialog closes the
                // view model notifies screenOffTime and bound views read it again.
                new InformationBoardDialog(context) {
                    @Override
                    public void dismiss() {
                        super.dismiss();
                        viewModel.notifyPropertyChanged(BR.screenOffTime);
                    }
                }.show();
                break;
        }
    }

    /**
     * A checked view gets white text on the theme colour. An unchecked view gets theme-coloured
     * text, and background resource 0 removes its background. Only a checked call updates
     * lineSpacingView; an unchecked call leaves the field on the old view until the next checked
     * call replaces it.
     */
    private void setCheckedLineSpacingView(TextView v, boolean checked) {
        v.setTextColor(getResources().getColor(checked ? R.color.font_white : R.color.font_theme));
        v.setBackgroundResource(checked ? R.color.colorTheme : 0);
        if (checked) {
            lineSpacingView = v;
        }
    }

    /**
     * Same styling as setCheckedLineSpacingView, but the checked view is recorded in pageTypeView.
     */
    private void setCheckedPageTypeView(TextView v, boolean checked) {
        v.setTextColor(getResources().getColor(checked ? R.color.font_white : R.color.font_theme));
        v.setBackgroundResource(checked ? R.color.colorTheme : 0);
        if (checked) {
            pageTypeView = v;
        }
    }
}
