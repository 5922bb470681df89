/*
 * Turns a scroll capture request into a controller call: the requested Rect's edges are copied
 * into CaptureBounds, and the result is converted back to a Rect for the consumer.
 */
package app.util.coroutine

import android.graphics.Rect
import android.view.ScrollCaptureSession
import app.util.geometry.CaptureBounds
import app.util.color.ColorUtils
import java.util.function.Consumer

class ScrollCaptureRegionLambda(
    private val controller: CaptureController,
    private val session: ScrollCaptureSession,
    private val captureRect: Rect,
    private val resultConsumer: Consumer<Rect>,
) {
    suspend fun run() {
        val bounds = CaptureBounds(
            captureRect.left,
            captureRect.top,
            captureRect.right,
            captureRect.bottom,
        )
        // Suspends until capture returns; if it throws, the consumer is never called.
        val result = controller.capture(session, bounds)
        resultConsumer.accept(ColorUtils.toRect(result))
    }
}
