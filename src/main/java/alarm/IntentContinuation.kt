/*
 * Keeps a suspended showAlarm call's step number, last result, intent, two specs and a delay.
 */
package alarm

import android.content.Intent
import model.StreamSpec

/**
 * Continuation of [AlarmScheduler2.showAlarm].
 */
class IntentContinuation(
    val cache: AlarmScheduler2,
) {
    var resumeState = 0
    var result: Any? = null
    var owner: AlarmScheduler2? = null
    var intent: Intent? = null
    var page: StreamSpec? = null
    var pendingPage: StreamSpec? = null
    var delayMillis: Long = 0L

    /**
     * Re-enters showAlarm with 0, not with the stored delayMillis.
     */
    suspend fun resume(): Any? = cache.showAlarm(0)
}
