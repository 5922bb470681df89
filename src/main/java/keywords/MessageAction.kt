package keywords

/** The chat action on one message, [value] being the message's id (DeleteMessageLambda cancels it). */
data class MessageAction(val value: Long) : ChatAction
