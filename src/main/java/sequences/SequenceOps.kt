/*
 * Static wrappers for two standard calls: iterator to sequence, and sequence to list.
 */
package sequences

object SequenceBuilders {
    @JvmStatic
    fun <T> fromIterator(iterator: Iterator<T>): Sequence<T> = iterator.asSequence()
}

object SequenceOps {
    @JvmStatic
    fun <T> toList(sequence: Sequence<T>): List<T> = sequence.toList()
}
