package indexing

/** Looks up the entry at an index. */
fun interface IndexLookup {
    fun lookup(index: Int): Any?
}
