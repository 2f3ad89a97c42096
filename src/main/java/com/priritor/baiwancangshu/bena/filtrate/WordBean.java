package com.priritor.baiwancangshu.bena.filtrate;

/**
 * A word count filter choice.
 */
public class WordBean extends BaseFiltrate {
    private String wordId;

    public String getWordId() {
        return wordId;
    }
}
