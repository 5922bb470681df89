/*
 * Wraps a string so two keys are equal, hash alike and print alike exactly when their strings
 * match.
 */
package app.value

class TextKey(val value: String) {

    companion object {
        @JvmStatic
        fun of(text: String): TextKey {
            return TextKey(text)
        }
    }

    override fun equals(other: Any?): Boolean =
        other is TextKey && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
