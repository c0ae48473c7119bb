/*
 * A thin factory that fixes BUFFER as the backpressure strategy; that buffer is unbounded, so a
 * subscriber that never catches up keeps growing it.
 */
package com.baijiayun.brtm.util;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;

/**
 * Flowable of a WebSocket response emitter; messages a slow subscriber has not taken yet are
 * buffered, none are dropped.
 */
public class BRTMFlowable {

    public static <T> Flowable<T> create(FlowableOnSubscribe<T> source) {
        return Flowable.create(source, BackpressureStrategy.BUFFER);
    }
}
