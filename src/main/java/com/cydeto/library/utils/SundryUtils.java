package com.cydeto.library.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Small helpers with no better home.
 */
public final class SundryUtils {

    private SundryUtils() {
    }

    /**
     * The first frame of the video at this path, for a cover, or null when it cannot be read.
     */
    public static Bitmap getVideoThumb(String path) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException | IOException e) {
            return null;
        }
    }
}
