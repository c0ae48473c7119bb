package com.cydeto.library.utils;

/**
 * Small helpers of the screens.
 */
public final class SundryUtils {

    private SundryUtils() {
    }

    /**
     * The colour a fraction of the way from startColor to endColor, channel by channel (alpha
     * included): 0 gives startColor, 1 endColor.
     */
    public static int getCurrentColor(float fraction, int startColor, int endColor) {
        int color = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int start = (startColor >>> shift) & 0xff;
            int end = (endColor >>> shift) & 0xff;
            color |= (start + Math.round((end - start) * fraction)) << shift;
        }
        return color;
    }
}
