/*
 * Applies one of nine constraint branches to a scope object, linking its anchors to those of two
 * captured references or to the scope's own new__3 reference. caseIndex is fixed at construction,
 * so one instance always runs the same branch, while p1 supplies a fresh scope on each call. In
 * every branch, native__3 only pairs try__3 and else__3 anchors, and return__3 only pairs case__2
 * and goto__3 anchors.
 */
package com.me.aichat.ui.alarm.kit

import androidx.constraintlayout.compose.throw__2
import androidx.work.impl.model.case_
import androidx.work.impl.model.const__2
import strings.StringCipher

// Constraint blocks for the layout, selected by caseIndex.
class ChainLambda(
    val startRef: androidx.constraintlayout.compose.try__2,
    val endRef: androidx.constraintlayout.compose.try__2,
    val caseIndex: Int,
) : Function1<Any?, Unit> {
    /**
     * Each branch casts p1 itself, so a null or non-new__2 argument throws at that cast before any
     * constraint call is made.
     */
    override fun invoke(p1: Any?) {
        val endRef = this.endRef
        val startRef = this.startRef
        // Across all branches, a call with a nonzero float passes 4 as its last argument and a
        // call with 0f passes 6.
        when (caseIndex) {
            0 -> {
                val scope = p1 as androidx.constraintlayout.compose.new__2
                // Links the scope's try__3 anchor to startRef and its else__3 anchor to endRef,
                // the latter with 66f.
                const__2.native__3(scope.try__3, startRef.else__3, 0f, 6)
                const__2.native__3(scope.else__3, endRef.try__3, 66f, 4)
                // Here case__2 and goto__3 are tied to the scope's own new__3 reference, not to
                // the captured ones.
                val otherRef = scope.new__3
                val otherFirstAnchor = otherRef.case__2
                case_.return__3(scope.case__2, otherFirstAnchor, 0f, 6)
                val otherSecondAnchor = otherRef.goto__3
                case_.return__3(scope.goto__3, otherSecondAnchor, 0f, 6)
                // for__3 receives 0f here, 0.8416f in case 2 and 1f in case 5.
                scope.for__3(0f)
                // try__3 is overloaded: read as a property it is an anchor, called as a function
                // it takes a throw__2-wrapped string such as "preferWrap".
                scope.try__3(throw__2("preferWrap"))
            }
            1 -> {
                val scope = p1 as androidx.constraintlayout.compose.new__2
                val scopeAnchor = scope.try__3
                // One offset feeds both native__3 calls, so try__3 and else__3 both get 10f and
                // editing it changes both.
                val offset: Float = 10f
                const__2.native__3(scopeAnchor, startRef.try__3, offset, 4)
                val startAnchor = startRef.else__3
                const__2.native__3(scope.else__3, startAnchor, offset, 4)
                val startRowAnchor = startRef.case__2
                case_.return__3(scope.case__2, startRowAnchor, 0f, 6)
                case_.return__3(scope.goto__3, endRef.case__2, 0f, 6)
            }
            // Cases 2 and 4 tie try__3 and else__3 to the matching anchors of endRef and differ in
            // which scope anchor is linked to startRef's goto__3.
            2 -> {
                val scope = p1 as androidx.constraintlayout.compose.new__2
                case_.return__3(scope.goto__3, startRef.goto__3, 0f, 6)
                const__2.native__3(scope.try__3, endRef.try__3, 0f, 6)
                const__2.native__3(scope.else__3, endRef.else__3, 0f, 6)
                scope.for__3(0.8416f)
                scope.try__3(throw__2("66.0%"))
                // The if__4 argument comes from StringCipher.decode at call time instead of a
                // literal; case 4 does the same.
                scope.if__4(throw__2(StringCipher.decode(byteArrayOf(), byteArrayOf())))
            }
            3 -> {
                val scope = p1 as androidx.constraintlayout.compose.new__2
                // The 28f and 30f values are set against the scope's new__3 reference, while
                // goto__3 and else__3 link to startRef and endRef.
                const__2.native__3(scope.try__3, scope.new__3.try__3, 28f, 4)
                case_.return__3(scope.case__2, scope.new__3.case__2, 30f, 4)
                case_.return__3(scope.goto__3, startRef.case__2, 0f, 6)
                const__2.native__3(scope.else__3, endRef.try__3, 0f, 6)
                scope.try__3(throw__2("preferWrap"))
                scope.if__4(throw__2("spread"))
                // This new__3 is a call taking 0.5f, unlike the new__3 property read at the top of
                // this branch.
                scope.new__3(0.5f)
            }
            4 -> {
                val scope = p1 as androidx.constraintlayout.compose.new__2
                case_.return__3(scope.case__2, startRef.goto__3, 8f, 4)
                const__2.native__3(scope.try__3, endRef.try__3, 0f, 6)
                const__2.native__3(scope.else__3, endRef.else__3, 0f, 6)
                scope.if__4(throw__2(StringCipher.decode(byteArrayOf(), byteArrayOf())))
                scope.try__3(throw__2("23.78%"))
            }
            5 -> {
                val scope = p1 as androidx.constraintlayout.compose.new__2
                // Reverses case 0's pairing: else__3 goes to startRef's try__3 and try__3 goes to
                // endRef's else__3.
                const__2.native__3(scope.else__3, startRef.try__3, 20f, 4)
                case_.return__3(scope.case__2, scope.new__3.case__2, 0f, 6)
                const__2.native__3(scope.try__3, endRef.else__3, 0f, 6)
                scope.try__3(throw__2("preferWrap"))
                scope.for__3(1f)
            }
            // Cases 6 and 7 both bind try__3 and else__3 to new__3; case 6 links the case__2
            // anchors of startRef and endRef, case 7 their goto__3 anchors.
            6 -> {
                val scope = p1 as androidx.constraintlayout.compose.new__2
                case_.return__3(scope.case__2, startRef.case__2, 0f, 6)
                case_.return__3(scope.goto__3, endRef.case__2, 0f, 6)
                val otherRef = scope.new__3
                val otherFirstAnchor = otherRef.try__3
                const__2.native__3(scope.try__3, otherFirstAnchor, 0f, 6)
                val otherSecondAnchor = otherRef.else__3
                const__2.native__3(scope.else__3, otherSecondAnchor, 0f, 6)
                scope.try__3(throw__2("parent"))
            }
            // Case 7 and the else branch make identical calls, so a caseIndex of 7, 8 or -1 yields
            // the same constraints.
            7 -> {
                val scope = p1 as androidx.constraintlayout.compose.new__2
                val scopeAnchor = scope.try__3
                val otherRef = scope.new__3
                const__2.native__3(scopeAnchor, otherRef.try__3, 0f, 6)
                val otherSecondAnchor = otherRef.else__3
                const__2.native__3(scope.else__3, otherSecondAnchor, 0f, 6)
                case_.return__3(scope.case__2, startRef.goto__3, 0f, 6)
                case_.return__3(scope.goto__3, endRef.goto__3, 0f, 6)
                scope.try__3(throw__2("parent"))
            }
            else -> {
                val scope = p1 as androidx.constraintlayout.compose.new__2
                val scopeAnchor = scope.try__3
                val otherRef = scope.new__3
                const__2.native__3(scopeAnchor, otherRef.try__3, 0f, 6)
                val otherSecondAnchor = otherRef.else__3
                const__2.native__3(scope.else__3, otherSecondAnchor, 0f, 6)
                case_.return__3(scope.case__2, startRef.goto__3, 0f, 6)
                case_.return__3(scope.goto__3, endRef.goto__3, 0f, 6)
                scope.try__3(throw__2("parent"))
            }
        }
    }
}
