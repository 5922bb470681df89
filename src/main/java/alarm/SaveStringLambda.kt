package alarm

import app.compose.state.Timecode
import app.settings.CacheStore
import kotlinx.coroutines.CoroutineScope

/**
 * Stores [value] when it differs from the saved one, then recomputes the
 * next trigger of every alarm in the repository.
 */
class SaveStringLambda(
    val value: String,
    val fetcher: AlarmScheduler,
) : suspend (CoroutineScope) -> Unit {
    /** The form the sync adapter starts as a coroutine block (its last argument is unused). */
    constructor(value: String, fetcher: AlarmScheduler, completion: Any?) : this(value, fetcher)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val store = CacheStore.store
        val previous = store.decodeString(CacheStore.queueCounterKey) ?: ""
        if (previous == value) return
        store.encode(CacheStore.queueCounterKey, value)
        val alarms = fetcher.repository.loadAll()
        alarms.map { fetcher.computeNextTrigger(Timecode(it)) }
    }
}
