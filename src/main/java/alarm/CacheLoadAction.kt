/*
 * Keeps a deadline so AlarmScheduler2.showAlarm can be called with it later.
 */
package alarm

class CacheLoadAction(
    private val cache: AlarmScheduler2,
    private val deadlineAt: Long,
) {
    suspend fun load() {
        cache.showAlarm(deadlineAt)
    }
}
