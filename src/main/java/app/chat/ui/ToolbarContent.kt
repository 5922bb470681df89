/*
 * Shows a padded hint for message.text, then a WarningDialog for message.timestamp, both using vm
 * and the given modifier scope.
 */
package app.chat.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.chat.model.TextMessage
import androidx.compose.ui.Modifier
import app.state.UiState
import functions.Function3

class ToolbarContent(
    val message: TextMessage,
    val vm: UiState,
    val onDismiss: () -> Unit,
    val onRequest: (Any?) -> Unit
) : Function3<Modifier, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        scope: Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        var flags = changed
        // When the caller left scope's bits in 0xE empty, the composer decides: 4 if scope
        // changed, else 2. For example, changed 0 with an unchanged scope gives 2. Since 2 and
        // 0x5B is 2, not 0x12, the body still runs.
        if ((changed and 0xE) == 0) flags = changed or 
            (if ((composer as androidx.compose.runtime.Composer).changed(scope)) 4 else 2)
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((flags and 0x5B) != 0x12 || !(composer as androidx.compose.runtime.Composer).skipping) { 
            val boxModifier = scope.padding(horizontal = 15f.dp).padding(top = 15f.dp)
            HarmfulHintText(boxModifier, vm, message.text, composer, 0)
            WarningDialog(scope, message.timestamp, vm, onDismiss, onRequest, composer, flags and 0xE)
        } else {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        }
    }
}
