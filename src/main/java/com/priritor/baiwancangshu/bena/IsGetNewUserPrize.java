package com.priritor.baiwancangshu.bena;

/**
 * Whether the newcomer gift was taken: "1" = taken.
 */
public class IsGetNewUserPrize {
    private String isGetNewUserPrize;

    public String getIsGetNewUserPrize() {
        return isGetNewUserPrize;
    }
}
