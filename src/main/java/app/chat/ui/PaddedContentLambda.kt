package app.chat.ui

import androidx.compose.foundation.layout.new__2
import androidx.compose.runtime.class_
import androidx.compose.runtime.p0_2
import androidx.compose.runtime.throw__2
import app.chat.model.MessageSummary
import app.core.Modifier2
import app.functions.TripleFunction
import app.state.UiState

class PaddedContentLambda(
    val spec: MessageSummary,
    val state: UiState,
    val headerContent: (Modifier2) -> Unit,
    val bodyContent: (Modifier2) -> Unit,
    val footerContent: (Modifier2) -> Unit,
    val leadingIcon: (Modifier2) -> Unit,
    val trailingIcon: (Modifier2) -> Unit,
    val visibility: p0_2,
) : TripleFunction<Modifier2, class_, Int, Unit> {
    override fun invoke(modifier: Modifier2, runtimeComposer: class_, changed: Int) {
        val composer = runtimeComposer as throw__2
        val outerChanged = if ((changed and 0xE) == 0) {
            changed or if (composer.goto__3(modifier)) 4 else 2
        } else {
            changed
        }
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((outerChanged and 0x5B) == 18 && composer.private__3()) {
            composer.f()
            return
        }
        val selectedModifier = new__2.switch__3(
            new__2.return__3(modifier, 15.0f, 0.0f, 2),
            0.0f,
            15.0f,
            0.0f,
            0.0f,
            13,
        )
        val active = visibility.value as Boolean
        ChatItem(selectedModifier, state, spec.text, active, composer, 0x0)
        ChatScreen(
            modifier,
            spec.timestamp,
            state,
            spec.flags,
            spec.count,
            spec.size,
            headerContent,
            bodyContent,
            footerContent,
            leadingIcon,
            trailingIcon,
            composer,
            outerChanged and 0xE,
            0x0,
        )
    }
}
