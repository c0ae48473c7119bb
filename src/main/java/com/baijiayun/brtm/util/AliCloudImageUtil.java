/*
 * Appends a resize instruction to a storage image URL as a query parameter.
 */
package com.baijiayun.brtm.util;

import android.text.TextUtils;

/**
 * Image URLs of the object storage, which resizes an image on request through x-oss-process.
 */
public class AliCloudImageUtil {

    /**
     * The URL of the image resized with the given mode (such as "m_lfit": fit inside) to at most
     * width by height. Empty URLs and URLs that already ask for processing are left as they are.
     */
    public static String getScaledUrl(String url, String mode, int width, int height) {
        if (TextUtils.isEmpty(url) || url.contains("x-oss-process=")) {
            return url;
        }
        // For "a.jpg?v=1", "m_lfit", 200 and 100 the result is
        // "a.jpg?v=1&x-oss-process=image/resize,m_lfit,w_200,h_100"; without a ? the parameter
        // starts the query.
        String process = "x-oss-process=image/resize," + mode + ",w_" + width + ",h_" + height;
        return url + (url.contains("?") ? "&" : "?") + process;
    }
}
