/*
 * Wraps a numeric id and returns it, boxed as Any, from getId.
 */
package app.chat.model

class IdKey(id: Long, key: String) : ChatEntry2() {
    @JvmField
    val id: Long = id

    override fun getId(): Any {
        return id
    }
}
