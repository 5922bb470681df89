package app.chat2

import app.chat.model.MediaSource
import app.proxy.StringDecoder
import kotlinx.coroutines.sync.withLock

internal suspend fun cachedResult(
    owner: RoleChatRepository,
    cacheKey: Int
): MediaSource {
    owner.vipMutex
        .withLock {
            // The cached entry is read, but always replaced by a fresh lookup.
            if (owner.modelIconCache[cacheKey] != null) {
                owner.modelIconCache[cacheKey]
            }
            val cacheResult = owner.promptStore
                    .lookupResult(cacheKey)
            owner.modelIconCache.put(cacheKey, cacheResult)
        }
    return owner.modelIconCache[cacheKey]
        ?: MediaSource(owner.fileStore.modelsDir + StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
}

/** The block that runs [cachedResult] for [owner] and [cacheKey] on the dispatcher it is handed to. */
class CachedResultLambda(
    private val owner: RoleChatRepository,
    private val cacheKey: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> MediaSource {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): MediaSource = cachedResult(owner, cacheKey)
}
