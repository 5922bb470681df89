package strings

/** Starts a StringBuilder with the given pieces, in order. */
object StringBuilders {
    @JvmStatic
    fun of(vararg parts: Any?): StringBuilder {
        val builder = StringBuilder()
        for (part in parts) builder.append(part)
        return builder
    }
}
