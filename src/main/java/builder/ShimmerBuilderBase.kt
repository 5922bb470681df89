/*
 * Reads the shimmer attributes of a TypedArray into one ShimmerConfig that the builder owns. build
 * returns that same object, not a copy. Each attribute falls back to the config's current value,
 * so a field the array leaves out keeps whatever was set before. build runs updateStops only at
 * the end, so it sees the final value of every field.
 */
package builder

import android.content.res.TypedArray
import com.me.aichat.R
import shimmer.ShimmerConfig

/** Builds a [ShimmerConfig] from the `ShimmerFrameLayout` attributes that both shimmer modes share. */
open class ShimmerBuilderBase {
    @JvmField val config = ShimmerConfig()

    open fun fromTypedArray(a: TypedArray): ShimmerBuilderBase {
        val c = config
        c.useHardwareLayer = a.getBoolean(R.styleable.ShimmerFrameLayout_shimmer_clip_to_children, c.useHardwareLayer)
        c.autoStart = a.getBoolean(R.styleable.ShimmerFrameLayout_shimmer_auto_start, c.autoStart)
        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_base_alpha)) {
            // Only the alpha byte of the base colour is replaced; the 0.3 fallback never applies
            // because hasValue was checked first. Example: 0xFFFFFFFF with alpha 0.3 gives 0.3 ×
            // 255 = 76.5, truncated to 76 (0x4C), so the result is 0x4CFFFFFF.
            c.baseColor = withAlpha(c.baseColor, a.getFloat(R.styleable.ShimmerFrameLayout_shimmer_base_alpha, 0.3f))
        }
        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_highlight_alpha)) {
            c.highlightColor = withAlpha(c.highlightColor, a.getFloat(R.styleable.ShimmerFrameLayout_shimmer_highlight_alpha, 1f))
        }
        // TypedArray has no long getter, so the current Long is narrowed to Int to serve as the
        // fallback and the result is widened back. The repeat delay and start delay work the same
        // way.
        c.animationDuration = a.getInt(R.styleable.ShimmerFrameLayout_shimmer_duration, c.animationDuration.toInt()).toLong()
        c.repeatCount = a.getInt(R.styleable.ShimmerFrameLayout_shimmer_repeat_count, c.repeatCount)
        c.repeatDelay = a.getInt(R.styleable.ShimmerFrameLayout_shimmer_repeat_delay, c.repeatDelay.toInt()).toLong()
        c.startDelay = a.getInt(R.styleable.ShimmerFrameLayout_shimmer_start_delay, c.startDelay.toInt()).toLong()
        c.repeatMode = a.getInt(R.styleable.ShimmerFrameLayout_shimmer_repeat_mode, c.repeatMode)
        c.direction = a.getInt(R.styleable.ShimmerFrameLayout_shimmer_direction, c.direction)
        c.shape = a.getInt(R.styleable.ShimmerFrameLayout_shimmer_shape, c.shape)
        c.dropoff = a.getFloat(R.styleable.ShimmerFrameLayout_shimmer_dropoff, c.dropoff)
        c.fixedWidth = a.getDimensionPixelSize(R.styleable.ShimmerFrameLayout_shimmer_fixed_width, c.fixedWidth)
        c.fixedHeight = a.getDimensionPixelSize(R.styleable.ShimmerFrameLayout_shimmer_fixed_height, c.fixedHeight)
        c.intensity = a.getFloat(R.styleable.ShimmerFrameLayout_shimmer_intensity, c.intensity)
        c.widthRatio = a.getFloat(R.styleable.ShimmerFrameLayout_shimmer_width_ratio, c.widthRatio)
        c.heightRatio = a.getFloat(R.styleable.ShimmerFrameLayout_shimmer_height_ratio, c.heightRatio)
        c.tilt = a.getFloat(R.styleable.ShimmerFrameLayout_shimmer_tilt, c.tilt)
        return this
    }

    fun build(): ShimmerConfig {
        config.updateStops()
        return config
    }

    /**
     * Clamps alpha to 0..1 and scales it to 0..255, dropping the fraction. It shifts that value
     * into the top byte and keeps the colour's RGB bits, so an alpha of 1.5 gives 255 and an alpha
     * of -0.2 gives 0.
     */
    private fun withAlpha(color: Int, alpha: Float): Int =
        ((alpha.coerceIn(0f, 1f) * 255f).toInt() shl 24) or (color and 0x00ffffff)
}
