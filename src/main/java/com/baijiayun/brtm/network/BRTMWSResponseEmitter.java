/*
 * Turns server responses of one message type into an Observable. Each subscription adds its
 * emitter to a shared list and registers a listener that passes every parsed model or error to all
 * emitters in that list. Cancelling completes and removes the emitter, and the listener is
 * unregistered once the list is empty.
 */
package com.baijiayun.brtm.network;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * WS 响应发射器，T 是返回值类型
 */
public class BRTMWSResponseEmitter<T> implements ObservableOnSubscribe<T> {

    private BRTMWSServer server;
    private String responseKey;
    /**
     * When set, the same listener is also registered under the response key with the prefix s_.
     */
    private boolean supportSmallBlackboard;
    private Class<T> clazz;
    /**
     * Copy-on-write, so delivery loops can run while subscribers are added or removed without
     * failing on a concurrent change.
     */
    private CopyOnWriteArrayList<ObservableEmitter<T>> observableEmitterList;

    public BRTMWSResponseEmitter(BRTMWSServer server, Class<T> clazz,
                                 String responseKey) {
        this(server, clazz, responseKey, false);
    }

    public BRTMWSResponseEmitter(BRTMWSServer server, Class<T> clazz,
                                 String responseKey,
                                 boolean supportSmallBlackboard) {
        this.server = server;
        this.responseKey = responseKey;
        this.clazz = clazz;
        this.supportSmallBlackboard = supportSmallBlackboard;
        this.observableEmitterList = new CopyOnWriteArrayList<>();
    }

    @Override
    public void subscribe(ObservableEmitter<T> e) {
        observableEmitterList.add(e);

        BRTMWSServer.OnResponseModelListener<T> onResponseModelListener = new BRTMWSServer.OnResponseModelListener<T>() {
            @Override
            public void onError(Exception error) {
                for (ObservableEmitter<T> observableEmitter : observableEmitterList) {
                    observableEmitter.onError(error);
                }
            }

            @Override
            public void onResponseModel(T model) {
                for (ObservableEmitter<T> observableEmitter : observableEmitterList) {
                    observableEmitter.onNext(model);
                }
            }
        };

        server.registerResponseListenerAndModel(clazz, onResponseModelListener, responseKey);
        if (supportSmallBlackboard) {
            server.registerResponseListenerAndModel(clazz, onResponseModelListener, "s_" + responseKey);
        }

        // Unregistering waits for the last subscriber, so cancelling one of two subscriptions
        // keeps responses flowing to the other.
        e.setCancellable(() -> {
            e.onComplete();
            observableEmitterList.remove(e);
            if (observableEmitterList.isEmpty()) {
                server.unregisterResponseListener(responseKey);
                if (supportSmallBlackboard) {
                    server.unregisterResponseListener("s_" + responseKey);
                }
            }
        });
    }

}
