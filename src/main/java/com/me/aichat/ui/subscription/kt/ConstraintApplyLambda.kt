/*
 * One-argument function that forwards each target, with the measurer given at construction, to
 * extends__2.if__4.
 */
package com.me.aichat.ui.subscription.kt

import kotlin.jvm.internal.Lambda

class ConstraintApplyLambda(
    private val measurer: androidx.constraintlayout.compose.return__2,
) : Lambda<Unit>(1), (I.throws__2) -> Unit {
    override fun invoke(target: I.throws__2) {
        androidx.constraintlayout.compose.extends__2.if__4(target, measurer)
    }

}
