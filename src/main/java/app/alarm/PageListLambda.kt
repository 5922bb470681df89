/*
 * Builds a StatementQuery from the decoded string, the stored page value and the literal 4, and
 * runs it with ViewFinder.runUpdate on the cache's database.
 */
package app.alarm

import kotlinx.coroutines.CoroutineScope
import app.dao.StatementQuery
import app.input.ViewFinder
import app.proxy.StringDecoder

// Lambda used when callers need a generic "load page list" style update.
class PageListLambda(cache: CacheRepository, page: Long) : suspend (CoroutineScope) -> Any? {

    private val owner = cache
    private val step = page

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val db = owner.cache
        val input = db.database
        // Only this last argument, 4 rather than 2, sets it apart from PageCountLambda.
        val request = StatementQuery(StringDecoder.decode(byteArrayOf(), byteArrayOf()), step, 4)
        return ViewFinder.runUpdate(input, true, false, request)
    }
}
