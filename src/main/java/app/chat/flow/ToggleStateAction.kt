/*
 * Wraps one of several small edits of a shared MutableState in a no-argument function chosen by an
 * integer tag. Tags 2 to 4 flip a Boolean value, and tag 1 only reads the state and reports
 * whether it equals UiState.Default. Tags 0, 5, 6 and 7 and any other value set the state to
 * false.
 */
package app.chat.flow

import androidx.compose.runtime.MutableState
import app.state.UiState
import app.state.UiState as UiStates

class ToggleStateAction(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Every branch except tag 1 returns Unit, so a caller gets a Boolean only from tag 1.
        return when (kind) {
            0 -> {
                state.value = false
                Unit
            }
            // Reports whether the state currently holds the default value
            1 -> (state.value as UiState) == UiStates.Default
            // Flipping casts the current value to Boolean, so the state must hold a Boolean when
            // tags 2 to 4 run. For example, true becomes false.
            2 -> {
                state.value = !(state.value as Boolean)
                Unit
            }
            3 -> {
                state.value = !(state.value as Boolean)
                Unit
            }
            4 -> {
                state.value = !(state.value as Boolean)
                Unit
            }
            5 -> {
                state.value = false
                Unit
            }
            6 -> {
                state.value = false
                Unit
            }
            7 -> {
                state.value = false
                Unit
            }
            else -> {
                state.value = false
                Unit
            }
        }
    }
}
