package app.font

/** Something drawn with a shadow of [radius], offset by [dx]. */
interface ShadowTarget {
    fun setShadow(radius: Float, dx: Float)
}
