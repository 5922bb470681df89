/*
 * Suspends while offsetting the controller's tracker, clears the holder's flag, then runs the
 * callback.
 */
package app.util.coroutine

import androidx.compose.runtime.MutableState

class FlagResetRunnable(
    private val controller: CaptureController,
    private val onComplete: Runnable,
) {
    suspend fun run() {
        val tracker = controller.tracker
        // Passes the negated total, e.g. accumulated 5f gives -5f.
        tracker.addSuspending(0f - tracker.accumulated)
        (controller.flagHolder.state as MutableState<Any?>).value = false
        onComplete.run()
    }
}
