package app.chat.model

/**
 * An entry of the chat list (a message, a day's batch, a stub...). Its key in the list is [getId]:
 * an entry names either its id or its timestamp, and the other one answers the same value.
 */
abstract class ChatEntry2 {
    open fun getId(): Any = timestamp()

    open fun timestamp(): Any = getId()
}
