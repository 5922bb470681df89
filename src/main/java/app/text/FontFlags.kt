package app.text

/** Font style values (0 normal, 1 italic), compared as Compose's FontStyle compares them. */
object FontFlags {
    fun matches(style: Int, other: Int): Boolean = style == other
}
