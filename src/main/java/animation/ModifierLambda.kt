/*
 * Builds a composed-modifier factory that adds a ripple-free click handler while enabled is false
 * and leaves the modifier chain untouched otherwise.
 */
package animation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.chat.flow.ToggleStateAction

// Composed modifier factory: while not enabled, the element is made clickable without indication.
fun ModifierLambda(
    enabled: Boolean,
    spec: MutableInteractionSource,
    state: MutableState<Any?>,
): @Composable Modifier.() -> Modifier = {
    if (!enabled) {
        // Remembered without keys inside this branch, so it keeps the first state passed and is
        // rebuilt after enabled goes true and back to false.
        val errorDownloadMp3 = remember { ToggleStateAction(state, 3) }
        clickable(interactionSource = spec, indication = null, onClick = { errorDownloadMp3() })
    } else {
        // Returning the receiver leaves the chain unchanged when enabled.
        this
    }
}
