// Stand-in for cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout (JKeyboardPanelSwitch),
// which no registry serves: a plain LinearLayout for the layouts that name it.
package cn.dreamtobe.kpswitch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class KPSwitchFSPanelLinearLayout extends LinearLayout {

    public KPSwitchFSPanelLinearLayout(Context context) {
        super(context);
    }

    public KPSwitchFSPanelLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
