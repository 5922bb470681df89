/*
 * Applies one of three fixed sets of links between a scope's anchors and the four captured
 * references whenever it is invoked as a (new__2) -> Unit function. edgeMode picks the set: 0 and
 * 1 each have their own branch, and every other value, negative ones included, falls to the last
 * branch. Nothing changes between calls, so the same mode always issues the same links.
 */
package com.me.aichat.ui.subscription.kt

import androidx.constraintlayout.compose.new__2
import androidx.constraintlayout.compose.throw__2
import androidx.constraintlayout.compose.try__2
import androidx.work.impl.model.case_
import androidx.work.impl.model.const__2

/**
 * Constraint lambda that links the scope's four anchors to the given references;
 * the mode selects which layout variant is applied.
 */
class ChainLayoutLambda(
    val startAnchor: try__2,
    val endAnchor: try__2,
    val topAnchor: try__2,
    val bottomAnchor: try__2,
    val edgeMode: Int
) : (new__2) -> Unit {
    override fun invoke(scope: new__2) {
        // Mode 0 links case__2 and goto__3 crosswise to startAnchor and endAnchor through
        // case_.return__3, and links try__3 and else__3 to the same-named members of topAnchor and
        // bottomAnchor through const__2.native__3, all with 0f and 6.
        when (edgeMode) {
            0 -> {
                case_.return__3(
                    scope.case__2,
                    startAnchor.goto__3,
                    0f,
                    6
                )
                case_.return__3(
                    scope.goto__3,
                    endAnchor.case__2,
                    0f,
                    6
                )
                const__2.native__3(
                    scope.try__3,
                    topAnchor.try__3,
                    0f,
                    6
                )
                const__2.native__3(
                    scope.else__3,
                    bottomAnchor.else__3,
                    0f,
                    6
                )
                // Only mode 0 calls new__3, and its for__3 gets 0f where mode 1 passes 1f.
                scope.for__3(0f)
                scope.new__3(0.5f)
            }

            1 -> {
                const__2.native__3(
                    scope.try__3,
                    startAnchor.try__3,
                    0f,
                    6
                )
                // Both scope.try__3 and scope.else__3 link to a try__3 member here, startAnchor's
                // and endAnchor's, whereas the last branch uses endAnchor.else__3.
                const__2.native__3(
                    scope.else__3,
                    endAnchor.try__3,
                    0f,
                    6
                )
                case_.return__3(
                    scope.case__2,
                    topAnchor.goto__3,
                    0f,
                    6
                )
                case_.return__3(
                    scope.goto__3,
                    bottomAnchor.case__2,
                    0f,
                    6
                )
                scope.for__3(1f)
            }

            else -> {
                // Any other mode lands here, e.g. edgeMode 2 or -1; the try__3/else__3 links take
                // -10f and 4 instead of 0f and 6, while the case__2/goto__3 links match mode 1.
                const__2.native__3(
                    scope.try__3,
                    startAnchor.try__3,
                    (-10f),
                    4
                )
                const__2.native__3(
                    scope.else__3,
                    endAnchor.else__3,
                    (-10f),
                    4
                )
                case_.return__3(
                    scope.case__2,
                    topAnchor.goto__3,
                    0f,
                    6
                )
                case_.return__3(
                    scope.goto__3,
                    bottomAnchor.case__2,
                    0f,
                    6
                )

                // Only this branch calls scope.try__3 with throw__2("spread"), and it never calls
                // for__3.
                scope.try__3(
                    throw__2("spread")
                )
            }
        }
    }
}
