package graphics

import androidx.compose.ui.graphics.Color

/** Operations on packed Compose colours (the `Long` value of [Color]). */
object ColorOps {
    /** Colour that blurred areas start from: unspecified (16L), so they take the surface below. */
    @JvmStatic
    val baseColor: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
