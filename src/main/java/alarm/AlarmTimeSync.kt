/*
 * Under the scheduler's mutex, removes the alarm stored for startMillis and fires the callback for
 * each scheduled id whose time equals today at that alarm's hour and minute.
 */
package alarm

import android.icu.util.Calendar
import kotlinx.coroutines.sync.withLock

class AlarmTimeSync(
    private val repository: AlarmScheduler2,
    private val startMillis: Long
) {
    suspend fun run() {
        repository.mutex.withLock {
            // A null result returns early; withLock still releases the mutex.
            val item = repository.repository.deleteAlarm(startMillis)
                ?: return
            // Example: an item at 7:30 gives today 07:30:00.000, so a queue entry for tomorrow at
            // 07:30 does not match.
            val calendar = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
                set(Calendar.HOUR_OF_DAY, item.hour)
                set(Calendar.MINUTE, item.minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val comparisons: Map<Long, Boolean> =
                repository.scheduledTimes.mapValues { it.value == calendar.timeInMillis }
            comparisons.filterValues { it }.keys.forEach { id -> repository.alarmCallback(id) }
        }
    }
}
