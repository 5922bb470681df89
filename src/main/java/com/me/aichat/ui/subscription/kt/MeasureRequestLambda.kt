/*
 * One-argument function that hands each placement, with the measurables list and map fixed at
 * construction, to measurer.case__2.
 */
package com.me.aichat.ui.subscription.kt

import kotlin.jvm.internal.Lambda

class MeasureRequestLambda(
    private val measurer: androidx.constraintlayout.compose.return__2,
    private val measurables: List<*>,
    private val map: Map<*, *>,
) : Lambda<Unit>(1),
    (A.p_2) -> Unit {
    override fun invoke(placement: A.p_2) {
        measurer.case__2(placement, measurables, map)
    }
}
