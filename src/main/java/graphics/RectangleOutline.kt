package graphics

import androidx.compose.ui.geometry.Rect

/** The outline of a rectangular shape: the whole [rect]. */
class RectangleOutline(@JvmField val rect: Rect) : ColorUtils()
