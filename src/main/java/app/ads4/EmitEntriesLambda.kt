package app.ads4

import app.sentinel.SentinelThird
import app.sentinel.StatusHolder
import kotlinx.coroutines.CoroutineScope

class EmitEntriesLambda(
    private val startIndex: Int,
    private val initialKey: String,
    private val cache: NativeAdLoader,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        cache.lock.lock(null)
        try {
            // Mark the entry with this code active, or add it if missing
            val existing = cache.items.find { it.code == startIndex }
            if (existing != null) {
                existing.active = true
            } else {
                cache.items.add(StatusHolder(startIndex, initialKey, true, SentinelThird.INSTANCE))
            }
            if (cache.items.size > 1) {
                cache.items.sortWith(compareBy { it.code })
            }
            // Publish a snapshot of copies so collectors never see later mutations
            val entries = ArrayList<StatusHolder>()
            val iterator = cache.items.iterator()
            while (iterator.hasNext()) {
                entries.add(iterator.next().copy())
            }
            cache.itemsFlow.emit(entries)
        } finally {
            cache.lock.unlock(null)
        }
    }
}
