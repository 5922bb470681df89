package format

object Strings {
    /** A builder holding [prefix] followed by [value]. */
    @JvmStatic
    fun concat(value: Int, prefix: String): StringBuilder = StringBuilder(prefix).append(value)
}
