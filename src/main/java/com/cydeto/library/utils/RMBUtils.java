package com.cydeto.library.utils;

import java.math.BigDecimal;

/**
 * Amounts come in cents (fen).
 */
public final class RMBUtils {

    private RMBUtils() {
    }

    /**
     * 1990 → "19.9", 2000 → "20".
     */
    public static String cent2yuan(int cent) {
        return BigDecimal.valueOf(cent, 2).stripTrailingZeros().toPlainString();
    }
}
