/*
 * Applied to a new__2 scope in one of two modes; the companion holds shared instances fadeIn for
 * mode 0 and fadeOut for mode 1. Mode 0 links the scope's else__3 and goto__3 to those of
 * scope.new__3. Other modes link case__2 and else__3 the same way and then call for__3 with 1.0f.
 */
package com.me.aichat.ui.start.guide.fragment

import androidx.constraintlayout.compose.new__2
import androidx.work.impl.model.case_
import androidx.work.impl.model.const__2

class ViewAnimationAction(val mode: Int) : (new__2) -> Unit {
    /**
     * Each instance holds only its mode, so the two shared instances can serve every call.
     */
    companion object {
        val fadeIn = ViewAnimationAction(0)
        val fadeOut = ViewAnimationAction(1)
    }

    // Mode 0 links two anchors to the parent; any other mode links two anchors and makes the view opaque.
    override fun invoke(scope: new__2) {
        when (this.mode) {
            0 -> {
                val ref1 = scope.else__3
                val ref2 = scope.new__3
                const__2.native__3(ref1, ref2.else__3, 0.0f, 6)
                case_.return__3(scope.goto__3, ref2.goto__3, 0.0f, 6)
            }
            else -> {
                case_.return__3(scope.case__2, scope.new__3.case__2, 0.0f, 6)
                const__2.native__3(scope.else__3, scope.new__3.else__3, 0.0f, 6)
                scope.for__3(1.0f)
            }
        }
    }
}
