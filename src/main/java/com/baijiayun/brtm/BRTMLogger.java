/*
 * Wraps android.util.Log with static methods that do nothing unless the global enableLog flag is
 * true; overloads without a tag log under "BRTMCore".
 */
package com.baijiayun.brtm;

import android.util.Log;

import com.baijiayun.brtm.context.BRTMError;

public class BRTMLogger {
    private static final String TAG = "BRTMCore";
    /**
     * Process-wide and false by default, so nothing is logged until a caller sets it.
     */
    public static boolean enableLog = false;

    private int logLevel = 0;

    public static void d(String TAG, String message) {
        if (enableLog) {
            Log.d(TAG, message);
        }
    }

    public static void e(String TAG, String message) {
        if (enableLog) {
            Log.e(TAG, message);
        }
    }

    public static void v(String message) {
        v(TAG, message);
    }

    public static void w(String TAG, String message) {
        if (enableLog) {
            Log.w(TAG, message);
        }
    }

    public static void v(String TAG, String message) {
        if (enableLog) {
            Log.v(TAG, message);
        }
    }

    public static void d(String message) {
        d(TAG, message);
    }

    public static void e(String message) {
        e(TAG, message);
    }

    public static void w(String message) {
        w(TAG, message);
    }

    /**
     * Formats an error as its code followed by its message.
     */
    public static void e(BRTMError error) {
        e(TAG, "code=" + error.getCode() + ", errorMessage=" + error.getMessage());
    }
}
