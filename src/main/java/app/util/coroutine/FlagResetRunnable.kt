package app.util.coroutine

import androidx.compose.runtime.f0_2

class FlagResetRunnable(
    private val controller: CaptureController,
    private val onComplete: Runnable,
) {
    suspend fun run() {
        val tracker = controller.tracker
        tracker.addSuspending(0f - tracker.accumulated)
        (controller.flagHolder.state as f0_2).value = false
        onComplete.run()
    }
}
