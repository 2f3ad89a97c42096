/*
 * An author suggestion: the inherited search key plus the matched author's name.
 */
package com.priritor.baiwancangshu.bena.search;

/**
 * An author match.
 */
public class AutorInfoBean extends SearchMatchInfoBean {
    private String authorName;

    public String getAuthorName() {
        return authorName;
    }
}
