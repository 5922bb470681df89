package role

import androidx.compose.runtime.mutableStateMapOf
import state.MessageState

/** The send states of the chat's messages by message id, which the chat screen shows beside them. */
class MessageStateStore {
    val states = mutableStateMapOf<Long, MessageState>()
}
