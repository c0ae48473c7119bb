// Stand-in for Toaster (com.hjq.toast), which Maven does not serve: the members this app calls.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows one android.widget.Toast at a time, from any thread. */
public final class Toaster {

    private static Application application;
    private static Toast toast;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void cancel() {
        post(() -> {
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
        });
    }

    /** A new text replaces the toast still on screen. */
    private static void show(CharSequence text, int duration) {
        post(() -> {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(application, text, duration);
            toast.show();
        });
    }

    private static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
