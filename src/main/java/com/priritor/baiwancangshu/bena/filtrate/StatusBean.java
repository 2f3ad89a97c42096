/*
 * A filter choice that carries statusId next to the inherited name and checked flag.
 */
package com.priritor.baiwancangshu.bena.filtrate;

/**
 * A status filter choice.
 */
public class StatusBean extends BaseFiltrate {
    private String statusId;

    public String getStatusId() {
        return statusId;
    }
}
