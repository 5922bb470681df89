/*
 * An EntryUpdate carrying the decoded string, the record id and the repository's cache object goes
 * through ViewFinder.runQuery on that cache's database, and the result is cast to TrackSpec?.
 */
package app.alarm

import kotlinx.coroutines.CoroutineScope
import app.dao.EntryUpdate
import app.input.ViewFinder
import app.proxy.StringDecoder
import model.TrackSpec

// Lambda used by the cache query path.
class QueryRecordLambda(cache: CacheRepository, id: Long) : suspend (CoroutineScope) -> TrackSpec? {

    private val owner = cache
    private val recordId = id

    override suspend fun invoke(scope: CoroutineScope): TrackSpec? {
        val db = owner.cache
        val input = db.database
        val request = EntryUpdate(StringDecoder.decode(byteArrayOf(), byteArrayOf()), recordId, db)
        // A null result passes this nullable cast, but any other non-TrackSpec value throws.
        return ViewFinder.runQuery(input, true, false, request) as TrackSpec?
    }
}
