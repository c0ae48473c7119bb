/*
 * Static helpers with no state: null-safe list and equality checks, view detachment, network type
 * lookup, file extension checks and context liveness. The three extension checks share
 * getExtension, which lowercases the text after the last dot, and each compares the result against
 * its own fixed list.
 */
package com.baijiayun.brtm.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class BRTMUtils {

    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png", "bmp", "gif", "webp");
    private static final List<String> ANIM_EXTENSIONS = Arrays.asList("ppt", "pptx");
    /**
     * gif and webp count as images but not as static documents, while ppt and pptx appear in both
     * the animated and the static lists.
     */
    private static final List<String> STATIC_EXTENSIONS = Arrays.asList("ppt", "pptx", "pdf", "doc", "docx",
            "jpg", "jpeg", "png", "bmp");

    /**
     * The network the device is on, as reported to the enter-room call.
     */
    public enum NetworkType {
        NONE(0),
        WIFI(1),
        MOBILE(2),
        OTHER(3);

        private final int type;

        NetworkType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Null-safe equality: two nulls are equal.
     */
    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void removeSelfFromParent(View view) {
        // Only a ViewGroup parent can remove a child; a null view or a detached one is left alone.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * The URL a request goes to; addresses are used as given.
     */
    public static String getTransFormUrl(String url) {
        return url;
    }

    public static NetworkType getNetworkType(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            // No active network, or one that is not yet connected, reports NONE.
            if (info == null || !info.isConnected()) {
                return NetworkType.NONE;
            }
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return NetworkType.WIFI;
                case ConnectivityManager.TYPE_MOBILE:
                    return NetworkType.MOBILE;
                // Ethernet, VPN and other transports fall into OTHER.
                default:
                    return NetworkType.OTHER;
            }
        } catch (SecurityException e) {
            return NetworkType.NONE;
        }
    }

    /**
     * Takes a file path, a file name or a bare extension such as "png".
     */
    public static boolean isImageFile(String pathOrExtension) {
        // "photo.PNG" and "png" both match, because with no dot getExtension uses the whole
        // string, lowercased.
        return IMAGE_EXTENSIONS.contains(getExtension(pathOrExtension));
    }

    public static boolean checkAnimFilePathValid(String path) {
        return ANIM_EXTENSIONS.contains(getExtension(path));
    }

    public static boolean checkStaticFilePathValid(String path) {
        return STATIC_EXTENSIONS.contains(getExtension(path));
    }

    /**
     * False for a null context or a finishing or destroyed activity, which can no longer load
     * images.
     */
    public static boolean checkContextValid(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    private static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        // lastIndexOf gives -1 without a dot, so substring(0) keeps the whole text; "a.b/file"
        // gives "b/file", which matches no list.
        int dot = path.lastIndexOf('.');
        return path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
