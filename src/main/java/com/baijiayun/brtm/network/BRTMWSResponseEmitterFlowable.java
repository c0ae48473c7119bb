/*
 * Flowable counterpart of the observable response emitter. All subscriptions share one emitter
 * list, and each registers a listener under the response key that passes models and errors to
 * every listed emitter. Cancelling removes the emitter and unregisters the key once no emitters
 * remain.
 */
package com.baijiayun.brtm.network;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.ArrayList;

public class BRTMWSResponseEmitterFlowable<T> implements FlowableOnSubscribe<T> {

    private BRTMWSServer server;
    private String responseKey;
    private boolean supportSmallBlackboard;
    private Class<T> clazz;
    /**
     * A plain ArrayList, guarded by synchronizing on itself; deliveries iterate over a snapshot.
     */
    private ArrayList<FlowableEmitter<T>> flowableEmitterList;

    public BRTMWSResponseEmitterFlowable(BRTMWSServer server, Class<T> clazz,
                                         String responseKey) {
        this(server, clazz, responseKey, false);
    }

    public BRTMWSResponseEmitterFlowable(BRTMWSServer server, Class<T> clazz,
                                         String responseKey,
                                         boolean supportSmallBlackboard) {
        this.server = server;
        this.responseKey = responseKey;
        this.clazz = clazz;
        this.supportSmallBlackboard = supportSmallBlackboard;
        this.flowableEmitterList = new ArrayList<>();
    }

    @Override
    public void subscribe(FlowableEmitter<T> e) throws Exception {
        // Adds happen under the list lock because the list is a plain ArrayList shared by all
        // subscriptions of this emitter source.
        synchronized (flowableEmitterList) {
            flowableEmitterList.add(e);
        }

        BRTMWSServer.OnResponseModelListener<T> onResponseModelListener = new BRTMWSServer.OnResponseModelListener<T>() {
            @Override
            public void onError(Exception error) {
                // Each delivery copies the list first, so a subscriber that cancels during onNext
                // or onError can change the list without breaking this loop, and callbacks run
                // without holding the lock.
                for (FlowableEmitter<T> observableEmitter : snapshotEmitters()) {
                    observableEmitter.onError(error);
                }
            }

            @Override
            public void onResponseModel(T model) {
                for (FlowableEmitter<T> observableEmitter : snapshotEmitters()) {
                    observableEmitter.onNext(model);
                }
            }
        };

        server.registerResponseListenerAndModel(clazz, onResponseModelListener, responseKey);
        if (supportSmallBlackboard) {
            // The s_-prefixed key is registered only when the small-blackboard flag is set.
            server.registerResponseListenerAndModel(clazz, onResponseModelListener, "s_" + responseKey);
        }

        e.setCancellable(() -> {
            e.onComplete();
            // Removal and the emptiness check happen under one lock, so the list cannot change
            // between them.
            synchronized (flowableEmitterList) {
                flowableEmitterList.remove(e);
                if (flowableEmitterList.isEmpty()) {
                    server.unregisterResponseListener(responseKey);
                    if (supportSmallBlackboard) {
                        server.unregisterResponseListener("s_" + responseKey);
                    }
                }
            }
        });
    }

    /**
     * Returns a copy taken under the lock; later changes to the list do not affect it.
     */
    private ArrayList<FlowableEmitter<T>> snapshotEmitters() {
        synchronized (flowableEmitterList) {
            return new ArrayList<>(flowableEmitterList);
        }
    }

}
