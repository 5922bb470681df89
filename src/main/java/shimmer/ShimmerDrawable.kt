/*
 * A change of bounds rebuilds the gradient from the config's size and stops, then tries to start
 * the animator. Each animator tick invalidates the drawable, and draw shifts and tilts the shader
 * before painting one rect. The gradient reads the config's colors and positions when it is built,
 * so updateStops has to run before updateShader for new stops to show.
 */
package shimmer

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * Paints the [shimmer]'s gradient highlight across its bounds, moved by [valueAnimator]'s value
 * (or by [staticAnimationProgress] when that is 0 or more).
 */
class ShimmerDrawable : Drawable() {
    @JvmField val shimmerPaint = Paint().apply { isAntiAlias = true }
    @JvmField val updateListener = ValueAnimator.AnimatorUpdateListener { invalidateSelf() }
    @JvmField var valueAnimator: ValueAnimator? = null
    /**
     * A value below 0 means the animator drives the highlight; a value from 0 to 1 pins the
     * highlight at that point.
     */
    @JvmField var staticAnimationProgress = -1f
    @JvmField var shimmer: ShimmerConfig? = null

    private val drawRect = Rect()
    private val shaderMatrix = Matrix()

    /** Starts the animator if the config asks for it and the drawable is attached to a view. */
    fun startShimmerAnimation() {
        val animator = valueAnimator
        // callback stays null until the drawable is set on a view, so an unattached drawable never
        // starts; an animator that has already started is not restarted.
        if (animator != null && !animator.isStarted && shimmer?.autoStart == true && callback != null) {
            animator.start()
        }
    }

    /** Builds the gradient for the current bounds and config. */
    fun updateShader() {
        val config = shimmer ?: return
        if (bounds.width() == 0 || bounds.height() == 0) return
        val width = config.width(bounds.width())
        val height = config.height(bounds.height())
        shimmerPaint.shader = if (config.shape == 1) {
            // The radius is half the diagonal of a square whose side is the larger dimension; for
            // example, 200x100 gives 200/√2 ≈ 141.
            RadialGradient(
                width / 2f, height / 2f, (Math.max(width, height) / Math.sqrt(2.0)).toFloat(),
                config.colors, config.positions, Shader.TileMode.CLAMP
            )
        } else {
            val vertical = config.direction == 1 || config.direction == 3
            LinearGradient(
                0f, 0f, if (vertical) 0f else width.toFloat(), if (vertical) height.toFloat() else 0f,
                config.colors, config.positions, Shader.TileMode.CLAMP
            )
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        drawRect.set(bounds)
        updateShader()
        startShimmerAnimation()
    }

    override fun draw(canvas: Canvas) {
        val config = shimmer ?: return
        val shader = shimmerPaint.shader ?: return
        val tiltTan = Math.tan(Math.toRadians(config.tilt.toDouble())).toFloat()
        // The travel grows with the tilt so the slanted band clears the edges. For example, 100x50
        // at 20° (tan ≈ 0.364) gives translateWidth 100 + 18.2 = 118.2.
        val translateHeight = drawRect.height() + tiltTan * drawRect.width()
        val translateWidth = drawRect.width() + tiltTan * drawRect.height()
        val progress = if (staticAnimationProgress < 0f) {
            valueAnimator?.animatedValue as Float? ?: 0f
        } else {
            staticAnimationProgress
        }
        var dx = 0f
        var dy = 0f
        // Progress 0 starts the band one travel length before its start edge, and progress 1 ends
        // it one length past the far edge; with 118.2, dx runs from -118.2 to 118.2.
        when (config.direction) {
            1 -> dy = -translateHeight + 2 * translateHeight * progress
            2 -> dx = translateWidth - 2 * translateWidth * progress
            3 -> dy = translateHeight - 2 * translateHeight * progress
            else -> dx = -translateWidth + 2 * translateWidth * progress
        }
        shaderMatrix.reset()
        shaderMatrix.setRotate(config.tilt, drawRect.width() / 2f, drawRect.height() / 2f)
        // preTranslate applies the offset before the rotation, so the band moves along its own
        // tilted axis rather than the screen's.
        shaderMatrix.preTranslate(dx, dy)
        shader.setLocalMatrix(shaderMatrix)
        canvas.drawRect(drawRect, shimmerPaint)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int =
        if (shimmer?.let { it.useHardwareLayer || it.alphaShimmer } == true) PixelFormat.TRANSLUCENT else PixelFormat.OPAQUE
}
