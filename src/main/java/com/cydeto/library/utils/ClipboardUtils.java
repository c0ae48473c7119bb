/*
 * Forwards text to utilcode's clipboard copy.
 */
package com.cydeto.library.utils;

/**
 * Puts text on the system clipboard, through utilcode's ClipboardUtils.
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copyText(CharSequence text) {
        // Fully qualified because this class has the same simple name.
        com.blankj.utilcode.util.ClipboardUtils.copyText(text);
    }
}
