/*
 * Holds observable player state: a size state seeded from the player's current video dimensions
 * and a visibility state that starts true. observeState passes the player and an ActionHandler
 * built with this holder and code 6 to if__4. computeAspectSize derives the display size from the
 * video width, height and pixel ratio.
 */
package app.player

import alarm.ActionHandler
import androidx.compose.runtime.throws__3
import androidx.media3.common.case_
import androidx.media3.common.if__4
import androidx.media3.exoplayer.abstract__2
import geometry.PackedSize
import sizing.CursorUtil

internal class PlayerStateHolder(val player: case_) {

    val sizeState = throws__3(computeAspectSize(player))

    val visibleState = throws__3(true)

    var pendingResult: Any? = null

    suspend fun observeState() {
        if__4(player, ActionHandler(this, 6))
    }

    companion object {

        // Video size corrected by the pixel aspect ratio; null while either side is zero.
        fun computeAspectSize(player: case_): PackedSize? {
            // The cast throws ClassCastException when the player is not an abstract__2.
            val exoPlayer = player as abstract__2
            exoPlayer.finally__3()
            val width = exoPlayer.l.if__4.toFloat()
            exoPlayer.finally__3()
            var size = CursorUtil.sizeOf(width, exoPlayer.l.for__3.toFloat())
            if (size.width == 0f || size.height == 0f) return null

            exoPlayer.finally__3()
            val pixelWidthHeightRatio = exoPlayer.l.new__3
            val d: Double = pixelWidthHeightRatio.toDouble()
            // Example: 1920×1080 with ratio 0.5 becomes 960×1080, and with ratio 2 becomes
            // 1920×540; ratio 1 leaves it unchanged.
            if (d < 1.0) {
                size = size.copy(width = size.width * pixelWidthHeightRatio)
            } else if (d > 1.0) {
                size = size.copy(height = size.height / pixelWidthHeightRatio)
            }
            return size
        }
    }
}
