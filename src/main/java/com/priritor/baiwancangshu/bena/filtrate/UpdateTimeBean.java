package com.priritor.baiwancangshu.bena.filtrate;

/**
 * A update time filter choice.
 */
public class UpdateTimeBean extends BaseFiltrate {
    private String timeId;

    public String getTimeId() {
        return timeId;
    }
}
