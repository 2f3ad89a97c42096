/*
 * Holds one search key as a value object; the one-argument constructor leaves id null, and the
 * two-argument one also sets id.
 */
package com.priritor.baiwancangshu.bena;

/**
 * One searched key.
 */
public class SearchHistory {
    private Long id;
    private String key;

    public SearchHistory(String key) {
        this.key = key;
    }

    public SearchHistory(Long id, String key) {
        this.id = id;
        this.key = key;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
