package util

import display.px2dp

/** Screen sizes: pixels to density-independent values (display.px2dp). */
object Dimensions {
    @JvmStatic
    fun pxToDp(px: Int): Float = px.px2dp()
}
