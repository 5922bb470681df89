/*
 * Pushes a deadline held in endTimeState forward by durationMillis, then runs PollUntilZeroJob
 * with onFinished inside CoroutineStartOptions.instance, so run stays suspended while polling
 * continues.
 */
package animation2

import androidx.compose.runtime.MutableState
import android.os.SystemClock
import androidx.work.impl.model.else__2
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherProvider
import coroutinescope.CoroutineStartOptions
import kotlin.math.max

class ScheduleDelayJob(
    private val durationMillis: Long,
    private val endTimeState: MutableState<Long>,
    private val runningState: MutableState<Int>,
    private val onFinished: () -> Unit,
) {
    suspend fun run() {
        val currentMax = endTimeState.value
        val uptime = SystemClock.uptimeMillis()
        // Extending from the later of the stored end and now: stored 5000, uptime 3000, duration
        // 1000 gives 6000; stored 2000 gives 4000.
        val maxTime = max(currentMax, uptime)
        val newEndTime = maxTime + durationMillis

        endTimeState.value = newEndTime

        else__2.else__3(endTimeState, runningState)
        val dispatcher = DispatcherProvider.dispatcher
        val context = CoroutineStartOptions.instance
        // withContext waits for the block, and the poll loop only ends through cancellation.
        CoroutineLauncher.withContext(context) {
            PollUntilZeroJob(onFinished, endTimeState, runningState).run()
        }
    }
}
