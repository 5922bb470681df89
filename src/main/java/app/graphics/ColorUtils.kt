package app.graphics

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

/** Small drawing helpers the shrinker gathered in one class. */
object ColorUtils {
    /** Whether [join] is the stroke join numbered [value] (0 miter, 1 round, 2 bevel). */
    @JvmStatic
    fun matchesJoin(join: StrokeJoin, value: Int): Boolean =
        listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel).indexOf(join) == value

    /** Whether [cap] is the stroke cap numbered [value] (0 butt, 1 round, 2 square). */
    @JvmStatic
    fun matchesCap(cap: StrokeCap, value: Int): Boolean =
        listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square).indexOf(cap) == value
}
