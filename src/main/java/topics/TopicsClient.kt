/*
 * Wraps a TopicsService chosen at runtime and exposes its fetch as a ListenableFuture. The
 * companion's create checks the SDK level and an extension version, builds the matching service,
 * and yields null when no branch applies or the classes cannot load. fetchTopics then runs the
 * service's fetch in a coroutine and converts the deferred result.
 */
package topics

import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import com.google.common.util.concurrent.ListenableFuture
import coroutines.DispatcherRegistry
import coroutines.async
import coroutines.createScope
import dispatchers.MainDispatcherHolder
import futures.asListenableFuture
import measurement.ManagerFactory
import topicsapi.ItemDiffCallback
import topicsapi.TopicsRequest
import topicsapi.TopicsService
import app.version.PrimaryVersionProvider
import app.version.SecondaryVersionProvider

/**
 * TopicsManager service wrapper
 * android.adservices.topics.TopicsManager
 *
 */
class TopicsClient(
    @JvmField val mTopicsManager: TopicsService
) {

    /**
     * Fetches topics asynchronously on the main dispatcher.
     *
     */
    fun fetchTopics(request: TopicsRequest): ListenableFuture<*> {
        val defaultDispatcher = DispatcherRegistry.default
        // Each call creates a new scope on MainDispatcherHolder.dispatcher and returns a future
        // for the async result of fetch.
        return createScope(MainDispatcherHolder.dispatcher).async {
            mTopicsManager.fetch(request)
        }.asListenableFuture()
    }

    companion object {
        /**
         * If the API is not available, this will return null.
         *
         */
        @JvmStatic
        fun create(context: Context): TopicsClient? {
            val sdkInt = Build.VERSION.SDK_INT
            // Branches are tried top to bottom and the first match wins. On SDK 33 or higher with
            // version 7, the check 7 >= 11 fails and 7 >= 5 matches, giving ItemDiffCallback with
            // 4, while version 4 gives 3. Versions below 4 fall through, and because the SDK 31/32
            // checks then read 0, the result is null.
            val manager: TopicsService? = when {
                (if (sdkInt >= 33) PrimaryVersionProvider.version else 0) >= 11 -> {
                    val manager: TopicsManager = context.getSystemService(TopicsManager::class.java)
                    ItemDiffCallback(manager, 2) // TM-Api33Ext11 Impl
                }
                (if (sdkInt >= 33) PrimaryVersionProvider.version else 0) >= 5 -> {
                    val manager: TopicsManager = context.getSystemService(TopicsManager::class.java)
                    ItemDiffCallback(manager, 4) // TM-Api33Ext5 impl
                }
                (if (sdkInt >= 33) PrimaryVersionProvider.version else 0) == 4 -> {
                    val manager: TopicsManager = context.getSystemService(TopicsManager::class.java)
                    ItemDiffCallback(manager, 3) // Api33Ext4 impl
                }
                (if (sdkInt == 31 || sdkInt == 32) SecondaryVersionProvider.version else 0) >= 11 -> {
                    val factory = ManagerFactory(context, 1)
                    // Classes missing at runtime mean the API is unavailable.
                    val result = try {
                        factory.invoke(context)
                    } catch (e: NoClassDefFoundError) {
                        val sdk = Build.VERSION.SDK_INT
                        if (sdk == 31 || sdk == 32) {
                            SecondaryVersionProvider.version
                        }
                        null
                    }
                    result as TopicsService? // TM-Api31Ext11 Impl
                }
                (if (sdkInt == 31 || sdkInt == 32) SecondaryVersionProvider.version else 0) >= 9 -> {
                    val factory = ManagerFactory(context, 2)
                    val result = try {
                        factory.invoke(context)
                    } catch (e: NoClassDefFoundError) {
                        val sdk = Build.VERSION.SDK_INT
                        if (sdk == 31 || sdk == 32) {
                            SecondaryVersionProvider.version
                        }
                        null
                    }
                    result as TopicsService? // TM-Api31Ext9 Impl
                }
                else -> null
            }
            // A null service from any branch, including a caught NoClassDefFoundError, makes
            // create return null instead of a client.
            return if (manager != null) TopicsClient(manager) else null
        }
    }
}
