package app.chat.ui

import app.core.Modifier2
import app.ui.UiState
import kotlin.jvm.functions.Function2

class PanelContentLambda(
    val modifier: Modifier2,
    val elapsed: Long,
    val state: UiState,
    val onDismiss: () -> Unit,
    val onChange: (Any?) -> Unit,
    val flags: Int
) : Function2<androidx.compose.runtime.class_, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.class_, changed: Int) {
        val updated = androidx.compose.runtime.switch__2.protected__3(flags or 1)
        WarningDialog(modifier, elapsed, state, onDismiss, onChange, composer, updated)
    }
}
