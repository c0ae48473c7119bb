/*
 * Formats whole cents as a yuan string.
 */
package com.cydeto.library.utils;

import java.math.BigDecimal;

/**
 * Amounts come in cents (fen).
 */
public final class RMBUtils {

    private RMBUtils() {
    }

    /**
     * 12350 → "123.50": yuan with two decimals.
     */
    public static String cent2yuan(int cent) {
        // Scale 2 moves the decimal point two places, so -5 gives "-0.05".
        return BigDecimal.valueOf(cent, 2).toPlainString();
    }
}
