package animation2

import androidx.compose.runtime.n_2
import android.os.SystemClock
import androidx.work.impl.model.else__2
import coroutine.CoroutineLauncher
import coroutine.DispatcherProvider
import dispatch.CoroutineStartOptions
import kotlin.math.max

class ScheduleDelayJob(
    private val durationMillis: Long,
    private val endTimeState: n_2<Long>,
    private val runningState: n_2<Int>,
    private val onFinished: () -> Unit,
) {
    suspend fun run() {
        val currentMax = endTimeState.value
        val uptime = SystemClock.uptimeMillis()
        val maxTime = max(currentMax, uptime)
        val newEndTime = maxTime + durationMillis

        endTimeState.value = newEndTime

        else__2.else__3(endTimeState, runningState)
        val dispatcher = DispatcherProvider.dispatcher
        val context = CoroutineStartOptions.context
        CoroutineLauncher.withContext(context) {
            PollUntilZeroJob(onFinished, endTimeState, runningState).run()
        }
    }
}
