package rounding

import kotlin.math.roundToInt

object RoundingUtils {
    /** [value] rounded to the nearest Int (halves up). */
    @JvmStatic
    fun round(value: Double): Int = value.roundToInt()
}
