package com.priritor.baiwancangshu.bena;

/**
 * Reply of a CD key or gift: the name of the prize granted.
 */
public class VerifyCdkey {
    private String prize;

    public String getPrize() {
        return prize;
    }
}
