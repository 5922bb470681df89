package shimmer

import android.animation.ValueAnimator
import android.graphics.Color

/**
 * The settings of a shimmer: the highlight's colours, shape, size and direction and its animation
 * timing. [ShimmerDrawable] paints from them; [colors] and [positions] are the gradient's stops.
 */
class ShimmerConfig {
    @JvmField val positions = FloatArray(4)
    @JvmField val colors = IntArray(4)

    /** 0: left to right, 1: top to bottom, 2: right to left, 3: bottom to top. */
    @JvmField var direction = 0
    @JvmField var highlightColor = Color.WHITE
    @JvmField var baseColor = 0x4cffffff

    /** 0: linear, 1: radial. */
    @JvmField var shape = 0
    @JvmField var fixedWidth = 0
    @JvmField var fixedHeight = 0
    @JvmField var widthRatio = 1f
    @JvmField var heightRatio = 1f
    @JvmField var intensity = 0f
    @JvmField var dropoff = 0.5f
    @JvmField var tilt = 20f
    @JvmField var useHardwareLayer = true
    @JvmField var autoStart = true
    @JvmField var alphaShimmer = true
    @JvmField var repeatCount = ValueAnimator.INFINITE
    @JvmField var repeatMode = ValueAnimator.RESTART
    @JvmField var animationDuration = 1000L
    @JvmField var repeatDelay = 0L
    @JvmField var startDelay = 0L

    fun width(boundsWidth: Int): Int =
        if (fixedWidth > 0) fixedWidth else Math.round(widthRatio * boundsWidth)

    fun height(boundsHeight: Int): Int =
        if (fixedHeight > 0) fixedHeight else Math.round(heightRatio * boundsHeight)

    /** Sets [colors] and [positions]: a band of highlight over the base (linear) or a highlight centre (radial). */
    fun updateStops() {
        if (shape == 1) {
            colors[0] = highlightColor
            colors[1] = highlightColor
            colors[2] = baseColor
            colors[3] = baseColor
            positions[0] = 0f
            positions[1] = Math.min(intensity, 1f)
            positions[2] = Math.min(intensity + dropoff, 1f)
            positions[3] = 1f
        } else {
            colors[0] = baseColor
            colors[1] = highlightColor
            colors[2] = highlightColor
            colors[3] = baseColor
            positions[0] = Math.max((1f - intensity - dropoff) / 2f, 0f)
            positions[1] = Math.max((1f - intensity - 0.001f) / 2f, 0f)
            positions[2] = Math.min((1f + intensity + 0.001f) / 2f, 1f)
            positions[3] = Math.min((1f + intensity + dropoff) / 2f, 1f)
        }
    }
}
