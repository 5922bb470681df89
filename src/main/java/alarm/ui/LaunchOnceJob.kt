/*
 * On its first run, starts StateCollector in the caller's scope without waiting for it. Every run,
 * including the first, then executes CacheLoadLambda for the owner's adapter on the IO dispatcher.
 */
package alarm.ui

import app.chat.session.CacheLoadLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LaunchOnceJob(private val owner: ModelListFragment) {

    suspend fun run(scope: CoroutineScope) {
        // getAndSet returns the old value and stores false, so only a run that still sees true
        // launches the collector.
        if (owner.isFirstResume.getAndSet(false)) {
            scope.launch { StateCollector(owner).run() }
        }

        withContext(Dispatchers.IO, CacheLoadLambda(owner.adapter))
    }
}
