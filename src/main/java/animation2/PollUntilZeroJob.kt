/*
 * Loops forever: hands both states to else__2.else__3, calls onTimeout when finishedState reads
 * zero, then suspends before the next round.
 */
package animation2

import androidx.compose.runtime.MutableState
import androidx.work.impl.model.else__2
import app.coroutines.CoroutineDelay

class PollUntilZeroJob(
    private val onTimeout: () -> Unit,
    private val timeMillis: MutableState<Long>,
    private val finishedState: MutableState<Int>,
) {
    // Re-checks the state every 100 ms until the coroutine is cancelled.
    suspend fun run() {
        while (true) {
            else__2.else__3(timeMillis, finishedState)
            if (finishedState.value == 0) {
                // The loop does not exit here, so onTimeout runs again on each later round where
                // the value is still zero.
                onTimeout()
            }
            CoroutineDelay.delay(100L)
        }
    }
}
