package dimen

/** Dimension helper of the splash: dp to pixels, as a Float for a corner radius. */
object Dimens {
    @JvmStatic
    fun dpToPx(dp: Float): Float = app.compose.dpToPx(dp).toFloat()
}
