/*
 * Holds a single value and pushes it to registered listeners whenever setParameter replaces it.
 * Listeners are stored in a lazily created concurrent queue. newObservableOfParameterChanged turns
 * the same listener mechanism into a Flowable: subscribing registers a listener that forwards to
 * the emitter, and cancelling unregisters it. Subscribers receive only changes made after they
 * subscribe, not the value already held.
 */
package com.baijiayun.brtm.util;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 参考kvo的机制生成
 */

public class BRTMKVOSubject<T> {
    /**
     * Public, so a direct assignment behaves like setParameterWithoutNotify and no listener is
     * called.
     */
    public T parameter;

    /**
     * Null until the first registration. A concurrent queue lets listeners be added or removed
     * while a notification is iterating it.
     */
    private ConcurrentLinkedQueue<OnParameterChangedListener<T>> mParameterChangedListeners;
    private Disposable disposableOfParameterChange;

    public BRTMKVOSubject() {
        this(null);
    }

    public interface OnParameterChangedListener<T> {
        void onParameterChanged(T parameter);
    }

    public BRTMKVOSubject(T parameter) {
        this.parameter = parameter;
    }

    public T getParameter() {
        return parameter;
    }

    public Flowable<T> newObservableOfParameterChanged() {
        // With LATEST backpressure, a slow subscriber skips intermediate values and sees only the
        // newest pending one.
        return Flowable.create(new LPKVOFlowableOnSubscribe<T>(this), BackpressureStrategy.LATEST);
    }

    public void notifyParameterChanged() {
        // Iteration runs synchronously on the calling thread. Each listener reads getParameter at
        // its own call, so it sees the value current at that moment.
        if (mParameterChangedListeners != null && mParameterChangedListeners.size() > 0) {
            disposableOfParameterChange = Flowable.fromIterable(mParameterChangedListeners).subscribe(integerOnParameterChangedListener -> {
                integerOnParameterChangedListener.onParameterChanged(getParameter());
                BRTMRxUtils.dispose(disposableOfParameterChange);
            });
        }
    }

    public void registerParameterChangedListener(OnParameterChangedListener<T> onParameterChangedListener) {
        if (mParameterChangedListeners == null) {
            mParameterChangedListeners = new ConcurrentLinkedQueue<>();
        }
        if (onParameterChangedListener != null) {
            mParameterChangedListeners.add(onParameterChangedListener);
        }
    }

    public void setParameter(T parameter) {
        this.parameter = parameter;
        notifyParameterChanged();
    }

    public void setParameterWithoutNotify(T parameter) {
        this.parameter = parameter;
    }

    public void unregisterParameterChangedListener(OnParameterChangedListener<T> onParameterChangedListener) {
        if (mParameterChangedListeners != null) {
            mParameterChangedListeners.remove(onParameterChangedListener);
        }
    }

    public static class LPKVOFlowableOnSubscribe<T> implements FlowableOnSubscribe<T> {

        /**
         * A weak reference means an active subscription does not keep the subject reachable. If
         * the subject is already collected at subscribe time, the Flowable never emits or
         * completes.
         */
        public WeakReference<BRTMKVOSubject> mParameter;

        public LPKVOFlowableOnSubscribe(BRTMKVOSubject parameter) {
            this.mParameter = new WeakReference<>(parameter);
        }

        @Override
        public void subscribe(FlowableEmitter<T> emitter) throws Exception {
            BRTMKVOSubject monitorParameter = mParameter.get();
            if (monitorParameter == null) {
                return;
            }

            // The cancel action captures this same instance, so unregistering removes exactly the
            // listener added here.
            OnParameterChangedListener<T> onParameterChangedListener = emitter::onNext;
            monitorParameter.registerParameterChangedListener(onParameterChangedListener);
            emitter.setCancellable(() -> {
                if (mParameter == null) {
                    return;
                }
                BRTMKVOSubject monitorParameter1 = mParameter.get();
                if (monitorParameter1 == null) {
                    return;
                }
                monitorParameter1.unregisterParameterChangedListener(onParameterChangedListener);
            });
        }
    }
}
