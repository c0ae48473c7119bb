/*
 * Grabs a frame from a video file and blends two ARGB colours.
 */
package com.cydeto.library.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Small helpers of the screens.
 */
public final class SundryUtils {

    private SundryUtils() {
    }

    /**
     * The first frame of the video at this path, for a cover, or null when it cannot be read.
     */
    public static Bitmap getVideoThumb(String path) {
        // close declares IOException, so try-with-resources needs that catch.
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            // A bad path makes setDataSource throw IllegalArgumentException, which the
            // RuntimeException catch turns into null.
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException | IOException e) {
            return null;
        }
    }

    /**
     * The colour a fraction of the way from startColor to endColor, channel by channel (alpha
     * included): 0 gives startColor, 1 endColor.
     */
    public static int getCurrentColor(float fraction, int startColor, int endColor) {
        int color = 0;
        // Shifts 0, 8, 16 and 24 take blue, green, red and alpha in turn.
        for (int shift = 0; shift < 32; shift += 8) {
            int start = (startColor >>> shift) & 0xff;
            int end = (endColor >>> shift) & 0xff;
            // Halfway from 0x00 to 0xff gives 0 + round(127.5) = 128; fraction is not clamped to
            // 0..1.
            color |= (start + Math.round((end - start) * fraction)) << shift;
        }
        return color;
    }
}
