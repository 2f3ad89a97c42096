package com.talratra.baselib.utlis;

public class StringUtils {

    /** Punctuation that may not begin a line of text. */
    private static final String NO_LINE_START = "，。、；：？！）》」』】〕〉”’…—,.;:?!)]}>\"'";

    /**
     * "30.00" becomes "30" and "12.50" becomes "12.5"; a value with no decimal point is kept.
     */
    public static String subMoneyZero(String money) {
        if (money == null || money.indexOf('.') < 0) {
            return money;
        }
        money = money.replaceAll("0+$", "");
        return money.endsWith(".") ? money.substring(0, money.length() - 1) : money;
    }

    /** True when the text starts with punctuation that may not begin a line; false for "". */
    public static boolean lineFirstIsIllegalityPunctuation(String text) {
        return text != null && !text.isEmpty() && NO_LINE_START.indexOf(text.charAt(0)) >= 0;
    }

    /** Trims spaces (full-width ones included) at both ends; line breaks are kept. */
    public static String trim(String text) {
        int start = 0;
        int end = text.length();
        while (start < end && isSpace(text.charAt(start))) {
            start++;
        }
        while (end > start && isSpace(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(start, end);
    }

    private static boolean isSpace(char c) {
        return c == ' ' || c == '\t' || c == '\u3000' || c == '\u00a0';
    }
}
