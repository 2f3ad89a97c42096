package com.priritor.baiwancangshu.bena;

/**
 * Reply of User/delReadRecord: the comma-joined ids of the records removed.
 */
public class DelReadRecord {
    private String recordId;

    public String getRecordId() {
        return recordId;
    }
}
