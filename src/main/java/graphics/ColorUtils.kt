package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Colours from their ARGB values, and the plain rectangle shape backgrounds default to. */
object ColorUtils {
    @JvmField
    val shape: Shape = RectangleShape

    @JvmField
    val rectangleShape: Shape = RectangleShape

    @JvmStatic
    @JvmName("argb")
    fun argb(value: Long): Color = Color(value)

    @JvmStatic
    @JvmName("argbOf")
    fun argbOf(value: Long): Color = Color(value)

    @JvmStatic
    @JvmName("color")
    fun color(value: Long): Color = Color(value)

    @JvmStatic
    @JvmName("argbInt")
    fun argbInt(value: Int): Color = Color(value)
}
