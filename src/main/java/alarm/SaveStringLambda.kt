package alarm

import app.compose.state.Timecode
import app.settings.CacheStore

/**
 * Stores [value] when it differs from the saved one, then recomputes the
 * next trigger of every alarm in the repository.
 */
class SaveStringLambda(
    val value: String,
    val fetcher: AlarmScheduler,
) {
    suspend operator fun invoke() {
        val store = CacheStore.store
        val previous = store.decodeString(CacheStore.queueCounterKey) ?: ""
        if (previous == value) return
        store.encode(CacheStore.queueCounterKey, value)
        val alarms = fetcher.repository.loadAll()
        alarms.map { fetcher.computeNextTrigger(Timecode(it)) }
    }
}
