/*
 * Picks one of 28 numbered constraint recipes, or a fallback, from caseIndex and applies it to the
 * new__2 receiver passed to invoke. Each recipe calls const__2.native__3 to link the receiver's
 * try__3 or else__3 member, and case_.return__3 to link its case__2 or goto__3 member. The target
 * of each link comes either from scope2.new__3 or from the try__2 held in scope, and each call
 * also takes a float offset and an int flag. Some recipes then pass a float to scope2.for__3 or
 * scope2.new__3, or pass a throw__2 built from a string to scope2.if__4 or scope2.try__3. The only
 * state is the two constructor values, so each call with the same receiver runs the same sequence
 * of calls.
 */
package com.me.aichat.ui.alarm.kit

import app.proxy.StringDecoder
import androidx.constraintlayout.compose.new__2
import androidx.constraintlayout.compose.throw__2
import androidx.constraintlayout.compose.try__2
import androidx.work.impl.model.case_
import androidx.work.impl.model.const__2

// Applies one of several fixed constraint sets, picked by caseIndex, relative to scope or the parent.
class ConstraintStyleBlock(
    val scope: try__2,
    val caseIndex: Int
) : Function1<new__2, Unit> {
    /**
     * Exactly one when branch runs per call, and its calls run in source order. Targets drawn from
     * scope always come from the try__2 fixed at construction, not from the receiver.
     */
    override fun invoke(scope2: new__2) {
        // Only 0 through 27 have their own branches; any other index, such as -1 or 28, falls to
        // the else branch. That branch matches case 27 call for call, except that it passes
        // 0.76303f to for__3 instead of 0.2644f.
        when (this.caseIndex) {
            // In every branch, a 0.0f offset comes with flag 6 and a nonzero offset with flag 4.
            // The only exception is the first call of case 10, which passes 0.0f with flag 4.
            0 -> {
                const__2.native__3(scope2.try__3, scope2.new__3.try__3, 0.0f, 6)
                const__2.native__3(scope2.else__3, scope2.new__3.else__3, 0.0f, 6)
                case_.return__3(scope2.case__2, scope2.new__3.case__2, 0.0f, 6)
                // Unlike the three links above it, this link targets scope rather than
                // scope2.new__3 and carries a negative offset, -44f.
                case_.return__3(scope2.goto__3, scope.case__2, -44f, 4)
            }
            1 -> {
                case_.return__3(scope2.case__2, scope.case__2, 0.0f, 6)
                case_.return__3(scope2.goto__3, scope.goto__3, 0.0f, 6)
                const__2.native__3(scope2.try__3, scope2.new__3.try__3, 0.0f, 6)
                const__2.native__3(scope2.else__3, scope2.new__3.else__3, 0.0f, 6)
            }
            // Case 13 uses the same 30f link from case__2 to scope.goto__3, but it links try__3
            // and else__3 to scope and sets no for__3. Case 25 matches this case without for__3
            // and uses a 21f offset.
            2 -> {
                const__2.native__3(scope2.try__3, scope2.new__3.try__3, 0.0f, 6)
                const__2.native__3(scope2.else__3, scope2.new__3.else__3, 0.0f, 6)
                case_.return__3(scope2.case__2, scope.goto__3, 30f, 4)
                scope2.for__3(0.5f)
            }
            // Here "preferWrap" goes to if__4, whereas cases 10 and 21 pass the same string to
            // try__3.
            3 -> {
                const__2.native__3(scope2.try__3, scope2.new__3.try__3, 0.0f, 6)
                const__2.native__3(scope2.else__3, scope2.new__3.else__3, 0.0f, 6)
                case_.return__3(scope2.goto__3, scope2.new__3.goto__3, 0.0f, 6)
                case_.return__3(scope2.case__2, scope.goto__3, 44f, 4)
                scope2.if__4(throw__2("preferWrap"))
            }
            // The only cross-member link here ties the receiver's try__3 to scope.else__3 with
            // -6f. The other two links go to the receiver's own new__3 members.
            4 -> {
                const__2.native__3(scope2.try__3, scope.else__3, -6f, 4)
                case_.return__3(scope2.case__2, scope2.new__3.case__2, 0.0f, 6)
                case_.return__3(scope2.goto__3, scope2.new__3.goto__3, 0.0f, 6)
            }
            // Case 12 repeats this recipe without the case__2 link. Case 14 drops the else__3 link
            // and adds new__3(0.73f).
            5 -> {
                const__2.native__3(scope2.try__3, scope.try__3, 0.0f, 6)
                const__2.native__3(scope2.else__3, scope.else__3, 0.0f, 6)
                case_.return__3(scope2.goto__3, scope.goto__3, 0.0f, 6)
                case_.return__3(scope2.case__2, scope.case__2, 0.0f, 6)
            }
            6 -> {
                const__2.native__3(scope2.try__3, scope2.new__3.try__3, 0.0f, 6)
                const__2.native__3(scope2.else__3, scope2.new__3.else__3, 0.0f, 6)
                case_.return__3(scope2.goto__3, scope.case__2, 6f, 4)
                scope2.for__3(0.1111f)
            }
            7 -> {
                case_.return__3(scope2.goto__3, scope.case__2, 10f, 4)
                const__2.native__3(scope2.else__3, scope.else__3, 10f, 4)
            }
            // Cases 8 and 9 run identical links and differ only in the value passed to
            // scope2.new__3, 0.1f versus 0.4f. Case 15 replaces the try__3 link with an else__3
            // link 8f from scope2.new__3 and passes 0.42f.
            8 -> {
                const__2.native__3(scope2.try__3, scope2.new__3.try__3, 0.0f, 6)
                case_.return__3(scope2.case__2, scope.case__2, 0.0f, 6)
                case_.return__3(scope2.goto__3, scope.goto__3, 0.0f, 6)
                scope2.new__3(0.1f)
            }
            9 -> {
                const__2.native__3(scope2.try__3, scope2.new__3.try__3, 0.0f, 6)
                case_.return__3(scope2.case__2, scope.case__2, 0.0f, 6)
                case_.return__3(scope2.goto__3, scope.goto__3, 0.0f, 6)
                scope2.new__3(0.4f)
            }
            // The receiver's else__3 is tied 6f from scope.try__3, a cross-member link. After the
            // links, try__3 receives "preferWrap" and for__3 receives 0.0f.
            10 -> {
                const__2.native__3(scope2.try__3, scope2.new__3.try__3, 0.0f, 4)
                case_.return__3(scope2.case__2, scope2.new__3.case__2, 0.0f, 6)
                case_.return__3(scope2.goto__3, scope2.new__3.goto__3, 0.0f, 6)
                const__2.native__3(scope2.else__3, scope.try__3, 6f, 4)
                scope2.try__3(throw__2("preferWrap"))
                scope2.for__3(0.0f)
            }
            11 -> {
                case_.return__3(scope2.case__2, scope2.new__3.case__2, 0.0f, 6)
                case_.return__3(scope2.goto__3, scope2.new__3.goto__3, 0.0f, 6)
                const__2.native__3(scope2.else__3, scope2.new__3.else__3, 0.0f, 6)
                const__2.native__3(scope2.try__3, scope.else__3, 0.0f, 6)
            }
            12 -> {
                case_.return__3(scope2.goto__3, scope.goto__3, 0.0f, 6)
                const__2.native__3(scope2.try__3, scope.try__3, 0.0f, 6)
                const__2.native__3(scope2.else__3, scope.else__3, 0.0f, 6)
            }
            13 -> {
                case_.return__3(scope2.case__2, scope.goto__3, 30f, 4)
                const__2.native__3(scope2.try__3, scope.try__3, 0.0f, 6)
                const__2.native__3(scope2.else__3, scope.else__3, 0.0f, 6)
            }
            14 -> {
                const__2.native__3(scope2.try__3, scope.try__3, 0.0f, 6)
                case_.return__3(scope2.goto__3, scope.goto__3, 0.0f, 6)
                case_.return__3(scope2.case__2, scope.case__2, 0.0f, 6)
                scope2.new__3(0.73f)
            }
            15 -> {
                const__2.native__3(scope2.else__3, scope2.new__3.else__3, 8f, 4)
                case_.return__3(scope2.goto__3, scope.goto__3, 0.0f, 6)
                case_.return__3(scope2.case__2, scope.case__2, 0.0f, 6)
                scope2.new__3(0.42f)
            }
            // Cases 16 and 17 each pass a percent string to if__4 and then pass try__3 a throw__2
            // of a StringDecoder.decode result. Case 16 offsets both of its links by 4f and case
            // 17 by 12f.
            16 -> {
                case_.return__3(scope2.goto__3, scope.goto__3, 4f, 4)
                const__2.native__3(scope2.else__3, scope.try__3, 4f, 4)
                scope2.if__4(throw__2("13.235%"))
                scope2.try__3(throw__2(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
            17 -> {
                const__2.native__3(scope2.try__3, scope.else__3, 12f, 4)
                case_.return__3(scope2.case__2, scope.case__2, 12f, 4)
                scope2.if__4(throw__2("14.7%"))
                scope2.try__3(throw__2(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
            // This case mixes all three kinds of target: case__2 goes to the receiver's own
            // member, goto__3 to scope.case__2, and try__3 to scope.else__3 at -25f.
            18 -> {
                case_.return__3(scope2.case__2, scope2.new__3.case__2, 0.0f, 6)
                case_.return__3(scope2.goto__3, scope.case__2, 0.0f, 6)
                const__2.native__3(scope2.try__3, scope.else__3, -25f, 4)
            }
            19 -> {
                case_.return__3(scope2.case__2, scope.goto__3, 0.0f, 6)
                const__2.native__3(scope2.try__3, scope2.new__3.try__3, 0.0f, 6)
            }
            // Cases 19 and 20 only set links; neither calls for__3, new__3 or any throw__2 setter.
            20 -> {
                const__2.native__3(scope2.try__3, scope.else__3, 10f, 4)
                case_.return__3(scope2.case__2, scope.case__2, -20f, 4)
            }
            21 -> {
                const__2.native__3(scope2.else__3, scope.try__3, 10f, 4)
                case_.return__3(scope2.case__2, scope2.new__3.case__2, 15f, 4)
                const__2.native__3(scope2.try__3, scope2.new__3.try__3, 80f, 4)
                scope2.try__3(throw__2("preferWrap"))
            }
            // Case 24 also ends with for__3(1.0f), but it links case__2 and goto__3 both to
            // scope.case__2 and offsets else__3 by 5f.
            22 -> {
                case_.return__3(scope2.case__2, scope.case__2, -10f, 4)
                const__2.native__3(scope2.else__3, scope.try__3, 0.0f, 6)
                const__2.native__3(scope2.try__3, scope2.new__3.try__3, 50f, 4)
                scope2.for__3(1.0f)
            }
            23 -> {
                const__2.native__3(scope2.try__3, scope.try__3, 0.0f, 6)
                const__2.native__3(scope2.else__3, scope.else__3, 0.0f, 6)
                case_.return__3(scope2.case__2, scope.goto__3, 0.0f, 6)
                case_.return__3(scope2.goto__3, scope.goto__3, 0.0f, 6)
            }
            24 -> {
                case_.return__3(scope2.case__2, scope.case__2, 0.0f, 6)
                case_.return__3(scope2.goto__3, scope.case__2, 0.0f, 6)
                const__2.native__3(scope2.else__3, scope.else__3, 5f, 4)
                const__2.native__3(scope2.try__3, scope.try__3, 0.0f, 6)
                scope2.for__3(1.0f)
            }
            25 -> {
                const__2.native__3(scope2.try__3, scope2.new__3.try__3, 0.0f, 6)
                const__2.native__3(scope2.else__3, scope2.new__3.else__3, 0.0f, 6)
                case_.return__3(scope2.case__2, scope.goto__3, 21f, 4)
            }
            // Case 26 links try__3 and else__3 to scope2.new__3 and links case__2 and goto__3 to
            // scope, then passes "parent" to try__3. Case 27 swaps which members go to scope and
            // passes "parent" to if__4 instead.
            26 -> {
                const__2.native__3(scope2.try__3, scope2.new__3.try__3, 0.0f, 6)
                const__2.native__3(scope2.else__3, scope2.new__3.else__3, 0.0f, 6)
                case_.return__3(scope2.case__2, scope.case__2, 0.0f, 6)
                case_.return__3(scope2.goto__3, scope.goto__3, 0.0f, 6)
                scope2.try__3(throw__2("parent"))
            }
            27 -> {
                const__2.native__3(scope2.try__3, scope.try__3, 0.0f, 6)
                const__2.native__3(scope2.else__3, scope.else__3, 0.0f, 6)
                case_.return__3(scope2.case__2, scope2.new__3.case__2, 0.0f, 6)
                case_.return__3(scope2.goto__3, scope2.new__3.goto__3, 0.0f, 6)
                scope2.if__4(throw__2("parent"))
                scope2.for__3(0.2644f)
            }
            else -> {
                const__2.native__3(scope2.try__3, scope.try__3, 0.0f, 6)
                const__2.native__3(scope2.else__3, scope.else__3, 0.0f, 6)
                case_.return__3(scope2.case__2, scope2.new__3.case__2, 0.0f, 6)
                case_.return__3(scope2.goto__3, scope2.new__3.goto__3, 0.0f, 6)
                scope2.if__4(throw__2("parent"))
                scope2.for__3(0.76303f)
            }
        }
    }
}
