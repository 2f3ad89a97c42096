/*
 * Carries the record id and prize text of one prize record, with plain accessors and no logic.
 */
package com.priritor.baiwancangshu.bena;

public class GetWelfare {

    private String prizeRecordId;
    private String prize;

    public String getPrizeRecordId() {
        return prizeRecordId;
    }

    public void setPrizeRecordId(String prizeRecordId) {
        this.prizeRecordId = prizeRecordId;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }


}
