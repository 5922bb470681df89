package alarm

import kotlinx.coroutines.sync.withLock

/**
 * Passes [timeout] to [AlarmScheduler2.alarmCallback] while holding
 * [AlarmScheduler2.mutex].
 */
class TimedInvokeLambda(
    val cache: AlarmScheduler2,
    val timeout: Long,
) {
    suspend operator fun invoke() {
        cache.mutex.withLock {
            cache.alarmCallback(timeout)
        }
    }
}
