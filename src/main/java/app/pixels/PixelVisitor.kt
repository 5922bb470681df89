package app.pixels

/** coil's SizeResolver (renamed): resolves the size to load an image at. */
interface PixelVisitor {
    suspend fun visit(): Any?

    companion object {
        /** The resolver used when a request names none. */
        @JvmField
        val initialState: PixelVisitor = RealSizeResolver()
    }
}
