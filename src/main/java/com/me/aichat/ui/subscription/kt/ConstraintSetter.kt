/*
 * Acts as a constraint lambda for a new__2 scope. invoke casts its argument and, depending on the
 * variant, links the scope's try__3, else__3, case__2 and goto__3 to the matching members of its
 * new__3, using const__2.native__3 and case_.return__3. The three shared instances differ only in
 * the float and int passed for try__3 and else__3, and in whether throw__2("spread") is applied.
 */
package com.me.aichat.ui.subscription.kt

import androidx.constraintlayout.compose.new__2
import androidx.constraintlayout.compose.throw__2
import androidx.work.impl.model.case_
import androidx.work.impl.model.const__2

// Constraint block for a layout reference; the variant picks margins and sizing
class ConstraintSetter(

    private val variant: Int

) : Function1<Any?, Unit> {

    /**
     * Each instance holds only its variant, so these three can be shared.
     */
    companion object {

        val SPREAD_LARGE = ConstraintSetter(0)

        val SPREAD_SMALL = ConstraintSetter(1)

        val NO_SPREAD = ConstraintSetter(2)

    }

    override operator fun invoke(p1: Any?) {

       // Any variant other than 0 or 1 takes the else branch, so that branch is not limited to
       // NO_SPREAD's 2.
       when (this.variant) {

            0 -> {

                // The cast fails for any argument that is not a new__2.
                val constrainScope = p1 as new__2

                // Only variant 0 passes 20f with 4 for try__3 and else__3; the other variants pass
                // 0f with 6 for these pairs.
                const__2.native__3(constrainScope.try__3,

                    constrainScope.new__3.try__3, 20f, 4)

                const__2.native__3(constrainScope.else__3,

                    constrainScope.new__3.else__3, 20f, 4)

                case_.return__3(constrainScope.case__2, constrainScope.new__3.case__2, 0f, 6)

                case_.return__3(constrainScope.goto__3, constrainScope.new__3.goto__3, 0f, 6)

                // Variants 0 and 1 apply throw__2("spread") through try__3; the else branch
                // applies nothing here.
                constrainScope.try__3(throw__2("spread"))

            }
            1 -> {

                val constrainScope2 = p1 as new__2

                const__2.native__3(constrainScope2.try__3,

                    constrainScope2.new__3.try__3, 0f, 6)

                const__2.native__3(constrainScope2.else__3, constrainScope2.new__3.else__3, 0f, 6)

                case_.return__3(constrainScope2.case__2, constrainScope2.new__3.case__2, 0f, 6)

                case_.return__3(constrainScope2.goto__3, constrainScope2.new__3.goto__3, 0f, 6)

                constrainScope2.try__3(throw__2("spread"))

                // Only variant 1 also applies throw__2("spread") through if__4.
                constrainScope2.if__4(throw__2("spread"))

            }
            else -> {

                val constrainScope3 = p1 as new__2

                const__2.native__3(constrainScope3.try__3,

                    constrainScope3.new__3.try__3, 0f, 6)

                const__2.native__3(constrainScope3.else__3,

                    constrainScope3.new__3.else__3, 0f, 6)

                case_.return__3(constrainScope3.case__2, constrainScope3.new__3.case__2, 0f, 6)

                case_.return__3(constrainScope3.goto__3, constrainScope3.new__3.goto__3, 0f, 6)

            }

        }

    }

}
