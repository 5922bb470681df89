/*
 * When invoked, sends a ChatRequest built from the id, the decoded string, the limit, a literal 0
 * and the start key to ViewFinder.runUpdate, discarding any result.
 */
package app.alarm

import kotlinx.coroutines.CoroutineScope
import app.dao.ChatRequest
import app.input.ViewFinder
import app.proxy.StringDecoder

// Lambda for request paths that need a status update call.
class RecordLookupLambda(cache: CacheRepository, id: Long, start: String, limit: Int) : suspend (CoroutineScope) -> Unit {

    private val owner = cache
    private val id = id
    private val key = start
    private val limit = limit

    override suspend fun invoke(scope: CoroutineScope) {
        val db = owner.cache
        // The flag pair is false, true here, the reverse of the query lambdas' true, false.
        ViewFinder.runUpdate(db.database, false, true, ChatRequest(id, StringDecoder.decode(byteArrayOf(), byteArrayOf()), limit, 0, key))
    }
}
