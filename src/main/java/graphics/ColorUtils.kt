package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Base of the outlines a [graphics.Shape] gives (see [RectangleOutline]); its companion holds colours from
 * their ARGB values and the plain rectangle shape backgrounds default to.
 */
open class ColorUtils {
    companion object {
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
}
