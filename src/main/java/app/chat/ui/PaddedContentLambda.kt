/*
 * Serves as a composable content lambda that runs the same skip check as the other content
 * lambdas. It then draws a ChatItem and a ChatScreen. The ChatItem gets a padded copy of the
 * modifier and the current visibility flag. The ChatScreen gets the unpadded modifier, the fields
 * of spec and the five slot lambdas.
 */
package app.chat.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import app.chat.model.MessageSummary
import androidx.compose.ui.Modifier
import app.functions.TripleFunction
import app.state.UiState

class PaddedContentLambda(
    val spec: MessageSummary,
    val state: UiState,
    val headerContent: (Modifier) -> Unit,
    val bodyContent: (Modifier) -> Unit,
    val footerContent: (Modifier) -> Unit,
    val leadingIcon: (Modifier) -> Unit,
    val trailingIcon: (Modifier) -> Unit,
    val visibility: State<Any?>,
) : TripleFunction<Modifier, Composer, Int, Unit> {
    override fun invoke(modifier: Modifier, runtimeComposer: Composer, changed: Int) {
        val composer = runtimeComposer as Composer
        // If bits 0xE are unset, the composer decides the modifier bits: 4 means changed and 2
        // means unchanged.
        val outerChanged = if ((changed and 0xE) == 0) {
            changed or if (composer.changed(modifier)) 4 else 2
        } else {
            changed
        }
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((outerChanged and 0x5B) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Padding is applied in two steps: 15 dp on the left and right, then another 15 dp on top.
        // Only the ChatItem uses this padded modifier.
        val selectedModifier = modifier.padding(horizontal = 15.0f.dp).padding(top = 15.0f.dp)
        // visibility must hold a Boolean, or this cast throws a ClassCastException.
        val active = visibility.value as Boolean
        ChatItem(selectedModifier, state, spec.text, active, composer, 0x0)
        // Only the modifier bits (0xE) of outerChanged are forwarded, so ChatScreen sees the
        // modifier's change state and no information about its other parameters.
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
