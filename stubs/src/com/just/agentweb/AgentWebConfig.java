// Stand-in for AgentWeb (com.just.agentweb.AgentWebConfig), which Maven does not serve: the members
// this app calls.
package com.just.agentweb;

import android.content.Context;
import java.io.File;

public final class AgentWebConfig {

    private AgentWebConfig() {
    }

    /** The folder where the WebView keeps its disk cache, inside the app's cache folder. */
    public static String getCachePath(Context context) {
        return new File(context.getCacheDir(), "WebView").getAbsolutePath();
    }

    /** Deletes everything in the WebView's disk cache folder. */
    public static void clearDiskCache(Context context) {
        deleteContents(new File(getCachePath(context)));
    }

    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }
}
