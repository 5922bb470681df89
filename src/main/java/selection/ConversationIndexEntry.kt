package selection

/** One selected conversation of the history list: its id and its chat type's tag. */
data class ConversationIndexEntry(val conversationId: Long, val chatType: Int)
