package com.priritor.baiwancangshu.bena;

/**
 * One hit of the in-book search: the chapter, its position in it (0 to 1) and the marked snippet.
 */
public class NativeSearchInfo {
    private String chapterName;
    private float progress;
    private CharSequence content;

    public NativeSearchInfo(String chapterName, float progress, CharSequence content) {
        this.chapterName = chapterName;
        this.progress = progress;
        this.content = content;
    }

    public String getChapterName() {
        return chapterName;
    }

    public float getProgress() {
        return progress;
    }

    public CharSequence getContent() {
        return content;
    }
}
