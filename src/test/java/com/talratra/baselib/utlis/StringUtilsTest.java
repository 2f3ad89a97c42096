package com.talratra.baselib.utlis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

    /** The reader's line breaking pulls such punctuation onto the line before it. */
    @Test
    public void closingPunctuationMayNotStartALineButTextAndEmptyMay() {
        assertTrue(StringUtils.lineFirstIsIllegalityPunctuation("，他说"));
        assertTrue(StringUtils.lineFirstIsIllegalityPunctuation("。"));
        assertTrue(StringUtils.lineFirstIsIllegalityPunctuation("”"));
        assertFalse(StringUtils.lineFirstIsIllegalityPunctuation("他说，"));
        assertFalse(StringUtils.lineFirstIsIllegalityPunctuation("“你好"));
        assertFalse(StringUtils.lineFirstIsIllegalityPunctuation(""));
    }

    @Test
    public void trimDropsSpacesOfBothWidthsButKeepsLineBreaks() {
        assertEquals("\n", StringUtils.trim("\u3000\u3000\n  "));
        assertEquals("正文\n", StringUtils.trim(" \u3000正文\n\u3000"));
        assertEquals("", StringUtils.trim("\u3000 "));
    }

    @Test
    public void moneyLosesTrailingZerosOnlyAfterThePoint() {
        assertEquals("30", StringUtils.subMoneyZero("30.00"));
        assertEquals("12.5", StringUtils.subMoneyZero("12.50"));
        assertEquals("100", StringUtils.subMoneyZero("100"));
    }
}
