package com.me.aichat.ui.detail

import androidx.compose.foundation.lazy.grid.LazyGridState

import kotlin.jvm.functions.Function0

internal class LazyGridProgressProvider(
    private val adUnitId: LazyGridState,
    private val adUnitPlusS: androidx.compose.ui.unit.Density,
    private val adUnit: Float,
) : Function0<Float> {

    override fun invoke(): Float {
        val scrollOffset = adUnitId.firstVisibleItemScrollOffset
        // Fraction of the first item scrolled away; fully scrolled once past the first item
        return if (adUnitId.firstVisibleItemIndex <= 0) {
            (scrollOffset / (adUnit * adUnitPlusS.density)).coerceIn(0f, 1f)
        } else {
            1f
        }
    }

}
