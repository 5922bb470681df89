/*
 * A PixelVisitor whose visit returns Size.ZERO whatever size holds.
 */
package app.pixels

data class RealSizeResolver(
    val size: Size = Size.ZERO
) : PixelVisitor {

    override suspend fun visit(): Any? {
        return Size.ZERO
    }
}
