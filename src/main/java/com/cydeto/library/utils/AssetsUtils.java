/*
 * Builds asset URIs for image loaders and reads asset files as UTF-8 text.
 */
package com.cydeto.library.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Files packed in the app's assets.
 */
public final class AssetsUtils {

    private AssetsUtils() {
    }

    /**
     * The URI under which Glide and Fresco load an asset, e.g. "faces/smile.gif".
     */
    public static String getAssetsSource(String path) {
        return "file:///android_asset/" + path;
    }

    /**
     * The asset's text (UTF-8), or null when it cannot be read.
     */
    public static String getString(String path, Context context) {
        // try-with-resources closes the stream whether reading succeeds or fails.
        try (InputStream in = context.getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing file and a failed read both give null, so callers cannot tell them apart.
            return null;
        }
    }
}
