/*
 * Applies one of three fixed constraint sets to a new__2 scope, chosen by variant, and the
 * companion holds one shared instance per variant. Each step pairs a field of the scope with the
 * same field on its new__3 member, always with 0.0f and 6, through const__2.native__3 or
 * case_.return__3. Variants 1 and 2 also call for__3, with 0.0f and 1.0f respectively.
 */
package com.me.aichat.ui.alarm.kit

import androidx.constraintlayout.compose.new__2
import androidx.work.impl.model.case_
import androidx.work.impl.model.const__2

// Provides Alarm constraint applier behavior.
class AlarmConstraintApplier(
    val variant: Int
) : (Any) -> Unit {
    override fun invoke(scope: Any) {
        when (variant) {
            // Variant 0 binds try__3, else__3 and case__2, and makes no for__3 call.
            0 -> {
                val constrain = scope as new__2
                const__2.native__3(
                    constrain.try__3,
                    constrain.new__3.try__3,
                    0.0f,
                    6
                )
                const__2.native__3(
                    constrain.else__3,
                    constrain.new__3.else__3,
                    0.0f,
                    6
                )
                case_.return__3(
                    constrain.case__2,
                    constrain.new__3.case__2,
                    0.0f,
                    6
                )
            }

            // Variant 1 binds try__3, case__2 and goto__3, then calls for__3 with 0.0f.
            1 -> {
                val constrain = scope as new__2
                const__2.native__3(
                    constrain.try__3,
                    constrain.new__3.try__3,
                    0.0f,
                    6
                )
                case_.return__3(
                    constrain.case__2,
                    constrain.new__3.case__2,
                    0.0f,
                    6
                )
                case_.return__3(
                    constrain.goto__3,
                    constrain.new__3.goto__3,
                    0.0f,
                    6
                )
                constrain.for__3(0.0f)
            }

            else -> {
                // Any variant other than 0 or 1 lands here. It binds else__3 in place of try__3,
                // plus case__2 and goto__3, and calls for__3 with 1.0f.
                val constrain = scope as new__2
                const__2.native__3(
                    constrain.else__3,
                    constrain.new__3.else__3,
                    0.0f,
                    6
                )
                case_.return__3(
                    constrain.case__2,
                    constrain.new__3.case__2,
                    0.0f,
                    6
                )
                case_.return__3(
                    constrain.goto__3,
                    constrain.new__3.goto__3,
                    0.0f,
                    6
                )
                constrain.for__3(1.0f)
            }
        }
    }

    /**
     * Variant is the only state an instance holds, so one object per variant can be shared by
     * every caller.
     */
    companion object {
        @JvmField
        val topBarBinder = AlarmConstraintApplier(0)

        @JvmField
        val contentBinder = AlarmConstraintApplier(1)

        @JvmField
        val bottomBarBinder = AlarmConstraintApplier(2)
    }
}
