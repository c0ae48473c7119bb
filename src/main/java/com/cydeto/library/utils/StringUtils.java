/*
 * Static text helpers: three masks, for a phone number, a name and an id number, and a duration
 * formatter.
 */
package com.cydeto.library.utils;

/**
 * Masks personal data for display, and shows a length of time.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * 138****8000; null or a number shorter than 7 digits is returned as it is.
     */
    public static String hidePhoneNumber(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        // There are always exactly four stars, so "1234567" becomes "123****4567" with every digit
        // still shown.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * Keeps the last character of the name: "**星".
     */
    public static String hideName(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        // A one-character name gets no stars and comes back unchanged.
        return "*".repeat(name.length() - 1) + name.substring(name.length() - 1);
    }

    /**
     * Keeps the first and the last character of the id number: "1****************8".
     */
    public static String hideIdCardNumber(String idCard) {
        if (idCard == null || idCard.length() < 2) {
            return "";
        }
        // An 18-character id keeps two characters and shows 16 stars; a 2-character id comes back
        // whole.
        return idCard.charAt(0) + "*".repeat(idCard.length() - 2) + idCard.charAt(idCard.length() - 1);
    }

    /**
     * A length of time in milliseconds as "mm:ss", or "HH:mm:ss" from an hour on: 90500 is "01:30".
     */
    public static String formatTime(long millis) {
        // Negative input becomes 0 and leftover milliseconds are dropped, so 90500 gives 90
        // seconds.
        long seconds = Math.max(0, millis) / 1000;
        // Hours have no cap: 90000 seconds give h 25, m 0, s 0.
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format("%02d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);
    }
}
