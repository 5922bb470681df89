/*
 * Zero-argument action that inverts remeasureRequesterState, so each call is a real change (false
 * to true, true to false), then sets constraintSet.import__3 to true.
 */
package com.me.aichat.ui.subscription.kt

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class RemeasureToggleAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: androidx.constraintlayout.compose.super__2
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.import__3 = true
    }
}
