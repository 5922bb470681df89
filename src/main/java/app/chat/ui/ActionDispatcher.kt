/*
 * Holds every argument of an action bar call so the composer can rerun that call later with a
 * fresh composer.
 */
package app.chat.ui

import androidx.compose.ui.Modifier

// Restart lambda that recomposes the action bar with the same arguments.
class ActionDispatcher(
    val modifier: Modifier,
    val background: Long,
    val enabled: Boolean,
    val contentColor: Long,
    val startIcon: Int?,
    val endIcon: Int?,
    val onDismiss: Function1<Any?, Any?>,
    val onConfirm: Function1<Any?, Any?>,
    val changed: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p0: androidx.compose.runtime.Composer, p1: Int) {
        // Reissues the call with the stored arguments, passing changed with its lowest bit forced
        // on through the runtime helper.
        ChatWidgets.actionBar(
            modifier, background, enabled, contentColor, startIcon, endIcon, onDismiss, onConfirm, p0,
            androidx.compose.runtime.switch__2.protected__3(
                changed or 1
            )
        )
    }
}
