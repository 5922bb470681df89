/*
 * Prefetches a page's background image by reading the entry for that index from CacheStore's model
 * background and enqueuing a cached image request in a coroutine that is launched and not awaited.
 */
package app.prefetch

import app.chat.session.ChatSession
import app.settings.CacheStore
import com.me.aichat.Hilt_MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PageLoader(
    val repository: ChatSession,
    val application: Hilt_MyApplication
) {
    val tag = PageLoader::class.java.simpleName

    fun prefetchPage(index: Int) {
        val begin = CacheStore.getModelBackground()[index]
        if (begin != null) {
            // GlobalScope ties the launch to no lifecycle, so prefetchPage returns at once and the
            // load runs on its own.
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    ImageRequestTask(this@PageLoader, begin, null, null, null)()
                }
            }
        }
    }
}
