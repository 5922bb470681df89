/*
 * Keeps a suspended scheduleAlarm call's step number, last result, and the values saved between
 * its steps.
 */
package alarm

import android.icu.util.Calendar
import kotlinx.coroutines.sync.Mutex
import model.StreamSpec

/**
 * Continuation of [AlarmScheduler2.scheduleAlarm].
 */
class CalendarContinuation(
    val cache: AlarmScheduler2,
) {
    var resumeState = 0
    var result: Any? = null
    var owner: AlarmScheduler2? = null
    var page: StreamSpec? = null
    var lock: Mutex? = null
    var calendar: Calendar? = null

    /**
     * Re-enters scheduleAlarm with null and false, not with the stored fields.
     */
    suspend fun resume(): Any? = cache.scheduleAlarm(null, false)
}
