/*
 * Runs WarningDialog with the captured modifier, elapsed, state and callbacks, ignoring the
 * incoming changed value.
 */
package app.chat.ui

import androidx.compose.ui.Modifier
import app.state.UiState
import kotlin.jvm.functions.Function2

class PanelContentLambda(
    val modifier: Modifier,
    val elapsed: Long,
    val state: UiState,
    val onDismiss: () -> Unit,
    val onChange: (Any?) -> Unit,
    val flags: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The lowest bit of flags is always set before the value passes through
        // switch__2.protected__3.
        val updated = androidx.compose.runtime.switch__2.protected__3(flags or 1)
        WarningDialog(modifier, elapsed, state, onDismiss, onChange, composer, updated)
    }
}
