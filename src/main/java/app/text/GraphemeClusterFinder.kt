package app.text

/**
 * Finds grapheme-cluster boundaries from two steps that subclasses give: [protected__3], the next
 * boundary after an offset, and [synchronized__3], the one before it (-1 when there is none).
 */
abstract class GraphemeClusterFinder : BoundaryFinder {
    abstract fun protected__3(offset: Int): Int

    abstract fun synchronized__3(offset: Int): Int

    override fun findPreviousStart(offset: Int): Int = synchronized__3(offset)

    /** The boundary before [offset], unless it is the first one (no cluster ends there). */
    override fun findPreviousEnd(offset: Int): Int {
        val previous = synchronized__3(offset)
        return if (previous == -1 || synchronized__3(previous) == -1) -1 else previous
    }

    /** The boundary after [offset], unless it is the last one (no cluster starts there). */
    override fun findNextStart(offset: Int): Int {
        val next = protected__3(offset)
        return if (next == -1 || protected__3(next) == -1) -1 else next
    }

    override fun findNextEnd(offset: Int): Int = protected__3(offset)
}
