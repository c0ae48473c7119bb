// Stand-in for drake Interval (com.drake.interval), which Maven does not serve: the members this app calls.
package com.drake.interval

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

/**
 * A ticker on the main thread that counts from [start] to [end] by one each [period] [unit],
 * down when start > end. start() gives the first value at once and each next one a period later;
 * the finish block runs one period after the [end] value, so each value is shown for one period.
 * Interval(1, 1, SECONDS, 60) thus gives 60, 59, ... 1 (the seconds left) and finishes after 60 s.
 */
open class Interval @JvmOverloads constructor(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0
) {

    private val handler = Handler(Looper.getMainLooper())
    private val step = if (start > end) -1 else 1
    private var onTick: (Interval.(Long) -> Unit)? = null
    private var onFinish: (Interval.(Long) -> Unit)? = null

    /** The value last given to the subscribe block. */
    var count = start
        private set

    private var next = start

    private val tick = object : Runnable {
        override fun run() {
            count = next
            onTick?.invoke(this@Interval, count)
            if (count == end) {
                handler.postDelayed(done, unit.toMillis(period))
            } else {
                next = count + step
                handler.postDelayed(this, unit.toMillis(period))
            }
        }
    }

    private val done = Runnable { onFinish?.invoke(this, count) }

    /** Runs on each tick with its value. */
    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        onTick = block
        return this
    }

    /** Runs once after the last tick, with the last value. */
    fun finish(block: Interval.(Long) -> Unit): Interval {
        onFinish = block
        return this
    }

    /** Cancels the ticker when [owner] reaches [event]. */
    fun life(owner: LifecycleOwner, event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): Interval {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, current ->
            if (current == event) cancel()
        })
        return this
    }

    /** Starts counting from [start] again, dropping a count in progress. */
    fun start(): Interval {
        cancel()
        next = start
        if (Looper.myLooper() == Looper.getMainLooper()) tick.run() else handler.post(tick)
        return this
    }

    /** Stops the ticks; the finish block does not run. */
    fun cancel() {
        handler.removeCallbacksAndMessages(null)
    }
}
