/*
 * When invoked, runs a QueryAction for the stored flag through ViewFinder.runQuery on the cache's
 * database and casts the result to Boolean.
 */
package app.alarm

import kotlinx.coroutines.CoroutineScope
import app.dao.QueryAction
import app.input.ViewFinder
import app.proxy.StringDecoder

// Lambda used by cache flags that need a Boolean response.
class FlagQueryLambda(cache: CacheRepository, flag: Int) : suspend (CoroutineScope) -> Boolean {

    private val owner = cache
    private val flag = flag

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val db = owner.cache
        val input = db.database
        // The second argument is 0 here, whereas the page lookup passes 1.
        val request = QueryAction(flag, 0, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return ViewFinder.runQuery(input, true, false, request) as Boolean
    }
}
