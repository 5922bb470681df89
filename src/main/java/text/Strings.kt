/*
 * Joins a prefix to the string form of a value; a null value appends "null".
 */
package text

object Strings {
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value
}
