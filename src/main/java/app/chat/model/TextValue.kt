/*
 * Wraps one string that serves as both label and value.
 */
package app.chat.model

class TextValue(value: String) : ChatEntry2() {
    val label: String
    val value: String

    init {
        this.value = value
        label = value
    }

    /**
     * Returns the string itself, not a numeric time.
     */
    override fun timestamp(): Any {
        return value
    }
}
