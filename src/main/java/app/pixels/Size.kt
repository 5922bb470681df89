/*
 * Pairs a width and a height; ZERO uses PixelValue.ZERO for both.
 */
package app.pixels

data class Size(
    val width: PixelValue,
    val height: PixelValue
) {
    companion object {
        @JvmField
        val ZERO = Size(PixelValue.ZERO, PixelValue.ZERO)
    }
}
