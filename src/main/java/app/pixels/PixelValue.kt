package app.pixels

/** coil's Dimension (renamed): one side of a [Size], in pixels. */
data class PixelValue(val px: Int) {
    companion object {
        @JvmField
        val ZERO = PixelValue(0)
    }
}
