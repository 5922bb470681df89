package collections

import java.util.Collections

object ListOps {
    /** A read-only view of [list]. */
    @JvmStatic
    fun <T> wrap(list: List<T>): List<T> = Collections.unmodifiableList(list)
}
