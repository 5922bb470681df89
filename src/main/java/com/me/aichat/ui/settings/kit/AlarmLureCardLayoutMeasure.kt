/*
 * Forwards the measure scope given at call time to measurer.case__2, together with the measurables
 * and placeable map fixed at construction.
 */
package com.me.aichat.ui.settings.kit

import A.p_2
import androidx.constraintlayout.compose.return__2

/**
 * §AlarmLureCard measure lambda ([p_2])：
 * 调用 return__2.case__2(measureScope, measurables, placeableMap)。
 */
internal class AlarmLureCardLayoutMeasure(
    private val measurer: return__2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
) : (p_2) -> Unit {
    override fun invoke(measureScope: p_2) {
        measurer.case__2(measureScope, measurables, placeableMap)
    }
}
