/*
 * Prefetches the image for one result index: on the IO dispatcher it looks the item up in the
 * loader's repository and enqueues a cached image request with no callbacks.
 */
package app.prefetch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPageAction(
    private val loader: PageLoader,
    private val index: Int
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // A null lookup ends the action without enqueuing anything; a found item must have a
            // non-null uri.
            val media = loader.repository.lookupResult(index)
                ?: return@withContext

            withContext(Dispatchers.IO) {
                ImageRequestTask(
                    loader = loader,
                    data = media.uri!!,
                    listenerStart = null,
                    listenerSuccess = null,
                    listenerError = null
                ).invoke()
            }
        }
    }
}
