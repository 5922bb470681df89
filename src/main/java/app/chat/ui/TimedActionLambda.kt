/*
 * Calls WarningIconButton with the stored startTime, duration and onFinish. It passes flags with
 * the lowest bit set through switch__2.protected__3 and ignores the changed argument.
 */
package app.chat.ui

import kotlin.jvm.functions.Function2

class TimedActionLambda(
    val startTime: Long,
    val duration: Long,
    val onFinish: () -> Unit,
    val flags: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        val updated = androidx.compose.runtime.switch__2.protected__3(flags or 1)
        WarningIconButton(startTime, duration, onFinish, composer, updated)
    }
}
