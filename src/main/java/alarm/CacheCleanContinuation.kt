@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package alarm

import kotlin.coroutines.jvm.internal.ContinuationImpl
import sync.MutexHolder

class CacheCleanContinuation(
    val cache: AlarmScheduler2,
    c: ContinuationImpl,
) : ContinuationImpl(c) {

    var result: Any? = null
    var label = 0
    var store: AlarmScheduler2? = null
    var continuation: MutexHolder? = null
    var startTime: Long = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as resumed.
        this.label = this.label or Integer.MIN_VALUE
        return cache.fireDue(this)
    }
}
