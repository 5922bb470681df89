/*
 * A singleton function object whose invocation draws EmptyAlarmState with a plain Modifier on the
 * Composer it receives.
 */
package com.me.aichat.ui.alarm.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object WidgetRenderFunction : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        column: AnimatedVisibilityScope,
        composer: Composer,
        p2: Int,
    ) {
        EmptyAlarmState(modifier = Modifier, composer = composer, changed = 6)
    }
}
