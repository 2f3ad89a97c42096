// Stand-in for cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout (JKeyboardPanelSwitch), which
// no registry serves: a plain LinearLayout for the layouts that name it.
package cn.dreamtobe.kpswitch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class KPSwitchRootLinearLayout extends LinearLayout {

    public KPSwitchRootLinearLayout(Context context) {
        super(context);
    }

    public KPSwitchRootLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
