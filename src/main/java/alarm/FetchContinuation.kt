/*
 * Keeps a suspended loadScheduled call's step number, last result, owner and mutex.
 */
package alarm

import kotlinx.coroutines.sync.Mutex

/**
 * Continuation of [AlarmScheduler2.loadScheduled].
 */
class FetchContinuation(
    val cache: AlarmScheduler2,
) {
    var resumeState = 0
    var result: Any? = null
    var owner: AlarmScheduler2? = null
    var fetcher: Mutex? = null

    /**
     * Re-enters loadScheduled, which takes no arguments.
     */
    suspend fun resume(): Any? = cache.loadScheduled()
}
