package androidx.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Renamed-library name: a merged flow class over [source]; [kind] 4 is GuideViewModel's page list.
 * The body of that kind is not in the tree, so the pages are handed on as they come.
 */
class final__2<T>(private val source: Flow<T>, val kind: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = source.collect(collector)
}
