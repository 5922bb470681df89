/*
 * Applied to a new__2 scope, it links three anchor pairs through case_.return__3 and
 * const__2.native__3, the last pair to targetRef, then passes for__3 a value chosen by visible.
 */
package com.me.aichat.ui.start.guide.fragment

import androidx.constraintlayout.compose.new__2
import androidx.constraintlayout.compose.try__2
import androidx.work.impl.model.case_
import androidx.work.impl.model.const__2

class AlphaToggleAction(
    val targetRef: try__2,
    val visible: Boolean
) : (new__2) -> Unit {
    override fun invoke(scope: new__2) {
        case_.return__3(scope.case__2, scope.new__3.case__2, 0.0f, 6)
        const__2.native__3(scope.else__3, scope.new__3.else__3, 0.0f, 6)
        const__2.native__3(scope.try__3, this.targetRef.else__3, 0.0f, 6)
        // The value is inverted: visible true gives 0.0f and false gives 1.0f.
        scope.for__3(if (!this.visible) 1.0f else 0.0f)
    }
}
