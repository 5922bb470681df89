/*
 * Forwards ten captured values to MessageInputField together with the composer, so the call can be
 * replayed with the same arguments. The changed argument to invoke is not used, and the flags come
 * only from modifyFragmentFlags.
 */
package app.chat.ui

import app.blur.Controller
import app.chat.model.MessageSummary
import androidx.compose.ui.Modifier
import app.state.UiState
import kotlin.jvm.functions.Function2

class SettingsPanelLambda(
    val modifier: Modifier,
    val panelResult: Float,
    val anchorId: MessageSummary,
    val animProgress: UiState,
    val anim: Controller,
    val onToggle: (Any?) -> Unit,
    val onApply: (Any?) -> Unit,
    val onScrollOneUp: (Any?) -> Unit,
    val onScrollOneDown: (Any?) -> Unit,
    val onFlagsChange: (Any?) -> Unit,
    val modifyFragmentFlags: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Bit 0 is forced on before the value goes through switch__2.protected__3, whatever
        // modifyFragmentFlags holds.
        val updated = androidx.compose.runtime.switch__2.protected__3(modifyFragmentFlags or 1)
        MessageInputField(
            modifier, 
            panelResult, 
            anchorId, 
            animProgress, 
            anim, 
            onToggle,
            onApply, 
            onScrollOneUp, 
            onScrollOneDown,
            onFlagsChange,
            composer,
            updated
        )
    }
}
