/*
 * A filter choice that carries the category id ftypeId next to the inherited name and checked
 * flag.
 */
package com.priritor.baiwancangshu.bena.filtrate;

/**
 * A category filter choice.
 */
public class ChannelBean extends BaseFiltrate {
    private String ftypeId;

    public String getFtypeId() {
        return ftypeId;
    }
}
