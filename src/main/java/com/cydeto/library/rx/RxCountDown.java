/*
 * Builds a countdown in seconds from an RxJava interval and delivers it on the main thread.
 */
package com.cydeto.library.rx;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Counts down once a second on the main thread.
 */
public final class RxCountDown {

    private RxCountDown() {
    }

    /**
     * Emits the seconds left, from seconds down to 0, then completes.
     */
    public static Observable<Integer> countdown(int seconds) {
        // The first tick comes at once, so take(seconds + 1) gives 3, 2, 1, 0 for 3 and ends after
        // three seconds.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(passed -> seconds - passed.intValue())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
