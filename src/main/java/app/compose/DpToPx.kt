package app.compose

import android.content.res.Resources
import androidx.compose.ui.unit.Dp

/** Density-independent pixels to whole screen pixels, at the screen's density. */
fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("floatDpToPx")
fun Float.dpToPx(): Int = dpToPx(this)

fun dpToPx(dp: Dp): Int = dpToPx(dp.value)
