package app.chat.ui

import app.chat.model.TextMessage
import app.core.Modifier2
import app.ui.UiState
import functions.Function3

class ToolbarContent(
    val message: TextMessage,
    val vm: UiState,
    val onDismiss: () -> Unit,
    val onRequest: (Any?) -> Unit
) : Function3<Modifier2, androidx.compose.runtime.class_, Int, Unit> {
    override fun invoke(
        scope: Modifier2,
        composer: androidx.compose.runtime.class_,
        changed: Int
    ) {
        var flags = changed
        if ((changed and 0xE) == 0) flags = changed or 
            (if ((composer as androidx.compose.runtime.throw__2).goto__3(scope)) 4 else 2)
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((flags and 0x5B) != 0x12 || !(composer as androidx.compose.runtime.throw__2).private__3()) { 
            val boxModifier = androidx.compose.foundation.layout.new__2.switch__3(
                androidx.compose.foundation.layout.new__2.return__3(scope, 15f, 0f, 2),
                0f, 15f, 0f, 0f, 13
            )
            HarmfulHintText(boxModifier, vm, message.text, composer, 0)
            WarningDialog(scope, message.timestamp, vm, onDismiss, onRequest, composer, flags and 0xE)
        } else {
            (composer as androidx.compose.runtime.throw__2).f()
        }
    }
}
