/*
 * When invoked, runs a QueryAction for the stored page id through ViewFinder.runQuery and returns
 * the result as a Boolean.
 */
package app.alarm

import kotlinx.coroutines.CoroutineScope
import app.dao.QueryAction
import app.input.ViewFinder
import app.proxy.StringDecoder

// Lambda used by page lookups that need a Boolean response.
class BooleanPageQueryLambda(store: ChatRepository, id: Int) : suspend (CoroutineScope) -> Boolean {

    private val database = store
    private val pageId = id

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val daoApi = database.database
        val request = QueryAction(pageId, 1, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // A null or non-Boolean result makes this cast throw rather than return false.
        return ViewFinder.runQuery(daoApi.database, true, false, request) as Boolean
    }
}
