/*
 * Holds the suspended state of AlarmScheduler2.fireDue between resumptions. Each resume stores the
 * incoming Result, marks label and re-enters fireDue with this same object as its continuation, so
 * fireDue's state lives in these fields across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package alarm

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

internal class CacheCleanContinuation(
    val cache: AlarmScheduler2,
    c: ContinuationImpl,
) : ContinuationImpl(c) {

    var result: Any? = null
    var label = 0
    var store: AlarmScheduler2? = null
    var continuation: Mutex? = null
    var startTime: Long = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as resumed.
        this.label = this.label or Integer.MIN_VALUE
        // The bound reference is started without a dispatcher hop and returns COROUTINE_SUSPENDED
        // or fireDue's finished value directly to the resumer.
        return cache::fireDue.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
    }
}
