package state

import status.MessageStatus

/** The send state of one chat message and the text it was sent with (for a retry). */
data class MessageState(val status: MessageStatus, val text: String)
