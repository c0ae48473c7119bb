// Stand-in for RxLife (com.rxjava.rxlife.RxLife, RxJava3 flavour), which Maven does not serve: the
// members this app calls.
package com.rxjava.rxlife

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableConverter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

object RxLife {

    /**
     * For Observable.to(...): delivers on the main thread and disposes the subscription when
     * [owner] reaches ON_DESTROY.
     */
    @JvmStatic
    fun <T : Any> toMain(owner: LifecycleOwner): ObservableConverter<T, ObservableLife<T>> =
        ObservableConverter { upstream -> ObservableLife(upstream.observeOn(AndroidSchedulers.mainThread()), owner) }
}

/** An Observable bound to a lifecycle; subscribe on the main thread. */
class ObservableLife<T : Any> internal constructor(
    private val upstream: Observable<T>,
    private val owner: LifecycleOwner,
) {

    fun subscribe(onNext: Consumer<in T>): Disposable = bind { it.subscribe(onNext) }

    fun subscribe(onNext: Consumer<in T>, onError: Consumer<in Throwable>): Disposable =
        bind { it.subscribe(onNext, onError) }

    private fun bind(subscribe: (Observable<T>) -> Disposable): Disposable {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return Disposable.disposed()
        val observer = DisposeOnDestroy(lifecycle)
        // Termination arrives on the main thread, where the observer may be removed.
        observer.disposable = subscribe(upstream.doOnTerminate { lifecycle.removeObserver(observer) })
        lifecycle.addObserver(observer)
        return observer.disposable
    }

    private class DisposeOnDestroy(private val lifecycle: Lifecycle) : LifecycleEventObserver {
        lateinit var disposable: Disposable

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                lifecycle.removeObserver(this)
                disposable.dispose()
            }
        }
    }
}
