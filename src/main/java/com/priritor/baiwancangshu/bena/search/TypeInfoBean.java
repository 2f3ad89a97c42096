/*
 * A category suggestion holding the category id and full name. HomeNine also builds one from a
 * Category to open that category's book list.
 */
package com.priritor.baiwancangshu.bena.search;

/**
 * A category match.
 */
public class TypeInfoBean extends SearchMatchInfoBean {
    private String ftypeId;
    private String firstTypeFullName;

    /**
     * The inherited key is left null when built this way, so only the id and name are set.
     */
    public TypeInfoBean(String ftypeId, String firstTypeFullName) {
        this.ftypeId = ftypeId;
        this.firstTypeFullName = firstTypeFullName;
    }

    public String getFtypeId() {
        return ftypeId;
    }

    public String getFirstTypeFullName() {
        return firstTypeFullName;
    }
}
