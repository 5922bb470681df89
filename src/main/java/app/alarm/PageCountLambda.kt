/*
 * Reads the cache's database and hands ViewFinder.runUpdate a StatementQuery built from the
 * decoded string, the stored count and the literal 2.
 */
package app.alarm

import kotlinx.coroutines.CoroutineScope
import app.dao.StatementQuery
import app.input.ViewFinder
import app.proxy.StringDecoder

// Lambda that returns the result of a read-only statement query with mode 2.
class PageCountLambda(cache: CacheRepository, count: Long) : suspend (CoroutineScope) -> Any? {

    private val owner = cache
    private val total = count

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val db = owner.cache
        val input = db.database
        val request = StatementQuery(StringDecoder.decode(byteArrayOf(), byteArrayOf()), total, 2)
        // The result is returned uncast, so callers must check its type themselves.
        return ViewFinder.runUpdate(input, true, false, request)
    }
}
