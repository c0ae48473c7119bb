/*
 * A thin factory over Observable.create, which has no backpressure, so a slow subscriber gets no
 * buffering here.
 */
package com.baijiayun.brtm.util;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

/**
 * Observable of a WebSocket response emitter; each subscriber joins the emitter's fan-out.
 */
public class BRTMObservable {

    public static <T> Observable<T> create(ObservableOnSubscribe<T> source) {
        return Observable.create(source);
    }
}
