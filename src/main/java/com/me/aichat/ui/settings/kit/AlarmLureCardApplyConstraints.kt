/*
 * Adapts extends__2.if__4 to a one-argument function: the measurer is fixed at construction and
 * paired with each ref passed to invoke.
 */
package com.me.aichat.ui.settings.kit

import I.throws__2
import androidx.constraintlayout.compose.extends__2
import androidx.constraintlayout.compose.return__2

/**
 * 把 [ref] 与 [measurer] 交给 [extends__2.if__4]。
 */
internal class AlarmLureCardApplyConstraints(
    private val measurer: return__2,
) : (throws__2) -> Unit {
    override fun invoke(ref: throws__2) {
        extends__2.if__4(ref, measurer)
    }
}
