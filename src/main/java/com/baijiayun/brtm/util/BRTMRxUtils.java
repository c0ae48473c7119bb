/*
 * Small RxJava and Android helpers: a null check, a main-thread assertion, an Observable of a
 * view's click events, and disposal and error delivery that do nothing on a disposed target.
 * clicks depends on the main-thread check inside its subscribe.
 */
package com.baijiayun.brtm.util;

import android.os.Looper;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

public class BRTMRxUtils {
    public static <T> T checkNotNull(T obj, String msg) {
        if (obj == null) {
            throw new NullPointerException(msg);
        } else {
            return obj;
        }
    }

    public static void checkUiThread() {
        // The current thread is the main thread only when its Looper is the main Looper.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread. Was: " + Thread.currentThread());
        }
    }

    /**
     * Emits the view's id on each click. Observable.create catches the exception from a
     * subscription made off the main thread and delivers it to the subscriber as onError.
     */
    public static Observable<Integer> clicks(View view) {
        checkNotNull(view, "view == null");
        return Observable.create(new ViewClickOnSubscribe(view));
    }

    public static class ViewClickOnSubscribe implements ObservableOnSubscribe<Integer> {
        public final View view;

        public ViewClickOnSubscribe(View view) {
            this.view = view;
        }

        @Override
        public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
            checkUiThread();

            View.OnClickListener listener = v -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(view.getId());
                }
            };
            // This replaces any click listener the view already had. On disposal the listener is
            // cleared outright, not restored.
            view.setOnClickListener(listener);
            emitter.setCancellable(() -> view.setOnClickListener(null));
        }
    }

    public static void dispose(Disposable disposable) {
        // Safe to call with null or with an already disposed handle, so repeated cleanup calls are
        // harmless.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static void onError(ObservableEmitter observableEmitter, Throwable throwable) {
        // Skipping disposed emitters keeps the error from being routed to RxJava's global error
        // handler.
        if (!observableEmitter.isDisposed()) {
            observableEmitter.onError(throwable);
        }
    }
}
