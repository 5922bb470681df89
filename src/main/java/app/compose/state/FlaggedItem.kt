package app.compose.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** One choice of a single-choice list (the alarm setting's roles): its id, its name and whether it is chosen. */
class FlaggedItem(val index: Int, val name: String, checked: Boolean) {
    val enabled: MutableState<Boolean> = mutableStateOf(checked)

    /** [enabled], as the list's content lambda reads it. */
    val state: MutableState<Boolean>
        get() = enabled
}
