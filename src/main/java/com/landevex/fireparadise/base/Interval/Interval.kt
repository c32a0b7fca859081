package com.landevex.fireparadise.base.Interval

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * Ticker on the main thread. The count starts at [start] and goes up by one every period of one
 * [timeUnit]; each value is handed to the [subscribe] blocks, the first one after
 * [initialDelay] units. When the count reaches [end] the [finish] blocks get it and the ticker
 * stops. An [end] of -1 never ends, so such a ticker runs until [stop] or [cancel].
 *
 * Callers: `Interval(60L, timeUnit = SECONDS)` runs 0..60 then finishes; `Interval(-1L, 0L)`
 * counts seconds from 0 without end; `Interval(-1L, callTime, 0)` counts on from callTime.
 */
open class Interval @JvmOverloads constructor(
    private val end: Long,
    private val start: Long = 0L,
    private val initialDelay: Long = 0L,
    private val timeUnit: TimeUnit = TimeUnit.SECONDS
) {

    constructor(end: Long, start: Long, timeUnit: TimeUnit) : this(end, start, 0L, timeUnit)

    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = ArrayList<Interval.(Long) -> Any?>()
    private val finishers = ArrayList<Interval.(Long) -> Any?>()
    private var count = start

    var state: IntervalStatus = IntervalStatus.STATE_IDLE
        private set

    private val tick = object : Runnable {
        override fun run() {
            if (state != IntervalStatus.STATE_ACTIVE) return
            val value = count
            subscribers.toList().forEach { it(this@Interval, value) }
            if (end >= 0 && value >= end) {
                state = IntervalStatus.STATE_IDLE
                finishers.toList().forEach { it(this@Interval, value) }
                return
            }
            count++
            handler.postDelayed(this, timeUnit.toMillis(1))
        }
    }

    /** Adds a block that gets every count. */
    fun subscribe(block: Interval.(Long) -> Any?): Interval {
        subscribers.add(block)
        return this
    }

    /** Adds a block that gets the last count once [end] is reached. */
    fun finish(block: Interval.(Long) -> Any?): Interval {
        finishers.add(block)
        return this
    }

    /** Starts counting from [start]; a ticker that is already running is left as it is. */
    fun start(): Interval {
        if (state == IntervalStatus.STATE_ACTIVE) return this
        state = IntervalStatus.STATE_ACTIVE
        count = start
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, timeUnit.toMillis(initialDelay))
        return this
    }

    /** Stops counting; the finish blocks are not called. */
    fun stop() {
        state = IntervalStatus.STATE_IDLE
        handler.removeCallbacks(tick)
    }

    /** Stops counting and forgets the blocks. */
    fun cancel() {
        stop()
        subscribers.clear()
        finishers.clear()
    }
}
