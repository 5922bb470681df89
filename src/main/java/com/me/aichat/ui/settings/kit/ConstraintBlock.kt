/*
 * Applies one of three constraint sets, chosen by index, to a scope. Each set links the scope's
 * anchors either to its own new__3 anchors or to anchors of the two try__2 references given at
 * construction. visible is read on every invoke, so each call follows the value it holds at that
 * moment. Each variant has one branch for true and one for false. Any index other than 0 or 1
 * takes the last branch.
 */
package com.me.aichat.ui.settings.kit

import androidx.compose.runtime.State
import androidx.constraintlayout.compose.new__2
import androidx.constraintlayout.compose.throw__2
import androidx.constraintlayout.compose.try__2
import androidx.work.impl.model.case_
import androidx.work.impl.model.const__2
import kotlin.jvm.functions.Function1

/**
 * Constraints for an item placed against two references; [index] picks the variant
 * and [visible] switches between the shown and hidden layout.
 */
class ConstraintBlock(
    private val firstRefs: try__2,
    private val secondRefs: try__2,
    private val visible: State<Boolean>,
    private val index: Int
) : Function1<new__2, Unit> {
    override fun invoke(scope: new__2) {
        when (index) {
            0 -> {
                // When visible, case__2 is linked to firstRefs.goto__3 at 5f, and both try__3 and
                // else__3 are linked to firstRefs with -15f.
                if (visible.value) {
                    case_.return__3(scope.case__2, firstRefs.goto__3, 5f, 4)
                    const__2.native__3(scope.try__3, firstRefs.try__3, -15f, 4)
                    const__2.native__3(scope.else__3, firstRefs.else__3, -15f, 4)
                    case_.return__3(scope.goto__3, scope.new__3.goto__3, 0f, 6)
                    scope.if__4(throw__2("spread"))
                } else {
                    // When hidden, the item ignores firstRefs completely. It links to
                    // scope.new__3, except that else__3 is linked to secondRefs.try__3 at 8f.
                    case_.return__3(scope.case__2, scope.new__3.case__2, 0f, 6)
                    case_.return__3(scope.goto__3, scope.new__3.goto__3, 0f, 6)
                    const__2.native__3(scope.try__3, scope.new__3.try__3, 30f, 4)
                    const__2.native__3(scope.else__3, secondRefs.try__3, 8f, 4)
                }
                // These three calls run after either branch, so "preferWrap" and both 0.5f values
                // apply in both states.
                scope.try__3(throw__2("preferWrap"))
                scope.new__3(0.5f)
                scope.for__3(0.5f)
            }
            1 -> {
                // Only the case__2 link depends on visible here. The else__3 and try__3 links to
                // secondRefs that follow are the same in both states.
                if (visible.value) {
                    case_.return__3(scope.case__2, firstRefs.case__2, 0f, 6)
                } else {
                    case_.return__3(scope.case__2, scope.new__3.case__2, 20f, 4)
                }
                const__2.native__3(scope.else__3, secondRefs.else__3, 0f, 6)
                const__2.native__3(scope.try__3, secondRefs.try__3, 0f, 6)
            }
            else -> {
                // When visible, try__3 is linked to firstRefs.else__3, an anchor with a different
                // name. When hidden, only else__3 gets a 30f link and try__3 is left unlinked.
                if (visible.value) {
                    const__2.native__3(scope.try__3, firstRefs.else__3, 0f, 6)
                    const__2.native__3(scope.else__3, scope.new__3.else__3, 0f, 6)
                } else {
                    const__2.native__3(scope.else__3, scope.new__3.else__3, 30f, 4)
                }
                // This link is made in both states.
                case_.return__3(scope.case__2, secondRefs.goto__3, 0f, 6)
            }
        }
    }
}
