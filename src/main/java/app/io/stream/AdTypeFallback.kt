package app.io.stream

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * A timeout that the watchdog thread ([CleanupThread]) watches: queued after [head] by [timeoutAt],
 * it gets [timedOut] once that time passes.
 */
open class AdTypeFallback {
    /** When this node times out, in System.nanoTime() terms. */
    @JvmField
    var timeoutAt = 0L

    @JvmField
    var next: AdTypeFallback? = null

    /** 0 idle, 2 timed out (set when the watchdog takes it off the queue). */
    @JvmField
    var state = 0

    /** The deadline set on this timeout, in System.nanoTime() terms. */
    @JvmField
    var deadlineNanoTime = 0L

    open fun defaultDeadline(): Long = deadlineNanoTime

    /** Called on the watchdog thread when the timeout passes. */
    open fun timedOut() {
    }

    companion object {
        @JvmField
        val lock = ReentrantLock()

        @JvmField
        val condition: Condition = lock.newCondition()

        /** The queue's head sentinel; null while no watchdog thread runs. */
        @JvmField
        var head: AdTypeFallback? = null

        /** How long the watchdog waits on an empty queue before it stops. */
        @JvmField
        val IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60)

        @JvmField
        val IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS)
    }
}
