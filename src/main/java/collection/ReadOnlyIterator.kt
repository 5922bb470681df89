/*
 * Wraps a ReadOnlyCollection's items in an iterator that forwards hasNext and next, while remove
 * always throws UnsupportedOperationException.
 */
package collection

class ReadOnlyIterator(collection: ReadOnlyCollection) : Iterator<AppContextHolder> {
    private val iterator = collection.items.iterator()
    override fun hasNext(): Boolean = iterator.hasNext()
    override fun next(): AppContextHolder = iterator.next()
    fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
