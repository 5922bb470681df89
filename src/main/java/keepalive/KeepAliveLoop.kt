/*
 * Calls the job handler's fireDue about once per second, after an initial one-second wait, and
 * stops once the scope is no longer active.
 */
package keepalive

import com.me.aichat.awake.core.MyJobService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class KeepAliveLoop(
    private val service: MyJobService,
    private val scope: CoroutineScope,
) {
    suspend fun run() {
        if (!scope.isActive) return
        delay(1000L)
        while (true) {
            service.jobHandler.fireDue()
            if (!scope.isActive) break
            delay(1000L)
        }
    }
}
