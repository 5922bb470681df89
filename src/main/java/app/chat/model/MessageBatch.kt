/*
 * Groups chat entries under one caller-supplied timestamp, which timestamp() returns.
 */
package app.chat.model

class MessageBatch(
    val timestamp: Long,
    val messages: ArrayList<ChatEntry>
) : ChatEntry2() {
    override fun timestamp(): Any {
        return timestamp
    }
}
