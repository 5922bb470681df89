package status

/** Whether a chat message went out ([SENT]) or its reply failed ([FAILED]). */
enum class MessageStatus {
    SENT,
    FAILED,
}
